/*
 * Maps UserDetails model objects to and from rows of a 19-column "UserDetails" table and acts as
 * the managed proxy for one such row. Static entry points bring data in along four routes:
 * copyOrUpdate, which picks copy or update by looking up the integer id; JSON through a JSONObject
 * or a streaming JsonReader; bulk native inserts; and detached unmanaged copies limited by depth.
 * Each proxy reads and writes its row through proxyState, using column indexes held in
 * UserDetailsColumnInfo. Each construction site in this class sets the thread's BaseRealm.T
 * context with objectContext.g(...) before new UserDetailsRealmProxy() and calls a() after it, and
 * realm$injectObjectContext draws its state from that context. The media and pref links are handed
 * to MediaListRealmProxy and UserPrefsProxy, and the same identity cache is passed down so that
 * one source object ends up as one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserDetails;
import com.allarix.models.user.UserPrefs;

import android.annotation.TargetApi;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailsRealmProxy extends UserDetails implements RealmObjectProxy, UserDetailsRealmProxyInterface {

    /**
     * Built once when the class initialises. getSchemaInfo returns this same instance, so the
     * column list declared in buildSchemaInfo is the one the rest of the class must agree with.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Passed as the first argument to every builder call in buildSchemaInfo, so all 19 columns are
     * declared with the same prefix.
     */
    private static final String NO_PREFIX = "";
    /**
     * Column indexes for this instance. realm$injectObjectContext sets it from objectContext.c(),
     * and every realmGet$ and realmSet$ method looks up its column here, so a getter called before
     * injection would fail on null.
     */
    private UserDetailsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. That method returns early when this is
     * already set, so only the first injection takes effect.
     */
    private ProxyState<UserDetails> proxyState;

    /**
     * Package-private. Each construction in this class happens while objectContext.g(...) has
     * filled the thread's BaseRealm.T context and before objectContext.a() runs, so a proxy is
     * created only while a row and column info are on hand for it.
     */
    UserDetailsRealmProxy() {
        proxyState.p();
    }

    /**
     * Inserts a new row for an object that is not yet in this realm and returns the proxy bound to
     * it. The 17 scalar columns go through one OsObjectBuilder. The two links come after the row
     * exists, because they are set through the new proxy's setters. The cache maps each source
     * object to the copy made for it during the current pass.
     */
    public static UserDetails copy(Realm realm, UserDetailsColumnInfo columnInfo, UserDetails user, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source object was already copied earlier in the same pass, for example
        // when two users share one object graph, so the earlier copy is returned and no second row
        // is made.
        RealmObjectProxy results = cache.get(user);
        if (results != null) {
            return (UserDetails) results;
        }
        Table table = realm.l4(UserDetails.class);
        // The flags set from the caller goes to the builder unchanged. Each scalar column is added
        // by index taken from columnInfo, so these indexes must match the table's layout.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, user.realmGet$id());
        builder.l4(columnInfo.emailIndex, user.realmGet$email());
        builder.l4(columnInfo.usernameIndex, user.realmGet$username());
        builder.l4(columnInfo.nameIndex, user.realmGet$name());
        builder.l4(columnInfo.nicknameIndex, user.realmGet$nickname());
        builder.x2(columnInfo.onFireIndex, user.realmGet$onFire());
        builder.l4(columnInfo.urlIndex, user.realmGet$url());
        builder.x2(columnInfo.isFriendsNullIndex, user.realmGet$isFriendsNull());
        builder.I3(columnInfo.friendsIndex, user.realmGet$friends());
        builder.I3(columnInfo.pointsIndex, user.realmGet$points());
        builder.x2(columnInfo.connectedIndex, user.realmGet$connected());
        builder.x2(columnInfo.invitedIndex, user.realmGet$invited());
        builder.I3(columnInfo.unreadCountIndex, user.realmGet$unreadCount());
        builder.l4(columnInfo.userInstaIdIndex, user.realmGet$userInstaId());
        builder.x2(columnInfo.activeSubscriptionIndex, user.realmGet$activeSubscription());
        builder.I3(columnInfo.homeCountryIdIndex, user.realmGet$homeCountryId());
        builder.l4(columnInfo.personalDescriptionIndex, user.realmGet$personalDescription());
        // The builder's t4() result is wrapped by createFromRow, which binds a new proxy to that
        // row while the thread context is set.
        UserDetailsRealmProxy realmObjectCopy = (UserDetailsRealmProxy) createFromRow(realm, builder.t4());
        // Registered before the links are followed. If media or pref leads back to this user, the
        // nested copy finds realmObjectCopy in the cache and does not recurse without end.
        cache.put(user, realmObjectCopy);
        // Finally handle linked objects
        MediaList media= user.realmGet$media();
        // A null link is written out explicitly, so the new row's media column ends up null rather
        // than left unset.
        if (media == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            // A MediaList already copied in this pass is reused. Two users that share one
            // MediaList instance then point at one row.
            MediaList cachemedia = (MediaList) cache.get(media);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                // The nested call gets the same update flag, cache and flags. With update true, a
                // MediaList whose key already exists is updated instead of copied a second time.
                MediaListRealmProxy.MediaListColumnInfo  mediaColumnInfo = (MediaListRealmProxy.MediaListColumnInfo)realm.B1().j(MediaList.class);
                realmObjectCopy.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm,mediaColumnInfo,media,update,cache, flags));
            }
        }
        // The pref link follows the same three cases as media: null clears it, a cache hit reuses
        // the earlier copy, and anything else is copied or updated through UserPrefsProxy.
        UserPrefs pref = user.realmGet$pref();
        if (pref == null) {
            realmObjectCopy.realmSet$pref(null);
        } else {
            UserPrefs cachepref = (UserPrefs) cache.get(pref);
            if (cachepref != null) {
                realmObjectCopy.realmSet$pref(cachepref);
            } else {
                UserPrefsProxy.UserPrefsColumnInfo prefColumnInfo = (UserPrefsProxy.UserPrefsColumnInfo)realm.B1().j(UserPrefs.class);
                realmObjectCopy.realmSet$pref(UserPrefsProxy.copyOrUpdate(realm,prefColumnInfo,pref,update,cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Entry point for bringing a UserDetails into this realm. It returns the object unchanged if
     * it is already a live proxy of this realm, returns the cached result if this pass already
     * handled it, and otherwise updates an existing row with the same id or copies the object into
     * a new row.
     */
    @SuppressWarnings("cast")
    public static UserDetails copyOrUpdate(Realm realm, UserDetailsColumnInfo columnInfo, UserDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut, so they are always treated as plain data and copied
        // or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
                // A proxy whose realm has a different d from this realm's is rejected with
                // IllegalArgumentException before any write.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When the z1() strings of both realms are equal, the object already belongs here,
                // so it is returned as is and no row is written.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        // Taken before the cache check. It is used only on the update path, where it binds the
        // proxy to the row that was found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObjectProxy = cache.get(object);
        if (cachedRealmObjectProxy != null) {
            return (UserDetails) cachedRealmObjectProxy;
        }

        UserDetails realmObject = null;
        // canUpdate starts equal to update and drops to false when no row carries this id. The
        // final choice between update and copy rests on it alone.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(UserDetails.class);
            long pkColumnIndex = columnInfo.idIndex;
            // A result of -1 from table.t sends the method down the copy path. Any other value is
            // handed to table.U as the row to update.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled right before the proxy is constructed, because
                    // realm$injectObjectContext reads it from BaseRealm.T.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserDetailsRealmProxy();
                    // Cached before update runs, so a nested link that points back to this object
                    // resolves to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // In finally, so the thread's context is cleared even if construction throws,
                    // and no later construction on this thread sees a stale row.
                    objectContext.a();
                }
            }
        }

        // Example: with update true and a row whose id is 42 already present, update overwrites
        // that row from the object. With update false, or with no row for 42, copy inserts a new
        // row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The index object that every method here takes as columnInfo is built from the realm's schema
     * through this one-line factory.
     */
    public static UserDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserDetailsColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged UserDetails holding the same values as a managed one. Links are followed
     * until maxDepth, and the cache keeps one result per source object, so shared or cyclic links
     * map to shared unmanaged objects.
     */
    public static UserDetails createDetachedCopy(UserDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the result is null. Example: with maxDepth 0, the top object is
        // copied at depth 0, and media and pref are requested at depth 1, so both come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserDetails unmanagedObject;
        // First visit: a fresh UserDetails is recorded together with the current depth before any
        // links are followed, so a cycle back to this object finds it in the cache.
        if (cachedObject == null) {
             unmanagedObject = new UserDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When currentDepth is not below the entry's a, the cached b is returned as is.
            // Otherwise the same b is filled again and a is lowered. Example: if a is 2 and the
            // object is reached again at depth 1, then 1 is less than 2, so its links are copied
            // again from depth 1 and a becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (UserDetails) cachedObject.b;
            }
            unmanagedObject = (UserDetails) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        UserDetails unmanagedCopy = unmanagedObject;
        UserDetails realmSource = realmObject;

        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().f();
        // Scalar columns are copied straight across. The id is copied too, since this is a plain
        // object and the primary-key restriction in realmSet$id applies only to proxies.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
        unmanagedCopy.realmSet$onFire(realmSource.realmGet$onFire());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$isFriendsNull(realmSource.realmGet$isFriendsNull());
        unmanagedCopy.realmSet$friends(realmSource.realmGet$friends());
        unmanagedCopy.realmSet$points(realmSource.realmGet$points());
        unmanagedCopy.realmSet$connected(realmSource.realmGet$connected());
        unmanagedCopy.realmSet$invited(realmSource.realmGet$invited());
        unmanagedCopy.realmSet$unreadCount(realmSource.realmGet$unreadCount());

        // Deep copy of media
        unmanagedCopy.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmSource.realmGet$media(), currentDepth+1, maxDepth, cache));

        // Deep copy of pref
        unmanagedCopy.realmSet$pref(UserPrefsProxy.createDetachedCopy(realmSource.realmGet$pref(), currentDepth+1, maxDepth, cache));

        // The last four scalar columns come after the two deep-copied links. Their order here does
        // not affect the result.
        unmanagedCopy.realmSet$userInstaId(realmSource.realmGet$userInstaId());
        unmanagedCopy.realmSet$activeSubscription(realmSource.realmGet$activeSubscription());
        unmanagedCopy.realmSet$homeCountryId(realmSource.realmGet$homeCountryId());
        unmanagedCopy.realmSet$personalDescription(realmSource.realmGet$personalDescription());


        // unmanagedObject and unmanagedCopy are the same instance, so the returned object carries
        // every value set above.
        return unmanagedObject;
    }

    /**
     * Declares the table named "UserDetails" with 19 columns: 17 value columns through d and 2
     * object links through b. Among the flags of d, id alone has the first one set, and the last
     * one is set for each boolean and integer column and clear for each string column.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The count 19 passed here has to match the d and b calls below and the super(19) in
        // UserDetailsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_PREFIX,"UserDetails",false,19,0);
        builder.d(NO_PREFIX,"id",RealmFieldType.INTEGER,true,false,true);
        builder.d(NO_PREFIX,"email",RealmFieldType.STRING,false,false,false);
        builder.d(NO_PREFIX,"username",RealmFieldType.STRING,false,false,false);
        builder.d(NO_PREFIX,"name",RealmFieldType.STRING,false,false,false);
        builder.d(NO_PREFIX,"nickname",RealmFieldType.STRING,false,false,false);
        builder.d(NO_PREFIX,"onFire",RealmFieldType.BOOLEAN,false,false,true);
        builder.d(NO_PREFIX,"url",RealmFieldType.STRING,false,false,false);
        builder.d(NO_PREFIX,"isFriendsNull",RealmFieldType.BOOLEAN,false,false,true);
        builder.d(NO_PREFIX,"friends",RealmFieldType.INTEGER,false,false,true);
        builder.d(NO_PREFIX,"points",RealmFieldType.INTEGER,false,false,true);
        builder.d(NO_PREFIX,"connected",RealmFieldType.BOOLEAN,false,false,true);
        builder.d(NO_PREFIX,"invited",RealmFieldType.BOOLEAN,false,false,true);
        builder.d(NO_PREFIX,"unreadCount",RealmFieldType.INTEGER,false,false,true);
        // Link columns name their target classes "MediaList" and "UserPrefs" rather than giving
        // value types.
        builder.b(NO_PREFIX,"media",RealmFieldType.OBJECT,"MediaList");
        builder.b(NO_PREFIX,"pref",RealmFieldType.OBJECT,"UserPrefs");
        builder.d(NO_PREFIX,"userInstaId",RealmFieldType.STRING,false,false,false);
        builder.d(NO_PREFIX,"activeSubscription",RealmFieldType.BOOLEAN,false,false,true);
        builder.d(NO_PREFIX,"homeCountryId",RealmFieldType.INTEGER,false,false,true);
        builder.d(NO_PREFIX,"personalDescription",RealmFieldType.STRING,false,false,false);
        // The result of g() is kept in the static schemaInfo and is also returned by
        // getSchemaInfo.
        return builder.g();
    }

    /**
     * Fills a managed UserDetails from a JSONObject. With update it first looks for a row with the
     * JSON id. Without a match it creates a row with that id. Each listed key is then applied on
     * its own, and keys missing from the JSON leave their columns as they are.
     */
    @SuppressWarnings("cast")
    public static UserDetails createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link names present in the JSON and is handed to N3 when a new row is made.
        // Its capacity of 2 matches the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        UserDetailsRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(UserDetails.class);
            // The primary-key column index comes from realm.B1().j(UserDetails.class), cast to
            // this class's column info.
            long pkColumnIndex = ((UserDetailsColumnInfo)realm.B1().j(UserDetails.class)).idIndex;
            long rowIndex = -1L;
            // A JSON null id skips the lookup, so rowIndex stays -1 and the object is created
            // below.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // Binds a proxy to the found row under the thread context, with try/finally so
                    // the context is cleared whether or not construction succeeds.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserDetails.class), false, Collections.<String> emptyList());
                    obj = new UserDetailsRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // No existing row was bound, either because update was false or because the lookup missed,
        // so a row is created with the id from the JSON.
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("pref")) {
                excludeFields.add("pref");
            }
            // The key must be present. A JSON null id passes null to N3, and a missing key throws
            // IllegalArgumentException before anything is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (UserDetailsRealmProxy) realm.N3(UserDetails.class, null, true, excludeFields);
                } else {
                    obj = (UserDetailsRealmProxy) realm.N3(UserDetails.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // String fields follow one rule: an absent key leaves the column unchanged, JSON null
        // stores null, and any other value is read with getString.
        if (json.has("email")) {
            if (json.isNull("email")) {
                ((UserDetailsRealmProxyInterface) obj).realmSet$email(null);
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                ((UserDetailsRealmProxyInterface) obj).realmSet$username(null);
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((UserDetailsRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                ((UserDetailsRealmProxyInterface) obj).realmSet$nickname(null);
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$nickname((String) json.getString("nickname"));
            }
        }
        // Boolean and integer fields cannot hold null. JSON null throws IllegalArgumentException,
        // so for {"id":5,"onFire":null} the row has already been found or made, but this field and
        // the ones after it are not applied.
        if (json.has("onFire")) {
            if (json.isNull("onFire")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onFire' to null.");
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$onFire((boolean) json.getBoolean("onFire"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((UserDetailsRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("isFriendsNull")) {
            if (json.isNull("isFriendsNull")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFriendsNull' to null.");
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$isFriendsNull((boolean) json.getBoolean("isFriendsNull"));
            }
        }
        if (json.has("friends")) {
            if (json.isNull("friends")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'friends' to null.");
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$friends((int) json.getInt("friends"));
            }
        }
        if (json.has("points")) {
            if (json.isNull("points")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$points((int) json.getInt("points"));
            }
        }
        if (json.has("connected")) {
            if (json.isNull("connected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'connected' to null.");
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$connected((boolean) json.getBoolean("connected"));
            }
        }
        if (json.has("invited")) {
            if (json.isNull("invited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invited' to null.");
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$invited((boolean) json.getBoolean("invited"));
            }
        }
        if (json.has("unreadCount")) {
            if (json.isNull("unreadCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$unreadCount((int) json.getInt("unreadCount"));
            }
        }
        // A JSON null media clears the link. An object is passed to
        // MediaListRealmProxy.createOrUpdateUsingJsonObject with the same update flag, and the
        // proxy that comes back is linked.
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((UserDetailsRealmProxyInterface) obj).realmSet$media(null);
            } else {
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((UserDetailsRealmProxyInterface) obj).realmSet$media(mediaObj);
            }
        }
        // pref works like media but goes through UserPrefsProxy.createOrUpdateFromJson.
        if (json.has("pref")) {
            if (json.isNull("pref")) {
                ((UserDetailsRealmProxyInterface) obj).realmSet$pref(null);
            } else {
                UserPrefs prefObj = UserPrefsProxy.createOrUpdateFromJson(realm, json.getJSONObject("pref"), update);
                ((UserDetailsRealmProxyInterface) obj).realmSet$pref(prefObj);
            }
        }
        if (json.has("userInstaId")) {
            if (json.isNull("userInstaId")) {
                ((UserDetailsRealmProxyInterface) obj).realmSet$userInstaId(null);
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$userInstaId((String) json.getString("userInstaId"));
            }
        }
        if (json.has("activeSubscription")) {
            if (json.isNull("activeSubscription")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activeSubscription' to null.");
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$activeSubscription((boolean) json.getBoolean("activeSubscription"));
            }
        }
        if (json.has("homeCountryId")) {
            if (json.isNull("homeCountryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'homeCountryId' to null.");
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$homeCountryId((int) json.getInt("homeCountryId"));
            }
        }
        if (json.has("personalDescription")) {
            if (json.isNull("personalDescription")) {
                ((UserDetailsRealmProxyInterface) obj).realmSet$personalDescription(null);
            } else {
                ((UserDetailsRealmProxyInterface) obj).realmSet$personalDescription((String) json.getString("personalDescription"));
            }
        }
        // What comes back is the proxy for the found or newly created row, with only the fields
        // present in the JSON changed.
        return obj;
    }

    /**
     * android.util.JsonReader exists from API 11 onward, which is what the annotation marks. The
     * method parses one JSON object into an unmanaged UserDetails and then stores it with
     * copyToRealmOrUpdate. Nothing touches the realm's tables until the whole object has been
     * read, except the nested link readers.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserDetails createFromJsonReader(Realm realm, JsonReader reader) throws IOException {
        // Fields the stream never names keep whatever new UserDetails() holds, and
        // copyToRealmOrUpdate later writes those values too.
        final UserDetails obj = new UserDetails();
        UserDetails finalObj = null;
        reader.beginObject();
        // Records whether an id was read. The check waits until endObject, so the reader has
        // consumed the whole object when the missing-key error is raised.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, leaving the reader
                // placed after this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws if the number does not fit in an int, so an id larger than
                    // 2147483647 fails here.
                    obj.realmSet$id((int) reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("email")) {
                // String fields accept null. The token is skipped and null is stored, and any
                // other value is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$email(null);
                } else {
                    obj.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$username(null);
                } else {
                    obj.realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nickname(null);
                } else {
                    obj.realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("onFire")) {
                // Boolean and integer fields reject null with IllegalArgumentException, as the
                // JSONObject path does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onFire' to null.");
                } else {
                    obj.realmSet$onFire((boolean) reader.nextBoolean());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("isFriendsNull")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFriendsNull' to null.");
                } else {
                    obj.realmSet$isFriendsNull((boolean) reader.nextBoolean());
                }
            } else if (name.equals("friends")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'friends' to null.");
                } else {
                    obj.realmSet$friends((int) reader.nextInt());
                }
            } else if (name.equals("points")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
                } else {
                    obj.realmSet$points((int) reader.nextInt());
                }
            } else if (name.equals("connected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'connected' to null.");
                } else {
                    obj.realmSet$connected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("invited")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invited' to null.");
                } else {
                    obj.realmSet$invited((boolean) reader.nextBoolean());
                }
            } else if (name.equals("unreadCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
                } else {
                    obj.realmSet$unreadCount((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested reader reads the whole media object from this same stream, so
                    // after it returns the loop continues at the next key of the user object.
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("pref")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pref(null);
                } else {
                    // Same for pref through UserPrefsProxy.createFromJsonStream, which consumes
                    // the nested object from the shared reader.
                    UserPrefs prefObj = UserPrefsProxy.createFromJsonStream(realm, reader);
                    obj.realmSet$pref(prefObj);
                }
            } else if (name.equals("userInstaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userInstaId(null);
                } else {
                    obj.realmSet$userInstaId((String) reader.nextString());
                }
            } else if (name.equals("activeSubscription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'activeSubscription' to null.");
                } else {
                    obj.realmSet$activeSubscription((boolean) reader.nextBoolean());
                }
            } else if (name.equals("homeCountryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'homeCountryId' to null.");
                } else {
                    obj.realmSet$homeCountryId((int) reader.nextInt());
                }
            } else if (name.equals("personalDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$personalDescription(null);
                } else {
                    obj.realmSet$personalDescription((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole. For {"id":3,"extra":[1,2]} the array is consumed
                // and only id is set.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (hasId) {
            // copyToRealmOrUpdate writes the finished object. A row with the same id is updated,
            // and an object without a matching row is inserted.
            finalObj = realm.copyToRealmOrUpdate(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return finalObj;
    }

    /**
     * Returns the single instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The same name as in buildSchemaInfo and ClassNames.className. A change to one has to be made
     * in all three.
     */
    public static String getTableName() {
        return "UserDetails";
    }

    /**
     * Writes an object into the table through native setters and returns its row index. A live
     * proxy of this realm is returned by its own row index with nothing written. The cache maps
     * each written source object to its row, so nested links reuse rows.
     */
    public static long insert(Realm realm, UserDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().T();
        }
        Table table = realm.l4(UserDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailsColumnInfo columnInfo = (UserDetailsColumnInfo) realm.B1().j(UserDetails.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Boxed from the int id so it can be passed to Table.A0 when a row with this key already
        // exists.
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row holds this id in the key column.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // A new row is created with the id already in place. When a matching row exists,
            // Table.A0 receives the key instead.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Cached before the links are handled, so a link cycle back to this object finds its row
        // index and ends the recursion.
        cache.put(object, rowIndex);
        // A null string writes nothing and leaves the column as the row had it. Unlike
        // insertOrUpdate, this method never calls nativeSetNull.
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }
        // Boolean and int columns are written unconditionally, since the Java values cannot be
        // null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, object.realmGet$onFire(), false);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendsNullIndex, rowIndex, object.realmGet$isFriendsNull(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.friendsIndex, rowIndex, object.realmGet$friends(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.connectedIndex, rowIndex, object.realmGet$connected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.invitedIndex, rowIndex, object.realmGet$invited(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, object.realmGet$unreadCount(), false);

        // A linked MediaList already in the cache reuses its row index. Otherwise it is inserted
        // first and its new index is linked. A null link writes nothing.
        MediaList media = object.realmGet$media();
        if (media != null) {
            Long cachemedia = cache.get(media);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, media, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }

        // pref follows the media pattern with UserPrefsProxy.insert.
        UserPrefs pref = object.realmGet$pref();
        if (pref != null) {
            Long cachepref = cache.get(pref);
            if (cachepref == null) {
                cachepref = UserPrefsProxy.insert(realm, pref, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prefIndex, rowIndex, cachepref, false);
        }

        String realmGet$userInstaId = object.realmGet$userInstaId();
        if (realmGet$userInstaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userInstaIdIndex, rowIndex, realmGet$userInstaId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeSubscriptionIndex, rowIndex, object.realmGet$activeSubscription(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.homeCountryIdIndex, rowIndex, object.realmGet$homeCountryId(), false);
        String realmGet$personalDescription = object.realmGet$personalDescription();
        if (realmGet$personalDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalDescriptionIndex, rowIndex, realmGet$personalDescription, false);
        }
        // The row index is returned to the caller, and the nested insert calls use it to link this
        // row from their parent.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once for
     * the whole iterator, and the shared cache holds across items, so objects repeated in the
     * batch or reached through links are written once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailsColumnInfo columnInfo = (UserDetailsColumnInfo) realm.B1().j(UserDetails.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserDetails object = null;
        while (objects.hasNext()) {
            object = (UserDetails) objects.next();
            // Objects already recorded, whether earlier in this batch or by a nested insert, are
            // skipped whole.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy of this realm is recorded under its existing row index so links to it
            // resolve, and nothing is written for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().T());
                continue;
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            // Same key handling as insert: a new row when the id is absent, otherwise Table.A0
            // with the key.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // As in insert, null strings and null links are left unwritten, and booleans and ints
            // are always set.
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            }
            String realmGet$username = object.realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$nickname = object.realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, object.realmGet$onFire(), false);
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendsNullIndex, rowIndex, object.realmGet$isFriendsNull(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.friendsIndex, rowIndex, object.realmGet$friends(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.connectedIndex, rowIndex, object.realmGet$connected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.invitedIndex, rowIndex, object.realmGet$invited(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, object.realmGet$unreadCount(), false);

            // Linked objects go through the single-object insert with the shared cache, so a
            // MediaList reached from two users in one batch gets one row.
            MediaList media = object.realmGet$media();
            if (media != null) {
                Long cachemedia = cache.get(media);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insert(realm, media, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }

            UserPrefs pref = object.realmGet$pref();
            if (pref != null) {
                Long cachepref = cache.get(pref);
                if (cachepref == null) {
                    cachepref = UserPrefsProxy.insert(realm, pref, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.prefIndex, rowIndex, cachepref, false);
            }

            String realmGet$userInstaId = object.realmGet$userInstaId();
            if (realmGet$userInstaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userInstaIdIndex, rowIndex, realmGet$userInstaId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeSubscriptionIndex, rowIndex, object.realmGet$activeSubscription(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.homeCountryIdIndex, rowIndex, object.realmGet$homeCountryId(), false);
            String realmGet$personalDescription = object.realmGet$personalDescription();
            if (realmGet$personalDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personalDescriptionIndex, rowIndex, realmGet$personalDescription, false);
            }
        }
    }

    /**
     * Like insert, but the row ends up matching the object exactly. A null string becomes
     * nativeSetNull and a null link becomes nativeNullifyLink. Example: a row that holds an email,
     * written from an object whose email is null, ends with a null email. An existing row with the
     * same id is reused without the Table.A0 call.
     */
    public static long insertOrUpdate(Realm realm, UserDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().g().T();
        }
        Table table = realm.l4(UserDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailsColumnInfo columnInfo = (UserDetailsColumnInfo) realm.B1().j(UserDetails.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // The lookup runs with the int id. When it returns -1, a new row with that id is created
        // next.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Cached before the links, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            // Clears the column, so earlier contents of the row do not outlive an update.
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, object.realmGet$onFire(), false);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendsNullIndex, rowIndex, object.realmGet$isFriendsNull(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.friendsIndex, rowIndex, object.realmGet$friends(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.connectedIndex, rowIndex, object.realmGet$connected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.invitedIndex, rowIndex, object.realmGet$invited(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, object.realmGet$unreadCount(), false);

        MediaList media = object.realmGet$media();
        if (media != null) {
            Long cachemedia = cache.get(media);
            if (cachemedia == null) {
                // Nested objects go through insertOrUpdate too, so an existing MediaList row with
                // the same key is updated rather than duplicated.
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, media, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            // A null media removes an existing link instead of leaving it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        UserPrefs pref = object.realmGet$pref();
        if (pref != null) {
            Long cachepref = cache.get(pref);
            if (cachepref == null) {
                cachepref = UserPrefsProxy.insertOrUpdate(realm, pref, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prefIndex, rowIndex, cachepref, false);
        } else {
            // Same clearing for pref.
            Table.nativeNullifyLink(tableNativePtr,columnInfo.prefIndex, rowIndex);
        }

        String realmGet$userInstaId = object.realmGet$userInstaId();
        if (realmGet$userInstaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userInstaIdIndex, rowIndex, realmGet$userInstaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userInstaIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeSubscriptionIndex, rowIndex, object.realmGet$activeSubscription(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.homeCountryIdIndex, rowIndex, object.realmGet$homeCountryId(), false);
        String realmGet$personalDescription = object.realmGet$personalDescription();
        if (realmGet$personalDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalDescriptionIndex, rowIndex, realmGet$personalDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personalDescriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It fetches the table, pointer and column info once, shares the
     * cache across items, and skips objects already recorded or already managed by this realm.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserDetails.class);
        long tableNativePtr = table.getNativePtr();
        UserDetailsColumnInfo columnInfo = (UserDetailsColumnInfo) realm.B1().j(UserDetails.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserDetails object = null;
        while (objects.hasNext()) {
            object = (UserDetails) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().f() != null && ((RealmObjectProxy)object).realmGet$proxyState().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().g().T());
                continue;
            }
            long rowIndex = -1L;
            // Each item either reuses the row holding its id or gets a new row. Nulls are then
            // written explicitly, as in the single-object form.
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            String realmGet$username = object.realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$nickname = object.realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onFireIndex, rowIndex, object.realmGet$onFire(), false);
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFriendsNullIndex, rowIndex, object.realmGet$isFriendsNull(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.friendsIndex, rowIndex, object.realmGet$friends(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, object.realmGet$points(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.connectedIndex, rowIndex, object.realmGet$connected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.invitedIndex, rowIndex, object.realmGet$invited(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, object.realmGet$unreadCount(), false);

            MediaList media = object.realmGet$media();
            if (media != null) {
                Long cachemedia = cache.get(media);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insertOrUpdate(realm, media, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            } else {
                // A null link clears the stored link for this item, so updating from a batch
                // removes links that the new data lacks.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }

            UserPrefs pref = object.realmGet$pref();
            if (pref != null) {
                Long cachepref = cache.get(pref);
                if (cachepref == null) {
                    cachepref = UserPrefsProxy.insertOrUpdate(realm, pref, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.prefIndex, rowIndex, cachepref, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr,columnInfo.prefIndex, rowIndex);
            }

            String realmGet$userInstaId = object.realmGet$userInstaId();
            if (realmGet$userInstaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userInstaIdIndex, rowIndex, realmGet$userInstaId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userInstaIdIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeSubscriptionIndex, rowIndex, object.realmGet$activeSubscription(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.homeCountryIdIndex, rowIndex, object.realmGet$homeCountryId(), false);
            String realmGet$personalDescription = object.realmGet$personalDescription();
            if (realmGet$personalDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personalDescriptionIndex, rowIndex, realmGet$personalDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.personalDescriptionIndex, rowIndex, false);
            }
        }
    }

    /**
     * Binds a new proxy to a row that already exists. It is used by copy right after the builder
     * makes the row. The context is set before construction and cleared after, with no try/finally
     * here.
     */
    static UserDetailsRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objContext = BaseRealm.T.get();
        objContext.g(realm, row, realm.B1().j(UserDetails.class), false, Collections.<String> emptyList());
        UserDetailsRealmProxy obj = new UserDetailsRealmProxy();
        objContext.a();
        return obj;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, including the
     * id, through one OsObjectBuilder. Links are resolved first: null clears the link through U3,
     * a cached copy is reused through V3, and anything else goes through copyOrUpdate with update
     * forced to true. w4() is called last, once every column has been given to the builder.
     */
    static UserDetails update(Realm realm, UserDetailsColumnInfo columnInfo, UserDetails realmObject, UserDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(UserDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.l4(columnInfo.emailIndex, newObject.realmGet$email());
        builder.l4(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.l4(columnInfo.nameIndex, newObject.realmGet$name());
        builder.l4(columnInfo.nicknameIndex, newObject.realmGet$nickname());
        builder.x2(columnInfo.onFireIndex, newObject.realmGet$onFire());
        builder.l4(columnInfo.urlIndex, newObject.realmGet$url());
        builder.x2(columnInfo.isFriendsNullIndex, newObject.realmGet$isFriendsNull());
        builder.I3(columnInfo.friendsIndex, newObject.realmGet$friends());
        builder.I3(columnInfo.pointsIndex, newObject.realmGet$points());
        builder.x2(columnInfo.connectedIndex, newObject.realmGet$connected());
        builder.x2(columnInfo.invitedIndex, newObject.realmGet$invited());
        builder.I3(columnInfo.unreadCountIndex, newObject.realmGet$unreadCount());

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            // A null link is recorded as cleared, so updating from an object without media removes
            // the stored link.
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                MediaListRealmProxy.MediaListColumnInfo mediaObjColumnInfo = (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class);
                // Unlike copy, which passes its update flag down, this always passes true, so
                // nested objects with matching keys are updated.
                MediaList mediaCopy = MediaListRealmProxy.copyOrUpdate(realm, mediaObjColumnInfo, mediaObj, true, cache, flags);
                builder.V3(columnInfo.mediaIndex, mediaCopy);
            }
        }

        UserPrefs prefObj = newObject.realmGet$pref();
        if (prefObj == null) {
            builder.U3(columnInfo.prefIndex);
        } else {
            UserPrefs cachepref = (UserPrefs) cache.get(prefObj);
            if (cachepref != null) {
                builder.V3(columnInfo.prefIndex, cachepref);
            } else {
                UserPrefsProxy.UserPrefsColumnInfo prefObjColumnInfo = (UserPrefsProxy.UserPrefsColumnInfo) realm.B1().j(UserPrefs.class);
                UserPrefs prefCopy = UserPrefsProxy.copyOrUpdate(realm, prefObjColumnInfo, prefObj, true, cache, flags);
                builder.V3(columnInfo.prefIndex, prefCopy);
            }
        }

        builder.l4(columnInfo.userInstaIdIndex, newObject.realmGet$userInstaId());
        builder.x2(columnInfo.activeSubscriptionIndex, newObject.realmGet$activeSubscription());
        builder.I3(columnInfo.homeCountryIdIndex, newObject.realmGet$homeCountryId());
        builder.l4(columnInfo.personalDescriptionIndex, newObject.realmGet$personalDescription());

        builder.w4();
        // The same proxy the caller bound to the existing row is returned. Its getters now read
        // the overwritten values.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Fills columnInfo and a new ProxyState from the thread's BaseRealm.T context. The early
     * return makes repeat calls harmless, so the first injection's row binding is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The ColumnInfo in the context is cast to UserDetailsColumnInfo. If the context held
        // column info for another class, the cast would throw ClassCastException.
        this.columnInfo = (UserDetailsColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<UserDetails>(this);
        proxyState.r((BaseRealm) objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * Two proxies are equal only if they share a class, z1() strings, a2() values, version IDs
     * read through p, table name and row index T(). So two distinct proxies of one row seen at the
     * same version compare equal.
     */
    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserDetailsRealmProxy aUserDetails = (UserDetailsRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aUserDetails.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-tolerant comparison: two null strings match, while a null and a non-null string do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserDetails.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row index, so proxies of different rows in one table differ here.
        if (proxyState.g().T() != aUserDetails.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Hashes z1(), table name and row index. Each is also compared by equals, so equal proxies get
     * equal hashes, while proxies that differ only in version may collide.
     */
    @SuppressWarnings("all")
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        // Example: with both strings null and row index 5, the result is 31*(31*(31*17)) + 5,
        // which is 260,797.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For 4,294,967,299, that is 2^32 + 3, XOR with the
        // upper word 1 gives 2^32 + 2, and the int cast leaves 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter calls proxyState.f().I() before reading, then reads its column by the index in
     * columnInfo. Booleans come from D.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$activeSubscription() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.activeSubscriptionIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$connected() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.connectedIndex);
    }

    /**
     * String getters read through O and return whatever the column holds, null included, since
     * these columns accept null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$email() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.emailIndex);
    }

    /**
     * Integer columns are read as long through E and narrowed to int. A stored value outside the
     * int range would wrap, for example 2147483648 would read as -2147483648.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$friends() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.friendsIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$homeCountryId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.homeCountryIdIndex);
    }

    /**
     * The primary key is read like any other int column, and toString prints it first.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$invited() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.invitedIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isFriendsNull() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isFriendsNullIndex);
    }

    /**
     * M(mediaIndex) being true yields null. Otherwise J0 builds a MediaList from the value r(...)
     * reads, so each call returns a new object for the linked row.
     */
    @SuppressWarnings("cast")
    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.nameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nickname() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.nicknameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$onFire() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.onFireIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$personalDescription() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.personalDescriptionIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$points() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.pointsIndex);
    }

    /**
     * Same link handling as media, for the UserPrefs class.
     */
    @SuppressWarnings("cast")
    @Override
    public UserPrefs realmGet$pref() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.prefIndex)) {
            return null;
        }
        return proxyState.f().J0(UserPrefs.class, proxyState.g().r(columnInfo.prefIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$unreadCount() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.unreadCountIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$url() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.urlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userInstaId() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.userInstaIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$username() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.usernameIndex);
    }

    /**
     * Setters share one shape. When proxyState.i() holds, a false proxyState.d() drops the write
     * silently, and otherwise the value goes through the row's table with row.T() as the index. In
     * the other branch, proxyState.f().I() runs first and the value goes to the row directly.
     */
    @Override
    public void realmSet$activeSubscription(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.activeSubscriptionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.activeSubscriptionIndex, value);
        }
    }

    /**
     * Boolean setter with the same two branches, using m0 in the first and y in the second.
     */
    @Override
    public void realmSet$connected(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.connectedIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.connectedIndex, value);
        }
    }

    /**
     * Strings add a null case to the shared shape: null goes through u0 or n, and any other value
     * through x0 or a.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.emailIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.emailIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.emailIndex);
            } else {
                proxyState.g().a(columnInfo.emailIndex, value);
            }
        }
    }

    /**
     * Int setters write through t0 or h, and the int widens to long with no loss.
     */
    @Override
    public void realmSet$friends(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.friendsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.friendsIndex, value);
        }
    }

    /**
     * Same int pattern for homeCountryId.
     */
    @Override
    public void realmSet$homeCountryId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.homeCountryIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.homeCountryIdIndex, value);
        }
    }

    /**
     * Outside the i() branch this always throws RealmException, so changing a user's id takes a
     * new row. Inside the branch the value is ignored, because copy and update give id to the
     * builder directly.
     */
    @Override
    public void realmSet$id(int value) {
        // The primary key is only set while the object is under construction
        if (!proxyState.i()) {
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Boolean pattern for invited.
     */
    @Override
    public void realmSet$invited(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.invitedIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.invitedIndex, value);
        }
    }

    /**
     * Boolean pattern for isFriendsNull. It is stored alongside friends and is written only by
     * whoever sets it.
     */
    @Override
    public void realmSet$isFriendsNull(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.isFriendsNullIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isFriendsNullIndex, value);
        }
    }

    /**
     * Sets or clears the media link. In the i() branch it also returns early when proxyState.e()
     * contains "media", the same name that createOrUpdateFromJson puts in excludeFields. An
     * unmanaged MediaList is first stored with copyToRealm, so the link always targets a managed
     * row.
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            if (proxyState.e().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm writes a new row for the value, so an unmanaged MediaList passed
                // twice gives two rows.
                value = (MediaList) realm.copyToRealm(value);
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.J(this.columnInfo.mediaIndex);
            } else {
                // proxyState.c(value) runs before the link write in both branches. The link stores
                // the target proxy's row index from T().
                proxyState.c(value);
                row.c().s0(this.columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().g().T(), true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().J(this.columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                // The direct branch does no copyToRealm, so it expects a managed MediaList, since
                // it reads the value's proxy state.
                this.proxyState.g().g(this.columnInfo.mediaIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().T());
            }
        }
    }

    /**
     * String pattern for name.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.nameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.nameIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.nameIndex);
            } else {
                proxyState.g().a(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * String pattern for nickname.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.nicknameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.nicknameIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.nicknameIndex);
            } else {
                proxyState.g().a(columnInfo.nicknameIndex, value);
            }
        }
    }

    /**
     * Boolean pattern for onFire.
     */
    @Override
    public void realmSet$onFire(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.onFireIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.onFireIndex, value);
        }
    }

    /**
     * String pattern for personalDescription.
     */
    @Override
    public void realmSet$personalDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.personalDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.personalDescriptionIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.personalDescriptionIndex);
            } else {
                proxyState.g().a(columnInfo.personalDescriptionIndex, value);
            }
        }
    }

    /**
     * Int pattern for points.
     */
    @Override
    public void realmSet$points(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.pointsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.pointsIndex, value);
        }
    }

    /**
     * pref link setter, the same as media: it skips when proxyState.e() names "pref", copies an
     * unmanaged UserPrefs into the realm, and clears the link on null.
     */
    @Override
    public void realmSet$pref(UserPrefs value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            if (proxyState.e().contains("pref")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (UserPrefs) realm.copyToRealm(value);
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.J(this.columnInfo.prefIndex);
            } else {
                proxyState.c(value);
                row.c().s0(this.columnInfo.prefIndex, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().g().T(), true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().J(this.columnInfo.prefIndex);
            } else {
                proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.prefIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().T());
            }
        }
    }

    /**
     * Int pattern for unreadCount.
     */
    @Override
    public void realmSet$unreadCount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.unreadCountIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.unreadCountIndex, value);
        }
    }

    /**
     * String pattern for url.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.urlIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.urlIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.urlIndex);
            } else {
                proxyState.g().a(columnInfo.urlIndex, value);
            }
        }
    }

    /**
     * String pattern for userInstaId.
     */
    @Override
    public void realmSet$userInstaId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.userInstaIdIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.userInstaIdIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.userInstaIdIndex);
            } else {
                proxyState.g().a(columnInfo.userInstaIdIndex, value);
            }
        }
    }

    /**
     * String pattern for username.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.usernameIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.usernameIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.usernameIndex);
            } else {
                proxyState.g().a(columnInfo.usernameIndex, value);
            }
        }
    }

    /**
     * An invalid object prints as "Invalid object" and no column is read. Otherwise each field is
     * shown as {name:value}, with commas between fields. Links show only their class name or null,
     * for example {media:MediaList}, so the nested objects are not walked.
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example start of output: "UserDetails = proxy[{id:7},{email:null},...". The closing "]"
        // is appended at the end.
        StringBuilder stringBuilder = new StringBuilder("UserDetails = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("username");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nickname");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("onFire");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$onFire());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("url");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isFriendsNull");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isFriendsNull());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("friends");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$friends());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("points");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$points());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("connected");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$connected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("invited");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$invited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("unreadCount");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$unreadCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("media");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pref");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$pref() != null ? "UserPrefs" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userInstaId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userInstaId() != null ? realmGet$userInstaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("activeSubscription");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$activeSubscription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("homeCountryId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$homeCountryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("personalDescription");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$personalDescription() != null ? realmGet$personalDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each of the 19 fields, read once from the schema and copied when
     * the column info is duplicated. Any column added to buildSchemaInfo needs a field here, a
     * line in the schema constructor and a line in copyColumnInfo.
     */
    static final class UserDetailsColumnInfo extends ColumnInfo {
        long idIndex;
        long emailIndex;
        long usernameIndex;
        long nameIndex;
        long nicknameIndex;
        long onFireIndex;
        long urlIndex;
        long isFriendsNullIndex;
        long friendsIndex;
        long pointsIndex;
        long connectedIndex;
        long invitedIndex;
        long unreadCountIndex;
        long mediaIndex;
        long prefIndex;
        long userInstaIdIndex;
        long activeSubscriptionIndex;
        long homeCountryIdIndex;
        long personalDescriptionIndex;

        UserDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 has to equal the number of addColumnDetails calls below and the column count
            // declared in buildSchemaInfo.
            super(19);
            // The object schema is looked up by the table name "UserDetails", and each index is
            // then read from it by field name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserDetails");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.onFireIndex = addColumnDetails("onFire", "onFire", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.isFriendsNullIndex = addColumnDetails("isFriendsNull", "isFriendsNull", objectSchemaInfo);
            this.friendsIndex = addColumnDetails("friends", "friends", objectSchemaInfo);
            this.pointsIndex = addColumnDetails("points", "points", objectSchemaInfo);
            this.connectedIndex = addColumnDetails("connected", "connected", objectSchemaInfo);
            this.invitedIndex = addColumnDetails("invited", "invited", objectSchemaInfo);
            this.unreadCountIndex = addColumnDetails("unreadCount", "unreadCount", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.prefIndex = addColumnDetails("pref", "pref", objectSchemaInfo);
            this.userInstaIdIndex = addColumnDetails("userInstaId", "userInstaId", objectSchemaInfo);
            this.activeSubscriptionIndex = addColumnDetails("activeSubscription", "activeSubscription", objectSchemaInfo);
            this.homeCountryIdIndex = addColumnDetails("homeCountryId", "homeCountryId", objectSchemaInfo);
            this.personalDescriptionIndex = addColumnDetails("personalDescription", "personalDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor. super receives the source and flag, then every index is copied over
         * from src.
         */
        UserDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyColumnInfo(src, this);
        }

        /**
         * Passes its argument straight through as the constructor's second parameter.
         */
        @Override
        protected final ColumnInfo copy(boolean immutable) {
            return new UserDetailsColumnInfo(this, immutable);
        }

        /**
         * Both arguments are cast to UserDetailsColumnInfo, so passing column info of another
         * class throws ClassCastException. Each of the 19 indexes is copied one by one.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserDetailsColumnInfo src = (UserDetailsColumnInfo) rawSrc;
            final UserDetailsColumnInfo dst = (UserDetailsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.emailIndex = src.emailIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.nameIndex = src.nameIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.onFireIndex = src.onFireIndex;
            dst.urlIndex = src.urlIndex;
            dst.isFriendsNullIndex = src.isFriendsNullIndex;
            dst.friendsIndex = src.friendsIndex;
            dst.pointsIndex = src.pointsIndex;
            dst.connectedIndex = src.connectedIndex;
            dst.invitedIndex = src.invitedIndex;
            dst.unreadCountIndex = src.unreadCountIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.prefIndex = src.prefIndex;
            dst.userInstaIdIndex = src.userInstaIdIndex;
            dst.activeSubscriptionIndex = src.activeSubscriptionIndex;
            dst.homeCountryIdIndex = src.homeCountryIdIndex;
            dst.personalDescriptionIndex = src.personalDescriptionIndex;
        }
    }

    /**
     * Holds the class name as a constant. It equals getTableName() and the name given to the
     * schema builder.
     */
    public static final class ClassNames {
        public static final String className = "UserDetails";
    }
}
