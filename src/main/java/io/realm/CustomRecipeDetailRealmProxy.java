/*
 * Binds the CustomRecipeDetail model to a Realm table. The proxy subclass reads and writes each
 * property directly on a native row, and static helpers move object graphs into and out of the
 * database. copyOrUpdate chooses copy to make a new row or updateExistingCopy to overwrite the row
 * with the same id. insert and insertOrUpdate write values by column key. Two JSON readers parse a
 * JSONObject or a JsonReader, and createDetachedCopy builds plain snapshots. Column keys come from
 * CustomRecipeDetailColumnInfo, and each recursive helper shares one identity map with the child
 * proxies, so repeated or cyclic references are handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.custom_recipes.CustomRecipeDetail;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.recipes.RecipePreparationItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of CustomRecipeDetail. Each realmGet$ and realmSet$ override works on the backing
 * Row through the column keys in columnInfo instead of on Java fields. Values are therefore live
 * database state, and every access needs a Realm that is open and used on its own thread.
 */
public class CustomRecipeDetailRealmProxy extends CustomRecipeDetail
    implements RealmObjectProxy, CustomRecipeDetailRealmInterface {

    /**
     * Holds the native column key of each of the 21 persisted properties, resolved once from the
     * schema. Every read, write and insert in the outer class finds its column through these keys.
     * Adding a property means adding a field here, a line in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo), or the new key is never filled in.
     */
    static final class CustomRecipeDetailColumnInfo extends ColumnInfo {
        long idColKey;
        long positionColKey;
        long modifiedAtColKey;
        long totalCaloriesServingColKey;
        long caloriesLevelColKey;
        long titleColKey;
        long descriptionColKey;
        long mediaColKey;
        long macroColKey;
        long nutritionSufixColKey;
        long totalServingsColKey;
        long totalServingsTextColKey;
        long preparationLengthInMinutesColKey;
        long preparationColKey;
        long tipsColKey;
        long ingredientsColKey;
        long ratingColKey;
        long ratingCountColKey;
        long isPublicColKey;
        long userIdColKey;
        long userMediaColKey;

        /**
         * Resolves each key by looking up the property name in the CustomRecipeDetail object
         * schema. The 21 passed to super matches the number of addColumnDetails calls below. Both
         * name arguments are identical because the Java name and the stored name are the same for
         * every property here.
         */
        CustomRecipeDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomRecipeDetail");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.modifiedAtColKey = addColumnDetails("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.totalCaloriesServingColKey = addColumnDetails("totalCaloriesServing", "totalCaloriesServing", objectSchemaInfo);
            this.caloriesLevelColKey = addColumnDetails("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
            this.macroColKey = addColumnDetails("macro", "macro", objectSchemaInfo);
            this.nutritionSufixColKey = addColumnDetails("nutritionSufix", "nutritionSufix", objectSchemaInfo);
            this.totalServingsColKey = addColumnDetails("totalServings", "totalServings", objectSchemaInfo);
            this.totalServingsTextColKey = addColumnDetails("totalServingsText", "totalServingsText", objectSchemaInfo);
            this.preparationLengthInMinutesColKey = addColumnDetails("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.preparationColKey = addColumnDetails("preparation", "preparation", objectSchemaInfo);
            this.tipsColKey = addColumnDetails("tips", "tips", objectSchemaInfo);
            this.ingredientsColKey = addColumnDetails("ingredients", "ingredients", objectSchemaInfo);
            this.ratingColKey = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.ratingCountColKey = addColumnDetails("ratingCount", "ratingCount", objectSchemaInfo);
            this.isPublicColKey = addColumnDetails("isPublic", "isPublic", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.userMediaColKey = addColumnDetails("userMedia", "userMedia", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutable flag, and
         * then every key is copied from the source, so the new instance starts with exactly the
         * same column keys.
         */
        CustomRecipeDetailColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomRecipeDetailColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            CustomRecipeDetailColumnInfo customRecipeDetailColumnInfo = (CustomRecipeDetailColumnInfo) columnInfo;
            CustomRecipeDetailColumnInfo customRecipeDetailColumnInfo2 = (CustomRecipeDetailColumnInfo) columnInfo2;
            customRecipeDetailColumnInfo2.idColKey = customRecipeDetailColumnInfo.idColKey;
            customRecipeDetailColumnInfo2.positionColKey = customRecipeDetailColumnInfo.positionColKey;
            customRecipeDetailColumnInfo2.modifiedAtColKey = customRecipeDetailColumnInfo.modifiedAtColKey;
            customRecipeDetailColumnInfo2.totalCaloriesServingColKey = customRecipeDetailColumnInfo.totalCaloriesServingColKey;
            customRecipeDetailColumnInfo2.caloriesLevelColKey = customRecipeDetailColumnInfo.caloriesLevelColKey;
            customRecipeDetailColumnInfo2.titleColKey = customRecipeDetailColumnInfo.titleColKey;
            customRecipeDetailColumnInfo2.descriptionColKey = customRecipeDetailColumnInfo.descriptionColKey;
            customRecipeDetailColumnInfo2.mediaColKey = customRecipeDetailColumnInfo.mediaColKey;
            customRecipeDetailColumnInfo2.macroColKey = customRecipeDetailColumnInfo.macroColKey;
            customRecipeDetailColumnInfo2.nutritionSufixColKey = customRecipeDetailColumnInfo.nutritionSufixColKey;
            customRecipeDetailColumnInfo2.totalServingsColKey = customRecipeDetailColumnInfo.totalServingsColKey;
            customRecipeDetailColumnInfo2.totalServingsTextColKey = customRecipeDetailColumnInfo.totalServingsTextColKey;
            customRecipeDetailColumnInfo2.preparationLengthInMinutesColKey = customRecipeDetailColumnInfo.preparationLengthInMinutesColKey;
            customRecipeDetailColumnInfo2.preparationColKey = customRecipeDetailColumnInfo.preparationColKey;
            customRecipeDetailColumnInfo2.tipsColKey = customRecipeDetailColumnInfo.tipsColKey;
            customRecipeDetailColumnInfo2.ingredientsColKey = customRecipeDetailColumnInfo.ingredientsColKey;
            customRecipeDetailColumnInfo2.ratingColKey = customRecipeDetailColumnInfo.ratingColKey;
            customRecipeDetailColumnInfo2.ratingCountColKey = customRecipeDetailColumnInfo.ratingCountColKey;
            customRecipeDetailColumnInfo2.isPublicColKey = customRecipeDetailColumnInfo.isPublicColKey;
            customRecipeDetailColumnInfo2.userIdColKey = customRecipeDetailColumnInfo.userIdColKey;
            customRecipeDetailColumnInfo2.userMediaColKey = customRecipeDetailColumnInfo.userMediaColKey;
        }
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter indexes the row through it.
     */
    private CustomRecipeDetailColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, its row, the default-value flag and the excluded fields. It is
     * null until realm$injectObjectContext runs, and that method never replaces it once set.
     */
    private ProxyState<CustomRecipeDetail> proxyState;
    /**
     * Lazily built live wrappers over the three list columns; this field and the two below each
     * start null. The first realmGet$ call for a column creates the wrapper, and later calls
     * return that same instance, so all callers share one RealmList per column.
     */
    private RealmList<RecipePreparationItem> preparationRealmList;
    private RealmList<RecipePreparationItem> tipsRealmList;
    private RealmList<RecipeIngredient> ingredientsRealmList;

    /**
     * Package-private, so proxies are created only by the factory code in this class. proxyState
     * must already have been set from the filled thread-local context by
     * realm$injectObjectContext. Marking construction finished switches the setters from
     * default-value handling to direct, checked row writes.
     */
    CustomRecipeDetailRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row for an object that has no managed counterpart yet. The scalar columns, id
     * included, go into one OsObjectBuilder, so the row is created already holding its values.
     * Links and lists are then filled through the new proxy. The map ties each source object to
     * its managed copy and is shared across the whole recursion into child proxies.
     */
    public static CustomRecipeDetail copy(Realm realm, CustomRecipeDetailColumnInfo customRecipeDetailColumnInfo, CustomRecipeDetail customRecipeDetail, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A source already copied earlier in this graph gets its existing copy back instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = map.get(customRecipeDetail);
        if (cachedRealmObject != null) {
            return (CustomRecipeDetail) cachedRealmObject;
        }
        // The builder gathers column values for the new row. The ImportFlag set is passed to it as
        // given, so the caller's import options apply to these writes.
        Table table = realm.getTable(CustomRecipeDetail.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.idColKey, customRecipeDetail.realmGet$id());
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.positionColKey, customRecipeDetail.realmGet$position());
        osObjectBuilder.addDate(customRecipeDetailColumnInfo.modifiedAtColKey, customRecipeDetail.realmGet$modifiedAt());
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.totalCaloriesServingColKey, customRecipeDetail.realmGet$totalCaloriesServing());
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.caloriesLevelColKey, customRecipeDetail.realmGet$caloriesLevel());
        osObjectBuilder.addString(customRecipeDetailColumnInfo.titleColKey, customRecipeDetail.realmGet$title());
        osObjectBuilder.addString(customRecipeDetailColumnInfo.descriptionColKey, customRecipeDetail.realmGet$description());
        osObjectBuilder.addString(customRecipeDetailColumnInfo.nutritionSufixColKey, customRecipeDetail.realmGet$nutritionSufix());
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.totalServingsColKey, customRecipeDetail.realmGet$totalServings());
        osObjectBuilder.addString(customRecipeDetailColumnInfo.totalServingsTextColKey, customRecipeDetail.realmGet$totalServingsText());
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.preparationLengthInMinutesColKey, customRecipeDetail.realmGet$preparationLengthInMinutes());
        osObjectBuilder.addDouble(customRecipeDetailColumnInfo.ratingColKey, Double.valueOf(customRecipeDetail.realmGet$rating()));
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.ratingCountColKey, Long.valueOf(customRecipeDetail.realmGet$ratingCount()));
        osObjectBuilder.addBoolean(customRecipeDetailColumnInfo.isPublicColKey, Boolean.valueOf(customRecipeDetail.realmGet$isPublic()));
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.userIdColKey, customRecipeDetail.realmGet$userId());
        // createNewObject writes every value gathered above in a single creation step.
        // newProxyInstance then wraps the new row so that links and lists can be set through
        // ordinary setters.
        CustomRecipeDetailRealmProxy realmObjectCopy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Registered before any child is copied. A child that refers back to this object then
        // finds the copy in the map instead of recursing into copy again.
        map.put(customRecipeDetail, realmObjectCopy);
        // Each single link follows one rule. Null clears the link. A source already in the map
        // reuses its copy. Anything else is passed to MediaListRealmProxy.copyOrUpdate with the
        // same update flag, map and flags.
        MediaList realmGet$media = customRecipeDetail.realmGet$media();
        if (realmGet$media == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList mediaList = (MediaList) map.get(realmGet$media);
            if (mediaList != null) {
                realmObjectCopy.realmSet$media(mediaList);
            } else {
                // Passing the same map and flag set lets the child join this object's identity
                // map, so anything it shares with this graph is reused.
                realmObjectCopy.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class), realmGet$media, update, map, set));
            }
        }
        RecipeMacro realmGet$macro = customRecipeDetail.realmGet$macro();
        if (realmGet$macro == null) {
            realmObjectCopy.realmSet$macro(null);
        } else {
            RecipeMacro recipeMacro = (RecipeMacro) map.get(realmGet$macro);
            if (recipeMacro != null) {
                realmObjectCopy.realmSet$macro(recipeMacro);
            } else {
                realmObjectCopy.realmSet$macro(RecipeMacroRealmProxy.copyOrUpdate(realm, (RecipeMacroRealmProxy.RecipeMacroColumnInfo) realm.getSchema().getColumnInfo(RecipeMacro.class), realmGet$macro, update, map, set));
            }
        }
        // A null source list leaves the new row's list as the constructor left it. Otherwise the
        // managed list is cleared and refilled in source order, reusing any copies the map already
        // holds and copying the rest through RecipePreparationItemRealmProxy.
        RealmList<RecipePreparationItem> realmGet$preparation = customRecipeDetail.realmGet$preparation();
        if (realmGet$preparation != null) {
            RealmList<RecipePreparationItem> realmGet$preparation2 = realmObjectCopy.realmGet$preparation();
            realmGet$preparation2.clear();
            for (int i = 0; i < realmGet$preparation.size(); i++) {
                RecipePreparationItem recipePreparationItem = realmGet$preparation.get(i);
                RecipePreparationItem recipePreparationItem2 = (RecipePreparationItem) map.get(recipePreparationItem);
                if (recipePreparationItem2 != null) {
                    realmGet$preparation2.add(recipePreparationItem2);
                } else {
                    realmGet$preparation2.add(RecipePreparationItemRealmProxy.copyOrUpdate(realm, (RecipePreparationItemRealmProxy.RecipePreparationItemColumnInfo) realm.getSchema().getColumnInfo(RecipePreparationItem.class), recipePreparationItem, update, map, set));
                }
            }
        }
        // Same clear-and-refill as preparation, but into the tips column. Both columns hold
        // RecipePreparationItem, yet they are separate lists and an item can appear in either or
        // both.
        RealmList<RecipePreparationItem> realmGet$tips = customRecipeDetail.realmGet$tips();
        if (realmGet$tips != null) {
            RealmList<RecipePreparationItem> realmGet$tips2 = realmObjectCopy.realmGet$tips();
            realmGet$tips2.clear();
            for (int i = 0; i < realmGet$tips.size(); i++) {
                RecipePreparationItem recipePreparationItem3 = realmGet$tips.get(i);
                RecipePreparationItem recipePreparationItem4 = (RecipePreparationItem) map.get(recipePreparationItem3);
                if (recipePreparationItem4 != null) {
                    realmGet$tips2.add(recipePreparationItem4);
                } else {
                    realmGet$tips2.add(RecipePreparationItemRealmProxy.copyOrUpdate(realm, (RecipePreparationItemRealmProxy.RecipePreparationItemColumnInfo) realm.getSchema().getColumnInfo(RecipePreparationItem.class), recipePreparationItem3, update, map, set));
                }
            }
        }
        // Ingredients follow the same pattern with RecipeIngredientRealmProxy. Each element is
        // looked up in the map first, so an ingredient already copied in this graph is linked
        // rather than copied again.
        RealmList<RecipeIngredient> realmGet$ingredients = customRecipeDetail.realmGet$ingredients();
        if (realmGet$ingredients != null) {
            RealmList<RecipeIngredient> realmGet$ingredients2 = realmObjectCopy.realmGet$ingredients();
            realmGet$ingredients2.clear();
            for (int i = 0; i < realmGet$ingredients.size(); i++) {
                RecipeIngredient recipeIngredient = realmGet$ingredients.get(i);
                RecipeIngredient recipeIngredient2 = (RecipeIngredient) map.get(recipeIngredient);
                if (recipeIngredient2 != null) {
                    realmGet$ingredients2.add(recipeIngredient2);
                } else {
                    realmGet$ingredients2.add(RecipeIngredientRealmProxy.copyOrUpdate(realm, (RecipeIngredientRealmProxy.RecipeIngredientColumnInfo) realm.getSchema().getColumnInfo(RecipeIngredient.class), recipeIngredient, update, map, set));
                }
            }
        }
        // userMedia uses the same map as media. If the source MediaList for media was recorded
        // there, a userMedia pointing at the same source links to that copy.
        MediaList realmGet$userMedia = customRecipeDetail.realmGet$userMedia();
        if (realmGet$userMedia == null) {
            realmObjectCopy.realmSet$userMedia(null);
        } else {
            MediaList mediaList2 = (MediaList) map.get(realmGet$userMedia);
            if (mediaList2 != null) {
                realmObjectCopy.realmSet$userMedia(mediaList2);
            } else {
                realmObjectCopy.realmSet$userMedia(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class), realmGet$userMedia, update, map, set));
            }
        }
        // The returned object is the managed proxy. Callers should use it rather than the source,
        // which is left unchanged.
        return realmObjectCopy;
    }

    /**
     * Entry point for copying an object into the given Realm. A live proxy already in this Realm's
     * file comes back unchanged, and one from another thread is rejected. Frozen objects and
     * objects from other files are copied. With update set, the id is looked up first: a match is
     * overwritten by updateExistingCopy, and otherwise copy creates a new row.
     */
    public static CustomRecipeDetail copyOrUpdate(Realm realm, CustomRecipeDetailColumnInfo customRecipeDetailColumnInfo, CustomRecipeDetail customRecipeDetail, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen proxies skip this shortcut, so they are always treated as data to copy, even when
        // they come from this very file.
        if (customRecipeDetail instanceof RealmObjectProxy && !RealmObject.isFrozen(customRecipeDetail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) customRecipeDetail;
            // When the proxy reports no realm, both checks are skipped and the object falls
            // through to be copied like an unmanaged one.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path test, so even an object from the same file fails here
                // when it belongs to another thread's Realm instance.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path mean the object is already in this Realm, so it
                // is returned with no copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return customRecipeDetail;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = map.get(customRecipeDetail);
        // An object already handled in this graph returns its managed counterpart at once. This
        // also ends recursion when objects refer to each other.
        if (cachedRealmObject != null) {
            return (CustomRecipeDetail) cachedRealmObject;
        }
        CustomRecipeDetailRealmProxy customRecipeDetailRealmProxy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomRecipeDetail.class);
            // findFirstLong returns -1 when no row holds this id. In that case the update request
            // falls back to creating a new row through copy.
            long findFirstLong = table.findFirstLong(customRecipeDetailColumnInfo.idColKey, customRecipeDetail.realmGet$id());
            if (findFirstLong == -1) {
                canUpdate = false;
            } else {
                // The context is filled only while the constructor runs, because the new proxy
                // reads its realm, row and column info from it. The finally clears it even if
                // construction throws, so a later proxy on this thread cannot pick up this row by
                // mistake.
                try {
                    objectContext.set(realm, table.getUncheckedRow(findFirstLong), customRecipeDetailColumnInfo, false, Collections.emptyList());
                    customRecipeDetailRealmProxy = new CustomRecipeDetailRealmProxy();
                    // Recorded before updateExistingCopy recurses into the children, so back
                    // references to this object resolve to the existing row.
                    map.put(customRecipeDetail, customRecipeDetailRealmProxy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        CustomRecipeDetailRealmProxy customRecipeDetailRealmProxy2 = customRecipeDetailRealmProxy;
        // The original update value is still passed to copy after canUpdate was cleared. Children
        // of a newly created parent therefore still get update handling from their own
        // copyOrUpdate.
        return canUpdate ? updateExistingCopy(realm, customRecipeDetailColumnInfo, customRecipeDetailRealmProxy2, customRecipeDetail, map, set) : copy(realm, customRecipeDetailColumnInfo, customRecipeDetail, update, map, set);
    }

    /**
     * Resolves column keys for one schema. The other static methods receive this result as a
     * parameter or fetch it through realm.getSchema().
     */
    public static CustomRecipeDetailColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CustomRecipeDetailColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a plain CustomRecipeDetail that holds a snapshot of this managed object, copying
     * related objects down to maxDepth levels. For each source, the map records the copy and the
     * smallest depth at which it was filled, so a shared object yields one copy and cycles end. It
     * returns null past maxDepth or for a null source.
     */
    public static CustomRecipeDetail createDetachedCopy(CustomRecipeDetail customRecipeDetail, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // Example: with maxDepth 1, a call at currentDepth 2 returns null at once. A call at
        // currentDepth 1 copies the scalars but sets the three lists to null, because 1 equals
        // maxDepth.
        if (currentDepth > maxDepth || customRecipeDetail == null) {
            return null;
        }
        CustomRecipeDetail customRecipeDetail2;
        // There are three cases. If the source was never seen, a new copy is registered at this
        // depth. If it was seen at this depth or a shallower one, the earlier copy is returned as
        // it is. If it was seen only deeper, that copy is refilled from here and the smaller depth
        // is recorded. Example with maxDepth 3: an object first reached at depth 3 got null lists;
        // reached again at depth 1, it is refilled and its lists are copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = map.get(customRecipeDetail);
        if (cachedObject == null) {
            customRecipeDetail2 = new CustomRecipeDetail();
            map.put(customRecipeDetail, new RealmObjectProxy.CacheData<>(currentDepth, customRecipeDetail2));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (CustomRecipeDetail) cachedObject.object;
        } else {
            customRecipeDetail2 = (CustomRecipeDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) customRecipeDetail).realmGet$proxyState().getRealm$realm();
        // Scalars and strings are read through the managed getters and stored on the plain object.
        // Later changes to the row do not reach this copy.
        customRecipeDetail2.realmSet$id(customRecipeDetail.realmGet$id());
        customRecipeDetail2.realmSet$position(customRecipeDetail.realmGet$position());
        customRecipeDetail2.realmSet$modifiedAt(customRecipeDetail.realmGet$modifiedAt());
        customRecipeDetail2.realmSet$totalCaloriesServing(customRecipeDetail.realmGet$totalCaloriesServing());
        customRecipeDetail2.realmSet$caloriesLevel(customRecipeDetail.realmGet$caloriesLevel());
        customRecipeDetail2.realmSet$title(customRecipeDetail.realmGet$title());
        customRecipeDetail2.realmSet$description(customRecipeDetail.realmGet$description());
        // Single links are not depth-checked here. They are always handed to the child's
        // createDetachedCopy one level deeper, together with the shared map.
        customRecipeDetail2.realmSet$media(MediaListRealmProxy.createDetachedCopy(customRecipeDetail.realmGet$media(), currentDepth + 1, maxDepth, map));
        customRecipeDetail2.realmSet$macro(RecipeMacroRealmProxy.createDetachedCopy(customRecipeDetail.realmGet$macro(), currentDepth + 1, maxDepth, map));
        customRecipeDetail2.realmSet$nutritionSufix(customRecipeDetail.realmGet$nutritionSufix());
        customRecipeDetail2.realmSet$totalServings(customRecipeDetail.realmGet$totalServings());
        customRecipeDetail2.realmSet$totalServingsText(customRecipeDetail.realmGet$totalServingsText());
        customRecipeDetail2.realmSet$preparationLengthInMinutes(customRecipeDetail.realmGet$preparationLengthInMinutes());
        // At the last allowed level the lists become null, not empty.
        if (currentDepth == maxDepth) {
            customRecipeDetail2.realmSet$preparation(null);
        } else {
            // Below the limit, a fresh unmanaged RealmList is attached first and then filled with
            // detached copies one level deeper, in source order.
            RealmList<RecipePreparationItem> realmGet$preparation = customRecipeDetail.realmGet$preparation();
            RealmList<RecipePreparationItem> realmList = new RealmList<>();
            customRecipeDetail2.realmSet$preparation(realmList);
            int size = realmGet$preparation.size();
            for (int i = 0; i < size; i++) {
                realmList.add(RecipePreparationItemRealmProxy.createDetachedCopy(realmGet$preparation.get(i), currentDepth + 1, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            customRecipeDetail2.realmSet$tips(null);
        } else {
            RealmList<RecipePreparationItem> realmGet$tips = customRecipeDetail.realmGet$tips();
            RealmList<RecipePreparationItem> realmList2 = new RealmList<>();
            customRecipeDetail2.realmSet$tips(realmList2);
            int size2 = realmGet$tips.size();
            for (int i = 0; i < size2; i++) {
                realmList2.add(RecipePreparationItemRealmProxy.createDetachedCopy(realmGet$tips.get(i), currentDepth + 1, maxDepth, map));
            }
        }
        if (currentDepth == maxDepth) {
            customRecipeDetail2.realmSet$ingredients(null);
        } else {
            RealmList<RecipeIngredient> realmGet$ingredients = customRecipeDetail.realmGet$ingredients();
            RealmList<RecipeIngredient> realmList3 = new RealmList<>();
            customRecipeDetail2.realmSet$ingredients(realmList3);
            int size3 = realmGet$ingredients.size();
            for (int i = 0; i < size3; i++) {
                realmList3.add(RecipeIngredientRealmProxy.createDetachedCopy(realmGet$ingredients.get(i), currentDepth + 1, maxDepth, map));
            }
        }
        // The remaining scalars, including userId, are copied as they are. userMedia, like media,
        // is detached one level deeper.
        customRecipeDetail2.realmSet$rating(customRecipeDetail.realmGet$rating());
        customRecipeDetail2.realmSet$ratingCount(customRecipeDetail.realmGet$ratingCount());
        customRecipeDetail2.realmSet$isPublic(customRecipeDetail.realmGet$isPublic());
        customRecipeDetail2.realmSet$userId(customRecipeDetail.realmGet$userId());
        customRecipeDetail2.realmSet$userMedia(MediaListRealmProxy.createDetachedCopy(customRecipeDetail.realmGet$userMedia(), currentDepth + 1, maxDepth, map));
        return customRecipeDetail2;
    }

    /**
     * Declares the table the proxy expects: 21 persisted properties and no computed ones, in the
     * same order as the column info. In each call the three flags after the type mark primary key,
     * indexed and required, in that order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder osObjectSchemaInfoBuilder = new OsObjectSchemaInfo.Builder("", "CustomRecipeDetail", false, 21, 0);
        // id is the primary key and is required. position is indexed and required. modifiedAt and
        // the four string columns may hold null, and the remaining number and boolean columns are
        // required.
        osObjectSchemaInfoBuilder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, true, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "modifiedAt", RealmFieldType.DATE, false, false, false);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "totalCaloriesServing", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "caloriesLevel", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        // Link and list properties name their target tables by string, so renaming a model class
        // means changing these names too.
        osObjectSchemaInfoBuilder.addPersistedLinkProperty("", "media", RealmFieldType.OBJECT, "MediaList");
        osObjectSchemaInfoBuilder.addPersistedLinkProperty("", "macro", RealmFieldType.OBJECT, "RecipeMacro");
        osObjectSchemaInfoBuilder.addPersistedProperty("", "nutritionSufix", RealmFieldType.STRING, false, false, false);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "totalServings", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "totalServingsText", RealmFieldType.STRING, false, false, false);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "preparationLengthInMinutes", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedLinkProperty("", "preparation", RealmFieldType.LIST, "RecipePreparationItem");
        osObjectSchemaInfoBuilder.addPersistedLinkProperty("", "tips", RealmFieldType.LIST, "RecipePreparationItem");
        osObjectSchemaInfoBuilder.addPersistedLinkProperty("", "ingredients", RealmFieldType.LIST, "RecipeIngredient");
        osObjectSchemaInfoBuilder.addPersistedProperty("", "rating", RealmFieldType.DOUBLE, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "ratingCount", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "isPublic", RealmFieldType.BOOLEAN, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
        osObjectSchemaInfoBuilder.addPersistedLinkProperty("", "userMedia", RealmFieldType.OBJECT, "MediaList");
        return osObjectSchemaInfoBuilder.build();
    }

    /**
     * Writes a JSONObject into the Realm and returns the managed object. In update mode the row
     * with the JSON id is reused. Otherwise a row is created with that id, and the remaining keys
     * are applied through the proxy setters. A missing key keeps the stored value, JSON null
     * clears a nullable field, and null for a required field throws IllegalArgumentException.
     */
    public static CustomRecipeDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        CustomRecipeDetailRealmProxy customRecipeDetailRealmProxy;
        // Room for the six link and list names. Only the names present in the JSON are added.
        ArrayList<String> excludeFields = new ArrayList<>(6);
        // Only update mode looks for an existing row. Without it, a row is always created, and an
        // id already present in the table is left to the creation call to deal with.
        if (update) {
            Table table = realm.getTable(CustomRecipeDetail.class);
            long pkColumnKey = ((CustomRecipeDetailColumnInfo) realm.getSchema().getColumnInfo(CustomRecipeDetail.class)).idColKey;
            // A missing or null id gives -1, so such input is always created rather than updated.
            long findFirstLong = !jSONObject.isNull("id") ? table.findFirstLong(pkColumnKey, jSONObject.getLong("id")) : -1;
            if (findFirstLong != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy built here wraps the existing row. The context is cleared in
                    // finally, so it never carries over to the next proxy created on this thread.
                    objectContext.set(realm, table.getUncheckedRow(findFirstLong), realm.getSchema().getColumnInfo(CustomRecipeDetail.class), false, Collections.emptyList());
                    customRecipeDetailRealmProxy = new CustomRecipeDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                customRecipeDetailRealmProxy = null;
            }
        } else {
            customRecipeDetailRealmProxy = null;
        }
        // Reached when update is off, when the id is missing or null, or when no row has that id.
        if (customRecipeDetailRealmProxy == null) {
            // While a new object is being built, the link and list setters return early for names
            // in excludeFields. For each of these keys the JSON supplies, nothing is written
            // during construction, and the value set further down is the only one applied.
            if (jSONObject.has("media")) {
                excludeFields.add("media");
            }
            if (jSONObject.has("macro")) {
                excludeFields.add("macro");
            }
            if (jSONObject.has("preparation")) {
                excludeFields.add("preparation");
            }
            if (jSONObject.has("tips")) {
                excludeFields.add("tips");
            }
            if (jSONObject.has("ingredients")) {
                excludeFields.add("ingredients");
            }
            if (jSONObject.has("userMedia")) {
                excludeFields.add("userMedia");
            }
            // A present but null id creates the row with a null key. An absent id stops here with
            // an exception before any other key is read.
            if (jSONObject.has("id")) {
                customRecipeDetailRealmProxy = jSONObject.isNull("id") ? (CustomRecipeDetailRealmProxy) realm.createObjectInternal(CustomRecipeDetail.class, null, true, excludeFields) : (CustomRecipeDetailRealmProxy) realm.createObjectInternal(CustomRecipeDetail.class, Integer.valueOf(jSONObject.getInt("id")), true, excludeFields);
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Pattern for required fields: an absent key keeps the current value, and null throws. Any
        // other value is converted by getInt, which throws JSONException when it cannot be read as
        // a number.
        if (jSONObject.has("position")) {
            if (jSONObject.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            customRecipeDetailRealmProxy.realmSet$position(jSONObject.getInt("position"));
        }
        // modifiedAt accepts either a date string, parsed by JsonUtils.stringToDate, or a number
        // read with getLong as milliseconds since the epoch.
        if (jSONObject.has("modifiedAt")) {
            if (jSONObject.isNull("modifiedAt")) {
                customRecipeDetailRealmProxy.realmSet$modifiedAt(null);
            } else {
                // get returns the raw value, so its Java type decides the parse. A String goes to
                // JsonUtils.stringToDate, and anything else is read again as a long.
                Object obj = jSONObject.get("modifiedAt");
                if (obj instanceof String) {
                    customRecipeDetailRealmProxy.realmSet$modifiedAt(JsonUtils.stringToDate((String) obj));
                } else {
                    customRecipeDetailRealmProxy.realmSet$modifiedAt(new Date(jSONObject.getLong("modifiedAt")));
                }
            }
        }
        if (jSONObject.has("totalCaloriesServing")) {
            if (jSONObject.isNull("totalCaloriesServing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesServing' to null.");
            }
            customRecipeDetailRealmProxy.realmSet$totalCaloriesServing(jSONObject.getInt("totalCaloriesServing"));
        }
        if (jSONObject.has("caloriesLevel")) {
            if (jSONObject.isNull("caloriesLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
            }
            customRecipeDetailRealmProxy.realmSet$caloriesLevel(jSONObject.getInt("caloriesLevel"));
        }
        // Pattern for nullable strings: JSON null clears the column, and any other value is read
        // with getString.
        if (jSONObject.has("title")) {
            if (jSONObject.isNull("title")) {
                customRecipeDetailRealmProxy.realmSet$title(null);
            } else {
                customRecipeDetailRealmProxy.realmSet$title(jSONObject.getString("title"));
            }
        }
        if (jSONObject.has("description")) {
            if (jSONObject.isNull("description")) {
                customRecipeDetailRealmProxy.realmSet$description(null);
            } else {
                customRecipeDetailRealmProxy.realmSet$description(jSONObject.getString("description"));
            }
        }
        // Nested objects go through the child proxy with this call's update flag, so nested data
        // follows the same create-or-update choice as the parent. The child's managed result is
        // then linked here.
        if (jSONObject.has("media")) {
            if (jSONObject.isNull("media")) {
                customRecipeDetailRealmProxy.realmSet$media(null);
            } else {
                customRecipeDetailRealmProxy.realmSet$media(MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("media"), update));
            }
        }
        if (jSONObject.has("macro")) {
            if (jSONObject.isNull("macro")) {
                customRecipeDetailRealmProxy.realmSet$macro(null);
            } else {
                customRecipeDetailRealmProxy.realmSet$macro(RecipeMacroRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("macro"), update));
            }
        }
        if (jSONObject.has("nutritionSufix")) {
            if (jSONObject.isNull("nutritionSufix")) {
                customRecipeDetailRealmProxy.realmSet$nutritionSufix(null);
            } else {
                customRecipeDetailRealmProxy.realmSet$nutritionSufix(jSONObject.getString("nutritionSufix"));
            }
        }
        if (jSONObject.has("totalServings")) {
            if (jSONObject.isNull("totalServings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
            }
            customRecipeDetailRealmProxy.realmSet$totalServings(jSONObject.getInt("totalServings"));
        }
        if (jSONObject.has("totalServingsText")) {
            if (jSONObject.isNull("totalServingsText")) {
                customRecipeDetailRealmProxy.realmSet$totalServingsText(null);
            } else {
                customRecipeDetailRealmProxy.realmSet$totalServingsText(jSONObject.getString("totalServingsText"));
            }
        }
        if (jSONObject.has("preparationLengthInMinutes")) {
            if (jSONObject.isNull("preparationLengthInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
            }
            customRecipeDetailRealmProxy.realmSet$preparationLengthInMinutes(jSONObject.getInt("preparationLengthInMinutes"));
        }
        // A JSON null list clears the stored list through the setter. An array replaces the
        // contents: each element is created or updated in array order and appended. Example: a
        // stored list of three items and a JSON array of two ends with exactly those two.
        if (jSONObject.has("preparation")) {
            if (jSONObject.isNull("preparation")) {
                customRecipeDetailRealmProxy.realmSet$preparation(null);
            } else {
                // Cleared before the loop, so the final list holds exactly the array's elements.
                customRecipeDetailRealmProxy.realmGet$preparation().clear();
                JSONArray jSONArray = jSONObject.getJSONArray("preparation");
                for (int i = 0; i < jSONArray.length(); i++) {
                    RecipePreparationItem item = RecipePreparationItemRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i), update);
                    customRecipeDetailRealmProxy.realmGet$preparation().add(item);
                }
            }
        }
        // tips is rebuilt the same way, with RecipePreparationItemRealmProxy creating each
        // element.
        if (jSONObject.has("tips")) {
            if (jSONObject.isNull("tips")) {
                customRecipeDetailRealmProxy.realmSet$tips(null);
            } else {
                customRecipeDetailRealmProxy.realmGet$tips().clear();
                JSONArray jSONArray2 = jSONObject.getJSONArray("tips");
                for (int i = 0; i < jSONArray2.length(); i++) {
                    RecipePreparationItem item = RecipePreparationItemRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray2.getJSONObject(i), update);
                    customRecipeDetailRealmProxy.realmGet$tips().add(item);
                }
            }
        }
        // ingredients is rebuilt the same way, with RecipeIngredientRealmProxy creating each
        // element.
        if (jSONObject.has("ingredients")) {
            if (jSONObject.isNull("ingredients")) {
                customRecipeDetailRealmProxy.realmSet$ingredients(null);
            } else {
                customRecipeDetailRealmProxy.realmGet$ingredients().clear();
                JSONArray jSONArray3 = jSONObject.getJSONArray("ingredients");
                for (int i = 0; i < jSONArray3.length(); i++) {
                    RecipeIngredient ingredient = RecipeIngredientRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray3.getJSONObject(i), update);
                    customRecipeDetailRealmProxy.realmGet$ingredients().add(ingredient);
                }
            }
        }
        // rating is read with getDouble and ratingCount with getLong, to match their double and
        // long columns. The other counters here are read as ints.
        if (jSONObject.has("rating")) {
            if (jSONObject.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            }
            customRecipeDetailRealmProxy.realmSet$rating(jSONObject.getDouble("rating"));
        }
        if (jSONObject.has("ratingCount")) {
            if (jSONObject.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            }
            customRecipeDetailRealmProxy.realmSet$ratingCount(jSONObject.getLong("ratingCount"));
        }
        // JSONObject.getBoolean also accepts the strings "true" and "false" in any case, and
        // throws JSONException for other values.
        if (jSONObject.has("isPublic")) {
            if (jSONObject.isNull("isPublic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPublic' to null.");
            }
            customRecipeDetailRealmProxy.realmSet$isPublic(jSONObject.getBoolean("isPublic"));
        }
        if (jSONObject.has("userId")) {
            if (jSONObject.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            customRecipeDetailRealmProxy.realmSet$userId(jSONObject.getInt("userId"));
        }
        // userMedia is handled like media: null clears the link, and an object is created or
        // updated and then linked.
        if (jSONObject.has("userMedia")) {
            if (jSONObject.isNull("userMedia")) {
                customRecipeDetailRealmProxy.realmSet$userMedia(null);
            } else {
                customRecipeDetailRealmProxy.realmSet$userMedia(MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject.getJSONObject("userMedia"), update));
            }
        }
        // Both paths above either assign the proxy or throw, so a managed object is what reaches
        // this return.
        return customRecipeDetailRealmProxy;
    }

    /**
     * Streams one JSON object into an unmanaged CustomRecipeDetail and copies it into the Realm
     * with copyToRealm only after the closing brace. Keys are matched by exact name in any order,
     * and unknown keys are skipped. The id must appear, or the object is read fully and then
     * rejected. The TargetApi marker reflects that android.util.JsonReader exists only from API
     * 11.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static CustomRecipeDetail createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        CustomRecipeDetail customRecipeDetail = new CustomRecipeDetail();
        jsonReader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Reads name and value pairs until the end of the object. Each branch must consume exactly
        // one value so that the next nextName call is valid.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null id throws after its token has been consumed. A number is stored and sets
            // jsonHasPrimaryKey, which is checked after the loop.
            if (nextName.equals("id")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                customRecipeDetail.realmSet$id(jsonReader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (nextName.equals("position")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                customRecipeDetail.realmSet$position(jsonReader.nextInt());
            } else if (nextName.equals("modifiedAt")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    customRecipeDetail.realmSet$modifiedAt(null);
                } else if (jsonReader.peek() == JsonToken.NUMBER) {
                    long nextLong = jsonReader.nextLong();
                    // A number of -1 or below is consumed but leaves modifiedAt unchanged. For
                    // example, -5 is ignored, while 0 gives the epoch itself.
                    if (nextLong > -1) {
                        customRecipeDetail.realmSet$modifiedAt(new Date(nextLong));
                    }
                } else {
                    customRecipeDetail.realmSet$modifiedAt(JsonUtils.stringToDate(jsonReader.nextString()));
                }
            } else if (nextName.equals("totalCaloriesServing")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesServing' to null.");
                }
                customRecipeDetail.realmSet$totalCaloriesServing(jsonReader.nextInt());
            } else if (nextName.equals("caloriesLevel")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
                }
                customRecipeDetail.realmSet$caloriesLevel(jsonReader.nextInt());
            } else if (nextName.equals("title")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    customRecipeDetail.realmSet$title(null);
                } else {
                    customRecipeDetail.realmSet$title(jsonReader.nextString());
                }
            } else if (nextName.equals("description")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    customRecipeDetail.realmSet$description(null);
                } else {
                    customRecipeDetail.realmSet$description(jsonReader.nextString());
                }
            } else if (nextName.equals("media")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    customRecipeDetail.realmSet$media(null);
                } else {
                    customRecipeDetail.realmSet$media(MediaListRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("macro")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    customRecipeDetail.realmSet$macro(null);
                } else {
                    customRecipeDetail.realmSet$macro(RecipeMacroRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("nutritionSufix")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    customRecipeDetail.realmSet$nutritionSufix(null);
                } else {
                    customRecipeDetail.realmSet$nutritionSufix(jsonReader.nextString());
                }
            } else if (nextName.equals("totalServings")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
                }
                customRecipeDetail.realmSet$totalServings(jsonReader.nextInt());
            } else if (nextName.equals("totalServingsText")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    customRecipeDetail.realmSet$totalServingsText(null);
                } else {
                    customRecipeDetail.realmSet$totalServingsText(jsonReader.nextString());
                }
            } else if (nextName.equals("preparationLengthInMinutes")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
                }
                customRecipeDetail.realmSet$preparationLengthInMinutes(jsonReader.nextInt());
            } else if (nextName.equals("preparation")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    customRecipeDetail.realmSet$preparation(null);
                } else {
                    customRecipeDetail.realmSet$preparation(new RealmList<>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        RecipePreparationItem item = RecipePreparationItemRealmProxy.createUsingJsonStream(realm, jsonReader);
                        customRecipeDetail.realmGet$preparation().add(item);
                    }
                    jsonReader.endArray();
                }
            } else if (nextName.equals("tips")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    customRecipeDetail.realmSet$tips(null);
                } else {
                    customRecipeDetail.realmSet$tips(new RealmList<>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        RecipePreparationItem item = RecipePreparationItemRealmProxy.createUsingJsonStream(realm, jsonReader);
                        customRecipeDetail.realmGet$tips().add(item);
                    }
                    jsonReader.endArray();
                }
            } else if (nextName.equals("ingredients")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    customRecipeDetail.realmSet$ingredients(null);
                } else {
                    customRecipeDetail.realmSet$ingredients(new RealmList<>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        RecipeIngredient ingredient = RecipeIngredientRealmProxy.createUsingJsonStream(realm, jsonReader);
                        customRecipeDetail.realmGet$ingredients().add(ingredient);
                    }
                    jsonReader.endArray();
                }
            } else if (nextName.equals("rating")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                }
                customRecipeDetail.realmSet$rating(jsonReader.nextDouble());
            } else if (nextName.equals("ratingCount")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
                }
                customRecipeDetail.realmSet$ratingCount(jsonReader.nextLong());
            } else if (nextName.equals("isPublic")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPublic' to null.");
                }
                customRecipeDetail.realmSet$isPublic(jsonReader.nextBoolean());
            } else if (nextName.equals("userId")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                }
                customRecipeDetail.realmSet$userId(jsonReader.nextInt());
            } else if (!nextName.equals("userMedia")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                customRecipeDetail.realmSet$userMedia(null);
            } else {
                customRecipeDetail.realmSet$userMedia(MediaListRealmProxy.createUsingJsonStream(realm, jsonReader));
            }
        }
        // The closing brace is consumed before the key check, so the reader is past this object
        // even when the exception below is thrown.
        jsonReader.endObject();
        if (jsonHasPrimaryKey) {
            // copyToRealm turns the unmanaged graph, nested objects included, into managed rows
            // and returns the managed instance.
            return realm.copyToRealm(customRecipeDetail);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * Returns the one schema description built when the class loaded. Every call gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Inserts one object without building a proxy. Values go straight to the native table by
     * column key, and the new row's object key is returned. The map, shared with child inserts,
     * ties each written source to its key. If a row already has this id,
     * throwDuplicatePrimaryKeyException throws, so insert never overwrites.
     */
    public static long insert(Realm realm, CustomRecipeDetail customRecipeDetail, Map<RealmModel, Long> map) {
        if (customRecipeDetail instanceof RealmObjectProxy && !RealmObject.isFrozen(customRecipeDetail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) customRecipeDetail;
            // A live proxy already in this file is not written again. Its existing row key is
            // returned.
            if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomRecipeDetail.class);
        // The static Table setters take the raw native pointer. It is fetched once here for all
        // the writes below.
        long nativePtr = table.getNativePtr();
        CustomRecipeDetailColumnInfo customRecipeDetailColumnInfo = (CustomRecipeDetailColumnInfo) realm.getSchema().getColumnInfo(CustomRecipeDetail.class);
        long primaryKey = customRecipeDetailColumnInfo.idColKey;
        Integer primaryKeyValue = customRecipeDetail.realmGet$id();
        // -1 means no row has this id, so a new row is created with the id as its primary key.
        long nativeFindFirstInt = primaryKeyValue != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, customRecipeDetail.realmGet$id()) : -1;
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, primaryKey, customRecipeDetail.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long objKey = nativeFindFirstInt;
        // Recorded before links and lists are written, so a child that points back to this object
        // finds its key instead of inserting it again.
        map.put(customRecipeDetail, objKey);
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.positionColKey, objKey, customRecipeDetail.realmGet$position(), false);
        Date realmGet$modifiedAt = customRecipeDetail.realmGet$modifiedAt();
        // Null optional values are skipped rather than written, so the new row's column stays
        // null. insertOrUpdate writes null explicitly because it may be reusing an older row.
        if (realmGet$modifiedAt != null) {
            Table.nativeSetTimestamp(nativePtr, customRecipeDetailColumnInfo.modifiedAtColKey, objKey, realmGet$modifiedAt.getTime(), false);
        }
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.totalCaloriesServingColKey, objKey, customRecipeDetail.realmGet$totalCaloriesServing(), false);
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.caloriesLevelColKey, objKey, customRecipeDetail.realmGet$caloriesLevel(), false);
        String realmGet$title = customRecipeDetail.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$description = customRecipeDetail.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        // A link reuses a key already in the map. Otherwise the child is inserted first, and the
        // link is set only once the child row exists.
        MediaList realmGet$media = customRecipeDetail.realmGet$media();
        if (realmGet$media != null) {
            Long cacheMedia = map.get(realmGet$media);
            if (cacheMedia == null) {
                cacheMedia = MediaListRealmProxy.insert(realm, realmGet$media, map);
            }
            Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.mediaColKey, objKey, cacheMedia, false);
        }
        RecipeMacro realmGet$macro = customRecipeDetail.realmGet$macro();
        if (realmGet$macro != null) {
            Long cacheMacro = map.get(realmGet$macro);
            if (cacheMacro == null) {
                cacheMacro = RecipeMacroRealmProxy.insert(realm, realmGet$macro, map);
            }
            Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.macroColKey, objKey, cacheMacro, false);
        }
        String realmGet$nutritionSufix = customRecipeDetail.realmGet$nutritionSufix();
        if (realmGet$nutritionSufix != null) {
            Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.nutritionSufixColKey, objKey, realmGet$nutritionSufix, false);
        }
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.totalServingsColKey, objKey, customRecipeDetail.realmGet$totalServings(), false);
        String realmGet$totalServingsText = customRecipeDetail.realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.totalServingsTextColKey, objKey, realmGet$totalServingsText, false);
        }
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.preparationLengthInMinutesColKey, objKey, customRecipeDetail.realmGet$preparationLengthInMinutes(), false);
        // List elements are appended to the new row's empty list in source order. An element whose
        // key is already in the map is linked without another insert.
        RealmList<RecipePreparationItem> realmGet$preparation = customRecipeDetail.realmGet$preparation();
        if (realmGet$preparation != null) {
            // The OsList is opened on the new row's list column. The row was just created, so
            // addRow simply appends.
            OsList osList = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.preparationColKey);
            for (RecipePreparationItem item : realmGet$preparation) {
                Long cacheItemIndex = map.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RecipePreparationItemRealmProxy.insert(realm, item, map);
                }
                osList.addRow(cacheItemIndex);
            }
        }
        RealmList<RecipePreparationItem> realmGet$tips = customRecipeDetail.realmGet$tips();
        if (realmGet$tips != null) {
            OsList osList2 = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.tipsColKey);
            for (RecipePreparationItem item : realmGet$tips) {
                Long cacheItemIndex = map.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RecipePreparationItemRealmProxy.insert(realm, item, map);
                }
                osList2.addRow(cacheItemIndex);
            }
        }
        RealmList<RecipeIngredient> realmGet$ingredients = customRecipeDetail.realmGet$ingredients();
        if (realmGet$ingredients != null) {
            OsList osList3 = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.ingredientsColKey);
            for (RecipeIngredient ingredient : realmGet$ingredients) {
                Long cacheItemIndex = map.get(ingredient);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RecipeIngredientRealmProxy.insert(realm, ingredient, map);
                }
                osList3.addRow(cacheItemIndex);
            }
        }
        // The remaining required columns are written in every case, since they cannot be null.
        Table.nativeSetDouble(nativePtr, customRecipeDetailColumnInfo.ratingColKey, objKey, customRecipeDetail.realmGet$rating(), false);
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.ratingCountColKey, objKey, customRecipeDetail.realmGet$ratingCount(), false);
        Table.nativeSetBoolean(nativePtr, customRecipeDetailColumnInfo.isPublicColKey, objKey, customRecipeDetail.realmGet$isPublic(), false);
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.userIdColKey, objKey, customRecipeDetail.realmGet$userId(), false);
        MediaList realmGet$userMedia = customRecipeDetail.realmGet$userMedia();
        if (realmGet$userMedia != null) {
            Long cacheUserMedia = map.get(realmGet$userMedia);
            if (cacheUserMedia == null) {
                cacheUserMedia = MediaListRealmProxy.insert(realm, realmGet$userMedia, map);
            }
            Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.userMediaColKey, objKey, cacheUserMedia, false);
        }
        return objKey;
    }

    /**
     * Performs the same writes as insert for each object the iterator yields. The table, native
     * pointer and column info are fetched once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(CustomRecipeDetail.class);
        long nativePtr = table.getNativePtr();
        CustomRecipeDetailColumnInfo customRecipeDetailColumnInfo = (CustomRecipeDetailColumnInfo) realm.getSchema().getColumnInfo(CustomRecipeDetail.class);
        long primaryKey = customRecipeDetailColumnInfo.idColKey;
        // Each pass handles one object. The map lets later objects in the iterator, and their
        // children, reuse keys written by earlier ones.
        while (it.hasNext()) {
            CustomRecipeDetail customRecipeDetail = (CustomRecipeDetail) it.next();
            // An object already written in this batch, whether directly or as someone's child, is
            // not written again.
            if (map.containsKey(customRecipeDetail)) {
                continue;
            }
            // A live proxy from this file is only recorded with its existing key, so a later link
            // to it still resolves.
            if (customRecipeDetail instanceof RealmObjectProxy && !RealmObject.isFrozen(customRecipeDetail)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) customRecipeDetail;
                if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(customRecipeDetail, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = customRecipeDetail.realmGet$id();
            long nativeFindFirstInt = primaryKeyValue != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, customRecipeDetail.realmGet$id()) : -1;
            if (nativeFindFirstInt == -1) {
                nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, primaryKey, customRecipeDetail.realmGet$id());
            } else {
                // As in insert, an existing row with this id throws and stops the batch. Rows
                // already written earlier in the batch are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            long objKey = nativeFindFirstInt;
            map.put(customRecipeDetail, objKey);
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.positionColKey, objKey, customRecipeDetail.realmGet$position(), false);
            Date realmGet$modifiedAt = customRecipeDetail.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetTimestamp(nativePtr, customRecipeDetailColumnInfo.modifiedAtColKey, objKey, realmGet$modifiedAt.getTime(), false);
            }
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.totalCaloriesServingColKey, objKey, customRecipeDetail.realmGet$totalCaloriesServing(), false);
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.caloriesLevelColKey, objKey, customRecipeDetail.realmGet$caloriesLevel(), false);
            String realmGet$title = customRecipeDetail.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$description = customRecipeDetail.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.descriptionColKey, objKey, realmGet$description, false);
            }
            MediaList realmGet$media = customRecipeDetail.realmGet$media();
            if (realmGet$media != null) {
                Long cacheMedia = map.get(realmGet$media);
                if (cacheMedia == null) {
                    cacheMedia = MediaListRealmProxy.insert(realm, realmGet$media, map);
                }
                Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.mediaColKey, objKey, cacheMedia, false);
            }
            RecipeMacro realmGet$macro = customRecipeDetail.realmGet$macro();
            if (realmGet$macro != null) {
                Long cacheMacro = map.get(realmGet$macro);
                if (cacheMacro == null) {
                    cacheMacro = RecipeMacroRealmProxy.insert(realm, realmGet$macro, map);
                }
                Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.macroColKey, objKey, cacheMacro, false);
            }
            String realmGet$nutritionSufix = customRecipeDetail.realmGet$nutritionSufix();
            if (realmGet$nutritionSufix != null) {
                Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.nutritionSufixColKey, objKey, realmGet$nutritionSufix, false);
            }
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.totalServingsColKey, objKey, customRecipeDetail.realmGet$totalServings(), false);
            String realmGet$totalServingsText = customRecipeDetail.realmGet$totalServingsText();
            if (realmGet$totalServingsText != null) {
                Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.totalServingsTextColKey, objKey, realmGet$totalServingsText, false);
            }
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.preparationLengthInMinutesColKey, objKey, customRecipeDetail.realmGet$preparationLengthInMinutes(), false);
            RealmList<RecipePreparationItem> realmGet$preparation = customRecipeDetail.realmGet$preparation();
            if (realmGet$preparation != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.preparationColKey);
                for (RecipePreparationItem item : realmGet$preparation) {
                    Long cacheItemIndex = map.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RecipePreparationItemRealmProxy.insert(realm, item, map);
                    }
                    osList.addRow(cacheItemIndex);
                }
            }
            RealmList<RecipePreparationItem> realmGet$tips = customRecipeDetail.realmGet$tips();
            if (realmGet$tips != null) {
                OsList osList2 = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.tipsColKey);
                for (RecipePreparationItem item : realmGet$tips) {
                    Long cacheItemIndex = map.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RecipePreparationItemRealmProxy.insert(realm, item, map);
                    }
                    osList2.addRow(cacheItemIndex);
                }
            }
            RealmList<RecipeIngredient> realmGet$ingredients = customRecipeDetail.realmGet$ingredients();
            if (realmGet$ingredients != null) {
                OsList osList3 = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.ingredientsColKey);
                for (RecipeIngredient ingredient : realmGet$ingredients) {
                    Long cacheItemIndex = map.get(ingredient);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RecipeIngredientRealmProxy.insert(realm, ingredient, map);
                    }
                    osList3.addRow(cacheItemIndex);
                }
            }
            Table.nativeSetDouble(nativePtr, customRecipeDetailColumnInfo.ratingColKey, objKey, customRecipeDetail.realmGet$rating(), false);
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.ratingCountColKey, objKey, customRecipeDetail.realmGet$ratingCount(), false);
            Table.nativeSetBoolean(nativePtr, customRecipeDetailColumnInfo.isPublicColKey, objKey, customRecipeDetail.realmGet$isPublic(), false);
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.userIdColKey, objKey, customRecipeDetail.realmGet$userId(), false);
            MediaList realmGet$userMedia = customRecipeDetail.realmGet$userMedia();
            if (realmGet$userMedia != null) {
                Long cacheUserMedia = map.get(realmGet$userMedia);
                if (cacheUserMedia == null) {
                    cacheUserMedia = MediaListRealmProxy.insert(realm, realmGet$userMedia, map);
                }
                Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.userMediaColKey, objKey, cacheUserMedia, false);
            }
        }
    }

    /**
     * Works like insert, except that a row with the same id is reused instead of rejected. Every
     * column is rewritten, nulls included, so the stored row ends up matching the object. Links to
     * null objects are cleared and lists are replaced.
     */
    public static long insertOrUpdate(Realm realm, CustomRecipeDetail customRecipeDetail, Map<RealmModel, Long> map) {
        if (customRecipeDetail instanceof RealmObjectProxy && !RealmObject.isFrozen(customRecipeDetail)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) customRecipeDetail;
            // A live proxy from this file already is the row, so its key is returned with no
            // writes.
            if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomRecipeDetail.class);
        long nativePtr = table.getNativePtr();
        CustomRecipeDetailColumnInfo customRecipeDetailColumnInfo = (CustomRecipeDetailColumnInfo) realm.getSchema().getColumnInfo(CustomRecipeDetail.class);
        long primaryKey = customRecipeDetailColumnInfo.idColKey;
        // -1 means no row has this id, so one is created. Otherwise the row that was found is
        // reused and every column below is overwritten.
        long nativeFindFirstInt = Integer.valueOf(customRecipeDetail.realmGet$id()) != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, customRecipeDetail.realmGet$id()) : -1;
        long objKey;
        if (nativeFindFirstInt == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, Integer.valueOf(customRecipeDetail.realmGet$id()));
        } else {
            objKey = nativeFindFirstInt;
        }
        // Recorded before the children are written, as in insert, so back references find this
        // key.
        map.put(customRecipeDetail, objKey);
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.positionColKey, objKey, customRecipeDetail.realmGet$position(), false);
        Date realmGet$modifiedAt = customRecipeDetail.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetTimestamp(nativePtr, customRecipeDetailColumnInfo.modifiedAtColKey, objKey, realmGet$modifiedAt.getTime(), false);
        } else {
            // Written as null explicitly, because a reused row may still hold an older date.
            Table.nativeSetNull(nativePtr, customRecipeDetailColumnInfo.modifiedAtColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.totalCaloriesServingColKey, objKey, customRecipeDetail.realmGet$totalCaloriesServing(), false);
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.caloriesLevelColKey, objKey, customRecipeDetail.realmGet$caloriesLevel(), false);
        String realmGet$title = customRecipeDetail.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(nativePtr, customRecipeDetailColumnInfo.titleColKey, objKey, false);
        }
        String realmGet$description = customRecipeDetail.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(nativePtr, customRecipeDetailColumnInfo.descriptionColKey, objKey, false);
        }
        MediaList realmGet$media = customRecipeDetail.realmGet$media();
        if (realmGet$media != null) {
            Long cacheMedia = map.get(realmGet$media);
            if (cacheMedia == null) {
                cacheMedia = MediaListRealmProxy.insertOrUpdate(realm, realmGet$media, map);
            }
            Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.mediaColKey, objKey, cacheMedia, false);
        } else {
            // nativeNullifyLink clears a link that a reused row may still hold when the object has
            // none.
            Table.nativeNullifyLink(nativePtr, customRecipeDetailColumnInfo.mediaColKey, objKey);
        }
        RecipeMacro realmGet$macro = customRecipeDetail.realmGet$macro();
        if (realmGet$macro != null) {
            Long cacheMacro = map.get(realmGet$macro);
            if (cacheMacro == null) {
                cacheMacro = RecipeMacroRealmProxy.insertOrUpdate(realm, realmGet$macro, map);
            }
            Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.macroColKey, objKey, cacheMacro, false);
        } else {
            Table.nativeNullifyLink(nativePtr, customRecipeDetailColumnInfo.macroColKey, objKey);
        }
        String realmGet$nutritionSufix = customRecipeDetail.realmGet$nutritionSufix();
        if (realmGet$nutritionSufix != null) {
            Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.nutritionSufixColKey, objKey, realmGet$nutritionSufix, false);
        } else {
            Table.nativeSetNull(nativePtr, customRecipeDetailColumnInfo.nutritionSufixColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.totalServingsColKey, objKey, customRecipeDetail.realmGet$totalServings(), false);
        String realmGet$totalServingsText = customRecipeDetail.realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.totalServingsTextColKey, objKey, realmGet$totalServingsText, false);
        } else {
            Table.nativeSetNull(nativePtr, customRecipeDetailColumnInfo.totalServingsTextColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.preparationLengthInMinutesColKey, objKey, customRecipeDetail.realmGet$preparationLengthInMinutes(), false);
        // Lists of equal length are overwritten slot by slot with setRow. Any other length, or a
        // null source list, clears the stored list and appends anew. Example: three stored tips
        // and three incoming items give three setRow calls, two incoming items give removeAll and
        // then two addRow calls, and a null source leaves the list empty.
        OsList osList = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.preparationColKey);
        RealmList<RecipePreparationItem> realmGet$preparation = customRecipeDetail.realmGet$preparation();
        if (realmGet$preparation == null || realmGet$preparation.size() != osList.size()) {
            osList.removeAll();
            if (realmGet$preparation != null) {
                for (RecipePreparationItem item : realmGet$preparation) {
                    Long cacheItemIndex = map.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RecipePreparationItemRealmProxy.insertOrUpdate(realm, item, map);
                    }
                    osList.addRow(cacheItemIndex);
                }
            }
        } else {
            // The slot-by-slot path keeps the list's length and replaces the target of each
            // position with the element's row key.
            int size = realmGet$preparation.size();
            for (int i = 0; i < size; i++) {
                RecipePreparationItem recipePreparationItem = realmGet$preparation.get(i);
                Long cacheItemIndex = map.get(recipePreparationItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RecipePreparationItemRealmProxy.insertOrUpdate(realm, recipePreparationItem, map);
                }
                osList.setRow(i, cacheItemIndex);
            }
        }
        // tips is reconciled the same way as preparation, against its own column.
        OsList osList2 = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.tipsColKey);
        RealmList<RecipePreparationItem> realmGet$tips = customRecipeDetail.realmGet$tips();
        if (realmGet$tips == null || realmGet$tips.size() != osList2.size()) {
            osList2.removeAll();
            if (realmGet$tips != null) {
                for (RecipePreparationItem item : realmGet$tips) {
                    Long cacheItemIndex = map.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RecipePreparationItemRealmProxy.insertOrUpdate(realm, item, map);
                    }
                    osList2.addRow(cacheItemIndex);
                }
            }
        } else {
            int size2 = realmGet$tips.size();
            for (int i = 0; i < size2; i++) {
                RecipePreparationItem recipePreparationItem2 = realmGet$tips.get(i);
                Long cacheItemIndex = map.get(recipePreparationItem2);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RecipePreparationItemRealmProxy.insertOrUpdate(realm, recipePreparationItem2, map);
                }
                osList2.setRow(i, cacheItemIndex);
            }
        }
        // ingredients is reconciled the same way, with children written by
        // RecipeIngredientRealmProxy.insertOrUpdate.
        OsList osList3 = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.ingredientsColKey);
        RealmList<RecipeIngredient> realmGet$ingredients = customRecipeDetail.realmGet$ingredients();
        if (realmGet$ingredients == null || realmGet$ingredients.size() != osList3.size()) {
            osList3.removeAll();
            if (realmGet$ingredients != null) {
                for (RecipeIngredient ingredient : realmGet$ingredients) {
                    Long cacheItemIndex = map.get(ingredient);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RecipeIngredientRealmProxy.insertOrUpdate(realm, ingredient, map);
                    }
                    osList3.addRow(cacheItemIndex);
                }
            }
        } else {
            int size3 = realmGet$ingredients.size();
            for (int i = 0; i < size3; i++) {
                RecipeIngredient recipeIngredient = realmGet$ingredients.get(i);
                Long cacheItemIndex = map.get(recipeIngredient);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RecipeIngredientRealmProxy.insertOrUpdate(realm, recipeIngredient, map);
                }
                osList3.setRow(i, cacheItemIndex);
            }
        }
        // The required scalars are overwritten on every call, whether or not the row was reused.
        Table.nativeSetDouble(nativePtr, customRecipeDetailColumnInfo.ratingColKey, objKey, customRecipeDetail.realmGet$rating(), false);
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.ratingCountColKey, objKey, customRecipeDetail.realmGet$ratingCount(), false);
        Table.nativeSetBoolean(nativePtr, customRecipeDetailColumnInfo.isPublicColKey, objKey, customRecipeDetail.realmGet$isPublic(), false);
        Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.userIdColKey, objKey, customRecipeDetail.realmGet$userId(), false);
        MediaList realmGet$userMedia = customRecipeDetail.realmGet$userMedia();
        if (realmGet$userMedia != null) {
            Long cacheUserMedia = map.get(realmGet$userMedia);
            if (cacheUserMedia == null) {
                cacheUserMedia = MediaListRealmProxy.insertOrUpdate(realm, realmGet$userMedia, map);
            }
            Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.userMediaColKey, objKey, cacheUserMedia, false);
        } else {
            Table.nativeNullifyLink(nativePtr, customRecipeDetailColumnInfo.userMediaColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table, pointer and column info are fetched once, and each
     * object from the iterator is written or updated with the same rules.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(CustomRecipeDetail.class);
        long nativePtr = table.getNativePtr();
        CustomRecipeDetailColumnInfo customRecipeDetailColumnInfo = (CustomRecipeDetailColumnInfo) realm.getSchema().getColumnInfo(CustomRecipeDetail.class);
        long primaryKey = customRecipeDetailColumnInfo.idColKey;
        while (it.hasNext()) {
            CustomRecipeDetail customRecipeDetail = (CustomRecipeDetail) it.next();
            // Objects already handled in this batch are skipped, so a repeated entry is written
            // once.
            if (map.containsKey(customRecipeDetail)) {
                continue;
            }
            if (customRecipeDetail instanceof RealmObjectProxy && !RealmObject.isFrozen(customRecipeDetail)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) customRecipeDetail;
                if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(customRecipeDetail, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A found row is reused and a missing one is created, so unlike insertList, an id that
            // already exists never throws.
            long nativeFindFirstInt = Integer.valueOf(customRecipeDetail.realmGet$id()) != null ? Table.nativeFindFirstInt(nativePtr, primaryKey, customRecipeDetail.realmGet$id()) : -1;
            long objKey;
            if (nativeFindFirstInt == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, Integer.valueOf(customRecipeDetail.realmGet$id()));
            } else {
                objKey = nativeFindFirstInt;
            }
            map.put(customRecipeDetail, objKey);
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.positionColKey, objKey, customRecipeDetail.realmGet$position(), false);
            Date realmGet$modifiedAt = customRecipeDetail.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetTimestamp(nativePtr, customRecipeDetailColumnInfo.modifiedAtColKey, objKey, realmGet$modifiedAt.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, customRecipeDetailColumnInfo.modifiedAtColKey, objKey, false);
            }
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.totalCaloriesServingColKey, objKey, customRecipeDetail.realmGet$totalCaloriesServing(), false);
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.caloriesLevelColKey, objKey, customRecipeDetail.realmGet$caloriesLevel(), false);
            String realmGet$title = customRecipeDetail.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(nativePtr, customRecipeDetailColumnInfo.titleColKey, objKey, false);
            }
            String realmGet$description = customRecipeDetail.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.descriptionColKey, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(nativePtr, customRecipeDetailColumnInfo.descriptionColKey, objKey, false);
            }
            MediaList realmGet$media = customRecipeDetail.realmGet$media();
            if (realmGet$media != null) {
                Long cacheMedia = map.get(realmGet$media);
                if (cacheMedia == null) {
                    cacheMedia = MediaListRealmProxy.insertOrUpdate(realm, realmGet$media, map);
                }
                Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.mediaColKey, objKey, cacheMedia, false);
            } else {
                Table.nativeNullifyLink(nativePtr, customRecipeDetailColumnInfo.mediaColKey, objKey);
            }
            RecipeMacro realmGet$macro = customRecipeDetail.realmGet$macro();
            if (realmGet$macro != null) {
                Long cacheMacro = map.get(realmGet$macro);
                if (cacheMacro == null) {
                    cacheMacro = RecipeMacroRealmProxy.insertOrUpdate(realm, realmGet$macro, map);
                }
                Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.macroColKey, objKey, cacheMacro, false);
            } else {
                Table.nativeNullifyLink(nativePtr, customRecipeDetailColumnInfo.macroColKey, objKey);
            }
            String realmGet$nutritionSufix = customRecipeDetail.realmGet$nutritionSufix();
            if (realmGet$nutritionSufix != null) {
                Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.nutritionSufixColKey, objKey, realmGet$nutritionSufix, false);
            } else {
                Table.nativeSetNull(nativePtr, customRecipeDetailColumnInfo.nutritionSufixColKey, objKey, false);
            }
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.totalServingsColKey, objKey, customRecipeDetail.realmGet$totalServings(), false);
            String realmGet$totalServingsText = customRecipeDetail.realmGet$totalServingsText();
            if (realmGet$totalServingsText != null) {
                Table.nativeSetString(nativePtr, customRecipeDetailColumnInfo.totalServingsTextColKey, objKey, realmGet$totalServingsText, false);
            } else {
                Table.nativeSetNull(nativePtr, customRecipeDetailColumnInfo.totalServingsTextColKey, objKey, false);
            }
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.preparationLengthInMinutesColKey, objKey, customRecipeDetail.realmGet$preparationLengthInMinutes(), false);
            // A new OsList view is opened for each object, because each object has its own row.
            OsList osList = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.preparationColKey);
            RealmList<RecipePreparationItem> realmGet$preparation = customRecipeDetail.realmGet$preparation();
            if (realmGet$preparation == null || realmGet$preparation.size() != osList.size()) {
                osList.removeAll();
                if (realmGet$preparation != null) {
                    for (RecipePreparationItem item : realmGet$preparation) {
                        Long cacheItemIndex = map.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = RecipePreparationItemRealmProxy.insertOrUpdate(realm, item, map);
                        }
                        osList.addRow(cacheItemIndex);
                    }
                }
            } else {
                int size = realmGet$preparation.size();
                for (int i = 0; i < size; i++) {
                    RecipePreparationItem recipePreparationItem = realmGet$preparation.get(i);
                    Long cacheItemIndex = map.get(recipePreparationItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RecipePreparationItemRealmProxy.insertOrUpdate(realm, recipePreparationItem, map);
                    }
                    osList.setRow(i, cacheItemIndex);
                }
            }
            OsList osList2 = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.tipsColKey);
            RealmList<RecipePreparationItem> realmGet$tips = customRecipeDetail.realmGet$tips();
            if (realmGet$tips == null || realmGet$tips.size() != osList2.size()) {
                osList2.removeAll();
                if (realmGet$tips != null) {
                    for (RecipePreparationItem item : realmGet$tips) {
                        Long cacheItemIndex = map.get(item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = RecipePreparationItemRealmProxy.insertOrUpdate(realm, item, map);
                        }
                        osList2.addRow(cacheItemIndex);
                    }
                }
            } else {
                int size2 = realmGet$tips.size();
                for (int i = 0; i < size2; i++) {
                    RecipePreparationItem recipePreparationItem2 = realmGet$tips.get(i);
                    Long cacheItemIndex = map.get(recipePreparationItem2);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RecipePreparationItemRealmProxy.insertOrUpdate(realm, recipePreparationItem2, map);
                    }
                    osList2.setRow(i, cacheItemIndex);
                }
            }
            OsList osList3 = new OsList(table.getUncheckedRow(objKey), customRecipeDetailColumnInfo.ingredientsColKey);
            RealmList<RecipeIngredient> realmGet$ingredients = customRecipeDetail.realmGet$ingredients();
            if (realmGet$ingredients == null || realmGet$ingredients.size() != osList3.size()) {
                osList3.removeAll();
                if (realmGet$ingredients != null) {
                    for (RecipeIngredient ingredient : realmGet$ingredients) {
                        Long cacheItemIndex = map.get(ingredient);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = RecipeIngredientRealmProxy.insertOrUpdate(realm, ingredient, map);
                        }
                        osList3.addRow(cacheItemIndex);
                    }
                }
            } else {
                int size3 = realmGet$ingredients.size();
                for (int i = 0; i < size3; i++) {
                    RecipeIngredient recipeIngredient = realmGet$ingredients.get(i);
                    Long cacheItemIndex = map.get(recipeIngredient);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RecipeIngredientRealmProxy.insertOrUpdate(realm, recipeIngredient, map);
                    }
                    osList3.setRow(i, cacheItemIndex);
                }
            }
            Table.nativeSetDouble(nativePtr, customRecipeDetailColumnInfo.ratingColKey, objKey, customRecipeDetail.realmGet$rating(), false);
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.ratingCountColKey, objKey, customRecipeDetail.realmGet$ratingCount(), false);
            Table.nativeSetBoolean(nativePtr, customRecipeDetailColumnInfo.isPublicColKey, objKey, customRecipeDetail.realmGet$isPublic(), false);
            Table.nativeSetLong(nativePtr, customRecipeDetailColumnInfo.userIdColKey, objKey, customRecipeDetail.realmGet$userId(), false);
            MediaList realmGet$userMedia = customRecipeDetail.realmGet$userMedia();
            if (realmGet$userMedia != null) {
                Long cacheUserMedia = map.get(realmGet$userMedia);
                if (cacheUserMedia == null) {
                    cacheUserMedia = MediaListRealmProxy.insertOrUpdate(realm, realmGet$userMedia, map);
                }
                Table.nativeSetLink(nativePtr, customRecipeDetailColumnInfo.userMediaColKey, objKey, cacheUserMedia, false);
            } else {
                Table.nativeNullifyLink(nativePtr, customRecipeDetailColumnInfo.userMediaColKey, objKey);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context carries the realm, row and
     * column info into the constructor.
     */
    static CustomRecipeDetailRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the schema of the given realm, so the proxy uses that realm's
        // column keys.
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(CustomRecipeDetail.class), false, Collections.emptyList());
        CustomRecipeDetailRealmProxy customRecipeDetailRealmProxy = new CustomRecipeDetailRealmProxy();
        // Cleared right after construction, so the next proxy created on this thread does not see
        // this row.
        objectContext.clear();
        return customRecipeDetailRealmProxy;
    }

    /**
     * Overwrites the row behind the given proxy with every value from the source object. All
     * columns are collected into an OsObjectBuilder, and updateExistingTopLevelObject writes them
     * in one step. Children are taken from the map or copied with update set to true, so they too
     * replace rows with matching keys.
     */
    static CustomRecipeDetail updateExistingCopy(Realm realm, CustomRecipeDetailColumnInfo customRecipeDetailColumnInfo, CustomRecipeDetail customRecipeDetail, CustomRecipeDetail customRecipeDetail2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.getTable(CustomRecipeDetail.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // The id is written along with the other columns, so the builder holds the primary key
        // value of the row it updates.
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.idColKey, Integer.valueOf(customRecipeDetail2.realmGet$id()));
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.positionColKey, Integer.valueOf(customRecipeDetail2.realmGet$position()));
        osObjectBuilder.addDate(customRecipeDetailColumnInfo.modifiedAtColKey, customRecipeDetail2.realmGet$modifiedAt());
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.totalCaloriesServingColKey, Integer.valueOf(customRecipeDetail2.realmGet$totalCaloriesServing()));
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.caloriesLevelColKey, Integer.valueOf(customRecipeDetail2.realmGet$caloriesLevel()));
        osObjectBuilder.addString(customRecipeDetailColumnInfo.titleColKey, customRecipeDetail2.realmGet$title());
        osObjectBuilder.addString(customRecipeDetailColumnInfo.descriptionColKey, customRecipeDetail2.realmGet$description());
        MediaList realmGet$media = customRecipeDetail2.realmGet$media();
        // A null link is written as null, so a link that the stored row has but the source lacks
        // is cleared.
        if (realmGet$media == null) {
            osObjectBuilder.addNull(customRecipeDetailColumnInfo.mediaColKey);
        } else {
            // Children already copied in this graph are reused. The others go through copyOrUpdate
            // with update forced to true.
            MediaList mediaList = (MediaList) map.get(realmGet$media);
            if (mediaList != null) {
                osObjectBuilder.addObject(customRecipeDetailColumnInfo.mediaColKey, mediaList);
            } else {
                osObjectBuilder.addObject(customRecipeDetailColumnInfo.mediaColKey, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class), realmGet$media, true, map, set));
            }
        }
        RecipeMacro realmGet$macro = customRecipeDetail2.realmGet$macro();
        if (realmGet$macro == null) {
            osObjectBuilder.addNull(customRecipeDetailColumnInfo.macroColKey);
        } else {
            RecipeMacro recipeMacro = (RecipeMacro) map.get(realmGet$macro);
            if (recipeMacro != null) {
                osObjectBuilder.addObject(customRecipeDetailColumnInfo.macroColKey, recipeMacro);
            } else {
                osObjectBuilder.addObject(customRecipeDetailColumnInfo.macroColKey, RecipeMacroRealmProxy.copyOrUpdate(realm, (RecipeMacroRealmProxy.RecipeMacroColumnInfo) realm.getSchema().getColumnInfo(RecipeMacro.class), realmGet$macro, true, map, set));
            }
        }
        osObjectBuilder.addString(customRecipeDetailColumnInfo.nutritionSufixColKey, customRecipeDetail2.realmGet$nutritionSufix());
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.totalServingsColKey, Integer.valueOf(customRecipeDetail2.realmGet$totalServings()));
        osObjectBuilder.addString(customRecipeDetailColumnInfo.totalServingsTextColKey, customRecipeDetail2.realmGet$totalServingsText());
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.preparationLengthInMinutesColKey, Integer.valueOf(customRecipeDetail2.realmGet$preparationLengthInMinutes()));
        // Lists are rebuilt into a new RealmList of managed elements and written whole. A null
        // source list is written as an empty list, so the stored list is cleared rather than kept.
        RealmList<RecipePreparationItem> realmGet$preparation = customRecipeDetail2.realmGet$preparation();
        if (realmGet$preparation != null) {
            RealmList<RecipePreparationItem> realmList = new RealmList<>();
            for (int i = 0; i < realmGet$preparation.size(); i++) {
                RecipePreparationItem recipePreparationItem = realmGet$preparation.get(i);
                RecipePreparationItem recipePreparationItem2 = (RecipePreparationItem) map.get(recipePreparationItem);
                if (recipePreparationItem2 != null) {
                    realmList.add(recipePreparationItem2);
                } else {
                    realmList.add(RecipePreparationItemRealmProxy.copyOrUpdate(realm, (RecipePreparationItemRealmProxy.RecipePreparationItemColumnInfo) realm.getSchema().getColumnInfo(RecipePreparationItem.class), recipePreparationItem, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(customRecipeDetailColumnInfo.preparationColKey, realmList);
        } else {
            osObjectBuilder.addObjectList(customRecipeDetailColumnInfo.preparationColKey, new RealmList<RecipePreparationItem>());
        }
        RealmList<RecipePreparationItem> realmGet$tips = customRecipeDetail2.realmGet$tips();
        if (realmGet$tips != null) {
            RealmList<RecipePreparationItem> realmList2 = new RealmList<>();
            for (int i = 0; i < realmGet$tips.size(); i++) {
                RecipePreparationItem recipePreparationItem3 = realmGet$tips.get(i);
                RecipePreparationItem recipePreparationItem4 = (RecipePreparationItem) map.get(recipePreparationItem3);
                if (recipePreparationItem4 != null) {
                    realmList2.add(recipePreparationItem4);
                } else {
                    realmList2.add(RecipePreparationItemRealmProxy.copyOrUpdate(realm, (RecipePreparationItemRealmProxy.RecipePreparationItemColumnInfo) realm.getSchema().getColumnInfo(RecipePreparationItem.class), recipePreparationItem3, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(customRecipeDetailColumnInfo.tipsColKey, realmList2);
        } else {
            osObjectBuilder.addObjectList(customRecipeDetailColumnInfo.tipsColKey, new RealmList<RecipePreparationItem>());
        }
        RealmList<RecipeIngredient> realmGet$ingredients = customRecipeDetail2.realmGet$ingredients();
        if (realmGet$ingredients != null) {
            RealmList<RecipeIngredient> realmList3 = new RealmList<>();
            for (int i = 0; i < realmGet$ingredients.size(); i++) {
                RecipeIngredient recipeIngredient = realmGet$ingredients.get(i);
                RecipeIngredient recipeIngredient2 = (RecipeIngredient) map.get(recipeIngredient);
                if (recipeIngredient2 != null) {
                    realmList3.add(recipeIngredient2);
                } else {
                    realmList3.add(RecipeIngredientRealmProxy.copyOrUpdate(realm, (RecipeIngredientRealmProxy.RecipeIngredientColumnInfo) realm.getSchema().getColumnInfo(RecipeIngredient.class), recipeIngredient, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(customRecipeDetailColumnInfo.ingredientsColKey, realmList3);
        } else {
            osObjectBuilder.addObjectList(customRecipeDetailColumnInfo.ingredientsColKey, new RealmList<RecipeIngredient>());
        }
        osObjectBuilder.addDouble(customRecipeDetailColumnInfo.ratingColKey, Double.valueOf(customRecipeDetail2.realmGet$rating()));
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.ratingCountColKey, Long.valueOf(customRecipeDetail2.realmGet$ratingCount()));
        osObjectBuilder.addBoolean(customRecipeDetailColumnInfo.isPublicColKey, Boolean.valueOf(customRecipeDetail2.realmGet$isPublic()));
        osObjectBuilder.addInteger(customRecipeDetailColumnInfo.userIdColKey, Integer.valueOf(customRecipeDetail2.realmGet$userId()));
        MediaList realmGet$userMedia = customRecipeDetail2.realmGet$userMedia();
        if (realmGet$userMedia == null) {
            osObjectBuilder.addNull(customRecipeDetailColumnInfo.userMediaColKey);
        } else {
            MediaList mediaList2 = (MediaList) map.get(realmGet$userMedia);
            if (mediaList2 != null) {
                osObjectBuilder.addObject(customRecipeDetailColumnInfo.userMediaColKey, mediaList2);
            } else {
                osObjectBuilder.addObject(customRecipeDetailColumnInfo.userMediaColKey, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class), realmGet$userMedia, true, map, set));
            }
        }
        // Nothing reaches the row until this call. After it, the returned proxy, which wraps that
        // row, shows the new values.
        osObjectBuilder.updateExistingTopLevelObject();
        return customRecipeDetail;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast expects the context to hold this class's column info, which is what every
        // creator in this class puts there.
        this.columnInfo = (CustomRecipeDetailColumnInfo) objectContext.getColumnInfo();
        ProxyState<CustomRecipeDetail> newProxyState = new ProxyState<>(this);
        this.proxyState = newProxyState;
        newProxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // The excluded fields are kept so that the link and list setters can skip them while
        // construction is still in progress.
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass compares exact classes, so only another CustomRecipeDetailRealmProxy can match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CustomRecipeDetailRealmProxy customRecipeDetailRealmProxy = (CustomRecipeDetailRealmProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = customRecipeDetailRealmProxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison, in which two null paths count as equal.
        if ((path == null) ? (path2 != null) : !path.equals(path2)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing version IDs means that a live proxy and a frozen snapshot of the same row, or
        // snapshots from different versions, are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name2 = this.proxyState.getRow$realm().getTable().getName();
        String name3 = customRecipeDetailRealmProxy.proxyState.getRow$realm().getTable().getName();
        if ((name2 == null) ? (name3 != null) : !name2.equals(name3)) {
            return false;
        }
        // Object keys are unique only within a table, which is why the table name is compared
        // first.
        return this.proxyState.getRow$realm().getObjectKey() == customRecipeDetailRealmProxy.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        // The last term folds the 64-bit key into 32 bits. A key of 0x100000002 gives 0x1 ^
        // 0x100000002, whose low 32 bits are 3.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objKey >>> 32) ^ objKey));
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public int realmGet$caloriesLevel() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.caloriesLevelColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public String realmGet$description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public int realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public RealmList<RecipeIngredient> realmGet$ingredients() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.ingredientsRealmList != null) {
            return this.ingredientsRealmList;
        }
        // getModelList opens this row's list column, and the RealmList ties it to the Realm so its
        // elements come back as managed RecipeIngredient objects.
        RealmList<RecipeIngredient> realmList = new RealmList<>(RecipeIngredient.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.ingredientsColKey), this.proxyState.getRealm$realm());
        this.ingredientsRealmList = realmList;
        return realmList;
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public boolean realmGet$isPublic() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isPublicColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public RecipeMacro realmGet$macro() {
        this.proxyState.getRealm$realm().checkIfValid();
        // isNullLink is tested before getLink because an empty link has no row key to resolve.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.macroColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(RecipeMacro.class, this.proxyState.getRow$realm().getLink(this.columnInfo.macroColKey), false, Collections.emptyList());
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public MediaList realmGet$media() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.mediaColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(MediaList.class, this.proxyState.getRow$realm().getLink(this.columnInfo.mediaColKey), false, Collections.emptyList());
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public Date realmGet$modifiedAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.modifiedAtColKey)) {
            return null;
        }
        return this.proxyState.getRow$realm().getDate(this.columnInfo.modifiedAtColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public String realmGet$nutritionSufix() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nutritionSufixColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public int realmGet$position() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.positionColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public RealmList<RecipePreparationItem> realmGet$preparation() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.preparationRealmList != null) {
            return this.preparationRealmList;
        }
        RealmList<RecipePreparationItem> realmList = new RealmList<>(RecipePreparationItem.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.preparationColKey), this.proxyState.getRealm$realm());
        this.preparationRealmList = realmList;
        return realmList;
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public int realmGet$preparationLengthInMinutes() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.preparationLengthInMinutesColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public double realmGet$rating() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.ratingColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public long realmGet$ratingCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.ratingCountColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public RealmList<RecipePreparationItem> realmGet$tips() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.tipsRealmList != null) {
            return this.tipsRealmList;
        }
        RealmList<RecipePreparationItem> realmList = new RealmList<>(RecipePreparationItem.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.tipsColKey), this.proxyState.getRealm$realm());
        this.tipsRealmList = realmList;
        return realmList;
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public int realmGet$totalCaloriesServing() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.totalCaloriesServingColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public int realmGet$totalServings() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.totalServingsColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public String realmGet$totalServingsText() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.totalServingsTextColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public int realmGet$userId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.userIdColKey);
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public MediaList realmGet$userMedia() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.userMediaColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(MediaList.class, this.proxyState.getRow$realm().getLink(this.columnInfo.userMediaColKey), false, Collections.emptyList());
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$caloriesLevel(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.caloriesLevelColKey, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.caloriesLevelColKey, row.getObjectKey(), (long) value, true);
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$description(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.descriptionColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$id(int value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$ingredients(RealmList<RecipeIngredient> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are ones the caller sets itself right after construction, as
            // createOrUpdateUsingJsonObject does for keys found in its JSON.
            if (this.proxyState.getExcludeFields$realm().contains("ingredients")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<RecipeIngredient> managedList = new RealmList<>();
                for (RecipeIngredient item : value) {
                    // Null entries and elements that are already managed are passed into the new
                    // list unchanged.
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealmOrUpdate(item));
                    }
                }
                value = managedList;
            }
        }
        // The construction branch falls through to here, so after any conversion the same write
        // logic runs as for an ordinary call.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.ingredientsColKey);
        // With the same length, each slot is overwritten in place. Otherwise the list is emptied
        // and refilled, and a null value leaves it empty. Example: four stored ingredients and a
        // list of four give four setRow calls, while a list of five gives removeAll and then five
        // addRow calls.
        if (value != null && value.size() == modelList.size()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RecipeIngredient item = value.get(i);
                // checkValidObject runs for each element before its row key is read. If it fails
                // partway, the earlier slots have already been changed.
                this.proxyState.checkValidObject(item);
                modelList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RecipeIngredient item = value.get(i);
                this.proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$isPublic(boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isPublicColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isPublicColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$macro(RecipeMacro recipeMacro) {
        // The cast is used only in the construction branch, where copyToRealmOrUpdate needs a
        // Realm rather than a BaseRealm.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("macro")) {
                return;
            }
            // Unmanaged objects are copied, or updated by key, before the link is set, because a
            // link can only point at an existing row.
            if (recipeMacro != null && !RealmObject.isManaged(recipeMacro)) {
                recipeMacro = realm.copyToRealmOrUpdate(recipeMacro);
            }
            Row row = this.proxyState.getRow$realm();
            if (recipeMacro == null) {
                row.nullifyLink(this.columnInfo.macroColKey);
                return;
            }
            // Rejects anything that is not a valid managed object of this Realm before its row key
            // is used.
            this.proxyState.checkValidObject(recipeMacro);
            row.getTable().setLink(this.columnInfo.macroColKey, row.getObjectKey(), ((RealmObjectProxy) recipeMacro).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (recipeMacro == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.macroColKey);
            return;
        }
        this.proxyState.checkValidObject(recipeMacro);
        this.proxyState.getRow$realm().setLink(this.columnInfo.macroColKey, ((RealmObjectProxy) recipeMacro).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$media(MediaList mediaList) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (mediaList != null && !RealmObject.isManaged(mediaList)) {
                mediaList = realm.copyToRealmOrUpdate(mediaList);
            }
            Row row = this.proxyState.getRow$realm();
            if (mediaList == null) {
                row.nullifyLink(this.columnInfo.mediaColKey);
                return;
            }
            this.proxyState.checkValidObject(mediaList);
            row.getTable().setLink(this.columnInfo.mediaColKey, row.getObjectKey(), ((RealmObjectProxy) mediaList).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (mediaList == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.mediaColKey);
            return;
        }
        this.proxyState.checkValidObject(mediaList);
        this.proxyState.getRow$realm().setLink(this.columnInfo.mediaColKey, ((RealmObjectProxy) mediaList).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$modifiedAt(Date date) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (date == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.modifiedAtColKey);
            } else {
                this.proxyState.getRow$realm().setDate(this.columnInfo.modifiedAtColKey, date);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (date == null) {
                row.getTable().setNull(this.columnInfo.modifiedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.modifiedAtColKey, row.getObjectKey(), date, true);
            }
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$nutritionSufix(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nutritionSufixColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nutritionSufixColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nutritionSufixColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nutritionSufixColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$position(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.positionColKey, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.positionColKey, row.getObjectKey(), (long) value, true);
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$preparation(RealmList<RecipePreparationItem> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("preparation")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<RecipePreparationItem> managedList = new RealmList<>();
                for (RecipePreparationItem item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealmOrUpdate(item));
                    }
                }
                value = managedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.preparationColKey);
        if (value != null && value.size() == modelList.size()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RecipePreparationItem item = value.get(i);
                this.proxyState.checkValidObject(item);
                modelList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RecipePreparationItem item = value.get(i);
                this.proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$preparationLengthInMinutes(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.preparationLengthInMinutesColKey, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.preparationLengthInMinutesColKey, row.getObjectKey(), (long) value, true);
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$rating(double value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.ratingColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.ratingColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$ratingCount(long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.ratingCountColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.ratingCountColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$tips(RealmList<RecipePreparationItem> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("tips")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<RecipePreparationItem> managedList = new RealmList<>();
                for (RecipePreparationItem item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealmOrUpdate(item));
                    }
                }
                value = managedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.tipsColKey);
        if (value != null && value.size() == modelList.size()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RecipePreparationItem item = value.get(i);
                this.proxyState.checkValidObject(item);
                modelList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RecipePreparationItem item = value.get(i);
                this.proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$title(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$totalCaloriesServing(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.totalCaloriesServingColKey, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.totalCaloriesServingColKey, row.getObjectKey(), (long) value, true);
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$totalServings(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.totalServingsColKey, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.totalServingsColKey, row.getObjectKey(), (long) value, true);
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$totalServingsText(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.totalServingsTextColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.totalServingsTextColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.totalServingsTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.totalServingsTextColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$userId(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.userIdColKey, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.userIdColKey, row.getObjectKey(), (long) value, true);
        }
    }

    @Override // com.allarix.models.custom_recipes.CustomRecipeDetail, io.realm.CustomRecipeDetailRealmInterface
    public void realmSet$userMedia(MediaList mediaList) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("userMedia")) {
                return;
            }
            if (mediaList != null && !RealmObject.isManaged(mediaList)) {
                mediaList = realm.copyToRealmOrUpdate(mediaList);
            }
            Row row = this.proxyState.getRow$realm();
            if (mediaList == null) {
                row.nullifyLink(this.columnInfo.userMediaColKey);
                return;
            }
            this.proxyState.checkValidObject(mediaList);
            row.getTable().setLink(this.columnInfo.userMediaColKey, row.getObjectKey(), ((RealmObjectProxy) mediaList).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (mediaList == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.userMediaColKey);
            return;
        }
        this.proxyState.checkValidObject(mediaList);
        this.proxyState.getRow$realm().setLink(this.columnInfo.userMediaColKey, ((RealmObjectProxy) mediaList).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("CustomRecipeDetail = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{position:");
        sb.append(realmGet$position());
        sb.append("}");
        sb.append(",");
        sb.append("{modifiedAt:");
        // Nullable values print the word null. For values that are not null, the ternary calls the
        // getter a second time.
        sb.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{totalCaloriesServing:");
        sb.append(realmGet$totalCaloriesServing());
        sb.append("}");
        sb.append(",");
        sb.append("{caloriesLevel:");
        sb.append(realmGet$caloriesLevel());
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        sb.append(realmGet$description() != null ? realmGet$description() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{media:");
        sb.append(realmGet$media() != null ? "MediaList" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{macro:");
        sb.append(realmGet$macro() != null ? "RecipeMacro" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{nutritionSufix:");
        sb.append(realmGet$nutritionSufix() != null ? realmGet$nutritionSufix() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{totalServings:");
        sb.append(realmGet$totalServings());
        sb.append("}");
        sb.append(",");
        sb.append("{totalServingsText:");
        sb.append(realmGet$totalServingsText() != null ? realmGet$totalServingsText() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{preparationLengthInMinutes:");
        sb.append(realmGet$preparationLengthInMinutes());
        sb.append("}");
        sb.append(",");
        sb.append("{preparation:");
        sb.append("RealmList<RecipePreparationItem>[");
        // Only the list size is printed, read through the cached live list.
        sb.append(realmGet$preparation().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{tips:");
        sb.append("RealmList<RecipePreparationItem>[");
        sb.append(realmGet$tips().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{ingredients:");
        sb.append("RealmList<RecipeIngredient>[");
        sb.append(realmGet$ingredients().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{rating:");
        sb.append(realmGet$rating());
        sb.append("}");
        sb.append(",");
        sb.append("{ratingCount:");
        sb.append(realmGet$ratingCount());
        sb.append("}");
        sb.append(",");
        sb.append("{isPublic:");
        sb.append(realmGet$isPublic());
        sb.append("}");
        sb.append(",");
        sb.append("{userId:");
        sb.append(realmGet$userId());
        sb.append("}");
        sb.append(",");
        sb.append("{userMedia:");
        sb.append(realmGet$userMedia() != null ? "MediaList" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns the class name as a fixed string, the same value as ClassNameHolder.CLASS_NAME.
     */
    public static String getClassName() {
        return "CustomRecipeDetail";
    }

    /**
     * Exposes the same name as a static final String constant, usable wherever a compile-time
     * constant is required.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "CustomRecipeDetail";
    }
}
