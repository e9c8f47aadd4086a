/*
 * Gives the UserSubscriptionDetails model Realm-backed storage: the proxy subclass reads and
 * writes a native row through resolved column indices instead of Java fields. The nested
 * column-info class looks those four indices up by property name in the schema. The static schema
 * description declares the same names: two scalars, a string and a list of UserSubscription links.
 * Static helpers build objects from JSON, move unmanaged instances into a Realm (copy, insert,
 * insertOrUpdate) and make unmanaged copies back, each passing an identity cache so a shared or
 * cyclic child is handled once. Every accessor needs columnInfo and proxyState, which only b()
 * sets.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserSubscription;
import com.allarix.models.user.UserSubscriptionDetails;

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

/**
 * Implements the methods of UserSubscriptionDetails to support Realm.
 */
public class UserSubscriptionDetailsRealmProxy extends UserSubscriptionDetails implements RealmObjectProxy, UserSubscriptionDetailsInterface {

    /**
     * Holds one native column index per persisted property. The indices are looked up by name, so
     * they follow the schema actually opened, not the declaration order of the fields below.
     */
    static final class UserSubscriptionDetailsColumnInfo extends ColumnInfo {
        long hasActiveSubscriptionIndex;
        long activeSubscriptionIdIndex;
        long debugInfoIndex;
        long subscriptionsIndex;

        /**
         * The 4 passed to the super constructor equals the number of index fields filled here, so
         * adding a property means raising it and adding a lookup.
         */
        UserSubscriptionDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserSubscriptionDetails");
            this.hasActiveSubscriptionIndex = this.b("hasActiveSubscription", "hasActiveSubscription", objectSchemaInfo);
            this.activeSubscriptionIdIndex = this.b("activeSubscriptionId", "activeSubscriptionId", objectSchemaInfo);
            this.debugInfoIndex = this.b("debugInfo", "debugInfo", objectSchemaInfo);
            this.subscriptionsIndex = this.b("subscriptions", "subscriptions", objectSchemaInfo);
        }

        /**
         * Copies the indices through d, which must list every index field; a field left out of d
         * would keep the long default of 0 in the copy.
         */
        UserSubscriptionDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Makes a copy through the copy constructor, passing the mutable flag on unchanged.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new UserSubscriptionDetailsColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so any other ColumnInfo subclass here throws
         * ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserSubscriptionDetailsColumnInfo src = (UserSubscriptionDetailsColumnInfo) rawSrc;
            final UserSubscriptionDetailsColumnInfo dst = (UserSubscriptionDetailsColumnInfo) rawDst;
            dst.hasActiveSubscriptionIndex = src.hasActiveSubscriptionIndex;
            dst.activeSubscriptionIdIndex = src.activeSubscriptionIdIndex;
            dst.debugInfoIndex = src.debugInfoIndex;
            dst.subscriptionsIndex = src.subscriptionsIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildExpectedObjectSchemaInfo();

    /**
     * Stays null until b() runs, so any getter or setter called before that throws
     * NullPointerException.
     */
    private UserSubscriptionDetailsColumnInfo columnInfo;
    private ProxyState<UserSubscriptionDetails> proxyState;
    /**
     * Lazily built wrapper over the native subscriptions list, kept so repeated getter calls on
     * one proxy return the same RealmList.
     */
    private RealmList<UserSubscription> subscriptionsList;

    UserSubscriptionDetailsRealmProxy() {
        proxyState.p();
    }

    /**
     * Calling b() twice is harmless because it returns as soon as proxyState exists. It takes the
     * column info and four more values from the context obtained through BaseRealm.T.get(), so
     * that context must be filled first, as newProxyInstance does.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (UserSubscriptionDetailsColumnInfo) context.c();

        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasActiveSubscription() {
        // Every read and write in this class calls proxyState.f().I() before touching the row; the
        // value is then read at the index resolved by columnInfo.
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.hasActiveSubscriptionIndex);
    }

    /**
     * Two paths. When proxyState.i() is true, the write goes through row.c() and is silently
     * dropped if proxyState.d() is false. Otherwise it makes the same f().I() call as the getter
     * and writes through the row.
     */
    @Override
    public void realmSet$hasActiveSubscription(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.hasActiveSubscriptionIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().y(columnInfo.hasActiveSubscriptionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$activeSubscriptionId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.activeSubscriptionIdIndex);
    }

