/*
 * Maps UserProperty objects onto a Realm table with the columns id, createdAt, updatedAt and key,
 * plus a properties list that links StoryPropertyItem rows. copyOrUpdate chooses between two
 * paths: copy builds a new row with OsObjectBuilder, and update rewrites the row that already
 * holds the same id. insert, insertOrUpdate and their list forms write through native Table calls
 * and return row indices instead of proxies. The JSON factories and createDetachedCopy lead into
 * or out of these paths, recursing into StoryPropertyItemProxy for each list item with one shared
 * cache map, so shared or cyclic items are handled once. Proxies are constructed while
 * BaseRealm.objectContext holds their row and column info, and realm$injectObjectContext copies
 * those values into each proxy's fields.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.stories.StoryPropertyItem;
import com.allarix.models.stories.UserProperty;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass whose realmGet$ and realmSet$ overrides replace plain field access with reads and
 * writes on the Row from proxyState.g(), addressed by the column indices in columnInfo.
 */
@SuppressWarnings("all")
public class UserPropertyProxy extends UserProperty implements RealmObjectProxy, UserPropertyRealmInterface {

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchema();
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them from
     * BaseRealm.objectContext, and every accessor dereferences both, so accessors only work on a
     * proxy that has been through that step.
     */
    private UserPropertyColumnInfo columnInfo;
    private ProxyState<UserProperty> proxyState;
    /**
     * Wrapper for the properties list, created on the first realmGet$properties call and returned
     * unchanged afterwards, so all callers of one proxy share a single RealmList instance.
     */
    private RealmList<StoryPropertyItem> propertiesRealmList;

    /**
     * Column indices of the five UserProperty fields, resolved by field name from the schema so
     * that the accessors and writers can address columns by index.
     */
    @SuppressWarnings("unused")
    static final class UserPropertyColumnInfo extends ColumnInfo {
        long idIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long propertiesIndex;
        long keyIndex;

        /**
         * Looks up each index in the "UserProperty" entry of the schema; the 5 passed to super
         * matches the five addColumnDetails calls, so adding a field means changing both.
         */
        UserPropertyColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserProperty");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.propertiesIndex = addColumnDetails("properties", "properties", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; copy(src, this) fills in the five indices only
         * after the superclass constructor has run.
         */
        UserPropertyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserPropertyColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserPropertyColumnInfo src = (UserPropertyColumnInfo) rawSrc;
            final UserPropertyColumnInfo dst = (UserPropertyColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.propertiesIndex = src.propertiesIndex;
            dst.keyIndex = src.keyIndex;
        }
    }

    UserPropertyProxy() {
        proxyState.p();
    }

    private static final String EMPTY = "";

