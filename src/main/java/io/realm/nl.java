/*
 * Maps the WorkoutProgramCat model onto a Realm table of six columns: an int primary key id, three
 * int counts, a nullable date and a nullable string. The nested b_2 holds the column keys that
 * every accessor reads, and the state object d, set up once by b(), ties a proxy instance to one
 * row. Getters read that row, and setters write it either directly or through the row's table,
 * depending on flags in d. Static methods turn JSON, unmanaged objects and iterators into rows,
 * either by building them with OsObjectBuilder or by writing native cells. j turns rows back into
 * unmanaged copies up to a depth limit, and each path records its results in a caller-supplied
 * cache so that one source object maps to one result within a call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.workout_programs.WorkoutProgramCat;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class nl extends WorkoutProgramCat
        implements RealmObjectProxy, ol {

    /**
     * Column keys for the six properties, one long per property. Every getter and setter indexes
     * the row through these fields, so a new property needs a field here, an entry in the schema
     * constructor and a line in d.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        b_2(OsSchemaInfo schemaInfo) {
            // The 6 must equal the number of columns registered below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutProgramCat");
            // Each key is the value b returns for that property name in the WorkoutProgramCat
            // schema; e is the primary key column used in every lookup by id.
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("position", "position", objectSchemaInfo);
            this.g = this.b("totalProgram", "totalProgram", objectSchemaInfo);
            this.h = this.b("gymTotalPprograms", "gymTotalPprograms", objectSchemaInfo);
            this.i = this.b("modifidedAt", "modifidedAt", objectSchemaInfo);
            this.j = this.b("title", "title", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c; it copies all six keys from src through d.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    // Holds the table name of the model class.
    public static final class a_2 {
        public static final String a = "WorkoutProgramCat";
    }

    private static final String f = "";
    /**
     * Built once when the class loads and returned unchanged by n().
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys and row state for this proxy; both stay null until b() fills them.
     */
    private b_2 c;
    private ProxyState<WorkoutProgramCat> d;

    nl() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast assumes the context holds a b_2 for this table.
        this.c = (b_2) context.c();
        this.d = new ProxyState<WorkoutProgramCat>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public int realmGet$id() {
        d.f().I();
        // The stored value is narrowed to int, so a stored number outside the int range would
        // wrap.
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        if (!d.i()) {
            // Primary Key
            d.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    @Override
    public void realmSet$position(int value) {
        // Two write paths: when d.i() is false the value goes straight into the bound row;
        // otherwise it is written through the row's table with the row key from T(), and only when
        // d.d() is true. If both checks fail the value is dropped.
        if (!d.i()) {
            d.f().I();
            d.g().h(c.f, value);
        } else if (d.d()) {
            Row row = d.g();
            row.c().t0(c.f, row.T(), value, true);
        }
    }

    @Override
    public int realmGet$totalProgram() {
        d.f().I();
        return (int) d.g().E(c.g);
    }

    @Override
    public void realmSet$totalProgram(int value) {
        if (!d.i()) {
            d.f().I();
            d.g().h(c.g, value);
        } else if (d.d()) {
            Row row = d.g();
            row.c().t0(c.g, row.T(), value, true);
        }
    }

    @Override
    public int realmGet$gymTotalPprograms() {
        d.f().I();
        return (int) d.g().E(c.h);
    }

    @Override
    public void realmSet$gymTotalPprograms(int value) {
        if (!d.i()) {
            d.f().I();
            d.g().h(c.h, value);
        } else if (d.d()) {
            Row row = d.g();
            row.c().t0(c.h, row.T(), value, true);
        }
    }

    @Override
    public Date realmGet$modifidedAt() {
        d.f().I();
        // A null cell is reported as null rather than passed to G.
        if (d.g().i(c.i)) {
            return null;
        }
        return d.g().G(c.i);
    }

    @Override
    public void realmSet$modifidedAt(Date value) {
        if (!d.i()) {
            d.f().I();
            // Null clears the cell through n instead of storing a Date; the schema marks this
            // column as accepting null.
            if (value == null) {
                d.g().n(c.i);
                return;
            }
            d.g().u(c.i, value);
        } else if (d.d()) {
            Row row = d.g();
            // Same null rule on the table path: u0 marks the cell null, n0 stores the date.
            if (value == null) {
                row.c().u0(c.i, row.T(), true);
                return;
            }
            row.c().n0(c.i, row.T(), value, true);
        }
    }

    @Override
    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.j);
    }

    @Override
    public void realmSet$title(String value) {
        if (!d.i()) {
            d.f().I();
            // Null is stored as a null cell; any other string, including an empty one, is written
            // as is.
            if (value == null) {
                d.g().n(c.j);
                return;
            }
            d.g().a(c.j, value);
        } else if (d.d()) {
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.j, row.T(), true);
                return;
            }
            row.c().x0(c.j, row.T(), value, true);
        }
    }

    private static OsObjectSchemaInfo k() {
        // The final boolean of each property below is true only for the four int columns, which
        // the JSON readers refuse to set to null, and false for modifidedAt and title, which they
        // accept as null. The first boolean is true only for id.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutProgramCat", false, 6, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalProgram", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "gymTotalPprograms", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "modifidedAt", RealmFieldType.DATE, false, false, false);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Returns a fresh b_2 on every call, reading the keys from the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "WorkoutProgramCat";
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true and an existing row
     * whose id matches, the proxy is bound to that row; otherwise a new object is created through
     * N3. Only keys present in the JSON are written, so an absent key leaves the field as it was.
     * Example: {"id":5,"position":2} with update true and a stored row for 5 changes position to 2
     * and keeps title.
     */
    public static WorkoutProgramCat l(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        WorkoutProgramCat obj = null;
        if (update) {
            Table table = realm.l4(WorkoutProgramCat.class);
            // The primary key column is looked up from the realm's column info for the model, not
            // from a b_2 passed in.
            long pkColumnIndex = ((b_2) realm.B1().j(WorkoutProgramCat.class)).e;
            // -1 marks a missing row
            long rowIndex = -1L;
            // A null id skips the lookup, so rowIndex stays -1 and the code falls through to
            // creating a new object.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The proxy is made between g and a on the thread-local context that b() reads;
                // finally makes a run even if construction throws, so the context does not leak
                // into a later call.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutProgramCat.class), false, Collections.<String> emptyList());
                    obj = new nl();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A JSON object without "id" always
            // fails here, even when every other field is present.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (nl) realm.N3(WorkoutProgramCat.class, null, true, excludeFields);
                } else {
                    obj = (nl) realm.N3(WorkoutProgramCat.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("position")) {
            // A null position is refused outright, matching the column's schema flag; title and
            // modifidedAt below accept null.
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((ol) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("totalProgram")) {
            if (json.isNull("totalProgram")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalProgram' to null.");
            } else {
                ((ol) obj).realmSet$totalProgram((int) json.getInt("totalProgram"));
            }
        }
        if (json.has("gymTotalPprograms")) {
            if (json.isNull("gymTotalPprograms")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gymTotalPprograms' to null.");
            } else {
                ((ol) obj).realmSet$gymTotalPprograms((int) json.getInt("gymTotalPprograms"));
            }
        }
        if (json.has("modifidedAt")) {
            if (json.isNull("modifidedAt")) {
                ((ol) obj).realmSet$modifidedAt(null);
            } else {
                // The timestamp can be a string, parsed by JsonUtils.b, or a number, read as
                // milliseconds since the epoch; for example 0 gives the epoch itself.
                Object timestamp = json.get("modifidedAt");
                if (timestamp instanceof String) {
                    ((ol) obj).realmSet$modifidedAt(io.realm.internal.android.JsonUtils.b((String) timestamp));
                } else {
                    ((ol) obj).realmSet$modifidedAt(new Date(json.getLong("modifidedAt")));
                }
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((ol) obj).realmSet$title(null);
            } else {
                ((ol) obj).realmSet$title((String) json.getString("title"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutProgramCat m(Realm realm, JsonReader reader)
            throws IOException {
        WorkoutProgramCat obj = new WorkoutProgramCat();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((ol) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read; the check after endObject relies on this
                // flag.
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((ol) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("totalProgram")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalProgram' to null.");
                } else {
                    ((ol) obj).realmSet$totalProgram((int) reader.nextInt());
                }
            } else if (name.equals("gymTotalPprograms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gymTotalPprograms' to null.");
                } else {
                    ((ol) obj).realmSet$gymTotalPprograms((int) reader.nextInt());
                }
            } else if (name.equals("modifidedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ol) obj).realmSet$modifidedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored; a number such as -5 is consumed but
                    // leaves the field unchanged.
                    if (timestamp > -1) {
                        ((ol) obj).realmSet$modifidedAt(new Date(timestamp));
                    }
                } else {
                    ((ol) obj).realmSet$modifidedAt(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ol) obj).realmSet$title(null);
                } else {
                    ((ol) obj).realmSet$title((String) reader.nextString());
                }
            } else {
                // Unrecognised names have their values skipped so the loop stays aligned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The copy is made only after the whole object was read, so a failure on any field leaves
        // the realm untouched by this call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled before construction and cleared
     * by a() right after, with no finally, so an exception in between would leave the context set.
     */
    static nl t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutProgramCat.class), false, Collections.<String> emptyList());
        nl proxy = new nl();
        objectContext.a();
        return proxy;
    }

    /**
     * Copies an object into the realm, reusing or overwriting a row when possible. Objects already
     * managed by a realm with the same path are returned as is; objects from a realm whose d
     * differs cause an exception. Otherwise, with update true and an existing row for the id, u
     * overwrites that row; in every other case f creates a new one.
     */
    public static WorkoutProgramCat h(Realm realm, b_2 columnInfo, WorkoutProgramCat object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source object already handled in this call returns its earlier result, so shared
        // references produce a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutProgramCat) cachedRealmObject;
        }

        WorkoutProgramCat realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(WorkoutProgramCat.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            // No row with this id: fall back to creating one through f, which still receives the
            // original update flag.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new nl();
                    // The proxy is cached before u runs, so a reference back to the same object
                    // during u resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with all six values of newObject and returns a proxy for it. The id must
     * not already exist if the table enforces its primary key; the cache check at the top makes
     * repeated calls with one object return the first copy.
     */
    public static WorkoutProgramCat f(Realm realm, b_2 columnInfo, WorkoutProgramCat newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutProgramCat) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(WorkoutProgramCat.class), flags);

        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.I3(columnInfo.g, newObject.realmGet$totalProgram());
        builder.I3(columnInfo.h, newObject.realmGet$gymTotalPprograms());
        builder.n3(columnInfo.i, newObject.realmGet$modifidedAt());
        builder.l4(columnInfo.j, newObject.realmGet$title());

        // t4 builds the row, and t binds a fresh proxy to it under the thread-local context.
        nl realmObjectCopy = t(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object by writing native cells directly and returns its row key, without
     * creating a proxy. Managed, non-frozen objects of a realm with the same path return their own
     * row key. Unlike r, a null date or title is not written, so an existing row keeps its earlier
     * value for those columns.
     */
    public static long p(Realm realm, WorkoutProgramCat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutProgramCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgramCat.class);
        long pkColumnIndex = columnInfo.e;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // The boxed int is never null, so the lookup by id always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // A missing id creates a new row keyed by the id; a found id goes to A0 with the key,
            // and the fields are then written onto the found row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Recorded before the field writes, so the caller can map the object to its row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$totalProgram(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$gymTotalPprograms(), false);

        java.util.Date realmGet$modifidedAt = object.realmGet$modifidedAt();
        if (realmGet$modifidedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifidedAt.getTime(), false);
        }

        java.lang.String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of p: each object not yet in the cache is resolved to a row and its fields are
     * written. Objects already cached are skipped, and managed objects of the same realm path only
     * have their existing row key cached.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutProgramCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgramCat.class);
        long pkColumnIndex = columnInfo.e;
        WorkoutProgramCat object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgramCat) objects.next();
            // The cache check stops an object that appears twice in the iterator from being
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    // Same handling of a found id as in p, applied per object.
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$totalProgram(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$gymTotalPprograms(), false);

                java.util.Date realmGet$modifidedAt = object.realmGet$modifidedAt();
                if (realmGet$modifidedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifidedAt.getTime(), false);
                }

                java.lang.String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
                }

            }
        }
    }

    /**
     * Insert-or-update for one object: a found id reuses that row and a missing one creates it,
     * then every column is written. Null date or title values are stored as null cells, so the row
     * ends up matching the object exactly; for example an object with a null title clears a title
     * stored earlier.
     */
    public static long r(Realm realm, WorkoutProgramCat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutProgramCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgramCat.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // The boxed int is never null, so the lookup always runs.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$totalProgram(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$gymTotalPprograms(), false);

        java.util.Date realmGet$modifidedAt = object.realmGet$modifidedAt();
        if (realmGet$modifidedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifidedAt.getTime(), false);
        } else {
            // Writing null explicitly is what separates this path from p, which leaves the old
            // value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        java.lang.String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of r with the same skip rules as q: cached objects are skipped and managed
     * objects of the same realm path only have their row key cached.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutProgramCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgramCat.class);
        long pkColumnIndex = columnInfo.e;
        WorkoutProgramCat object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgramCat) objects.next();
            // Objects seen earlier in the batch or in an earlier call sharing this cache are not
            // rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$totalProgram(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$gymTotalPprograms(), false);

                java.util.Date realmGet$modifidedAt = object.realmGet$modifidedAt();
                if (realmGet$modifidedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifidedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }

                java.lang.String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }

            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, with depth counted from the top-level call. It
     * returns null when currentDepth exceeds maxDepth or the object is null; for example maxDepth
     * 0 copies at depth 0 and returns null at depth 1.
     */
    public static WorkoutProgramCat j(WorkoutProgramCat realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutProgramCat unmanagedObject;
        // First visit: a new copy is cached with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new WorkoutProgramCat();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WorkoutProgramCat)cachedObject.b;
            }
            unmanagedObject = (WorkoutProgramCat)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ol unmanagedCopy = (ol) unmanagedObject;
        ol realmSource = (ol) realmObject;
        // The source's realm is read but not used by the field copies below.
        Realm objRealm = (Realm) ((RealmObjectProxy) realmSource).a().f();

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$totalProgram(realmSource.realmGet$totalProgram());
        unmanagedCopy.realmSet$gymTotalPprograms(realmSource.realmGet$gymTotalPprograms());
        unmanagedCopy.realmSet$modifidedAt(realmSource.realmGet$modifidedAt());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, including
     * the id and nulls, then returns the same proxy. w4 runs after all six values are added, so
     * the builder must be complete before it is called.
     */
    static WorkoutProgramCat u(Realm realm, b_2 columnInfo, WorkoutProgramCat realmObject, WorkoutProgramCat newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutProgramCat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.I3(columnInfo.g, newObject.realmGet$totalProgram());
        builder.I3(columnInfo.h, newObject.realmGet$gymTotalPprograms());
        builder.n3(columnInfo.i, newObject.realmGet$modifidedAt());
        builder.l4(columnInfo.j, newObject.realmGet$title());
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutProgramCat = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalProgram:");
        stringBuilder.append(realmGet$totalProgram());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gymTotalPprograms:");
        stringBuilder.append(realmGet$gymTotalPprograms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifidedAt:");
        stringBuilder.append(realmGet$modifidedAt() != null ? realmGet$modifidedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high and low 32 bits of the row key together before narrowing to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        nl aWorkoutProgramCat = (nl)o;

        BaseRealm otherRealm = aWorkoutProgramCat.d.f();
        BaseRealm thisRealm = d.f();
        String otherRealmPath = otherRealm.z1();
        String realmPath = thisRealm.z1();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.a2() != otherRealm.a2()) return false;
        // Proxies for the same row taken at different versions count as different.
        if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aWorkoutProgramCat.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aWorkoutProgramCat.d.g().T()) return false;

        return true;
    }
}
