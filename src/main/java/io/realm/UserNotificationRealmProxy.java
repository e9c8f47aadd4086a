/*
 * Maps the UserNotification model onto an eight-column table keyed by the string identifier. It
 * gives managed instances per-column getters and setters, and static helpers that copy, insert,
 * import from JSON and detach objects. Every accessor and native write uses the column indexes
 * held in UserNotificationColumnInfo, which b() reads from the context returned by
 * BaseRealm.T.get(). copyOrUpdate sends an existing key row to update and anything else to copy,
 * and both fill an OsObjectBuilder from the source's getters. The insert helpers skip proxies and
 * write straight to the native table, recording each object's row index in the caller's cache,
 * which also keeps an object seen twice from being written twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.notifications.UserNotification;

import io.realm.exceptions.RealmException;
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
 * Extends the model class so a managed object can stand wherever a UserNotification is expected.
 * Its instance accessors go through proxyState and columnInfo, which only b() assigns.
 */
public class UserNotificationRealmProxy extends UserNotification
        implements RealmObjectProxy, UserNotificationRealmProxyInterface {

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        // Every getter first calls I() on the realm from f() and then reads through the row from
        // g() at the column index held in columnInfo.
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // The key column is never written by this setter. When i() is true the call returns
        // without effect, and otherwise it calls I() and throws. The key value therefore reaches
        // the table only through the static creation paths further down.
        if (proxyState.i()) {
            // Primary key keeps the value it was created with
        } else {
            proxyState.f().I();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isEnabled() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.isEnabledIndex);
    }

    @Override
    public void realmSet$isEnabled(boolean value) {
        // Three cases: i() true with d() false writes nothing; i() true with d() true writes
        // through the row's c() at index row.T() with a trailing true; i() false calls I() and
        // writes through the row itself. Every non-key setter below keeps this shape.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // Do nothing;
            } else {
                io.realm.internal.Row row = proxyState.g();
                row.c().m0(columnInfo.isEnabledIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isEnabledIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$timeFrom() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.timeFromIndex);
    }

    @Override
    public void realmSet$timeFrom(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // Do nothing;
            } else {
                io.realm.internal.Row row = proxyState.g();
                // A null argument never reaches x0 or a. It goes to u0 in the first branch and to
                // n in the second, so each string setter keeps two write calls per branch.
                if (value == null) {
                    row.c().u0(columnInfo.timeFromIndex, row.T(), true);
                } else {
                    row.c().x0(columnInfo.timeFromIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.timeFromIndex);
            } else {
                proxyState.g().a(columnInfo.timeFromIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$timeTo() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.timeToIndex);
    }

    @Override
    public void realmSet$timeTo(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // Do nothing;
            } else {
                io.realm.internal.Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.timeToIndex, row.T(), true);
                } else {
                    row.c().x0(columnInfo.timeToIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.timeToIndex);
            } else {
                proxyState.g().a(columnInfo.timeToIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$recurrenceInterval() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.recurrenceIntervalIndex);
    }

    @Override
    public void realmSet$recurrenceInterval(int value) {
        // Same three-way split as the boolean setter; the int goes to t0 through the table or to h
        // through the row.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // Do nothing;
            } else {
                io.realm.internal.Row row = proxyState.g();
                row.c().t0(columnInfo.recurrenceIntervalIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.recurrenceIntervalIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$category() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.categoryIndex);
    }

    @Override
    public void realmSet$category(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // Do nothing;
            } else {
                io.realm.internal.Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.categoryIndex, row.T(), true);
                } else {
                    row.c().x0(columnInfo.categoryIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.categoryIndex);
            } else {
                proxyState.g().a(columnInfo.categoryIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$title() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // Do nothing;
            } else {
                io.realm.internal.Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.titleIndex, row.T(), true);
                } else {
                    row.c().x0(columnInfo.titleIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$message() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(java.lang.String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // Do nothing;
            } else {
                io.realm.internal.Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.messageIndex, row.T(), true);
                } else {
                    row.c().x0(columnInfo.messageIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.messageIndex);
            } else {
                proxyState.g().a(columnInfo.messageIndex, value);
            }
        }
    }

    /**
     * Passed as the first argument of the schema builder in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo. NO_ALIAS is a compile-time constant, so it already holds its
     * value when this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until b() runs. Every getter, setter, hashCode and equals dereferences it, so
     * none of them may be called on a proxy before b().
     */
    private UserNotificationColumnInfo columnInfo;
    /**
     * Assigned only in b(); a() returns it, and the static helpers read f() and g() from it to
     * find an object's realm and row.
     */
    private ProxyState<UserNotification> proxyState;

    UserNotificationRealmProxy() {
        proxyState.p();
    }

    /**
     * Does its setup once: a non-null proxyState means the proxy is already bound, and later calls
     * keep that first binding. The column info and the four values passed into the new ProxyState
     * all come from the context returned by BaseRealm.T.get(). The static factories below pass the
     * realm, row and column info to that context's g() before constructing a proxy, and call a()
     * on it afterwards.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (UserNotificationColumnInfo) context.c();

        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns the state set in b(), or null before b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Holds one column index per model field, each looked up by name in the UserNotification
     * object schema. Copies made through c() carry the same eight indexes.
     */
    static final class UserNotificationColumnInfo extends ColumnInfo {

        /**
         * Each index is the long column key used by the accessors, by the OsObjectBuilder calls
         * and by the native writes in the insert helpers.
         */
        long identifierIndex;
        long isEnabledIndex;
        long timeFromIndex;
        long timeToIndex;
        long recurrenceIntervalIndex;
        long categoryIndex;
        long titleIndex;
        long messageIndex;

         UserNotificationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight b lookups below and the eight properties declared in
            // createExpectedObjectSchemaInfo.
            super(8);
            // The same class name is used by TableNameHolder, getTableName and the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserNotification");
            this.identifierIndex = this.b("identifier", "identifier", objectSchemaInfo);
            this.isEnabledIndex = this.b("isEnabled", "isEnabled", objectSchemaInfo);
            this.timeFromIndex = this.b("timeFrom", "timeFrom", objectSchemaInfo);
            this.timeToIndex = this.b("timeTo", "timeTo", objectSchemaInfo);
            this.recurrenceIntervalIndex = this.b("recurrenceInterval", "recurrenceInterval", objectSchemaInfo);
            this.categoryIndex = this.b("category", "category", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.messageIndex = this.b("message", "message", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(mutable): the base class receives the mutability flag, and d
         * then copies every index from src.
         */
        UserNotificationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new UserNotificationColumnInfo(this, mutable);
        }

        /**
         * Copies all eight indexes field by field. A field added to the model needs a line here
         * too, or copies made through c() leave that index at the long default of zero.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserNotificationColumnInfo src = (UserNotificationColumnInfo) rawSrc;
            final UserNotificationColumnInfo dst = (UserNotificationColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.isEnabledIndex = src.isEnabledIndex;
            dst.timeFromIndex = src.timeFromIndex;
            dst.timeToIndex = src.timeToIndex;
            dst.recurrenceIntervalIndex = src.recurrenceIntervalIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.titleIndex = src.titleIndex;
            dst.messageIndex = src.messageIndex;
        }
    }

    /**
     * Exposes the same table name as getTableName, as a constant.
     */
    @SuppressWarnings("all")
    public static final class TableNameHolder {
        public static final String TABLE_NAME = "UserNotification";
    }

    /**
     * Declares the eight properties in the same order as the column info lookups. The first flag
     * is set only for identifier. The third flag is set only for isEnabled and recurrenceInterval,
     * the two primitive fields whose JSON null both import methods reject.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 here equals the number of d calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserNotification", false, 8, 0);
        
        builder.d("", "identifier", RealmFieldType.STRING, true, false, false);
        builder.d("", "isEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "timeFrom", RealmFieldType.STRING, false, false, false);
        builder.d("", "timeTo", RealmFieldType.STRING, false, false, false);
        builder.d("", "recurrenceInterval", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "category", RealmFieldType.STRING, false, false, false);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "message", RealmFieldType.STRING, false, false, false);
        
        // The result of g() is the object stored once in expectedObjectSchemaInfo.
        return builder.g();
    }

    /**
     * Returns the expected object schema info of {@code UserNotification}.
     *
     * @return the expected object schema info of {@code UserNotification}.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh indexes from the given live schema on each call, unlike
     * getExpectedObjectSchemaInfo, which always returns the one shared object.
     */
    public static UserNotificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserNotificationColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "UserNotification";
    }

    /**
     * With update true, it looks for an existing row whose key equals the JSON identifier and
     * wraps that row in a proxy. Otherwise, or when no row matches, it takes the object from
     * realm.N3 with that key. The other fields are then set one at a time through the setters. A
     * field absent from the JSON keeps its current value. A JSON null on isEnabled or
     * recurrenceInterval throws, even though fields handled earlier may already have been set.
     */
    @SuppressWarnings("cast")
    public static UserNotification createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        UserNotification obj = null;
        final List<String> excludeFields = Collections.<String> emptyList();
        if (update) {
            final Table table = realm.l4(UserNotification.class);
            final UserNotificationColumnInfo columnInfo = (UserNotificationColumnInfo) realm.B1().j(UserNotification.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            long rowIndex;
            // org.json's isNull is also true when the name is absent. In update mode, a JSON
            // object without identifier therefore looks up the row whose key is null. The
            // missing-key exception below is reached only if no such row exists.
            if (json.isNull("identifier")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("identifier"));
            }
            // -1 is the not-found result. Only then does obj stay null and the creation branch
            // below run.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally block makes a() run on the context on every exit from this block,
                // including when the proxy constructor throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserNotification.class), false, Collections.<String> emptyList());
                    obj = new io.realm.UserNotificationRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // has is checked before isNull here, so an absent key throws while an explicit JSON
            // null creates the object with a null key.
            if (json.has("identifier")) {
                if (json.isNull("identifier")) {
                    obj = (io.realm.UserNotificationRealmProxy) realm.N3(UserNotification.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.UserNotificationRealmProxy) realm.N3(UserNotification.class, json.getString("identifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
            }
        }
        // Each field is touched only when its name is present. getBoolean in org.json also accepts
        // the strings "true" and "false", matched without regard to case.
        if (json.has("isEnabled")) {
            if (json.isNull("isEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEnabled' to null.");
            } else {
                obj.realmSet$isEnabled((boolean) json.getBoolean("isEnabled"));
            }
        }
        if (json.has("timeFrom")) {
            if (json.isNull("timeFrom")) {
                obj.realmSet$timeFrom(null);
            } else {
                obj.realmSet$timeFrom((java.lang.String) json.getString("timeFrom"));
            }
        }
        if (json.has("timeTo")) {
            if (json.isNull("timeTo")) {
                obj.realmSet$timeTo(null);
            } else {
                obj.realmSet$timeTo((java.lang.String) json.getString("timeTo"));
            }
        }
        if (json.has("recurrenceInterval")) {
            if (json.isNull("recurrenceInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recurrenceInterval' to null.");
            } else {
                // getInt goes through Number.intValue for numeric values, so a JSON 2.9 is stored
                // as 2.
                obj.realmSet$recurrenceInterval((int) json.getInt("recurrenceInterval"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                obj.realmSet$category(null);
            } else {
                obj.realmSet$category((java.lang.String) json.getString("category"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((java.lang.String) json.getString("title"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((java.lang.String) json.getString("message"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object, with fields in any order and unknown names skipped, into an unmanaged
     * UserNotification. It then stores it with copyToRealmOrUpdate, so an existing row with the
     * same identifier is overwritten rather than duplicated. JsonReader is available from API
     * level 11, which is the HONEYCOMB target.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserNotification createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain UserNotification. Nothing is handed to realm.copyToRealmOrUpdate until
        // the whole object has been read and the key check has passed.
        final UserNotification obj = new UserNotification();
        // Set even when the key value is null, so {"identifier": null} passes the check below and
        // only a missing name fails it.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identifier")) {
                // peek chooses between reading and skipping. A NULL token still has to be consumed
                // with skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$identifier((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$identifier(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("isEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is left past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEnabled' to null.");
                } else {
                    obj.realmSet$isEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("timeFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeFrom((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeFrom(null);
                }
            } else if (name.equals("timeTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeTo((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeTo(null);
                }
            } else if (name.equals("recurrenceInterval")) {
                // Like isEnabled, this primitive field rejects null. nextInt fails on a value that
                // does not fit an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recurrenceInterval' to null.");
                } else {
                    obj.realmSet$recurrenceInterval((int) reader.nextInt());
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$category((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$category(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$message((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included, so extra JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
        }
        // Returns the managed object produced by copyToRealmOrUpdate; obj itself stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The realm, the row and this class's column info are
     * passed to g() on the context before the constructor runs, and a() is called once the proxy
     * exists.
     */
    static UserNotificationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserNotification.class), false, Collections.<String> emptyList());
        UserNotificationRealmProxy obj = new UserNotificationRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy whose realm reports the same z1() as
     * this realm; a proxy whose realm has a different d throws instead. Otherwise the cache is
     * checked first. With update true, the key is then looked up: a found row is wrapped, cached
     * and overwritten by update, while a missing key sends the call to copy, which builds a new
     * row.
     */
    public static UserNotification copyOrUpdate(Realm realm, UserNotificationColumnInfo columnInfo, UserNotification object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied as if they were unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // d is compared before z1(), so a mismatch throws even when both realms report
                // equal z1() values.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source already handled in this operation returns its earlier managed result, so the
        // same object is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserNotification) cachedRealmObject;
        }

        UserNotificationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.l4(UserNotification.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            String value = object.realmGet$identifier();
            long rowIndex;
            // A null key is looked up with u on the table, and a non-null one with w and the
            // string.
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            // No row has this key, so canUpdate turns false and copy builds a new row, even though
            // update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.UserNotificationRealmProxy();
                    // The proxy is cached before update runs, so any later lookup for the same
                    // source in this operation finds it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject, identifier included, using one
     * OsObjectBuilder. The cache check comes first, so a source seen twice in one operation yields
     * a single managed copy.
     */
    public static UserNotification copy(Realm realm, UserNotificationColumnInfo columnInfo, UserNotification newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserNotification) cachedRealmObject;
        }

        final Table table = realm.l4(UserNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.l4(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.x2(columnInfo.isEnabledIndex, newObject.realmGet$isEnabled());
        builder.l4(columnInfo.timeFromIndex, newObject.realmGet$timeFrom());
        builder.l4(columnInfo.timeToIndex, newObject.realmGet$timeTo());
        builder.I3(columnInfo.recurrenceIntervalIndex, newObject.realmGet$recurrenceInterval());
        builder.l4(columnInfo.categoryIndex, newObject.realmGet$category());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.messageIndex, newObject.realmGet$message());

        // Create the managed object and register it before returning
        UserNotificationRealmProxy managedCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object straight into the native table and returns its row index. A non-frozen proxy
     * already in this realm, judged by equal z1(), just returns its own row index and nothing is
     * written. Otherwise the row is found by key, or created with the key. Its index is put in the
     * cache before the field writes.
     */
    public static long insert(Realm realm, UserNotification object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        final Table table = realm.l4(UserNotification.class);
        final long tableNativePtr = table.getNativePtr();
        final UserNotificationColumnInfo columnInfo = (UserNotificationColumnInfo) realm.B1().j(UserNotification.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = object.realmGet$identifier();
        long rowIndex;
        // A null key is looked up with nativeFindFirstNull, so a row whose identifier is null can
        // be matched like any other key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so one is created with the key already set. A found row is
        // instead passed to Table.A0 together with the key value.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The insert helpers pass false as the last argument of every native write, while the
        // setters pass true to their table calls.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
        java.lang.String realmGet$timeFrom = object.realmGet$timeFrom();
        // A null string is not written here, so the column is left as it was. insertOrUpdate
        // writes a null instead.
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
        }
        java.lang.String realmGet$timeTo = object.realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
        }
        // The int is widened to long for nativeSetLong; getter and column keep the same value, for
        // example 7 stays 7.
        Table.nativeSetLong(tableNativePtr, columnInfo.recurrenceIntervalIndex, rowIndex, object.realmGet$recurrenceInterval(), false);
        java.lang.String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        }
        java.lang.String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        java.lang.String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        return rowIndex;
    }

    /**
     * For each element, runs the same steps as insert, sharing one table pointer and one column
     * info. Row indexes go into cache rather than being returned. An element already in cache is
     * passed over, so an object repeated in the iterator is written only once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.l4(UserNotification.class);
        final long tableNativePtr = table.getNativePtr();
        final UserNotificationColumnInfo columnInfo = (UserNotificationColumnInfo) realm.B1().j(UserNotification.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        UserNotification object = null;
        while (objects.hasNext()) {
            object = (UserNotification) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy already in this realm only records its own row index and writes nothing.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                String primaryKeyValue = object.realmGet$identifier();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in insert, a key that already has a row is handed to Table.A0 instead of
                    // creating another row.
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
                java.lang.String realmGet$timeFrom = object.realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
                }
                java.lang.String realmGet$timeTo = object.realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.recurrenceIntervalIndex, rowIndex, object.realmGet$recurrenceInterval(), false);
                java.lang.String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                }
                java.lang.String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                java.lang.String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a found key row is reused without the A0 call, and every nullable
     * string is written, null included. The row therefore ends up holding exactly the object's
     * values.
     */
    public static long insertOrUpdate(Realm realm, UserNotification object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        final Table table = realm.l4(UserNotification.class);
        final long tableNativePtr = table.getNativePtr();
        final UserNotificationColumnInfo columnInfo = (UserNotificationColumnInfo) realm.B1().j(UserNotification.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = object.realmGet$identifier();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
        java.lang.String realmGet$timeFrom = object.realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
        } else {
            // A null is written explicitly. Updating a row whose timeFrom is "08:00" from an
            // object whose timeFrom is null leaves the column null, where insert would leave it
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.timeFromIndex, rowIndex, false);
        }
        java.lang.String realmGet$timeTo = object.realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeToIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.recurrenceIntervalIndex, rowIndex, object.realmGet$recurrenceInterval(), false);
        java.lang.String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        java.lang.String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        java.lang.String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's writes to each element not yet in cache, so a repeated object is
     * written once. Each element's row index is recorded in cache, and nulls clear columns just as
     * they do in insertOrUpdate.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.l4(UserNotification.class);
        final long tableNativePtr = table.getNativePtr();
        final UserNotificationColumnInfo columnInfo = (UserNotificationColumnInfo) realm.B1().j(UserNotification.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        UserNotification object = null;
        while (objects.hasNext()) {
            object = (UserNotification) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                String primaryKeyValue = object.realmGet$identifier();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in insertOrUpdate, an existing key row is reused without any A0 call.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object.realmGet$isEnabled(), false);
                java.lang.String realmGet$timeFrom = object.realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeFromIndex, rowIndex, false);
                }
                java.lang.String realmGet$timeTo = object.realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeToIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.recurrenceIntervalIndex, rowIndex, object.realmGet$recurrenceInterval(), false);
                java.lang.String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                java.lang.String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                java.lang.String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged UserNotification holding every field read from the managed realmObject.
     * It returns null for a null input or when currentDepth exceeds maxDepth, so with maxDepth 0 a
     * call at depth 1 gives null. The cache keeps, per source, the copy in b and the depth it was
     * made at in a.
     */
    public static UserNotification createDetachedCopy(UserNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserNotification unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserNotification();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at a depth of 2 is returned as is for a request at depth 2 or 3.
            // A request at depth 1 refills that same copy and lowers the recorded depth to 1.
            if (currentDepth >= cachedObject.a) {
                return (UserNotification) cachedObject.b;
            }
            unmanagedObject = (UserNotification) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$isEnabled(realmObject.realmGet$isEnabled());
        unmanagedObject.realmSet$timeFrom(realmObject.realmGet$timeFrom());
        unmanagedObject.realmSet$timeTo(realmObject.realmGet$timeTo());
        unmanagedObject.realmSet$recurrenceInterval(realmObject.realmGet$recurrenceInterval());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        return unmanagedObject;
    }

    /**
     * Gathers all eight of newObject's values, identifier included, in an OsObjectBuilder, then
     * calls w4() on it. It returns realmObject itself, the proxy copyOrUpdate found and cached,
     * rather than creating a new one.
     */
    static UserNotification update(Realm realm, UserNotificationColumnInfo columnInfo, UserNotification realmObject, UserNotification newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.l4(UserNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.l4(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.x2(columnInfo.isEnabledIndex, newObject.realmGet$isEnabled());
        builder.l4(columnInfo.timeFromIndex, newObject.realmGet$timeFrom());
        builder.l4(columnInfo.timeToIndex, newObject.realmGet$timeTo());
        builder.I3(columnInfo.recurrenceIntervalIndex, newObject.realmGet$recurrenceInterval());
        builder.l4(columnInfo.categoryIndex, newObject.realmGet$category());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.messageIndex, newObject.realmGet$message());

        builder.w4();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, without reading the row.
     * Otherwise it produces text such as UserNotification =
     * proxy[{identifier:a1},{isEnabled:true},{timeFrom:null},...], printing null strings as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserNotification = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEnabled:");
        stringBuilder.append(realmGet$isEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeFrom:");
        stringBuilder.append(realmGet$timeFrom() != null ? realmGet$timeFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTo:");
        stringBuilder.append(realmGet$timeTo() != null ? realmGet$timeTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurrenceInterval:");
        stringBuilder.append(realmGet$recurrenceInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's z1() string, the table name and the row index, so equal proxies get
     * equal hashes. With both strings null and row 5 the result is 17*31*31 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by xoring its two halves. Row 5 gives 5, and row 2^32 +
        // 1 gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only when they share the class, the z1() string, a2(), the version ID of
     * realm.p, the table name and the row index. Because the version is compared, the same row
     * seen from realms at different versions is unequal. hashCode leaves the version out, which
     * still keeps equal objects hashing alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserNotificationRealmProxy aUserNotification = (UserNotificationRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserNotification.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe comparison: two null z1() values count as equal, and one null against one
        // non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        Row object = proxyState.g();
        String tableName = object.c().P();
        long rowIndex = object.T();

        Row otherObject = aUserNotification.proxyState.g();
        String otherTableName = otherObject.c().P();
        long otherRowIndex = otherObject.T();

        // Table names are compared null-safely, and the row index is checked only once they match.
        if (tableName == null ? otherTableName != null: !tableName.equals(otherTableName)) return false;
        return rowIndex == otherRowIndex;
    }
}
