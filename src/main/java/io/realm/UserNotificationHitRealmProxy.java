/*
 * Binds the UserNotificationHit model to rows of a database table that has three columns: a string
 * primary key "identifier" and two date columns, "scheduledTime" and "timeHit". Instance getters
 * and setters read and write the bound row, and they work only after realm$injectObjectContext has
 * copied the column indices and proxy state out of the thread-local BaseRealm.T context. The
 * static side builds the expected schema, imports from a JSONObject or a JsonReader stream, copies
 * plain objects in (copyOrUpdate picks update or copy by looking up the primary key), inserts in
 * bulk through native table calls, and makes detached unmanaged copies. Each place here that
 * constructs a proxy first calls g on the thread-local context with the target row and then calls
 * a on it once the proxy exists.
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.notifications.UserNotificationHit;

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
 * Each instance wraps one row; column indices live in columnInfo and the row and realm are reached
 * through proxyState, so both must be injected before any accessor runs.
 */
@SuppressWarnings("all")
public class UserNotificationHitRealmProxy extends UserNotificationHit
    implements RealmObjectProxy, UserNotificationHitRealmProxyInterface {

    /**
     * Holds the native index of each of the three columns, resolved once by column name and then
     * shared by every accessor and import path.
     */
    static final class UserNotificationHitColumnInfo extends ColumnInfo {
        long identifierIndex;
        long scheduledTimeIndex;
        long timeHitIndex;

        /**
         * The 3 passed to super matches the three addColumnDetails calls below; adding a column
         * means changing both, and createExpectedObjectSchema too.
         */
        UserNotificationHitColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserNotificationHit");
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.scheduledTimeIndex = addColumnDetails("scheduledTime", "scheduledTime", objectSchemaInfo);
            this.timeHitIndex = addColumnDetails("timeHit", "timeHit", objectSchemaInfo);
        }

        /**
         * The superclass constructor copies its own state, then copy(src, this) brings over the
         * three indices, giving an instance with the same column layout and the requested
         * mutability.
         */
        UserNotificationHitColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserNotificationHitColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast unchecked, so passing column info for any other model class
         * fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserNotificationHitColumnInfo src = (UserNotificationHitColumnInfo) rawSrc;
            final UserNotificationHitColumnInfo dst = (UserNotificationHitColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.scheduledTimeIndex = src.scheduledTimeIndex;
            dst.timeHitIndex = src.timeHitIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and returned by getExpectedObjectSchemaInfo without
     * being rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every getter and setter
     * dereferences them without a null check.
     */
    private UserNotificationHitColumnInfo columnInfo;
    private ProxyState<UserNotificationHit> proxyState;

    UserNotificationHitRealmProxy() {
        proxyState.p();
    }

    /**
     * The early return makes a second call a no-op, so the column info and row chosen by the first
     * call are kept even if the thread-local context has changed since.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (UserNotificationHitColumnInfo) context.c();
        this.proxyState = new ProxyState<UserNotificationHit>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Unlike the date getters there is no null test first; the value from the row is cast to
     * String directly.
     */
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.identifierIndex);
    }

    /**
     * When proxyState.i() is true the call returns without doing anything; otherwise it always
     * throws RealmException after the I() call, so this setter never changes the identifier of a
     * bound row.
     */
    public void realmSet$identifier(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().I();
        throw new io.realm.exceptions.RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    /**
     * A null check on the column comes before the read, so a row with no date yields null rather
     * than going through the cast.
     */
    public Date realmGet$scheduledTime() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.scheduledTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().G(columnInfo.scheduledTimeIndex);
    }

    /**
     * Two write paths: when proxyState.i() is true the value goes through the row's table with the
     * row index and a trailing true, and nothing is written when d() is false; otherwise the row
     * itself is written, with n used for null and u for a date.
     */
    public void realmSet$scheduledTime(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.scheduledTimeIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.scheduledTimeIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.scheduledTimeIndex);
            } else {
                proxyState.g().u(columnInfo.scheduledTimeIndex, value);
            }
        }
    }

    /**
     * Same pattern as realmGet$scheduledTime, only for the timeHit column index.
     */
    public Date realmGet$timeHit() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.timeHitIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().G(columnInfo.timeHitIndex);
    }

    /**
     * Mirrors realmSet$scheduledTime step for step on the timeHit column, so a change to one
     * setter usually needs the same change in the other.
     */
    public void realmSet$timeHit(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.timeHitIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.timeHitIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.timeHitIndex);
            } else {
                proxyState.g().u(columnInfo.timeHitIndex, value);
            }
        }
    }

    /**
     * Declares the three properties in the order identifier, scheduledTime, timeHit; only
     * identifier gets true as its first flag, the two DATE columns get false for every flag, and
     * the 3 given to the Builder matches this property count.
     */
    static OsObjectSchemaInfo createExpectedObjectSchema() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserNotificationHit", false, 3, 0);
        builder.d(NO_ALIAS, "identifier", RealmFieldType.STRING, true, false, false);
        builder.d(NO_ALIAS, "scheduledTime", RealmFieldType.DATE, false, false, false);
        builder.d(NO_ALIAS, "timeHit", RealmFieldType.DATE, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indices against the given schema; createOrUpdateFromJson and the
     * insert paths read their column info from the realm instead of calling this.
     */
    public static UserNotificationHitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserNotificationHitColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row whose identifier matches the JSON value is reused;
     * otherwise a new object is created with that identifier. Keys that are absent leave their
     * field untouched, null clears it, a string is parsed as a date, and any other value is read
     * as epoch milliseconds.
     */
    @SuppressWarnings("cast")
    public static UserNotificationHit createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to N3 when a new object is created; it is empty here.
        final List<String> excludeFields = Collections.<String> emptyList();
        UserNotificationHit obj = null;
        if (update) {
            Table table = realm.l4(UserNotificationHit.class);
            final UserNotificationHitColumnInfo columnInfo = (UserNotificationHitColumnInfo) realm.B1().j(UserNotificationHit.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a JSON object with no
            // identifier looks up the null key; if a row with a null identifier exists it is
            // updated instead of raising the missing-key error below.
            if (json.isNull("identifier")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("identifier"));
            }
            // Only a real match is wrapped; with NO_MATCH obj stays null and the create branch
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally block makes sure a() is called on the context even if constructing
                // the proxy throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserNotificationHit.class), false, Collections.<String> emptyList());
                    obj = new UserNotificationHitRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // obj is still null when update was false or no matching row was found, and a new object
        // needs an identifier key in the JSON, even if it is null.
        if (obj == null) {
            if (json.has("identifier")) {
                if (json.isNull("identifier")) {
                    obj = (UserNotificationHitRealmProxy) realm.N3(UserNotificationHit.class, null, true, excludeFields);
                } else {
                    obj = (UserNotificationHitRealmProxy) realm.N3(UserNotificationHit.class, json.getString("identifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
            }
        }
        // A missing key keeps what the object already holds, so an update through this path never
        // clears scheduledTime just because it was omitted.
        if (json.has("scheduledTime")) {
            if (json.isNull("scheduledTime")) {
                ((UserNotificationHitRealmProxyInterface) obj).realmSet$scheduledTime(null);
            } else {
                // json.get returns the raw value: a String goes to JsonUtils.stringToDate,
                // anything else goes to getLong, so 1000 becomes new Date(1000), one second after
                // the epoch, and a value getLong cannot convert raises JSONException.
                Object timestamp = json.get("scheduledTime");
                if (timestamp instanceof String) {
                    ((UserNotificationHitRealmProxyInterface) obj).realmSet$scheduledTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((UserNotificationHitRealmProxyInterface) obj).realmSet$scheduledTime(new Date(json.getLong("scheduledTime")));
                }
            }
        }
        if (json.has("timeHit")) {
            if (json.isNull("timeHit")) {
                ((UserNotificationHitRealmProxyInterface) obj).realmSet$timeHit(null);
            } else {
                // Same date handling as scheduledTime above, applied to timeHit.
                Object timestamp = json.get("timeHit");
                if (timestamp instanceof String) {
                    ((UserNotificationHitRealmProxyInterface) obj).realmSet$timeHit(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((UserNotificationHitRealmProxyInterface) obj).realmSet$timeHit(new Date(json.getLong("timeHit")));
                }
            }
        }
        // The object is either the reused existing row or the newly created one, with only the
        // present JSON date keys applied.
        return obj;
    }

    /**
     * Fills an unmanaged object first and hands it to copyToRealmOrUpdate only after the whole JSON object has been
     * read. Unknown names are skipped.
     */
    @android.annotation.TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserNotificationHit createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserNotificationHit obj = new UserNotificationHit();
        reader.beginObject();
        // Set when the identifier name is seen at all, including with a null value, and tested
        // only after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identifier")) {
                // A JSON null is consumed with skipValue and stored as a null identifier, which
                // still counts as having the primary key.
                if (reader.peek() != JsonToken.NULL) {
                    ((UserNotificationHitRealmProxyInterface) obj).realmSet$identifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((UserNotificationHitRealmProxyInterface) obj).realmSet$identifier(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("scheduledTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserNotificationHitRealmProxyInterface) obj).realmSet$scheduledTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // nextLong consumes the number whatever its sign, so the reader stays in step
                    // even when the value is dropped below.
                    long timestamp = reader.nextLong();
                    // Only values of 0 or more are stored: 0 gives the epoch, while -1 or
                    // -86400000 is read and dropped, leaving scheduledTime as it was.
                    if (timestamp > -1) {
                        ((UserNotificationHitRealmProxyInterface) obj).realmSet$scheduledTime(new Date(timestamp));
                    }
                } else {
                    ((UserNotificationHitRealmProxyInterface) obj).realmSet$scheduledTime(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("timeHit")) {
                // Any token that is neither null nor a number goes to the else branch, where
                // nextString throws IllegalStateException for a non-string token such as a
                // boolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserNotificationHitRealmProxyInterface) obj).realmSet$timeHit(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same sign rule as for scheduledTime: a negative number is consumed but not
                    // stored.
                    if (timestamp > -1) {
                        ((UserNotificationHitRealmProxyInterface) obj).realmSet$timeHit(new Date(timestamp));
                    }
                } else {
                    ((UserNotificationHitRealmProxyInterface) obj).realmSet$timeHit(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else {
                // skipValue also drops nested objects and arrays in full, so unknown names never
                // cause a failure.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed before the missing-key
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
        }
        // Nothing touches the realm until here; copyToRealmOrUpdate receives the filled unmanaged
        // object in a single call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The context is loaded with the row and the realm's column info for this class, the proxy is
     * constructed, and a() is then called on the context, in that order.
     */
    static UserNotificationHitRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(otherRealm, row, otherRealm.B1().j(UserNotificationHit.class), false, Collections.<String> emptyList());
        UserNotificationHitRealmProxy obj = new UserNotificationHitRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * An unfrozen proxy whose realm has an equal z1 string is returned unchanged; a proxy from a
     * realm whose d differs throws IllegalArgumentException; anything else is copied or updated
     * through the cache.
     */
    public static UserNotificationHit copyOrUpdate(Realm realm, UserNotificationHitColumnInfo columnInfo, UserNotificationHit object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Frozen objects skip this block, so even one from the same realm is written again
                // as a new or updated row.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache is keyed by the source object, so an object reached twice in one operation
        // maps to the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserNotificationHit) cachedRealmObject;
        }

        UserNotificationHitRealmProxy realmObject = null;
        // canUpdate drops to false when no row has the identifier, so an update request for an
        // unknown key falls back to copy and inserts a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(UserNotificationHit.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            String value = object.realmGet$identifier();
            long rowIndex = Table.NO_MATCH;
            // A null identifier searches the column for a null entry instead of a string match.
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserNotificationHitRealmProxy();
                    // The proxy is cached before update runs, so a later visit of the same source
                    // object returns it from the cache.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The three values are set on the builder in column order and t4 produces the row that
     * newProxyInstance wraps; the result is cached under the source object.
     */
    public static UserNotificationHit copy(Realm realm, UserNotificationHitColumnInfo columnInfo, UserNotificationHit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserNotificationHit) cachedRealmObject;
        }

        Table table = realm.l4(UserNotificationHit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.n3(columnInfo.scheduledTimeIndex, newObject.realmGet$scheduledTime());
        builder.n3(columnInfo.timeHitIndex, newObject.realmGet$timeHit());

        UserNotificationHitRealmProxy managedCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the row index of a proxy that already lives in this realm; otherwise it finds or
     * creates the row by identifier and writes only the non-null dates, so a null date leaves any
     * stored value in place.
     */
    public static long insert(Realm realm, UserNotificationHit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(UserNotificationHit.class);
        // The native pointer is read once and reused by every static native call below.
        long tableNativePtr = table.getNativePtr();
        UserNotificationHitColumnInfo columnInfo = (UserNotificationHitColumnInfo) realm.B1().j(UserNotificationHit.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = object.realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created with the key when none matches; when one already exists, A0 is called
        // with the key instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row index is cached before the date writes, so callers see the mapping even for rows
        // whose dates are both null.
        cache.put(object, rowIndex);
        Date realmGet$scheduledTime = object.realmGet$scheduledTime();
        // The last argument to nativeSetTimestamp is false on every write in this file; getTime
        // gives epoch milliseconds.
        if (realmGet$scheduledTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduledTimeIndex, rowIndex, realmGet$scheduledTime.getTime(), false);
        }
        Date realmGet$timeHit = object.realmGet$timeHit();
        if (realmGet$timeHit != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeHitIndex, rowIndex, realmGet$timeHit.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Table, pointer and column info are resolved once before the loop; objects already in the
     * cache are skipped, so a duplicate in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserNotificationHit.class);
        long tableNativePtr = table.getNativePtr();
        UserNotificationHitColumnInfo columnInfo = (UserNotificationHitColumnInfo) realm.B1().j(UserNotificationHit.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        UserNotificationHit object = null;
        while (objects.hasNext()) {
            object = (UserNotificationHit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // A proxy already in this realm only records its own row index and moves on
                    // without any writes.
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                String primaryKeyValue = ((UserNotificationHitRealmProxyInterface) object).realmGet$identifier();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$scheduledTime = ((UserNotificationHitRealmProxyInterface) object).realmGet$scheduledTime();
                if (realmGet$scheduledTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduledTimeIndex, rowIndex, realmGet$scheduledTime.getTime(), false);
                }
                Date realmGet$timeHit = ((UserNotificationHitRealmProxyInterface) object).realmGet$timeHit();
                if (realmGet$timeHit != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeHitIndex, rowIndex, realmGet$timeHit.getTime(), false);
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row is reused without calling A0, and a null date is written as
     * null, so the row ends up matching the object: for example a timeHit of null clears a timeHit
     * the row already held.
     */
    public static long insertOrUpdate(Realm realm, UserNotificationHit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(UserNotificationHit.class);
        long tableNativePtr = table.getNativePtr();
        UserNotificationHitColumnInfo columnInfo = (UserNotificationHitColumnInfo) realm.B1().j(UserNotificationHit.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = object.realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No branch for a match: the found row is overwritten field by field below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$scheduledTime = object.realmGet$scheduledTime();
        if (realmGet$scheduledTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduledTimeIndex, rowIndex, realmGet$scheduledTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduledTimeIndex, rowIndex, false);
        }
        Date realmGet$timeHit = object.realmGet$timeHit();
        if (realmGet$timeHit != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeHitIndex, rowIndex, realmGet$timeHit.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeHitIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop version of insertOrUpdate with the same cache skip and same-realm shortcut as the bulk
     * insert, but null dates are written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserNotificationHit.class);
        long tableNativePtr = table.getNativePtr();
        UserNotificationHitColumnInfo columnInfo = (UserNotificationHitColumnInfo) realm.B1().j(UserNotificationHit.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        UserNotificationHit object = null;
        while (objects.hasNext()) {
            object = (UserNotificationHit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                String primaryKeyValue = ((UserNotificationHitRealmProxyInterface) object).realmGet$identifier();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Date realmGet$scheduledTime = ((UserNotificationHitRealmProxyInterface) object).realmGet$scheduledTime();
                if (realmGet$scheduledTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.scheduledTimeIndex, rowIndex, realmGet$scheduledTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduledTimeIndex, rowIndex, false);
                }
                Date realmGet$timeHit = ((UserNotificationHitRealmProxyInterface) object).realmGet$timeHit();
                if (realmGet$timeHit != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.timeHitIndex, rowIndex, realmGet$timeHit.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeHitIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or the input is null. A cached copy made at
     * the same or a lower depth is returned as is; one made deeper is refilled and its minDepth
     * lowered, e.g. cached at depth 2 and met at depth 1 gives a refill and a minDepth of 1.
     */
    public static UserNotificationHit createDetachedCopy(UserNotificationHit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserNotificationHit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserNotificationHit();
            // The new copy is cached before its fields are filled, keyed by the managed source and
            // tagged with the current depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserNotificationHit)cachedObject.object;
            }
            unmanagedObject = (UserNotificationHit)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UserNotificationHitRealmProxyInterface unmanagedCopy = (UserNotificationHitRealmProxyInterface) unmanagedObject;
        UserNotificationHitRealmProxyInterface realmSource = (UserNotificationHitRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // All three values are read through the source's getters and written through the copy's
        // setters.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$scheduledTime(realmSource.realmGet$scheduledTime());
        unmanagedCopy.realmSet$timeHit(realmSource.realmGet$timeHit());
        return unmanagedObject;
    }

    /**
     * Unlike copy, this writes the source's three values, the identifier included, into the
     * builder, calls w4 on it and returns the managed target that was passed in, not a new proxy.
     */
    static UserNotificationHit update(Realm realm, UserNotificationHitColumnInfo columnInfo, UserNotificationHit realmObject, UserNotificationHit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserNotificationHitRealmProxyInterface realmObjectTarget = (UserNotificationHitRealmProxyInterface) realmObject;
        UserNotificationHitRealmProxyInterface realmObjectSource = (UserNotificationHitRealmProxyInterface) newObject;
        Table table = realm.l4(UserNotificationHit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.identifierIndex, realmObjectSource.realmGet$identifier());
        builder.n3(columnInfo.scheduledTimeIndex, realmObjectSource.realmGet$scheduledTime());
        builder.n3(columnInfo.timeHitIndex, realmObjectSource.realmGet$timeHit());
        builder.w4();
        return realmObject;
    }

    /**
     * An object that fails RealmObject.isValid prints as "Invalid object"; otherwise the output
     * looks like UserNotificationHit = proxy[{identifier:a1},{scheduledTime:null},{timeHit:...}],
     * where the dates use Date.toString.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserNotificationHit = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("identifier");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("scheduledTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$scheduledTime() != null ? realmGet$scheduledTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timeHit");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$timeHit() != null ? realmGet$timeHit() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null if realm$injectObjectContext has not yet run on this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the path from z1, the table name from P() and rowIndex with the usual 17 and 31
     * multipliers; a null string adds 0, and every input is also compared in equals, so equal
     * proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR with its upper half: 0x100000002 gives 1 ^ 2 =
        // 3, while any index below 2^32 is used unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, path string, a2() value, version
     * ID from p, table name and rowIndex; a different instance of the same row at another version
     * is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserNotificationHitRealmProxy aUserNotificationHit = (UserNotificationHitRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aUserNotificationHit.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe: two null path strings are treated as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserNotificationHit.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.g().T() != aUserNotificationHit.proxyState.g().T()) {
            return false;
        }

        return true;
    }

    /**
     * The same name the schema is built with and the column info is looked up by, so all three
     * must stay in step.
     */
    public static String getTableName() {
        return "UserNotificationHit";
    }

    /**
     * Exposes the model's class name as a compile-time constant without needing an instance.
     */
    public static final class ClassNameHolder {
        public static final String className = "UserNotificationHit";
    }
}
