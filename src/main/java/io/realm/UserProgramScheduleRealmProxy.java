/*
 * Maps the UserProgramSchedule model onto a Realm table with an integer totalDays column and a
 * weeks column that is a list of links to UserProgramScheduleWeek rows. A managed instance reads
 * and writes its Row through the column keys held in UserProgramScheduleColumnInfo and a
 * ProxyState. That ProxyState is filled from the thread-local object context in
 * realm$injectObjectContext. Static helpers copy objects into a Realm, build unmanaged detached
 * copies down to a depth limit, create objects from JSON, and bulk-insert rows. Each helper hands
 * every week to the matching UserProgramScheduleWeekRealmProxy method and passes along one
 * identity cache, so an object reached twice in a graph maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserProgramSchedule;
import com.allarix.models.user.UserProgramScheduleWeek;

import android.annotation.TargetApi;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class UserProgramScheduleRealmProxy extends UserProgramSchedule
        implements RealmObjectProxy, ProgramScheduleRealmInterface {

    private static final String packageName = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildExpectedSchemaInfo();

    /**
     * Set by realm$injectObjectContext; every getter and setter resolves its column key through
     * it.
     */
    private UserProgramScheduleColumnInfo columnInfo;
    private ProxyState<UserProgramSchedule> proxyState;
    /**
     * Lazily created wrapper around the native weeks list, kept so repeated realmGet$weeks calls
     * return the same RealmList.
     */
    private RealmList<UserProgramScheduleWeek> weeks;

    /**
     * Holds the native column keys for the two properties, resolved by name from the schema and
     * copied field by field whenever the Realm needs its own or a mutable copy.
     */
    @SuppressWarnings("unused")
    static final class UserProgramScheduleColumnInfo extends ColumnInfo {
        long totalDaysIndex;
        long weeksIndex;

        UserProgramScheduleColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the two columns registered below.
            super(2);
            // Keys are looked up by property name in the "UserProgramSchedule" object schema, so
            // they follow whatever column order the file actually has.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProgramSchedule");
            this.totalDaysIndex = addColumnDetails("totalDays", "totalDays", objectSchemaInfo);
            this.weeksIndex = addColumnDetails("weeks", "weeks", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the base constructor takes the mutability flag and then both keys
         * are copied over from src.
         */
        UserProgramScheduleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserProgramScheduleColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserProgramScheduleColumnInfo src = (UserProgramScheduleColumnInfo) rawSrc;
            final UserProgramScheduleColumnInfo dst = (UserProgramScheduleColumnInfo) rawDst;
            dst.totalDaysIndex = src.totalDaysIndex;
            dst.weeksIndex = src.weeksIndex;
        }
    }

    /**
     * proxyState must already be set when this body runs; createProxy fills the thread-local
     * context beforehand so realm$injectObjectContext can build it.
     */
    UserProgramScheduleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes totalDays into a new row, caches the copy, then fills the weeks list, copying or
     * reusing each week. Returns the managed proxy for the new row.
     */
    public static UserProgramSchedule copy(Realm realm, UserProgramScheduleColumnInfo columnInfo, UserProgramSchedule realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this pass returns its earlier copy, so a schedule met twice
        // in one graph yields one row.
        RealmObjectProxy realmObjectProxy = cache.get(realmObject);
        if (realmObjectProxy != null) {
            return (UserProgramSchedule) realmObjectProxy;
        }

        Table table = realm.getTable(UserProgramSchedule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only the scalar goes through the builder; the weeks list can only be filled once the new
        // row exists.
        builder.addInteger(columnInfo.totalDaysIndex, realmObject.realmGet$totalDays());

        UserProgramScheduleRealmProxy realmObjectCopy = createProxy(realm, builder.createNewObject());
        // Cached before the weeks are walked, so a week that links back to this schedule resolves
        // to the copy instead of copying it again.
        cache.put(realmObject, realmObjectCopy);

        // Copies all of the weeks using the UserProgramScheduleWeekRealmProxy.copyOrUpdate method
        RealmList<UserProgramScheduleWeek> weeksList = realmObject.realmGet$weeks();
        if (weeksList != null) {
            RealmList<UserProgramScheduleWeek> weeksRealmList = realmObjectCopy.realmGet$weeks();
            // The fresh row's list is cleared before appending, so it ends with exactly the
            // source's weeks in source order.
            weeksRealmList.clear();
            for (int i = 0; i < weeksList.size(); i++) {
                UserProgramScheduleWeek weeksItem = weeksList.get(i);
                // A week already copied in this pass is linked again rather than copied, so shared
                // weeks stay shared.
                UserProgramScheduleWeek cachedWeek = (UserProgramScheduleWeek) cache.get(weeksItem);
                if (cachedWeek != null) {
                    weeksRealmList.add(cachedWeek);
                    // Use cached copy
                } else {
                    // Actually copy/update the week to the Realm!
                    weeksRealmList.add(UserProgramScheduleWeekRealmProxy.copyOrUpdate(realm, (UserProgramScheduleWeekRealmProxy.UserProgramScheduleWeekColumnInfo) realm.getSchema().getColumnInfo(UserProgramScheduleWeek.class), weeksItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object itself when it already belongs to a Realm at the same path on this
     * thread, or the cached copy when there is one; otherwise delegates to copy.
     */
    public static UserProgramSchedule copyOrUpdate(Realm realm, UserProgramScheduleColumnInfo columnInfo, UserProgramSchedule realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and always go on to be copied.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from a Realm opened on another thread is rejected outright
                // instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (UserProgramSchedule) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    public static UserProgramScheduleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserProgramScheduleColumnInfo(schemaInfo);
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null. Example: with
     * maxDepth 0 the result has totalDays but weeks null; with maxDepth 1 each week is detached at
     * depth 1.
     */
    public static UserProgramSchedule createDetachedCopy(UserProgramSchedule realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProgramSchedule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserProgramSchedule();
            // The unmanaged object is cached before recursing, so a week pointing back here gets
            // this same instance.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object first reached at depth 2 and now reached at depth 1 is refilled, because
            // the shallower visit may go one level deeper. Reached again at depth 2 or deeper, the
            // earlier copy is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserProgramSchedule) cachedObject.object;
            }
            unmanagedObject = (UserProgramSchedule) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Actually updates the properties and contents of the object
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$totalDays(realmObject.realmGet$totalDays());

        // Go deeper depending on current depth and max depth
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a cut-off
            // branch differs from a schedule with no weeks.
            unmanagedObject.realmSet$weeks(null);
        } else {
            RealmList<UserProgramScheduleWeek> managedWeeksList = realmObject.realmGet$weeks();
            RealmList<UserProgramScheduleWeek> unmanagedWeeksList = new RealmList<UserProgramScheduleWeek>();
            unmanagedObject.realmSet$weeks(unmanagedWeeksList);
            // Each week is detached one level deeper, so the whole depth budget is shared along
            // each path.
            int nextDepth = currentDepth + 1;
            int size = managedWeeksList.size();
            for (int i = 0; i < size; i++) {

                // Recursively goes deeper into each of the weeks via the UserProgramScheduleWeekRealmProxy class
                // for every item contained in the managed weeks list
                UserProgramScheduleWeek item = UserProgramScheduleWeekRealmProxy.createDetachedCopy(managedWeeksList.get(i), nextDepth, maxDepth, cache);
                unmanagedWeeksList.add(item);
            }
        }

        // Lastly, we return our detached object
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        // Declares the UserProgramSchedule class with two persisted properties, matching the two
        // columns resolved in UserProgramScheduleColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserProgramSchedule", false, 2, 0);
        // The final flag marks totalDays as required, which is why both JSON readers reject a null
        // value for it.
        builder.addPersistedProperty("", "totalDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "weeks", RealmFieldType.LIST, "UserProgramScheduleWeek");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates a managed object, then applies only the keys present in the JSON, so missing keys
     * keep the created object's default values. The update flag is only passed on to the weeks.
     */
    public static UserProgramSchedule createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON supplies weeks, that field is excluded from default handling during
        // creation and is set from the JSON below instead.
        if (json.has("weeks")) {
            excludeFields.add("weeks");
        }
        UserProgramSchedule obj = realm.createObjectInternal(UserProgramSchedule.class, true, excludeFields);
        if (json.has("totalDays")) {
            if (json.isNull("totalDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalDays' to null.");
            } else {
                // JSONObject.getInt also converts numeric strings, and throws JSONException when
                // the value cannot be read as a number.
                obj.realmSet$totalDays((int) json.getInt("totalDays"));
            }
        }
        if (json.has("weeks")) {
            if (json.isNull("weeks")) {
                // A JSON null empties the list: the setter removes every link and then returns.
                obj.realmSet$weeks(null);
            } else {
                // The existing links are cleared first, so the list ends up holding exactly the
                // array's weeks in array order.
                obj.realmGet$weeks().clear();
                JSONArray array = json.getJSONArray("weeks");
                for (int i = 0; i < array.length(); i++) {
                    UserProgramScheduleWeek item = UserProgramScheduleWeekRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$weeks().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserProgramSchedule createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserProgramSchedule obj = new UserProgramSchedule();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader is not left positioned
                    // on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalDays' to null.");
                } else {
                    obj.realmSet$totalDays((int) reader.nextInt());
                }
            } else if (name.equals("weeks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weeks(null);
                } else {
                    obj.realmSet$weeks(new RealmList<UserProgramScheduleWeek>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserProgramScheduleWeek item = UserProgramScheduleWeekRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$weeks().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Writes the object as a new row with native setters and returns its object key. An unfrozen
     * object that is already managed in a Realm at this path just returns its existing key.
     */
    public static long insert(Realm realm, UserProgramSchedule object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserProgramSchedule.class);
        long tableNativePtr = table.getNativePtr();
        UserProgramScheduleColumnInfo columnInfo = (UserProgramScheduleColumnInfo) realm.getSchema().getColumnInfo(UserProgramSchedule.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the weeks are written, so a week referring back to this schedule resolves
        // to this row instead of inserting it again.
        cache.put(object, rowIndex);
        // The last argument writes the value as a normal value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDaysIndex, rowIndex, object.realmGet$totalDays(), false);
        RealmList<UserProgramScheduleWeek> weeksList = object.realmGet$weeks();
        if (weeksList != null) {
            OsList weeksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weeksIndex);
            for (UserProgramScheduleWeek weeksItem : weeksList) {
                // A week already inserted in this pass reuses its row key, so shared weeks are
                // linked, not duplicated.
                Long cacheItemIndexweeks = cache.get(weeksItem);
                if (cacheItemIndexweeks == null) {
                    cacheItemIndexweeks = UserProgramScheduleWeekRealmProxy.insert(realm, weeksItem, cache);
                }
                weeksOsList.addRow(cacheItemIndexweeks);
            }
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as insert, but the table and column info are looked up once for the
     * whole iterator. Objects already in the cache are skipped, so duplicates in the input produce
     * a single row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProgramSchedule.class);
        long tableNativePtr = table.getNativePtr();
        UserProgramScheduleColumnInfo columnInfo = (UserProgramScheduleColumnInfo) realm.getSchema().getColumnInfo(UserProgramSchedule.class);
        while (objects.hasNext()) {
            UserProgramSchedule object = (UserProgramSchedule) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm is only recorded with its existing key, so
                    // later links to it point at that row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDaysIndex, rowIndex, object.realmGet$totalDays(), false);
            RealmList<UserProgramScheduleWeek> weeksList = object.realmGet$weeks();
            if (weeksList != null) {
                OsList weeksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weeksIndex);
                for (UserProgramScheduleWeek weeksItem : weeksList) {
                    Long cacheItemIndexweeks = cache.get(weeksItem);
                    if (cacheItemIndexweeks == null) {
                        cacheItemIndexweeks = UserProgramScheduleWeekRealmProxy.insert(realm, weeksItem, cache);
                    }
                    weeksOsList.addRow(cacheItemIndexweeks);
                }
            }
        }
    }

    /**
     * Always creates a fresh row for an unmanaged object and then writes the weeks through
     * insertOrUpdate on each week. The row is new, so its list starts empty and the in-place
     * branch is taken only for an empty weeks list. Example: three weeks give sizes 3 and 0, so
     * the list is cleared and three rows are appended.
     */
    public static long insertOrUpdate(Realm realm, UserProgramSchedule object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserProgramSchedule.class);
        long tableNativePtr = table.getNativePtr();
        UserProgramScheduleColumnInfo columnInfo = (UserProgramScheduleColumnInfo) realm.getSchema().getColumnInfo(UserProgramSchedule.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDaysIndex, rowIndex, object.realmGet$totalDays(), false);
        OsList weeksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weeksIndex);
        RealmList<UserProgramScheduleWeek> weeksList = object.realmGet$weeks();
        // Equal sizes let each slot be overwritten with setRow; any other case clears the list and
        // appends in order.
        if (weeksList != null && weeksList.size() == weeksOsList.size()) {
            int objects = weeksList.size();
            for (int i = 0; i < objects; i++) {
                UserProgramScheduleWeek weeksItem = weeksList.get(i);
                Long cacheItemIndexweeks = cache.get(weeksItem);
                if (cacheItemIndexweeks == null) {
                    cacheItemIndexweeks = UserProgramScheduleWeekRealmProxy.insertOrUpdate(realm, weeksItem, cache);
                }
                weeksOsList.setRow(i, cacheItemIndexweeks);
            }
        } else {
            // A null weeks list leaves the native list empty after this clear.
            weeksOsList.removeAll();
            if (weeksList != null) {
                for (UserProgramScheduleWeek weeksItem : weeksList) {
                    Long cacheItemIndexweeks = cache.get(weeksItem);
                    if (cacheItemIndexweeks == null) {
                        cacheItemIndexweeks = UserProgramScheduleWeekRealmProxy.insertOrUpdate(realm, weeksItem, cache);
                    }
                    weeksOsList.addRow(cacheItemIndexweeks);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Per-object logic as in insertOrUpdate, with cached objects skipped and managed objects from
     * this Realm recorded under their existing keys.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProgramSchedule.class);
        long tableNativePtr = table.getNativePtr();
        UserProgramScheduleColumnInfo columnInfo = (UserProgramScheduleColumnInfo) realm.getSchema().getColumnInfo(UserProgramSchedule.class);
        while (objects.hasNext()) {
            UserProgramSchedule object = (UserProgramSchedule) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDaysIndex, rowIndex, object.realmGet$totalDays(), false);
            OsList weeksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weeksIndex);
            RealmList<UserProgramScheduleWeek> weeksList = object.realmGet$weeks();
            if (weeksList != null && weeksList.size() == weeksOsList.size()) {
                int objectsSize = weeksList.size();
                for (int i = 0; i < objectsSize; i++) {
                    UserProgramScheduleWeek weeksItem = weeksList.get(i);
                    Long cacheItemIndexweeks = cache.get(weeksItem);
                    if (cacheItemIndexweeks == null) {
                        cacheItemIndexweeks = UserProgramScheduleWeekRealmProxy.insertOrUpdate(realm, weeksItem, cache);
                    }
                    weeksOsList.setRow(i, cacheItemIndexweeks);
                }
            } else {
                weeksOsList.removeAll();
                if (weeksList != null) {
                    for (UserProgramScheduleWeek weeksItem : weeksList) {
                        Long cacheItemIndexweeks = cache.get(weeksItem);
                        if (cacheItemIndexweeks == null) {
                            cacheItemIndexweeks = UserProgramScheduleWeekRealmProxy.insertOrUpdate(realm, weeksItem, cache);
                        }
                        weeksOsList.addRow(cacheItemIndexweeks);
                    }
                }
            }
        }
    }

    /**
     * Puts realm, row and column info into the thread-local context only for the duration of the
     * constructor call.
     */
    static UserProgramScheduleRealmProxy createProxy(
            final BaseRealm realm,
            final Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are not accepted and no fields are excluded, so setters called during
        // construction write nothing to the row.
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(UserProgramSchedule.class),
                false, Collections.<String>emptyList());
        final UserProgramScheduleRealmProxy obj = new UserProgramScheduleRealmProxy();
        // Cleared right away so a later proxy built on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Takes the column info, realm and row for this proxy from the thread-local object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first injection.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (UserProgramScheduleColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<UserProgramSchedule>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Two proxies are equal only when they share Realm path, frozen state, Realm version, table
     * name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserProgramScheduleRealmProxy object = (UserProgramScheduleRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = object.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different Realm versions, for example a frozen snapshot and a
        // live object, compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = object.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == object.proxyState.getRow$realm().getObjectKey();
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
    public int realmGet$totalDays() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit value, narrowed here to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalDaysIndex);
    }

    @Override
    public RealmList<UserProgramScheduleWeek> realmGet$weeks() {
        proxyState.getRealm$realm().checkIfValid();
        if (weeks != null) {
            return weeks;
        }
        // Only the first call builds the wrapper; the native list is live, so later changes to the
        // row show up through the cached RealmList.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weeksIndex);
        weeks = new RealmList<UserProgramScheduleWeek>(UserProgramScheduleWeek.class, osList, proxyState.getRealm$realm());
        return weeks;
    }

    @Override
    public void realmSet$totalDays(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalDaysIndex, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.totalDaysIndex, row.getObjectKey(), value, true);
    }

    @Override
    public void realmSet$weeks(RealmList<UserProgramScheduleWeek> value) {
        /**
         * If this field is being initialized and shouldn't set any value at this particular time - return and wait
         * until it can be set.
         */
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("weeks")) {
                return;
            }
            // An unmanaged list passed during construction is rebuilt so that each unmanaged week
            // is first copied into this Realm. Null entries and already managed weeks are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<UserProgramScheduleWeek> managedList = new RealmList<UserProgramScheduleWeek>();
                Iterator<UserProgramScheduleWeek> objectIterator = value.iterator();
                while (objectIterator.hasNext()) {
                    UserProgramScheduleWeek linkedObject = objectIterator.next();
                    if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
                        managedList.add(linkedObject);
                    } else {
                        managedList.add(realm.copyToRealm(linkedObject));
                    }
                }
                value = managedList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weeksIndex);
        // Example: old list of 3 and new list of 3 means three setRow calls; a new list of 2
        // clears the list and makes two addRow calls.
        int objects = (value != null) ? value.size() : 0;
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every element must pass checkValidObject before the cast to RealmObjectProxy
                // reads its row key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty instead of setting it to null.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Reads nothing from a deleted or closed object. Weeks are shown by count only, for
        // example "UserProgramSchedule =
        // proxy[{totalDays:30},{weeks:RealmList<UserProgramScheduleWeek>[4]}]".
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("UserProgramSchedule = proxy[");
        stringBuilder.append("{totalDays:");
        stringBuilder.append(realmGet$totalDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weeks:");
        stringBuilder.append("RealmList<UserProgramScheduleWeek>[").append(realmGet$weeks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same name as TableNameHolder.TABLE_NAME and as the schema built in
     * buildExpectedSchemaInfo.
     */
    public static String getTableName() {
        return "UserProgramSchedule";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class TableNameHolder {
        public static final String TABLE_NAME = "UserProgramSchedule";
    }
}
