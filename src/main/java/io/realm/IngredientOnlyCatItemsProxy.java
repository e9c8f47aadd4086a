/*
 * Binds the IngredientOnlyCatItems model to a Realm table that has an integer primary key id and a
 * link list of IngredientItems, so reads and writes on a managed instance go straight to the
 * stored row. A proxy is only built while the thread's BaseRealm object context holds a realm, a
 * row and column info; initProxy copies these into a ProxyState that every accessor then uses.
 * Static entry points copy unmanaged objects in (copyOrUpdate, copy, update), import JSON, bulk
 * insert rows and make detached copies. Each passes an identity cache down into the matching
 * IngredientItemsProxy methods, so shared or cyclic items are written or copied once. Column
 * indexes come from IngredientOnlyCatItemsColumnInfo, resolved against the schema that
 * createExpectedObjectSchemaInfo describes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.IngredientOnlyCatItems;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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

public class IngredientOnlyCatItemsProxy extends IngredientOnlyCatItems
        implements RealmObjectProxy, IngredientOnlyCatItemsRealmProxyInterface {

    /**
     * Holds the column indexes of the two persisted properties, looked up by name in the live
     * schema, so accessors can address cells by index instead of by name.
     */
    static final class IngredientOnlyCatItemsColumnInfo extends ColumnInfo {
        long idIndex;
        long ingredientsIndex;

        IngredientOnlyCatItemsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the column count and must match the number of addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IngredientOnlyCatItems");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.ingredientsIndex = addColumnDetails("ingredients", "ingredients", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the mutable flag goes to the base class, then the
         * two indexes are copied field by field.
         */
        IngredientOnlyCatItemsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IngredientOnlyCatItemsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IngredientOnlyCatItemsColumnInfo src = (IngredientOnlyCatItemsColumnInfo) rawSrc;
            final IngredientOnlyCatItemsColumnInfo dst = (IngredientOnlyCatItemsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.ingredientsIndex = src.ingredientsIndex;
        }
    }

    /**
     * Set once by initProxy and then shared by every accessor; it carries the realm, the row, and
     * the construction and default-value flags.
     */
    private ProxyState<IngredientOnlyCatItems> proxyState;
    private IngredientOnlyCatItemsColumnInfo columnInfo;
    /**
     * Cached wrapper around the row's link list, built on first read by realmGet$ingredients and
     * reused afterwards.
     */
    private RealmList<IngredientItems> ingredients;

    /**
     * proxyState must already be non-null when this body runs, so initProxy has to have run first;
     * callers fill the thread's object context before constructing and clear it afterwards.
     */
    IngredientOnlyCatItemsProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxy() {
        // Runs at most once per instance: a second call sees proxyState set and leaves the bound
        // row unchanged.
        if (proxyState != null) {
            return;
        }
        // Everything comes from the per-thread context, which newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject set just before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (IngredientOnlyCatItemsColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<IngredientOnlyCatItems>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // The realm is checked before every read so that a closed or invalid realm fails here
        // rather than at the row.
        proxyState.getRealm().checkIfValid();
        // The cell holds a long; the cast narrows it to the int that the model exposes.
        return (int)proxyState.getRow().getLong(columnInfo.idIndex);
    }

    public void realmSet$id(int value) {
        // While the model constructor assigns defaults, the primary key default is dropped,
        // because the row was already created with its id.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction every call fails: after the validity check it always throws, so the
        // id of a managed object stays fixed.
        proxyState.getRealm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<IngredientItems> realmGet$ingredients() {
        proxyState.getRealm().checkIfValid();
        // use the cached value if available
        if (ingredients != null) {
            return ingredients;
        } else {
            // Built once per proxy; later calls return the same RealmList, which stays backed by
            // the live list in the row.
            OsList osList = proxyState.getRow().getModelList(columnInfo.ingredientsIndex);
            ingredients = new RealmList<IngredientItems>(IngredientItems.class, osList, proxyState.getRealm());
            return ingredients;
        }
    }

    public void realmSet$ingredients(RealmList<IngredientItems> value) {
        // These checks only apply while the constructor assigns defaults. A default is skipped
        // when the context disallows defaults or lists "ingredients" as excluded, which
        // createOrUpdateUsingJsonObject does when the JSON supplies the list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            if (proxyState.getExcludeFields().contains("ingredients")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final RealmList<IngredientItems> original = value;
                value = new RealmList<IngredientItems>();
                // Null entries and already managed items are kept as they are, and each unmanaged
                // item is copied in with copyToRealm. The rebuilt list therefore holds only
                // managed objects or nulls, in the original order.
                for (IngredientItems item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getModelList(columnInfo.ingredientsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IngredientItems linkedObject = value.get(i);
                // Each element is checked with checkValidObject before its key is read; the cast
                // to RealmObjectProxy on the next line needs a managed element.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getObjectKey());
            }
        } else {
            // For unequal lengths or null the stored list is emptied first, so null leaves an
            // empty list rather than a null field. Example: with 3 stored keys and 5 given items,
            // the list is cleared and 5 keys are appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IngredientItems linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static IngredientOnlyCatItemsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IngredientOnlyCatItemsColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "IngredientOnlyCatItems";
    }

    /**
     * Sets the thread context for the constructor to read, with defaults not accepted and no
     * excluded fields, then clears it so a later construction cannot pick up this row.
     */
    static IngredientOnlyCatItemsProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IngredientOnlyCatItems.class), false, Collections.<String> emptyList());
        IngredientOnlyCatItemsProxy obj = new IngredientOnlyCatItemsProxy();
        objectContext.clear();
        return obj;
    }

    public static IngredientOnlyCatItems copyOrUpdate(Realm realm, IngredientOnlyCatItemsColumnInfo columnInfo, IngredientOnlyCatItems object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object of the same realm file is returned unchanged and one owned by
        // another thread is rejected. Frozen objects, unmanaged ones and those from another file
        // go on to the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null) {
                final BaseRealm otherRealm = proxy.getProxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made in this same operation, so an
        // object reached twice, or through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IngredientOnlyCatItems) cachedRealmObject;
        }

        IngredientOnlyCatItemsProxy realmObject = null;
        boolean canUpdate = update;
        // With update the id decides: no row with this id drops canUpdate to false and the object
        // is copied as new. Otherwise a proxy for the existing row is cached before update runs,
        // so nested references back to this object resolve to it.
        if (canUpdate) {
            Table table = realm.getTable(IngredientOnlyCatItems.class);
            long rowIndex = table.findFirstLong(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The finally block clears the context even if construction throws, so a stale
                    // row never leaks into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new IngredientOnlyCatItemsProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static IngredientOnlyCatItems copy(Realm realm, IngredientOnlyCatItemsColumnInfo columnInfo, IngredientOnlyCatItems newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IngredientOnlyCatItems) cachedRealmObject;
        }

        Table table = realm.getTable(IngredientOnlyCatItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is the only plain column, and it has to be in the builder because createNewObject
        // creates the row keyed by it.
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        IngredientOnlyCatItemsProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list as created; otherwise the managed list is
        // cleared and refilled in source order.
        RealmList<IngredientItems> ingredientsUnmanagedList = newObject.realmGet$ingredients();
        if (ingredientsUnmanagedList != null) {
            RealmList<IngredientItems> ingredientsManagedList = managedCopy.realmGet$ingredients();
            ingredientsManagedList.clear();
            for (int i = 0; i < ingredientsUnmanagedList.size(); i++) {
                IngredientItems ingredientsUnmanagedItem = ingredientsUnmanagedList.get(i);
                // Items already copied in this operation are reused; others go through
                // IngredientItemsProxy.copyOrUpdate with the same update flag and cache.
                IngredientItems cacheitem = (IngredientItems) cache.get(ingredientsUnmanagedItem);
                if (cacheitem != null) {
                    ingredientsManagedList.add(cacheitem);
                } else {
                    ingredientsManagedList.add(IngredientItemsProxy.copyOrUpdate(realm, (IngredientItemsProxy.IngredientItemsColumnInfo) realm.getSchema().getColumnInfo(IngredientItems.class), ingredientsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    @SuppressWarnings("cast")
    public static IngredientOnlyCatItems createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "ingredients" is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        IngredientOnlyCatItemsProxy obj = null;
        // With update, an existing row is looked up by the JSON id; a null id leaves rowIndex at
        // NO_MATCH, so a new object is created below.
        if (update) {
            Table table = realm.getTable(IngredientOnlyCatItems.class);
            IngredientOnlyCatItemsColumnInfo columnInfo = (IngredientOnlyCatItemsColumnInfo) realm.getSchema().getColumnInfo(IngredientOnlyCatItems.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(IngredientOnlyCatItems.class), false, Collections.<String> emptyList());
                    obj = new IngredientOnlyCatItemsProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding "ingredients" keeps the constructor from writing a default list that the
            // JSON overwrites right after.
            if (json.has("ingredients")) {
                excludeFields.add("ingredients");
            }
            // The id key must be present even when null, and a missing key throws before any
            // object is created. Example: {"ingredients":[]} throws, while {"id":4} finds or
            // creates the object with id 4.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (IngredientOnlyCatItemsProxy) realm.createObjectInternal(IngredientOnlyCatItems.class, null, true, excludeFields);
                } else {
                    obj = (IngredientOnlyCatItemsProxy) realm.createObjectInternal(IngredientOnlyCatItems.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // When "ingredients" is absent the list is left as it is, so updating an existing row
        // keeps its current items.
        if (json.has("ingredients")) {
            // An explicit null empties the stored list through realmSet$ingredients. An array
            // replaces the list: it is cleared, then each element is imported with the same update
            // flag and appended in array order.
            if (json.isNull("ingredients")) {
                obj.realmSet$ingredients(null);
            } else {
                obj.realmGet$ingredients().clear();
                JSONArray array = json.getJSONArray("ingredients");
                for (int i = 0; i < array.length(); i++) {
                    IngredientItems item = IngredientItemsProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$ingredients().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static IngredientOnlyCatItems createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object from the stream and copies it into the realm only after the
        // whole object has been read and the id seen.
        boolean jsonHasPrimaryKey = false;
        final IngredientOnlyCatItems obj = new IngredientOnlyCatItems();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null id is consumed with skipValue before the throw, so the reader is already past
            // the value when the exception leaves.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("ingredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ingredients(null);
                } else {
                    // The list is replaced by a fresh one and filled with items read by
                    // IngredientItemsProxy.createUsingJsonStream in stream order; endArray must
                    // close the array before the next name.
                    obj.realmSet$ingredients(new RealmList<IngredientItems>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IngredientItems item = IngredientItemsProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$ingredients().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values of unknown names are skipped, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"ingredients":[]} reaches here with jsonHasPrimaryKey still false and throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm writes the object and its list items, so the result is managed even though
        // the parsing above touched no table.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes the object as a new row without building a proxy and returns its object key. A live
     * managed object already in this realm file returns its own key and nothing is written.
     */
    public static long insert(Realm realm, IngredientOnlyCatItems object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&
                !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy) object).getProxyState().getRealm() != null &&
                ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey();
        }
        Table table = realm.getTable(IngredientOnlyCatItems.class);
        long tableNativePtr = table.getNativePtr();
        IngredientOnlyCatItemsColumnInfo columnInfo = (IngredientOnlyCatItemsColumnInfo) realm.getSchema().getColumnInfo(IngredientOnlyCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A found row means the id is taken; insert raises a duplicate-key error rather than
        // overwriting, while insertOrUpdate reuses the row instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written, so an item that links back to this object
        // finds it in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<IngredientItems> ingredientsList = object.realmGet$ingredients();
        if (ingredientsList != null) {
            // Items are appended to the new row's list; cached items reuse their key and the rest
            // are written by IngredientItemsProxy.insert with the same cache.
            OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
            for (IngredientItems ingredientsItem : ingredientsList) {
                Long cacheitem = cache.get(ingredientsItem);
                if (cacheitem == null) {
                    cacheitem = IngredientItemsProxy.insert(realm, ingredientsItem, cache);
                }
                ingredientsOsList.addRow(cacheitem);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are resolved once, then each
     * object not yet cached is written as in the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IngredientOnlyCatItems.class);
        long tableNativePtr = table.getNativePtr();
        IngredientOnlyCatItemsColumnInfo columnInfo = (IngredientOnlyCatItemsColumnInfo) realm.getSchema().getColumnInfo(IngredientOnlyCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
        IngredientOnlyCatItems object = null;
        while (objects.hasNext()) {
            object = (IngredientOnlyCatItems) objects.next();
            // Objects already written earlier in this call or a nested call are skipped, so an
            // object listed twice gives one row and no duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy &&
                            !RealmObject.isFrozen(object) &&
                            ((RealmObjectProxy) object).getProxyState().getRealm() != null &&
                            ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm file are recorded under their own key and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<IngredientItems> ingredientsList = object.realmGet$ingredients();
                if (ingredientsList != null) {
                    OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
                    for (IngredientItems ingredientsItem : ingredientsList) {
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = IngredientItemsProxy.insert(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.addRow(cacheItemIndexingredients);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising a
     * duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, IngredientOnlyCatItems object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&
                !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy) object).getProxyState().getRealm() != null &&
                ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey();
        }
        Table table = realm.getTable(IngredientOnlyCatItems.class);
        long tableNativePtr = table.getNativePtr();
        IngredientOnlyCatItemsColumnInfo columnInfo = (IngredientOnlyCatItemsColumnInfo) realm.getSchema().getColumnInfo(IngredientOnlyCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        // The list is rewritten for new and existing rows alike, and a null source list ends up as
        // an empty stored list.
        OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
        RealmList<IngredientItems> ingredientsList = object.realmGet$ingredients();
        if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = ingredientsList.size();
            for (int i = 0; i < objectCount; i++) {
                IngredientItems ingredientsItem = ingredientsList.get(i);
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    // Uncached items go through IngredientItemsProxy.insertOrUpdate, so nested
                    // items are written with the same insert-or-update rule.
                    cacheItemIndexingredients = IngredientItemsProxy.insertOrUpdate(realm, ingredientsItem, cache);
                }
                ingredientsOsList.setRow(i, cacheItemIndexingredients);
            }
        } else {
            // Example: with 2 stored keys and 3 source items, the list is cleared and 3 keys are
            // appended in source order.
            ingredientsOsList.removeAll();
            if (ingredientsList != null) {
                for (IngredientItems ingredientsItem : ingredientsList) {
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = IngredientItemsProxy.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.addRow(cacheItemIndexingredients);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table and key column are resolved once, and objects already
     * in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IngredientOnlyCatItems.class);
        long tableNativePtr = table.getNativePtr();
        IngredientOnlyCatItemsColumnInfo columnInfo = (IngredientOnlyCatItemsColumnInfo) realm.getSchema().getColumnInfo(IngredientOnlyCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
        IngredientOnlyCatItems object = null;
        while (objects.hasNext()) {
            object = (IngredientOnlyCatItems) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy &&
                            !RealmObject.isFrozen(object) &&
                            ((RealmObjectProxy) object).getProxyState().getRealm() != null &&
                            ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
                RealmList<IngredientItems> ingredientsList = object.realmGet$ingredients();
                // Equal lengths overwrite slot by slot as in the single-object version, so a list
                // written back onto its own row keeps its items.
                if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.size()) {
                    int objectCount = ingredientsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        IngredientItems ingredientsItem = ingredientsList.get(i);
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = IngredientItemsProxy.insertOrUpdate(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.setRow(i, cacheItemIndexingredients);
                    }
                } else {
                    ingredientsOsList.removeAll();
                    if (ingredientsList != null) {
                        for (IngredientItems ingredientsItem : ingredientsList) {
                            Long cacheItemIndexingredients = cache.get(ingredientsItem);
                            if (cacheItemIndexingredients == null) {
                                cacheItemIndexingredients = IngredientItemsProxy.insertOrUpdate(realm, ingredientsItem, cache);
                            }
                            ingredientsOsList.addRow(cacheItemIndexingredients);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into plain unmanaged objects down to maxDepth link levels, and
     * returns null past that depth or for null input.
     */
    public static IngredientOnlyCatItems createDetachedCopy(IngredientOnlyCatItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers the shallowest depth each source was copied at. Example: with
        // maxDepth 3, an object first met at depth 3 gets no list; met again at depth 1, the same
        // instance is refilled and its items are copied at depth 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IngredientOnlyCatItems unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IngredientOnlyCatItems();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IngredientOnlyCatItems)cachedObject.object;
            }
            unmanagedObject = (IngredientOnlyCatItems) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of ingredients
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is set to null rather than copied; for example,
            // with maxDepth 0 the result carries only the id.
            unmanagedObject.realmSet$ingredients(null);
        } else {
            RealmList<IngredientItems> managedingredientsList = realmObject.realmGet$ingredients();
            RealmList<IngredientItems> unmanagedingredientsList = new RealmList<IngredientItems>();
            unmanagedObject.realmSet$ingredients(unmanagedingredientsList);
            // Each item is copied one level deeper using the same cache, so an item reached twice
            // maps to one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedingredientsList.size();
            for (int i = 0; i < size; i++) {
                IngredientItems item = IngredientItemsProxy.createDetachedCopy(managedingredientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedingredientsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the values of newObject in one builder
     * write and returns realmObject itself, not a new proxy.
     */
    static IngredientOnlyCatItems update(Realm realm, IngredientOnlyCatItemsColumnInfo columnInfo, IngredientOnlyCatItems realmObject, IngredientOnlyCatItems newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(IngredientOnlyCatItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());

        // Add all ref-types where the "ref-object" is new or a copy, otherwise pass previous ref
        {
            RealmList<IngredientItems> ingredientsList = newObject.realmGet$ingredients();
            // Each item becomes a managed object, either taken from the cache or passed to
            // IngredientItemsProxy.copyOrUpdate with update forced to true. A null source list is
            // written as an empty list, so the stored list is always replaced.
            if (ingredientsList != null) {
                RealmList<IngredientItems> ingredientsManagedCopy = new RealmList<IngredientItems>();
                for (int i = 0; i < ingredientsList.size(); i++) {
                    IngredientItems ingredientsItem = ingredientsList.get(i);
                    IngredientItems cacheitem = (IngredientItems) cache.get(ingredientsItem);
                    if (cacheitem != null) {
                        ingredientsManagedCopy.add(cacheitem);
                    } else {
                        ingredientsManagedCopy.add(IngredientItemsProxy.copyOrUpdate(realm, (IngredientItemsProxy.IngredientItemsColumnInfo) realm.getSchema().getColumnInfo(IngredientItems.class), ingredientsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.ingredientsIndex, ingredientsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.ingredientsIndex, new RealmList<IngredientItems>());
            }
        }

        // Nothing reaches the row until this call, which applies every column collected above at
        // once.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share the realm file path, frozen state, realm
        // version, table name and object key; the same row read from a live and a frozen realm is
        // not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IngredientOnlyCatItemsProxy aIngredientOnlyCatItems = (IngredientOnlyCatItemsProxy) o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = aIngredientOnlyCatItems.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aIngredientOnlyCatItems.proxyState.getRow().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow().getObjectKey() != aIngredientOnlyCatItems.proxyState.getRow().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Only the path, table name and key feed the hash, and equals requires all three to match,
        // so equal proxies hash alike.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; example: for key 5 the term is 5, added to 31 times
        // the hash of the path and table name.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Example output for a valid object: IngredientOnlyCatItems =
        // proxy[{id:7},{ingredients:RealmList<IngredientItems>[2]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IngredientOnlyCatItems = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredients:");
        // The list is shown only by its size, not by its items.
        stringBuilder.append("RealmList<IngredientItems>[").append(realmGet$ingredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Passed as the public name for the class and both properties in the schema below.
     */
    private static final String NO_PUBLIC_NAME = "";

    /**
     * Built once at class load; getExpectedObjectSchemaInfo hands out this instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_PUBLIC_NAME, "IngredientOnlyCatItems", false, 2, 0);
        // The id column is declared as the primary key and required, which matches the fixed id in
        // realmSet$id and the rejection of a null id when streaming JSON.
        builder.addPersistedProperty(NO_PUBLIC_NAME, "id", RealmFieldType.INTEGER, true, false, true);
        // The ingredients property is a list of links to the IngredientItems table, so that class
        // has to be in the same schema.
        builder.addPersistedLinkProperty(NO_PUBLIC_NAME, "ingredients", RealmFieldType.LIST, "IngredientItems");
        return builder.build();
    }

    /**
     * Holds the internal class name, which is the same string getTableName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IngredientOnlyCatItems";
    }
}
