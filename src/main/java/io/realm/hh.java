/*
 * Maps the RealmWeekDayType model, which has a single nullable string column enumDescription, to a
 * Realm table row. The nested column-info class records where that column sits, and a proxy
 * instance bound to a row reads and writes the column through its ProxyState. The static methods
 * build objects from JSON, copy unmanaged objects into a Realm, insert them through native table
 * calls, and make detached copies. Every copy and insert path takes an identity cache from the
 * caller, so an object already handled in the same pass is not written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.user.RealmWeekDayType;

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

public class hh extends RealmWeekDayType
        implements RealmObjectProxy, ih {

    /**
     * Holds the column index of enumDescription for the RealmWeekDayType schema; the copy
     * constructor and d keep that index in step between instances.
     */
    static final class b_2 extends ColumnInfo {

        /**
         * Filled from the schema in the first constructor and copied verbatim by d, so the getter
         * and setter never look up the column by name.
         */
        long enumDescriptionIndex;

        b_2(OsSchemaInfo schemaInfo) {
            // The 1 passed to the superclass matches the one column this class records.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmWeekDayType");
            this.enumDescriptionIndex = b("enumDescription", "enumDescription", objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the index from src, so a copy made through c starts with the same column as
            // its source.
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.enumDescriptionIndex = src.enumDescriptionIndex;
        }
    }

    private static final String emptyPrefix = "";
    /**
     * Built once when the class loads, and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

    private b_2 columnInfo;
    private ProxyState<RealmWeekDayType> proxyState;

    hh() {
        proxyState.p();
    }

    @Override
    public void b() {
        // Runs only once per proxy, so a later call cannot replace the state bound to the row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        columnInfo = (b_2) objectContext.c();

        proxyState = new ProxyState<RealmWeekDayType>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$enumDescription() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.enumDescriptionIndex);
    }

    public void realmSet$enumDescription(String value) {
        // When i is true and d is false, the assignment is dropped and no row is written.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // Writes through the table with the row key rather than through the row accessor
                // used in the other branch.
                row.c().u0(columnInfo.enumDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.enumDescriptionIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.enumDescriptionIndex);
            } else {
                proxyState.g().a(columnInfo.enumDescriptionIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(emptyPrefix, "RealmWeekDayType", false, 1, 0);
        builder.d(emptyPrefix, "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getClassName() {
        return "RealmWeekDayType";
    }

    /**
     * Only a key that is present changes the object: an absent enumDescription leaves the field as
     * O3 returned it, while a JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static RealmWeekDayType createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        RealmWeekDayType obj = realm.O3(RealmWeekDayType.class, true, excludeFields);

        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                obj.realmSet$enumDescription(null);
            } else {
                obj.realmSet$enumDescription((String) json.getString("enumDescription"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RealmWeekDayType createFromJsonReader(Realm realm, JsonReader reader) throws IOException {
        RealmWeekDayType obj = new RealmWeekDayType();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must still be consumed so the reader advances to the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$enumDescription(null);
                } else {
                    obj.realmSet$enumDescription((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored without error.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static RealmWeekDayType copyOrUpdate(Realm realm, b_2 columnInfo, RealmWeekDayType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen proxy whose realm has the same path as the target is returned as it
        // is and not copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                // Copying across threads is refused before the path is compared.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source already copied during this pass gets the same managed object back, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmWeekDayType) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static RealmWeekDayType copy(Realm realm, b_2 columnInfo, RealmWeekDayType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmWeekDayType) cachedRealmObject;
        }
        Table table = realm.l4(RealmWeekDayType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the one string column is handed to the builder before the row is made by t4.
        builder.l4(columnInfo.enumDescriptionIndex, newObject.realmGet$enumDescription());

        hh realmObject = newProxyInstance(realm, builder.t4());

        // Add the realmObject to the cache.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the row key; an object already managed by a realm with the same path yields its
     * existing key and no new row is made.
     */
    public static long insert(Realm realm, RealmWeekDayType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmWeekDayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmWeekDayType.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the column is set, so later lookups of the same object in this
        // pass reuse it.
        cache.put(object, objKey);
        String enumDescription = object.realmGet$enumDescription();
        // A null description is not written, so the new row's column is left as the row was
        // created.
        if (enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, enumDescription, false);
        }
        return objKey;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmWeekDayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmWeekDayType.class);
        while (objects.hasNext()) {
            RealmWeekDayType object = (RealmWeekDayType) objects.next();
            // Objects met earlier in the iterator or in earlier calls sharing this cache are
            // skipped, so duplicates make one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String enumDescription = object.realmGet$enumDescription();
            if (enumDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, enumDescription, false);
            }
        }
    }

    /**
     * Matches insert except that a null description is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, RealmWeekDayType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmWeekDayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmWeekDayType.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String enumDescription = object.realmGet$enumDescription();
        if (enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, enumDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table lookup and one column info across every
     * object in the iterator.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmWeekDayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmWeekDayType.class);
        while (objects.hasNext()) {
            RealmWeekDayType object = (RealmWeekDayType) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String enumDescription = object.realmGet$enumDescription();
            if (enumDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, enumDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, false);
            }
        }
    }

    // Creates a managed proxy bound to the given row through the thread's object context.
    static hh newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The context gets the realm, row and this class's column info before the constructor
        // runs, and a is called on it right after.
        objectContext.g(realm, row, realm.B1().j(RealmWeekDayType.class), false, Collections.emptyList());
        hh obj = new hh();
        objectContext.a();
        return obj;
    }

    public static RealmWeekDayType createDetachedCopy(RealmWeekDayType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top object at depth 0 is copied, but anything reached at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmWeekDayType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmWeekDayType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // If the object was cached at depth 1 and is met again at depth 3, the cached copy
                // is returned; if cached at depth 2 and met at depth 1, the cached copy is
                // refilled and its recorded depth drops to 1.
                return (RealmWeekDayType)cachedObject.b;
            }
            unmanagedObject = (RealmWeekDayType)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Only the string column is copied, so the detached copy shares no row with the managed
        // object.
        unmanagedObject.realmSet$enumDescription(realmObject.realmGet$enumDescription());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails isValid prints a fixed text and its column is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmWeekDayType = proxy[");
        stringBuilder.append("{enumDescription:");
        // For a row holding "Monday" the result is RealmWeekDayType =
        // proxy[{enumDescription:Monday}]; a null value prints the word null.
        stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash mixes realm path, table name and row key, the same values that equals compares.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5 ^ 0 = 5, added to 31 times the running
        // result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hh aRealmWeekDayType = (hh)o;

        // Two proxies are equal only when path, a2 result, version ID of p, table name and row key
        // all match; any null path or table name must be null on both sides.
        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aRealmWeekDayType.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmWeekDayType.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows of the same table in the same realm version differ only by this key.
        if (proxyState.g().T() != aRealmWeekDayType.proxyState.g().T())
        {
            return false;
        }

        return true;
    }

    public static final class a_2 {
        /**
         * The same class name string that getClassName returns and that the schema and column info
         * use.
         */
        public static final String NAME = "RealmWeekDayType";
    }
}
