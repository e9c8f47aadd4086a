/*
 * Proxies ApiStatus objects kept in a Realm. Getters and setters read and write a backing row
 * through the ProxyState in d, using the column keys held in c. Static helpers build the
 * three-column schema (id, apiUrl, modifiedAt) and resolve column keys. They also copy objects
 * into and out of a Realm, parse JSON in two styles, and write rows straight through native Table
 * calls. A proxy gets its realm, row and column info from the per-thread BaseRealm.T context in
 * b(), so every helper that makes one fills that context, constructs xf, then clears it. The copy
 * and insert helpers share a cache keyed by the source object, so each object is written once per
 * call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.ApiStatus;

import io.realm.exceptions.RealmException;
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

public class xf extends ApiStatus implements RealmObjectProxy, yf {

    private static final String f = "";

    /**
     * Built once when the class loads, and returned by n() so all callers share one schema
     * instance.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys for this proxy's table, taken from the thread context in b().
     */
    @SuppressWarnings("all")
    private xf.a_2 c;
    /**
     * Row, realm and state holder for this proxy, also created in b(); the getters and setters all
     * go through it.
     */
    @SuppressWarnings("all")
    private ProxyState<ApiStatus> d;

    @SuppressWarnings("all")
    static final class a_2 extends io.realm.internal.ColumnInfo {

        /**
         * Filled from the "id" lookup; f and g come from the "apiUrl" and "modifiedAt" lookups.
         */
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo info = schemaInfo.b("ApiStatus");
            this.e = b("id", "id", info);
            this.f = b("apiUrl", "apiUrl", info);
            this.g = b("modifiedAt", "modifiedAt", info);
        }

        /**
         * Copy constructor used by c(boolean): it delegates to the base class and then copies all
         * three keys through d(src, this).
         */
        a_2(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutableColumnInfo) {
            return new xf.a_2(this, mutableColumnInfo);
        }

        @Override
        protected final void d(
                io.realm.internal.ColumnInfo src,
                io.realm.internal.ColumnInfo dst
        ) {
            // Both casts assume src and dst are a_2 instances; any other ColumnInfo type throws
            // ClassCastException.
            final xf.a_2 srcCast = (xf.a_2) src;
            final xf.a_2 dstCast = (xf.a_2) dst;
            dstCast.e = srcCast.e;
            dstCast.f = srcCast.f;
            dstCast.g = srcCast.g;
        }
    }

    xf() {
        d.p();
    }

    @Override
    public void b() {
        // Returns early once d is set, so repeated calls keep the first context and never rebind
        // the proxy to another row.
        if (d != null) {
            return;
        }
        // The context must already have been filled by the caller, as in t(), l() and h(); its
        // values are copied here, so the caller can clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (xf.a_2) context.c();
        d = new ProxyState<ApiStatus>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$apiUrl() {
        d.f().I();
        return (java.lang.String) d.g().O(c.f);
    }

    @Override
    public void realmSet$apiUrl(String value) {
        // In the d.i() branch, the write goes to the row's table at the row's index, with the last
        // argument true. When d.d() is false, the value is dropped without error.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
            } else {
                row.c().x0(c.f, row.T(), value, true);
            }
        } else {
            // On the normal path, d.f().I() runs before the row is touched, and null is written
            // with n() rather than a null string.
            d.f().I();
            if (value == null) {
                d.g().n(c.f);
            } else {
                d.g().a(c.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        d.f().I();
        // The row returns a long, and the value is narrowed to int to match the field's type.
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // The primary key takes no value through this proxy: the d.i() branch ignores it, and
        // every other call throws after the d.f().I() call.
        if (d.i()) {
            // Left unchanged while the object is still being built.
        } else {
            d.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$modifiedAt() {
        d.f().I();
        // The null check comes first, so a null column gives null instead of being read as a Date.
        if (d.g().i(c.g)) {
            return null;
        }
        return (java.util.Date) d.g().G(c.g);
    }

    @Override
    public void realmSet$modifiedAt(Date value) {
        // Same two paths as realmSet$apiUrl, with the date written by n0 on the table or u on the
        // row.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
            } else {
                row.c().n0(c.g, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
            } else {
                d.g().u(c.g, value);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects return a fixed text before any getter runs. For example, id 5 with both
        // other fields null gives "ApiStatus = proxy[{id:5},{apiUrl:null},{modifiedAt:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ApiStatus = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiUrl:");
        stringBuilder.append(realmGet$apiUrl() != null ? realmGet$apiUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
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
        // Hashes the same three row values that equals compares, so equal proxies get equal
        // hashes.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Starts from 17 and folds in each value with factor 31, adding 0 for a null string. The
        // long is reduced by xoring its halves, so 4294967297 (2^32+1) becomes 2^32, whose int
        // cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another xf can be equal, so an unmanaged ApiStatus never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        xf aApiStatus = (xf) o;

        BaseRealm otherRealm = aApiStatus.d.f();
        BaseRealm thisRealm = d.f();
        String otherRealmPath = otherRealm.z1();
        String realmPath = thisRealm.z1();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // Two proxies for the same row still differ if their realms differ in a2() or in
        // p.getVersionID().
        if (thisRealm.a2() != otherRealm.a2()) return false;
        if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aApiStatus.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both realm strings, the a2() and version checks, both table strings and
        // both T() values match.
        if (d.g().T() != aApiStatus.d.g().T()) return false;

        return true;
    }

    public static String o() {
        return "ApiStatus";
    }

    public static final class b_2 {
        public static final String a = "ApiStatus";
    }

    private static OsObjectSchemaInfo k() {
        // The count 3 matches the three properties added below. Only id is added with its first
        // and last flags set to true; apiUrl and modifiedAt have all three flags false.
        OsObjectSchemaInfo.Builder osObjectSchemaInfoBuilder = new OsObjectSchemaInfo.Builder("", "ApiStatus", false, 3, 0);
        osObjectSchemaInfoBuilder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        osObjectSchemaInfoBuilder.d("", "apiUrl", RealmFieldType.STRING, false, false, false);
        osObjectSchemaInfoBuilder.d("", "modifiedAt", RealmFieldType.DATE, false, false, false);
        return osObjectSchemaInfoBuilder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    public static xf.a_2 i(OsSchemaInfo schemaInfo) {
        return new xf.a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged copy, stopping with null past maxDepth or on null input. The cache stops
     * one source object from being copied twice.
     */
    public static ApiStatus j(ApiStatus realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApiStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApiStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at depth 1 is reused as-is when met again at depth 2. If it is met at
            // depth 0, its depth drops to 0 and its fields are filled again below.
            if (currentDepth >= cachedObject.a) {
                return (ApiStatus) cachedObject.b;
            } else {
                unmanagedObject = (ApiStatus) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$apiUrl(realmObject.realmGet$apiUrl());
        unmanagedObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());
        return unmanagedObject;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row
     * matching "id" is reused. Otherwise a new object is made, and a missing "id" key throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static ApiStatus l(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        xf obj = null;
        if (update) {
            Table table = realm.l4(ApiStatus.class);
            long pkColumnIndex = ((xf.a_2) realm.B1().j(ApiStatus.class)).e;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // A result of -1 from table.t means no row holds that id, which leaves obj null and
            // falls through to creation.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
                try {
                    context.g(realm, table.U(rowIndex), realm.B1().j(ApiStatus.class), false, Collections.<String> emptyList());
                    obj = new xf();
                } finally {
                    // Cleared in finally, so a failure while binding the proxy does not leave this
                    // row in the thread context.
                    context.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed as a null key to N3.
                    obj = (xf) realm.N3(ApiStatus.class, null, true, excludeFields);
                } else {
                    obj = (xf) realm.N3(ApiStatus.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Fields absent from the JSON keep their current values; only keys that are present are
        // written, and JSON null writes null.
        if (json.has("apiUrl")) {
            if (json.isNull("apiUrl")) {
                obj.realmSet$apiUrl(null);
            } else {
                obj.realmSet$apiUrl(json.getString("apiUrl"));
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                obj.realmSet$modifiedAt(null);
            } else {
                Object timestamp = json.get("modifiedAt");
                // A string date is parsed by JsonUtils.b. Any other value is read as a long of
                // milliseconds, so 0 gives the Date for the epoch.
                if (timestamp instanceof String) {
                    obj.realmSet$modifiedAt(io.realm.internal.android.JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$modifiedAt(new Date(json.getLong("modifiedAt")));
                }
            }
        }
        return obj;
    }

    @a.b_2(11)
    public static ApiStatus m(Realm realm, JsonReader reader)
            throws IOException {
        // Reads the stream into an unmanaged object first; it is stored only at the end, through
        // copyToRealmOrUpdate.
        ApiStatus obj = new ApiStatus();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is skipped before throwing.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("apiUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$apiUrl(null);
                } else {
                    obj.realmSet$apiUrl((String) reader.nextString());
                }
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps above -1 are stored: 1000 becomes Date(1000), while -1 or -5
                    // leaves modifiedAt unset.
                    if (timestamp > -1) {
                        obj.realmSet$modifiedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$modifiedAt(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else {
                // Unknown names have their values skipped, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so an id can appear in any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to the given row: fill the context, construct xf, then clear the context
     * so the next proxy starts empty.
     */
    static xf t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(ApiStatus.class), false, Collections.<String>emptyList());
        xf proxyObject = new xf();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a managed ApiStatus for object. A non-frozen proxy from another thread's realm
     * throws. One whose realm has the same z1() string is returned unchanged, and an object
     * already in the cache returns its earlier copy.
     */
    public static ApiStatus h(Realm realm, xf.a_2 columnInfo, ApiStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApiStatus) cachedRealmObject;
        }

        ApiStatus realmObject = null;
        // When update is asked for, looks the id up in the table. If no row is found, the call
        // falls back to f(); otherwise a proxy is bound to that row and cached before u()
        // overwrites its columns.
        if (canUpdate) {
            Table table = realm.l4(ApiStatus.class);
            long pkColumnIndex = table.t(columnInfo.e, object.realmGet$id());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.g(realm, table.U(pkColumnIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new xf();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // f() gets the caller's original update flag, not canUpdate, which may have been cleared
        // above.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    public static ApiStatus f(Realm realm, xf.a_2 columnInfo, ApiStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this object was already copied during the same call.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApiStatus) cachedRealmObject;
        }

        Table table = realm.l4(ApiStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.l4(columnInfo.f, newObject.realmGet$apiUrl());
        builder.n3(columnInfo.g, newObject.realmGet$modifiedAt());
        // builder.t4() gives the row that t() wraps in a proxy; the proxy is cached under the
        // source object.
        xf realmObject = t(realm, builder.t4());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into the table and returns its row index. A non-frozen proxy already in a
     * realm with the same z1() string just gives its own index.
     */
    public static long p(Realm realm, ApiStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(ApiStatus.class);
        long tableNativePtr = table.getNativePtr();
        xf.a_2 columnInfo = (xf.a_2) realm.B1().j(ApiStatus.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        // primaryKeyValue holds the autoboxed int id, so it is non-null, and the lookup runs for
        // every object.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // A new row is created only when no row holds the id; when a row is found, the key is
            // passed to Table.A0.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$apiUrl = object.realmGet$apiUrl();
        // Only non-null values are written, so a null field leaves that column as it was; dates
        // are stored as getTime() milliseconds.
        if (realmGet$apiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$apiUrl, false);
        }
        Date realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p(): each object goes through the same find-or-create and non-null writes, and
     * its row index is recorded in cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(ApiStatus.class);
        long tableNativePtr = table.getNativePtr();
        xf.a_2 columnInfo = (xf.a_2) realm.B1().j(ApiStatus.class);
        long pkColumnIndex = columnInfo.e;
        ApiStatus object = null;
        while (objects.hasNext()) {
            object = (ApiStatus) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator are written
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                // Managed objects in this realm are only recorded with their own row index and not
                // rewritten.
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$apiUrl = object.realmGet$apiUrl();
            if (realmGet$apiUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$apiUrl, false);
            }
            Date realmGet$modifiedAt = object.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt.getTime(), false);
            }
        }
    }

    /**
     * Like p(), but it never calls Table.A0 on a found row, and it writes every column. A null
     * field sets the column to null, so an existing row ends up holding exactly the object's
     * values.
     */
    public static long r(Realm realm, ApiStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(ApiStatus.class);
        long tableNativePtr = table.getNativePtr();
        xf.a_2 columnInfo = (xf.a_2) realm.B1().j(ApiStatus.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // Integer.valueOf gives a non-null box, so the lookup always runs.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$apiUrl = object.realmGet$apiUrl();
        if (realmGet$apiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$apiUrl, false);
        } else {
            // Explicit nulls here are what set r() apart from p(), which leaves the column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Date realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of r() with the same cache skipping as q(): every non-cached object overwrites
     * all columns of its found or new row.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(ApiStatus.class);
        long tableNativePtr = table.getNativePtr();
        xf.a_2 columnInfo = (xf.a_2) realm.B1().j(ApiStatus.class);
        long pkColumnIndex = columnInfo.e;
        ApiStatus object = null;
        while (objects.hasNext()) {
            object = (ApiStatus) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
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
            String realmGet$apiUrl = object.realmGet$apiUrl();
            if (realmGet$apiUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$apiUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Date realmGet$modifiedAt = object.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
        }
    }

    /**
     * Overwrites all three columns of the row matching newObject's id from its current values,
     * then calls builder.w4(). It returns the proxy that h() already bound to that row, not a new
     * one.
     */
    static ApiStatus u(Realm realm, xf.a_2 columnInfo, ApiStatus realmObject, ApiStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(ApiStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.l4(columnInfo.f, newObject.realmGet$apiUrl());
        builder.n3(columnInfo.g, newObject.realmGet$modifiedAt());
        builder.w4();
        return realmObject;
    }
}
