/*
 * Maps the UserSubscription model onto a stored table of seven columns (an int id, three nullable
 * dates, a link to RealmDeviceType, an int device count and a boolean) and exposes that table
 * through the proxy subclass hk. The realmGet$/realmSet$ overrides read and write the row held by
 * a ProxyState. They dereference columnInfo and proxyState, which stay null until b() fills them
 * from the context object that BaseRealm.T.get() returns; newProxyInstance prepares that context
 * before building an instance. Static helpers build the expected schema and the column-key lookup,
 * fill objects from a JSONObject or a JsonReader, copy unmanaged objects in through an
 * OsObjectBuilder, bulk insert through native Table setters and make depth-limited detached
 * copies. The copy and insert paths share a caller-owned cache keyed by source object, record each
 * new row there before following the deviceType link, and pass the same cache to zg for the linked
 * object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.user.RealmDeviceType;
import com.allarix.models.user.UserSubscription;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * None of the accessor overrides call super, so the inherited UserSubscription state is not what
 * they read or write; they go to the stored row, and equals and hashCode likewise work from row
 * identity rather than field values.
 */
public class hk extends UserSubscription
        implements RealmObjectProxy, com_allarix_models_user_UserSubscriptionRealmProxyInterface {

    /**
     * Holds the key of each of the seven columns, found by name in the "UserSubscription" schema;
     * the accessors and bulk writers index the row through these fields instead of by name.
     */
    static final class UserSubscriptionColumnInfo extends ColumnInfo {
        long idIndex;
        long activatedAtIndex;
        long expiresAtIndex;
        long renewedAtIndex;
        long deviceTypeIndex;
        long totalActivatedDevicesIndex;
        long isSubscribedIndex;

        UserSubscriptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 given to the base constructor equals the number of key fields declared above,
            // so adding a column means changing both.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserSubscription");
            // These names must match the ones createExpectedObjectSchemaInfo declares, since each
            // key is looked up by the same string.
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.activatedAtIndex = b("activatedAt", "activatedAt", objectSchemaInfo);
            this.expiresAtIndex = b("expiresAt", "expiresAt", objectSchemaInfo);
            this.renewedAtIndex = b("renewedAt", "renewedAt", objectSchemaInfo);
            this.deviceTypeIndex = b("deviceType", "deviceType", objectSchemaInfo);
            this.totalActivatedDevicesIndex = b("totalActivatedDevices", "totalActivatedDevices", objectSchemaInfo);
            this.isSubscribedIndex = b("isSubscribed", "isSubscribed", objectSchemaInfo);
        }

        /**
         * Copy constructor: after the base copy, d(src, this) transfers all seven keys, so the
         * result reads the same columns as src.
         */
        UserSubscriptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new UserSubscriptionColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserSubscriptionColumnInfo src = (UserSubscriptionColumnInfo) rawSrc;
            final UserSubscriptionColumnInfo dst = (UserSubscriptionColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.activatedAtIndex = src.activatedAtIndex;
            dst.expiresAtIndex = src.expiresAtIndex;
            dst.renewedAtIndex = src.renewedAtIndex;
            dst.deviceTypeIndex = src.deviceTypeIndex;
            dst.totalActivatedDevicesIndex = src.totalActivatedDevicesIndex;
            dst.isSubscribedIndex = src.isSubscribedIndex;
        }
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once when the class initializes; getExpectedObjectSchemaInfo hands out this same
     * instance on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until b() runs, and each realmGet$ and realmSet$ method dereferences
     * them, so b() has to come before any get or set.
     */
    private UserSubscriptionColumnInfo columnInfo;
    private ProxyState<UserSubscription> proxyState;

    hk() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The column info from the context is cast to UserSubscriptionColumnInfo, so the context
        // must have been filled with this class's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (UserSubscriptionColumnInfo) context.c();
        proxyState = new ProxyState<UserSubscription>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public Date realmGet$activatedAt() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.activatedAtIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.activatedAtIndex);
    }

    @Override
    public void realmSet$activatedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.activatedAtIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.activatedAtIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.activatedAtIndex);
            } else {
                proxyState.g().u(columnInfo.activatedAtIndex, value);
            }
        }
    }

    @Override
    public RealmDeviceType realmGet$deviceType() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.deviceTypeIndex)) {
            return null;
        }
        return proxyState.f().J0(RealmDeviceType.class, proxyState.g().r(columnInfo.deviceTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$deviceType(RealmDeviceType value) {
        // The cast throws ClassCastException when f() is not a Realm, before either branch runs.
        Realm realm = (Realm) (this.proxyState.f());
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When "deviceType" is in the name list from e(), this branch returns without writing;
            // createOrUpdateUsingJsonObject builds an exclusion list holding that same name
            // whenever its JSON has the key.
            if ((proxyState.e().contains("deviceType"))) {
                return;
            }
            // An unmanaged RealmDeviceType cannot be linked by row key. It is first passed to
            // realm.copyToRealm, and the object returned from that call is what gets linked.
            if (value != null && !io.realm.RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = this.proxyState.g();
            if (value == null) {
                row.J(columnInfo.deviceTypeIndex);
            } else {
                this.proxyState.c(value);
                // After the copyToRealm step above, value is managed, so the cast to
                // RealmObjectProxy and the row-key lookup on it hold.
                row.c().s0(columnInfo.deviceTypeIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.deviceTypeIndex);
            } else {
                // Here value is cast to RealmObjectProxy without passing through copyToRealm
                // first, so it must already be a proxy.
                this.proxyState.c(value);
                proxyState.g().g(columnInfo.deviceTypeIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public Date realmGet$expiresAt() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.expiresAtIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.expiresAtIndex);
    }

    @Override
    public void realmSet$expiresAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.expiresAtIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.expiresAtIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.expiresAtIndex);
            } else {
                proxyState.g().u(columnInfo.expiresAtIndex, value);
            }
        }
    }

    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.idIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.idIndex, value);
        }
    }

    @Override
    public boolean realmGet$isSubscribed() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isSubscribedIndex);
    }

    @Override
    public void realmSet$isSubscribed(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.isSubscribedIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isSubscribedIndex, value);
        }
    }

    @Override
    public Date realmGet$renewedAt() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.renewedAtIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.renewedAtIndex);
    }

    @Override
    public void realmSet$renewedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.renewedAtIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.renewedAtIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.renewedAtIndex);
            } else {
                proxyState.g().u(columnInfo.renewedAtIndex, value);
            }
        }
    }

    @Override
    public int realmGet$totalActivatedDevices() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalActivatedDevicesIndex);
    }

    @Override
    public void realmSet$totalActivatedDevices(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.totalActivatedDevicesIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.totalActivatedDevicesIndex, value);
        }
    }

    /**
     * Declares the table "UserSubscription" with seven properties, matching the 7 passed to the
     * builder and the names UserSubscriptionColumnInfo looks up. deviceType goes through a
     * separate builder call that names RealmDeviceType as its target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserSubscription", false, 7, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "activatedAt", RealmFieldType.DATE, false, false, false);
        builder.d("", "expiresAt", RealmFieldType.DATE, false, false, false);
        builder.d("", "renewedAt", RealmFieldType.DATE, false, false, false);
        builder.b("", "deviceType", RealmFieldType.OBJECT, "RealmDeviceType");
        builder.d("", "totalActivatedDevices", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isSubscribed", RealmFieldType.BOOLEAN, false, true, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserSubscriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSubscriptionColumnInfo(schemaInfo);
    }

    /**
     * The same literal appears in UserSubscriptionColumnInfo, createExpectedObjectSchemaInfo and
     * ClassNameHelper.
     */
    public static String getTableName() {
        return "UserSubscription";
    }

    /**
     * Keys absent from json leave the matching field as O3 produced it. An explicit null on id,
     * totalActivatedDevices or isSubscribed throws IllegalArgumentException, and any keys handled
     * earlier have already been written to obj by then. The update flag is only forwarded to zg
     * for the nested deviceType.
     */
    public static UserSubscription createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because at most one name, "deviceType", is added; it goes to O3 with the
        // class, and when the key is present the link is set further down from the nested object
        // instead.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("deviceType")) {
            excludeFields.add("deviceType");
        }
        UserSubscription obj = realm.O3(UserSubscription.class, true, excludeFields);

        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt throws JSONException for a value it cannot read as an int, such as the
                // string "abc".
                obj.realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("activatedAt")) {
            if (json.isNull("activatedAt")) {
                obj.realmSet$activatedAt(null);
            } else {
                // A string timestamp goes to JsonUtils.b; any other non-null value is read by
                // getLong as milliseconds since the epoch, so 86400000 yields a Date one day past
                // the epoch.
                Object timestamp = json.get("activatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$activatedAt(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$activatedAt(new Date(json.getLong("activatedAt")));
                }
            }
        }
        if (json.has("expiresAt")) {
            if (json.isNull("expiresAt")) {
                obj.realmSet$expiresAt(null);
            } else {
                // Same string-or-number rules as activatedAt.
                Object timestamp = json.get("expiresAt");
                if (timestamp instanceof String) {
                    obj.realmSet$expiresAt(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$expiresAt(new Date(json.getLong("expiresAt")));
                }
            }
        }
        if (json.has("renewedAt")) {
            if (json.isNull("renewedAt")) {
                obj.realmSet$renewedAt(null);
            } else {
                // Same string-or-number rules as activatedAt.
                Object timestamp = json.get("renewedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$renewedAt(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$renewedAt(new Date(json.getLong("renewedAt")));
                }
            }
        }
        if (json.has("deviceType")) {
            if (json.isNull("deviceType")) {
                obj.realmSet$deviceType(null);
            } else {
                // The nested JSON object is handed to zg with the same realm and update flag, and
                // whatever it returns is linked through realmSet$deviceType.
                RealmDeviceType deviceTypeObj = zg.createOrUpdateUsingJsonObject(realm, json.getJSONObject("deviceType"), update);
                obj.realmSet$deviceType(deviceTypeObj);
            }
        }
        if (json.has("totalActivatedDevices")) {
            if (json.isNull("totalActivatedDevices")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalActivatedDevices' to null.");
            } else {
                obj.realmSet$totalActivatedDevices(json.getInt("totalActivatedDevices"));
            }
        }
        if (json.has("isSubscribed")) {
            if (json.isNull("isSubscribed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscribed' to null.");
            } else {
                obj.realmSet$isSubscribed(json.getBoolean("isSubscribed"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserSubscription createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserSubscription obj = new UserSubscription();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, so the reader is already past
                    // the value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
            } else if (name.equals("activatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Negative numeric timestamps are ignored rather than stored: -5 leaves
                    // activatedAt at whatever the new object held, while 0 sets the epoch itself.
                    // createOrUpdateUsingJsonObject has no such check and accepts any long.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$activatedAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and passed to JsonUtils.b.
                    obj.realmSet$activatedAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("expiresAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expiresAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as activatedAt: only timestamps above -1 are stored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$expiresAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$expiresAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("renewedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$renewedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as activatedAt: only timestamps above -1 are stored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$renewedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$renewedAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("deviceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deviceType(null);
                } else {
                    // The reader is handed over positioned at the nested value, and the loop
                    // resumes with whatever name follows once zg returns.
                    RealmDeviceType deviceTypeObj = zg.createUsingJsonStream(realm, reader);
                    obj.realmSet$deviceType(deviceTypeObj);
                }
            } else if (name.equals("totalActivatedDevices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalActivatedDevices' to null.");
                } else {
                    obj.realmSet$totalActivatedDevices(reader.nextInt());
                }
            } else if (name.equals("isSubscribed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscribed' to null.");
                } else {
                    obj.realmSet$isSubscribed(reader.nextBoolean());
                }
            } else {
                // skipValue skips the whole value, including a nested object or array, so extra
                // keys do not disturb parsing of the rest.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy from copyToRealm, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the context with the realm, the row, the UserSubscription column info from B1().j and
     * an empty exclusion list before constructing the proxy, then calls a() on the context once
     * the proxy exists; these are the values b() copies from the context.
     */
    static hk newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserSubscription.class), false, Collections.<String>emptyList());
        hk obj = new hk();
        objectContext.a();
        return obj;
    }

    /**
     * An unfrozen proxy whose Realm has the same path from z1() is returned unchanged, but a
     * mismatch in the d field throws IllegalArgumentException first. Frozen proxies and unmanaged
     * objects skip that check. Otherwise a copy already made with this cache is returned, and only
     * then is copy called.
     */
    public static UserSubscription copyOrUpdate(Realm realm, UserSubscriptionColumnInfo columnInfo, UserSubscription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm = objProxy.a().f();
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
            return (UserSubscription) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static UserSubscription copy(Realm realm, UserSubscriptionColumnInfo columnInfo, UserSubscription newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy is public and may be called without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSubscription) cachedRealmObject;
        }

        Table table = realm.l4(UserSubscription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        // Null dates are passed to n3 as they are.
        builder.n3(columnInfo.activatedAtIndex, newObject.realmGet$activatedAt());
        builder.n3(columnInfo.expiresAtIndex, newObject.realmGet$expiresAt());
        builder.n3(columnInfo.renewedAtIndex, newObject.realmGet$renewedAt());
        builder.I3(columnInfo.totalActivatedDevicesIndex, newObject.realmGet$totalActivatedDevices());
        builder.x2(columnInfo.isSubscribedIndex, newObject.realmGet$isSubscribed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        hk realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmDeviceType deviceTypeObj = newObject.realmGet$deviceType();
        if (deviceTypeObj == null) {
            realmObjectCopy.realmSet$deviceType(null);
        } else {
            // The linked object may already be mapped in cache, for example when two subscriptions
            // share one RealmDeviceType, so the existing copy is linked again rather than copied
            // twice. Otherwise zg.copyOrUpdate gets the RealmDeviceType column info from B1().j
            // and the same cache.
            RealmDeviceType cachedrealmDeviceType = (RealmDeviceType) cache.get(deviceTypeObj);
            if (cachedrealmDeviceType != null) {
                realmObjectCopy.realmSet$deviceType(cachedrealmDeviceType);
            } else {
                realmObjectCopy.realmSet$deviceType(zg.copyOrUpdate(realm, (zg.RealmDeviceTypeColumnInfo) realm.B1().j(RealmDeviceType.class), deviceTypeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing row key when object is an unfrozen proxy from a Realm with the same
     * path. Otherwise it creates a row, records the key in cache before following the link so a
     * cycle back to this object finds it, and writes each field through native setters. Null dates
     * and a null deviceType are skipped, leaving the new row's defaults in place.
     */
    public static long insert(Realm realm, UserSubscription object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserSubscription.class);
        long tableNativePtr = table.getNativePtr();
        UserSubscriptionColumnInfo columnInfo = (UserSubscriptionColumnInfo) realm.B1().j(UserSubscription.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, pkColumnKey, rowIndex, object.realmGet$id(), false);

        java.util.Date realmGet$activatedAt = object.realmGet$activatedAt();
        if (realmGet$activatedAt != null) {
            // getTime gives milliseconds since the epoch, so new Date(1000) is stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.activatedAtIndex, rowIndex, realmGet$activatedAt.getTime(), false);
        }
        java.util.Date realmGet$expiresAt = object.realmGet$expiresAt();
        if (realmGet$expiresAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, realmGet$expiresAt.getTime(), false);
        }
        java.util.Date realmGet$renewedAt = object.realmGet$renewedAt();
        if (realmGet$renewedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.renewedAtIndex, rowIndex, realmGet$renewedAt.getTime(), false);
        }

        RealmDeviceType deviceTypeObj = object.realmGet$deviceType();
        if (deviceTypeObj != null) {
            // A device already inserted with this cache is linked by its recorded row key without
            // another insert; otherwise zg.insert adds it and the key it returns is linked.
            Long cachedrealmDeviceType = cache.get(deviceTypeObj);
            if (cachedrealmDeviceType == null) {
                cachedrealmDeviceType = zg.insert(realm, deviceTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, cachedrealmDeviceType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalActivatedDevicesIndex, rowIndex, object.realmGet$totalActivatedDevices(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedIndex, rowIndex, object.realmGet$isSubscribed(), false);
        return rowIndex;
    }

    /**
     * Fetches the table pointer and column info once for the whole batch. Each element must be a
     * UserSubscription, or the cast throws ClassCastException. Elements already in cache are
     * skipped, same-path proxies only record their existing key, and the rest are written as in
     * insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserSubscription.class);
        long tableNativePtr = table.getNativePtr();
        UserSubscriptionColumnInfo columnInfo = (UserSubscriptionColumnInfo) realm.B1().j(UserSubscription.class);
        long pkColumnKey = columnInfo.idIndex;
        UserSubscription object = null;
        while (objects.hasNext()) {
            object = (UserSubscription) objects.next();
            // A duplicate element, or one already written as a link target, is found here and gets
            // no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, pkColumnKey, rowIndex, object.realmGet$id(), false);
            java.util.Date realmGet$activatedAt = object.realmGet$activatedAt();
            if (realmGet$activatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.activatedAtIndex, rowIndex, realmGet$activatedAt.getTime(), false);
            }

            java.util.Date realmGet$expiresAt = object.realmGet$expiresAt();
            if (realmGet$expiresAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, realmGet$expiresAt.getTime(), false);
            }

            java.util.Date realmGet$renewedAt = object.realmGet$renewedAt();
            if (realmGet$renewedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.renewedAtIndex, rowIndex, realmGet$renewedAt.getTime(), false);
            }

            RealmDeviceType deviceTypeObj = object.realmGet$deviceType();
            if (deviceTypeObj != null) {
                Long cachedrealmDeviceType = cache.get(deviceTypeObj);
                if (cachedrealmDeviceType == null) {
                    cachedrealmDeviceType = zg.insert(realm, deviceTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, cachedrealmDeviceType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalActivatedDevicesIndex, rowIndex, object.realmGet$totalActivatedDevices(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedIndex, rowIndex, object.realmGet$isSubscribed(), false);
        }
    }

    /**
     * Same steps as insert, except that null dates are written as explicit nulls with
     * nativeSetNull, a null deviceType clears the link with nativeNullifyLink, and the linked
     * object goes through zg.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, UserSubscription object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserSubscription.class);
        long tableNativePtr = table.getNativePtr();
        UserSubscriptionColumnInfo columnInfo = (UserSubscriptionColumnInfo) realm.B1().j(UserSubscription.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, pkColumnKey, rowIndex, object.realmGet$id(), false);

        java.util.Date realmGet$activatedAt = object.realmGet$activatedAt();
        if (realmGet$activatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.activatedAtIndex, rowIndex, realmGet$activatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activatedAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$expiresAt = object.realmGet$expiresAt();
        if (realmGet$expiresAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, realmGet$expiresAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$renewedAt = object.realmGet$renewedAt();
        if (realmGet$renewedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.renewedAtIndex, rowIndex, realmGet$renewedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.renewedAtIndex, rowIndex, false);
        }

        RealmDeviceType deviceTypeObj = object.realmGet$deviceType();
        if (deviceTypeObj != null) {
            Long cachedrealmDeviceType = cache.get(deviceTypeObj);
            if (cachedrealmDeviceType == null) {
                cachedrealmDeviceType = zg.insertOrUpdate(realm, deviceTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, cachedrealmDeviceType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalActivatedDevicesIndex, rowIndex, object.realmGet$totalActivatedDevices(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedIndex, rowIndex, object.realmGet$isSubscribed(), false);
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate: same cache skipping and same-path shortcut as insertList, with
     * the explicit null and link-clearing writes of insertOrUpdate.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserSubscription.class);
        long tableNativePtr = table.getNativePtr();
        UserSubscriptionColumnInfo columnInfo = (UserSubscriptionColumnInfo) realm.B1().j(UserSubscription.class);
        long pkColumnKey = columnInfo.idIndex;
        UserSubscription object = null;
        while (objects.hasNext()) {
            object = (UserSubscription) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, pkColumnKey, rowIndex, object.realmGet$id(), false);
            java.util.Date realmGet$activatedAt = object.realmGet$activatedAt();
            if (realmGet$activatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.activatedAtIndex, rowIndex, realmGet$activatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activatedAtIndex, rowIndex, false);
            }

            java.util.Date realmGet$expiresAt = object.realmGet$expiresAt();
            if (realmGet$expiresAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, realmGet$expiresAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiresAtIndex, rowIndex, false);
            }

            java.util.Date realmGet$renewedAt = object.realmGet$renewedAt();
            if (realmGet$renewedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.renewedAtIndex, rowIndex, realmGet$renewedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.renewedAtIndex, rowIndex, false);
            }

            RealmDeviceType deviceTypeObj = object.realmGet$deviceType();
            if (deviceTypeObj != null) {
                Long cachedrealmDeviceType = cache.get(deviceTypeObj);
                if (cachedrealmDeviceType == null) {
                    cachedrealmDeviceType = zg.insertOrUpdate(realm, deviceTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, cachedrealmDeviceType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalActivatedDevicesIndex, rowIndex, object.realmGet$totalActivatedDevices(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedIndex, rowIndex, object.realmGet$isSubscribed(), false);
        }
    }

    /**
     * Returns null past maxDepth or for a null input: with maxDepth 0, this object is copied at
     * depth 0, but its deviceType is requested at depth 1 and comes back null. The cast to
     * RealmObjectProxy below requires a managed proxy as input.
     */
    public static UserSubscription createDetachedCopy(UserSubscription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserSubscription unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSubscription();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Already copied at the same or a shallower depth, so that copy had at least as
                // much depth budget and is returned unchanged.
                return (UserSubscription) cachedObject.b;
            } else {
                // Copied before only at a greater depth: the same instance is refilled below and
                // its recorded depth lowered. A deviceType cut off when this object was first
                // reached at depth 2 with maxDepth 2 is copied once the object is reached again at
                // depth 0.
                unmanagedObject = (UserSubscription) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of activatedAt
        unmanagedObject.realmSet$activatedAt(realmObject.realmGet$activatedAt());

        // Deep copy of expiresAt
        unmanagedObject.realmSet$expiresAt(realmObject.realmGet$expiresAt());

        // Deep copy of renewedAt
        unmanagedObject.realmSet$renewedAt(realmObject.realmGet$renewedAt());

        // Deep copy of deviceType
        unmanagedObject.realmSet$deviceType(zg.createDetachedCopy(realmObject.realmGet$deviceType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of totalActivatedDevices
        unmanagedObject.realmSet$totalActivatedDevices(realmObject.realmGet$totalActivatedDevices());

        // Deep copy of isSubscribed
        unmanagedObject.realmSet$isSubscribed(realmObject.realmGet$isSubscribed());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSubscription = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activatedAt:");
        stringBuilder.append(realmGet$activatedAt() != null ? realmGet$activatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresAt:");
        stringBuilder.append(realmGet$expiresAt() != null ? realmGet$expiresAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewedAt:");
        stringBuilder.append(realmGet$renewedAt() != null ? realmGet$renewedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceType:");
        stringBuilder.append(realmGet$deviceType() != null ? "RealmDeviceType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalActivatedDevices:");
        stringBuilder.append(realmGet$totalActivatedDevices());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSubscribed:");
        stringBuilder.append(realmGet$isSubscribed());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hk aUserSubscription = (hk)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserSubscription.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserSubscription.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aUserSubscription.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Holds the same table-name literal that getTableName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserSubscription";
    }
}
