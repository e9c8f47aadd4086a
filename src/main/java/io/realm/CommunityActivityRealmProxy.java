/*
 * Binds the CommunityActivity model to a Realm table whose integer id is the primary key and whose
 * other five columns each link to one CommunityActivityItem row. Each instance is a managed view:
 * its getters and setters read and write the bound row through proxyState and the column keys in
 * columnInfo. Both are injected from the thread's object context when the proxy is constructed.
 * The static entry points bring data in. copy, copyOrUpdate and updateProxy go through
 * OsObjectBuilder, insert and insertOrUpdate write native rows directly, and two JSON readers
 * build or update rows. Every path hands linked items to CommunityActivityItemRealmProxy and
 * shares an identity map, so one source item becomes one row. createDetachedCopy goes the other
 * way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.communities.CommunityActivity;
import com.allarix.models.communities.CommunityActivityItem;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityActivityRealmProxy extends CommunityActivity
    implements RealmObjectProxy, CommunityActivityRealmProxyInterface {

    /**
     * Holds the native column key for each of the six persisted fields, looked up by name in the
     * schema's CommunityActivity class. Proxies and the static writers address every cell by these
     * keys rather than by field name.
     */
    static final class CommunityActivityColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque long read from the schema given to the constructor, or copied from
         * another instance by copy(src, dst).
         */
        long idColKey;
        long stepsColKey;
        long starsColKey;
        long workoutsColKey;
        long socialColKey;
        long chefslistColKey;

        /**
         * The base class receives the column count 6, which matches the six addColumnDetails calls
         * below. Adding a persisted field means raising that count and adding a matching lookup,
         * key field and copy line.
         */
        CommunityActivityColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommunityActivity");
            // For every field here the Java name and the stored column name are the same string,
            // so both arguments match.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.stepsColKey = addColumnDetails("steps", "steps", objectSchemaInfo);
            this.starsColKey = addColumnDetails("stars", "stars", objectSchemaInfo);
            this.workoutsColKey = addColumnDetails("workouts", "workouts", objectSchemaInfo);
            this.socialColKey = addColumnDetails("social", "social", objectSchemaInfo);
            this.chefslistColKey = addColumnDetails("chefslist", "chefslist", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): the base class takes the mutability flag, then copy(src, this)
         * transfers the six keys into the new instance.
         */
        CommunityActivityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a mutable or immutable copy carrying the same column keys as this instance.
            return new CommunityActivityColumnInfo(this, mutable);
        }

        /**
         * Must assign every key field. A key left out here would keep the Java default of 0 in
         * copies instead of the schema's key for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            CommunityActivityColumnInfo src = (CommunityActivityColumnInfo) rawSrc;
            CommunityActivityColumnInfo dst = (CommunityActivityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.stepsColKey = src.stepsColKey;
            dst.starsColKey = src.starsColKey;
            dst.workoutsColKey = src.workoutsColKey;
            dst.socialColKey = src.socialColKey;
            dst.chefslistColKey = src.chefslistColKey;
        }
    }

    /**
     * Exposes the stored class name as a compile-time constant. It matches the class name used in
     * the schema below and the value returned by getTableName.
     */
    public static final class ClassNameHolder {
        public static final String className = "CommunityActivity";
    }

    /**
     * Column keys used by this proxy's accessors. Set once in realm$injectObjectContext from the
     * object context.
     */
    private CommunityActivityColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and exclusion list for the bound object. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<CommunityActivity> proxyState;

    private static final String packageName = "";

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class as not embedded, with six persisted properties and no computed ones;
        // the counts must match the property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(packageName, "CommunityActivity", false, 6, 0);
        // id is an INTEGER primary key marked required, which is consistent with the stream reader
        // rejecting a JSON null for it.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // The remaining five fields are single-object links to the CommunityActivityItem class.
        // Nothing stops several of them from pointing at the same item row.
        RealmFieldType realmFieldType = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("", "steps", realmFieldType, "CommunityActivityItem");
        builder.addPersistedLinkProperty("", "stars", realmFieldType, "CommunityActivityItem");
        builder.addPersistedLinkProperty("", "workouts", realmFieldType, "CommunityActivityItem");
        builder.addPersistedLinkProperty("", "social", realmFieldType, "CommunityActivityItem");
        builder.addPersistedLinkProperty("", "chefslist", realmFieldType, "CommunityActivityItem");
        return builder.build();
    }

    /**
     * proxyState must already exist here. realm$injectObjectContext fills it from the thread's
     * object context, so each creator below sets that context before calling new and clears it
     * afterwards. Marking construction finished moves the setters from their construction-time
     * branch to the branch that writes straight to the row.
     */
    CommunityActivityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row for an object not yet stored in this Realm. The id is written by
     * OsObjectBuilder when the row is created, because realmSet$id refuses changes afterwards. The
     * five links are then set one by one through the new proxy's setters. The map is the identity
     * cache shared across one copy operation, keyed by the source object.
     */
    public static CommunityActivity copy(Realm realm, CommunityActivityColumnInfo communityActivityColumnInfo, CommunityActivity communityActivity, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(communityActivity);
        if (realmObjectProxy != null) {
            return (CommunityActivity) realmObjectProxy;
        }
        Table table = realm.getTable(CommunityActivity.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // createNewObject inserts a row holding only the id. newProxyFromRow wraps it in a
        // finished proxy, so the link setters below take their direct-write branch.
        osObjectBuilder.addInteger(communityActivityColumnInfo.idColKey, communityActivity.realmGet$id());
        CommunityActivityRealmProxy newProxyInstance = newProxyFromRow(realm, osObjectBuilder.createNewObject());
        // The new proxy is cached before any link is followed. A linked item that leads back to
        // this source object therefore resolves to this proxy instead of being copied again in a
        // loop.
        map.put(communityActivity, newProxyInstance);
        // Every link follows the same three cases. Null clears the link, an item already copied in
        // this operation is reused from the map, and anything else is copied or updated
        // recursively with the same update flag and cache.
        CommunityActivityItem steps = communityActivity.realmGet$steps();
        if (steps == null) {
            newProxyInstance.realmSet$steps(null);
        } else {
            CommunityActivityItem cachedSteps = (CommunityActivityItem) map.get(steps);
            if (cachedSteps != null) {
                newProxyInstance.realmSet$steps(cachedSteps);
            } else {
                newProxyInstance.realmSet$steps(CommunityActivityItemRealmProxy.copyOrUpdate(realm, (CommunityActivityItemRealmProxy.CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class), steps, update, map, set));
            }
        }
        CommunityActivityItem stars = communityActivity.realmGet$stars();
        if (stars == null) {
            newProxyInstance.realmSet$stars(null);
        } else {
            CommunityActivityItem cachedStars = (CommunityActivityItem) map.get(stars);
            if (cachedStars != null) {
                newProxyInstance.realmSet$stars(cachedStars);
            } else {
                newProxyInstance.realmSet$stars(CommunityActivityItemRealmProxy.copyOrUpdate(realm, (CommunityActivityItemRealmProxy.CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class), stars, update, map, set));
            }
        }
        CommunityActivityItem workouts = communityActivity.realmGet$workouts();
        if (workouts == null) {
            newProxyInstance.realmSet$workouts(null);
        } else {
            CommunityActivityItem cachedWorkouts = (CommunityActivityItem) map.get(workouts);
            if (cachedWorkouts != null) {
                newProxyInstance.realmSet$workouts(cachedWorkouts);
            } else {
                newProxyInstance.realmSet$workouts(CommunityActivityItemRealmProxy.copyOrUpdate(realm, (CommunityActivityItemRealmProxy.CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class), workouts, update, map, set));
            }
        }
        CommunityActivityItem social = communityActivity.realmGet$social();
        if (social == null) {
            newProxyInstance.realmSet$social(null);
        } else {
            CommunityActivityItem cachedSocial = (CommunityActivityItem) map.get(social);
            if (cachedSocial != null) {
                newProxyInstance.realmSet$social(cachedSocial);
            } else {
                newProxyInstance.realmSet$social(CommunityActivityItemRealmProxy.copyOrUpdate(realm, (CommunityActivityItemRealmProxy.CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class), social, update, map, set));
            }
        }
        CommunityActivityItem chefslist = communityActivity.realmGet$chefslist();
        if (chefslist == null) {
            newProxyInstance.realmSet$chefslist(null);
        } else {
            CommunityActivityItem cachedChefslist = (CommunityActivityItem) map.get(chefslist);
            if (cachedChefslist != null) {
                newProxyInstance.realmSet$chefslist(cachedChefslist);
            } else {
                newProxyInstance.realmSet$chefslist(CommunityActivityItemRealmProxy.copyOrUpdate(realm, (CommunityActivityItemRealmProxy.CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class), chefslist, update, map, set));
            }
        }
        return newProxyInstance;
    }

    /**
     * Chooses one of four outcomes. It returns the object as is, reuses a copy made earlier in
     * this operation, updates the existing row with the same id, or copies into a new row.
     * Example: with update true and id 7 already stored, that row is wrapped and updateProxy
     * rewrites its five links. With id 7 absent, or with update false, copy creates a new row.
     */
    public static CommunityActivity copyOrUpdate(Realm realm, CommunityActivityColumnInfo communityActivityColumnInfo, CommunityActivity communityActivity, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A live proxy already managed by a Realm on this thread with the same file path is
        // returned untouched. Frozen objects skip this check and are treated like unmanaged ones.
        if ((communityActivity instanceof RealmObjectProxy) && !RealmObject.isFrozen(communityActivity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) communityActivity;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object whose Realm belongs to another thread is rejected rather than
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return communityActivity;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object met earlier in this same operation, for example as a shared link target, maps
        // to the proxy created for it then.
        RealmObjectProxy cachedProxy = map.get(communityActivity);
        if (cachedProxy != null) {
            return (CommunityActivity) cachedProxy;
        }
        CommunityActivityRealmProxy communityActivityRealmProxy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(CommunityActivity.class);
            // Primary-key lookup; -1 means no row holds this id. In that case the method falls
            // through to copy, which still passes update on to the linked items.
            long rowKey = table.findFirstLong(communityActivityColumnInfo.idColKey, communityActivity.realmGet$id());
            if (rowKey == -1) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor takes its realm, row and column info from this
                    // thread-local context. The context is cleared in finally whether or not
                    // construction succeeds, so no later construction on this thread sees this
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), communityActivityColumnInfo, false, Collections.emptyList());
                    communityActivityRealmProxy = new CommunityActivityRealmProxy();
                    // Caching the existing-row proxy before updateProxy runs lets cyclic links
                    // back to this source resolve to it.
                    map.put(communityActivity, communityActivityRealmProxy);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? updateProxy(realm, communityActivityColumnInfo, communityActivityRealmProxy, communityActivity, map, set) : copy(realm, communityActivityColumnInfo, communityActivity, update, map, set);
    }

    /**
     * Builds a fresh key set by looking each column up by name in the given schema.
     */
    public static CommunityActivityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CommunityActivityColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Depth counts
     * from the root. With maxDepth 1, the root at depth 0 and its five items at depth 1 are
     * copied, and the items' own links at depth 2 come back null. The cache records, for each
     * source, its copy and the shallowest depth at which that copy was filled.
     */
    public static CommunityActivity createDetachedCopy(CommunityActivity communityActivity, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        CommunityActivity detachedCopy;
        // A null link or a position past the depth limit yields null, which the caller stores as
        // an empty link.
        if (currentDepth > maxDepth || communityActivity == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(communityActivity);
        if (cacheData == null) {
            detachedCopy = new CommunityActivity();
            map.put(communityActivity, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            return (CommunityActivity) cacheData.object;
        } else {
            CommunityActivity cachedCopy = (CommunityActivity) cacheData.object;
            cacheData.minDepth = currentDepth;
            detachedCopy = cachedCopy;
        }
        Realm realm = (Realm) ((RealmObjectProxy) communityActivity).realmGet$proxyState().getRealm$realm();
        detachedCopy.realmSet$id(communityActivity.realmGet$id());
        // Children are copied at currentDepth + 1 with the same cache, so an item shared by
        // several links becomes one detached object.
        detachedCopy.realmSet$steps(CommunityActivityItemRealmProxy.createDetachedCopy(communityActivity.realmGet$steps(), currentDepth + 1, maxDepth, map));
        detachedCopy.realmSet$stars(CommunityActivityItemRealmProxy.createDetachedCopy(communityActivity.realmGet$stars(), currentDepth + 1, maxDepth, map));
        detachedCopy.realmSet$workouts(CommunityActivityItemRealmProxy.createDetachedCopy(communityActivity.realmGet$workouts(), currentDepth + 1, maxDepth, map));
        detachedCopy.realmSet$social(CommunityActivityItemRealmProxy.createDetachedCopy(communityActivity.realmGet$social(), currentDepth + 1, maxDepth, map));
        detachedCopy.realmSet$chefslist(CommunityActivityItemRealmProxy.createDetachedCopy(communityActivity.realmGet$chefslist(), currentDepth + 1, maxDepth, map));
        return detachedCopy;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Applies one JSONObject to this Realm. If update is true and a row already holds the JSON id,
     * that row is wrapped and only the links named in the JSON are changed. Otherwise a new row is
     * created with the JSON id. For each link, JSON null clears it and a missing key leaves it
     * unchanged. An object value goes to CommunityActivityItemRealmProxy with the same update
     * flag.
     */
    public static CommunityActivity createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        long rowKey;
        // Collects the names of link fields present in the JSON. They become the new proxy's
        // exclusion list, and the setters skip excluded fields during construction.
        // Construction-time assignments to those fields are therefore not written before the JSON
        // values below.
        ArrayList arrayList = new ArrayList(5);
        CommunityActivityRealmProxy communityActivityRealmProxy = null;
        if (update) {
            Table table = realm.getTable(CommunityActivity.class);
            long pkColumnKey = ((CommunityActivityColumnInfo) realm.getSchema().getColumnInfo(CommunityActivity.class)).idColKey;
            // org.json treats a missing key and an explicit null alike here. Neither can match a
            // row, so rowKey stays -1 and a new object is created below.
            if (!jSONObject.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, jSONObject.getLong("id"));
            } else {
                rowKey = -1;
            }
            if (rowKey != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Same set, construct and clear-in-finally sequence as in copyOrUpdate,
                    // wrapping the row found by id.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(CommunityActivity.class), false, Collections.emptyList());
                    communityActivityRealmProxy = new CommunityActivityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (communityActivityRealmProxy == null) {
            if (jSONObject.has("steps")) {
                arrayList.add("steps");
            }
            if (jSONObject.has("stars")) {
                arrayList.add("stars");
            }
            if (jSONObject.has("workouts")) {
                arrayList.add("workouts");
            }
            if (jSONObject.has("social")) {
                arrayList.add("social");
            }
            if (jSONObject.has("chefslist")) {
                arrayList.add("chefslist");
            }
            // Creating a row requires the id key to be present. An explicit JSON null is passed on
            // to createObjectInternal as a null primary key.
            if (!jSONObject.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            } else if (jSONObject.isNull("id")) {
                communityActivityRealmProxy = (CommunityActivityRealmProxy) realm.createObjectInternal(CommunityActivity.class, null, true, arrayList);
            } else {
                communityActivityRealmProxy = (CommunityActivityRealmProxy) realm.createObjectInternal(CommunityActivity.class, Integer.valueOf(jSONObject.getInt("id")), true, arrayList);
            }
        }
        // Links are applied only after a row exists, whether it was just created or found by id.
        // That is why the proxy is guaranteed to be set by this point.
        if (jSONObject.has("steps")) {
            if (jSONObject.isNull("steps")) {
                communityActivityRealmProxy.realmSet$steps(null);
            } else {
                communityActivityRealmProxy.realmSet$steps(CommunityActivityItemRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("steps"), update));
            }
        }
        if (jSONObject.has("stars")) {
            if (jSONObject.isNull("stars")) {
                communityActivityRealmProxy.realmSet$stars(null);
            } else {
                communityActivityRealmProxy.realmSet$stars(CommunityActivityItemRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("stars"), update));
            }
        }
        if (jSONObject.has("workouts")) {
            if (jSONObject.isNull("workouts")) {
                communityActivityRealmProxy.realmSet$workouts(null);
            } else {
                communityActivityRealmProxy.realmSet$workouts(CommunityActivityItemRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("workouts"), update));
            }
        }
        if (jSONObject.has("social")) {
            if (jSONObject.isNull("social")) {
                communityActivityRealmProxy.realmSet$social(null);
            } else {
                communityActivityRealmProxy.realmSet$social(CommunityActivityItemRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("social"), update));
            }
        }
        if (jSONObject.has("chefslist")) {
            if (jSONObject.isNull("chefslist")) {
                communityActivityRealmProxy.realmSet$chefslist(null);
            } else {
                communityActivityRealmProxy.realmSet$chefslist(CommunityActivityItemRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("chefslist"), update));
            }
        }
        return communityActivityRealmProxy;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static CommunityActivity createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        CommunityActivity communityActivity = new CommunityActivity();
        jsonReader.beginObject();
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // id is required, so a JSON null for it fails the whole read.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // nextInt fails on a token that is not an integer. A repeated id key simply
                // overwrites the earlier value.
                communityActivity.realmSet$id(jsonReader.nextInt());
                hasPrimaryKey = true;
            } else if (nextName.equals("steps")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    communityActivity.realmSet$steps(null);
                } else {
                    communityActivity.realmSet$steps(CommunityActivityItemRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("stars")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    communityActivity.realmSet$stars(null);
                } else {
                    communityActivity.realmSet$stars(CommunityActivityItemRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("workouts")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    communityActivity.realmSet$workouts(null);
                } else {
                    communityActivity.realmSet$workouts(CommunityActivityItemRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("social")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    communityActivity.realmSet$social(null);
                } else {
                    communityActivity.realmSet$social(CommunityActivityItemRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (!nextName.equals("chefslist")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                communityActivity.realmSet$chefslist(null);
            } else {
                communityActivity.realmSet$chefslist(CommunityActivityItemRealmProxy.createUsingJsonStream(realm, jsonReader));
            }
        }
        jsonReader.endObject();
        // The id check runs only after endObject, so a missing id is reported once all of the
        // object's tokens have been consumed.
        if (hasPrimaryKey) {
            return realm.copyToRealm(communityActivity);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Returns the same name as ClassNameHolder.className and the schema class.
     */
    public static String getTableName() {
        return "CommunityActivity";
    }

    /**
     * Writes an object straight into native table rows without creating proxies and returns its
     * row key. The map is shared with the item inserts. Each source object is recorded with its
     * row key, so an item linked from several fields or objects is inserted once and then linked
     * by that key.
     */
    public static long insert(Realm realm, CommunityActivity communityActivity, Map<RealmModel, Long> map) {
        long rowKey;
        if ((communityActivity instanceof RealmObjectProxy) && !RealmObject.isFrozen(communityActivity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) communityActivity;
            // An object already managed by a Realm at this file path is not written again; its
            // existing row key is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommunityActivity.class);
        long nativePtr = table.getNativePtr();
        CommunityActivityColumnInfo communityActivityColumnInfo = (CommunityActivityColumnInfo) realm.getSchema().getColumnInfo(CommunityActivity.class);
        long pkColumnKey = communityActivityColumnInfo.idColKey;
        Integer primaryKeyValue = communityActivity.realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, communityActivity.realmGet$id());
        } else {
            rowKey = -1;
        }
        // If a row already holds this id, the insert fails with a duplicate primary key exception
        // instead of overwriting. insertOrUpdate is the variant that reuses the row.
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, communityActivity.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are followed, so a cycle back to this object finds its row key
        // instead of inserting it twice.
        map.put(communityActivity, Long.valueOf(rowKey));
        CommunityActivityItem steps = communityActivity.realmGet$steps();
        // Null links are left unset on the new row; only insertOrUpdate explicitly clears links.
        if (steps != null) {
            // The map already holds the item's row key when it was inserted earlier for another
            // link or object.
            Long linkKey = map.get(steps);
            if (linkKey == null) {
                linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insert(realm, steps, map));
            }
            // The final false marks this as a normal write, in contrast to the default-value
            // writes made by the setters during construction.
            Table.nativeSetLink(nativePtr, communityActivityColumnInfo.stepsColKey, rowKey, linkKey.longValue(), false);
        }
        CommunityActivityItem stars = communityActivity.realmGet$stars();
        if (stars != null) {
            Long linkKey = map.get(stars);
            if (linkKey == null) {
                linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insert(realm, stars, map));
            }
            Table.nativeSetLink(nativePtr, communityActivityColumnInfo.starsColKey, rowKey, linkKey.longValue(), false);
        }
        CommunityActivityItem workouts = communityActivity.realmGet$workouts();
        if (workouts != null) {
            Long linkKey = map.get(workouts);
            if (linkKey == null) {
                linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insert(realm, workouts, map));
            }
            Table.nativeSetLink(nativePtr, communityActivityColumnInfo.workoutsColKey, rowKey, linkKey.longValue(), false);
        }
        CommunityActivityItem social = communityActivity.realmGet$social();
        if (social != null) {
            Long linkKey = map.get(social);
            if (linkKey == null) {
                linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insert(realm, social, map));
            }
            Table.nativeSetLink(nativePtr, communityActivityColumnInfo.socialColKey, rowKey, linkKey.longValue(), false);
        }
        CommunityActivityItem chefslist = communityActivity.realmGet$chefslist();
        if (chefslist != null) {
            Long linkKey = map.get(chefslist);
            if (linkKey == null) {
                linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insert(realm, chefslist, map));
            }
            Table.nativeSetLink(nativePtr, communityActivityColumnInfo.chefslistColKey, rowKey, linkKey.longValue(), false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are fetched once, then each
     * element goes through insert's steps with the shared map.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(CommunityActivity.class);
        long nativePtr = table.getNativePtr();
        CommunityActivityColumnInfo communityActivityColumnInfo = (CommunityActivityColumnInfo) realm.getSchema().getColumnInfo(CommunityActivity.class);
        long pkColumnKey = communityActivityColumnInfo.idColKey;
        while (it.hasNext()) {
            CommunityActivity communityActivity = (CommunityActivity) it.next();
            // Objects already in the map were written earlier with this map, for example as a
            // repeated element. They are skipped instead of failing on a duplicate id.
            if (map.containsKey(communityActivity)) {
                continue;
            }
            if ((communityActivity instanceof RealmObjectProxy) && !RealmObject.isFrozen(communityActivity)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) communityActivity;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An already-managed object adds its row key to the map without being written,
                    // so later links to it resolve.
                    map.put(communityActivity, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            long rowKey = -1;
            Integer primaryKeyValue = communityActivity.realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, communityActivity.realmGet$id());
            }
            if (rowKey == -1) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, communityActivity.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            map.put(communityActivity, Long.valueOf(rowKey));
            CommunityActivityItem steps = communityActivity.realmGet$steps();
            if (steps != null) {
                Long linkKey = map.get(steps);
                if (linkKey == null) {
                    linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insert(realm, steps, map));
                }
                Table.nativeSetLink(nativePtr, communityActivityColumnInfo.stepsColKey, rowKey, linkKey.longValue(), false);
            }
            CommunityActivityItem stars = communityActivity.realmGet$stars();
            if (stars != null) {
                Long linkKey = map.get(stars);
                if (linkKey == null) {
                    linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insert(realm, stars, map));
                }
                Table.nativeSetLink(nativePtr, communityActivityColumnInfo.starsColKey, rowKey, linkKey.longValue(), false);
            }
            CommunityActivityItem workouts = communityActivity.realmGet$workouts();
            if (workouts != null) {
                Long linkKey = map.get(workouts);
                if (linkKey == null) {
                    linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insert(realm, workouts, map));
                }
                Table.nativeSetLink(nativePtr, communityActivityColumnInfo.workoutsColKey, rowKey, linkKey.longValue(), false);
            }
            CommunityActivityItem social = communityActivity.realmGet$social();
            if (social != null) {
                Long linkKey = map.get(social);
                if (linkKey == null) {
                    linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insert(realm, social, map));
                }
                Table.nativeSetLink(nativePtr, communityActivityColumnInfo.socialColKey, rowKey, linkKey.longValue(), false);
            }
            CommunityActivityItem chefslist = communityActivity.realmGet$chefslist();
            if (chefslist != null) {
                Long linkKey = map.get(chefslist);
                if (linkKey == null) {
                    linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insert(realm, chefslist, map));
                }
                Table.nativeSetLink(nativePtr, communityActivityColumnInfo.chefslistColKey, rowKey, linkKey.longValue(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and all
     * five links are rewritten. A null link in the source clears the stored link, so the row ends
     * up matching the source. Example: stored id 3 links steps to an item; writing an object with
     * id 3 and steps null keeps that row and empties its steps link.
     */
    public static long insertOrUpdate(Realm realm, CommunityActivity communityActivity, Map<RealmModel, Long> map) {
        long rowKey;
        if ((communityActivity instanceof RealmObjectProxy) && !RealmObject.isFrozen(communityActivity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) communityActivity;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommunityActivity.class);
        long nativePtr = table.getNativePtr();
        CommunityActivityColumnInfo communityActivityColumnInfo = (CommunityActivityColumnInfo) realm.getSchema().getColumnInfo(CommunityActivity.class);
        long pkColumnKey = communityActivityColumnInfo.idColKey;
        if (Integer.valueOf(communityActivity.realmGet$id()) != null) {
            rowKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, communityActivity.realmGet$id());
        } else {
            rowKey = -1;
        }
        if (rowKey == -1) {
            // Only reached when no row holds the id. The new row receives the id at creation,
            // since it cannot be changed later.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(communityActivity.realmGet$id()));
        }
        map.put(communityActivity, Long.valueOf(rowKey));
        CommunityActivityItem steps = communityActivity.realmGet$steps();
        if (steps != null) {
            Long linkKey = map.get(steps);
            if (linkKey == null) {
                // Items are written with insertOrUpdate too, so linked items whose ids already
                // exist are updated in place.
                linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insertOrUpdate(realm, steps, map));
            }
            Table.nativeSetLink(nativePtr, communityActivityColumnInfo.stepsColKey, rowKey, linkKey.longValue(), false);
        } else {
            // Clearing matters when the row existed before; without it the old item link would
            // remain.
            Table.nativeNullifyLink(nativePtr, communityActivityColumnInfo.stepsColKey, rowKey);
        }
        CommunityActivityItem stars = communityActivity.realmGet$stars();
        if (stars != null) {
            Long linkKey = map.get(stars);
            if (linkKey == null) {
                linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insertOrUpdate(realm, stars, map));
            }
            Table.nativeSetLink(nativePtr, communityActivityColumnInfo.starsColKey, rowKey, linkKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, communityActivityColumnInfo.starsColKey, rowKey);
        }
        CommunityActivityItem workouts = communityActivity.realmGet$workouts();
        if (workouts != null) {
            Long linkKey = map.get(workouts);
            if (linkKey == null) {
                linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insertOrUpdate(realm, workouts, map));
            }
            Table.nativeSetLink(nativePtr, communityActivityColumnInfo.workoutsColKey, rowKey, linkKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, communityActivityColumnInfo.workoutsColKey, rowKey);
        }
        CommunityActivityItem social = communityActivity.realmGet$social();
        if (social != null) {
            Long linkKey = map.get(social);
            if (linkKey == null) {
                linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insertOrUpdate(realm, social, map));
            }
            Table.nativeSetLink(nativePtr, communityActivityColumnInfo.socialColKey, rowKey, linkKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, communityActivityColumnInfo.socialColKey, rowKey);
        }
        CommunityActivityItem chefslist = communityActivity.realmGet$chefslist();
        if (chefslist != null) {
            Long linkKey = map.get(chefslist);
            if (linkKey == null) {
                linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insertOrUpdate(realm, chefslist, map));
            }
            Table.nativeSetLink(nativePtr, communityActivityColumnInfo.chefslistColKey, rowKey, linkKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, communityActivityColumnInfo.chefslistColKey, rowKey);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate sharing one map. After skipping objects already mapped or
     * already managed at this path, each element is handled exactly as in insertOrUpdate.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(CommunityActivity.class);
        long nativePtr = table.getNativePtr();
        CommunityActivityColumnInfo communityActivityColumnInfo = (CommunityActivityColumnInfo) realm.getSchema().getColumnInfo(CommunityActivity.class);
        long pkColumnKey = communityActivityColumnInfo.idColKey;
        while (it.hasNext()) {
            CommunityActivity communityActivity = (CommunityActivity) it.next();
            if (map.containsKey(communityActivity)) {
                continue;
            }
            if ((communityActivity instanceof RealmObjectProxy) && !RealmObject.isFrozen(communityActivity)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) communityActivity;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(communityActivity, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            long rowKey = -1;
            // When the lookup finds a row, that row is reused and overwritten below rather than
            // reported as a duplicate.
            if (Integer.valueOf(communityActivity.realmGet$id()) != null) {
                rowKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, communityActivity.realmGet$id());
            }
            if (rowKey == -1) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(communityActivity.realmGet$id()));
            }
            map.put(communityActivity, Long.valueOf(rowKey));
            CommunityActivityItem steps = communityActivity.realmGet$steps();
            if (steps != null) {
                Long linkKey = map.get(steps);
                if (linkKey == null) {
                    linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insertOrUpdate(realm, steps, map));
                }
                Table.nativeSetLink(nativePtr, communityActivityColumnInfo.stepsColKey, rowKey, linkKey.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, communityActivityColumnInfo.stepsColKey, rowKey);
            }
            CommunityActivityItem stars = communityActivity.realmGet$stars();
            if (stars != null) {
                Long linkKey = map.get(stars);
                if (linkKey == null) {
                    linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insertOrUpdate(realm, stars, map));
                }
                Table.nativeSetLink(nativePtr, communityActivityColumnInfo.starsColKey, rowKey, linkKey.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, communityActivityColumnInfo.starsColKey, rowKey);
            }
            CommunityActivityItem workouts = communityActivity.realmGet$workouts();
            if (workouts != null) {
                Long linkKey = map.get(workouts);
                if (linkKey == null) {
                    linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insertOrUpdate(realm, workouts, map));
                }
                Table.nativeSetLink(nativePtr, communityActivityColumnInfo.workoutsColKey, rowKey, linkKey.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, communityActivityColumnInfo.workoutsColKey, rowKey);
            }
            CommunityActivityItem social = communityActivity.realmGet$social();
            if (social != null) {
                Long linkKey = map.get(social);
                if (linkKey == null) {
                    linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insertOrUpdate(realm, social, map));
                }
                Table.nativeSetLink(nativePtr, communityActivityColumnInfo.socialColKey, rowKey, linkKey.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, communityActivityColumnInfo.socialColKey, rowKey);
            }
            CommunityActivityItem chefslist = communityActivity.realmGet$chefslist();
            if (chefslist != null) {
                Long linkKey = map.get(chefslist);
                if (linkKey == null) {
                    linkKey = Long.valueOf(CommunityActivityItemRealmProxy.insertOrUpdate(realm, chefslist, map));
                }
                Table.nativeSetLink(nativePtr, communityActivityColumnInfo.chefslistColKey, rowKey, linkKey.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, communityActivityColumnInfo.chefslistColKey, rowKey);
            }
        }
    }

    /**
     * Wraps an existing row in a managed proxy. It publishes realm, row and column info through
     * the thread's object context for the constructor to pick up, then clears the context. Default
     * values are not accepted, so the setters write nothing to the row during construction.
     */
    static CommunityActivityRealmProxy newProxyFromRow(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(CommunityActivity.class), false, Collections.emptyList());
        CommunityActivityRealmProxy communityActivityRealmProxy = new CommunityActivityRealmProxy();
        objectContext.clear();
        return communityActivityRealmProxy;
    }

    /**
     * Overwrites an existing row from another object. All six columns are staged in an
     * OsObjectBuilder, with addNull for empty links, and written together by
     * updateExistingTopLevelObject. communityActivity is the proxy already bound to that row and
     * is the value returned. newCommunityActivity only supplies the values.
     */
    static CommunityActivity updateProxy(Realm realm, CommunityActivityColumnInfo communityActivityColumnInfo, CommunityActivity communityActivity, CommunityActivity newCommunityActivity, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.getTable(CommunityActivity.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(communityActivityColumnInfo.idColKey, newCommunityActivity.realmGet$id());
        CommunityActivityItem steps = newCommunityActivity.realmGet$steps();
        if (steps == null) {
            osObjectBuilder.addNull(communityActivityColumnInfo.stepsColKey);
        } else {
            CommunityActivityItem cachedSteps = (CommunityActivityItem) map.get(steps);
            if (cachedSteps != null) {
                osObjectBuilder.addObject(communityActivityColumnInfo.stepsColKey, cachedSteps);
            } else {
                // Linked items are always copied with update true here, whatever the caller
                // passed, so items whose ids already exist are updated in place.
                osObjectBuilder.addObject(communityActivityColumnInfo.stepsColKey, CommunityActivityItemRealmProxy.copyOrUpdate(realm, (CommunityActivityItemRealmProxy.CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class), steps, true, map, set));
            }
        }
        CommunityActivityItem stars = newCommunityActivity.realmGet$stars();
        if (stars == null) {
            osObjectBuilder.addNull(communityActivityColumnInfo.starsColKey);
        } else {
            CommunityActivityItem cachedStars = (CommunityActivityItem) map.get(stars);
            if (cachedStars != null) {
                osObjectBuilder.addObject(communityActivityColumnInfo.starsColKey, cachedStars);
            } else {
                osObjectBuilder.addObject(communityActivityColumnInfo.starsColKey, CommunityActivityItemRealmProxy.copyOrUpdate(realm, (CommunityActivityItemRealmProxy.CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class), stars, true, map, set));
            }
        }
        CommunityActivityItem workouts = newCommunityActivity.realmGet$workouts();
        if (workouts == null) {
            osObjectBuilder.addNull(communityActivityColumnInfo.workoutsColKey);
        } else {
            CommunityActivityItem cachedWorkouts = (CommunityActivityItem) map.get(workouts);
            if (cachedWorkouts != null) {
                osObjectBuilder.addObject(communityActivityColumnInfo.workoutsColKey, cachedWorkouts);
            } else {
                osObjectBuilder.addObject(communityActivityColumnInfo.workoutsColKey, CommunityActivityItemRealmProxy.copyOrUpdate(realm, (CommunityActivityItemRealmProxy.CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class), workouts, true, map, set));
            }
        }
        CommunityActivityItem social = newCommunityActivity.realmGet$social();
        if (social == null) {
            osObjectBuilder.addNull(communityActivityColumnInfo.socialColKey);
        } else {
            CommunityActivityItem cachedSocial = (CommunityActivityItem) map.get(social);
            if (cachedSocial != null) {
                osObjectBuilder.addObject(communityActivityColumnInfo.socialColKey, cachedSocial);
            } else {
                osObjectBuilder.addObject(communityActivityColumnInfo.socialColKey, CommunityActivityItemRealmProxy.copyOrUpdate(realm, (CommunityActivityItemRealmProxy.CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class), social, true, map, set));
            }
        }
        CommunityActivityItem chefslist = newCommunityActivity.realmGet$chefslist();
        if (chefslist == null) {
            osObjectBuilder.addNull(communityActivityColumnInfo.chefslistColKey);
        } else {
            CommunityActivityItem cachedChefslist = (CommunityActivityItem) map.get(chefslist);
            if (cachedChefslist != null) {
                osObjectBuilder.addObject(communityActivityColumnInfo.chefslistColKey, cachedChefslist);
            } else {
                osObjectBuilder.addObject(communityActivityColumnInfo.chefslistColKey, CommunityActivityItemRealmProxy.copyOrUpdate(realm, (CommunityActivityItemRealmProxy.CommunityActivityItemColumnInfo) realm.getSchema().getColumnInfo(CommunityActivityItem.class), chefslist, true, map, set));
            }
        }
        osObjectBuilder.updateExistingTopLevelObject();
        return communityActivity;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (CommunityActivityColumnInfo) objectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    /**
     * Two proxies are equal only when they point at the same row key, in the same-named table, in
     * the same Realm file, with the same frozen state and version. An unmanaged CommunityActivity
     * is never equal to a proxy because the classes differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommunityActivityRealmProxy communityActivityRealmProxy = (CommunityActivityRealmProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = communityActivityRealmProxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        } else if (!path.equals(otherPath)) {
            return false;
        }
        // The version check means a live object and a frozen snapshot of it, or two snapshots
        // taken at different versions, compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = communityActivityRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        } else if (!tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != communityActivityRealmProxy.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Mixes path, table name and object key with the usual multiplier 31, starting from 527 (17 ×
     * 31). Frozen state and version are left out, which keeps equal proxies at equal hashes. The
     * key's two 32-bit halves are XORed. For example, key 5 contributes 5, and key 2^32 + 5
     * contributes 1 ^ 5 = 4.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * checkIfValid first ensures the Realm is still open and used on its own thread. An empty link
     * then yields null. Otherwise the Realm returns a managed CommunityActivityItem for the linked
     * row key, without default values or excluded fields.
     */
    public CommunityActivityItem realmGet$chefslist() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.chefslistColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(CommunityActivityItem.class, this.proxyState.getRow$realm().getLink(this.columnInfo.chefslistColKey), false, Collections.emptyList());
    }

    /**
     * The integer column is read as a long and narrowed to int, matching the int values the
     * writers in this class store.
     */
    public int realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idColKey);
    }

    /**
     * Same null-link handling as realmGet$chefslist, applied to the social column.
     */
    public CommunityActivityItem realmGet$social() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.socialColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(CommunityActivityItem.class, this.proxyState.getRow$realm().getLink(this.columnInfo.socialColKey), false, Collections.emptyList());
    }

    /**
     * Same null-link handling as realmGet$chefslist, applied to the stars column.
     */
    public CommunityActivityItem realmGet$stars() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.starsColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(CommunityActivityItem.class, this.proxyState.getRow$realm().getLink(this.columnInfo.starsColKey), false, Collections.emptyList());
    }

    /**
     * Same null-link handling as realmGet$chefslist, applied to the steps column.
     */
    public CommunityActivityItem realmGet$steps() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.stepsColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(CommunityActivityItem.class, this.proxyState.getRow$realm().getLink(this.columnInfo.stepsColKey), false, Collections.emptyList());
    }

    /**
     * Same null-link handling as realmGet$chefslist, applied to the workouts column.
     */
    public CommunityActivityItem realmGet$workouts() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.workoutsColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(CommunityActivityItem.class, this.proxyState.getRow$realm().getLink(this.columnInfo.workoutsColKey), false, Collections.emptyList());
    }

    /**
     * Works in two modes. After construction it writes the link directly: null clears it, and
     * otherwise checkValidObject must accept the item as a managed object of this Realm before its
     * row key is stored. During construction the value is written only if default values are
     * accepted and chefslist is not excluded. In every other construction-time case the assignment
     * is dropped.
     */
    public void realmSet$chefslist(CommunityActivityItem communityActivityItem) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (communityActivityItem == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.chefslistColKey);
                return;
            }
            this.proxyState.checkValidObject(communityActivityItem);
            this.proxyState.getRow$realm().setLink(this.columnInfo.chefslistColKey, ((RealmObjectProxy) communityActivityItem).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("chefslist")) {
            // A construction-time value may be an unmanaged item. It is copied into the Realm
            // first, so a row key exists to link to.
            if (communityActivityItem != null && !RealmObject.isManaged(communityActivityItem)) {
                communityActivityItem = realm.copyToRealm(communityActivityItem);
            }
            Row row = this.proxyState.getRow$realm();
            if (communityActivityItem == null) {
                row.nullifyLink(this.columnInfo.chefslistColKey);
                return;
            }
            this.proxyState.checkValidObject(communityActivityItem);
            // Written through the table with the default flag set, marking this as a default value
            // rather than an explicit assignment.
            row.getTable().setLink(this.columnInfo.chefslistColKey, row.getObjectKey(), ((RealmObjectProxy) communityActivityItem).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    public void realmSet$id(int id) {
        // The primary key may only be assigned while the object is being constructed.
        if (!this.proxyState.isUnderConstruction()) {
            // checkIfValid runs first, so a closed or wrong-thread Realm is reported before the
            // primary key error.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Same two modes as realmSet$chefslist, applied to the social column and the social exclusion
     * name.
     */
    public void realmSet$social(CommunityActivityItem communityActivityItem) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (communityActivityItem == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.socialColKey);
                return;
            }
            this.proxyState.checkValidObject(communityActivityItem);
            this.proxyState.getRow$realm().setLink(this.columnInfo.socialColKey, ((RealmObjectProxy) communityActivityItem).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("social")) {
            if (communityActivityItem != null && !RealmObject.isManaged(communityActivityItem)) {
                communityActivityItem = realm.copyToRealm(communityActivityItem);
            }
            Row row = this.proxyState.getRow$realm();
            if (communityActivityItem == null) {
                row.nullifyLink(this.columnInfo.socialColKey);
                return;
            }
            this.proxyState.checkValidObject(communityActivityItem);
            row.getTable().setLink(this.columnInfo.socialColKey, row.getObjectKey(), ((RealmObjectProxy) communityActivityItem).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Same two modes as realmSet$chefslist, applied to the stars column and the stars exclusion
     * name.
     */
    public void realmSet$stars(CommunityActivityItem communityActivityItem) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (communityActivityItem == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.starsColKey);
                return;
            }
            this.proxyState.checkValidObject(communityActivityItem);
            this.proxyState.getRow$realm().setLink(this.columnInfo.starsColKey, ((RealmObjectProxy) communityActivityItem).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("stars")) {
            if (communityActivityItem != null && !RealmObject.isManaged(communityActivityItem)) {
                communityActivityItem = realm.copyToRealm(communityActivityItem);
            }
            Row row = this.proxyState.getRow$realm();
            if (communityActivityItem == null) {
                row.nullifyLink(this.columnInfo.starsColKey);
                return;
            }
            this.proxyState.checkValidObject(communityActivityItem);
            row.getTable().setLink(this.columnInfo.starsColKey, row.getObjectKey(), ((RealmObjectProxy) communityActivityItem).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Same two modes as realmSet$chefslist, applied to the steps column and the steps exclusion
     * name.
     */
    public void realmSet$steps(CommunityActivityItem communityActivityItem) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (communityActivityItem == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.stepsColKey);
                return;
            }
            this.proxyState.checkValidObject(communityActivityItem);
            this.proxyState.getRow$realm().setLink(this.columnInfo.stepsColKey, ((RealmObjectProxy) communityActivityItem).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("steps")) {
            if (communityActivityItem != null && !RealmObject.isManaged(communityActivityItem)) {
                communityActivityItem = realm.copyToRealm(communityActivityItem);
            }
            Row row = this.proxyState.getRow$realm();
            if (communityActivityItem == null) {
                row.nullifyLink(this.columnInfo.stepsColKey);
                return;
            }
            this.proxyState.checkValidObject(communityActivityItem);
            row.getTable().setLink(this.columnInfo.stepsColKey, row.getObjectKey(), ((RealmObjectProxy) communityActivityItem).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Same two modes as realmSet$chefslist, applied to the workouts column and the workouts
     * exclusion name.
     */
    public void realmSet$workouts(CommunityActivityItem communityActivityItem) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (communityActivityItem == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.workoutsColKey);
                return;
            }
            this.proxyState.checkValidObject(communityActivityItem);
            this.proxyState.getRow$realm().setLink(this.columnInfo.workoutsColKey, ((RealmObjectProxy) communityActivityItem).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("workouts")) {
            if (communityActivityItem != null && !RealmObject.isManaged(communityActivityItem)) {
                communityActivityItem = realm.copyToRealm(communityActivityItem);
            }
            Row row = this.proxyState.getRow$realm();
            if (communityActivityItem == null) {
                row.nullifyLink(this.columnInfo.workoutsColKey);
                return;
            }
            this.proxyState.checkValidObject(communityActivityItem);
            row.getTable().setLink(this.columnInfo.workoutsColKey, row.getObjectKey(), ((RealmObjectProxy) communityActivityItem).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Prints the id and, for each link, only whether it is set, so the text never descends into
     * linked items. An invalid object, for example one already deleted, prints fixed text instead
     * of touching its row.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("CommunityActivity = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{steps:");
        sb.append(realmGet$steps() != null ? "CommunityActivityItem" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{stars:");
        sb.append(realmGet$stars() != null ? "CommunityActivityItem" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{workouts:");
        sb.append(realmGet$workouts() != null ? "CommunityActivityItem" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{social:");
        sb.append(realmGet$social() != null ? "CommunityActivityItem" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{chefslist:");
        sb.append(realmGet$chefslist() != null ? "CommunityActivityItem" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
