/*
 * Backs the UserAuth model with a native Realm row, so each accessor reads or writes one of three
 * columns: integer userId, nullable string accessToken and nullable date validUntil. The static
 * schema and column-info helpers describe that table. The JSON factories build objects from a
 * JSONObject or a streaming JsonReader. copy and copyOrUpdate produce managed proxies through
 * OsObjectBuilder, while the insert methods write native cells directly and record object-to-row
 * keys in a caller-supplied cache. Proxies are made by newProxyInstance, which fills the
 * thread-local object context that realm$injectObjectContext reads before the constructor touches
 * proxyState.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserAuth;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of UserAuth whose realmGet$ and realmSet$ overrides send every field access to the row
 * held in proxyState instead of to fields of the base class.
 */
public class ph extends UserAuth
        implements RealmObjectProxy, qh {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys taken from the object context; every accessor uses them to address cells in the
     * row, so they must match the schema of the Realm that owns the row.
     */
    private UserAuthColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method uses the null check to
     * initialize only once per instance, and the constructor dereferences it, so injection has to
     * happen first.
     */
    private ProxyState<UserAuth> proxyState;
    private static final String tablePrefix = "";

    /**
     * Maps each of the three properties to its native column key, looked up by name in the schema
     * entry called "UserAuth".
     */
    static final class UserAuthColumnInfo extends ColumnInfo {
        long userIdColKey;
        long accessTokenColKey;
        long validUntilColKey;

        UserAuthColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below; a new column needs
            // both a new call and a larger count.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo
                    .getObjectSchemaInfo("UserAuth");
            // The Java field name and the internal column name are the same string for every
            // property here.
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.accessTokenColKey = addColumnDetails("accessToken",
                    "accessToken", objectSchemaInfo);
            this.validUntilColKey = addColumnDetails("validUntil",
                    "validUntil", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes over the mutable flag, then copy(src, this)
         * transfers the three key fields, which the base class does not know about.
         */
        UserAuthColumnInfo(final ColumnInfo src, final boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(final boolean mutable) {
            return new UserAuthColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final UserAuthColumnInfo src = (UserAuthColumnInfo) rawSrc;
            final UserAuthColumnInfo dst = (UserAuthColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.accessTokenColKey = src.accessTokenColKey;
            dst.validUntilColKey = src.validUntilColKey;
        }
    }

    public static final class Companion {
        /**
         * Same string as the table name used with getObjectSchemaInfo and
         * createExpectedObjectSchemaInfo.
         */
        public static final String className = "UserAuth";
    }


    /**
     * Calls setConstructionFinished on proxyState, so from here on setters write to the row
     * normally instead of taking the under-construction branch.
     */
    ph() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserAuthColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UserAuth>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.userIdColKey, (long) value);
        }
    }

    @Override
    public String realmGet$accessToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accessTokenColKey);
    }

    @Override
    public void realmSet$accessToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessTokenColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.accessTokenColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accessTokenColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accessTokenColKey, (String) value);
            }
        }
    }

    @Override
    public Date realmGet$validUntil() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.validUntilColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.validUntilColKey);
    }

    @Override
    public void realmSet$validUntil(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validUntilColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.validUntilColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.validUntilColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.validUntilColKey, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builder arguments: the class named "UserAuth", not embedded, with room for 3 persisted
        // and 0 computed properties. The 3 must match the number of addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserAuth", false, 3, 0);
        // The last argument is true only for userId. That matches the rest of the class, which
        // rejects null for userId but stores null for the other two columns.
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "accessToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "validUntil", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Column keys depend on the schema they are resolved against, so a new UserAuthColumnInfo is
     * built for each schema passed in.
     */
    public static UserAuthColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserAuthColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserAuth";
    }

    /**
     * Creates a managed row first, with default values accepted, then applies only the keys
     * present in the JSON. A missing key leaves the column as created: {"userId":7} sets userId to
     * 7 and leaves the other two untouched. An explicit null is rejected for userId but clears
     * accessToken or validUntil. json.getInt throws JSONException when the value cannot be read as
     * a number.
     */
    public static UserAuth createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        UserAuth obj = realm.createObjectInternal(UserAuth.class, true, excludeFields);
        UserAuth userAuth = obj;
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            userAuth.realmSet$userId((int) json.getInt("userId"));
        }
        if (json.has("accessToken")) {
            if (json.isNull("accessToken")) {
                userAuth.realmSet$accessToken(null);
            } else {
                userAuth.realmSet$accessToken((String) json.getString("accessToken"));
            }
        }
        if (json.has("validUntil")) {
            if (json.isNull("validUntil")) {
                userAuth.realmSet$validUntil(null);
            } else {
                // Dates may be sent either as a string or as epoch milliseconds
                Object timestamp = json.get("validUntil");
                // A non-string value goes to getLong, which throws JSONException if it is not
                // numeric.
                if (timestamp instanceof String) {
                    userAuth.realmSet$validUntil(JsonUtils.stringToDate((String) timestamp));
                } else {
                    userAuth.realmSet$validUntil(
                            new Date(json.getLong("validUntil")));
                }
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserAuth createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserAuth obj = new UserAuth();
        UserAuth userAuth = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader does not stay
                    // parked on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    userAuth.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("accessToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    userAuth.realmSet$accessToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    userAuth.realmSet$accessToken(null);
                }
            } else if (name.equals("validUntil")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    userAuth.realmSet$validUntil(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored: 0 becomes the epoch, while -5000
                    // leaves validUntil as it was on the new unmanaged object.
                    if (timestamp > -1) {
                        userAuth.realmSet$validUntil(new Date(timestamp));
                    }
                } else {
                    userAuth.realmSet$validUntil(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy made by copyToRealm, not the unmanaged obj built
        // above.
        return (UserAuth) realm.copyToRealm(userAuth);
    }

    /**
     * The cache maps each source object to the proxy already made for it in this operation, so an
     * object reached twice yields one row. Otherwise all three values, nulls included, go through
     * OsObjectBuilder into a new object that is wrapped in a proxy and cached.
     */
    public static UserAuth copy(Realm realm, UserAuthColumnInfo columnInfo, UserAuth newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserAuth) cachedRealmObject;
        }
        Table table = realm.getTable(UserAuth.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.accessTokenColKey, newObject.realmGet$accessToken());
        builder.addDate(columnInfo.validUntilColKey, newObject.realmGet$validUntil());
        ph realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A live proxy from another thread is rejected. A proxy already managed by a Realm with the
     * same path is returned unchanged. Frozen objects, unmanaged objects and proxies from a Realm
     * at a different path fall through to the cache check and then to copy, so an object from a
     * Realm at path A gets a new row in a Realm at path B.
     */
    public static UserAuth copyOrUpdate(Realm realm, UserAuthColumnInfo columnInfo, UserAuth object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserAuth) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the existing object key when the object is a live proxy of a Realm with the same
     * path. Otherwise it creates a row and caches its key before writing any cell. userId is
     * always written; accessToken and validUntil are written only when non-null, so a null leaves
     * the new row's cell as it was created. The trailing false marks these writes as non-default.
     */
    public static long insert(Realm realm, UserAuth object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserAuth.class);
        long tableNativePtr = table.getNativePtr();
        UserAuthColumnInfo columnInfo = (UserAuthColumnInfo) realm.getSchema().getColumnInfo(UserAuth.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        UserAuth userAuth = object;
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, (long) userAuth.realmGet$userId(), false);
        String realmGet$accessToken = userAuth.realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, (String) realmGet$accessToken, false);
        }
        Date realmGet$validUntil = userAuth.realmGet$validUntil();
        if (realmGet$validUntil != null) {
            // Dates are stored as their epoch-millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.validUntilColKey, rowIndex, realmGet$validUntil.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are resolved once for the whole iteration. Objects
     * already in the cache are skipped, so an iterator yielding a, a, b creates two rows.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserAuth.class);
        long tableNativePtr = table.getNativePtr();
        UserAuthColumnInfo columnInfo = (UserAuthColumnInfo) realm.getSchema().getColumnInfo(UserAuth.class);
        while (iterator.hasNext()) {
            UserAuth object = (UserAuth) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy)
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by a Realm at this path only gets its existing key
                    // recorded; no row is created.
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    UserAuth userAuth = object;
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, (long) userAuth.realmGet$userId(), false);
                    String realmGet$accessToken = userAuth.realmGet$accessToken();
                    if (realmGet$accessToken != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, (String) realmGet$accessToken, false);
                    }
                    Date realmGet$validUntil = userAuth.realmGet$validUntil();
                    if (realmGet$validUntil != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.validUntilColKey, rowIndex, realmGet$validUntil.getTime(), false);
                    }
                }
            }
        }
    }

    /**
     * Has no lookup of an existing row, so each object not managed by a Realm at this path gets a
     * fresh row. Unlike insert, a null accessToken or validUntil is written as an explicit null
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, UserAuth object, Map<RealmModel, Long> cache) {
        String realmGet$accessToken;
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserAuth.class);
        long tableNativePtr = table.getNativePtr();
        UserAuthColumnInfo columnInfo = (UserAuthColumnInfo) realm.getSchema().getColumnInfo(UserAuth.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        UserAuth userAuth = object;
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, (long) userAuth.realmGet$userId(), false);
        realmGet$accessToken = userAuth.realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, (String) realmGet$accessToken, false);
        } else {
            // The explicit null makes the stored cell reflect the source object's null even if the
            // new row had a different value.
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, false);
        }
        Date realmGet$validUntil = userAuth.realmGet$validUntil();
        if (realmGet$validUntil != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.validUntilColKey, rowIndex, realmGet$validUntil.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validUntilColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object logic as insertOrUpdate, with the table and column info resolved once. The
     * cache check means a repeated object is written only once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        String realmGet$accessToken;
        Table table = realm.getTable(UserAuth.class);
        long tableNativePtr = table.getNativePtr();
        UserAuthColumnInfo columnInfo = (UserAuthColumnInfo) realm.getSchema().getColumnInfo(UserAuth.class);
        while (iterator.hasNext()) {
            UserAuth object = (UserAuth) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy)
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    UserAuth userAuth = object;
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, (long) userAuth.realmGet$userId(), false);
                    realmGet$accessToken = userAuth.realmGet$accessToken();
                    if (realmGet$accessToken != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, (String) realmGet$accessToken, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenColKey, rowIndex, false);
                    }
                    Date realmGet$validUntil = userAuth.realmGet$validUntil();
                    if (realmGet$validUntil != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.validUntilColKey, rowIndex, realmGet$validUntil.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.validUntilColKey, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth: with maxDepth 0, a call at depth 0 copies
     * and a call at depth 1 returns null. The cache reuses the detached instance when the object
     * was already copied at the same or a shallower depth. When it was copied deeper, the same
     * instance is refilled and its recorded minDepth lowered. realmObject is cast to
     * RealmObjectProxy, so it must be a managed proxy.
     */
    public static UserAuth createDetachedCopy(UserAuth realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserAuth standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new UserAuth();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (UserAuth) cachedObject.object;
        } else {
            standaloneObject = (UserAuth) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm unused = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The three values are copied through the getters, so a Realm that is no longer valid
        // fails here on the first read.
        standaloneObject.realmSet$userId((int) realmObject.realmGet$userId());
        standaloneObject.realmSet$accessToken(realmObject.realmGet$accessToken());
        standaloneObject.realmSet$validUntil(realmObject.realmGet$validUntil());
        return standaloneObject;
    }

    /**
     * Fills the thread-local context with this Realm, the row and its column info, no excluded
     * fields and acceptDefaultValue false. Because the flag is false, setter calls made while the
     * object is still under construction are ignored. The context is cleared right after
     * construction so a later proxy cannot pick up this row.
     */
    static ph newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserAuth.class), false, Collections.emptyList());
        ph obj = new ph();
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ph aUser = (ph) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUser.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.getRow$realm().getObjectKey() != aUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserAuth = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessToken:");
        stringBuilder.append(realmGet$accessToken() != null ? realmGet$accessToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validUntil:");
        stringBuilder.append(realmGet$validUntil() != null ? realmGet$validUntil() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
