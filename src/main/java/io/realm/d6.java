/*
 * Backs AgeGroup objects with rows of a Realm table, so the id, position and title accessors read
 * and write columns of a bound row instead of Java fields. Static helpers build the AgeGroup
 * schema, import JSON, insert rows and copy objects into or out of a Realm. A proxy has no row or
 * column info until b() pulls them from BaseRealm.T, so the accessors depend on b() having run.
 * The copy and insert helpers share a caller-supplied cache map keyed by the source object, and
 * lookups by id decide whether a row is reused or created.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.AgeGroup;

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

public class d6 extends AgeGroup
    implements RealmObjectProxy, e6 {

    /**
     * Holds the column keys of the AgeGroup table, with e for id, f for position and g for title;
     * every accessor and helper below addresses columns only through these three values.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of columns looked up below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AgeGroup");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("position", "position", objectSchemaInfo);
            this.g = this.b("title", "title", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(); the d() call transfers the three column keys from src into
         * the new instance.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    private static final String f = "";
    /**
     * Built once when the class is initialised; n() hands out this same schema object.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys for this proxy, assigned in b() from the object context.
     */
    private a_2 c;
    /**
     * Proxy state that binds this object to its row; it stays null until b() runs, and every
     * accessor dereferences it.
     */
    private ProxyState<AgeGroup> d;


    d6() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        // The context must already have been filled by objectContext.g(...) (as in t(), l() and
        // h()), since the column info and row settings are read from it here.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (a_2) context.c();
        d = new ProxyState<AgeGroup>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        d.f().I();
        // The column is read as a long and cast to int, so a stored value outside the int range
        // would be truncated.
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // When d.i() is true the new value is ignored without error; otherwise the id can never be
        // changed and the call always ends in a RealmException.
        if (d.i()) {
            // Primary Key
            return;
        }

        d.f().I();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    @Override
    public void realmSet$position(int value) {
        if (d.i()) {
            // When d.i() is true but d.d() is false, the write is dropped silently.
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            // Writes through the row's table using the row index from row.T(), instead of through
            // the row object as in the else branch.
            row.c().t0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.f, value);
        }
    }

    @Override
    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.g);
    }

    @Override
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            // Null and non-null titles go through different table calls, so a null title is stored
            // as a null cell rather than as a string.
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
            } else {
                row.c().x0(c.g, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
            } else {
                d.g().a(c.g, value);
            }
        }
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    public static a_2 i(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String o() {
        return "AgeGroup";
    }

    private static OsObjectSchemaInfo k() {
        // Declares the AgeGroup class with 3 properties, matching the three columns read by a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AgeGroup", false, 3, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Each property gets three boolean flags; id and position share the INTEGER type but use
        // different flag sets, and title's flags differ from both.
        builder.d("", "id", integerType, true, false, true);
        builder.d("", "position", integerType, false, true, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Imports one AgeGroup from a JSONObject. With update true, an existing row whose id matches
     * json "id" is reused; otherwise a new object is created through N3. For example,
     * {"id":5,"title":null} with a stored row 5 keeps that row's position and clears its title.
     */
    public static AgeGroup l(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List excludeFields = Collections.emptyList();
        d6 obj = null;
        if (update) {
            Table table = realm.l4(AgeGroup.class);
            long pkColumnIndex = ((a_2) realm.B1().j(AgeGroup.class)).e;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                // The lookup runs only for a non-null id; a JSON null id leaves rowIndex at -1 and
                // falls through to creation.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The context is filled just for the d6 constructor and cleared in the finally
                    // block even if construction throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(AgeGroup.class), false, Collections.emptyList());
                    obj = new d6();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // The id key is required whenever no existing row was found, including when update is
            // false.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // An explicit JSON null id is passed as a null key to N3 rather than rejected
                // here.
                obj = (d6) realm.N3(AgeGroup.class, null, true, excludeFields);
            } else {
                obj = (d6) realm.N3(AgeGroup.class, json.getInt("id"), true, excludeFields);
            }
        }
        // An absent position key leaves the field unchanged, but an explicit null is rejected
        // because position cannot hold null.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            obj.realmSet$position(json.getInt("position"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static AgeGroup m(Realm realm, JsonReader reader) throws IOException {
        final AgeGroup obj = new AgeGroup();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so that the reader is past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                obj.realmSet$position(reader.nextInt());
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else {
                // Keys other than id, position and title are skipped without error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so id may appear at any
        // position among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @SuppressWarnings("duplicates")
    public static long p(Realm realm, AgeGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(AgeGroup.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AgeGroup.class);
        long pkColumnIndex = columnInfo.e;
        // Boxed from an int, so the value is never null and the primary-key lookup always runs.
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // No row has this id yet, so a new row is created carrying the key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The cache records the row for this source object so callers can resolve it later.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        // A null title leaves the stored cell untouched, so re-inserting over an existing row
        // keeps its previous title; r() clears it instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }
        return rowIndex;
    }

    @SuppressWarnings("duplicates")
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(AgeGroup.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AgeGroup.class);
        long pkColumnIndex = columnInfo.e;
        AgeGroup object = null;
        while (objects.hasNext()) {
            object = (AgeGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // Stored proxies are only recorded with their existing row index, without
                    // writing any field.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                }
            }
        }
    }

    /**
     * Insert-or-update for one object; unlike p() it writes a null title as an explicit null, so
     * every field of the row ends up matching the source object.
     */
    public static long r(Realm realm, AgeGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(AgeGroup.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AgeGroup.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            // Clears a title that an earlier write may have set on the same row.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of r(), with the same cache-based skipping of repeated objects as q().
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(AgeGroup.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AgeGroup.class);
        long pkColumnIndex = columnInfo.e;
        AgeGroup object = null;
        while (objects.hasNext()) {
            object = (AgeGroup) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                  rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by filling the shared object context for the d6
     * constructor and clearing it afterwards.
     */
    static d6 t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(AgeGroup.class), false, Collections.emptyList());
        d6 obj = new d6();
        objectContext.a();
        return obj;
    }

    /**
     * Creates a new row from an unmanaged object. The cache check returns an earlier copy of the
     * same source object, so it is copied only once per operation.
     */
    public static AgeGroup f(Realm realm, a_2 columnInfo, AgeGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AgeGroup) cachedRealmObject;
        }
        Table table = realm.l4(AgeGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All three fields, id included, are staged in the builder before the row is created by
        // t4().
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        d6 managedCopy = t(realm, builder.t4());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Copies an object into this realm, updating a row with the same id when update is true. A
     * proxy from another realm instance whose d field differs is rejected, while one from the
     * realm with the same z1() is returned unchanged.
     */
    public static AgeGroup h(Realm realm, a_2 columnInfo, AgeGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AgeGroup) cachedRealmObject;
        }
        d6 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(AgeGroup.class);
            // With update requested but no row holding this id, canUpdate turns false and the
            // object is created through f() instead.
            long rowIndex = table.t(columnInfo.e, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new d6();
                    // The proxy for the existing row is cached before u() runs, so later lookups
                    // of the same source object get this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return canUpdate ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy of a stored object down to maxDepth. For example, with maxDepth 1 a
     * call at depth 2 returns null; an object first cached at depth 2 and met again at depth 1 is
     * reused and refilled, while one met at depth 3 after being cached at depth 1 is returned as
     * is.
     */
    public static AgeGroup j(AgeGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AgeGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AgeGroup();
            // The new copy is cached before its fields are filled, with the depth at which it was
            // reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; when reached at a lower depth, its fields are copied again.
            if (currentDepth >= cachedObject.a) {
                return (AgeGroup) cachedObject.b;
            } else {
                unmanagedObject = (AgeGroup) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Copy all field values
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row of realmObject with all three fields of newObject through the
     * builder's w4() step, then returns the existing proxy rather than a new one.
     */
    static AgeGroup u(Realm realm, a_2 columnInfo, AgeGroup realmObject, AgeGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.l4(AgeGroup.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.isValid is reported without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as AgeGroup = proxy[{id:5},{position:2},{title:null}], with "null"
        // written for a missing title.
        StringBuilder stringBuilder = new StringBuilder("AgeGroup = proxy[");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d6 aAgeGroup = (d6)o;

        BaseRealm otherRealm = aAgeGroup.d.f();
        BaseRealm thisRealm = d.f();
        String path1 = thisRealm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.a2() != otherRealm.a2()) return false;
        // Proxies for the same row seen at different versions compare unequal.
        if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName1 = d.g().c().P();
        String tableName2 = aAgeGroup.d.g().c().P();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (d.g().T() != aAgeGroup.d.g().T()) return false;

        return true;
    }

    /**
     * Holds the class name "AgeGroup" as a constant, the same name o() returns.
     */
    public static final class b_2 {
        public static final String a = "AgeGroup";
    }
}
