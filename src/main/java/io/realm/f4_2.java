/*
 * Maps AppNotificationUser objects onto a Realm table with six columns: an int primary key id,
 * nullable name and username strings, connected and onFire booleans, and a media link to a
 * MediaList. Instances are managed proxies whose getters and setters read and write the bound row
 * through proxyState and the column keys held in the nested a_2 column info. Static helpers bring
 * data in: the JSON readers and copyOrUpdate, copy and update build or reuse proxies, while insert
 * and insertOrUpdate and their list forms write rows directly through native table calls. The
 * copy, update and insert paths pass an identity map (cache) through the recursion, so an object
 * reached twice or through a cycle maps to one row. At every construction site shown,
 * objectContext.g(...) is called with realm, row and column info before the constructor runs, and
 * objectContext.a() is called after it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.app_notifications.AppNotificationUser;
import com.allarix.models.generic.MediaList;

import android.annotation.TargetApi;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of the model: once bound, its accessors skip the model's own fields and go to the
 * stored row, and equality and hashing use realm path, table name and row key rather than field
 * values.
 */
public class f4_2 extends com.allarix.models.app_notifications.AppNotificationUser
    implements RealmObjectProxy, com_allarix_models_app_notifications_AppNotificationUserRealmProxyInterface {

    /**
     * Holds the native column keys for the six AppNotificationUser columns, resolved by name
     * against the schema, so accessors can address a column by key instead of looking up its name
     * on every call.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long usernameIndex;
        long connectedIndex;
        long onFireIndex;
        long mediaIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 6 must match the number of addColumnDetails calls below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AppNotificationUser");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.connectedIndex = addColumnDetails("connected", "connected", objectSchemaInfo);
            this.onFireIndex = addColumnDetails("onFire", "onFire", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the super call takes the mutability flag, then copy(src, this)
         * transfers every key field.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.connectedIndex = src.connectedIndex;
            dst.onFireIndex = src.onFireIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }

    /**
     * Holds the model's class name as a constant; it is the same string the schema lookups and
     * getTableName use.
     */
    public static final class b_2 {
        public static final String CLASS_NAME = "AppNotificationUser";
    }

    private static final String tablePrefix = "";
    private a_2 columnInfo;
    private ProxyState<AppNotificationUser> proxyState;
    /**
     * Built once during class initialization and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    f4_2() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast assumes the context holds this class's a_2; every g(...) call shown passes
        // column info looked up or typed for AppNotificationUser.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<AppNotificationUser>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public int realmGet$id() {
        // Every accessor calls proxyState.f().I() before touching the row.
        proxyState.f().I();
        // The cast narrows the column's integer value to int.
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.nameIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.nameIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.nameIndex);
            return;
        }
        proxyState.g().a(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$username() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.usernameIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.usernameIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.usernameIndex);
            return;
        }
        proxyState.g().a(columnInfo.usernameIndex, value);
    }

    @Override
    public boolean realmGet$connected() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.connectedIndex);
    }

    @Override
    public void realmSet$connected(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.c().m0(columnInfo.connectedIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().y(columnInfo.connectedIndex, value);
    }

    @Override
    public boolean realmGet$onFire() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.onFireIndex);
    }

    @Override
    public void realmSet$onFire(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.c().m0(columnInfo.onFireIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().y(columnInfo.onFireIndex, value);
    }

    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        // The cast to Realm runs before any branch, so the proxy's realm must be a Realm instance
        // even when the write is later skipped.
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("media")) {
                return;
             }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realmObj = realm;
                value = realmObj.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.mediaIndex);
            return;
        }
        // This branch makes no copy, so value must already be a RealmObjectProxy, or the cast on
        // the next line throws ClassCastException.
        proxyState.c(value);
        proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy)value).a().g().T());
    }

    /**
     * Declares the schema this proxy expects: six properties in the order a_2 registers them, with
     * media as a link to the MediaList class. Among the boolean flags, only id has the first one
     * set, and the last one is true for exactly id, connected and onFire, the three columns
     * createUsingJsonStream refuses to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppNotificationUser", false, 6, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "name", RealmFieldType.STRING, false, false, false);
        builder.d("", "username", RealmFieldType.STRING, false, false, false);
        builder.d("", "connected", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "onFire", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; each call builds a new a_2.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String getTableName() {
        return "AppNotificationUser";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row whose
     * id matches json's id is wrapped in a proxy. When no row matches, or update is false, an
     * object is created through realm.N3 with the id, and a missing "id" key throws
     * IllegalArgumentException. The other keys are applied only when present, so absent keys leave
     * an updated object's fields unchanged. A JSON null clears name, username and media but throws
     * for connected and onFire.
     */
    public static AppNotificationUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects field names handed to realm.N3; only "media" is ever added, and only when the
        // JSON carries that key.
        final List<String> excludeFields = new ArrayList<String>(1);
        f4_2 obj = null;
        if (update) {
            Table table = realm.l4(AppNotificationUser.class);
            long pkColumnIndex = ((a_2) realm.B1().j(AppNotificationUser.class)).idIndex;
            // -1 is the no-match value, so a null id skips the lookup and falls through to
            // creation.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled before the constructor runs, and objectContext.a() sits in
                // finally so it runs even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(AppNotificationUser.class), false, Collections.<String> emptyList());
                    obj = new f4_2();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // "media" is recorded here, before creation; the link itself is set further down from
            // the nested JSON object.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                // A present but null id is passed on as null instead of being rejected here.
                if (json.isNull("id")) {
                    obj = (f4_2) realm.N3(AppNotificationUser.class, null, true, excludeFields);
                } else {
                    obj = (f4_2) realm.N3(AppNotificationUser.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                obj.realmSet$username(null);
            } else {
                obj.realmSet$username(json.getString("username"));
            }
        }
        if (json.has("connected")) {
            if (json.isNull("connected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'connected' to null.");
            } else {
                obj.realmSet$connected(json.getBoolean("connected"));
            }
        }
        if (json.has("onFire")) {
            if (json.isNull("onFire")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onFire' to null.");
            } else {
                obj.realmSet$onFire(json.getBoolean("onFire"));
            }
        }
        // A nested object goes to f7.createOrUpdateUsingJsonObject with the same realm and update
        // flag, and its result is linked; a JSON null unlinks instead.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged AppNotificationUser, then persists
     * it with copyToRealmOrUpdate, so a stored row with the same id is updated rather than
     * duplicated. Keys outside the six known names are skipped with skipValue, so extra fields do
     * not break parsing.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static AppNotificationUser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AppNotificationUser obj = new AppNotificationUser();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, so the reader has moved past
                // this value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name(reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$username(null);
                } else {
                    obj.realmSet$username(reader.nextString());
                }
            } else if (name.equals("connected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'connected' to null.");
                } else {
                    obj.realmSet$connected(reader.nextBoolean());
                }
            } else if (name.equals("onFire")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onFire' to null.");
                } else {
                    obj.realmSet$onFire(reader.nextBoolean());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The same reader is handed to f7.createUsingJsonStream for the nested value,
                    // and its result is linked to obj.
                    MediaList mediaObj = f7.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so an object without an id is read to its end before the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed equivalent of object. A non-frozen proxy bound to a realm with the same
     * z1() path is returned as is, after a comparison of field d that throws
     * IllegalArgumentException on mismatch. An object already in cache returns its earlier result.
     * Otherwise, when update is set and a row exists for the object's id, that row is wrapped,
     * cached and overwritten by update; in every other case copy inserts a new row.
     */
    public static AppNotificationUser copyOrUpdate(Realm realm, a_2 columnInfo, AppNotificationUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache lookup and the copy or update
        // path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            ProxyState<?> state = proxy.a();
            if (state.f() != null) {
                BaseRealm otherRealm = state.f();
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
            return (AppNotificationUser) cachedRealmObject;
        }

        f4_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(AppNotificationUser.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            // A miss falls back to copy even though update was requested, and copy still receives
            // the original update flag for the media link.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new f4_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row from newObject's scalar fields through OsObjectBuilder and wraps it with
     * newProxyInstance. It then resolves media: null stays null, a MediaList already in cache is
     * reused, and any other value goes to f7.copyOrUpdate with this call's update flag.
     */
    public static AppNotificationUser copy(Realm realm, a_2 columnInfo, AppNotificationUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppNotificationUser) cachedRealmObject;
        }

        Table table = realm.l4(AppNotificationUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.l4(columnInfo.nameIndex, newObject.realmGet$name());
        builder.l4(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.x2(columnInfo.connectedIndex, newObject.realmGet$connected());
        builder.x2(columnInfo.onFireIndex, newObject.realmGet$onFire());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.

        Row row = builder.t4();
        f4_2 realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later cache.get(newObject) in copyOrUpdate or copy
        // returns this proxy instead of inserting again.
        cache.put(newObject, realmObjectCopy);

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(f7.copyOrUpdate(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // Wraps an existing row in a new proxy bound to the given realm.
    static f4_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The column info is looked up from the realm here rather than passed in, so any BaseRealm
        // holding this class's schema works.
        objectContext.g(realm, row, realm.B1().j(AppNotificationUser.class), false, Collections.<String> emptyList());
        f4_2 proxy = new f4_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes object into a row without creating a proxy and returns the row key. A non-frozen
     * proxy from a realm with the same path returns its existing key untouched. Otherwise the row
     * is found by id or created with that id, and the object is cached against that key before
     * media is followed, so a cycle back to it reuses the row. Null strings and a null media are
     * skipped rather than written, so the existing values in a found row remain.
     */
    public static long insert(Realm realm, AppNotificationUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> state = proxy.a();
            if (state.f() != null && state.f().z1().equals(realm.z1())) {
                return state.g().T();
            }
        }
        Table table = realm.l4(AppNotificationUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotificationUser.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        // Both booleans are always written, since a primitive has no absent state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.connectedIndex, rowIndex, object.realmGet$connected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, object.realmGet$onFire(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            // A MediaList already inserted earlier in this call chain reuses its row key from
            // cache instead of being inserted twice.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's logic to each object from the iterator, resolving the table and column info
     * once. Objects already in cache are skipped, so an object repeated in the iterator, or
     * reached earlier through a link, is written once. Proxies from the same realm path are
     * recorded with their existing row key and otherwise left alone.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(AppNotificationUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotificationUser.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppNotificationUser object = null;
        while (objects.hasNext()) {
            object = (AppNotificationUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    ProxyState<?> state = proxy.a();
                    if (state.f() != null && state.f().z1().equals(realm.z1())) {
                        cache.put(object, state.g().T());
                        continue;
                    }
                }

                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.connectedIndex, rowIndex, object.realmGet$connected(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, object.realmGet$onFire(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is overwritten: a null name or username is written as null,
     * and a null media nullifies the link, so the row ends up matching the object. For example, an
     * object with id 3 and a null name clears the name of the existing row for id 3, where insert
     * would leave it. Uncached media goes to f7.insertOrUpdate instead of f7.insert.
     */
    public static long insertOrUpdate(Realm realm, AppNotificationUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> state = proxy.a();
            if (state.f() != null && state.f().z1().equals(realm.z1())) {
                return state.g().T();
            }
        }
        Table table = realm.l4(AppNotificationUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotificationUser.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A found row is reused directly; unlike insert, there is no Table.A0 call when the id
        // already exists.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.connectedIndex, rowIndex, object.realmGet$connected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, object.realmGet$onFire(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate's per-object body across the iterator, with the same cache-based
     * skipping and same-realm shortcut as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(AppNotificationUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotificationUser.class);
        long pkColumnIndex = columnInfo.idIndex;
        AppNotificationUser object = null;
        while (objects.hasNext()) {
            object = (AppNotificationUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    ProxyState<?> state = proxy.a();
                    if (state.f() != null && state.f().z1().equals(realm.z1())) {
                        cache.put(object, state.g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.connectedIndex, rowIndex, object.realmGet$connected(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, object.realmGet$onFire(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, going one level deeper for the media link.
     * Returns null past maxDepth or for a null input. For example, with maxDepth 0 this object's
     * fields are copied, while f7.createDetachedCopy receives depth 1 against maxDepth 0.
     */
    public static AppNotificationUser createDetachedCopy(AppNotificationUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppNotificationUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppNotificationUser();
            // Registering the entry before the fields are filled lets a cycle that leads back to
            // this object find it in cache.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Here currentDepth is not below cachedObject.a, so the earlier copy already
                // reached at least as deep and is reused as is.
                return (AppNotificationUser) cachedObject.b;
            } else {
                unmanagedObject = (AppNotificationUser) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$connected(realmObject.realmGet$connected());
        unmanagedObject.realmSet$onFire(realmObject.realmGet$onFire());

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including id, and
     * clears media through U3 when it is null; it returns realmObject itself. Uncached media goes
     * to f7.copyOrUpdate with update forced to true, whatever flag the original caller passed.
     * builder.w4() runs last, after every column including the link has been given to the builder.
     */
    static AppNotificationUser update(Realm realm, a_2 columnInfo, AppNotificationUser realmObject, AppNotificationUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(AppNotificationUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.l4(columnInfo.nameIndex, newObject.realmGet$name());
        builder.l4(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.x2(columnInfo.connectedIndex, newObject.realmGet$connected());
        builder.x2(columnInfo.onFireIndex, newObject.realmGet$onFire());

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex, f7.copyOrUpdate(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppNotificationUser = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{connected:");
        stringBuilder.append(realmGet$connected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onFire:");
        stringBuilder.append(realmGet$onFire());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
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

        f4_2 aAppNotificationUser = (f4_2)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aAppNotificationUser.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aAppNotificationUser.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aAppNotificationUser.proxyState.g().T()) return false;

        return true;
    }
}
