/*
 * Backs a managed model object that has one string column, enumDescription: the accessors read and
 * write that column on the row held in proxyState, at the key held in columnInfo, and the static
 * helpers move values between unmanaged instances, JSON and the native table. The accessors
 * dereference proxyState and columnInfo, and only b() assigns them, from the per-thread context
 * that newProxyInstance fills just before it constructs a proxy. copy and the insert methods share
 * a cache map, so an object met twice maps to a single copy or row. equals and hashCode identify
 * an object by its realm's z1() value, its table name and its row key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.RealmWeekDayItemType;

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
 * Realm proxy class for {@link RealmWeekDayItemType}.
 */
@SuppressWarnings("all")
public class RealmWeekDayItemTypeRealmProxy extends RealmWeekDayItemType
        implements RealmObjectProxy, EnumLabelAccessors {

    private static final String tablePrefix = "";
    private RealmWeekDayItemTypeColumnInfo columnInfo;
    private ProxyState<RealmWeekDayItemType> proxyState;

    /**
     * Holds the column key for enumDescription, looked up by property name in the schema entry for
     * the "RealmWeekDayItemType" class.
     */
    static final class RealmWeekDayItemTypeColumnInfo extends ColumnInfo {
        long enumDescriptionColIndex;

        RealmWeekDayItemTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmWeekDayItemType");
            this.enumDescriptionColIndex = b("enumDescription", "enumDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor: d copies the column key from src, so the new instance resolves the
         * same column as the source.
         */
        RealmWeekDayItemTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Produces a copy through the copy constructor and passes the mutable flag on unchanged.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RealmWeekDayItemTypeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing a ColumnInfo of another model class
         * throws ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmWeekDayItemTypeColumnInfo src = (RealmWeekDayItemTypeColumnInfo) rawSrc;
            final RealmWeekDayItemTypeColumnInfo dst = (RealmWeekDayItemTypeColumnInfo) rawDst;
            dst.enumDescriptionColIndex = src.enumDescriptionColIndex;
        }
    }

    // Internal class name of the model.
    public static final class Names {
        public static final String className = "RealmWeekDayItemType";
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    RealmWeekDayItemTypeRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns early once proxyState exists, so later calls keep the first binding. Otherwise it
     * takes the column info and the state values from the context stored in BaseRealm.T for the
     * current thread, which newProxyInstance fills before it constructs the proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (RealmWeekDayItemTypeColumnInfo) context.c();
        proxyState = new ProxyState<RealmWeekDayItemType>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Calls I() on the realm held by proxyState before the read, then reads the string stored at
     * the column key on the row returned by g().
     */
    @Override
    public String realmGet$enumDescription() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.enumDescriptionColIndex);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        // When i() is true, the value is written through the row's table c() with the row key T().
        // If d() is false at that point, the call returns without writing anything.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.enumDescriptionColIndex,row.T(), true);
            } else {
                row.c().x0(columnInfo.enumDescriptionColIndex,row.T(), value, true);
            }
            return;
        }

        // Otherwise I() runs first; a null value clears the column through n(), and any other
        // value is stored through a().
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.enumDescriptionColIndex);
            return;
        }

        proxyState.g().a(columnInfo.enumDescriptionColIndex, value);
    }

    /**
     * Declares the single STRING property "enumDescription" for the class "RealmWeekDayItemType";
     * the result must agree with what the column-info constructor looks up by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmWeekDayItemType", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();

    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmWeekDayItemTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmWeekDayItemTypeColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "RealmWeekDayItemType";
    }

    /**
     * If the cache already holds a copy of this object, that copy is returned, so repeated
     * references within one pass share a single row. Otherwise one new row is built with the
     * string value, wrapped by newProxyInstance and cached before it is returned.
     */
    public static RealmWeekDayItemType copy(Realm realm, RealmWeekDayItemTypeColumnInfo columnInfo, RealmWeekDayItemType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (RealmWeekDayItemType) realmObjectProxy;
        }

        Table table = realm.l4(RealmWeekDayItemType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.enumDescriptionColIndex, object.realmGet$enumDescription());

        RealmWeekDayItemTypeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * For an unfrozen proxy whose realm is set, differing d fields on the two realms raise
     * IllegalArgumentException. Equal d fields together with equal z1() values return the object
     * itself with no copy. Frozen and unmanaged objects, and proxies from a realm with another
     * z1(), fall through to the cache check and then to copy.
     */
    public static RealmWeekDayItemType copyOrUpdate(Realm realm, RealmWeekDayItemTypeColumnInfo columnInfo, RealmWeekDayItemType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                if (proxy.a().f() != null) {
                    BaseRealm otherRealm = proxy.a().f();
                    if (otherRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    } else if (otherRealm.z1().equals(realm.z1())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (RealmWeekDayItemType) realmObjectProxy;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns null for null input or when currentDepth exceeds maxDepth. The cache records the
     * smallest depth at which each object was seen. A hit at the same or a greater depth returns
     * the cached copy unchanged; a hit at a smaller depth reuses that copy, lowers minDepth and
     * copies the field again. For example, an object first seen at depth 2 and met again at depth
     * 1 gets minDepth 1 and is refilled, while meeting it again at depth 3 returns the cached copy
     * at once.
     */
    public static RealmWeekDayItemType createDetachedCopy(RealmWeekDayItemType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmWeekDayItemType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmWeekDayItemType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmWeekDayItemType) cachedObject.object;
            }
            unmanagedObject = (RealmWeekDayItemType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$enumDescription(realmObject.realmGet$enumDescription());
        return unmanagedObject;
    }

    /**
     * The object comes from realm.O3 with an empty exclude list. enumDescription is touched only
     * when the key is present: an explicit JSON null stores null, any other value is read with
     * getString, and an absent key leaves the field as O3 created it.
     */
    public static RealmWeekDayItemType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException  {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmWeekDayItemType obj = realm.O3(RealmWeekDayItemType.class, true, excludeFields);
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                (obj).realmSet$enumDescription(null);
            } else {
                (obj).realmSet$enumDescription(json.getString("enumDescription"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged instance and skips any name other than
     * "enumDescription". A null token still has to be consumed with skipValue, or the reader would
     * stay on the value and the next nextName call would fail. The finished instance is then
     * stored with copyToRealm.
     */
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RealmWeekDayItemType createUsingJsonStream(Realm realm, JsonReader reader)
        throws java.io.IOException {
        RealmWeekDayItemType obj = new RealmWeekDayItemType();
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
     * An unfrozen proxy whose realm has the same z1() value as this realm returns its existing row
     * key and writes nothing. Otherwise a new row is created and entered in the cache before its
     * value is set. A null value is not written, so the column keeps whatever a fresh row holds.
     */
    public static long insert(Realm realm, RealmWeekDayItemType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null
                    && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmWeekDayItemType.class);
        long tableNativePtr = table.getNativePtr();
        RealmWeekDayItemTypeColumnInfo columnInfo = (RealmWeekDayItemTypeColumnInfo) realm.B1().j(RealmWeekDayItemType.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionColIndex, objKey, realmGet$enumDescription, false);
        }
        return objKey;
    }

    /**
     * The table, its native pointer and the column info are looked up once for the whole loop.
     * Objects already in the cache are skipped, so an object that appears twice in the iterator
     * yields one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmWeekDayItemType.class);
        long tableNativePtr = table.getNativePtr();
        RealmWeekDayItemTypeColumnInfo columnInfo = (RealmWeekDayItemTypeColumnInfo) realm.B1().j(RealmWeekDayItemType.class);
        RealmWeekDayItemType object;
        while (objects.hasNext()) {
            object = (RealmWeekDayItemType) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.a().f() != null
                        && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$enumDescription = object.realmGet$enumDescription();
            if (realmGet$enumDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionColIndex, objKey, realmGet$enumDescription, false);
            }
        }
    }

    /**
     * Follows the same path as insert, except that a null value is written explicitly with
     * nativeSetNull instead of being left out.
     */
    public static long insertOrUpdate(Realm realm, RealmWeekDayItemType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null
                    && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmWeekDayItemType.class);
        long tableNativePtr = table.getNativePtr();
        RealmWeekDayItemTypeColumnInfo columnInfo = (RealmWeekDayItemTypeColumnInfo) realm.B1().j(RealmWeekDayItemType.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionColIndex, objKey, realmGet$enumDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionColIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * List form of insertOrUpdate, with the same once-per-loop lookups and cache-based skipping of
     * repeats as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmWeekDayItemType.class);
        long tableNativePtr = table.getNativePtr();
        RealmWeekDayItemTypeColumnInfo columnInfo = (RealmWeekDayItemTypeColumnInfo) realm.B1().j(RealmWeekDayItemType.class);
        RealmWeekDayItemType object;
        while (objects.hasNext()) {
            object = (RealmWeekDayItemType) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.a().f() != null
                        && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$enumDescription = object.realmGet$enumDescription();
            if (realmGet$enumDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionColIndex, objKey, realmGet$enumDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionColIndex, objKey, false);
            }
        }
    }

    /**
     * The context is filled with the realm, the row and the column info from B1().j before the
     * constructor runs, because b() reads its bindings from that same per-thread context. a() is
     * called on the context after construction.
     */
    public static RealmWeekDayItemTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RealmWeekDayItemType.class), false, Collections.<String>emptyList());
        RealmWeekDayItemTypeRealmProxy obj = new RealmWeekDayItemTypeRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only if they have the same class, equal z1() values (two nulls count
     * as equal), the same a2() result, equal version IDs from each realm's p, equal table names
     * from P() and the same row key T(). Proxies that differ only in their version ID are
     * therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmWeekDayItemTypeRealmProxy aRealmWeekDayItemType = (RealmWeekDayItemTypeRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRealmWeekDayItemType.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmWeekDayItemType.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aRealmWeekDayItemType.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Combines z1(), the table name and the row key with the 17/31 scheme, using 0 for a null
     * string. The long key is folded by XOR of its high and low halves, so key 5 contributes 5.
     * Every field used here is also compared in equals, so equal proxies hash alike.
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
     * Checks validity before reading the column and returns "Invalid object" for an invalid proxy.
     * A valid proxy whose value is null prints as RealmWeekDayItemType =
     * proxy[{enumDescription:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmWeekDayItemType = proxy[");
        stringBuilder.append("{enumDescription:");
        stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
