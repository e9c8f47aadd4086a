/*
 * Maps the UserWeight model onto a Realm table with two non-nullable double columns, maxRepWeight
 * and fixedWeight, and a nullable string column modifiedAt. Each wm instance reads and writes one
 * row through a ProxyState that b() builds from the thread-local object context, so
 * createRealmObject hands the realm, row and column info to that context before it constructs a
 * wm. The accessors find their columns through the keys held in UserWeightColumnInfo. Static
 * helpers bring unmanaged objects in from JSON, by copy or by bulk insert, and each uses a cache
 * map so that an object met twice maps to one row. createDetachedCopy goes the other way and
 * builds unmanaged copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workouts.UserWeight;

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
public class wm extends UserWeight
    implements RealmObjectProxy, xm {

    /**
     * Picks one of two write paths with proxyState.i(). On the first path the value is written
     * through the row's table with p0 only when proxyState.d() also holds, and is otherwise
     * dropped. On the second path I() is called on the realm from f() before column f of the row
     * is set.
     */
    @Override
    public void realmSet$fixedWeight(double value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().p0(columnInfo.f, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.f, value);
        }
    }

    /**
     * Calls I() on the realm before every read, then reads the double held in column f, the
     * fixedWeight key.
     */
    @Override
    public double realmGet$fixedWeight() {
        proxyState.f().I();
        return (double) proxyState.g().p(columnInfo.f);
    }

    /**
     * Same two write paths as realmSet$fixedWeight, aimed at column e, the maxRepWeight key.
     */
    @Override
    public void realmSet$maxRepWeight(double value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().p0(columnInfo.e, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.e, value);
        }
    }

    /**
     * Reads column e after the same I() call that the other getters make.
     */
    @Override
    public double realmGet$maxRepWeight() {
        proxyState.f().I();
        return (double) proxyState.g().p(columnInfo.e);
    }

    /**
     * Same two paths as the double setters, but the column is nullable, so a null value goes to
     * the null-setting calls (u0 on the table, n on the row) instead of the string setters.
     */
    @Override
    public void realmSet$modifiedAt(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.g, row.T(), true);
                } else {
                    row.c().x0(columnInfo.g, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.g);
            } else {
                proxyState.g().a(columnInfo.g, value);
            }
        }
    }

    /**
     * May return null, since modifiedAt is the one nullable column.
     */
    @Override
    public String realmGet$modifiedAt() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.g);
    }

    /**
     * Holds the column keys found by name in the live schema: e for maxRepWeight, f for
     * fixedWeight and g for modifiedAt. The accessors and insert helpers read only these fields,
     * never fixed positions.
     */
    static final class UserWeightColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;

        UserWeightColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below, and the super
            // constructor must run before them.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserWeight");
            e = addColumnDetails("maxRepWeight", "maxRepWeight", objectSchemaInfo);
            f = addColumnDetails("fixedWeight", "fixedWeight", objectSchemaInfo);
            g = addColumnDetails("modifiedAt", "modifiedAt", objectSchemaInfo);
        }

        /**
         * Copy constructor; d then moves the three keys, so the copy starts with the same columns
         * as src.
         */
        UserWeightColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a new copy with the given mutability by way of the copy constructor.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new UserWeightColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException unless each argument is a UserWeightColumnInfo. A
         * column added to the class must also be copied here, or copies keep a stale default key.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserWeightColumnInfo src = (UserWeightColumnInfo) rawSrc;
            final UserWeightColumnInfo dst = (UserWeightColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Passed as the first name argument for each property in the expected schema below.
     */
    private static final String emptyString = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table that UserWeight expects, with three properties in the same order as the
     * column info. The last flag is true for the two doubles and false for modifiedAt, which lines
     * up with the JSON readers below: they reject null for the doubles and accept it for
     * modifiedAt.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserWeight", false, 3, 0);
        builder.d(emptyString, "maxRepWeight", RealmFieldType.DOUBLE, false, false, true);
        builder.d(emptyString, "fixedWeight", RealmFieldType.DOUBLE, false, false, true);
        builder.d(emptyString, "modifiedAt", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Both fields stay null until b() runs. Every accessor dereferences them.
     */
    private UserWeightColumnInfo columnInfo;
    private ProxyState<UserWeight> proxyState;

    /**
     * proxyState must already be set when this constructor body runs, or this line throws
     * NullPointerException.
     */
    wm() {
        proxyState.p();
    }

    /**
     * The early return means a second call keeps the first context. Otherwise it reads the column
     * info and the four other values from the thread-local context T, so the context must be
     * filled first, as createRealmObject does.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (UserWeightColumnInfo)context.c();
        proxyState = new ProxyState<UserWeight>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * The copy and insert helpers use this to reach the owning realm with f() and the row with
     * g().
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return (ProxyState<?>) proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the three column keys against the given schema.
     */
    public static UserWeightColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserWeightColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema builder, the column info lookup and ClassNameHelper.
     */
    @SuppressWarnings("cast")
    public static String getTableName() {
        return "UserWeight";
    }

    /**
     * Creates the managed object first with realm.O3, then sets only the keys present in json, so
     * absent keys keep the new row's initial values; for example {"fixedWeight": 12.5} sets only
     * fixedWeight. A JSON null for either double throws IllegalArgumentException after the object
     * already exists, while null for modifiedAt stores null.
     */
    public static UserWeight createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        UserWeight obj = realm.O3(UserWeight.class, true, excludeFields);
        if (json.has("maxRepWeight")) {
            if (json.isNull("maxRepWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxRepWeight' to null.");
            } else {
                obj.realmSet$maxRepWeight((double) json.getDouble("maxRepWeight"));
            }
        }
        if (json.has("fixedWeight")) {
            if (json.isNull("fixedWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fixedWeight' to null.");
            } else {
                obj.realmSet$fixedWeight((double) json.getDouble("fixedWeight"));
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                obj.realmSet$modifiedAt(null);
            } else {
                obj.realmSet$modifiedAt((String) json.getString("modifiedAt"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged UserWeight from the stream and calls copyToRealm only after endObject. A
     * null double or a malformed stream throws before that call is reached.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserWeight createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UserWeight obj = new UserWeight();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("maxRepWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader sits past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxRepWeight' to null.");
                } else {
                    obj.realmSet$maxRepWeight((double) reader.nextDouble());
                }
            } else if (name.equals("fixedWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fixedWeight' to null.");
                } else {
                    obj.realmSet$fixedWeight((double) reader.nextDouble());
                }
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedAt(null);
                } else {
                    obj.realmSet$modifiedAt((String) reader.nextString());
                }
            } else {
                // Any other key is skipped, value included, so extra JSON fields do not stop
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is an unfrozen proxy whose realm has the same z1() as
     * the target. It throws when the two realms' d fields differ. Otherwise it returns a copy
     * already in the cache or makes a new one through copy.
     */
    public static UserWeight copyOrUpdate(Realm realm, UserWeightColumnInfo columnInfo, UserWeight object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserWeight) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The cache is checked again because copy can also be called directly. All three values are
     * staged in an OsObjectBuilder, the row is made with t4(), and the row is wrapped in a proxy.
     * The proxy is cached under the source object, so later references to the same source reuse
     * this one copy.
     */
    public static UserWeight copy(Realm realm, UserWeightColumnInfo columnInfo, UserWeight newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserWeight) cachedRealmObject;
        }

        Table table = realm.l4(UserWeight.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w3(columnInfo.e, newObject.realmGet$maxRepWeight());
        builder.w3(columnInfo.f, newObject.realmGet$fixedWeight());
        builder.l4(columnInfo.g, newObject.realmGet$modifiedAt());

        // Create the underlying object and cache it.
        wm realmObject = createRealmObject(realm, builder.t4());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * An unfrozen proxy from a realm with the same z1() gives back its existing row key T() and no
     * row is created. Otherwise a new row is made and its key is cached before the values are
     * written. A null modifiedAt is left unwritten here, so the row keeps its initial value.
     */
    public static long insert(Realm realm, UserWeight object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(UserWeight.class);
        long tableNativePtr = table.getNativePtr();
        UserWeightColumnInfo columnInfo = (UserWeightColumnInfo) realm.B1().j(UserWeight.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$maxRepWeight(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$fixedWeight(), false);
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt, false);
        }
        return rowIndex;
    }

    /**
     * Table and column info are resolved once for the whole batch; an empty iterator does nothing.
     * Objects already in the cache are skipped, so an iterator yielding a, a makes one row: the
     * first a creates and caches it, and the second a is found in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserWeight.class);
        long tableNativePtr = table.getNativePtr();
        UserWeightColumnInfo columnInfo = (UserWeightColumnInfo) realm.B1().j(UserWeight.class);
        UserWeight object = null;
        while (objects.hasNext()) {
            object = (UserWeight) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                        // A proxy already in this realm is recorded with its own row key instead
                        // of getting a new row.
                        cache.put(object, objectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$maxRepWeight(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$fixedWeight(), false);
                String realmGet$modifiedAt = object.realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt, false);
                }
            }
        }
    }

    /**
     * Like insert, but a null modifiedAt is written as an explicit null. Nothing here looks up an
     * existing row by value, so an unmanaged object always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, UserWeight object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(UserWeight.class);
        long tableNativePtr = table.getNativePtr();
        UserWeightColumnInfo columnInfo = (UserWeightColumnInfo) realm.B1().j(UserWeight.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$maxRepWeight(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$fixedWeight(), false);
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt, false);
        } else {
            // Writes null explicitly, where insert leaves the column unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm rules as insertList and
     * explicit nulls for modifiedAt.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserWeight.class);
        long tableNativePtr = table.getNativePtr();
        UserWeightColumnInfo columnInfo = (UserWeightColumnInfo) realm.B1().j(UserWeight.class);
        UserWeight object = null;
        while (objects.hasNext()) {
            object = (UserWeight) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$maxRepWeight(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$fixedWeight(), false);
                String realmGet$modifiedAt = object.realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$modifiedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps the shallowest depth at
     * which each source was reached. For example, a source first copied at depth 2 and met again
     * at depth 1 is refilled, and its minDepth becomes 1; met again at depth 3, it is returned as
     * is.
     */
    public static UserWeight createDetachedCopy(UserWeight realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserWeight unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserWeight();
            // Recorded before the fields are copied, so a later visit to the same source finds
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserWeight) cachedObject.object;
            }
            unmanagedObject = (UserWeight) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copy the field values into the unmanaged object.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The plain fields are copied by value, so the copy no longer reads from the row.
        unmanagedObject.realmSet$maxRepWeight(realmObject.realmGet$maxRepWeight());
        unmanagedObject.realmSet$fixedWeight(realmObject.realmGet$fixedWeight());
        unmanagedObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());
        return unmanagedObject;
    }

    /**
     * Passes the realm, the row and the column info from B1().j to the thread-local context with
     * g. The constructor's b() call reads them back, and a() is called on the context only once
     * the proxy exists.
     */
    static wm createRealmObject(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserWeight.class), false,
            Collections.<String>emptyList());
        wm obj = new wm();
        objectContext.a();
        return obj;
    }

    /**
     * Returns "Invalid object" when the row is not valid, so no getter runs on it. Otherwise the
     * form is, for example, UserWeight =
     * proxy[{maxRepWeight:80.0},{fixedWeight:60.0},{modifiedAt:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserWeight = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("maxRepWeight:");
        stringBuilder.append(realmGet$maxRepWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fixedWeight:");
        stringBuilder.append(realmGet$fixedWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's z1(), the table name P() and the row key T() with the 17 and 31
     * multipliers. The 64-bit row key is folded to an int by XOR of its high and low halves, so
     * key 5 adds 5. Every input here is also compared in equals, so equal objects hash alike.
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
     * Two proxies are equal only when they share the same z1(), the same a2() value, the same
     * version ID, the same table name and the same row key. Proxies of other classes, even other
     * UserWeight subclasses, are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        wm aUserWeight = (wm)o;

        BaseRealm otherRealm = aUserWeight.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.z1();
        String path2 = otherRealm.z1();
        if ((path1 == null) ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.a2() != otherRealm.a2()) return false;
        if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserWeight.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().T() != aUserWeight.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a constant, matching getTableName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserWeight";
    }
}
