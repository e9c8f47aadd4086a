/*
 * Backs the TakenSupplement model with a stored table of three columns: an integer id and the
 * booleans isCustom and isActive. The nested b_2 resolves each column's key from the schema, and
 * every getter and setter reads or writes the proxy's row through those keys. Static helpers
 * describe the expected schema, build objects from a JSONObject or a JsonReader, copy plain
 * objects into a Realm, write rows directly through native table setters, and make detached plain
 * copies. Each instance keeps columnInfo and proxyState; b() fills them from the same
 * RealmObjectContext to which newProxyInstance hands the realm, the row and the column info.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.supplements.TakenSupplement;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class pf extends TakenSupplement implements RealmObjectProxy, qf {

    /**
     * Holds the three column keys for this table, either resolved by field name from the schema or
     * copied from another instance.
     */
    static final class b_2 extends ColumnInfo {
        long idColumnKey;
        long isCustomColumnKey;
        long isActiveColumnKey;

        b_2(OsSchemaInfo schemaInfo) {
            // The 3 passed to the superclass matches the three key fields below, so adding a
            // column means raising it as well.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TakenSupplement");
            this.idColumnKey = b("id", "id", objectSchemaInfo);
            this.isCustomColumnKey = b("isCustom", "isCustom", objectSchemaInfo);
            this.isActiveColumnKey = b("isActive", "isActive", objectSchemaInfo);
        }

        /**
         * Copies another instance; d(...) then carries over the three keys so both instances hold
         * the same values.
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
            b_2 src = (b_2) rawSrc;
            b_2 dst = (b_2) rawDst;
            dst.idColumnKey = src.idColumnKey;
            dst.isCustomColumnKey = src.isCustomColumnKey;
            dst.isActiveColumnKey = src.isActiveColumnKey;
        }
    }

    private static final String tablePrefix = "";
    /**
     * Built once, when the class loads, and returned as-is by every getSchemaInfo() call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until b() runs, and every accessor dereferences them without checking.
     */
    private b_2 columnInfo;
    private ProxyState<TakenSupplement> proxyState;

    pf() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cast assumes the context holds column info of this table's b_2 type; any other kind
        // fails with ClassCastException.
        columnInfo = (b_2) objectContext.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        proxyState.f().I();
        // The stored value is narrowed with an int cast, so only values within int range come back
        // unchanged.
        return (int) proxyState.g().E(columnInfo.idColumnKey);
    }

    @Override
    public void realmSet$id(int value) {
        // Chooses between two write paths using proxyState.i(). On the first path the value goes
        // through the row's table with the row key, and it is silently dropped when proxyState.d()
        // is false.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.idColumnKey, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.idColumnKey, value);
        }
    }

    @Override
    public boolean realmGet$isCustom() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isCustomColumnKey);
    }

    @Override
    public void realmSet$isCustom(boolean value) {
        // Follows the same two paths as the id setter, but writes through the boolean calls m0 and
        // y.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.isCustomColumnKey, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isCustomColumnKey, value);
        }
    }

    @Override
    public boolean realmGet$isActive() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isActiveColumnKey);
    }

    @Override
    public void realmSet$isActive(boolean value) {
        // Uses the same scheme as isCustom. Only the column key differs.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.isActiveColumnKey, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isActiveColumnKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three property calls below; the class name given here is the same
        // string that b_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(tablePrefix, "TakenSupplement", false, 3, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isCustom", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TakenSupplement";
    }

    /**
     * Creates the object first, then sets only the keys present in the JSON, so for {"id":5} only
     * id becomes 5 and both booleans keep whatever the new object holds. An explicit null throws
     * IllegalArgumentException after the object has already been created. JSONObject.getInt also
     * accepts a numeric string such as "5", and throws JSONException for a value that is not a
     * number.
     */
    public static TakenSupplement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        TakenSupplement obj = realm.O3(TakenSupplement.class, true, Collections.emptyList());
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            obj.realmSet$id(json.getInt("id"));
        }
        if (json.has("isCustom")) {
            if (json.isNull("isCustom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustom' to null.");
            }
            obj.realmSet$isCustom(json.getBoolean("isCustom"));
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            }
            obj.realmSet$isActive(json.getBoolean("isActive"));
        }
        return obj;
    }

    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static TakenSupplement createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        TakenSupplement obj = new TakenSupplement();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader does not stay on that
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextInt());
                continue;
            }
            if (name.equals("isCustom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustom' to null.");
                }
                obj.realmSet$isCustom(reader.nextBoolean());
                continue;
            }
            if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                }
                obj.realmSet$isActive(reader.nextBoolean());
                continue;
            }
            // Skips the whole value of an unknown name, nested objects and arrays included, so the
            // loop stays aligned on the next name.
            reader.skipValue();
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Gives the realm, the row and this table's column info to the context before the constructor
     * runs, and calls a() on the context only after the instance exists.
     */
    static pf newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(TakenSupplement.class), false, Collections.emptyList());
        pf obj = new pf();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object itself when it is a live, unfrozen proxy whose realm has the same z1()
     * string as the target. It throws when the two realms' d fields differ. Otherwise it returns a
     * copy already recorded in the cache, or makes a new one.
     */
    public static TakenSupplement copyOrUpdate(Realm realm, b_2 columnInfo, TakenSupplement object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (TakenSupplement) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because callers may reach copy directly. It fills a native object
     * from the three getters, wraps the resulting row in a new proxy, and records source to copy,
     * so the same source met again maps to the same managed object.
     */
    public static TakenSupplement copy(Realm realm, b_2 columnInfo, TakenSupplement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TakenSupplement) cachedRealmObject;
        }
        Table table = realm.l4(TakenSupplement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idColumnKey, newObject.realmGet$id());
        builder.x2(columnInfo.isCustomColumnKey, newObject.realmGet$isCustom());
        builder.x2(columnInfo.isActiveColumnKey, newObject.realmGet$isActive());
        pf managedCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes no data for a live, unfrozen proxy that already sits in this realm, and returns its
     * existing row key instead. Any other object gets a new row filled by native setters.
     */
    public static long insert(Realm realm, TakenSupplement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(TakenSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(TakenSupplement.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is recorded before the columns are written, so it holds the row key even
        // if a later setter throws.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnKey, rowIndex, ((qf) object).realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomColumnKey, rowIndex, ((qf) object).realmGet$isCustom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnKey, rowIndex, ((qf) object).realmGet$isActive(), false);
        return rowIndex;
    }

    /**
     * Writes many objects while reading the table and its column info only once. An object already
     * in the cache is skipped, so an object that appears twice in the iterator produces one row.
     * Every element is cast to TakenSupplement, so an element of another model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(TakenSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(TakenSupplement.class);
        TakenSupplement object = null;
        while (objects.hasNext()) {
            object = (TakenSupplement) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    // Records the existing row key of an object that is already in this realm, and
                    // writes no data for it.
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnKey, rowIndex, ((qf) object).realmGet$id(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomColumnKey, rowIndex, ((qf) object).realmGet$isCustom(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnKey, rowIndex, ((qf) object).realmGet$isActive(), false);
        }
    }

    /**
     * Takes the same steps as the single insert: an object not already in this realm gets a new
     * row each time, with no lookup of an existing row.
     */
    public static long insertOrUpdate(Realm realm, TakenSupplement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(TakenSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(TakenSupplement.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnKey, rowIndex, ((qf) object).realmGet$id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomColumnKey, rowIndex, ((qf) object).realmGet$isCustom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnKey, rowIndex, ((qf) object).realmGet$isActive(), false);
        return rowIndex;
    }

    /**
     * Runs the same loop as the bulk insert, with the same cache skipping and the same reuse of
     * row keys for objects already in this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(TakenSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(TakenSupplement.class);
        TakenSupplement object = null;
        while (objects.hasNext()) {
            object = (TakenSupplement) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnKey, rowIndex, ((qf) object).realmGet$id(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomColumnKey, rowIndex, ((qf) object).realmGet$isCustom(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColumnKey, rowIndex, ((qf) object).realmGet$isActive(), false);
        }
    }

    /**
     * Stops with null past maxDepth: with maxDepth 0, depth 0 is copied and depth 1 returns null.
     * A cached copy first made at depth 2 is returned untouched when reached again at depth 3.
     * Reached at depth 1, the same plain object is reused, its minDepth is lowered to 1 and its
     * fields are written again.
     */
    public static TakenSupplement createDetachedCopy(TakenSupplement realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TakenSupplement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TakenSupplement();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TakenSupplement) cachedObject.object;
            }
            unmanagedObject = (TakenSupplement) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source is expected to be a managed proxy; the cast fails otherwise
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Copies the three values straight across; the plain object refers to nothing, so no
        // deeper call is needed.
        unmanagedObject.realmSet$id(((qf) realmObject).realmGet$id());
        unmanagedObject.realmSet$isCustom(((qf) realmObject).realmGet$isCustom());
        unmanagedObject.realmSet$isActive(((qf) realmObject).realmGet$isActive());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checks validity first, because the getters read the row and would fail on an object that
        // is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, TakenSupplement = proxy[{id:5},{isCustom:false},{isActive:true}].
        StringBuilder stringBuilder = new StringBuilder("TakenSupplement = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustom:");
        stringBuilder.append(realmGet$isCustom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        pf aTakenSupplement = (pf) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aTakenSupplement.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // This comparison treats two null strings as equal, and a null string as unequal to any
        // non-null string.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aTakenSupplement.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aTakenSupplement.proxyState.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low bits: a key of 0x100000002 gives
        // 0x100000003, which the int cast turns into 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exposes the model name as a constant; it is the same string that getSimpleClassName()
     * returns.
     */
    public static final class a_2 {
        public static final String CLASS_NAME = "TakenSupplement";
    }
}
