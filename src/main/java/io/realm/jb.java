/*
 * Maps a FriendRecipes object onto a Realm table with one column, "recipes", a list of links to
 * CustomRecipe rows. Managed instances come from t, which fills the thread-local object context so
 * that realm$injectObjectContext can bind the column info, row and Realm into the ProxyState d.
 * The accessors then read and write the linked list through that row. Static helpers copy
 * unmanaged objects into a Realm (h, f), insert them as raw rows (p, q, r, s), copy managed ones
 * back out up to a depth limit (j), and build them from JSON (l, m). The copy and insert helpers
 * pass an identity cache through nested calls, so an object reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.recipes.FriendRecipes;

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
 * Every accessor, equals, hashCode and toString dereferences d, so an instance is only usable
 * after realm$injectObjectContext has set it.
 */
public class jb extends FriendRecipes
    implements RealmObjectProxy, kb {

    private static final String g = "";
    /**
     * Built once when the class loads; n hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo p = k();

    /**
     * Holds the key of the "recipes" column, resolved against a given schema; super(1) sizes the
     * info for exactly one column.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Column key read by the accessors and by the insert helpers to open the row's link list.
         */
        long e;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FriendRecipes");
            this.e = addColumnDetails("recipes", "recipes", objectSchemaInfo);
        }

        /**
         * Relies on copy(src, dst) to move the column key; a new column must be added both there
         * and in the schema constructor.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
        }
    }

    /**
     * Column info taken from the object context during injection; it supplies c.e for list
     * lookups.
     */
    private b_2 c;
    /**
     * Binds this proxy to its Realm and row; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<FriendRecipes> d;
    /**
     * Lazily created wrapper over the row's native list, reused by later reads.
     */
    private RealmList<CustomRecipe> f;

    jb() {
        // Marks construction as finished, so realmSet$recipes stops taking its under-construction
        // branch for later writes.
        d.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per instance; later calls keep the existing state.
        if (this.d != null) {
            return;
        }
        // Reads the realm, row, column info and field options that t placed in the thread-local
        // context before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.c = (b_2) context.getColumnInfo();
        this.d = new ProxyState<FriendRecipes>(this);
        d.setRow$realm(context.getRow());
        d.setRealm$realm(context.getRealm());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<CustomRecipe> realmGet$recipes() {
        // Validity is checked before the cached list is returned, so a read on an unusable Realm
        // fails even when f is already set.
        d.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.getRow$realm().getModelList(c.e);
            f = new RealmList<CustomRecipe>(CustomRecipe.class, osList, d.getRealm$realm());
            return f;
        }
    }

    @Override
    public void realmSet$recipes(RealmList<CustomRecipe> value) {
        // While the object is being constructed, a value is taken only if default values are
        // accepted and "recipes" is not excluded. Unmanaged items are copied in with
        // copyToRealmOrUpdate, while null and already managed items are kept as they are.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("recipes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.getRealm$realm();
                final RealmList<CustomRecipe> original = value;
                value = new RealmList<CustomRecipe>();
                for (CustomRecipe item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        d.getRealm$realm().checkIfValid();
        OsList osList = d.getRow$realm().getModelList(c.e);
        // A null value counts as zero items. Equal lengths overwrite links in place; e.g. 3 items
        // over 3 links calls setRow for indexes 0 to 2. Unequal lengths, e.g. 3 items over 2
        // links, clear the list and append all 3. A null value over 2 links clears the list and
        // returns; a null value over 0 links falls through an empty loop.
        int objects = (value != null) ? value.size() : 0;
        if (objects != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must pass checkValidObject before its row key is taken; the cast to
                // RealmObjectProxy depends on that.
                d.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            d.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares the single persisted property as a LIST link to the CustomRecipe table.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FriendRecipes", false, 1, 0);
        builder.addPersistedLinkProperty("", "recipes", RealmFieldType.LIST, "CustomRecipe");
        return builder.build();
    }

    public static OsObjectSchemaInfo n() {
        return p;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "FriendRecipes";
    }

    /**
     * Holds the table name as a constant, matching the value returned by o.
     */
    public static final class a_2 {
        public static final String a = "FriendRecipes";
    }

    /**
     * The context must be set before new jb() runs, because injection reads it. It is cleared
     * right after, so a later construction on this thread cannot pick up this row.
     */
    static jb t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FriendRecipes.class), false, Collections.emptyList());
        jb proxy = new jb();
        objectContext.clear();
        return proxy;
    }

    /**
     * Creates a new empty row and registers it in the cache before walking the list. A nested copy
     * that reaches newObject again then gets managedCopy instead of a second row.
     */
    public static FriendRecipes f(Realm realm, b_2 columnInfo, FriendRecipes newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FriendRecipes) cachedRealmObject;
        }
        Table table = realm.getTable(FriendRecipes.class);
        jb managedCopy = t(realm, new OsObjectBuilder(table, flags).createNewObject());
        cache.put(newObject, managedCopy);
        RealmList<CustomRecipe> recipesList = newObject.realmGet$recipes();
        if (recipesList != null) {
            RealmList<CustomRecipe> managedRecipesList = managedCopy.realmGet$recipes();
            // Cleared before appending, so the managed list ends up holding the source items in
            // their source order.
            managedRecipesList.clear();
            for (int i = 0; i < recipesList.size(); i++) {
                CustomRecipe recipesItem = recipesList.get(i);
                // An item already copied earlier in this call tree is linked again rather than
                // copied twice; other items go to b5_2.h with CustomRecipe's column info.
                CustomRecipe cachedRecipe = (CustomRecipe) cache.get(recipesItem);
                if (cachedRecipe != null) {
                    managedRecipesList.add(cachedRecipe);
                } else {
                    managedRecipesList.add(b5_2.h(realm, (b5_2.b_2) realm.getSchema().getColumnInfo(CustomRecipe.class), recipesItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * An unfrozen proxy from a Realm on another thread is rejected with IllegalArgumentException.
     * One already in a Realm with the same path is returned unchanged, and a cached source returns
     * its earlier copy. Anything else gets a fresh row through f.
     */
    public static FriendRecipes h(Realm realm, b_2 columnInfo, FriendRecipes object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FriendRecipes) cachedRealmObject;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts without building proxies and returns the new row's key. An unfrozen object already
     * managed by a Realm with the same path returns its existing key instead of a new row.
     */
    public static long p(Realm realm, FriendRecipes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FriendRecipes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(FriendRecipes.class);
        long objKey = OsObject.createRow(table);
        // Cached before the list is walked, so nested inserts that reach this object again reuse
        // objKey.
        cache.put(object, objKey);
        RealmList<CustomRecipe> recipesList = object.realmGet$recipes();
        if (recipesList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
            for (CustomRecipe recipesItem : recipesList) {
                // Items inserted earlier in the same call tree reuse their key; the others are
                // inserted through b5_2.p, which returns the key to link.
                Long cacheItemIndexrecipes = cache.get(recipesItem);
                if (cacheItemIndexrecipes == null) {
                    cacheItemIndexrecipes = b5_2.p(realm, recipesItem, cache);
                }
                osList.addRow(cacheItemIndexrecipes);
            }
        }
        return objKey;
    }

    /**
     * Batch form of p over an iterator. Objects already in the cache are skipped, so an iterator
     * that yields the same object twice produces one row. Managed objects from the same Realm path
     * only record their existing key.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FriendRecipes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(FriendRecipes.class);
        FriendRecipes object = null;
        while (objects.hasNext()) {
            object = (FriendRecipes) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<CustomRecipe> recipesList = object.realmGet$recipes();
            if (recipesList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
                for (CustomRecipe recipesItem : recipesList) {
                    Long cacheItemIndexrecipes = cache.get(recipesItem);
                    if (cacheItemIndexrecipes == null) {
                        cacheItemIndexrecipes = b5_2.p(realm, recipesItem, cache);
                    }
                    osList.addRow(cacheItemIndexrecipes);
                }
            }
        }
    }

    /**
     * Like p, but the list is written through the compare-and-overwrite logic and nested items go
     * through b5_2.r.
     */
    public static long r(Realm realm, FriendRecipes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FriendRecipes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(FriendRecipes.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
        RealmList<CustomRecipe> recipesList = object.realmGet$recipes();
        // Equal lengths overwrite each link by index. Otherwise the list is cleared and rebuilt,
        // e.g. 0 existing links against 3 items appends 3 keys. A null list leaves the column
        // emptied.
        if (recipesList != null && recipesList.size() == osList.size()) {
            int objects = recipesList.size();
            for (int i = 0; i < objects; i++) {
                CustomRecipe linkedObject = recipesList.get(i);
                Long cacheItemIndexrecipes = cache.get(linkedObject);
                if (cacheItemIndexrecipes == null) {
                    cacheItemIndexrecipes = b5_2.r(realm, linkedObject, cache);
                }
                osList.setRow(i, cacheItemIndexrecipes);
            }
        } else {
            osList.removeAll();
            if (recipesList != null) {
                for (CustomRecipe recipesItem : recipesList) {
                    Long cacheItemIndexrecipes = cache.get(recipesItem);
                    if (cacheItemIndexrecipes == null) {
                        cacheItemIndexrecipes = b5_2.r(realm, recipesItem, cache);
                    }
                    osList.addRow(cacheItemIndexrecipes);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of r, with the same skipping rules as q for cached objects and for objects
     * already managed in this Realm.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FriendRecipes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(FriendRecipes.class);
        FriendRecipes object = null;
        while (objects.hasNext()) {
            object = (FriendRecipes) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
            RealmList<CustomRecipe> recipesList = object.realmGet$recipes();
            if (recipesList != null && recipesList.size() == osList.size()) {
                int objectCount = recipesList.size();
                for (int i = 0; i < objectCount; i++) {
                    CustomRecipe linkedObject = recipesList.get(i);
                    Long cacheItemIndexrecipes = cache.get(linkedObject);
                    if (cacheItemIndexrecipes == null) {
                        cacheItemIndexrecipes = b5_2.r(realm, linkedObject, cache);
                    }
                    osList.setRow(i, cacheItemIndexrecipes);
                }
            } else {
                osList.removeAll();
                if (recipesList != null) {
                    for (CustomRecipe recipesItem : recipesList) {
                        Long cacheItemIndexrecipes = cache.get(recipesItem);
                        if (cacheItemIndexrecipes == null) {
                            cacheItemIndexrecipes = b5_2.r(realm, recipesItem, cache);
                        }
                        osList.addRow(cacheItemIndexrecipes);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain FriendRecipes, following links up to maxDepth. The
     * cache records the lowest depth at which each source was copied, so a source reached again no
     * deeper returns the same instance. A source reached at a shallower depth is refilled, because
     * it may now follow more levels.
     */
    public static FriendRecipes j(FriendRecipes realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FriendRecipes unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FriendRecipes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FriendRecipes) cachedObject.object;
            }
            unmanagedObject = (FriendRecipes) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At maxDepth the list is set to null instead of being copied. Below it, each item is
        // copied at currentDepth + 1; e.g. with maxDepth 1, a call at depth 0 copies each item at
        // depth 1, where b5_2.j applies its own limit.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$recipes(null);
        } else {
            RealmList<CustomRecipe> managedrecipesList = realmObject.realmGet$recipes();
            RealmList<CustomRecipe> unmanagedrecipesList = new RealmList<CustomRecipe>();
            unmanagedObject.realmSet$recipes(unmanagedrecipesList);
            int nextDepth = currentDepth + 1;
            int size = managedrecipesList.size();
            for (int i = 0; i < size; i++) {
                CustomRecipe item = b5_2.j(managedrecipesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecipesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Listing "recipes" in excludeFields when the JSON holds it keeps createObjectInternal from
     * filling that field itself; the value is written below instead. A missing key leaves the
     * field as createObjectInternal set it.
     */
    public static FriendRecipes l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("recipes")) {
            excludeFields.add("recipes");
        }
        FriendRecipes obj = realm.createObjectInternal(FriendRecipes.class, true, excludeFields);

        if (json.has("recipes")) {
            if (json.isNull("recipes")) {
                obj.realmSet$recipes(null);
            } else {
                // The list is cleared, then refilled in array order with the managed items that
                // b5_2.l returns for each element.
                obj.realmGet$recipes().clear();
                JSONArray array = json.getJSONArray("recipes");
                for (int i = 0; i < array.length(); i++) {
                    CustomRecipe item = b5_2.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$recipes().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams the JSON into an unmanaged object, skipping unknown keys and treating an explicit
     * null as a null list. The whole graph is copied into the Realm in one copyToRealm call at the
     * end, and the managed result is returned.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static FriendRecipes m(Realm realm, JsonReader reader)
        throws IOException {
        FriendRecipes obj = new FriendRecipes();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("recipes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recipes(null);
                } else {
                    // A fresh list is attached before the array is read, so each parsed item can
                    // be added through the getter.
                    obj.realmSet$recipes(new RealmList<CustomRecipe>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomRecipe item = b5_2.m(realm, reader);
                        obj.realmGet$recipes().add(item);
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
     * Two proxies are equal only when they share the Realm path, the Realm version and the version
     * ID, and point at the same table name and object key. Equal contents in different rows
     * compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        jb aFriendRecipes = (jb)o;

        final BaseRealm otherRealm = aFriendRecipes.d.getRealm$realm();
        final BaseRealm thisRealm = d.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (thisRealm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aFriendRecipes.d.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        if (d.getRow$realm().getObjectKey() != aFriendRecipes.d.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Combines path, table name and object key in the usual 31-multiplier pattern. The long key is
     * folded into an int by XOR-ing its high half into its low half; e.g. key 5 contributes 5, and
     * key 4294967296 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Shows only the list length, e.g. "FriendRecipes =
     * proxy[{recipes:RealmList<CustomRecipe>[3]}]", and does not print the linked items
     * themselves.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FriendRecipes = proxy[");
        stringBuilder.append("{recipes:");
        stringBuilder.append("RealmList<CustomRecipe>[").append(realmGet$recipes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set during injection, which is null before realm$injectObjectContext has
     * run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }
}
