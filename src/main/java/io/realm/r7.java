/*
 * Binds the RealmDietType model's single string field, enumDescription, to a row of a Realm table
 * through a proxy subclass. A static schema description and a per-schema column-index holder tell
 * the accessors which column to use. newProxyInstance fills a shared thread-local
 * RealmObjectContext before constructing a proxy, and b() reads its column info and proxy state
 * back from that context. Static helpers build objects from JSON, copy unmanaged objects into a
 * Realm, bulk-insert rows through native table calls, and make detached unmanaged copies. Equality
 * and hashing compare the realm, the table and the row rather than field values.
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.RealmDietType;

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
 * Proxy for RealmDietType: every read and write of enumDescription goes to the row held in
 * proxyState rather than to the superclass field.
 */
@SuppressWarnings("all")
public class r7 extends RealmDietType
    implements RealmObjectProxy, s7 {

    /**
     * Holds the column index of enumDescription for one schema, so accessors avoid a name lookup
     * on every call.
     */
    static final class RealmDietTypeColumnInfo extends ColumnInfo {
        long enumDescriptionIndex;

        RealmDietTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The superclass is sized for the one column this class tracks.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmDietType");
            // The index found for enumDescription in the RealmDietType schema is kept for all
            // later reads and writes.
            this.enumDescriptionIndex = this.b("enumDescription", "enumDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor: d() below moves the index across, so the copy points at the same
         * column as src.
         */
        RealmDietTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RealmDietTypeColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmDietTypeColumnInfo src = (RealmDietTypeColumnInfo) rawSrc;
            final RealmDietTypeColumnInfo dst = (RealmDietTypeColumnInfo) rawDst;
            dst.enumDescriptionIndex = src.enumDescriptionIndex;
        }
    }

    private static final String f = "";
    /**
     * Built once at class load; every call to getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RealmDietTypeColumnInfo columnInfo;
    private ProxyState<RealmDietType> proxyState;

    r7() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // Column info and every proxy state value come from the same context object that
        // newProxyInstance filled before constructing the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        columnInfo = (RealmDietTypeColumnInfo) objectContext.c();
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

    @SuppressWarnings("cast")
    public String realmGet$enumDescription() {
        proxyState.f().I();
        // The row's value comes back untyped and is cast to String, since the schema declares this
        // column as STRING.
        return (java.lang.String) proxyState.g().O(columnInfo.enumDescriptionIndex);
    }

    public void realmSet$enumDescription(String value) {
        // Two write paths. Under the first, nothing is written unless proxyState.d() holds, and
        // the value goes to the row's table by the row key T().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null needs a separate table call because the string setter takes a value; the second
            // branch below splits the same way.
            if (value == null) {
                row.c().u0(columnInfo.enumDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.enumDescriptionIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.enumDescriptionIndex);
            return;
        }
        proxyState.g().a(columnInfo.enumDescriptionIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmDietType", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmDietTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDietTypeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmDietType";
    }

    /**
     * A key absent from json leaves the field as O3 created it, while an explicit JSON null stores
     * null. For example, {} changes nothing, and {"enumDescription":null} stores null.
     */
    public static RealmDietType createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmDietType obj = realm.O3(RealmDietType.class, true, excludeFields);
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                obj.realmSet$enumDescription(null);
            } else {
                obj.realmSet$enumDescription((String) json.getString("enumDescription"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RealmDietType createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmDietType obj = new RealmDietType();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                // A null token must still be consumed with skipValue, or the reader would stay on
                // it and the next nextName() would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$enumDescription(null);
                } else {
                    obj.realmSet$enumDescription((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is built unmanaged from the stream and only then handed to copyToRealm, so a parse
        // failure midway creates nothing in the Realm.
        return realm.copyToRealm(obj);
    }

    public static RealmDietType copyOrUpdate(Realm realm, RealmDietTypeColumnInfo columnInfo,
            RealmDietType object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // An object already managed by a live, non-frozen Realm is not copied again if its realm
        // has the same z1() string; it is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // Realms whose d fields differ are rejected with an exception before any row is
            // written.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source object met earlier in the same copy run returns the proxy already made for it,
        // so shared references do not create duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDietType) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers the field value in an OsObjectBuilder, wraps the row returned by t4() in a new
     * proxy, and records it in cache against the source object.
     */
    public static RealmDietType copy(Realm realm, RealmDietTypeColumnInfo columnInfo,
            RealmDietType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmDietType) cachedRealmObject;
        }
        Table table = realm.l4(RealmDietType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.enumDescriptionIndex, newObject.realmGet$enumDescription());
        r7 realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    static r7 newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The context is filled with the realm, row and column info before the constructor runs,
        // and objectContext.a() is called straight after.
        objectContext.g(realm, row, realm.B1().j(RealmDietType.class), false, Collections.<String> emptyList());
        r7 obj = new r7();
        objectContext.a();
        return obj;
    }

    public static long insert(Realm realm, RealmDietType object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm gets no new row; its existing row key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(RealmDietType.class);
        long tableNativePtr = table.getNativePtr();
        RealmDietTypeColumnInfo columnInfo = (RealmDietTypeColumnInfo) realm.B1().j(RealmDietType.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is added before the field is written, so the object counts as handled
        // even if that write throws.
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        // A null description is never written, so the new row keeps whatever the column holds for
        // a fresh row.
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        }
        return rowIndex;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once per batch rather than once per
        // object.
        Table table = realm.l4(RealmDietType.class);
        long tableNativePtr = table.getNativePtr();
        RealmDietTypeColumnInfo columnInfo = (RealmDietTypeColumnInfo) realm.B1().j(RealmDietType.class);
        RealmDietType object = null;
        while (objects.hasNext()) {
            object = (RealmDietType) objects.next();
            // Objects already in cache are skipped, so an object listed twice in the iterator
            // produces only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                // Managed objects of this Realm are recorded with their existing row key so later
                // lookups in cache still find them.
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$enumDescription = object.realmGet$enumDescription();
            if (realmGet$enumDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
            }
        }
    }

    /**
     * Unlike insert, it writes null explicitly when the description is null, instead of leaving
     * the column untouched.
     */
    public static long insertOrUpdate(Realm realm, RealmDietType object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(RealmDietType.class);
        long tableNativePtr = table.getNativePtr();
        RealmDietTypeColumnInfo columnInfo = (RealmDietTypeColumnInfo) realm.B1().j(RealmDietType.class);
        // A new row is created for every object not managed by this Realm; nothing here looks up
        // an existing row to overwrite.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmDietType.class);
        long tableNativePtr = table.getNativePtr();
        RealmDietTypeColumnInfo columnInfo = (RealmDietTypeColumnInfo) realm.B1().j(RealmDietType.class);
        RealmDietType object = null;
        // Follows the same loop as insertAll, except that a null description is written explicitly
        // as null.
        while (objects.hasNext()) {
            object = (RealmDietType) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$enumDescription = object.realmGet$enumDescription();
            if (realmGet$enumDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
            }
        }
    }

    public static RealmDietType createDetachedCopy(RealmDietType realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit; for example, with maxDepth 0 a call at currentDepth 1
        // yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDietType unmanagedObject;
        // If an object was cached at depth 2, a call at depth 3 or deeper returns the cached copy
        // as is. A call at depth 1 reuses it, lowers minDepth to 1 and copies the field again.
        if (cachedObject == null) {
            unmanagedObject = new RealmDietType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmDietType)cachedObject.object;
            }
            unmanagedObject = (RealmDietType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm managedReferenceOfThisObject = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Unmanaged object created with no-args constructor
        unmanagedObject.realmSet$enumDescription(realmObject.realmGet$enumDescription());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another r7 can be equal; a plain unmanaged RealmDietType, or any other class, fails
        // the getClass check.
        if (o == null || getClass() != o.getClass()) return false;

        r7 aRealmDietType = (r7)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aRealmDietType.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe comparison: two null z1() strings count as equal, but null against non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies from realms at different version IDs are unequal even when they point at the
        // same row.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmDietType.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm and table matching, identity comes down to the row key T(), so field values
        // are never compared.
        if (proxyState.g().T() != aRealmDietType.proxyState.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same z1() string, table name and row key as equals, so equal proxies get equal
        // hash codes.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XORing its high half into its low half. For
        // example, a key of 5 contributes 5, and a key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Objects that fail RealmObject.isValid print a fixed text instead of reading the field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Gives, for example, "RealmDietType = proxy[{enumDescription:null}]" when the field is
        // null.
        StringBuilder stringBuilder = new StringBuilder("RealmDietType = proxy[");
        stringBuilder.append("{enumDescription:");
        stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the same table name string that getSimpleClassName returns.
     */
    public static final class a_2 {
        public static final String a = "RealmDietType";
    }
}
