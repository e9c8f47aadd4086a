/*
 * Maps the StorySummary model onto a Realm table with two link columns, firstStory and lastStory,
 * each pointing to a UserProperty row. Static helpers move data into a Realm in several ways.
 * copyOrUpdate and copy build managed proxies. The JSON readers build objects from a JSONObject or
 * a JsonReader. insert, insertOrUpdate and their list forms write rows through native table calls.
 * createDetachedCopy builds unmanaged copies down to a depth limit. Each helper threads one
 * identity map through the UserPropertyRealmProxy calls, so an object reached twice maps to one
 * result and a cycle stops. Proxy instances read and write the two links through proxyState and
 * the column keys in columnInfo, which b() fills from the RealmObjectContext that newProxy
 * prepares before construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.stories.StorySummary;
import com.allarix.models.stories.UserProperty;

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

public class StorySummaryRealmProxy extends StorySummary implements RealmObjectProxy, StorySummaryRealmProxyInterface {
    /**
     * Holds the table name string, the same value getTableName returns and the schema builder
     * declares.
     */
    public static final class StorySummaryTableName {
        public static final String tableName = "StorySummary";
    }

    /**
     * Holds the column keys for the two link columns, as read from the schema or copied from
     * another instance of this class.
     */
    static final class StorySummaryColumnInfo extends ColumnInfo {
        long firstStoryIndex;
        long lastStoryIndex;

        /**
         * Looks up the StorySummary object schema and reads the key of each link column by
         * property name; the 2 passed to super matches the two columns read here.
         */
        StorySummaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StorySummary");
            this.firstStoryIndex = b("firstStory", "firstStory", objectSchemaInfo);
            this.lastStoryIndex = b("lastStory", "lastStory", objectSchemaInfo);
        }

        /**
         * Copies both column keys from source through d, so source must be a
         * StorySummaryColumnInfo.
         */
        StorySummaryColumnInfo(ColumnInfo source, boolean mutable) {
            super(source, mutable);
            d(source, this);
        }

        /**
         * Returns a copy of this column info with the requested mutability, built through the
         * copying constructor.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new StorySummaryColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo source, ColumnInfo target) {
            StorySummaryColumnInfo sourceInfo = (StorySummaryColumnInfo) source;
            StorySummaryColumnInfo targetInfo = (StorySummaryColumnInfo) target;
            targetInfo.firstStoryIndex = sourceInfo.firstStoryIndex;
            targetInfo.lastStoryIndex = sourceInfo.lastStoryIndex;
        }
    }

    private static final String packageName = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until b() runs, so every getter and setter depends on b() having been
     * called first.
     */
    private StorySummaryColumnInfo columnInfo;
    private ProxyState<StorySummary> proxyState;

    StorySummaryRealmProxy() {
        this.proxyState.p();
    }

    // Creates a new managed object for the unmanaged one and copies its links recursively.
    public static StorySummary copy(Realm realm, StorySummaryColumnInfo storySummaryColumnInfo, StorySummary storySummary, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // An object already copied in this pass returns its managed copy, so a StorySummary
        // reached twice yields one row.
        RealmObjectProxy cachedProxy = map.get(storySummary);
        if (cachedProxy != null) {
            return (StorySummary) cachedProxy;
        }
        Table table = realm.l4(StorySummary.class);
        // The new row is registered in the map before its links are followed, so a link chain that
        // leads back to storySummary finds managedCopy instead of copying it again.
        StorySummaryRealmProxy managedCopy = newProxy(realm, new OsObjectBuilder(table, set).t4());
        map.put(storySummary, managedCopy);
        UserProperty firstStory = storySummary.realmGet$firstStory();
        // A null link is written as null, a UserProperty already copied in this pass is reused,
        // and any other one is copied through UserPropertyRealmProxy.copyOrUpdate with its own
        // column info and the shared map and flags.
        if (firstStory == null) {
            managedCopy.realmSet$firstStory(null);
        } else {
            UserProperty cachedFirstStory = (UserProperty) map.get(firstStory);
            if (cachedFirstStory != null) {
                managedCopy.realmSet$firstStory(cachedFirstStory);
            } else {
                managedCopy.realmSet$firstStory(UserPropertyRealmProxy.copyOrUpdate(realm, (UserPropertyRealmProxy.UserPropertyColumnInfo) realm.B1().j(UserProperty.class), firstStory, update, map, set));
            }
        }
        // Handled like firstStory; if both fields hold the same UserProperty, this lookup hits the
        // entry the first branch added, and both links point to one row.
        UserProperty lastStory = storySummary.realmGet$lastStory();
        if (lastStory == null) {
            managedCopy.realmSet$lastStory(null);
        } else {
            UserProperty cachedLastStory = (UserProperty) map.get(lastStory);
            if (cachedLastStory != null) {
                managedCopy.realmSet$lastStory(cachedLastStory);
            } else {
                managedCopy.realmSet$lastStory(UserPropertyRealmProxy.copyOrUpdate(realm, (UserPropertyRealmProxy.UserPropertyColumnInfo) realm.B1().j(UserProperty.class), lastStory, update, map, set));
            }
        }
        return managedCopy;
    }

    /**
     * A live proxy whose Realm has a different d value is rejected, and one whose Realm has the
     * same z1() string is returned unchanged; frozen objects and all other inputs fall through to
     * the map check and then copy. The update flag is only forwarded to the UserProperty calls.
     */
    public static StorySummary copyOrUpdate(Realm realm, StorySummaryColumnInfo storySummaryColumnInfo, StorySummary storySummary, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((storySummary instanceof RealmObjectProxy) && !RealmObject.isFrozen(storySummary)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) storySummary;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.z1().equals(realm.z1())) {
                    return storySummary;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedProxy = map.get(storySummary);
        // Returns the managed copy already made in this pass if there is one, otherwise delegates
        // to copy with the same map and flags.
        return cachedProxy != null ? (StorySummary) cachedProxy : copy(realm, storySummaryColumnInfo, storySummary, update, map, set);
    }

    /**
     * The schema must contain the StorySummary class, because the column info constructor looks it
     * up by that name.
     */
    public static StorySummaryColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new StorySummaryColumnInfo(osSchemaInfo);
    }

    /**
     * Returns null for a null input or when currentDepth exceeds maxDepth. With maxDepth 1 and
     * currentDepth 0, for example, the two links are copied at depth 1, and their own links, at
     * depth 2, come back null.
     */
    public static StorySummary createDetachedCopy(StorySummary storySummary, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || storySummary == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(storySummary);
        StorySummary unmanagedCopy;
        // First visit: a new unmanaged StorySummary is cached together with the depth it was
        // reached at.
        if (cacheData == null) {
            unmanagedCopy = new StorySummary();
            map.put(storySummary, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
        } else if (currentDepth >= cacheData.a) {
            return (StorySummary) cacheData.b;
        } else {
            // Reached now at a shallower depth than before: the same copy is reused, but its depth
            // is lowered and its links are copied again so they can go further down.
            unmanagedCopy = (StorySummary) cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) storySummary).a().f();
        UserProperty firstStory = storySummary.realmGet$firstStory();
        // Both links are copied one level deeper through
        // UserPropertyRealmProxy.createDetachedCopy, sharing the cache map.
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$firstStory(UserPropertyRealmProxy.createDetachedCopy(firstStory, nextDepth, maxDepth, map));
        unmanagedCopy.realmSet$lastStory(UserPropertyRealmProxy.createDetachedCopy(storySummary.realmGet$lastStory(), nextDepth, maxDepth, map));
        return unmanagedCopy;
    }

    /**
     * Declares the StorySummary class with two OBJECT properties, firstStory and lastStory, each
     * linking to the UserProperty class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StorySummary", false, 2, 0);
        RealmFieldType realmFieldType = RealmFieldType.OBJECT;
        builder.b("", "firstStory", realmFieldType, "UserProperty");
        builder.b("", "lastStory", realmFieldType, "UserProperty");
        return builder.g();
    }

    /**
     * Each key present in the JSON goes into excludeFields, which is passed to realm.O3. The
     * setters skip any field named in the list that proxyState.e() returns while the object is
     * built. A key that is absent leaves its link as created. A JSON null clears the link, and a
     * nested object is built recursively, with update forwarded only to the UserProperty calls.
     */
    public static StorySummary createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        List excludeFields = new ArrayList<>(2);
        if (jSONObject.has("firstStory")) {
            excludeFields.add("firstStory");
        }
        if (jSONObject.has("lastStory")) {
            excludeFields.add("lastStory");
        }
        StorySummary storySummary = realm.O3(StorySummary.class, true, excludeFields);
        if (jSONObject.has("firstStory")) {
            if (jSONObject.isNull("firstStory")) {
                storySummary.realmSet$firstStory(null);
            } else {
                storySummary.realmSet$firstStory(UserPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("firstStory"), update));
            }
        }
        if (jSONObject.has("lastStory")) {
            if (jSONObject.isNull("lastStory")) {
                storySummary.realmSet$lastStory(null);
            } else {
                storySummary.realmSet$lastStory(UserPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("lastStory"), update));
            }
        }
        return storySummary;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static StorySummary createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        StorySummary storySummary = new StorySummary();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("firstStory")) {
                // A JSON null must still be consumed with skipValue, or the next nextName call
                // would find the null token instead of a name.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    storySummary.realmSet$firstStory(null);
                } else {
                    storySummary.realmSet$firstStory(UserPropertyRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("lastStory")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    storySummary.realmSet$lastStory(null);
                } else {
                    storySummary.realmSet$lastStory(UserPropertyRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The object is built unmanaged while reading and handed to copyToRealm only after the whole JSON
        // object has been parsed.
        return realm.copyToRealm(storySummary);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A live proxy of a Realm with the same z1() string is not inserted again; its existing row
     * key is returned. Otherwise a fresh row is created and its key is recorded before the links
     * are followed, so a cycle reuses the key.
     */
    public static long insert(Realm realm, StorySummary storySummary, Map<RealmModel, Long> map) {
        if ((storySummary instanceof RealmObjectProxy) && !RealmObject.isFrozen(storySummary)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) storySummary;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(StorySummary.class);
        long nativePtr = table.getNativePtr();
        StorySummaryColumnInfo storySummaryColumnInfo = (StorySummaryColumnInfo) realm.B1().j(StorySummary.class);
        long createRow = OsObject.createRow(table);
        map.put(storySummary, Long.valueOf(createRow));
        UserProperty firstStory = storySummary.realmGet$firstStory();
        // Only a non-null link is written. A linked object already in the map reuses its row key,
        // and any other one is inserted first through UserPropertyRealmProxy.insert with the
        // shared map.
        if (firstStory != null) {
            Long firstStoryKey = map.get(firstStory);
            if (firstStoryKey == null) {
                firstStoryKey = Long.valueOf(UserPropertyRealmProxy.insert(realm, firstStory, map));
            }
            Table.nativeSetLink(nativePtr, storySummaryColumnInfo.firstStoryIndex, createRow, firstStoryKey.longValue(), false);
        }
        UserProperty lastStory = storySummary.realmGet$lastStory();
        if (lastStory != null) {
            Long lastStoryKey = map.get(lastStory);
            if (lastStoryKey == null) {
                lastStoryKey = Long.valueOf(UserPropertyRealmProxy.insert(realm, lastStory, map));
            }
            Table.nativeSetLink(nativePtr, storySummaryColumnInfo.lastStoryIndex, createRow, lastStoryKey.longValue(), false);
        }
        return createRow;
    }

    /**
     * The table, its native pointer and the column info are fetched once and shared by every
     * element. An element already in the map is skipped, so the list [a, a] creates one row for a.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.l4(StorySummary.class);
        long nativePtr = table.getNativePtr();
        StorySummaryColumnInfo storySummaryColumnInfo = (StorySummaryColumnInfo) realm.B1().j(StorySummary.class);
        while (it.hasNext()) {
            StorySummary storySummary = (StorySummary) it.next();
            if (map.containsKey(storySummary)) {
                continue;
            }
            // A live proxy of a Realm with the same z1() string gets its own row key recorded in
            // the map instead of a new row.
            if ((storySummary instanceof RealmObjectProxy) && !RealmObject.isFrozen(storySummary)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) storySummary;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    map.put(storySummary, Long.valueOf(realmObjectProxy.a().g().T()));
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            map.put(storySummary, Long.valueOf(createRow));
            UserProperty firstStory = storySummary.realmGet$firstStory();
            if (firstStory != null) {
                Long firstStoryKey = map.get(firstStory);
                if (firstStoryKey == null) {
                    firstStoryKey = Long.valueOf(UserPropertyRealmProxy.insert(realm, firstStory, map));
                }
                Table.nativeSetLink(nativePtr, storySummaryColumnInfo.firstStoryIndex, createRow, firstStoryKey.longValue(), false);
            }
            UserProperty lastStory = storySummary.realmGet$lastStory();
            if (lastStory != null) {
                Long lastStoryKey = map.get(lastStory);
                if (lastStoryKey == null) {
                    lastStoryKey = Long.valueOf(UserPropertyRealmProxy.insert(realm, lastStory, map));
                }
                Table.nativeSetLink(nativePtr, storySummaryColumnInfo.lastStoryIndex, createRow, lastStoryKey.longValue(), false);
            }
        }
    }

    /**
     * Follows the same steps as insert, but the links go through
     * UserPropertyRealmProxy.insertOrUpdate, and a null link is explicitly nullified instead of
     * left unwritten.
     */
    public static long insertOrUpdate(Realm realm, StorySummary storySummary, Map<RealmModel, Long> map) {
        if ((storySummary instanceof RealmObjectProxy) && !RealmObject.isFrozen(storySummary)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) storySummary;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(StorySummary.class);
        long nativePtr = table.getNativePtr();
        StorySummaryColumnInfo storySummaryColumnInfo = (StorySummaryColumnInfo) realm.B1().j(StorySummary.class);
        long createRow = OsObject.createRow(table);
        map.put(storySummary, Long.valueOf(createRow));
        UserProperty firstStory = storySummary.realmGet$firstStory();
        if (firstStory != null) {
            Long firstStoryKey = map.get(firstStory);
            if (firstStoryKey == null) {
                firstStoryKey = Long.valueOf(UserPropertyRealmProxy.insertOrUpdate(realm, firstStory, map));
            }
            Table.nativeSetLink(nativePtr, storySummaryColumnInfo.firstStoryIndex, createRow, firstStoryKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, storySummaryColumnInfo.firstStoryIndex, createRow);
        }
        UserProperty lastStory = storySummary.realmGet$lastStory();
        if (lastStory != null) {
            Long lastStoryKey = map.get(lastStory);
            if (lastStoryKey == null) {
                lastStoryKey = Long.valueOf(UserPropertyRealmProxy.insertOrUpdate(realm, lastStory, map));
            }
            Table.nativeSetLink(nativePtr, storySummaryColumnInfo.lastStoryIndex, createRow, lastStoryKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, storySummaryColumnInfo.lastStoryIndex, createRow);
        }
        return createRow;
    }

    /**
     * Follows insertList element by element, with the insertOrUpdate handling of links, including
     * explicit nullifying of null links.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.l4(StorySummary.class);
        long nativePtr = table.getNativePtr();
        StorySummaryColumnInfo storySummaryColumnInfo = (StorySummaryColumnInfo) realm.B1().j(StorySummary.class);
        while (it.hasNext()) {
            StorySummary storySummary = (StorySummary) it.next();
            if (map.containsKey(storySummary)) {
                continue;
            }
            if ((storySummary instanceof RealmObjectProxy) && !RealmObject.isFrozen(storySummary)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) storySummary;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    map.put(storySummary, Long.valueOf(realmObjectProxy.a().g().T()));
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            map.put(storySummary, Long.valueOf(createRow));
            UserProperty firstStory = storySummary.realmGet$firstStory();
            if (firstStory != null) {
                Long firstStoryKey = map.get(firstStory);
                if (firstStoryKey == null) {
                    firstStoryKey = Long.valueOf(UserPropertyRealmProxy.insertOrUpdate(realm, firstStory, map));
                }
                Table.nativeSetLink(nativePtr, storySummaryColumnInfo.firstStoryIndex, createRow, firstStoryKey.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, storySummaryColumnInfo.firstStoryIndex, createRow);
            }
            UserProperty lastStory = storySummary.realmGet$lastStory();
            if (lastStory != null) {
                Long lastStoryKey = map.get(lastStory);
                if (lastStoryKey == null) {
                    lastStoryKey = Long.valueOf(UserPropertyRealmProxy.insertOrUpdate(realm, lastStory, map));
                }
                Table.nativeSetLink(nativePtr, storySummaryColumnInfo.lastStoryIndex, createRow, lastStoryKey.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, storySummaryColumnInfo.lastStoryIndex, createRow);
            }
        }
    }

    /**
     * Fills the RealmObjectContext with the realm, the row, the StorySummary column info, false
     * and an empty list before the constructor runs, so that b() can read them; objectContext.a()
     * is called only after construction.
     */
    static StorySummaryRealmProxy newProxy(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(baseRealm, row, baseRealm.B1().j(StorySummary.class), false, Collections.emptyList());
        StorySummaryRealmProxy storySummaryRealmProxy = new StorySummaryRealmProxy();
        objectContext.a();
        return storySummaryRealmProxy;
    }

    /**
     * Returns proxyState, which is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    @Override
    public void b() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
            this.columnInfo = (StorySummaryColumnInfo) objectContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.r(objectContext.e());
            this.proxyState.s(objectContext.f());
            this.proxyState.o(objectContext.b());
            this.proxyState.q(objectContext.d());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StorySummaryRealmProxy storySummaryRealmProxy = (StorySummaryRealmProxy) obj;
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = storySummaryRealmProxy.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.g().c().P();
        String otherTableName = storySummaryRealmProxy.proxyState.g().c().P();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.g().T() == storySummaryRealmProxy.proxyState.g().T();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int tableNameHash = 0;
        String path = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long objectKey = this.proxyState.g().T();
        int hashCode = ((path != null ? path.hashCode() : 0) + 527) * 31;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
        }
        return ((hashCode + tableNameHash) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public UserProperty realmGet$firstStory() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.firstStoryIndex)) {
            return null;
        }
        return this.proxyState.f().J0(UserProperty.class, this.proxyState.g().r(this.columnInfo.firstStoryIndex), false, Collections.emptyList());
    }

    @Override
    public UserProperty realmGet$lastStory() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.lastStoryIndex)) {
            return null;
        }
        return this.proxyState.f().J0(UserProperty.class, this.proxyState.g().r(this.columnInfo.lastStoryIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$firstStory(UserProperty userProperty) {
        Realm realm = (Realm) this.proxyState.f();
        // While the object is still being built only default values are accepted.
        if (this.proxyState.i()) {
            // During construction the value is dropped unless proxyState.d() is true.
            if (!this.proxyState.d()) {
                return;
            }
            // A field listed as excluded, for example a key that createOrUpdateUsingJsonObject
            // will fill from JSON, is left for that later explicit set.
            if (this.proxyState.e().contains("firstStory")) {
                return;
            }
            // An unmanaged link target is passed through copyToRealmOrUpdate first, because only a managed target
            // has a row key that can be stored.
            if (userProperty != null && !RealmObject.isManaged(userProperty)) {
                userProperty = realm.copyToRealmOrUpdate(userProperty);
            }
            Row row = this.proxyState.g();
            if (userProperty == null) {
                row.J(this.columnInfo.firstStoryIndex);
                return;
            }
            this.proxyState.c(userProperty);
            row.c().s0(this.columnInfo.firstStoryIndex, row.T(), ((RealmObjectProxy) userProperty).a().g().T(), true);
            return;
        }
        // The non-construction path calls I() on the realm before touching the row, as the getters
        // do.
        this.proxyState.f().I();
        if (userProperty == null) {
            this.proxyState.g().J(this.columnInfo.firstStoryIndex);
            return;
        }
        this.proxyState.c(userProperty);
        this.proxyState.g().g(this.columnInfo.firstStoryIndex, ((RealmObjectProxy) userProperty).a().g().T());
    }

    @Override
    public void realmSet$lastStory(UserProperty userProperty) {
        Realm realm = (Realm) this.proxyState.f();
        // While the object is still being built only default values are accepted.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("lastStory")) {
                return;
            }
            // An unmanaged target is copied through copyToRealmOrUpdate here as well, so that a
            // row key exists for the link.
            if (userProperty != null && !RealmObject.isManaged(userProperty)) {
                userProperty = realm.copyToRealmOrUpdate(userProperty);
            }
            Row row = this.proxyState.g();
            if (userProperty == null) {
                row.J(this.columnInfo.lastStoryIndex);
                return;
            }
            this.proxyState.c(userProperty);
            row.c().s0(this.columnInfo.lastStoryIndex, row.T(), ((RealmObjectProxy) userProperty).a().g().T(), true);
            return;
        }
        this.proxyState.f().I();
        if (userProperty == null) {
            this.proxyState.g().J(this.columnInfo.lastStoryIndex);
            return;
        }
        this.proxyState.c(userProperty);
        this.proxyState.g().g(this.columnInfo.lastStoryIndex, ((RealmObjectProxy) userProperty).a().g().T());
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("StorySummary = proxy[");
        stringBuilder.append("{firstStory:");
        stringBuilder.append(realmGet$firstStory() != null ? "UserProperty" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastStory:");
        stringBuilder.append(realmGet$lastStory() != null ? "UserProperty" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same string as StorySummaryTableName.tableName and the name the schema declares.
     */
    public static String getTableName() {
        return "StorySummary";
    }
}
