/*
 * Backs RealmRecipeItemDisplayType with a database row that holds one nullable string column,
 * enumDescription. The nested b_2 keeps that column's key, and k() builds the one-column schema
 * once into g. t() wraps an existing row by filling the thread-local BaseRealm.T context before
 * construction, so that b() can take the column info from it when proxy state is first needed.
 * Accessors read and write the row through ProxyState d. The static helpers fill objects from
 * JSON, copy or insert plain objects into a Realm using an identity cache so each source object is
 * written once, and build detached copies up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.RealmRecipeItemDisplayType;

import android.annotation.TargetApi;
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

public class lc extends RealmRecipeItemDisplayType
    implements RealmObjectProxy, com_allarix_models_recipes_RealmRecipeItemDisplayTypeRealmProxyInterface {

    /**
     * Holds the column key for enumDescription in e. super(1) declares a single column, matching
     * the single key field.
     */
    static final class b_2 extends ColumnInfo {
        long e;

        /**
         * Finds the RealmRecipeItemDisplayType schema and reads the enumDescription column key
         * from it. The same name is passed for both name arguments.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmRecipeItemDisplayType");
            this.e = b("enumDescription", "enumDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(). It delegates to d() so the key in e carries over to the
         * new instance.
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
        }
    }

    /**
     * Exposes the class name as a constant; o() returns the same string.
     */
    public static final class a_2 {
        public static final String a = "RealmRecipeItemDisplayType";
    }

    private static final String f = "";
    /**
     * Built once when the class loads and returned to every caller of n().
     */
    private static final OsObjectSchemaInfo g = k();

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo k() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            "", "RealmRecipeItemDisplayType", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Builds a new b_2 on each call. Keys are read from the given schema, so that schema must
     * contain this class.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * c and d both stay null until b() runs. Every accessor dereferences them, so b() must have
     * run first.
     */
    private b_2 c;
    private ProxyState<RealmRecipeItemDisplayType> d;

    lc() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        c = (b_2) objectContext.c();
        d = new ProxyState<RealmRecipeItemDisplayType>(this);
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$enumDescription() {
        d.f().I();
        return d.g().O(c.e);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        if (d.i()) {
            if (d.d()) {
                final Row row = d.g();
                if (value == null) {
                    row.c().u0(c.e, row.T(), true);
                } else {
                    row.c().x0(c.e, row.T(), value, true);
                }
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.e);
            } else {
                d.g().a(c.e, value);
            }
        }
    }

    public static String o() {
        return "RealmRecipeItemDisplayType";
    }

    /**
     * Always creates a new object through O3 with no excluded fields; the update flag is not read.
     * enumDescription is set only when the key is present. For example, {"enumDescription":null}
     * stores null, while {} leaves the field as O3 produced it.
     */
    public static RealmRecipeItemDisplayType l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmRecipeItemDisplayType obj = realm.O3(RealmRecipeItemDisplayType.class, true, excludeFields);
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                obj.realmSet$enumDescription(null);
            } else {
                obj.realmSet$enumDescription(json.getString("enumDescription"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RealmRecipeItemDisplayType m(Realm realm, JsonReader reader)
        throws IOException {
        final RealmRecipeItemDisplayType obj = new RealmRecipeItemDisplayType();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$enumDescription(null);
                } else {
                    obj.realmSet$enumDescription(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument unchanged when it is an unfrozen proxy whose realm has the same d and
     * the same z1() as the target. It throws when d differs. Otherwise it reuses a cached copy or
     * falls through to f(). A frozen proxy always takes the cache or copy path.
     */
    public static RealmRecipeItemDisplayType h(Realm realm, b_2 columnInfo, RealmRecipeItemDisplayType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (RealmRecipeItemDisplayType) cachedRealmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again so that one source object maps to one copy. It then builds the row
     * with OsObjectBuilder and wraps it with t(). The new proxy is cached under the source object,
     * so later references in the same copy reuse it. The update flag is not read here.
     */
    public static RealmRecipeItemDisplayType f(Realm realm, b_2 columnInfo, RealmRecipeItemDisplayType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmRecipeItemDisplayType) cachedRealmObject;
        }

        Table table = realm.l4(RealmRecipeItemDisplayType.class);
        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.e, newObject.realmGet$enumDescription());

        Row row = builder.t4();
        lc realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A proxy whose realm has the same z1() as the target returns its existing row key, and no row
     * is added. Otherwise a new row is created and cached before the value is written. A null
     * enumDescription is not written, so the column keeps what createRow gave it.
     */
    public static long p(Realm realm, RealmRecipeItemDisplayType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmRecipeItemDisplayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmRecipeItemDisplayType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p(). Objects already in the cache are skipped, so an object repeated in the
     * iterator produces one row. Same-realm proxies are recorded with their existing row key and
     * get no new row.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmRecipeItemDisplayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmRecipeItemDisplayType.class);
        RealmRecipeItemDisplayType object = null;
        while (objects.hasNext()) {
            object = (RealmRecipeItemDisplayType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$enumDescription = object.realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
                }
            }
        }
    }

    /**
     * Same as p(), except that a null enumDescription is written explicitly with nativeSetNull, so
     * both branches set the column.
     */
    public static long r(Realm realm, RealmRecipeItemDisplayType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmRecipeItemDisplayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmRecipeItemDisplayType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of r(), with the same cache-based skipping as q().
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmRecipeItemDisplayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmRecipeItemDisplayType.class);
        RealmRecipeItemDisplayType object = null;
        while (objects.hasNext()) {
            object = (RealmRecipeItemDisplayType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$enumDescription = object.realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null input or when currentDepth is greater than maxDepth. The cache maps
     * each source to its copy and the depth at which it was made. For example, a copy made at
     * depth 2 and met again at depth 1 has its field refreshed and its depth lowered to 1; met
     * again at depth 3, it is returned as is.
     */
    public static RealmRecipeItemDisplayType j(RealmRecipeItemDisplayType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRecipeItemDisplayType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRecipeItemDisplayType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmRecipeItemDisplayType) cachedObject.b;
            }
            unmanagedObject = (RealmRecipeItemDisplayType) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$enumDescription(realmObject.realmGet$enumDescription());
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with the realm, the row and this class's column info before
     * construction, because b() reads that context. a() is called on the context right after
     * construction.
     */
    static lc t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RealmRecipeItemDisplayType.class), false, Collections.<String>emptyList());
        lc obj = new lc();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        lc aRealmRecipeItemDisplayType = (lc)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aRealmRecipeItemDisplayType.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aRealmRecipeItemDisplayType.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aRealmRecipeItemDisplayType.d.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRecipeItemDisplayType = proxy[");
        {
            stringBuilder.append("{enumDescription:");
            stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
