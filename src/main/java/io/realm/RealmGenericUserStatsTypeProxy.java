/*
 * Maps a model type with a single nullable string column, "enumDescription", onto a Realm table
 * and reads and writes that column through a per-instance ProxyState. The column-info class
 * resolves the column's index by name from the stored schema, and every accessor and static helper
 * addresses the column through that index. Static helpers copy unmanaged objects in through an
 * OsObjectBuilder, bulk-insert rows with native string and null setters, build objects from a
 * JSONObject or a JsonReader stream, and make depth-limited detached copies. A managed proxy is
 * made only by newInstance, which passes the realm, row and column info to the thread-local
 * context before calling the constructor, so that b() can read them from that context when it
 * later fills columnInfo and proxyState.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.RealmGenericUserStatsType;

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

/**
 * Managed form of the model: the getter and setter override the model's accessors and route each
 * call through proxyState, and a() exposes that state to the static helpers so they can reach
 * another object's realm and row.
 */
public class RealmGenericUserStatsTypeProxy extends RealmGenericUserStatsType
        implements RealmObjectProxy, EnumDescriptionAccessor {

    /**
     * Holds the resolved index of the one persisted column; super(1) is passed the count of
     * columns it tracks.
     */
    static final class RealmGenericUserStatsTypeColumnInfo extends ColumnInfo {
        long enumDescriptionIndex;

        RealmGenericUserStatsTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmGenericUserStatsType");
            // The index is looked up by the column's name in this type's object schema, so it
            // follows whatever position the stored schema gives that column.
            this.enumDescriptionIndex = b("enumDescription", "enumDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor: d copies the long index into the new instance, so the copy keeps its
         * own value.
         */
        RealmGenericUserStatsTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RealmGenericUserStatsTypeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so it must only be given instances of this
         * column-info type.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmGenericUserStatsTypeColumnInfo src = (RealmGenericUserStatsTypeColumnInfo) rawSrc;
            final RealmGenericUserStatsTypeColumnInfo dst = (RealmGenericUserStatsTypeColumnInfo) rawDst;
            dst.enumDescriptionIndex = src.enumDescriptionIndex;
        }
    }

    private static final String EMPTY = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private RealmGenericUserStatsTypeColumnInfo columnInfo;
    private ProxyState<RealmGenericUserStatsType> proxyState;

    RealmGenericUserStatsTypeProxy() {
        proxyState.p();
    }

    /**
     * Returns early once proxyState is set, so only the first call reads the thread-local context;
     * later calls keep the state already held.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadState = BaseRealm.T.get();
        this.columnInfo = (RealmGenericUserStatsTypeColumnInfo) threadState.c();
        this.proxyState = new ProxyState<RealmGenericUserStatsType>(this);
        proxyState.r(threadState.e());
        proxyState.s(threadState.f());
        proxyState.o(threadState.b());
        proxyState.q(threadState.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$enumDescription() {
        proxyState.f().I();
        // The value is read from the row held by proxyState, at the index stored in columnInfo.
        return (java.lang.String) proxyState.g().O(columnInfo.enumDescriptionIndex);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        // Two write paths: when i() is true, the value goes to the table through row.c() using the
        // row's T() value, and the call is dropped silently when d() is false; otherwise it goes
        // straight to the row, with n for null and a for a string.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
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

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the single STRING property whose name must match the one the column info looks
        // up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmGenericUserStatsType", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmGenericUserStatsTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmGenericUserStatsTypeColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "RealmGenericUserStatsType";
    }

    @SuppressWarnings("cast")
    public static RealmGenericUserStatsType createDetachedCopy(RealmGenericUserStatsType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once the depth limit is passed, so nested copies stop there; a null input
        // also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged copy per source object along with the depth it was made
        // at. If it was first reached at depth 2 and is now reached at depth 1, the same copy is
        // reused and its depth is lowered to 1; if it is now reached at depth 3, the cached copy
        // is returned unchanged.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGenericUserStatsType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmGenericUserStatsType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RealmGenericUserStatsType) cachedObject.b;
            }
            unmanagedObject = (RealmGenericUserStatsType) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The string field is the only data copied; the String reference is shared rather than
        // duplicated.
        unmanagedObject.realmSet$enumDescription(realmObject.realmGet$enumDescription());

        return unmanagedObject;
    }

    public static RealmGenericUserStatsType copyOrUpdate(Realm realm, RealmGenericUserStatsTypeColumnInfo columnInfo, RealmGenericUserStatsType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed, not frozen and bound to a realm is checked first: a
        // differing d between the two realms throws, and a matching z1() path means it already
        // lives here, so it is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext threadState = BaseRealm.T.get();
        // A cache hit returns the copy made earlier in the same operation, so one source object
        // maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGenericUserStatsType) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmGenericUserStatsType copy(Realm realm, RealmGenericUserStatsTypeColumnInfo columnInfo, RealmGenericUserStatsType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGenericUserStatsType) cachedRealmObject;
        }

        // The value is staged in the builder, t4() produces the row, and newInstance wraps that
        // row in a proxy; caching afterwards lets later references to the same source reuse it.
        Table table = realm.l4(RealmGenericUserStatsType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.l4(columnInfo.enumDescriptionIndex, newObject.realmGet$enumDescription());

        RealmGenericUserStatsTypeProxy realmObjectCopy = newInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * An object already managed by a realm with the same path is not inserted again; the long from
     * its own proxy state's row is returned in place of a new key.
     */
    public static long insert(Realm realm, RealmGenericUserStatsType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(RealmGenericUserStatsType.class);
        long tableNativePtr = table.getNativePtr();
        RealmGenericUserStatsTypeColumnInfo columnInfo = (RealmGenericUserStatsTypeColumnInfo) realm.B1().j(RealmGenericUserStatsType.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before fields are written. A null string is skipped, leaving the
        // column as the new row holds it.
        cache.put(object, objKey);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, realmGet$enumDescription, false);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are resolved once before the loop, and objects already
     * in the cache are skipped, so a duplicate in the iterator produces one row.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmGenericUserStatsType.class);
        long tableNativePtr = table.getNativePtr();
        RealmGenericUserStatsTypeColumnInfo columnInfo = (RealmGenericUserStatsTypeColumnInfo) realm.B1().j(RealmGenericUserStatsType.class);
        RealmGenericUserStatsType object = null;
        while (objects.hasNext()) {
            object = (RealmGenericUserStatsType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // Managed objects from a realm with the same path are recorded under their
                    // existing row value and no row is created for them.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$enumDescription = object.realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, realmGet$enumDescription, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that a null string is written explicitly with nativeSetNull
     * instead of being skipped; the row still comes from createRow.
     */
    public static long insertOrUpdate(Realm realm, RealmGenericUserStatsType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(RealmGenericUserStatsType.class);
        long tableNativePtr = table.getNativePtr();
        RealmGenericUserStatsTypeColumnInfo columnInfo = (RealmGenericUserStatsTypeColumnInfo) realm.B1().j(RealmGenericUserStatsType.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, realmGet$enumDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache-based skipping as insertAll and the explicit
     * null write for each new row.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmGenericUserStatsType.class);
        long tableNativePtr = table.getNativePtr();
        RealmGenericUserStatsTypeColumnInfo columnInfo = (RealmGenericUserStatsTypeColumnInfo) realm.B1().j(RealmGenericUserStatsType.class);
        RealmGenericUserStatsType object = null;
        while (objects.hasNext()) {
            object = (RealmGenericUserStatsType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$enumDescription = object.realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, realmGet$enumDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, objKey, false);
                }
            }
        }
    }

    public static RealmGenericUserStatsType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object comes from realm.O3 before any JSON field is read. A missing key leaves the
        // field as O3 produced it, an explicit JSON null sets null, and any other value is read
        // with getString.
        RealmGenericUserStatsType obj = realm.O3(RealmGenericUserStatsType.class, true, excludeFields);
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                obj.realmSet$enumDescription(null);
            } else {
                obj.realmSet$enumDescription((String) json.getString("enumDescription"));
            }
        }
        return obj;
    }

    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RealmGenericUserStatsType createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is filled unmanaged and is copied into the realm only after the whole JSON
        // object has been read.
        RealmGenericUserStatsType object = new RealmGenericUserStatsType();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                // A null token must still be consumed with skipValue so the reader stays
                // positioned on the next name; names other than enumDescription are skipped the
                // same way. If the key appears twice, the last value wins.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    object.realmSet$enumDescription(null);
                } else {
                    object.realmSet$enumDescription((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(object);
    }

    private static RealmGenericUserStatsTypeProxy newInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext threadState = BaseRealm.T.get();
        // The context is filled with the realm, row and this type's column info immediately before
        // construction, and a() is called on it right after, so the constructor and b() see this
        // object's data.
        threadState.g(realm, row, realm.B1().j(RealmGenericUserStatsType.class), false, Collections.<String>emptyList());
        RealmGenericUserStatsTypeProxy obj = new RealmGenericUserStatsTypeProxy();
        threadState.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they share the realm path (null-safe), the same a2() value,
     * the same version ID, the same table name and the same row value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmGenericUserStatsTypeProxy aRealmGenericUserStatsType = (RealmGenericUserStatsTypeProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRealmGenericUserStatsType.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmGenericUserStatsType.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aRealmGenericUserStatsType.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row value with the usual 17 and 31 multipliers; version
     * and a2() are left out, which keeps hashes equal for equal objects.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long into the low ones before narrowing: for 0x100000001
        // the shift gives 1, the XOR gives 0x100000000, and the int cast gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row; otherwise a null value prints as
        // "null", for example "RealmGenericUserStatsType = proxy[{enumDescription:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmGenericUserStatsType = proxy[");
        stringBuilder.append("{enumDescription:");
        stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Holds the same table-name string that getTableName returns.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "RealmGenericUserStatsType";
    }
}
