/*
 * Backs the UserFriend model with a row of the "UserFriend" table: an int primary key id, four
 * nullable strings, three booleans that JSON input may not set to null, a link to a MediaList row
 * and a nullable date. A proxy instance is usable only after b() has copied column indexes and
 * context values from the thread-local BaseRealm.T into columnInfo and proxyState, so every
 * creation site in this file fills that context just before the constructor and clears it just
 * after. The realmGet$/realmSet$ overrides then read and write the Row returned by proxyState.g(),
 * using the indexes in UserFriendColumnInfo. The static methods move data into the table from a
 * JSONObject, a JsonReader or unmanaged objects (copyOrUpdate choosing update or copy, plus the
 * native insert family), passing a cache map so a shared or cyclic MediaList is written once,
 * while createDetachedCopy goes the other way into plain objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.friends.UserFriend;
import com.allarix.models.generic.MediaList;

import io.realm.exceptions.RealmException;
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
 * Subclass of UserFriend whose accessors go to the bound database row instead of the inherited
 * fields; equals and hashCode below compare row identity, not field values.
 */
public class UserFriendRealmProxy extends UserFriend
    implements RealmObjectProxy, UserFriendRealmProxyInterface {

    /**
     * Caches the table column index of each of the ten UserFriend fields, looked up once by name
     * so accessors and static writers can address columns by number; a field added to the model
     * needs a field here, a line in the constructor and a line in copyFields.
     */
    static final class UserFriendColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long usernameIndex;
        long nicknameIndex;
        long emailIndex;
        long onFireIndex;
        long isFriendIndex;
        long isInvitedIndex;
        long mediaIndex;
        long datetimeIndex;

        UserFriendColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed to the superclass matches the ten addColumnDetails calls below; each
            // call passes the same name in both name arguments and reads from the schema entry
            // fetched for "UserFriend".
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserFriend");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.onFireIndex = addColumnDetails("onFire", "onFire", objectSchemaInfo);
            this.isFriendIndex = addColumnDetails("isFriend", "isFriend", objectSchemaInfo);
            this.isInvitedIndex = addColumnDetails("isInvited", "isInvited", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.datetimeIndex = addColumnDetails("datetime", "datetime", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass gets the mutability flag, then copyFields overwrites
         * the ten indexes, which hold the long default 0 until that call returns.
         */
        UserFriendColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyFields(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserFriendColumnInfo(this, mutable);
        }

        @Override
        protected final void copyFields(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be UserFriendColumnInfo or these casts throw
            // ClassCastException; a field left out of this list would stay at 0 in every copy.
            final UserFriendColumnInfo src = (UserFriendColumnInfo) rawSrc;
            final UserFriendColumnInfo dst = (UserFriendColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.emailIndex = src.emailIndex;
            dst.onFireIndex = src.onFireIndex;
            dst.isFriendIndex = src.isFriendIndex;
            dst.isInvitedIndex = src.isInvitedIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.datetimeIndex = src.datetimeIndex;
        }
    }

    /**
     * Passed as the first argument of every builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization, so getExpectedObjectSchemaInfo returns the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned by b() from the thread-local context, not by the constructor; null until then.
     */
    private UserFriendColumnInfo columnInfo;
    /**
     * Null until b() runs; b() uses that null as its signal to initialize, and the accessors
     * dereference it without any check.
     */
    private ProxyState<UserFriend> proxyState;

    /**
     * Java runs the UserFriend constructor before this body, and proxyState is assigned only in
     * b(), so this call needs b() to have run by then or it throws NullPointerException; callers
     * fill the BaseRealm.T context right before new UserFriendRealmProxy() so b() has values to
     * read.
     */
    UserFriendRealmProxy() {
        proxyState.p();
    }

    /**
     * A second call returns at once, keeping the state captured first even if the thread-local
     * context has changed. The context's c() value is cast to UserFriendColumnInfo, so it must
     * have been built for this class, as the call sites here arrange by passing
     * realm.B1().j(UserFriend.class) or the given columnInfo.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (UserFriendColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public int realmGet$id() {
        // Every getter calls I() on the realm from proxyState.f() before touching the row. The
        // column is read as a long and narrowed with an int cast, which keeps only the low 32
        // bits.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When proxyState.i() is true the call returns without writing; otherwise it always throws
        // after I(), so a bound row's id is never rewritten through this proxy.
        // createUsingJsonStream sets id on a plain UserFriend instead, whose own setter runs.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        // This is a primary key, and it has already a value. Cannot be changed.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Two write paths. When proxyState.i() is true, nothing is written unless proxyState.d()
        // is also true, and the write goes through the row's table c() at row key T() with a
        // trailing true flag: u0 for null, x0 for text. Otherwise I() runs and the Row is written
        // directly: n() for null, a() for text. The other string, date and boolean setters below
        // repeat this shape.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.nameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.nameIndex, row.T(), value, true);
            }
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
        // Same two-path write as realmSet$name, against usernameIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.usernameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.usernameIndex, row.T(), value, true);
            }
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
    public String realmGet$nickname() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.nicknameIndex);
    }

    @Override
    public void realmSet$nickname(String value) {
        // Same as realmSet$name, against nicknameIndex; null is stored as a null column value
        // through u0 or n().
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.nicknameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.nicknameIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.nicknameIndex);
            return;
        }
        proxyState.g().a(columnInfo.nicknameIndex, value);
    }

    @Override
    public String realmGet$email() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        // Same as realmSet$name, against emailIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.emailIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.emailIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.emailIndex);
            return;
        }
        proxyState.g().a(columnInfo.emailIndex, value);
    }

    @Override
    public boolean realmGet$onFire() {
        proxyState.f().I();
        // Read with D(); the boolean columns have no null branch, and JSON input that sets them to
        // null is rejected before it reaches the setter.
        return proxyState.g().D(columnInfo.onFireIndex);
    }

    @Override
    public void realmSet$onFire(boolean value) {
        // A primitive boolean cannot be null, so both paths write unconditionally: m0 through the
        // table with the row key when proxyState.i() is true and d() allows it, y() on the Row
        // otherwise.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().m0(columnInfo.onFireIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().y(columnInfo.onFireIndex, value);
    }

    @Override
    public boolean realmGet$isFriend() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isFriendIndex);
    }

    /**
     * Same as realmSet$onFire, against isFriendIndex.
     */
    @Override
    public void realmSet$isFriend(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().m0(columnInfo.isFriendIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().y(columnInfo.isFriendIndex, value);
    }

    @Override
    public boolean realmGet$isInvited() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isInvitedIndex);
    }

    /**
     * Same as realmSet$onFire, against isInvitedIndex.
     */
    @Override
    public void realmSet$isInvited(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().m0(columnInfo.isInvitedIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().y(columnInfo.isInvitedIndex, value);
    }

    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        // M() true on the link column yields null without touching MediaList; otherwise the linked
        // row key from r() goes to the realm's J0 with MediaList.class to obtain the object
        // returned.
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        // The realm is cast to Realm before either branch, so this setter throws
        // ClassCastException when the proxy belongs to another BaseRealm subclass.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            // The field is skipped when "media" is listed in proxyState.e();
            // createOrUpdateUsingJsonObject puts that same name in its exclude list when its JSON
            // has a media key.
            if (proxyState.e().contains("media")) {
                return;
            }
            if (value != null) {
                // A link must point at a row, so an unmanaged MediaList is copied into the realm
                // first and the managed copy is linked.
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                // The target row key comes from the value's own proxy state, which is why value
                // must be a RealmObjectProxy by this point.
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }
        // No copy is made on this path, so the cast below requires value to be a RealmObjectProxy
        // already; null clears the link with J().
        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.mediaIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
    }

    @Override
    public Date realmGet$datetime() {
        proxyState.f().I();
        // The null check i() comes first, so the date read G() is reached only for a non-null
        // column.
        if (proxyState.g().i(columnInfo.datetimeIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.datetimeIndex);
    }

    @Override
    public void realmSet$datetime(Date value) {
        // Follows the realmSet$name shape, writing dates with n0 through the table or u() on the
        // Row; null goes through u0 or n().
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.datetimeIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.datetimeIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.datetimeIndex);
            return;
        }
        proxyState.g().u(columnInfo.datetimeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the ten properties in the same order as the column info, matching the 10 passed
        // to the builder. Only media goes through b(), with the target class name "MediaList"; the
        // rest go through d() with a RealmFieldType and three flags, and id is the only one whose
        // first flag is true.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserFriend", false, 10, 0);
        builder.d(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "username", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "nickname", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "email", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "onFire", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(NO_ALIAS, "isFriend", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(NO_ALIAS, "isInvited", RealmFieldType.BOOLEAN, false, false, true);
        builder.b(NO_ALIAS, "media", RealmFieldType.OBJECT, "MediaList");
        builder.d(NO_ALIAS, "datetime", RealmFieldType.DATE, false, false, false);
        return builder.g();
    }

    /**
     * Returns the schema built once by createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info from the given schema, resolving indexes by the names used
     * in the constructor.
     */
    public static UserFriendColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserFriendColumnInfo(schemaInfo);
    }

    /**
     * The same name used as the table and schema class name throughout this file.
     */
    public static String getSimpleClassName() {
        return "UserFriend";
    }

    public static final class ClassNameHolder {
        public static final String className = "UserFriend";
    }

    public static UserFriend createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // When the JSON has a media key, "media" goes into the exclude list handed to N3 below,
        // and the link is then written from the JSON near the end.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        UserFriend obj = null;
        // With update true an existing row is looked up by id; a found row is wrapped in a new
        // proxy through the thread-local context, and the finally block clears that context with
        // a() even if construction throws.
        if (update) {
            Table table = realm.l4(UserFriend.class);
            long pkColumnIndex = ((UserFriendColumnInfo) realm.B1().j(UserFriend.class)).idIndex;
            // -1 stands for no match. Example: update true and {"id":5} with a row for 5 binds obj
            // to that row; with no such row obj stays null and a new row is created below.
            long rowIndex = -1L;
            // A null id skips the lookup, so it always leads to creating a row.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserFriend.class), false, Collections.<String> emptyList());
                    obj = new UserFriendRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // A missing id key throws, but an explicit null reaches N3 with a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (UserFriendRealmProxy) realm.N3(UserFriend.class, null, true, excludeFields);
            } else {
                obj = (UserFriendRealmProxy) realm.N3(UserFriend.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Each field is written only if its key is present, so on update a key left out of the
        // JSON keeps the row's current value, while an explicit null clears a nullable string.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((UserFriendRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((UserFriendRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                ((UserFriendRealmProxyInterface) obj).realmSet$username(null);
            } else {
                ((UserFriendRealmProxyInterface) obj).realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                ((UserFriendRealmProxyInterface) obj).realmSet$nickname(null);
            } else {
                ((UserFriendRealmProxyInterface) obj).realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                ((UserFriendRealmProxyInterface) obj).realmSet$email(null);
            } else {
                ((UserFriendRealmProxyInterface) obj).realmSet$email((String) json.getString("email"));
            }
        }
        // Null is rejected for the three boolean fields with IllegalArgumentException; by then the
        // row has already been found or created and the string fields written.
        if (json.has("onFire")) {
            if (json.isNull("onFire")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onFire' to null.");
            } else {
                ((UserFriendRealmProxyInterface) obj).realmSet$onFire((boolean) json.getBoolean("onFire"));
            }
        }
        if (json.has("isFriend")) {
            if (json.isNull("isFriend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFriend' to null.");
            } else {
                ((UserFriendRealmProxyInterface) obj).realmSet$isFriend((boolean) json.getBoolean("isFriend"));
            }
        }
        if (json.has("isInvited")) {
            if (json.isNull("isInvited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInvited' to null.");
            } else {
                ((UserFriendRealmProxyInterface) obj).realmSet$isInvited((boolean) json.getBoolean("isInvited"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((UserFriendRealmProxyInterface) obj).realmSet$media(null);
            } else {
                // The nested object is created or updated recursively with the same update flag
                // before it is linked.
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((UserFriendRealmProxyInterface) obj).realmSet$media(mediaObj);
            }
        }
        if (json.has("datetime")) {
            if (json.isNull("datetime")) {
                ((UserFriendRealmProxyInterface) obj).realmSet$datetime(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; anything else is read with
                // getLong as milliseconds since the epoch, so 0 gives the epoch itself.
                Object timestamp = json.get("datetime");
                if (timestamp instanceof String) {
                    ((UserFriendRealmProxyInterface) obj).realmSet$datetime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((UserFriendRealmProxyInterface) obj).realmSet$datetime(new Date(json.getLong("datetime")));
                }
            }
        }
        return obj;
    }

    /**
     * Builds a plain UserFriend from the stream, then copyToRealmOrUpdate stores it, updating an
     * existing row with the same id rather than adding a second one. android.util.JsonReader
     * exists from API level 11, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserFriend createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UserFriend obj = new UserFriend();
        boolean jsonHasPrimaryKey = false;
        // Keys may come in any order; each branch consumes exactly one value, leaving the reader
        // on the next name.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is already past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((UserFriendRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only once a non-null id has been read; the check after endObject throws if
                // no id key appeared at all.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserFriendRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((UserFriendRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserFriendRealmProxyInterface) obj).realmSet$username(null);
                } else {
                    ((UserFriendRealmProxyInterface) obj).realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserFriendRealmProxyInterface) obj).realmSet$nickname(null);
                } else {
                    ((UserFriendRealmProxyInterface) obj).realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserFriendRealmProxyInterface) obj).realmSet$email(null);
                } else {
                    ((UserFriendRealmProxyInterface) obj).realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("onFire")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onFire' to null.");
                } else {
                    ((UserFriendRealmProxyInterface) obj).realmSet$onFire((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFriend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFriend' to null.");
                } else {
                    ((UserFriendRealmProxyInterface) obj).realmSet$isFriend((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isInvited")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInvited' to null.");
                } else {
                    ((UserFriendRealmProxyInterface) obj).realmSet$isInvited((boolean) reader.nextBoolean());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested MediaList is read from the same reader, which advances past the
                    // whole nested object.
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("datetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserFriendRealmProxyInterface) obj).realmSet$datetime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only non-negative numbers are stored: 0 gives the epoch, while -1 or lower
                    // is consumed and dropped, leaving datetime as the plain object had it. Any
                    // other token is read as a string and parsed by JsonUtils.stringToDate.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((UserFriendRealmProxyInterface) obj).realmSet$datetime(new Date(timestamp));
                    }
                } else {
                    ((UserFriendRealmProxyInterface) obj).realmSet$datetime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row: the context carries the realm, the row and this class's column info
     * for b() to pick up during construction, and a() clears it once the proxy exists.
     */
    static UserFriendRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserFriend.class), false, Collections.<String>emptyList());
        UserFriendRealmProxy obj = new UserFriendRealmProxy();
        objectContext.a();
        return obj;
    }

    public static UserFriend copyOrUpdate(Realm realm, UserFriendColumnInfo columnInfo, UserFriend object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy is checked against the target realm: a different d value throws, and
        // an equal z1() string returns the object unchanged. Frozen and plain objects skip this
        // check and go on to be copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState curProxyState = ((RealmObjectProxy)object).a();
            if (curProxyState.f() != null) {
                final BaseRealm otherRealm = curProxyState.f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // An object already handled in this call chain returns its existing copy, so shared or
        // cyclic references yield one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserFriend) cachedRealmObject;
        }

        UserFriend realmObject = null;
        boolean canUpdate = update;
        // Example: update true and id 7 present binds a proxy to that row, caches it and lets
        // update() overwrite it; id 7 absent turns canUpdate false, and copy() creates the row
        // while still passing update true to the nested MediaList.
        if (canUpdate) {
            Table table = realm.l4(UserFriend.class);
            long pkColumnKey = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnKey, ((UserFriendRealmProxyInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserFriendRealmProxy();
                    // Caching the bound proxy before update() runs lets nested references back to
                    // this object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserFriend copy(Realm realm, UserFriendColumnInfo columnInfo, UserFriend newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserFriend) cachedRealmObject;
        }

        UserFriendRealmProxyInterface realmObjectSource = (UserFriendRealmProxyInterface) newObject;

        Table table = realm.l4(UserFriend.class);
        // The builder gathers every scalar column and t4() creates the row from them in one step;
        // media is left out because the link is set through the proxy after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.l4(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.l4(columnInfo.usernameIndex, realmObjectSource.realmGet$username());
        builder.l4(columnInfo.nicknameIndex, realmObjectSource.realmGet$nickname());
        builder.l4(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.x2(columnInfo.onFireIndex, realmObjectSource.realmGet$onFire());
        builder.x2(columnInfo.isFriendIndex, realmObjectSource.realmGet$isFriend());
        builder.x2(columnInfo.isInvitedIndex, realmObjectSource.realmGet$isInvited());
        builder.n3(columnInfo.datetimeIndex, realmObjectSource.realmGet$datetime());

        // The object is cached before its link is set
        UserFriendRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        // If the MediaList graph leads back to newObject, the cache lookups return this copy
        // instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            // A MediaList already handled in this chain is linked directly; otherwise copyOrUpdate
            // copies or updates it with the same update flag and flags.
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object through native table calls without building a proxy and returns its row
     * key. A non-frozen proxy whose realm has the same z1() string returns its own row key and
     * nothing is written.
     */
    public static long insert(Realm realm, UserFriend object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState curProxyState = ((RealmObjectProxy)object).a();
            if (curProxyState.f() != null && curProxyState.f().z1().equals(realm.z1())) {
                return curProxyState.g().T();
            }
        }
        Table table = realm.l4(UserFriend.class);
        long tableNativePtr = table.getNativePtr();
        UserFriendColumnInfo columnInfo = (UserFriendColumnInfo) realm.B1().j(UserFriend.class);
        long pkColumnKey = columnInfo.idIndex;
        // realmGet$id returns an int, so this boxed value is never null and the id lookup always
        // runs.
        Integer primaryKeyValue = ((UserFriendRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((UserFriendRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((UserFriendRealmProxyInterface) object).realmGet$id());
        } else {
            // A row that already has this id is not created again; the key value is handed to
            // Table.A0 instead.
            Table.A0(primaryKeyValue);
        }
        // Cached before fields and links are written, so a nested insert that reaches this object
        // again finds its row key.
        cache.put(object, rowIndex);
        String realmGet$name = ((UserFriendRealmProxyInterface)object).realmGet$name();
        // Null strings are skipped rather than written as null, unlike insertOrUpdate, so the
        // column is left untouched.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$username = ((UserFriendRealmProxyInterface)object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        String realmGet$nickname = ((UserFriendRealmProxyInterface)object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }
        String realmGet$email = ((UserFriendRealmProxyInterface)object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$onFire(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$isFriend(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInvitedIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$isInvited(), false);

        MediaList mediaObj = ((UserFriendRealmProxyInterface)object).realmGet$media();
        if (mediaObj != null) {
            // A MediaList already inserted in this batch reuses its row key; otherwise
            // MediaListRealmProxy.insert writes it and returns the key for the link. A null media
            // writes no link.
            Long cachefield = cache.get(mediaObj);
            if (cachefield == null) {
                cachefield = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachefield, false);
        }
        java.util.Date realmGet$datetime = ((UserFriendRealmProxyInterface)object).realmGet$datetime();
        if (realmGet$datetime != null) {
            // Stored as getTime(), milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.datetimeIndex, rowIndex, realmGet$datetime.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Applies the insert steps to each object, resolving the table, native pointer and column info
     * once before the loop. Objects already in the cache are skipped, and a non-frozen proxy of
     * this realm is recorded with its own row key instead of being written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserFriend.class);
        long tableNativePtr = table.getNativePtr();
        UserFriendColumnInfo columnInfo = (UserFriendColumnInfo) realm.B1().j(UserFriend.class);
        long pkColumnKey = columnInfo.idIndex;
        UserFriend object = null;
        while (objects.hasNext()) {
            object = (UserFriend) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final ProxyState curProxyState = ((RealmObjectProxy)object).a();
                if (curProxyState.f() != null && curProxyState.f().z1().equals(realm.z1())) {
                    cache.put(object, curProxyState.g().T());
                    continue;
                }
            }
            // Same id handling as insert: the lookup always runs, an existing id goes to Table.A0
            // and an absent one gets a new row.
            Integer primaryKeyValue = ((UserFriendRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((UserFriendRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((UserFriendRealmProxyInterface) object).realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((UserFriendRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$username = ((UserFriendRealmProxyInterface)object).realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            }
            String realmGet$nickname = ((UserFriendRealmProxyInterface)object).realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
            }
            String realmGet$email = ((UserFriendRealmProxyInterface)object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$onFire(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$isFriend(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInvitedIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$isInvited(), false);

            MediaList mediaObj = ((UserFriendRealmProxyInterface)object).realmGet$media();
            if (mediaObj != null) {
                Long cachefield = cache.get(mediaObj);
                if (cachefield == null) {
                    cachefield = MediaListRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachefield, false);
            }
            java.util.Date realmGet$datetime = ((UserFriendRealmProxyInterface)object).realmGet$datetime();
            if (realmGet$datetime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.datetimeIndex, rowIndex, realmGet$datetime.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten, and every
     * nullable column is written even when the value is null. Example: a row with id 3 and name
     * "a" plus an object with id 3 and a null name ends with a null name here, while insert would
     * leave that column untouched.
     */
    public static long insertOrUpdate(Realm realm, UserFriend object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState curProxyState = ((RealmObjectProxy)object).a();
            if (curProxyState.f() != null && curProxyState.f().z1().equals(realm.z1())) {
                return curProxyState.g().T();
            }
        }
        Table table = realm.l4(UserFriend.class);
        long tableNativePtr = table.getNativePtr();
        UserFriendColumnInfo columnInfo = (UserFriendColumnInfo) realm.B1().j(UserFriend.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = -1L;
        if (Integer.valueOf(((UserFriendRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((UserFriendRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a match is used as is, with no Table.A0 call.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((UserFriendRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((UserFriendRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Writing null explicitly lets an update clear a value the row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$username = ((UserFriendRealmProxyInterface)object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String realmGet$nickname = ((UserFriendRealmProxyInterface)object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        String realmGet$email = ((UserFriendRealmProxyInterface)object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$onFire(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$isFriend(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInvitedIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$isInvited(), false);

        MediaList mediaObj = ((UserFriendRealmProxyInterface)object).realmGet$media();
        if (mediaObj != null) {
            Long cachefield = cache.get(mediaObj);
            if (cachefield == null) {
                // Nested MediaList objects also go through insertOrUpdate, so they are overwritten
                // the same way.
                cachefield = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachefield, false);
        } else {
            // A null media clears an existing link instead of leaving it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        java.util.Date realmGet$datetime = ((UserFriendRealmProxyInterface)object).realmGet$datetime();
        if (realmGet$datetime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.datetimeIndex, rowIndex, realmGet$datetime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.datetimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate with the same skip rules as insertList: cached objects and this
     * realm's own non-frozen proxies are not rewritten.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserFriend.class);
        long tableNativePtr = table.getNativePtr();
        UserFriendColumnInfo columnInfo = (UserFriendColumnInfo) realm.B1().j(UserFriend.class);
        long pkColumnKey = columnInfo.idIndex;
        UserFriend object = null;
        while (objects.hasNext()) {
            object = (UserFriend) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final ProxyState curProxyState = ((RealmObjectProxy)object).a();
                if (curProxyState.f() != null && curProxyState.f().z1().equals(realm.z1())) {
                    cache.put(object, curProxyState.g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            // As in insertOrUpdate, the boxed id is never null, so every object is looked up and
            // only a missing id creates a row.
            if (Integer.valueOf(((UserFriendRealmProxyInterface) object).realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((UserFriendRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((UserFriendRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((UserFriendRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$username = ((UserFriendRealmProxyInterface)object).realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
            }
            String realmGet$nickname = ((UserFriendRealmProxyInterface)object).realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
            }
            String realmGet$email = ((UserFriendRealmProxyInterface)object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$onFire(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$isFriend(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInvitedIndex, rowIndex, ((UserFriendRealmProxyInterface)object).realmGet$isInvited(), false);

            MediaList mediaObj = ((UserFriendRealmProxyInterface)object).realmGet$media();
            if (mediaObj != null) {
                Long cachefield = cache.get(mediaObj);
                if (cachefield == null) {
                    cachefield = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachefield, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }
            java.util.Date realmGet$datetime = ((UserFriendRealmProxyInterface)object).realmGet$datetime();
            if (realmGet$datetime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.datetimeIndex, rowIndex, realmGet$datetime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.datetimeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain UserFriend, following the media link up to maxDepth.
     * Example with maxDepth 1: the UserFriend at depth 0 is copied, its MediaList at depth 1 is
     * copied, and whatever that MediaList links to at depth 2 comes back null.
     */
    public static UserFriend createDetachedCopy(UserFriend realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null input, the link is cut by returning null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        UserFriend unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserFriend();
            // The cache records, per managed source object, the depth at which its copy was made.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or a shallower one, so the existing copy already
                // reaches at least as deep and is reused.
                return (UserFriend) cachedObject.object;
            }
            // Seen only deeper before: the same plain instance is refilled from this shallower
            // depth, so links cut off earlier are now copied too.
            unmanagedObject = (UserFriend) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UserFriendRealmProxyInterface unmanagedCopy = (UserFriendRealmProxyInterface) unmanagedObject;
        UserFriendRealmProxyInterface realmSource = (UserFriendRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // These setters run on a plain UserFriend created with new UserFriend(), so the model's
        // own methods handle them and setting id does not reach the proxy's primary-key exception.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$onFire(realmSource.realmGet$onFire());
        unmanagedCopy.realmSet$isFriend(realmSource.realmGet$isFriend());
        unmanagedCopy.realmSet$isInvited(realmSource.realmGet$isInvited());

        // Deep copy of media
        unmanagedCopy.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$datetime(realmSource.realmGet$datetime());

        return unmanagedObject;
    }

    /**
     * Overwrites the row bound to realmObject with every field of newObject in one builder pass
     * that w4() applies, and returns realmObject itself. Unlike copy, media goes into the builder:
     * U3 for null, otherwise the cached copy or the result of copyOrUpdate with update forced to
     * true.
     */
    static UserFriend update(Realm realm, UserFriendColumnInfo columnInfo, UserFriend realmObject, UserFriend newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserFriendRealmProxyInterface realmObjectSource = (UserFriendRealmProxyInterface) newObject;
        Table table = realm.l4(UserFriend.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.l4(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.l4(columnInfo.usernameIndex, realmObjectSource.realmGet$username());
        builder.l4(columnInfo.nicknameIndex, realmObjectSource.realmGet$nickname());
        builder.l4(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.x2(columnInfo.onFireIndex, realmObjectSource.realmGet$onFire());
        builder.x2(columnInfo.isFriendIndex, realmObjectSource.realmGet$isFriend());
        builder.x2(columnInfo.isInvitedIndex, realmObjectSource.realmGet$isInvited());

        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
        builder.n3(columnInfo.datetimeIndex, realmObjectSource.realmGet$datetime());

        builder.w4();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        // Other code reaches this proxy's realm and row through this state, as in a().g().T() for
        // the row key.
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object" instead of reading fields from its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserFriend = proxy[");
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
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onFire:");
        stringBuilder.append(realmGet$onFire());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFriend:");
        stringBuilder.append(realmGet$isFriend());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInvited:");
        stringBuilder.append(realmGet$isInvited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Only the class name is printed for a present media link, not its contents. Example: a
        // row with id 1 and no name starts "UserFriend = proxy[{id:1},{name:null},".
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datetime:");
        stringBuilder.append(realmGet$datetime() != null ? realmGet$datetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm's z1() string, the P() string of the row's table and the row key, all
        // of which equals also compares, so two proxies that equals accepts hash alike.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded to an int by XOR of its two halves; for key 5 the high half
        // is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match: a plain UserFriend never equals a proxy, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        UserFriendRealmProxy aUserFriend = (UserFriendRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aUserFriend.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Proxies are equal only when they agree on the z1() string, a2(), the version id of field
        // p, the table's P() string and the row key; field values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserFriend.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aUserFriend.proxyState.g().T()) return false;

        return true;
    }
}
