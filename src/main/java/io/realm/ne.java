/*
 * Backs a RealmStoryType with a row in the "RealmStoryType" table, whose only column is the string
 * "enumDescription". Instance accessors go through the proxy state d and the column key held in
 * the column info c, which b() reads from the thread's BaseRealm.T object context. t() fills that
 * context with a realm, row and column info before it constructs the proxy. The static methods
 * cover the other paths: building the schema, creating objects from JSON or a stream, copying
 * objects into a Realm, inserting raw rows, and making detached copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.stories.RealmStoryType;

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

public class ne extends RealmStoryType
    implements RealmObjectProxy, oe {

    /**
     * Column info for this table, holding the key of the single enumDescription column. The first
     * constructor resolves the key by property name from the schema. The second duplicates an
     * existing instance through d().
     */
    static final class b_2 extends ColumnInfo {
        long e;

        b_2(OsSchemaInfo schemaInfo) {
            // A capacity of one matches the single column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmStoryType");
            this.e = b("enumDescription", "enumDescription", objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments are cast to b_2, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
        }
    }

    private static final String f = "";
    /**
     * Both c and d stay null until b() runs. Every instance accessor dereferences them.
     */
    private b_2 c;
    private ProxyState<RealmStoryType> d;
    /**
     * Built once at class load by k(), and n() hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo g = k();

    ne() {
        d.p();
    }

    /**
     * Returns early once d is set, so repeated calls keep the first context. The column info is
     * read before the proxy state is created, and the state is then filled with four values taken
     * from the same thread-local context that t() prepared.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<RealmStoryType>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public String realmGet$enumDescription() {
        // d.f().I() runs before the row is read, and the read uses the column key c.e.
        d.f().I();
        return d.g().O(c.e);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        // When d.i() is true, the value is written through the row's table with a trailing true
        // flag, and it is written only if d.d() also holds; otherwise the call returns silently.
        // In the other branch, d.f().I() runs first and the row is written directly, where null
        // goes to n() and any string goes to a().
        if (d.i()) {
            if (!d.d()) return;
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.e, row.T(), true);
            } else {
                row.c().x0(c.e, row.T(), value, true);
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

    /**
     * The counts 1 and 0 passed to the builder match the one string property added next. That
     * property is registered with all three boolean flags false.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmStoryType", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * The managed object is created first, with no excluded fields, and the field is set
     * afterwards. A missing key leaves the column as created, while an explicit null stores null.
     * For example, {"enumDescription":null} stores null, and {} writes nothing.
     */
    public static RealmStoryType l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        RealmStoryType obj = realm.O3(RealmStoryType.class, true, excludeFields);
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                obj.realmSet$enumDescription(null);
            } else {
                obj.realmSet$enumDescription(json.getString("enumDescription"));
            }
        }
        return obj;
    }

    /**
     * The object is assembled unmanaged and only then copied into the realm. Unknown names are
     * skipped. A JSON null must be consumed with skipValue(), or the reader would stay on that
     * token and the next nextName() would fail.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RealmStoryType m(Realm realm, JsonReader reader)
        throws IOException {
        RealmStoryType obj = new RealmStoryType();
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
     * A non-frozen proxy already in a realm with the same z1() path is returned as is. One whose
     * realm has a different d field is rejected. The cache is checked next, so an object reached
     * twice maps to one copy; only uncached objects go on to f().
     */
    public static RealmStoryType h(Realm realm, b_2 columnInfo, RealmStoryType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                BaseRealm otherRealm = objProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmStoryType) cachedRealmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the single column through an OsObjectBuilder, and t() wraps the resulting row in a
     * new proxy. The cache entry lets later references to the same source object reuse this copy.
     */
    public static RealmStoryType f(Realm realm, b_2 columnInfo, RealmStoryType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmStoryType) cachedRealmObject;
        }

        Table table = realm.l4(RealmStoryType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.l4(columnInfo.e, object.realmGet$enumDescription());

        ne realmObjectCopy = t(realm, builder.t4());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row key for an object already managed by a realm with the same path,
     * and adds no row. Otherwise a new row is created, and a null value leaves the column
     * unwritten; r() differs here.
     */
    public static long p(Realm realm, RealmStoryType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmStoryType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmStoryType.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before the field is written, so later lookups of the same object find
        // this row.
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p(). Objects already in the cache are skipped, and values are read through the
     * oe interface, so any implementer of it can be inserted.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmStoryType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmStoryType.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmStoryType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }

                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$enumDescription = ((oe) object).realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
                }
            }
        }
    }

    /**
     * Same as p() except that a null value is written explicitly with nativeSetNull. The column
     * therefore ends up null instead of keeping whatever it held after row creation.
     */
    public static long r(Realm realm, RealmStoryType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmStoryType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmStoryType.class);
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
     * Batch form of r(), with the same cache skip and explicit null write.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmStoryType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmStoryType.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmStoryType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$enumDescription = ((oe) object).realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
            }
        }
    }

    /**
     * Depth-limited detached copy. With maxDepth 1, a call at currentDepth 2 returns null. If the
     * cache holds a copy made at minDepth 1, a call at depth 1 or deeper returns that copy
     * unchanged. If the copy was made at minDepth 3, a call at depth 1 reuses it, lowers minDepth
     * to 1 and copies the field again.
     */
    public static RealmStoryType j(RealmStoryType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmStoryType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmStoryType();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmStoryType) cachedObject.object;
            }
            unmanagedObject = (RealmStoryType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$enumDescription(realmObject.realmGet$enumDescription());
        return unmanagedObject;
    }

    /**
     * The thread context is filled with the realm, the row and this class's column info before the
     * proxy is constructed, since b() reads from that same context. context.a() is called only
     * after construction.
     */
    static ne t(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        context.g(realm, row, realm.B1().j(RealmStoryType.class), false, Collections.<String>emptyList());
        ne obj = new ne();
        context.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they share the realm path (both may be null), the a2()
     * value, the version ID, the table name and the row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ne aRealmStoryType = (ne) o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aRealmStoryType.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aRealmStoryType.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return d.g().T() == aRealmStoryType.d.g().T();
    }

    /**
     * Hashes the realm path, table name and row key, which equals() also compares. The long row
     * key is folded into an int by XOR-ing its high 32 bits with its low 32 bits.
     */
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

    /**
     * A null field prints as the text "null", for example "RealmStoryType =
     * proxy[{enumDescription:null}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "RealmStoryType = proxy[" +
                "{enumDescription:" +
                (realmGet$enumDescription() != null ? realmGet$enumDescription() : "null") +
                "}" +
                "]";
    }

    /**
     * Returns the same class name that k() registers in the schema.
     */
    public static String o() {
        return "RealmStoryType";
    }

    /**
     * Holds the class name as a compile-time constant.
     */
    public static final class a_2 {
        public static final String a = "RealmStoryType";
    }

}
