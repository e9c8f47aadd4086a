/*
 * Maps RecipeStats objects to rows of a table that has one integer column, "views".
 * RecipeStatsColumnInfo resolves that column's index once. The static methods move values into
 * rows from JSON, from a JsonReader, from plain objects or from iterators, and createDetachedCopy
 * copies them back out. Proxies are built through newProxyInstance, which fills the thread-local
 * context held in BaseRealm.T before construction. b() then reads that context into columnInfo and
 * proxyState, which every accessor, toString, hashCode and equals dereference.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.recipes.RecipeStats;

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

public class rd extends RecipeStats
    implements RealmObjectProxy, com_allarix_models_recipes_RecipeStatsRealmProxyInterface {

    /**
     * Holds the index of the "views" column; the names it looks up must match the strings passed
     * to the schema builder in createExpectedObjectSchemaInfo.
     */
    static final class RecipeStatsColumnInfo extends ColumnInfo {
        long viewsIndex;

        RecipeStatsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the single indexed column, views.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecipeStats");
            this.viewsIndex = b("views", "views", objectSchemaInfo);
        }

        /**
         * Builds a copy of src by running d, so the new instance carries the same viewsIndex.
         */
        RecipeStatsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RecipeStatsColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecipeStatsColumnInfo src = (RecipeStatsColumnInfo) rawSrc;
            final RecipeStatsColumnInfo dst = (RecipeStatsColumnInfo) rawDst;
            dst.viewsIndex = src.viewsIndex;
        }
    }

    public static final class ClassName {
        public static final String className = "RecipeStats";
    }

    public static String getSimpleClassName() {
        return ClassName.className;
    }

    private static final String tablePrefix = "";
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    private RecipeStatsColumnInfo columnInfo;
    private ProxyState<RecipeStats> proxyState;

    rd() {
        proxyState.p();
    }

    static rd newProxyInstance(BaseRealm realm, Row row) {
        // The object context is read by the proxy while it is constructed, then cleared.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The column info comes from realm.B1().j(RecipeStats.class), so the proxy's accessors use
        // that realm's index for views.
        objectContext.g(realm, row, realm.B1().j(RecipeStats.class), false, Collections.<String>emptyList());
        rd obj = new rd();
        objectContext.a();
        return obj;
    }

    public static RecipeStats createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // On an empty JSON object no setter runs, and the object returned is whatever O3 produced.
        RecipeStats obj = realm.O3(RecipeStats.class, true, excludeFields);

        // For {"views": 12} the setter stores 12, and for {"views": null} the method throws before
        // writing. When the key is absent, views is not written.
        if (json.has("views")) {
            if (json.isNull("views")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'views' to null.");
            } else {
                obj.realmSet$views((int) json.getInt("views"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RecipeStats createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is filled while unmanaged, and it becomes managed only through the
        // copyToRealm call at the end.
        final RecipeStats obj = new RecipeStats();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("views")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader is positioned after that
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'views' to null.");
                } else {
                    obj.realmSet$views((int) reader.nextInt());
                }
            } else {
                // Other keys are skipped, so {"views":5,"other":"x"} yields views 5.
                reader.skipValue();
            }
        }
        reader.endObject();
        return (RecipeStats) realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static RecipeStats copyOrUpdate(Realm realm, RecipeStatsColumnInfo columnInfo, RecipeStats object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip both checks and go on to the cache lookup and a fresh copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The proxy's f().d is compared with realm.d, and a mismatch is rejected before any
            // row is touched.
            if (proxy.a().f() != null && proxy.a().f().d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // When the proxy's f().z1() equals this realm's z1(), the object is returned as is,
            // with no new row.
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return object;
            }
        }
    final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RecipeStats) cachedRealmObject;
    }

        // copy repeats the cache lookup, so a caller that goes straight to copy still gets one row
        // per source object.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RecipeStats copy(Realm realm, RecipeStatsColumnInfo columnInfo, RecipeStats newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipeStats) cachedRealmObject;
        }

        final Table table = realm.l4(RecipeStats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    
        // Add all non-"object reference" fields
        builder.I3(columnInfo.viewsIndex, newObject.realmGet$views());

        rd proxy = newProxyInstance(realm, builder.t4());
        // Recording the proxy lets later calls with the same source object return it instead of
        // creating another row.
        cache.put(newObject, proxy);
        return proxy;
    }

    public static long insert(Realm realm, RecipeStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // For an object whose f().z1() matches this realm, the row index from g().T() is
            // returned and nothing is written.
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(RecipeStats.class);
        long tableNativePtr = table.getNativePtr();
        RecipeStatsColumnInfo columnInfo = (RecipeStatsColumnInfo) realm.B1().j(RecipeStats.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its column is set, so the map records the new row index even
        // though views is written afterwards.
        cache.put(object, rowIndex);
        // The last argument, false, is passed unchanged to nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.viewsIndex, rowIndex, object.realmGet$views(), false);
        return rowIndex;
    }

    /**
     * The table, its native pointer and the column info are fetched once and reused for every
     * element.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipeStats.class);
        long tableNativePtr = table.getNativePtr();
        RecipeStatsColumnInfo columnInfo = (RecipeStatsColumnInfo) realm.B1().j(RecipeStats.class);
        RecipeStats object = null;
        while (objects.hasNext()) {
            object = (RecipeStats) objects.next();
            // An object already in the cache is skipped. If the iterator yields the same instance
            // twice, only one row is created.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                    // When the object's f().z1() matches this realm, its existing row index is
                    // recorded in place of a new row.
                    cache.put(object, objProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.viewsIndex, rowIndex, object.realmGet$views(), false);
        }
    }

    /**
     * The steps are the same as insert: a matching proxy returns its row index, and any other
     * object gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, RecipeStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(RecipeStats.class);
        long tableNativePtr = table.getNativePtr();
        RecipeStatsColumnInfo columnInfo = (RecipeStatsColumnInfo) realm.B1().j(RecipeStats.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewsIndex, rowIndex, object.realmGet$views(), false);
        return rowIndex;
    }

    /**
     * The loop runs like insertAll, and the same cache rule skips repeated objects.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipeStats.class);
        long tableNativePtr = table.getNativePtr();
        RecipeStatsColumnInfo columnInfo = (RecipeStatsColumnInfo) realm.B1().j(RecipeStats.class);
        RecipeStats object = null;
        while (objects.hasNext()) {
            object = (RecipeStats) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.viewsIndex, rowIndex, object.realmGet$views(), false);
        }
    }

    public static RecipeStats createDetachedCopy(RecipeStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RecipeStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecipeStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RecipeStats) cachedObject.b;
            } else {
                unmanagedObject = (RecipeStats) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // views is the only field, so this copy completes the detached object.
        unmanagedObject.realmSet$views(realmObject.realmGet$views());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public void b() {
        // Only the first call fills proxyState and columnInfo; later calls return at once. The
        // context read here must already be set, as newProxyInstance does.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (RecipeStatsColumnInfo) context.c();
        this.proxyState = new ProxyState<RecipeStats>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public int realmGet$views() {
        // I() is called on f() before the row is read. The long stored in the column is narrowed
        // to int.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.viewsIndex);
    }

    @Override
    public void realmSet$views(int value) {
        // When i() is true, a false d() makes the setter return without writing. Otherwise the
        // value is written through the row's table c() at the row index T(), with true as the last
        // argument.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.viewsIndex, row.T(), value, true);
        } else {
            // When i() is false, I() is called on f() before the value is widened to long and set
            // with h.
            proxyState.f().I();
            proxyState.g().h(columnInfo.viewsIndex, (long) value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema is registered under the name "RecipeStats", the same name that ClassName and
        // the column info lookup use.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecipeStats", false, 1, 0);
        // This declares views as an INTEGER field. The JSON readers above refuse null for it.
        builder.d("", "views", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    public static RecipeStatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipeStatsColumnInfo(schemaInfo);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy failing RealmObject.isValid yields a fixed string and its column is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For views 12 the result is "RecipeStats = proxy[{views:12}]".
        StringBuilder stringBuilder = new StringBuilder("RecipeStats = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("views:");
        stringBuilder.append(realmGet$views());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built only from the z1() name, the table name and the row index. Proxies
        // that equals accepts share all three, so their hashes agree.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        // Each component is mixed in by multiplying the running value by 31. A null string adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The two 32-bit halves of the index are combined with XOR. For row 5 the upper half is 0,
        // so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another rd can compare equal; a plain RecipeStats never does.
        if (o == null || getClass() != o.getClass()) return false;
        rd aRecipeStats = (rd)o;

        BaseRealm otherRealm = aRecipeStats.proxyState.f();
        BaseRealm realm = proxyState.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        // The z1() strings are compared null-safely, so two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Beyond the path, a2() and the version ID from p must both agree.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aRecipeStats.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // A match on path, a2(), version, table name and row index T() makes the two proxies
        // equal.
        if (proxyState.g().T() != aRecipeStats.proxyState.g().T()) return false;

        return true;
    }
}
