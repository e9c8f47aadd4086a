/*
 * Maps the RealmWeekDays model, whose only stored field is the string enumDescription, onto a
 * Realm table row. The nested b_2 holds that column's index. The getter and setter reach the row
 * through field d, using the index kept in field c, and b() fills both fields from the shared
 * object context. Static helpers read values from JSON (l, m), copy plain objects into a Realm (h,
 * then f, which builds the row and wraps it through t), insert rows by key (p and q skip nulls, r
 * and s write nulls too) and detach managed objects back to plain ones (j). hashCode and equals
 * take identity from the realm's z1() value, the table name and the row key, not from the stored
 * text.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.RealmWeekDays;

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

/**
 * Proxy class for the RealmWeekDays RealmObject.
 */
public class j8 extends com.allarix.models.generic.RealmWeekDays
    implements RealmObjectProxy, com_allarix_models_generic_RealmWeekDaysRealmProxyInterface {

    /**
     * Holds the column index of enumDescription for one schema; e is the only index it keeps, and
     * d() copies just that one value.
     */
    static final class b_2 extends ColumnInfo {
        long e;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            // Both the object name "RealmWeekDays" and the column name "enumDescription" must
            // match the strings used in k(), or e is resolved against a different schema entry.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmWeekDays");
            e = b("enumDescription", "enumDescription", objectSchemaInfo);
        }

        /**
         * Returns a fresh b_2 built through the copy constructor below, so the copy carries the
         * same e with the requested mutable flag.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final b_2 srcInfo = (b_2) src;
            final b_2 dstInfo = (b_2) dst;

            dstInfo.e = srcInfo.e;
        }

        /**
         * d(src, this) runs after super, so e is taken from src rather than left at its default of
         * zero.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }
    }

    private static final String f = "";
    private static final OsObjectSchemaInfo g = k();
    /**
     * Column indices for this proxy; set in b() together with d, and read by both accessors.
     */
    private b_2 c;
    /**
     * Per-object state; null until b() runs, which is why b() treats a non-null d as already
     * initialised.
     */
    private ProxyState<com.allarix.models.generic.RealmWeekDays> d;

    j8() {
        d.p();
    }

    /**
     * Initialises c and d once from the context returned by BaseRealm.T.get(); later calls return
     * at once because d is already set.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        c = (b_2) objectContext.c();
        d = new ProxyState<com.allarix.models.generic.RealmWeekDays>(this);
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$enumDescription() {
        // d.f().I() runs before each read; the value comes from column c.e of the row held by d,
        // and a null cell is returned as null.
        d.f().I();
        return (java.lang.String) d.g().O(c.e);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        // When d.i() holds, a false d.d() makes the call do nothing; otherwise the value goes
        // through the row's table keyed by the row's T() with a trailing true, using u0 for null
        // and x0 for text.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final io.realm.internal.Row row = d.g();
            if (value == null) {
                row.c().u0(c.e, row.T(), true);
            } else {
                row.c().x0(c.e, row.T(), value, true);
            }
            return;
        }
        // In the other path, after d.f().I(), null clears the cell through n and any other value
        // is stored through a.
        d.f().I();
        if (value == null) {
            d.g().n(c.e);
            return;
        }
        d.g().a(c.e, value);
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Builds the one-field schema; g holds the result from class load, and n() hands out that same
     * instance.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmWeekDays", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "RealmWeekDays";
    }

    public static final class a_2 {
        public static final String a = "RealmWeekDays";
    }

    /**
     * Touches enumDescription only when the key is present: a missing key leaves the new object's
     * value as created, an explicit JSON null stores null, and any other value is read with
     * getString.
     */
    public static com.allarix.models.generic.RealmWeekDays l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        com.allarix.models.generic.RealmWeekDays obj = realm.O3(com.allarix.models.generic.RealmWeekDays.class, true, excludeFields);
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                obj.realmSet$enumDescription(null);
            } else {
                obj.realmSet$enumDescription((String) json.getString("enumDescription"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain object field by field, then copies it in with copyToRealm. Unknown keys are skipped so
     * that extra JSON fields cannot break parsing.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static com.allarix.models.generic.RealmWeekDays m(Realm realm, JsonReader reader)
        throws IOException {
        final com.allarix.models.generic.RealmWeekDays obj = new com.allarix.models.generic.RealmWeekDays();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would find an unread value in its place.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$enumDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$enumDescription(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm produces the managed object, so the return value, not obj, is what the
        // caller must keep using.
        return realm.copyToRealm(obj);
    }

    /**
     * Checks in this order: a non-frozen proxy from a realm whose d differs throws; one whose z1()
     * matches this realm is returned unchanged; an object already in cache returns its copy;
     * anything else goes to f.
     */
    public static com.allarix.models.generic.RealmWeekDays h(Realm realm, b_2 columnInfo, com.allarix.models.generic.RealmWeekDays object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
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
            return (com.allarix.models.generic.RealmWeekDays) cachedRealmObject;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks cache again because it can be entered directly. Otherwise it builds a row in the
     * RealmWeekDays table holding enumDescription, wraps it via t, and records object to copy in
     * cache, so repeated references within one copy resolve to one row.
     */
    public static com.allarix.models.generic.RealmWeekDays f(Realm realm, b_2 columnInfo, com.allarix.models.generic.RealmWeekDays object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allarix.models.generic.RealmWeekDays) cachedRealmObject;
        }
        Table table = realm.l4(com.allarix.models.generic.RealmWeekDays.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.e, object.realmGet$enumDescription());

        // The Row returned by builder.t4() becomes the backing row of the new proxy.
        j8 realmObjectCopy = t(realm, builder.t4());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing row key, writing nothing, when the object is a non-frozen proxy whose
     * z1() matches this realm. Otherwise it creates a row, caches the key before filling it, and
     * writes enumDescription only when non-null, so a null leaves the new cell as created.
     */
    public static long p(Realm realm, com.allarix.models.generic.RealmWeekDays object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.generic.RealmWeekDays.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.generic.RealmWeekDays.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$enumDescription, false);
        }
        return objKey;
    }

    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.generic.RealmWeekDays.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.generic.RealmWeekDays.class);
        com.allarix.models.generic.RealmWeekDays object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.generic.RealmWeekDays) objects.next();
            // Objects already cached, from earlier in this batch or from an earlier call sharing
            // the map, are skipped, so each object gets at most one row.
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
            String realmGet$enumDescription = object.realmGet$enumDescription();
            if (realmGet$enumDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$enumDescription, false);
            }
        }
    }

    /**
     * Same path as p, except that a null enumDescription is written explicitly with nativeSetNull;
     * for a null value p leaves the new cell untouched while r stores null.
     */
    public static long r(Realm realm, com.allarix.models.generic.RealmWeekDays object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.generic.RealmWeekDays.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.generic.RealmWeekDays.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$enumDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of r, with the same skipping of cached objects and same-realm proxies as q.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.generic.RealmWeekDays.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.generic.RealmWeekDays.class);
        com.allarix.models.generic.RealmWeekDays object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.generic.RealmWeekDays) objects.next();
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
            String realmGet$enumDescription = object.realmGet$enumDescription();
            if (realmGet$enumDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$enumDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
        }
    }

    /**
     * Detaches into a plain RealmWeekDays, limited by depth: with maxDepth 1, a call at depth 2
     * returns null. The cache keeps the shallowest depth seen per source, so an entry at depth 1
     * is reused as is for a call at depth 3, while a call at depth 0 lowers it to 0 and copies the
     * field again into the same object.
     */
    public static com.allarix.models.generic.RealmWeekDays j(com.allarix.models.generic.RealmWeekDays realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.allarix.models.generic.RealmWeekDays unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.generic.RealmWeekDays();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (com.allarix.models.generic.RealmWeekDays) cachedObject.b;
            }
            unmanagedObject = (com.allarix.models.generic.RealmWeekDays) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$enumDescription(realmObject.realmGet$enumDescription());
        return unmanagedObject;
    }

    /**
     * Fills the shared context with the realm, the row and the RealmWeekDays column info through
     * g(...), constructs the proxy, and only then calls a() on the context, so construction
     * happens while that context is set.
     */
    static j8 t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(com.allarix.models.generic.RealmWeekDays.class), false, Collections.emptyList());
        j8 obj = new j8();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints a fixed text without touching the row; a valid one holding "abc"
        // prints RealmWeekDays = proxy[{enumDescription:abc}], and a null value prints the word
        // null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmWeekDays = proxy[");
        stringBuilder.append("{enumDescription:");
        stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines z1(), the table name and the row key using a start of 17 and a multiplier of 31,
     * folding the key as high XOR low 32 bits. With both names null and row key 5: 17, then 527,
     * then 16337, then 31 * 16337 + 5 = 506452.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        j8 aRealmWeekDays = (j8)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aRealmWeekDays.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aRealmWeekDays.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (d.g().T() != aRealmWeekDays.d.g().T()) return false;

        return true;
    }
}
