/*
 * Maps the WorkoutExercise model onto a six-column table keyed by the integer id. An instance
 * wraps one row and routes every field get and set through its ProxyState, while the static
 * methods create, copy, update, detach and bulk-insert rows. WorkoutExerciseColumnInfo caches each
 * column's key, looked up once by name from the schema, and every static write path takes its keys
 * from it. A proxy gets its state from a thread-local RealmObjectContext (BaseRealm.T) that
 * callers load with the realm, row and column info before constructing it. Writes go either
 * through an OsObjectBuilder (copy and update) or through native Table setters on a raw table
 * pointer (insert and insertOrUpdate), and the update and insert paths look rows up by id first.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workouts.WorkoutExercise;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class WorkoutExerciseRealmProxy extends WorkoutExercise implements RealmObjectProxy, WorkoutExerciseRealmProxyInterface {

    /**
     * Holds one column key per model field, resolved by name against the schema so code reads
     * columns by key rather than by position. The super(6) count, the six addColumnDetails calls
     * and the six copies in copyColumnInfo must stay in step, so a field added to the model needs
     * a new index in all three places.
     */
    static final class WorkoutExerciseColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long titleIndex;
        long setsIndex;
        long repsIndex;
        long typeIndex;

        /**
         * Looks up the WorkoutExercise object schema through schemaInfo.b and records each
         * column's key. Both name arguments are the same string for every column here.
         */
        WorkoutExerciseColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutExercise");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.setsIndex = addColumnDetails("sets", "sets", objectSchemaInfo);
            this.repsIndex = addColumnDetails("reps", "reps", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(mutable): the superclass takes the mutability flag, and
         * copyColumnInfo then fills in the six keys.
         */
        WorkoutExerciseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyColumnInfo(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WorkoutExerciseColumnInfo(this, mutable);
        }

        /**
         * Both casts require the two arguments to be WorkoutExerciseColumnInfo; column info for
         * another class fails here with ClassCastException.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkoutExerciseColumnInfo src = (WorkoutExerciseColumnInfo) rawSrc;
            final WorkoutExerciseColumnInfo dst = (WorkoutExerciseColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.titleIndex = src.titleIndex;
            dst.setsIndex = src.setsIndex;
            dst.repsIndex = src.repsIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until b() runs, and every accessor dereferences
     * proxyState, so a proxy can't be used before that.
     */
    private WorkoutExerciseColumnInfo columnInfo;
    private ProxyState<WorkoutExercise> proxyState;

    WorkoutExerciseRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context returned by BaseRealm.T.get(),
     * which createProxy, copyOrUpdate and createOrUpdateUsingJsonObject load with g(...) before
     * constructing a proxy. The null check turns later calls into no-ops, so the state captured
     * first is kept even if the context later changes.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (WorkoutExerciseColumnInfo) context.c();
        proxyState = new ProxyState<WorkoutExercise>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * The static copy and insert methods call a() on other objects to compare their realm with the
     * target realm and to read their row index.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Each getter runs proxyState.f().I() before reading the row, then reads the column through
     * the key cached in columnInfo; the integer columns are handed back as int by the cast.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * The id is the primary key, so this setter never stores a value. While proxyState.i() holds,
     * the call returns silently; otherwise it throws RealmException after proxyState.f().I(). Ids
     * reach the table only through the builders in copy and update and through
     * createRowWithPrimaryKey in the insert methods.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    /**
     * While proxyState.i() holds, the value is written only when d() also holds, directly into the
     * row's table at row T() with a final true flag; if d() is false the value is dropped without
     * error. Outside that branch the setter runs f().I() and writes through the row with h(). The
     * sets and reps setters follow the same pattern.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.positionIndex, value);
    }

    /**
     * title is a nullable string column, so this getter can return null.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * Has the same two-branch shape as the integer setters, but in each branch a null value goes
     * to a separate call (u0 on the table, n on the row) instead of the string writers x0 and a.
     * The type setter behaves identically.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.titleIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.titleIndex);
            return;
        }
        proxyState.g().a(columnInfo.titleIndex, value);
    }

    @Override
    public int realmGet$sets() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.setsIndex);
    }

    @Override
    public void realmSet$sets(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.setsIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.setsIndex, value);
    }

    @Override
    public int realmGet$reps() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.repsIndex);
    }

    @Override
    public void realmSet$reps(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.repsIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.repsIndex, value);
    }

    /**
     * Like title, type may come back null; toString prints the text "null" in that case.
     */
    @Override
    public String realmGet$type() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.typeIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.typeIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.typeIndex);
            return;
        }
        proxyState.g().a(columnInfo.typeIndex, value);
    }

    /**
     * Describes the table this class expects: class WorkoutExercise with six properties in the
     * same order as the column info, id first. The 6 passed to the builder must equal the number
     * of d(...) calls. The last flag is false only for title and type, the two fields the JSON
     * readers allow to be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutExercise", false, 6, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "sets", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "reps", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "type", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The constructor looks up the object schema by the name "WorkoutExercise", so that entry must
     * exist in schemaInfo.
     */
    public static WorkoutExerciseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkoutExerciseColumnInfo(schemaInfo);
    }

    /**
     * Same string as the schema class name, the schemaInfo lookup and ClassNameHolder.CLASS_NAME.
     */
    public static String getTableName() {
        return "WorkoutExercise";
    }

    /**
     * With update set, first tries to reuse the row whose id equals the JSON id; otherwise it
     * obtains an object from realm.N3 with that id. Only keys present in json are then applied, so
     * absent keys leave existing values in place. Example: {"id":4,"reps":10} with update true and
     * a stored row 4 changes reps only; with no such row the object from N3(..., 4, ...) gets reps
     * 10.
     */
    @SuppressWarnings("cast")
    public static WorkoutExercise createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        WorkoutExerciseRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(WorkoutExercise.class);
            long pkColumnIndex = ((WorkoutExerciseColumnInfo) realm.B1().j(WorkoutExercise.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so either
            // case skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is loaded for the found row only long enough to construct the proxy,
                // and the finally block calls a() even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutExercise.class), false, Collections.<String> emptyList());
                    obj = new WorkoutExerciseRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. A missing id key is rejected, but an
        // explicit JSON null id is passed on to N3 as null.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (WorkoutExerciseRealmProxy) realm.N3(WorkoutExercise.class, null, true, excludeFields);
                } else {
                    obj = (WorkoutExerciseRealmProxy) realm.N3(WorkoutExercise.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Non-nullable integer fields reject an explicit null with IllegalArgumentException.
        // org.json's getInt also accepts numeric strings such as "3" and throws JSONException for
        // values it can't convert.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            ((WorkoutExerciseRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
        }
        // String fields accept null, which goes through realmSet$title(null).
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((WorkoutExerciseRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((WorkoutExerciseRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("sets")) {
            if (json.isNull("sets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sets' to null.");
            }
            ((WorkoutExerciseRealmProxyInterface) obj).realmSet$sets((int) json.getInt("sets"));
        }
        if (json.has("reps")) {
            if (json.isNull("reps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reps' to null.");
            }
            ((WorkoutExerciseRealmProxyInterface) obj).realmSet$reps((int) json.getInt("reps"));
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((WorkoutExerciseRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((WorkoutExerciseRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged WorkoutExercise, then hands it to
     * realm.copyToRealmOrUpdate, so an existing row with the same id is updated rather than
     * duplicated. Unlike the JSONObject path, a null id is an error here.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutExercise createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WorkoutExercise obj = new WorkoutExercise();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, so the reader is left
                // past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("sets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sets' to null.");
                } else {
                    obj.realmSet$sets((int) reader.nextInt());
                }
            } else if (name.equals("reps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reps' to null.");
                } else {
                    obj.realmSet$reps((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type((String) reader.nextString());
                }
            } else {
                // Unrecognised names are skipped, so extra keys in the input do not fail the
                // import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object is read; for {"reps":10} the loop sets
        // reps and then this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object itself when it is already a non-frozen proxy of a realm whose z1() equals
     * this realm's, and throws when the source realm's d differs from this realm's. Otherwise it
     * checks the cache and then, if update is requested, looks for a row with the same id: a match
     * gets a proxy that update() overwrites, and no match falls through to copy().
     */
    public static WorkoutExercise copyOrUpdate(Realm realm, WorkoutExerciseColumnInfo columnInfo, WorkoutExercise object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.a().f();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal z1() values mean the object already belongs here, so it is returned as it
                // is instead of being copied.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutExercise) cachedRealmObject;
        }

        WorkoutExercise realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(WorkoutExercise.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            // canUpdate drops to false when no row has this id, so copy() builds a new row
            // instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new WorkoutExerciseRealmProxy();
                    // Cached before update() runs, so later lookups of the same source object find
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all six fields, id included, into an OsObjectBuilder for the table, and wraps the row
     * that builder.t4() returns in a new proxy through createProxy.
     */
    public static WorkoutExercise copy(Realm realm, WorkoutExerciseColumnInfo columnInfo, WorkoutExercise newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutExercise) cachedRealmObject;
        }

        Table table = realm.l4(WorkoutExercise.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.I3(columnInfo.setsIndex, newObject.realmGet$sets());
        builder.I3(columnInfo.repsIndex, newObject.realmGet$reps());
        builder.l4(columnInfo.typeIndex, newObject.realmGet$type());

        WorkoutExerciseRealmProxy realmObject = createProxy(realm, builder.t4());
        // Caching under newObject lets later references to the same source object in this
        // operation return this proxy rather than building another row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Makes the same six builder calls as copy but finishes with w4() instead of t4(), and returns
     * realmObject, the proxy copyOrUpdate already bound to the matched row. No new proxy or cache
     * entry is made here.
     */
    static WorkoutExercise update(Realm realm, WorkoutExerciseColumnInfo columnInfo, WorkoutExercise realmObject, WorkoutExercise newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutExercise.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.I3(columnInfo.setsIndex, newObject.realmGet$sets());
        builder.I3(columnInfo.repsIndex, newObject.realmGet$reps());
        builder.l4(columnInfo.typeIndex, newObject.realmGet$type());
        builder.w4();
        return realmObject;
    }

    /**
     * Copies a managed object's six fields into a plain WorkoutExercise. Per source object, the
     * cache keeps the copy in b and the shallowest depth seen in a. Reaching the object again at
     * the same or a deeper depth returns the earlier copy, while reaching it shallower refills
     * that same instance and lowers a. Example: cached at depth 2, then visited at depth 1, the
     * copy is refilled and a becomes 1; visited at depth 3, it is returned unchanged. With
     * currentDepth 1 and maxDepth 0 the result is null.
     */
    public static WorkoutExercise createDetachedCopy(WorkoutExercise realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutExercise unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutExercise();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (WorkoutExercise) cachedObject.b;
            }
            unmanagedObject = (WorkoutExercise) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$sets(realmObject.realmGet$sets());
        unmanagedObject.realmSet$reps(realmObject.realmGet$reps());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        return unmanagedObject;
    }

    /**
     * Writes one object straight into the table through native setters and returns its row index.
     * A non-frozen proxy of this same realm returns its existing row index without writing.
     * Otherwise the row with the same id is looked up, and created with that id if absent. A null
     * title or type is simply not written, so the column keeps whatever value the row already had.
     */
    public static long insert(Realm realm, WorkoutExercise object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutExercise.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutExerciseColumnInfo columnInfo = (WorkoutExerciseColumnInfo) realm.B1().j(WorkoutExercise.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The cache entry is recorded before the field writes, mapping the source object to its
        // row for callers that pass the same map on.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.setsIndex, rowIndex, object.realmGet$sets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repsIndex, rowIndex, object.realmGet$reps(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, but resolves the table, its native
     * pointer and the column info once. Objects already in cache are skipped, so an object
     * repeated in the iterator is written only the first time. Each element is cast to
     * WorkoutExercise, so the iterator must hold only this model.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutExercise.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutExerciseColumnInfo columnInfo = (WorkoutExerciseColumnInfo) realm.B1().j(WorkoutExercise.class);
        long pkColumnIndex = columnInfo.idIndex;
        WorkoutExercise object = null;
        while (objects.hasNext()) {
            object = (WorkoutExercise) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objectProxy.a().g().T());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.setsIndex, rowIndex, object.realmGet$sets(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.repsIndex, rowIndex, object.realmGet$reps(), false);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
        }
    }

    /**
     * Like insert, except that there is no Table.A0 call when the id already exists, and a null
     * title or type is written explicitly with nativeSetNull. Example: for a stored row 4 with
     * title "Squat" and an object with id 4 and title null, the row ends with title null.
     */
    public static long insertOrUpdate(Realm realm, WorkoutExercise object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutExercise.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutExerciseColumnInfo columnInfo = (WorkoutExerciseColumnInfo) realm.B1().j(WorkoutExercise.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Writing null explicitly means an existing row does not keep its old title when the
            // object's title is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.setsIndex, rowIndex, object.realmGet$sets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repsIndex, rowIndex, object.realmGet$reps(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table lookups done once outside the loop. cache both
     * filters repeated objects and receives every row index, including those of proxies already in
     * this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutExercise.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutExerciseColumnInfo columnInfo = (WorkoutExerciseColumnInfo) realm.B1().j(WorkoutExercise.class);
        long pkColumnIndex = columnInfo.idIndex;
        WorkoutExercise object = null;
        while (objects.hasNext()) {
            object = (WorkoutExercise) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.setsIndex, rowIndex, object.realmGet$sets(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.repsIndex, rowIndex, object.realmGet$reps(), false);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Loads the thread-local context with this realm, the row and the realm's column info for
     * WorkoutExercise, constructs the proxy, then calls a() on the context. The order matters
     * because b() takes the proxy's state from BaseRealm.T.get().
     */
    static WorkoutExerciseRealmProxy createProxy(io.realm.BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutExercise.class), false, Collections.<String>emptyList());
        WorkoutExerciseRealmProxy obj = new WorkoutExerciseRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * A proxy whose object is no longer valid prints "Invalid object" without reading its row.
     * Otherwise each field is listed in schema order, for example WorkoutExercise =
     * proxy[{id:4},{position:0},{title:null},{sets:3},{reps:10},{type:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutExercise = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sets:");
        stringBuilder.append(realmGet$sets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reps:");
        stringBuilder.append(realmGet$reps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm's z1() value, the value kept as tableName and the row index, so two proxies
     * for the same row of the same realm hash alike whatever their field contents. The long row
     * index is folded with rowIndex ^ (rowIndex >>> 32). For row 5 with both strings null the
     * result is 17*31*31 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and match on path, on the a2()
     * result, on the version ID of p, on the table name and on the row index. Field values are
     * never compared, so two rows with identical contents but different row indexes are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutExerciseRealmProxy aWorkoutExercise = (WorkoutExerciseRealmProxy) o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aWorkoutExercise.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-aware comparison: two null paths count as a match, while exactly one null path
        // counts as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Because the version IDs must match, the same row seen from realms at different versions
        // is not equal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aWorkoutExercise.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aWorkoutExercise.proxyState.g().T()) return false;

        return true;
    }

    // Holds the model's class name as a constant.
    public static final class ClassNameHolder {
        /**
         * Matches getTableName() and the schema class name, so the three strings must change
         * together.
         */
        public static final String CLASS_NAME = "WorkoutExercise";
    }
}
