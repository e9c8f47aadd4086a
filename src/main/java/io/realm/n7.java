/*
 * Maps the RealmActivityLevel model onto a database table with one nullable string column,
 * enumDescription, through a proxy subclass. A proxy gets its column info and ProxyState once, in
 * b(), from the context held by BaseRealm.T; newInstanceFromRow fills that context before
 * constructing a proxy. The static methods turn plain objects or JSON into rows through a few
 * paths. copyOrUpdate and copy build a managed proxy through OsObjectBuilder. insert and
 * insertOrUpdate write cells straight through native Table calls. createDetachedCopy goes the
 * other way and produces an unmanaged object. Each path that handles many objects shares an
 * identity map keyed by the source object, so an object met twice maps to the same row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.RealmActivityLevel;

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

@SuppressWarnings("all")
public class n7 extends RealmActivityLevel
    implements RealmObjectProxy, o7 {

    /**
     * Holds the column index of enumDescription for one schema; the index is read from the schema,
     * not fixed at build time.
     */
    static final class b_2 extends ColumnInfo {
        long enumDescriptionIndex;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmActivityLevel");
            // Stores the value b() returns for the enumDescription property of the
            // RealmActivityLevel schema entry; realmGet, realmSet and the insert paths all address
            // the cell through this field.
            this.enumDescriptionIndex = b("enumDescription", "enumDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor: after the base class copies its own state, d() copies the one index
         * field, so the new instance points at the same column.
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
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final b_2 src1 = (b_2) src;
            final b_2 dst1 = (b_2) dst;
            dst1.enumDescriptionIndex = src1.enumDescriptionIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String emptyString = "";
    /**
     * Both fields stay null until b() runs; any accessor called before then throws
     * NullPointerException.
     */
    private b_2 columnInfo;
    private ProxyState<RealmActivityLevel> proxyState;

    n7() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast assumes the context was filled with this class's column info, as
        // newInstanceFromRow does with the RealmActivityLevel entry.
        columnInfo = (b_2) context.c();
        proxyState = new ProxyState<RealmActivityLevel>(this);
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
    @SuppressWarnings("cast")
    public String realmGet$enumDescription() {
        // Calls I() on the realm before reading the cell; a stored null comes back as null through
        // the cast.
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.enumDescriptionIndex);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        // Two routes: when proxyState.i() is true, the value is written through the row's table
        // using the row key T(); if d() is false in that case, the call returns and the value is
        // dropped with no error.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                // null and non-null need separate table calls: u0 for null, x0 for a string, each
                // given the column index and row key.
                row.c().u0(columnInfo.enumDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.enumDescriptionIndex, row.T(), value, true);
            }
        } else {
            // In the usual route, I() runs on the realm first, then the row clears the cell with
            // n() or stores the string with a().
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.enumDescriptionIndex);
            } else {
                proxyState.g().a(columnInfo.enumDescriptionIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the single STRING property enumDescription with its three boolean flags set to
        // false; the schema built here is the one the tests against an opened realm compare with.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmActivityLevel", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getTableName() {
        return "RealmActivityLevel";
    }

    @SuppressWarnings("cast")
    public static RealmActivityLevel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        // The update argument is not read; a new object is always created with an empty exclude
        // list before any JSON is applied.
        RealmActivityLevel obj = realm.O3(RealmActivityLevel.class, true, excludeFields);

        final o7 objProxy = (o7) obj;
        // A missing key leaves the field as created, while an explicit JSON null stores null; for
        // example {} leaves it unset and {"enumDescription":null} sets null.
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                objProxy.realmSet$enumDescription(null);
            } else {
                objProxy.realmSet$enumDescription((java.lang.String) json.getString("enumDescription"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmActivityLevel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into a plain unmanaged object first, and only the finished object is
        // copied into the realm at the end.
        RealmActivityLevel obj = new RealmActivityLevel();
        final o7 objProxy = (o7) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                // A JSON null must still be consumed with skipValue, or the next nextName call
                // would hit the null token and fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enumDescription((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enumDescription(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static RealmActivityLevel copyOrUpdate(Realm realm, b_2 columnInfo, RealmActivityLevel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            ProxyState<?> otherState = proxy.a();
            if (otherState.f() != null) {
                BaseRealm otherRealm = otherState.f();
                // Compares the d fields of the object's realm and the target; a mismatch throws
                // instead of copying.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object whose realm has the same z1() string as the target is returned as is,
                // with no new row.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps a source object to its managed copy, so an object reached twice in one
        // copy run yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmActivityLevel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static RealmActivityLevel copy(Realm realm, b_2 columnInfo, RealmActivityLevel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmActivityLevel) cachedRealmObject;
        }

        Table table = realm.l4(RealmActivityLevel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        // The value is staged in the builder; no row exists until t4() is called on the next line.
        builder.l4(columnInfo.enumDescriptionIndex, newObject.realmGet$enumDescription());

        n7 realmObjectCopy = newInstanceFromRow(realm, builder.t4());
        // Cached before returning so later references to the same source object reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, RealmActivityLevel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm with the same z1() is not written again; its
            // existing row key is returned.
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmActivityLevel.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmActivityLevel.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the cell is written, so the map already holds the new row
        // when the method returns.
        cache.put(object, rowIndex);
        String realmGet$enumDescription = ((o7) object).realmGet$enumDescription();
        // A null value is not written here, so the new row keeps the column's default;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are fetched once for the whole batch rather than
        // per object.
        Table table = realm.l4(RealmActivityLevel.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmActivityLevel.class);
        RealmActivityLevel object = null;
        while (objects.hasNext()) {
            object = (RealmActivityLevel) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator or objects
            // handled earlier get no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        // Already managed objects record their existing row key and go on to the
                        // next object without writing.
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$enumDescription = ((o7) object).realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, RealmActivityLevel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmActivityLevel.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmActivityLevel.class);
        // A fresh row is created for every object not already managed in this realm; no existing
        // row is looked up for it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = ((o7) object).realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        } else {
            // Unlike insert, a null value is written explicitly as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmActivityLevel.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmActivityLevel.class);
        RealmActivityLevel object = null;
        while (objects.hasNext()) {
            object = (RealmActivityLevel) objects.next();
            // Follows the same skip rules as the batch insert; it differs only in writing null
            // explicitly.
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
                String realmGet$enumDescription = ((o7) object).realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
                }
            }
        }
    }

    public static RealmActivityLevel createDetachedCopy(RealmActivityLevel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depths count from the root of the detach call; with maxDepth 0, a call at depth 0 copies
        // the object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmActivityLevel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmActivityLevel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object, or refill it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object first cached at depth 1 and met again at depth 2 is returned as is;
                // met at depth 0 instead, it falls through and is refilled with minDepth lowered
                // to 0.
                return (RealmActivityLevel)cachedObject.object;
            }
            unmanagedObject = (RealmActivityLevel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final o7 unmanagedCopy = (o7) unmanagedObject;
        final o7 realmSource = (o7) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // The only field is a string, so one assignment copies all of the object's data and no
        // deeper recursion is needed.
        unmanagedCopy.realmSet$enumDescription(realmSource.realmGet$enumDescription());

        return unmanagedObject;
    }

    static n7 newInstanceFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // b() reads its column info and proxy state from this same context object, so the context
        // must be filled before the proxy is constructed; a() is called right after construction.
        objectContext.g(realm, row, realm.B1().j(RealmActivityLevel.class), false, Collections.<String>emptyList());
        n7 obj = new n7();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmActivityLevel = proxy[");
        stringBuilder.append("{enumDescription:");
        // A null value prints as the word null, for example RealmActivityLevel =
        // proxy[{enumDescription:null}].
        stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes the realm's z1() string, the table name and the row key, matching the
        // fields equals compares apart from the version checks.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int; for rowIndex 4294967297, rowIndex >>> 32 is 1, the
        // XOR gives 4294967296, and the cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another instance of this proxy class can be equal; a plain unmanaged
        // RealmActivityLevel never is.
        if (getClass() != o.getClass()) return false;

        n7 aRealmActivityLevel = (n7)o;

        BaseRealm otherRealm = aRealmActivityLevel.proxyState.f();
        BaseRealm realm = proxyState.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        // Two null z1() strings count as equal, while one null and one set value do not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies for the same row read at different version IDs of p are not equal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;
        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmActivityLevel.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Equal only when the row keys also match, after the realm, a2(), version and table name
        // checks all pass.
        if (proxyState.g().T() != aRealmActivityLevel.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Holds the model's table name as a constant for code that needs it without an instance.
     */
    public static final class a_2 {
        public static final String className = "RealmActivityLevel";
    }
}
