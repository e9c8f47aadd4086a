/*
 * Maps CommunityUserTotal objects onto a database row with a nullable double column, totalSteps,
 * and a list column, users, that links to User rows. newProxyInstance puts the realm, the row and
 * the column info into the thread-local context. b() then reads them into columnInfo and
 * proxyState, and from then on every getter and setter reaches the row through proxyState. Static
 * helpers build the expected schema, create objects from a JSONObject or a JsonReader, and copy
 * unmanaged graphs in through copyOrUpdate and copy. Other helpers bulk-insert rows, or copy a
 * managed object back out to a bounded depth. Each helper passes an identity map down through
 * nested calls, so an object reached twice is written only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.CommunityUserTotal;
import com.allarix.models.user.User;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class n6 extends CommunityUserTotal
    implements RealmObjectProxy, com_allarix_models_generic_CommunityUserTotalRealmProxyInterface {

    /**
     * Holds the column keys for the two fields. They are looked up by name in the
     * "CommunityUserTotal" object schema; the 2 passed to super equals the number of columns
     * registered below.
     */
    static final class b_2 extends ColumnInfo {

        long totalStepsIndex;
        long usersIndex;

        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CommunityUserTotal");
            this.totalStepsIndex = addColumnDetails("totalSteps", "totalSteps", objectSchemaInfo);
            this.usersIndex = addColumnDetails("users", "users", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info instance: the superclass takes the mutable flag,
         * and copy(src, this) then transfers both indices.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments must be b_2 instances, or the casts throw ClassCastException; only the
         * two index fields are transferred.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final b_2 srcInfo = (b_2) src;
            final b_2 dstInfo = (b_2) dst;
            dstInfo.totalStepsIndex = srcInfo.totalStepsIndex;
            dstInfo.usersIndex = srcInfo.usersIndex;
        }
    }

    private static final String NO_ALIAS = "";
    private b_2 columnInfo;
    /**
     * Stays null until b() runs, and b() uses that null to run its set-up only once per proxy.
     */
    private ProxyState<CommunityUserTotal> proxyState;
    /**
     * Cache for the users list wrapper, built by the first realmGet$users call and returned
     * unchanged by every later call on this proxy.
     */
    private RealmList<User> usersList;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is dereferenced here without a check, so b() must already have set it by the time
     * this constructor body runs, or a NullPointerException follows.
     */
    n6() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        columnInfo = (b_2) objectContext.c();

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

    @Override
    public Double realmGet$totalSteps() {
        proxyState.f().I();
        // Returns null when the row's i() check on the totalStepsIndex column is true; otherwise
        // the row's value is returned, boxed into a Double.
        if (proxyState.g().i(columnInfo.totalStepsIndex)) {
            return null;
        }
        return proxyState.g().p(columnInfo.totalStepsIndex);
    }

    @Override
    public void realmSet$totalSteps(Double value) {
        // Takes one of two write paths. When proxyState.i() is true, the write goes through the
        // row's table using the row key, and nothing is written at all if proxyState.d() is false.
        // Otherwise the row is written directly. In both paths, null selects a different call from
        // a non-null value.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.totalStepsIndex, row.T(),
                        true);
            } else {
                row.c().p0(columnInfo.totalStepsIndex, row.T(),
                        value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.totalStepsIndex);
            } else {
                proxyState.g().R(columnInfo.totalStepsIndex, value);
            }
        }
    }

    @Override
    public RealmList<User> realmGet$users() {
        // The list is built only once, so changes to the column made later are seen through the
        // same RealmList instance.
        proxyState.f().I();
        // use the cached value if available
        if (usersList != null) {
            return usersList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.usersIndex);
            usersList = new RealmList<User>(User.class, osList, proxyState.f());
            return usersList;
        }
    }

    @Override
    public void realmSet$users(RealmList<User> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("users")) {
                return;
            }
            // Only managed rows have a row key that can be linked below. Unmanaged elements are
            // therefore first copied in through realm.copyToRealmOrUpdate, while null and already-managed items are
            // kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<User> original = value;
                value = new RealmList<User>();
                for (User item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate((User) item));
                    }
                }
            }
        }

        // Every element that reaches the loops below is cast to RealmObjectProxy, so it must
        // already be a proxy at this point, or the cast throws ClassCastException.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.usersIndex);
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            for (int i = 0; i < value.size(); i++) {
                User linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Reached when value is null or its length differs from the column's. The column is
            // emptied first, so a null value leaves the users list empty rather than unset.
            osList.P();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                User linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new b_2 from the given schema; no instance is cached here.
     */
    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getClassName() {
        return "CommunityUserTotal";
    }

    public static final class a_2 {
        public static final String className = "CommunityUserTotal";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares totalSteps as a DOUBLE column and users as a LIST linking to "User", the same
        // two names that b_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, a_2.className, false, 2, 0);
        builder.d(NO_ALIAS, "totalSteps", RealmFieldType.DOUBLE, false, false, false);
        builder.b(NO_ALIAS, "users", RealmFieldType.LIST, "User");
        return builder.g();
    }

    /**
     * A key missing from the JSON leaves its field as the new object has it, and an explicit JSON
     * null clears the field. The update flag only reaches the nested User conversions. Example:
     * {"totalSteps":1200} sets totalSteps to 1200.0 and leaves users unchanged.
     */
    public static CommunityUserTotal createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        // "users" is excluded whenever the key is present, even if its value is null, because the
        // code below then sets that field itself.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("users")) {
            excludeFields.add("users");
        }
        CommunityUserTotal obj = realm.O3(CommunityUserTotal.class, true, excludeFields);

        if (json.has("totalSteps")) {
            if (json.isNull("totalSteps")) {
                obj.realmSet$totalSteps(null);
            } else {
                obj.realmSet$totalSteps((double) json.getDouble("totalSteps"));
            }
        }
        if (json.has("users")) {
            if (json.isNull("users")) {
                obj.realmSet$users(null);
            } else {
                // The list is cleared before the array's items are appended in array order. It
                // therefore ends with exactly array.length() links, and getJSONObject throws
                // JSONException for any item that is not an object.
                obj.realmGet$users().clear();
                JSONArray array = json.getJSONArray("users");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    User userObj = xj.createOrUpdateFromJson(realm, item, update);
                    obj.realmGet$users().add(userObj);
                }
            }
        }
        return obj;
    }

    @a.b_2(11)
    public static CommunityUserTotal createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        CommunityUserTotal obj = new CommunityUserTotal();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalSteps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalSteps(null);
                } else {
                    obj.realmSet$totalSteps((double) reader.nextDouble());
                }
            } else if (name.equals("users")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$users(null);
                } else {
                    // A new empty list is set first so that the add calls below have a target; the
                    // array's elements are appended in stream order.
                    obj.realmSet$users(new RealmList<User>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        User item = xj.createFromJsonStream(realm, reader);
                        obj.realmGet$users().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context must hold the realm, the row and this class's column info while new n6() runs,
     * because b() reads them to set proxyState before the constructor body uses it.
     */
    static n6 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(CommunityUserTotal.class), false, Collections.emptyList());
        n6 obj = new n6();
        objectContext.a();
        return obj;
    }

    public static CommunityUserTotal copyOrUpdate(Realm realm, b_2 columnInfo, CommunityUserTotal object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy whose realm's z1() equals this realm's is returned as it is, without
        // copying. IllegalArgumentException is thrown when the d fields of the two realms differ.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // An object already copied earlier in the same operation returns its existing copy;
        // otherwise copy builds a new one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommunityUserTotal) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes totalSteps through the builder and creates the row, then links users. A users item
     * already in cache reuses its mapped object; any other item is passed to xj.copyOrUpdate with
     * the User column info.
     */
    public static CommunityUserTotal copy(Realm realm, b_2 columnInfo, CommunityUserTotal newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommunityUserTotal) cachedRealmObject;
        }

        Table table = realm.l4(CommunityUserTotal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w3(columnInfo.totalStepsIndex, newObject.realmGet$totalSteps());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        n6 realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<User> usersList = newObject.realmGet$users();
        if (usersList != null) {
            RealmList<User> usersRealmList = realmObjectCopy.realmGet$users();
            // The new row's list is cleared before appending, so the copy holds the source items
            // in the same order they had.
            usersRealmList.clear();
            for (int i = 0; i < usersList.size(); i++) {
                User usersItem = usersList.get(i);
                User cacheuser = (User) cache.get(usersItem);
                if (cacheuser != null) {
                    usersRealmList.add(cacheuser);
                } else {
                    usersRealmList.add(xj.copyOrUpdate(realm, (xj.b_2) realm.B1().j(User.class), usersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * A non-frozen proxy whose realm's z1() equals this realm's is not inserted again; its row key
     * T() is returned instead. In every other case a new row is created. A null totalSteps is
     * simply not written here, while the insertOrUpdate variants write an explicit null.
     */
    public static long insert(Realm realm, CommunityUserTotal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(CommunityUserTotal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CommunityUserTotal.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is registered in cache before the users list is walked. Any nested insert
        // that sees this object in cache can then reuse its row key instead of creating a second
        // row.
        cache.put(object, rowIndex);
        Double realmGetterTmpDouble = object.realmGet$totalSteps();
        if (realmGetterTmpDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalStepsIndex, rowIndex, (double) realmGetterTmpDouble,false);
        }
        RealmList<User> usersList = object.realmGet$users();
        if (usersList != null) {
            // The list handle on the new row's users column receives the row keys in source order,
            // and a repeated User reuses its cached key.
            OsList usersOsList = new OsList(table.U(rowIndex), columnInfo.usersIndex);
            for (User usersItem : usersList) {
                Long cacheItemIndexuser = cache.get(usersItem);
                if (cacheItemIndexuser == null) {
                    cacheItemIndexuser = xj.insert(realm, usersItem, cache);
                }
                usersOsList.m(cacheItemIndexuser);
            }
        }
        return rowIndex;
    }

    /**
     * Takes the same per-object steps as insert, but looks up the table and the column info once
     * for the whole batch. Objects already in cache are skipped entirely.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(CommunityUserTotal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CommunityUserTotal.class);
        CommunityUserTotal object = null;
        while (objects.hasNext()) {
            object = (CommunityUserTotal) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        // Same-realm proxies are only recorded in cache, with their existing row
                        // key, so that later links to them resolve without a new insert.
                        cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Double realmGetterTmpDouble = object.realmGet$totalSteps();
            if (realmGetterTmpDouble != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalStepsIndex, rowIndex, (double) realmGetterTmpDouble, false);
            }
            RealmList<User> usersList = object.realmGet$users();
            if (usersList != null) {
                OsList usersOsList = new OsList(table.U(rowIndex), columnInfo.usersIndex);
                for (User usersItem : usersList) {
                    Long cacheItemIndexuser = cache.get(usersItem);
                    if (cacheItemIndexuser == null) {
                        cacheItemIndexuser = xj.insert(realm, usersItem, cache);
                    }
                    usersOsList.m(cacheItemIndexuser);
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: a null totalSteps is written as an explicit null, and the
     * users list follows the same equal-length or clear-and-append rule as realmSet$users.
     * Uncached items go through xj.insertOrUpdate. Every call that passes the check below creates
     * a new row.
     */
    public static long insertOrUpdate(Realm realm, CommunityUserTotal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(CommunityUserTotal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CommunityUserTotal.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Double realmGetterTmpDouble = object.realmGet$totalSteps();
        if (realmGetterTmpDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalStepsIndex, rowIndex, (double) realmGetterTmpDouble,false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalStepsIndex, rowIndex, false);
        }
        final OsList usersOsList = new OsList(table.U(rowIndex), columnInfo.usersIndex);
        RealmList<User> usersList = object.realmGet$users();
        if (usersList != null && usersList.size() == usersOsList.g0()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            int objects = usersList.size();
            for (int i = 0; i < objects; i++) {
                User usersItem = usersList.get(i);
                Long cacheItemIndexuser = cache.get(usersItem);
                if (cacheItemIndexuser == null) {
                    cacheItemIndexuser = xj.insertOrUpdate(realm, usersItem, cache);
                }
                usersOsList.d0(i, cacheItemIndexuser);
            }
        } else {
            // Reached when the source list is null or its length differs from the column's. The
            // column is emptied, and it stays empty when the source list is null.
            usersOsList.P();
            if (usersList != null) {
                for (User usersItem : usersList) {
                    Long cacheItemIndexuser = cache.get(usersItem);
                    if (cacheItemIndexuser == null) {
                        cacheItemIndexuser = xj.insertOrUpdate(realm, usersItem, cache);
                    }
                    usersOsList.m(cacheItemIndexuser);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it uses the same per-object writes, and the same skip rules as
     * insertAll for objects already cached or already in this realm.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(CommunityUserTotal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CommunityUserTotal.class);
        CommunityUserTotal object = null;
        while (objects.hasNext()) {
            object = (CommunityUserTotal) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Double realmGetterTmpDouble = object.realmGet$totalSteps();
            if (realmGetterTmpDouble != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalStepsIndex, rowIndex, (double) realmGetterTmpDouble, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalStepsIndex, rowIndex, false);
            }
            final OsList usersOsList = new OsList(table.U(rowIndex), columnInfo.usersIndex);
            RealmList<User> usersList = object.realmGet$users();
            if (usersList != null && usersList.size() == usersOsList.g0()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // list is a filtered view of the same list.
                int objectsSize = usersList.size();
                for (int i = 0; i < objectsSize; i++) {
                    User usersItem = usersList.get(i);
                    Long cacheItemIndexuser = cache.get(usersItem);
                    if (cacheItemIndexuser == null) {
                        cacheItemIndexuser = xj.insertOrUpdate(realm, usersItem, cache);
                    }
                    usersOsList.d0(i, cacheItemIndexuser);
                }
            } else {
                usersOsList.P();
                if (usersList != null) {
                    for (User usersItem : usersList) {
                        Long cacheItemIndexuser = cache.get(usersItem);
                        if (cacheItemIndexuser == null) {
                            cacheItemIndexuser = xj.insertOrUpdate(realm, usersItem, cache);
                        }
                        usersOsList.m(cacheItemIndexuser);
                    }
                }
            }
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth or the object is null. Example with maxDepth
     * 1: the root at depth 0 gets totalSteps and a users list, and each User is copied at depth 1
     * through xj.createDetachedCopy.
     */
    public static CommunityUserTotal createDetachedCopy(CommunityUserTotal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CommunityUserTotal unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new CommunityUserTotal();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as it is. If it
            // was first reached deeper and is now reached at a shallower depth, the same copy is
            // refilled and minDepth is lowered. Example with maxDepth 2: an object first reached
            // at depth 2 got users null; when it is reached again at depth 1, it is refilled with
            // its users.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommunityUserTotal) cachedObject.object;
            }
            unmanagedObject = (CommunityUserTotal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        BaseRealm baseRealm = ((RealmObjectProxy) realmObject).a().f();
        Realm realm = (Realm) baseRealm;
        unmanagedObject.realmSet$totalSteps(realmObject.realmGet$totalSteps());
        // At the depth limit users is set to null rather than to an empty list, so callers cannot
        // tell a cut-off list from a null one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$users(null);
        } else {
            RealmList<User> usersList = realmObject.realmGet$users();
            RealmList<User> managedusersList = new RealmList<User>();
            unmanagedObject.realmSet$users(managedusersList);
            int nextDepth = currentDepth + 1;
            int size = usersList.size();
            for (int i = 0; i < size; i++) {
                User item = xj.createDetachedCopy(usersList.get(i), nextDepth, maxDepth, cache);
                managedusersList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object". Otherwise the output shows totalSteps and
        // only the size of users, for example "CommunityUserTotal =
        // proxy[{totalSteps:1200.0},{users:RealmList<User>[3]}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommunityUserTotal = proxy[");
        stringBuilder.append("{totalSteps:");
        stringBuilder.append(realmGet$totalSteps() != null ? realmGet$totalSteps() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{users:");
        stringBuilder.append("RealmList<User>[").append(realmGet$users().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves; for example,
        // row key 0x100000005 gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        //noinspection unchecked
        n6 aCommunityUserTotal = (n6)o;

        BaseRealm otherRealm = aCommunityUserTotal.proxyState.f();

        String path = proxyState.f().z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().a2() != otherRealm.a2()) {
            return false;
        }

        if (!proxyState.f().p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aCommunityUserTotal.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aCommunityUserTotal.proxyState.g().T()) {
            return false;
        }

        return true;
    }
}
