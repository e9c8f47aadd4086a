/*
 * Lets a RecipeIngItemStat with its single int field totalIngredients be stored in and read from a
 * Realm. b_2 keeps the column key for that field, and each dd instance reads and writes that
 * column through the row held in its proxyState. The static methods move data into the Realm: copy
 * and copyOrUpdate build a managed copy, insert and the list variants write rows directly with
 * native long setters, createDetachedCopy builds unmanaged copies, and two JSON readers create
 * objects from input. newProxyInstance must fill the thread's object context before constructing a
 * proxy, because b() later reads columnInfo and proxyState from that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.recipes.RecipeIngItemStat;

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

public class dd extends RecipeIngItemStat
        implements RealmObjectProxy, com_allarix_models_recipes_RecipeIngItemStatRealmProxyInterface{

    /**
     * Holds the column key for totalIngredients. super(1) sizes the base for exactly one column,
     * and the key stored here is used by every getter, setter and insert below.
     */
    static final class b_2 extends io.realm.internal.ColumnInfo {
        long totalIngredientsColumn;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecipeIngItemStat");
            this.totalIngredientsColumn = b("totalIngredients", "totalIngredients", objectSchemaInfo);
        }

        /**
         * Builds a copy of another b_2 and carries over its column key through d.
         */
        b_2(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts assume the two ColumnInfo objects are b_2 instances, and a
            // ClassCastException results otherwise.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.totalIngredientsColumn = src.totalIngredientsColumn;
        }
    }

    private static final String NO_PACKAGE = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in b() from the object context, and used by every column access in this proxy.
     */
    private b_2 columnInfo;
    private ProxyState<RecipeIngItemStat> proxyState;

    dd() {
        proxyState.p();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public void b() {
        // Runs the setup once. A later call returns early, so it never replaces the state created
        // on the first call.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The context is expected to have been filled by newProxyInstance for this thread just
        // before construction.
        columnInfo = (b_2) context.c();
        proxyState = new ProxyState<RecipeIngItemStat>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecipeIngItemStat", false, 1, 0);
        // The schema has a single property, totalIngredients, of INTEGER type.
        builder.d("", "totalIngredients", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    public static RecipeIngItemStat copy(Realm realm, b_2 columnInfo, RecipeIngItemStat newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object that was already copied during this operation returns its earlier
        // managed copy, so the same object is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipeIngItemStat) cachedRealmObject;
        }
        Table table = realm.l4(RecipeIngItemStat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The value is read from the unmanaged source and given to the builder under the column
        // key, and the builder then yields the row that backs the new proxy.
        builder.I3(columnInfo.totalIngredientsColumn, newObject.realmGet$totalIngredients());
        dd managedCopy = newProxyInstance(realm, builder.t4());
        // The mapping is recorded so later lookups of the same source within this call reuse this
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static RecipeIngItemStat copyOrUpdate(Realm realm, b_2 columnInfo, RecipeIngItemStat object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects that are frozen, or that are not proxies, skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A managed object whose Realm has a different d value than the target causes an
                // exception.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same path is returned as is, and
                // no copy is made.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipeIngItemStat) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // The constructor takes its realm and row from the thread's object context set here.
    static dd newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RecipeIngItemStat.class), false, Collections.<String>emptyList());
        dd proxy = new dd();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the row key of an object already managed by a Realm with the same path. Otherwise it
     * creates a new row and writes the field straight to the native table.
     */
    public static long insert(Realm realm, RecipeIngItemStat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(RecipeIngItemStat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeIngItemStat.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps the object to its new row key before the value is written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIngredientsColumn, rowIndex, object.realmGet$totalIngredients(), false);
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipeIngItemStat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeIngItemStat.class);
        RecipeIngItemStat object = null;
        while (objects.hasNext()) {
            object = (RecipeIngItemStat) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    // A managed object from a Realm with the same path only records its existing
                    // row key, and no row is created for it.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalIngredientsColumn, rowIndex, object.realmGet$totalIngredients(), false);
            }
        }
    }

    /**
     * Takes the same path as insert, with no lookup of an existing row: unmanaged input always
     * gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RecipeIngItemStat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(RecipeIngItemStat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeIngItemStat.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIngredientsColumn, rowIndex, object.realmGet$totalIngredients(), false);
        return rowIndex;
    }

    /**
     * Works like insertList: it skips cached objects, records the existing key for same-path
     * managed objects, and adds one new row for each other object.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipeIngItemStat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeIngItemStat.class);
        RecipeIngItemStat object = null;
        while (objects.hasNext()) {
            object = (RecipeIngItemStat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalIngredientsColumn, rowIndex, object.realmGet$totalIngredients(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. Otherwise it returns an unmanaged
     * RecipeIngItemStat holding the current totalIngredients value.
     */
    public static RecipeIngItemStat createDetachedCopy(RecipeIngItemStat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RecipeIngItemStat standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RecipeIngItemStat();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // The cache remembers the shallowest depth at which an object was copied. If the
            // object was cached at depth 2 and is now reached at depth 3, the cached copy is
            // returned as is. If it is reached at depth 1, the copy is filled again and the depth
            // is lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (RecipeIngItemStat) cachedObject.b;
            }
            standaloneObject = (RecipeIngItemStat) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        standaloneObject.realmSet$totalIngredients(realmObject.realmGet$totalIngredients());
        return standaloneObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when their Realm paths, a2() results, version IDs, table
        // names and row keys all match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        dd aRecipeIngItemStat = (dd)o;

        BaseRealm otherRealm = aRecipeIngItemStat.proxyState.f();
        BaseRealm realm = proxyState.f();

        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Objects with the same row read at different Realm versions are treated as unequal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRecipeIngItemStat.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aRecipeIngItemStat.proxyState.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        // Combines the path, table name and row key with the usual 17/31 scheme. It uses a subset
        // of the fields that equals compares, so equal objects always hash the same.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves. For example, a
        // key of 2^32 + 5 gives 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static String getTableName() {
        return "RecipeIngItemStat";
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RecipeIngItemStat createFromJsonReader(Realm realm, JsonReader reader) throws IOException {
        final RecipeIngItemStat realmObject = new RecipeIngItemStat();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalIngredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalIngredients' to null.");
                } else {
                    realmObject.realmSet$totalIngredients((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(realmObject);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static RecipeIngItemStat createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object is created before the JSON is read, so an exception thrown below
        // happens after the object already exists.
        RecipeIngItemStat obj = realm.O3(RecipeIngItemStat.class, true, excludeFields);
        if (json.has("totalIngredients")) {
            // A present but null value is rejected. A missing key leaves the object's initial
            // value.
            if (json.isNull("totalIngredients")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalIngredients' to null.");
            } else {
                obj.realmSet$totalIngredients((int) json.getInt("totalIngredients"));
            }
        }
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalIngredients() {
        proxyState.f().I();
        // The column is read as a long and narrowed to int.
        return (int) proxyState.g().E(columnInfo.totalIngredientsColumn);
    }

    @Override
    public void realmSet$totalIngredients(int value) {
        // When i() holds, the value is written only if d() also holds, through the row's table by
        // row key. Otherwise it is written straight to the current row.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().t0(columnInfo.totalIngredientsColumn, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.totalIngredientsColumn, value);
        }
    }


    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed placeholder and does not read the
        // column.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("RecipeIngItemStat = proxy[");
        stringBuilder.append("{totalIngredients:");
        stringBuilder.append(realmGet$totalIngredients());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static final class a_2 {
        /**
         * The class name used for this type's schema and table.
         */
        public static final String CLASS_NAME = "RecipeIngItemStat";
    }
}