    @SuppressWarnings("cast")
    public static UserProperty createDetachedCopy(UserProperty realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth beyond maxDepth, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
                return null;
        }
        CacheData<RealmModel> cacheData = cache.get(realmObject);
        UserProperty unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new UserProperty();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is returned as it is. When
            // it is reached at a shallower depth than before, the same copy is refilled and
            // minDepth is lowered, because the shallower visit can follow links further. Example:
            // first seen at depth 2 with maxDepth 2, its list is null; seen again at depth 0, the
            // list gets filled.
            if (currentDepth >= cacheData.minDepth) {
                return (UserProperty)cacheData.object;
            }
            unmanagedObject = (UserProperty) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        // Deep copy of properties
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$properties(null);
        } else {
            RealmList<StoryPropertyItem> managedpropertiesList = realmObject.realmGet$properties();
            // The new list is attached before it is filled, and each item is copied one level
            // deeper. Example: with currentDepth 0 and maxDepth 1, the items are copied at depth
            // 1, where their own links hit the limit.
            RealmList<StoryPropertyItem> unmanagedpropertiesList = new RealmList<StoryPropertyItem>();
            unmanagedObject.realmSet$properties(unmanagedpropertiesList);
            int nextDepth = currentDepth + 1;
            int size = managedpropertiesList.size();
            for (int i = 0; i < size; i++) {
                StoryPropertyItem item = StoryPropertyItemProxy.createDetachedCopy(managedpropertiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpropertiesList.add(item);
            }
        }
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static UserProperty copyOrUpdate(Realm realm, UserPropertyColumnInfo columnInfo, UserProperty object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that are proxies, are not frozen and have a non-null proxyState.f() are
        // checked here; all others, including plain unmanaged UserProperty instances, go on to the
        // cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            // A mismatch in the d field of the two realms throws before anything is written;
            // matching z1() values then mean the object needs no copy.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache maps source objects to proxies already made in this operation, so an item
        // reachable twice, or through a cycle, is copied only once.
        if (cachedRealmObject != null) {
            return (UserProperty) cachedRealmObject;
        }

        UserProperty realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // The lookup uses columnInfo.idIndex as the primary key column, the same index that
            // copy and update write the id into.
            Table table = realm.l4(UserProperty.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            // Table.NO_MATCH from the id lookup turns canUpdate off, so an update request for an
            // unknown id falls through to copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is constructed while objectContext holds that
                    // row and the column info; the finally block calls objectContext.a() even if
                    // construction throws.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserPropertyProxy();
                    // The proxy is cached before update runs, so list items that refer back to
                    // this source resolve to it instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy. The update flag is passed only to
     * the recursive copyOrUpdate of list items, so items may be updated by id while this object
     * itself always goes through builder.t4().
     */
    public static UserProperty copy(Realm realm, UserPropertyColumnInfo columnInfo, UserProperty newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its existing proxy, so repeated
        // references produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProperty) cachedRealmObject;
        }

        Table table = realm.l4(UserProperty.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.n3(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.n3(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        // key is added together with the other scalar fields; the properties column is left out
        // here and filled only after the row exists, since list links need the new row.
        builder.l4(columnInfo.keyIndex, newObject.realmGet$key());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objects.
        UserPropertyProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<StoryPropertyItem> propertiesList = newObject.realmGet$properties();
        // A null source list leaves the new row's list as it was created. Otherwise the managed
        // list is cleared and refilled in source order, and each item is taken from the cache or
        // copied recursively with the same update flag and cache.
        if (propertiesList != null) {
            RealmList<StoryPropertyItem> propertiesRealmList = realmObjectCopy.realmGet$properties();
            propertiesRealmList.clear();
            for (int i = 0; i < propertiesList.size(); i++) {
                StoryPropertyItem propertiesItem = propertiesList.get(i);
                StoryPropertyItem cachepropertiesItem = (StoryPropertyItem) cache.get(propertiesItem);
                if (cachepropertiesItem != null) {
                    propertiesRealmList.add(cachepropertiesItem);
                } else {
                    propertiesRealmList.add(StoryPropertyItemProxy.copyOrUpdate(realm, (StoryPropertyItemProxy.StoryPropertyItemColumnInfo) realm.B1().j(StoryPropertyItem.class), propertiesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object with native Table calls and returns the row index used, without building a
     * proxy. A null createdAt, updatedAt or key is skipped instead of being written as null,
     * unlike insertOrUpdate.
     */
    public static long insert(Realm realm, UserProperty object, Map<RealmModel,Long> cache) {
        // When the object already belongs to this Realm's z1(), nothing is written and its current
        // proxyState.g().T() is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().T();
        }
        Table table = realm.l4(UserProperty.class);
        long tableNativePtr = table.getNativePtr();
        UserPropertyColumnInfo columnInfo = (UserPropertyColumnInfo) realm.B1().j(UserProperty.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // -1 means no row holds this id, so a row is created with the id as its primary key; any
        // other value means the found row is reused.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row index is cached before the list is processed, so an item that links back to this
        // object resolves to this row instead of being inserted again.
        cache.put(object, rowIndex);
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }
        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        }

        RealmList<StoryPropertyItem> propertiesList = object.realmGet$properties();
        if (propertiesList != null) {
            // Items are appended with m(...) in source order; an uncached item is first written
            // through StoryPropertyItemProxy.insert with the shared cache, which also records its
            // row for later duplicates.
            OsList propertiesOsList = new OsList(table.U(rowIndex), columnInfo.propertiesIndex);
            for (StoryPropertyItem propertiesItem : propertiesList) {
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = StoryPropertyItemProxy.insert(realm, propertiesItem, cache);
                }
                propertiesOsList.m(cacheItemIndexproperties);
            }
        }

        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same per-object steps as insert to each object from the iterator, with the
     * table, native pointer and column info looked up once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserProperty.class);
        long tableNativePtr = table.getNativePtr();
        UserPropertyColumnInfo columnInfo = (UserPropertyColumnInfo) realm.B1().j(UserProperty.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserProperty object = null;
        while (objects.hasNext()) {
            object = (UserProperty) objects.next();
            // Objects already in the cache, such as duplicates earlier in the iterator or items
            // written through another object's list, are skipped, so each one is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already in this Realm are only recorded in the cache with their existing row
            // index, so later links to them still resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().T());
                continue;
            }
            Object primaryKeyValue = object.realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
            }
            java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
            }

            RealmList<StoryPropertyItem> propertiesList = object.realmGet$properties();
            if (propertiesList != null) {
                OsList propertiesOsList = new OsList(table.U(rowIndex), columnInfo.propertiesIndex);
                for (StoryPropertyItem propertiesItem : propertiesList) {
                    Long cacheItemIndexproperties = cache.get(propertiesItem);
                    if (cacheItemIndexproperties == null) {
                        cacheItemIndexproperties = StoryPropertyItemProxy.insert(realm, propertiesItem, cache);
                    }
                    propertiesOsList.m(cacheItemIndexproperties);
                }
            }

            String realmGet$key = object.realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
            }
        }
    }

    /**
     * Like insert, but overwrites every column of the row found by id. A null date or key is
     * written as null, and the properties list is made to match the source, so values from an
     * earlier write do not survive.
     */
    public static long insertOrUpdate(Realm realm, UserProperty object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().T();
        }
        Table table = realm.l4(UserProperty.class);
        long tableNativePtr = table.getNativePtr();
        UserPropertyColumnInfo columnInfo = (UserPropertyColumnInfo) realm.B1().j(UserProperty.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }

        OsList propertiesOsList = new OsList(table.U(rowIndex), columnInfo.propertiesIndex);
        RealmList<StoryPropertyItem> propertiesList = object.realmGet$properties();
        // Example: a stored list of 3 and a source list of 2 take the else branch, while a source
        // of 2 over a stored 2 overwrites positions 0 and 1 in place with d0.
        if (propertiesList != null && propertiesList.size() == propertiesOsList.g0()) {
            // For lists of equal lengths we're able to just update the list.
            int objects = propertiesList.size();
            for (int i = 0; i < objects; i++) {
                StoryPropertyItem propertiesItem = propertiesList.get(i);
                Long cacheItemIndexproperties = cache.get(propertiesItem);
                if (cacheItemIndexproperties == null) {
                    cacheItemIndexproperties = StoryPropertyItemProxy.insertOrUpdate(realm, propertiesItem, cache);
                }
                propertiesOsList.d0(i, cacheItemIndexproperties);
            }
        } else {
            // In this branch P() runs first and then each item is appended with m(...); a null
            // source list stops after P().
            propertiesOsList.P();
            if (propertiesList != null) {
                for (StoryPropertyItem propertiesItem : propertiesList) {
                    Long cacheItemIndexproperties = cache.get(propertiesItem);
                    if (cacheItemIndexproperties == null) {
                        cacheItemIndexproperties = StoryPropertyItemProxy.insertOrUpdate(realm, propertiesItem, cache);
                    }
                    propertiesOsList.m(cacheItemIndexproperties);
                }
            }
        }

        // Unlike insert, a null key is written as null here, replacing any value stored by an
        // earlier write.
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. Objects already in the cache
     * are skipped, so an object that appears twice is written only at its first occurrence.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserProperty.class);
        long tableNativePtr = table.getNativePtr();
        UserPropertyColumnInfo columnInfo = (UserPropertyColumnInfo) realm.B1().j(UserProperty.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserProperty object = null;
        while (objects.hasNext()) {
            object = (UserProperty) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().T());
                continue;
            }
            long rowIndex = -1;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            java.util.Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
            java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
            }

            OsList propertiesOsList = new OsList(table.U(rowIndex), columnInfo.propertiesIndex);
            RealmList<StoryPropertyItem> propertiesList = object.realmGet$properties();
            if (propertiesList != null && propertiesList.size() == propertiesOsList.g0()) {
                // For lists of equal lengths we're able to just update the list.
                int size = propertiesList.size();
                for (int i = 0; i < size; i++) {
                    StoryPropertyItem propertiesItem = propertiesList.get(i);
                    Long cacheItemIndexproperties = cache.get(propertiesItem);
                    if (cacheItemIndexproperties == null) {
                        cacheItemIndexproperties = StoryPropertyItemProxy.insertOrUpdate(realm, propertiesItem, cache);
                    }
                    propertiesOsList.d0(i, cacheItemIndexproperties);
                }
            } else {
                propertiesOsList.P();
                if (propertiesList != null) {
                    for (StoryPropertyItem propertiesItem : propertiesList) {
                        Long cacheItemIndexproperties = cache.get(propertiesItem);
                        if (cacheItemIndexproperties == null) {
                            cacheItemIndexproperties = StoryPropertyItemProxy.insertOrUpdate(realm, propertiesItem, cache);
                        }
                        propertiesOsList.m(cacheItemIndexproperties);
                    }
                }
            }

            String realmGet$key = object.realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds or updates a managed UserProperty from a JSONObject. Only keys present in the JSON
     * are written, so absent keys leave an existing row's columns as they were.
     */
    public static UserProperty createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        UserPropertyProxy obj = null;
        if (update) {
            Table table = realm.l4(UserProperty.class);
            long pkColumnIndex = ((UserPropertyColumnInfo) realm.B1().j(UserProperty.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup and leaves rowIndex at Table.NO_MATCH, so the
            // creation path below runs even when update is true.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // A found row gets a proxy constructed under objectContext, with objectContext.a() in
            // the finally block; each field present in the JSON is then written onto that existing
            // row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserProperty.class), false, Collections.<String> emptyList());
                    obj = new UserPropertyProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // When no existing row is used, "properties" is added to excludeFields if the JSON has
            // that key, and this list is passed to realm.N3 together with the id.
            if (json.has("properties")) {
                excludeFields.add("properties");
            }
            // A missing "id" key throws IllegalArgumentException, while a JSON null id is passed
            // on as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (UserPropertyProxy) realm.N3(UserProperty.class, null, true, excludeFields);
                } else {
                    obj = (UserPropertyProxy) realm.N3(UserProperty.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds since the epoch, so 0 gives the epoch instant itself.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(io.realm.internal.android.JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(io.realm.internal.android.JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("properties")) {
            if (json.isNull("properties")) {
                obj.realmSet$properties(null);
            } else {
                // A non-null array replaces the list contents: the list is cleared, then each
                // element is built by StoryPropertyItemProxy.createOrUpdateUsingJsonObject with
                // the same update flag and appended in array order.
                obj.realmGet$properties().clear();
                JSONArray array = json.getJSONArray("properties");
                for (int i = 0; i < array.length(); i++) {
                    StoryPropertyItem item = StoryPropertyItemProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$properties().add(item);
                }
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.realmSet$key(null);
            } else {
                obj.realmSet$key((String) json.getString("key"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged UserProperty, then passes it to
     * realm.copyToRealmOrUpdate, so a row with the same id is updated instead of duplicated. Keys
     * other than the five fields are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserProperty createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        UserProperty obj = new UserProperty();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id throws after its value is skipped; a missing id is only detected after
                // the whole object has been read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative numeric timestamp is read but ignored, leaving the field unset:
                    // -5 skips the assignment, while 0 sets the epoch instant.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(io.realm.internal.android.JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(io.realm.internal.android.JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("properties")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$properties(null);
                } else {
                    // A fresh list is set before the array is read; each element is parsed from
                    // the same reader by StoryPropertyItemProxy.createUsingJsonStream and appended
                    // in order, and endArray then moves the reader past the array.
                    obj.realmSet$properties(new RealmList<StoryPropertyItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StoryPropertyItem item = StoryPropertyItemProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$properties().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$key(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the reader has already moved past this object when
        // the call throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The id is already set on obj by this point, since any input without one was rejected
        // above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The constructor runs between objectContext.g(...) and objectContext.a(), and
     * realm$injectObjectContext reads the proxy's column info and state from that same
     * objectContext.
     */
    static UserPropertyProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.B1().j(UserProperty.class), false, Collections.<String> emptyList());
        UserPropertyProxy obj = new UserPropertyProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites the row behind realmObject with every field of newObject and returns realmObject
     * itself. A null source list is written as an empty list, and list items that are not in the
     * cache go through copyOrUpdate with update set to true, whatever flag the caller used.
     */
    static UserProperty update(Realm realm, UserPropertyColumnInfo columnInfo, UserProperty realmObject, UserProperty newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(UserProperty.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.n3(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.n3(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        // Link the properties list, copying uncached items into the Realm
        RealmList<StoryPropertyItem> propertiesList = newObject.realmGet$properties();
        if (propertiesList != null) {
            RealmList<StoryPropertyItem> propertiesManagedCopy = new RealmList<StoryPropertyItem>();
            for (int i = 0; i < propertiesList.size(); i++) {
                StoryPropertyItem propertiesItem = propertiesList.get(i);
                StoryPropertyItem cachepropertiesItem = (StoryPropertyItem) cache.get(propertiesItem);
                if (cachepropertiesItem != null) {
                    propertiesManagedCopy.add(cachepropertiesItem);
                } else {
                    propertiesManagedCopy.add(StoryPropertyItemProxy.copyOrUpdate(realm, (StoryPropertyItemProxy.StoryPropertyItemColumnInfo) realm.B1().j(StoryPropertyItem.class), propertiesItem, true, cache, flags));
                }
            }
            // All items are resolved to managed objects first and then handed to builder.b4 as one
            // list; builder.w4() is the last call on the builder before returning.
            builder.b4(columnInfo.propertiesIndex, propertiesManagedCopy);
        } else {
            builder.b4(columnInfo.propertiesIndex, new RealmList<StoryPropertyItem>());
        }
        builder.l4(columnInfo.keyIndex, newObject.realmGet$key());

        builder.w4();
        return realmObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Declares the schema this proxy expects, with the same five field names used by
        // UserPropertyColumnInfo; properties is declared as a LIST that links to
        // "StoryPropertyItem".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserProperty", false, 5, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "createdAt", RealmFieldType.DATE, false, true, false);
        builder.d("", "updatedAt", RealmFieldType.DATE, false, true, false);
        builder.b("", "properties", RealmFieldType.LIST, "StoryPropertyItem");
        builder.d("", "key", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new UserPropertyColumnInfo from the given schema, so the schema must
     * contain a "UserProperty" entry.
     */
    public static UserPropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserPropertyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserProperty";
    }

    /**
     * A non-null proxyState means the context was already injected, so a second call returns
     * without replacing columnInfo or proxyState.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (UserPropertyColumnInfo) objectContext.c();
        proxyState = new ProxyState<UserProperty>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        UserPropertyProxy aUserProperty = (UserPropertyProxy)o;

        // The realm-level checks run first; the table name and row index are compared only once
        // both realms match.
        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserProperty.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserProperty.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aUserProperty.proxyState.g().T()) return false;

        return true;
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
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProperty = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        // The list is shown only by its size, for example "RealmList<StoryPropertyItem>[3]", and
        // not by its items.
        stringBuilder.append("RealmList<StoryPropertyItem>[").append(realmGet$properties().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Neither branch writes the column: when proxyState.i() holds the call returns quietly,
        // and otherwise RealmException is thrown.
        if (proxyState.i()) {
            // Primary Key 'id' cannot be changed after object was created.
            return;
        } else {
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.f().I();
        // A null cell is reported as null before G(...) is called, so G(...) is only reached for a
        // set value.
        if (proxyState.g().i(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        // When proxyState.i() holds, nothing is written while proxyState.d() is false; otherwise
        // the value goes through row.c() with row.T(). In the other branch the value is written on
        // the row itself. In both branches null is written with a separate null call instead of as
        // a Date.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.createdAtIndex, row.T(), true);
                return;
            }
            row.c().n0(columnInfo.createdAtIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.createdAtIndex);
                return;
            }
            proxyState.g().u(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public Date realmGet$updatedAt() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        // Same branching as realmSet$createdAt, applied to the updatedAt column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.updatedAtIndex, row.T(), true);
                return;
            }
            row.c().n0(columnInfo.updatedAtIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.updatedAtIndex);
                return;
            }
            proxyState.g().u(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public RealmList<StoryPropertyItem> realmGet$properties() {
        proxyState.f().I();
        // Returns the wrapper cached by an earlier call; the first call wraps the OsList from
        // F(...) for StoryPropertyItem and keeps it in propertiesRealmList.
        if (propertiesRealmList != null) {
            return propertiesRealmList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.propertiesIndex);
            propertiesRealmList = new RealmList<StoryPropertyItem>(StoryPropertyItem.class, osList, proxyState.f());
            return propertiesRealmList;
        }
    }

    @Override
    public void realmSet$properties(RealmList<StoryPropertyItem> value) {
        // In this branch nothing is written while proxyState.d() is false, or while proxyState.e()
        // contains the name "properties".
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("properties")) {
                return;
            }
            // When proxyState.i() holds, an unmanaged list is rebuilt so every element belongs to
            // this Realm. Null entries and already managed items are kept as they are. Other items
            // are copied in with realm.copyToRealm before linking.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<StoryPropertyItem> original = value;
                value = new RealmList<StoryPropertyItem>();
                for (StoryPropertyItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Each element is passed to proxyState.c(...) and then cast to RealmObjectProxy to read
        // its row index, so every element that reaches these loops must be a proxy.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.propertiesIndex);
        int objects = (value != null) ? value.size() : 0;
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, each element is set in place.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().T());
            }
            return;
        }

        // Lists of other lengths, and a null value, go through osList.P() first; a null value ends
        // there, and otherwise the items are appended in order. Example: a stored list of 3 and a
        // new list of 2 take this path.
        osList.P();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().T());
        }
    }

    @Override
    public String realmGet$key() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // Same branching as the date setters, with non-null strings written through x0 in the
        // first branch and a(...) in the second.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.keyIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.keyIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.keyIndex);
                return;
            }
            proxyState.g().a(columnInfo.keyIndex, value);
        }
    }

    // Name of the class as stored in the schema.
    public static final class Names {
        /**
         * Matches getSimpleClassName, the schema builder and the lookup in UserPropertyColumnInfo,
         * so a rename has to change every one of these strings.
         */
        public static final String CLASS_NAME = "UserProperty";
    }
}
