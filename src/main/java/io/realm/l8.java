/*
 * Managed-object proxy for Supplements, storing two non-nullable integer columns, "remains" and
 * "total". SupplementsColumnInfo resolves each column's key by property name from the schema. The
 * instance accessors read and write those columns through the row held in proxyState, which b()
 * fills once from a context that bindRow prepares before constructing the proxy. Static helpers
 * bring data in by three routes: JSON into a managed object, copy/copyOrUpdate through an
 * OsObjectBuilder, and insert/insertOrUpdate writing native cells directly by object key.
 * createDetachedCopy goes the other way and produces a plain Supplements. The cache maps let the
 * batch inserts, copy and createDetachedCopy recognise an object they already handled.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.Supplements;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class l8 extends Supplements
    implements RealmObjectProxy, com_allarix_models_generic_SupplementsRealmProxyInterface {

    /**
     * Holds the column keys for the "Supplements" class and can be copied into another instance. d
     * copies both fields, so a new column needs a field here, a lookup in the schema constructor
     * and a line in d.
     */
    static final class SupplementsColumnInfo extends ColumnInfo {
        long remainsIndex;
        long totalIndex;

        /**
         * Looks each column up by its property name in the class's schema entry. The 2 given to
         * super matches the two columns looked up below.
         */
        SupplementsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Supplements");
            this.remainsIndex = b("remains", "remains", objectSchemaInfo);
            this.totalIndex = b("total", "total", objectSchemaInfo);
        }

        /**
         * Used by c to duplicate an existing instance. d runs after super, so both keys end up
         * taken from src.
         */
        SupplementsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new SupplementsColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SupplementsColumnInfo src = (SupplementsColumnInfo) rawSrc;
            final SupplementsColumnInfo dst = (SupplementsColumnInfo) rawDst;
            dst.remainsIndex = src.remainsIndex;
            dst.totalIndex = src.totalIndex;
        }
    }

    public static final class ClassNameHelper {
        public static final String CLASS_NAME = "Supplements";
    }

    private static final String tableNamePrefix = "";
    /**
     * Set in b() by casting what the context's c() returns. The accessors rely on it holding this
     * class's column keys.
     */
    private SupplementsColumnInfo columnInfo;
    private ProxyState<Supplements> proxyState;
    private static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchema();

    l8() {
        proxyState.p();
    }

    /**
     * The body runs only once, because a non-null proxyState means it already ran. It takes the
     * current context from BaseRealm.T and copies its c(), e(), f(), b() and d() values into
     * columnInfo and a new ProxyState. The context must therefore be filled, as bindRow does,
     * before this is reached.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.h_2 context = BaseRealm.T.get();
        columnInfo = (SupplementsColumnInfo) context.c();
        proxyState = new ProxyState<Supplements>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$remains() {
        proxyState.f().I();
        // The cast keeps only the low 32 bits of the stored long, so a stored 4294967301 (2^32 +
        // 5) would read back as 5.
        return (int) proxyState.g().E(columnInfo.remainsIndex);
    }

    /**
     * proxyState.i() picks one of two write paths. When i() is true, the value goes through the
     * row's table with the row key T(), and the write is dropped without error if d() is false.
     * Otherwise f().I() runs before the row's own h sets the cell. realmSet$total below has the
     * same shape.
     */
    @Override
    public void realmSet$remains(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.remainsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.remainsIndex, value);
        }
    }

    @Override
    public int realmGet$total() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalIndex);
    }

    @Override
    public void realmSet$total(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.totalIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.totalIndex, value);
        }
    }

    /**
     * Built once, at class load, to initialise objectSchemaInfo. The two INTEGER properties here
     * must match the two names resolved in SupplementsColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Supplements", false, 2, 0);
        builder.d("", "remains", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "total", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getObjectSchemaInfo() {
        return objectSchemaInfo;
    }

    public static SupplementsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SupplementsColumnInfo(schemaInfo);
    }

    /**
     * Obtains the managed object through realm.O3 before reading any JSON, then sets only the keys
     * that are present. A missing key leaves that field as O3 produced it, while an explicit null
     * throws IllegalArgumentException because both columns are non-nullable. For example,
     * {"remains": 3} sets remains to 3 and leaves total untouched.
     */
    public static Supplements createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        Supplements obj = realm.O3(Supplements.class, true, Collections.<String>emptyList());
        if (json.has("remains")) {
            if (json.isNull("remains")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remains' to null.");
            } else {
                obj.realmSet$remains(json.getInt("remains"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
            } else {
                obj.realmSet$total(json.getInt("total"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static Supplements createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Supplements obj = new Supplements();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("remains")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception, so the reader is
                    // left past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remains' to null.");
                } else {
                    obj.realmSet$remains(reader.nextInt());
                }
            } else if (name.equals("total")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
                } else {
                    obj.realmSet$total(reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy whose f() has the same z1() as this
     * realm. It throws when that f() has a different d field than this realm. Otherwise a proxy
     * already in cache is reused, and only after that does copy build a new row.
     */
    public static Supplements copyOrUpdate(Realm realm, SupplementsColumnInfo columnInfo, Supplements object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Supplements) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads both values from newObject, hands them to an OsObjectBuilder on the Supplements table,
     * and binds the row returned by t4 to a fresh proxy. Storing that proxy in cache under
     * newObject means a later copy of the same source returns this proxy instead of making a
     * second row.
     */
    public static Supplements copy(Realm realm, SupplementsColumnInfo columnInfo, Supplements newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Supplements) cachedRealmObject;
        }

        Table table = realm.l4(Supplements.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        l8 realmObjectCopy;

        builder.I3(columnInfo.remainsIndex, newObject.realmGet$remains());
        builder.I3(columnInfo.totalIndex, newObject.realmGet$total());

        realmObjectCopy = bindRow(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing row key when object is a non-frozen proxy already in this realm (same
     * z1()). Otherwise it creates a row, records the key in cache, then writes both values through
     * the native table pointer and that key.
     */
    public static long insert(Realm realm, Supplements object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(Supplements.class);
        long tableNativePtr = table.getNativePtr();
        SupplementsColumnInfo columnInfo = (SupplementsColumnInfo) realm.B1().j(Supplements.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainsIndex, objKey, object.realmGet$remains(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
        return objKey;
    }

    /**
     * Column info and the native pointer are fetched once for the whole batch. An object already
     * in cache is skipped, so an object repeated in the iterator produces one row. An object
     * already in this realm only has its existing key cached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Supplements.class);
        long tableNativePtr = table.getNativePtr();
        SupplementsColumnInfo columnInfo = (SupplementsColumnInfo) realm.B1().j(Supplements.class);
        while (objects.hasNext()) {
            Supplements object = (Supplements) objects.next();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.remainsIndex, objKey, object.realmGet$remains(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
        }
    }

    /**
     * Takes the same steps as the single insert. A managed object in this realm yields its key,
     * and anything else gets a new row with both values written.
     */
    public static long insertOrUpdate(Realm realm, Supplements object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(Supplements.class);
        long tableNativePtr = table.getNativePtr();
        SupplementsColumnInfo columnInfo = (SupplementsColumnInfo) realm.B1().j(Supplements.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainsIndex, objKey, object.realmGet$remains(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
        return objKey;
    }

    /**
     * Uses the same per-object checks as the batch insert: cached objects are skipped, objects in
     * this realm have their key cached, and the rest get new rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Supplements.class);
        long tableNativePtr = table.getNativePtr();
        SupplementsColumnInfo columnInfo = (SupplementsColumnInfo) realm.B1().j(Supplements.class);
        while (objects.hasNext()) {
            Supplements object = (Supplements) objects.next();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.remainsIndex, objKey, object.realmGet$remains(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps the shallowest depth at which
     * each source was copied. If realmObject was cached at depth 2 and is reached at depth 3, the
     * cached copy is returned as is. If it is reached at depth 1, the same copy is reused, its
     * depth is lowered to 1, and its fields are copied again.
     */
    public static Supplements createDetachedCopy(Supplements realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Supplements unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Supplements();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a){
                return (Supplements) cachedObject.b;
            }
            unmanagedObject = (Supplements) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // Copy the field values into the unmanaged object
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Values are read through the managed accessors and set on the plain copy, which the
        // caller owns.
        final Supplements proxyState = realmObject;
        final Supplements unmanagedCopy = unmanagedObject;
        unmanagedCopy.realmSet$remains(proxyState.realmGet$remains());
        unmanagedCopy.realmSet$total(proxyState.realmGet$total());
        return unmanagedObject;
    }

    /**
     * Passes the realm, the row and the realm's column info for Supplements to the context's g
     * before constructing l8, so the context is ready when b() reads it. objectContext.a() runs
     * only after construction.
     */
    static l8 bindRow(BaseRealm realm, Row row) {
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(Supplements.class), false, Collections.<String> emptyList());
        l8 obj = new l8();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal when their z1() strings match (both null counts as a match) and their
     * a2() values match. Their p version IDs, the table names from P() and the row keys from T()
     * must also match. Proxies of different classes are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        l8 aSupplements = (l8)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aSupplements.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aSupplements.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aSupplements.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Mixes z1(), the table name and the row key using the 17/31 scheme. It leaves out the version
     * that equals checks, which still keeps equal objects on equal hashes. The long key is folded
     * into an int: for key 4294967298 (2^32 + 2), key >>> 32 is 1, the XOR gives 2^32 + 3, and the
     * cast keeps 3.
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
     * Must stay equal to CLASS_NAME and to the name used in the schema builder and the column
     * lookups.
     */
    public static String getTableName() {
        return "Supplements";
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any accessor runs.
     * Otherwise remains 5 and total 10 give "Supplements = proxy[{remains:5},{total:10}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Supplements = proxy[");
        stringBuilder.append("{remains:");
        stringBuilder.append(realmGet$remains());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