    @Override
    public void realmSet$activeSubscriptionId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.activeSubscriptionIdIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.activeSubscriptionIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$debugInfo() {
        proxyState.f().I();
        return (String) proxyState.g().O(columnInfo.debugInfoIndex);
    }

    /**
     * Same two paths as the other setters, but null is accepted and takes its own call on each
     * path (u0 or n). The scalar setters have no null case, and the JSON helpers throw instead.
     */
    @Override
    public void realmSet$debugInfo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.debugInfoIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.debugInfoIndex, row.T(), value, true);
            }
            return;
        }

        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.debugInfoIndex);
            return;
        }
        // Any non-null string is stored as given, including an empty one.
        proxyState.g().a(columnInfo.debugInfoIndex, (String) value);
    }

    /**
     * The wrapper is built on first use and then reused, so edits made through it are seen by
     * later calls on the same proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<UserSubscription> realmGet$subscriptions() {
        proxyState.f().I();
        if (subscriptionsList != null)
        {
            return subscriptionsList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.subscriptionsIndex);
            subscriptionsList = new RealmList(UserSubscription.class, osList, proxyState.f());
            return subscriptionsList;
        }
    }

    @Override
    public void realmSet$subscriptions(RealmList<UserSubscription> value) {
        // On the i() path, nothing is written if proxyState.d() is false or if proxyState.e()
        // contains "subscriptions".
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if ((proxyState.e().contains("subscriptions"))) {
                return;
            }

            // An unmanaged list is rebuilt before writing. Null and managed elements are kept as
            // they are, and each other element is replaced by its copyToRealm result, so the links
            // below always point to rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<UserSubscription> original = value;
                value = new RealmList<>();
                for (UserSubscription item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. If the new list has as many elements as the stored one, each slot
        // is overwritten in place with d0. Otherwise the stored list is cleared with P and
        // refilled by appending. For example, stored [A,B] with new [C,D] overwrites both slots,
        // while new [C] clears the list and then appends C.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.subscriptionsIndex);
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserSubscription linkedObject = value.get(i);
                // Each element passes through proxyState.c before its row value is linked, in both
                // the overwrite loop and the append loop.
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy)linkedObject).a().g().T());
            }
            return;
        }

        osList.P();
        // A null value leaves the stored list cleared and empty.
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            UserSubscription linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.m(((RealmObjectProxy)linkedObject).a().g().T());
        }
    }

    /**
     * The property names declared here must match those the column-info constructor and the JSON
     * helpers use, because columns are resolved by name.
     */
    private static OsObjectSchemaInfo buildExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_ALIAS, "UserSubscriptionDetails", false, 4, 0);
        builder.d(EMPTY_ALIAS, "hasActiveSubscription", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(EMPTY_ALIAS, "activeSubscriptionId", RealmFieldType.INTEGER, false, false, true);
        builder.d(EMPTY_ALIAS, "debugInfo", RealmFieldType.STRING, false, false, false);
        builder.b(EMPTY_ALIAS, "subscriptions", RealmFieldType.LIST, "UserSubscription");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserSubscriptionDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSubscriptionDetailsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same string used for the schema lookup and ClassNames.INTERNAL_NAME.
     */
    public static String getTableName() {
        return "UserSubscriptionDetails";
    }

    /**
     * The row is created first, then only the keys present in the JSON are applied, so absent keys
     * keep whatever the new row starts with. A null for either scalar throws
     * IllegalArgumentException after the row already exists. A null for debugInfo or subscriptions
     * clears that property. The update flag is only passed on to each UserSubscription.
     */
    @SuppressWarnings("cast")
    public static UserSubscriptionDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries "subscriptions", that name goes into the exclusion list given to
        // realm.O3, since the list is filled below anyway.
        if (json.has("subscriptions")) {
            excludeFields.add("subscriptions");
        }
        UserSubscriptionDetails obj = realm.O3(UserSubscriptionDetails.class, true, excludeFields);

        final UserSubscriptionDetailsInterface objProxy = (UserSubscriptionDetailsInterface) obj;
        if (json.has("hasActiveSubscription")) {
            if (json.isNull("hasActiveSubscription")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasActiveSubscription' to null.");
            } else {
                objProxy.realmSet$hasActiveSubscription((boolean) json.getBoolean("hasActiveSubscription"));
            }
        }
        if (json.has("activeSubscriptionId")) {
            if (json.isNull("activeSubscriptionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activeSubscriptionId' to null.");
            } else {
                objProxy.realmSet$activeSubscriptionId((int) json.getInt("activeSubscriptionId"));
            }
        }
        if (json.has("debugInfo")) {
            if (json.isNull("debugInfo")) {
                objProxy.realmSet$debugInfo(null);
            } else {
                objProxy.realmSet$debugInfo((String) json.getString("debugInfo"));
            }
        }
        if (json.has("subscriptions")) {
            if (json.isNull("subscriptions")) {
                objProxy.realmSet$subscriptions(null);
            } else {
                // The list is cleared before refilling, so the JSON array replaces the stored list
                // instead of extending it; elements are added in array order.
                objProxy.realmGet$subscriptions().clear();
                JSONArray array = json.getJSONArray("subscriptions");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object, for
                    // example a null entry in the array.
                    UserSubscription item = UserSubscriptionProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$subscriptions().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * The object is built unmanaged while the stream is read, then copied into the Realm with copyToRealm
     * at the end. A throw halfway through therefore leaves nothing in the Realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserSubscriptionDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final UserSubscriptionDetails obj = new UserSubscriptionDetails();
        final UserSubscriptionDetailsInterface objProxy = (UserSubscriptionDetailsInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hasActiveSubscription")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader already sits after
                    // the bad value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasActiveSubscription' to null.");
                } else {
                    objProxy.realmSet$hasActiveSubscription((boolean) reader.nextBoolean());
                }
            } else if (name.equals("activeSubscriptionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'activeSubscriptionId' to null.");
                } else {
                    objProxy.realmSet$activeSubscriptionId((int) reader.nextInt());
                }
            } else if (name.equals("debugInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$debugInfo(null);
                } else {
                    objProxy.realmSet$debugInfo((String) reader.nextString());
                }
            } else if (name.equals("subscriptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subscriptions(null);
                } else {
                    // A fresh list replaces any earlier one, so if the key appears twice in the
                    // stream only the last array is kept.
                    objProxy.realmSet$subscriptions(new RealmList<UserSubscription>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserSubscription item = UserSubscriptionProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subscriptions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names not handled above are skipped, so extra JSON fields are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * A non-frozen proxy whose Realm has the same z1() value is returned as is. If that Realm's d
     * field differs from this Realm's, it throws instead. Frozen objects and proxies of another
     * Realm fall through to the cache lookup and then to copy.
     */
    public static UserSubscriptionDetails copyOrUpdate(Realm realm, UserSubscriptionDetailsColumnInfo columnInfo, UserSubscriptionDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.a().f() != null) {
                final BaseRealm otherRealm = cachedProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserSubscriptionDetails) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The three scalars go into one OsObjectBuilder and become a row together. The new proxy is
     * put in the cache before the list is copied, so a child that links back to newObject gets
     * this copy instead of recursing forever.
     */
    public static UserSubscriptionDetails copy(Realm realm, UserSubscriptionDetailsColumnInfo columnInfo, UserSubscriptionDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSubscriptionDetails) cachedRealmObject;
        }
        Table table = realm.l4(UserSubscriptionDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.x2(columnInfo.hasActiveSubscriptionIndex, newObject.realmGet$hasActiveSubscription());
        builder.I3(columnInfo.activeSubscriptionIdIndex, newObject.realmGet$activeSubscriptionId());
        builder.l4(columnInfo.debugInfoIndex, newObject.realmGet$debugInfo());
        UserSubscriptionDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);
        RealmList<UserSubscription> subscriptionsList = newObject.realmGet$subscriptions();
        if (subscriptionsList != null) {
            // The new row's list is cleared, then filled element by element. Each element uses its
            // cached copy when there is one, or else UserSubscriptionProxy.copyOrUpdate with the
            // same update flag and cache. A null source list leaves it untouched.
            RealmList<UserSubscription> subscriptionsRealmList = realmObjectCopy.realmGet$subscriptions();
            subscriptionsRealmList.clear();
            for (int i = 0; i < subscriptionsList.size(); i++) {
                UserSubscription subscriptionsItem = subscriptionsList.get(i);
                UserSubscription cachesubscriptions = (UserSubscription) cache.get(subscriptionsItem);
                if (cachesubscriptions != null) {
                    subscriptionsRealmList.add(cachesubscriptions);
                } else {
                    subscriptionsRealmList.add(UserSubscriptionProxy.copyOrUpdate(realm, (UserSubscriptionProxy.UserSubscriptionColumnInfo) realm.B1().j(UserSubscription.class), subscriptionsItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * A non-frozen proxy already in this Realm is not written again; its row's T() value is
     * returned. Otherwise a new row is created and cached before any field is written, so links
     * back to this object resolve to it. A null debugInfo is simply not written.
     */
    public static long insert(Realm realm, UserSubscriptionDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserSubscriptionDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserSubscriptionDetailsColumnInfo columnInfo = (UserSubscriptionDetailsColumnInfo) realm.B1().j(UserSubscriptionDetails.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        UserSubscriptionDetailsInterface objectProxy = (UserSubscriptionDetailsInterface) object;
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasActiveSubscriptionIndex, rowIndex, objectProxy.realmGet$hasActiveSubscription(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activeSubscriptionIdIndex, rowIndex, objectProxy.realmGet$activeSubscriptionId(), false);
        String realmGet$debugInfo = objectProxy.realmGet$debugInfo();
        if (realmGet$debugInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debugInfoIndex, rowIndex, realmGet$debugInfo, false);
        }
        RealmList<UserSubscription> subscriptionsList = objectProxy.realmGet$subscriptions();
        if (subscriptionsList != null) {
            OsList subscriptionsOsList = new OsList(table.U(rowIndex), columnInfo.subscriptionsIndex);
            // Each element uses its cached row if present, or else is inserted through
            // UserSubscriptionProxy.insert, and its row is appended; insert never clears the list.
            for (UserSubscription subscriptionsItem : subscriptionsList) {
                Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                if (cacheItemIndexsubscriptions == null) {
                    cacheItemIndexsubscriptions = UserSubscriptionProxy.insert(realm, subscriptionsItem, cache);
                }
                subscriptionsOsList.m(cacheItemIndexsubscriptions);
            }
        }
        return rowIndex;
    }

    /**
     * Does the same work as the single-object insert, but fetches the table, native pointer and
     * column info once for the whole iterator. Objects already in the cache are skipped, so an
     * object repeated in the iterator yields one row. Every element must be a
     * UserSubscriptionDetails, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserSubscriptionDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserSubscriptionDetailsColumnInfo columnInfo = (UserSubscriptionDetailsColumnInfo) realm.B1().j(UserSubscriptionDetails.class);
        UserSubscriptionDetails object = null;
        while (objects.hasNext()) {
            object = (UserSubscriptionDetails) objects.next();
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
                UserSubscriptionDetailsInterface objectProxy = (UserSubscriptionDetailsInterface) object;
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasActiveSubscriptionIndex, rowIndex, objectProxy.realmGet$hasActiveSubscription(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.activeSubscriptionIdIndex, rowIndex, objectProxy.realmGet$activeSubscriptionId(), false);
                String realmGet$debugInfo = objectProxy.realmGet$debugInfo();
                if (realmGet$debugInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.debugInfoIndex, rowIndex, realmGet$debugInfo, false);
                }
                RealmList<UserSubscription> subscriptionsList = objectProxy.realmGet$subscriptions();
                if (subscriptionsList != null) {
                    OsList subscriptionsOsList = new OsList(table.U(rowIndex), columnInfo.subscriptionsIndex);
                    for (UserSubscription subscriptionsItem : subscriptionsList) {
                        Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                        if (cacheItemIndexsubscriptions == null) {
                            cacheItemIndexsubscriptions = UserSubscriptionProxy.insert(realm, subscriptionsItem, cache);
                        }
                        subscriptionsOsList.m(cacheItemIndexsubscriptions);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert in three ways: a null debugInfo is written explicitly as null, children
     * go through UserSubscriptionProxy.insertOrUpdate, and the list is rewritten. For an object
     * not already in this Realm, a new row is still created each call; no existing row is looked
     * up.
     */
    public static long insertOrUpdate(Realm realm, UserSubscriptionDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserSubscriptionDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserSubscriptionDetailsColumnInfo columnInfo = (UserSubscriptionDetailsColumnInfo) realm.B1().j(UserSubscriptionDetails.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        UserSubscriptionDetailsInterface objectProxy = (UserSubscriptionDetailsInterface) object;
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasActiveSubscriptionIndex, rowIndex, objectProxy.realmGet$hasActiveSubscription(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activeSubscriptionIdIndex, rowIndex, objectProxy.realmGet$activeSubscriptionId(), false);
        String realmGet$debugInfo = objectProxy.realmGet$debugInfo();
        if (realmGet$debugInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debugInfoIndex, rowIndex, realmGet$debugInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.debugInfoIndex, rowIndex, false);
        }
        OsList subscriptionsOsList = new OsList(table.U(rowIndex), columnInfo.subscriptionsIndex);
        RealmList<UserSubscription> subscriptionsList = objectProxy.realmGet$subscriptions();
        // A null incoming list never matches and takes the else branch, so the stored list ends up
        // cleared and empty.
        if (subscriptionsList != null && subscriptionsList.size() == subscriptionsOsList.g0()) {
            // For lists of equal lengths we are able to just overwrite the values
            int objects = subscriptionsList.size();
            for (int i = 0; i < objects; i++) {
                UserSubscription subscriptionsItem = subscriptionsList.get(i);
                Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                if (cacheItemIndexsubscriptions == null) {
                    cacheItemIndexsubscriptions = UserSubscriptionProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                }
                subscriptionsOsList.d0(i, cacheItemIndexsubscriptions);
            }
        } else {
            // Otherwise we have to remove all the objects and re-add them again.
            subscriptionsOsList.P();
            if (subscriptionsList != null) {
                for (UserSubscription subscriptionsItem : subscriptionsList) {
                    Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                    if (cacheItemIndexsubscriptions == null) {
                        cacheItemIndexsubscriptions = UserSubscriptionProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                    }
                    subscriptionsOsList.m(cacheItemIndexsubscriptions);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object in turn, with the table, pointer and column info
     * fetched once. The list size is named objectsSize because objects is already the iterator
     * parameter.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserSubscriptionDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserSubscriptionDetailsColumnInfo columnInfo = (UserSubscriptionDetailsColumnInfo) realm.B1().j(UserSubscriptionDetails.class);
        UserSubscriptionDetails object = null;
        while (objects.hasNext()) {
            object = (UserSubscriptionDetails) objects.next();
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
                UserSubscriptionDetailsInterface objectProxy = (UserSubscriptionDetailsInterface) object;
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasActiveSubscriptionIndex, rowIndex, objectProxy.realmGet$hasActiveSubscription(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.activeSubscriptionIdIndex, rowIndex, objectProxy.realmGet$activeSubscriptionId(), false);
                String realmGet$debugInfo = objectProxy.realmGet$debugInfo();
                if (realmGet$debugInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.debugInfoIndex, rowIndex, realmGet$debugInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.debugInfoIndex, rowIndex, false);
                }
                OsList subscriptionsOsList = new OsList(table.U(rowIndex), columnInfo.subscriptionsIndex);
                RealmList<UserSubscription> subscriptionsList = objectProxy.realmGet$subscriptions();
                if (subscriptionsList != null && subscriptionsList.size() == subscriptionsOsList.g0()) {
                    // For lists of equal lengths we are able to just overwrite the values
                    int objectsSize = subscriptionsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        UserSubscription subscriptionsItem = subscriptionsList.get(i);
                        Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                        if (cacheItemIndexsubscriptions == null) {
                            cacheItemIndexsubscriptions = UserSubscriptionProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                        }
                        subscriptionsOsList.d0(i, cacheItemIndexsubscriptions);
                    }
                } else {
                    // Otherwise we have to remove all the objects and re-add them again.
                    subscriptionsOsList.P();
                    if (subscriptionsList != null) {
                        for (UserSubscription subscriptionsItem : subscriptionsList) {
                            Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                            if (cacheItemIndexsubscriptions == null) {
                                cacheItemIndexsubscriptions = UserSubscriptionProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                            }
                            subscriptionsOsList.m(cacheItemIndexsubscriptions);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps each managed object's
     * unmanaged copy and the shallowest depth it was copied at. A revisit at the same or a greater
     * depth returns that copy. A shallower revisit refills the same instance at the new depth so
     * more levels get copied. For example, with maxDepth 1, an object first reached at depth 1
     * gets a null list; reaching it again at depth 0 refills it with children at depth 1.
     */
    public static UserSubscriptionDetails createDetachedCopy(UserSubscriptionDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        UserSubscriptionDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSubscriptionDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (UserSubscriptionDetails) cachedObject.b;
            }
            unmanagedObject = (UserSubscriptionDetails) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        UserSubscriptionDetailsInterface unmanagedCopy = (UserSubscriptionDetailsInterface) unmanagedObject;
        UserSubscriptionDetailsInterface realmSource = (UserSubscriptionDetailsInterface) realmObject;
        unmanagedCopy.realmSet$hasActiveSubscription(realmSource.realmGet$hasActiveSubscription());
        unmanagedCopy.realmSet$activeSubscriptionId(realmSource.realmGet$activeSubscriptionId());
        unmanagedCopy.realmSet$debugInfo(realmSource.realmGet$debugInfo());

        // Deep copy of subscriptions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$subscriptions(null);
        } else {
            RealmList<UserSubscription> managedsubscriptionsList = realmSource.realmGet$subscriptions();
            RealmList<UserSubscription> unmanagedsubscriptionsList = new RealmList<UserSubscription>();
            unmanagedCopy.realmSet$subscriptions(unmanagedsubscriptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsubscriptionsList.size();
            for (int i = 0; i < size; i++) {
                UserSubscription item = UserSubscriptionProxy.createDetachedCopy(managedsubscriptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubscriptionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * The context is given the Realm, row and column info before the constructor runs, and
     * objectContext.a() is called after it. b() reads its values from that same context, so the
     * order of these calls matters.
     */
    static UserSubscriptionDetailsRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(otherRealm, row, otherRealm.B1().j(UserSubscriptionDetails.class), false, Collections.emptyList());
        UserSubscriptionDetailsRealmProxy proxyObject = new UserSubscriptionDetailsRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSubscriptionDetails = proxy[");
        stringBuilder.append("{hasActiveSubscription:");
        stringBuilder.append(realmGet$hasActiveSubscription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeSubscriptionId:");
        stringBuilder.append(realmGet$activeSubscriptionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debugInfo:");
        stringBuilder.append(realmGet$debugInfo() != null ? realmGet$debugInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptions:");
        // The list appears only as its size, for example RealmList<UserSubscription>[2], not its
        // elements.
        stringBuilder.append("RealmList<UserSubscription>[").append(realmGet$subscriptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm's z1() string, the table name and the row's T() value, which equals also
     * compares. The long is folded by XOR of its halves: 0x100000002 gives 0x100000003, whose int
     * cast is 3.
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
     * Two proxies are equal only if they have the same class and agree on z1(), a2(), the Realm
     * version id, the table name and the row's T() value. So the same row read at two different
     * versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        UserSubscriptionDetailsRealmProxy aUserSubscriptionDetails = (UserSubscriptionDetailsRealmProxy)o;

        final BaseRealm otherRealm = aUserSubscriptionDetails.proxyState.f();

        String path = proxyState.f().z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().a2() != otherRealm.a2()) return false;
        if (!proxyState.f().p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserSubscriptionDetails.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aUserSubscriptionDetails.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Holds the same name used for the schema lookup and getTableName.
     */
    public static final class ClassNames {
        public static final String INTERNAL_NAME = "UserSubscriptionDetails";
    }

}
