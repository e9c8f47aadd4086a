/*
 * Maps ShoppingListItem objects onto a Realm table that has two list columns: a string list of
 * selected dates and a link list of ShoppingDayIngredients rows. A proxy is bound to its row
 * through the thread's object context. newProxy fills that context, and initProxy reads it during
 * construction; after that, the getters and setters read and write the row's lists and cache the
 * Java list wrappers. Static helpers build objects from a JSON object or stream, and copy
 * unmanaged graphs into a Realm through copyOrUpdate and then copy. Other helpers bulk-insert rows
 * through insert, insertOrUpdate and their list forms, or make detached unmanaged copies to a
 * bounded depth. Each bulk helper shares one identity cache map across its recursion.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.ShoppingDayIngredients;
import com.allarix.models.recipes.ShoppingListItem;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.annotation.TargetApi;

/**
 * Managed form of ShoppingListItem. Every field access goes through proxyState and the column keys
 * in columnInfo, instead of through Java fields.
 */
@SuppressWarnings("all")
public class ShoppingListItemRealmProxy extends ShoppingListItem
        implements RealmObjectProxy, ShoppingListItemRealmInterface {

    /**
     * Holds the column keys of the two persisted fields, looked up by name in the schema. The copy
     * constructor and the two copy methods let the base class produce mutable or immutable
     * duplicates with the same keys.
     */
    static final class ShoppingListItemColumnInfo extends ColumnInfo {
        long selectedDatesIndex;
        long selectedIngredientsIndex;

        ShoppingListItemColumnInfo(OsSchemaInfo schemaInfo) {
            // A capacity of two matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShoppingListItem");
            // Registers the field under the same name on both sides and keeps the returned column
            // key for later row access.
            this.selectedDatesIndex = addColumnDetails("selectedDates", "selectedDates", objectSchemaInfo);
            this.selectedIngredientsIndex = addColumnDetails("selectedIngredients", "selectedIngredients", objectSchemaInfo);
        }

        /**
         * Copies the base state with the requested mutability, then lets copy() bring over the two
         * keys; without that call both keys would stay 0.
         */
        ShoppingListItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShoppingListItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume ShoppingListItemColumnInfo instances; any other ColumnInfo subtype
            // throws ClassCastException here.
            final ShoppingListItemColumnInfo src = (ShoppingListItemColumnInfo) rawSrc;
            final ShoppingListItemColumnInfo dst = (ShoppingListItemColumnInfo) rawDst;
            dst.selectedDatesIndex = src.selectedDatesIndex;
            dst.selectedIngredientsIndex = src.selectedIngredientsIndex;
        }
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "ShoppingListItem";
    }

    /**
     * Set once in initProxy from the object context and used for every column access afterwards.
     */
    private ShoppingListItemColumnInfo columnInfo;
    /**
     * Stays null until initProxy runs. It then holds the Realm, the row, the construction flag,
     * and the default-value and excluded-field settings that the setters consult.
     */
    private ProxyState<ShoppingListItem> proxyState;
    /**
     * Wrappers are created lazily by the getters and then reused, so repeated calls return the
     * same list instance for this proxy.
     */
    private RealmList<String> selectedDatesList;
    private RealmList<ShoppingDayIngredients> selectedIngredientsList;

    private static final String packageName = ""; 

    /**
     * Built once, when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    ShoppingListItemRealmProxy() {
        // proxyState must already have been set by initProxy when this line runs. Marking
        // construction finished turns off the default-value and excluded-field checks in the
        // setters from here on.
        proxyState.setConstructionFinished();
    }

    @Override
    public void initProxy() {
        // Makes the call idempotent, so a second call keeps the first binding instead of
        // re-reading the context.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxy fills just before construction. newProxy
        // must therefore set the context before it calls the constructor.
        final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ShoppingListItemColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ShoppingListItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override

    public RealmList<String> realmGet$selectedDates() {
        // Fails fast when the owning Realm is no longer usable, before any row access.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (selectedDatesList != null) {
            return selectedDatesList;
        } else {
            // The new RealmList is backed by the row's native string list, so writes through it go
            // straight to the row.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.selectedDatesIndex, RealmFieldType.STRING_LIST);
            selectedDatesList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return selectedDatesList;
        }
    }

    @Override
    public void realmSet$selectedDates(RealmList<String> value) {
        // While the proxy is still being built, a set is dropped if defaults are not accepted or
        // the field is excluded. createOrUpdateUsingJsonObject uses this, excluding every key
        // present in its JSON so the JSON value is the one that lands.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("selectedDates")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList =  proxyState.getRow$realm().getValueList(columnInfo.selectedDatesIndex, RealmFieldType.STRING_LIST);
        // The stored list is emptied before refilling, so a null value leaves an empty list rather
        // than a null one.
        osList.removeAll();

        if (value == null) {
            return;
        }

        Iterator<String> listIterator = value.iterator();
        String linkedObject;
        while (listIterator.hasNext()) {
            linkedObject = listIterator.next();
            // Null elements are stored as null entries, so positions are kept. For example, ["a",
            // null, "b"] is stored as three entries.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String) linkedObject);
            }
        }
    }

    @Override

    public RealmList<ShoppingDayIngredients> realmGet$selectedIngredients() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (selectedIngredientsList != null) {
            return selectedIngredientsList;
        } else {
            // Unlike the string column, this column is a list of links to ShoppingDayIngredients
            // rows.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.selectedIngredientsIndex);
            selectedIngredientsList = new RealmList<ShoppingDayIngredients>(ShoppingDayIngredients.class, osList, proxyState.getRealm$realm());
            return selectedIngredientsList;
        }
    }

    @Override
    public void realmSet$selectedIngredients(RealmList<ShoppingDayIngredients> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("selectedIngredients")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ShoppingDayIngredients> original = value;
                value = new RealmList<ShoppingDayIngredients>();
                for (ShoppingDayIngredients item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList =  proxyState.getRow$realm().getModelList(columnInfo.selectedIngredientsIndex);

        // For lists of equal lengths, set each element directly instead of clearing the receiver list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ShoppingDayIngredients linkedObject = value.get(i);
                // Each item must pass checkValidObject and be a managed proxy, because its row key
                // is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the link list empty, since it was cleared just above.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ShoppingDayIngredients linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: a string-list property and a list property linking
     * to the ShoppingDayIngredients class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShoppingListItem", false, 2, 0);
        builder.addPersistedValueListProperty("", "selectedDates", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "selectedIngredients", RealmFieldType.LIST, "ShoppingDayIngredients");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys from the given schema; see ShoppingListItemColumnInfo.
     */
    public static ShoppingListItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShoppingListItemColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "ShoppingListItem";
    }

    public static ShoppingListItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Fields named in the JSON are excluded from default values when the object is created, so
        // only the JSON decides their contents.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("selectedDates")) {
            excludeFields.add("selectedDates");
        }
        if (json.has("selectedIngredients")) {
            excludeFields.add("selectedIngredients");
        }
        ShoppingListItem obj = realm.createObjectInternal(ShoppingListItem.class, true, excludeFields);

        final ShoppingListItemRealmInterface objProxy = (ShoppingListItemRealmInterface) obj;
        // Runs whether or not the key is present; the missing-key case is left to ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$selectedDates(), json, "selectedDates", update);
        // A missing key leaves the ingredient list as the object was created. An explicit null
        // empties it, through the setter's clear-then-return path.
        if (json.has("selectedIngredients")) {
            if (json.isNull("selectedIngredients")) {
                objProxy.realmSet$selectedIngredients(null);
            } else {
                // Clearing first means the list ends up exactly matching the array. For example,
                // importing a 2-element array over 3 stored links leaves 2.
                objProxy.realmGet$selectedIngredients()
                    .clear();
                JSONArray array = json.getJSONArray("selectedIngredients");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is created or updated by the ingredient proxy and then
                    // appended, keeping the array order.
                    ShoppingDayIngredients item = ShoppingDayIngredientsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$selectedIngredients().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static ShoppingListItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into a plain unmanaged object first, so fields can arrive in any order. The whole
        // graph is stored only at the end, by copyToRealm.
        ShoppingListItem obj = new ShoppingListItem();
        final ShoppingListItemRealmInterface objProxy = (ShoppingListItemRealmInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("selectedDates")) {
                objProxy.realmSet$selectedDates(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("selectedIngredients")) {
                // skipValue consumes the null token, so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$selectedIngredients(null);
                } else {
                    // A fresh empty list is set before reading, so the elements below are appended
                    // into it.
                    objProxy.realmSet$selectedIngredients(new RealmList<ShoppingDayIngredients>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShoppingDayIngredients item = ShoppingDayIngredientsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$selectedIngredients().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their values skipped, so extra JSON keys are ignored rather
                // than failing the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static ShoppingListItemRealmProxy newProxy(BaseRealm otherRealm, Row row) {
        // The proxy constructor takes its realm, row and column info from the thread's object context
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the Realm, the row and this class's column info, with defaults not accepted and no
        // excluded fields, for the constructor to pick up.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(ShoppingListItem.class), false, Collections.<String>emptyList());
        ShoppingListItemRealmProxy obj = new ShoppingListItemRealmProxy();
        // Clearing afterwards keeps later constructions on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    public static ShoppingListItem copyOrUpdate(Realm realm, ShoppingListItemColumnInfo columnInfo, ShoppingListItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from the same path is returned unchanged. One from another thread
        // throws IllegalArgumentException, and one from a different path falls through and is
        // copied. Frozen objects always fall through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.getProxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.getProxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation is returned from the cache, so it is not
        // copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingListItem) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ShoppingListItem copy(Realm realm, ShoppingListItemColumnInfo columnInfo, ShoppingListItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated here because copy can also be reached directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingListItem) cachedRealmObject;
        }

        final Table table = realm.getTable(ShoppingListItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
    builder.addStringList(columnInfo.selectedDatesIndex, newObject.realmGet$selectedDates());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        ShoppingListItemRealmProxy realmObjectCopy = newProxy(realm, row);
        // Caching the new proxy before the links are filled lets a cycle that leads back to
        // newObject resolve to this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<ShoppingDayIngredients> selectedIngredientsList = newObject.realmGet$selectedIngredients();
    // A null source list leaves the new row's link list empty. Otherwise each item reuses its
    // cached copy, or is copied through the ingredient proxy with that class's column info.
    if (selectedIngredientsList != null) {
        RealmList<ShoppingDayIngredients> selectedIngredientsRealmList = realmObjectCopy.realmGet$selectedIngredients();
        selectedIngredientsRealmList.clear();
        for (int i = 0; i < selectedIngredientsList.size(); i++) {
            ShoppingDayIngredients selectedIngredientsItem = selectedIngredientsList.get(i);
            ShoppingDayIngredients cacheselectedIngredients = (ShoppingDayIngredients) cache.get(selectedIngredientsItem);
            if (cacheselectedIngredients != null) {
                selectedIngredientsRealmList.add(cacheselectedIngredients);
            } else {
                ShoppingDayIngredientsRealmProxy.ShoppingDayIngredientsColumnInfo shoppingDayIngredientsColumnInfo = (ShoppingDayIngredientsRealmProxy.ShoppingDayIngredientsColumnInfo) realm.getSchema().getColumnInfo(ShoppingDayIngredients.class);
                selectedIngredientsRealmList.add(ShoppingDayIngredientsRealmProxy.copyOrUpdate(realm, shoppingDayIngredientsColumnInfo, selectedIngredientsItem, update, cache, flags));
            }
        }
    }


        return realmObjectCopy;
    }

    public static long insert(Realm realm, ShoppingListItem object, Map<RealmModel, Long> cache) {
        // A live managed object already in this Realm is not inserted again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && ! RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm$realm() != null && proxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShoppingListItem.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingListItemColumnInfo columnInfo = (ShoppingListItemColumnInfo) realm.getSchema().getColumnInfo(ShoppingListItem.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its lists are written, so any lookup of it later in this
        // recursion finds this row instead of inserting a second one.
        cache.put(object, rowIndex);
        RealmList<String> selectedDatesList = ((ShoppingListItemRealmInterface) object).realmGet$selectedDates();
        if (selectedDatesList != null) {
            OsList selectedDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedDatesIndex);
            // Null strings become null entries, so positions match the source list.
            for (String selectedDatesItem : selectedDatesList) {
                if (selectedDatesItem == null) {
                    selectedDatesOsList.addNull();
                } else {
                    selectedDatesOsList.addString(selectedDatesItem);
                }
            }
        }

        RealmList<ShoppingDayIngredients> selectedIngredientsList = ((ShoppingListItemRealmInterface) object).realmGet$selectedIngredients();
        if (selectedIngredientsList != null) {
            OsList selectedIngredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedIngredientsIndex);
            for (ShoppingDayIngredients selectedIngredientsItem : selectedIngredientsList) {
                // An ingredient already written in this operation reuses its key. Otherwise it is
                // inserted recursively, and that call records its own key in the shared cache.
                Long cacheItemIndexselectedIngredients = cache.get(selectedIngredientsItem);
                if (cacheItemIndexselectedIngredients == null) {
                    cacheItemIndexselectedIngredients = ShoppingDayIngredientsRealmProxy.insert(realm, selectedIngredientsItem, cache);
                }
                selectedIngredientsOsList.addRow(cacheItemIndexselectedIngredients);
            }
        }

        // The returned value is the new object key from createRow, which callers keep as this
        // object's row reference.
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so an object that appears twice in the iterator is
     * written once. Live managed objects from the same Realm are only recorded under their
     * existing key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingListItem.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingListItemColumnInfo columnInfo = (ShoppingListItemColumnInfo) realm.getSchema().getColumnInfo(ShoppingListItem.class);
        ShoppingListItem object = null;
        while (objects.hasNext()) {
            object = (ShoppingListItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ! RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.getProxyState().getRealm$realm() != null && proxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.getProxyState().getRow$realm().getObjectKey());
                        // Moves on without writing lists for an object that already lives in this
                        // Realm.
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmList<String> selectedDatesList = ((ShoppingListItemRealmInterface) object).realmGet$selectedDates();
                if (selectedDatesList != null) {
                    OsList selectedDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedDatesIndex);
                    for (String selectedDatesItem : selectedDatesList) {
                        if (selectedDatesItem == null) {
                            selectedDatesOsList.addNull();
                        } else {
                            selectedDatesOsList.addString(selectedDatesItem);
                        }
                    }
                }

                RealmList<ShoppingDayIngredients> selectedIngredientsList = ((ShoppingListItemRealmInterface) object).realmGet$selectedIngredients();
                if (selectedIngredientsList != null) {
                    OsList selectedIngredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedIngredientsIndex);
                    for (ShoppingDayIngredients selectedIngredientsItem : selectedIngredientsList) {
                        Long cacheItemIndexselectedIngredients = cache.get(selectedIngredientsItem);
                        if (cacheItemIndexselectedIngredients == null) {
                            cacheItemIndexselectedIngredients = ShoppingDayIngredientsRealmProxy.insert(realm, selectedIngredientsItem, cache);
                        }
                        selectedIngredientsOsList.addRow(cacheItemIndexselectedIngredients);
                    }
                }

            }
        }
    }

    /**
     * Follows insert, but empties the string list explicitly and uses the slot-by-slot setRow path
     * when the link lengths match. Ingredients are written through their insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ShoppingListItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ! RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm$realm() != null && proxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShoppingListItem.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingListItemColumnInfo columnInfo = (ShoppingListItemColumnInfo) realm.getSchema().getColumnInfo(ShoppingListItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList selectedDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedDatesIndex);
        // Emptying before appending means the stored dates end up exactly matching the source
        // list, with null entries kept in place.
        selectedDatesOsList.removeAll();
        RealmList<String> selectedDatesList = ((ShoppingListItemRealmInterface) object).realmGet$selectedDates();
        if (selectedDatesList != null) {
            for (String selectedDatesItem : selectedDatesList) {
                if (selectedDatesItem == null) {
                    selectedDatesOsList.addNull();
                } else {
                    selectedDatesOsList.addString(selectedDatesItem);
                }
            }
        }

        OsList selectedIngredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedIngredientsIndex);
        RealmList<ShoppingDayIngredients> selectedIngredientsList = ((ShoppingListItemRealmInterface) object).realmGet$selectedIngredients();
        // When lengths match, each link slot is overwritten in place. Otherwise the list is
        // cleared and, unless the source is null, refilled in order.
        if (selectedIngredientsList != null && selectedIngredientsList.size() == selectedIngredientsOsList.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the receiver list.
            int objectsCount = selectedIngredientsList.size();
            for (int i = 0; i < objectsCount; i++) {
                ShoppingDayIngredients selectedIngredientsItem = selectedIngredientsList.get(i);
                Long cacheItemIndexselectedIngredients = cache.get(selectedIngredientsItem);
                if (cacheItemIndexselectedIngredients == null) {
                    cacheItemIndexselectedIngredients = ShoppingDayIngredientsRealmProxy.insertOrUpdate(realm, selectedIngredientsItem, cache);
                }
                selectedIngredientsOsList.setRow(i, cacheItemIndexselectedIngredients);
            }
        } else {
            selectedIngredientsOsList.removeAll();
            if (selectedIngredientsList != null) {
                for (ShoppingDayIngredients selectedIngredientsItem : selectedIngredientsList) {
                    Long cacheItemIndexselectedIngredients = cache.get(selectedIngredientsItem);
                    if (cacheItemIndexselectedIngredients == null) {
                        cacheItemIndexselectedIngredients = ShoppingDayIngredientsRealmProxy.insertOrUpdate(realm, selectedIngredientsItem, cache);
                    }
                    selectedIngredientsOsList.addRow(cacheItemIndexselectedIngredients);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as insertList for cached and
     * same-Realm managed objects.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingListItem.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingListItemColumnInfo columnInfo = (ShoppingListItemColumnInfo) realm.getSchema().getColumnInfo(ShoppingListItem.class);
        ShoppingListItem object = null;
        while (objects.hasNext()) {
            object = (ShoppingListItem) objects.next();
            // The shared cache makes each object in the batch, and each ingredient reached from
            // it, get written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ! RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.getProxyState().getRealm$realm() != null && proxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.getProxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList selectedDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedDatesIndex);
                selectedDatesOsList.removeAll();
                RealmList<String> selectedDatesList = ((ShoppingListItemRealmInterface) object).realmGet$selectedDates();
                if (selectedDatesList != null) {
                    for (String selectedDatesItem : selectedDatesList) {
                        if (selectedDatesItem == null) {
                            selectedDatesOsList.addNull();
                        } else {
                            selectedDatesOsList.addString(selectedDatesItem);
                        }
                    }
                }

                OsList selectedIngredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.selectedIngredientsIndex);
                RealmList<ShoppingDayIngredients> selectedIngredientsList = ((ShoppingListItemRealmInterface) object).realmGet$selectedIngredients();
                // The same equal-length rule as insertOrUpdate: overwrite slots in place, or clear
                // and append.
                if (selectedIngredientsList != null && selectedIngredientsList.size() == selectedIngredientsOsList.size()) {
                    // For lists of equal lengths, set each element directly instead of clearing the receiver list.
                    int objectsCount = selectedIngredientsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ShoppingDayIngredients selectedIngredientsItem = selectedIngredientsList.get(i);
                        Long cacheItemIndexselectedIngredients = cache.get(selectedIngredientsItem);
                        if (cacheItemIndexselectedIngredients == null) {
                            cacheItemIndexselectedIngredients = ShoppingDayIngredientsRealmProxy.insertOrUpdate(realm, selectedIngredientsItem, cache);
                        }
                        selectedIngredientsOsList.setRow(i, cacheItemIndexselectedIngredients);
                    }
                } else {
                    selectedIngredientsOsList.removeAll();
                    if (selectedIngredientsList != null) {
                        for (ShoppingDayIngredients selectedIngredientsItem : selectedIngredientsList) {
                            Long cacheItemIndexselectedIngredients = cache.get(selectedIngredientsItem);
                            if (cacheItemIndexselectedIngredients == null) {
                                cacheItemIndexselectedIngredients = ShoppingDayIngredientsRealmProxy.insertOrUpdate(realm, selectedIngredientsItem, cache);
                            }
                            selectedIngredientsOsList.addRow(cacheItemIndexselectedIngredients);
                        }
                    }
                }

            }
        }
    }

    public static ShoppingListItem createDetachedCopy(ShoppingListItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input, which is how links beyond the depth limit
        // end up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each managed object was copied. A
        // revisit at the same or a greater depth reuses that copy. A revisit at a smaller depth
        // refills the same instance, so it can hold more levels.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingListItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShoppingListItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingListItem)cachedObject.object;
            }
            unmanagedObject = (ShoppingListItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ShoppingListItemRealmInterface unmanagedCopy = (ShoppingListItemRealmInterface) unmanagedObject;
        ShoppingListItemRealmInterface realmSource = (ShoppingListItemRealmInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm$realm();

        // Deep copy of selectedDates
        unmanagedCopy.realmSet$selectedDates(new RealmList<String>());
        // Dates are copied into a new unmanaged list whatever the depth, since strings are values
        // rather than links.
        unmanagedCopy.realmGet$selectedDates().addAll(realmSource.realmGet$selectedDates());

        // Deep copy of selectedIngredients
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$selectedIngredients(null);
        } else {
            RealmList<ShoppingDayIngredients> managedselectedIngredientsList = realmSource.realmGet$selectedIngredients();
            RealmList<ShoppingDayIngredients> unmanagedselectedIngredientsList = new RealmList<ShoppingDayIngredients>();
            // The unmanaged list is attached before it is filled, so the cache entry already
            // points at a complete object if a cycle returns here.
            unmanagedCopy.realmSet$selectedIngredients(unmanagedselectedIngredientsList);
            int nextDepth = currentDepth + 1;
            int size = managedselectedIngredientsList.size();
            for (int i = 0; i < size; i++) {
                // Each ingredient is copied one level deeper through the same cache, so shared
                // ingredients map to one unmanaged instance.
                ShoppingDayIngredients item = ShoppingDayIngredientsRealmProxy.createDetachedCopy(managedselectedIngredientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedselectedIngredientsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Deleted or otherwise invalid objects print a fixed text instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints only the list sizes. For example, two dates and no ingredients give
        // ShoppingListItem =
        // proxy[{selectedDates:RealmList<String>[2]},{selectedIngredients:RealmList<ShoppingDayIngredients>[0]}].
        StringBuilder stringBuilder = new StringBuilder("ShoppingListItem = proxy[");
        stringBuilder.append("{selectedDates:");
        stringBuilder.append("RealmList<String>[").append(realmGet$selectedDates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedIngredients:");
        stringBuilder.append("RealmList<ShoppingDayIngredients>[").append(realmGet$selectedIngredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged ShoppingListItem is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingListItemRealmProxy aShoppingListItem = (ShoppingListItemRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aShoppingListItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Equality needs the same Realm path, the same frozen state, the same version, the same
        // table class name and the same object key, checked in that order.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aShoppingListItem.proxyState.getRow$realm().getTable().getClassName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aShoppingListItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the path, the table class name and the object key, which are all also required by
        // equals, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
        // example, key 5 contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
