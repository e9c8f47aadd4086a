/*
 * Maps the VideoRecipe model onto a Realm table: instances read and write one row through a
 * ProxyState and a set of column keys, and the static methods build the schema, copy or update
 * recipe graphs into a Realm, insert them straight into the table, import them from JSON, and make
 * detached copies. The copy and insert paths share a cache keyed by the source object, so a model
 * met twice in one graph is written once and a cycle ends at the row already made. Scalar columns
 * are written before links and lists, and the primary key id is fixed when the row is created. A
 * proxy is only bound to a row while the per-thread object context holds a realm, row and column
 * info, and every path that sets that context clears it again right after construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.gallery.GalleryItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeNutrient;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.models.recipes.RecipeStats;
import com.allarix.models.recipes.VideoRecipe;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to exactly one row: d holds the realm and row, c holds the column keys,
 * and every realmGet$ or realmSet$ call reads or writes that row instead of the fields inherited
 * from VideoRecipe. The six RealmList fields are filled lazily by the list getters and then reused
 * for the life of the proxy.
 */
public class je extends VideoRecipe implements RealmObjectProxy, com_allarix_models_recipes_VideoRecipeRealmProxyInterface {
    private static final String L = "";
    /**
     * Built once, when the class is loaded, by k(), and handed out unchanged by n(); it describes
     * the table as 23 persisted properties.
     */
    private static final OsObjectSchemaInfo M = k();
    /**
     * Lazily created live view of the galleryItems link list (column A); it is built on the first
     * realmGet$galleryItems call and returned on later calls.
     */
    private RealmList<GalleryItem> K;
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext;
     * every getter and setter indexes the row through these keys, so they must match the schema of
     * the realm in d.
     */
    private b_2 c;
    /**
     * Proxy state holding the realm, the row, the accept-default flag and the excluded-field
     * names; it is null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<VideoRecipe> d;
    /**
     * Lazily created live view of the preparation link list (column t), kept after the first
     * realmGet$preparation call.
     */
    private RealmList<RecipePreparationItem> f;
    /**
     * Lazily created live view of the tips link list (column u); tips share the
     * RecipePreparationItem element type with preparation but use their own column.
     */
    private RealmList<RecipePreparationItem> g;
    /**
     * Lazily created live view of the nutrients link list (column v), kept after the first
     * realmGet$nutrients call.
     */
    private RealmList<RecipeNutrient> p;
    /**
     * Lazily created live view of the ingredients link list (column w), kept after the first
     * realmGet$ingredients call.
     */
    private RealmList<RecipeIngredient> x;
    /**
     * Lazily created live view of the catIds integer value list (column z); unlike the other lists
     * it holds plain Integer values, not links to rows.
     */
    private RealmList<Integer> y;

    /**
     * Package-private; callers such as t, h and l create it only while the object context is set,
     * and the body needs d to be non-null already, since it dereferences it without a check.
     */
    je() {
        // Once construction is marked finished, the realmSet$ methods stop taking their
        // under-construction branch and write straight to the row with validity checks.
        d.setConstructionFinished();
    }

    /**
     * Creates a brand-new row for an unmanaged recipe and copies its whole graph into it. Scalars
     * and catIds go into an OsObjectBuilder first and the row is created in one step; then the
     * proxy for that row is cached, and links and lists are filled through its setters. The update
     * flag is only passed on to the nested copies. Returns the managed proxy, or the object
     * already cached for this recipe.
     */
    public static VideoRecipe f(Realm realm, b_2 columnInfo, VideoRecipe recipe, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An entry here means this recipe was already copied earlier in the same call graph, so
        // the existing proxy is returned rather than creating a second row with the same id.
        RealmObjectProxy cachedObject = cache.get(recipe);
        if (cachedObject != null) {
            return (VideoRecipe) cachedObject;
        }
        // The builder collects column values and writes them in a single native call when
        // createNewObject runs; the flags are passed through to it unchanged.
        Table table = realm.getTable(VideoRecipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added to the builder like any other integer, so a table that already holds a
        // row with this id is left for createNewObject to deal with; h only calls f when no update
        // is wanted or no such row was found.
        builder.addInteger(columnInfo.e, recipe.realmGet$id());
        builder.addInteger(columnInfo.f, recipe.realmGet$position());
        builder.addString(columnInfo.h, recipe.realmGet$mealType());
        builder.addString(columnInfo.i, recipe.realmGet$mealTypeText());
        builder.addInteger(columnInfo.j, recipe.realmGet$preparationLengthInMinutes());
        builder.addInteger(columnInfo.k, recipe.realmGet$dietTypeId());
        builder.addInteger(columnInfo.l, recipe.realmGet$totalCaloriesPerServing());
        builder.addString(columnInfo.m, recipe.realmGet$totalCaloriesPerServingText());
        builder.addInteger(columnInfo.n, recipe.realmGet$totalServings());
        builder.addString(columnInfo.o, recipe.realmGet$totalServingsText());
        builder.addInteger(columnInfo.p, recipe.realmGet$version());
        builder.addString(columnInfo.q, recipe.realmGet$title());
        builder.addString(columnInfo.r, recipe.realmGet$recipeDescription());
        builder.addInteger(columnInfo.s, recipe.realmGet$caloriesLevel());
        // catIds is a value list rather than a link list, so it can be written by the builder in
        // the same step as the scalars instead of element by element later.
        builder.addIntegerList(columnInfo.z, recipe.realmGet$catIds());
        // t binds a new proxy to the freshly created row; because its constructor marks
        // construction finished, the setter calls below write directly to the row rather than
        // taking the under-construction branch.
        je managedRecipe = t(realm, builder.createNewObject());
        // The proxy is cached before any link is resolved, so a child object that points back to
        // this recipe finds the new row in the cache instead of recursing into f again.
        cache.put(recipe, managedRecipe);
        // A null payment type leaves the link explicitly nulled; otherwise an already-copied
        // object is reused, and only an unseen one is passed on with the same realm, update flag,
        // cache and flags.
        RealmContentPaymentType type = recipe.realmGet$paymentType();
        if (type == null) {
            managedRecipe.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachedType = (RealmContentPaymentType) cache.get(type);
            if (cachedType != null) {
                managedRecipe.realmSet$paymentType(cachedType);
            } else {
                // The column info argument is fetched from the realm's schema for
                // RealmContentPaymentType at each call, so it always matches the realm being
                // written.
                managedRecipe.realmSet$paymentType(xa.h(realm,
                        (xa.b_2) realm.getSchema().getColumnInfo(RealmContentPaymentType.class), type, update, cache,
                        flags));
            }
        }
        // galleryIndex is only used by the galleryItems loop further down; it starts at 0 and
        // counts elements of that list.
        RealmList<RecipePreparationItem> preparationList = recipe.realmGet$preparation();
        int galleryIndex = 0;
        if (preparationList != null) {
            RealmList<RecipePreparationItem> managedPreparation = managedRecipe.realmGet$preparation();
            // The managed list comes from the new row and is cleared before filling, so the result
            // holds exactly the source elements, in source order.
            managedPreparation.clear();
            for (int index = 0; index < preparationList.size(); index++) {
                RecipePreparationItem item = preparationList.get(index);
                // Elements that the cache already maps are linked to their existing copy; an
                // element appearing twice in the list is therefore linked twice to the same row,
                // not copied twice.
                RecipePreparationItem cachedItem = (RecipePreparationItem) cache.get(item);
                if (cachedItem != null) {
                    managedPreparation.add(cachedItem);
                } else {
                    // Each uncached element is passed on with the same cache, so nested objects
                    // that also appear elsewhere in the graph are copied at most once.
                    managedPreparation.add(nd.h(realm,
                            (nd.b_2) realm.getSchema().getColumnInfo(RecipePreparationItem.class), item, update, cache,
                            flags));
                }
            }
        }
        // Tips use the same element type as preparation but are a separate list column, filled
        // with the same clear-and-append steps.
        RealmList<RecipePreparationItem> tipsList = recipe.realmGet$tips();
        if (tipsList != null) {
            RealmList<RecipePreparationItem> managedTips = managedRecipe.realmGet$tips();
            // Clearing first means a source with an empty tips list leaves the managed list empty;
            // a null source list leaves it untouched instead.
            managedTips.clear();
            for (int index = 0; index < tipsList.size(); index++) {
                RecipePreparationItem item = tipsList.get(index);
                RecipePreparationItem cachedItem = (RecipePreparationItem) cache.get(item);
                if (cachedItem != null) {
                    managedTips.add(cachedItem);
                } else {
                    managedTips.add(nd.h(realm,
                            (nd.b_2) realm.getSchema().getColumnInfo(RecipePreparationItem.class), item, update, cache,
                            flags));
                }
            }
        }
        // Nutrients follow the same rule as the other lists: skipped when null, otherwise cleared
        // and rebuilt in order with cached elements reused.
        RealmList<RecipeNutrient> nutrientList = recipe.realmGet$nutrients();
        if (nutrientList != null) {
            RealmList<RecipeNutrient> managedNutrients = managedRecipe.realmGet$nutrients();
            managedNutrients.clear();
            for (int index = 0; index < nutrientList.size(); index++) {
                RecipeNutrient nutrient = nutrientList.get(index);
                RecipeNutrient cachedNutrient = (RecipeNutrient) cache.get(nutrient);
                if (cachedNutrient != null) {
                    managedNutrients.add(cachedNutrient);
                } else {
                    // Only reached for nutrients not already in the cache; the result is appended
                    // in the same position the nutrient had in the source list.
                    managedNutrients.add(ld.h(realm, (ld.b_2) realm.getSchema().getColumnInfo(RecipeNutrient.class),
                            nutrient, update, cache, flags));
                }
            }
        }
        // Ingredients are copied the same way; order is preserved because elements are appended
        // one at a time in index order.
        RealmList<RecipeIngredient> ingredientList = recipe.realmGet$ingredients();
        if (ingredientList != null) {
            RealmList<RecipeIngredient> managedIngredients = managedRecipe.realmGet$ingredients();
            managedIngredients.clear();
            for (int index = 0; index < ingredientList.size(); index++) {
                RecipeIngredient ingredient = ingredientList.get(index);
                RecipeIngredient cachedIngredient = (RecipeIngredient) cache.get(ingredient);
                if (cachedIngredient != null) {
                    managedIngredients.add(cachedIngredient);
                } else {
                    // Each new ingredient is passed on with the shared cache and the caller's
                    // update flag.
                    managedIngredients.add(fd.h(realm,
                            (fd.b_2) realm.getSchema().getColumnInfo(RecipeIngredient.class), ingredient, update,
                            cache, flags));
                }
            }
        }
        // Stats is a single link: null clears it, a cached copy is reused, and anything else is
        // passed on for copying before it is linked.
        RecipeStats stats = recipe.realmGet$stats();
        if (stats == null) {
            managedRecipe.realmSet$stats(null);
        } else {
            RecipeStats cachedStats = (RecipeStats) cache.get(stats);
            if (cachedStats != null) {
                managedRecipe.realmSet$stats(cachedStats);
            } else {
                // The returned object is set as the stats link of the new row through the managed
                // setter.
                managedRecipe.realmSet$stats(rd.h(realm, (rd.b_2) realm.getSchema().getColumnInfo(RecipeStats.class),
                        stats, update, cache, flags));
            }
        }
        // Media is a single link handled exactly like stats and payment type: null clears it, a
        // cached copy is reused.
        MediaList media = recipe.realmGet$media();
        if (media == null) {
            managedRecipe.realmSet$media(null);
        } else {
            MediaList cachedMedia = (MediaList) cache.get(media);
            if (cachedMedia != null) {
                managedRecipe.realmSet$media(cachedMedia);
            } else {
                // Copies an unseen MediaList with the same realm, update flag, cache and flags
                // before linking it.
                managedRecipe.realmSet$media(f7.h(realm, (f7.b_2) realm.getSchema().getColumnInfo(MediaList.class),
                        media, update, cache, flags));
            }
        }
        // The gallery list is rebuilt last, after all other links, using the index declared before
        // the preparation loop.
        RealmList<GalleryItem> galleryList = recipe.realmGet$galleryItems();
        if (galleryList != null) {
            RealmList<GalleryItem> managedGallery = managedRecipe.realmGet$galleryItems();
            managedGallery.clear();
            // galleryIndex runs from 0 to the source size; for a source of 3 items it takes the
            // values 0, 1 and 2, one append each.
            for (; galleryIndex < galleryList.size(); galleryIndex++) {
                GalleryItem item = galleryList.get(galleryIndex);
                GalleryItem cachedItem = (GalleryItem) cache.get(item);
                if (cachedItem != null) {
                    managedGallery.add(cachedItem);
                } else {
                    managedGallery.add(x5.h(realm, (x5.b_2) realm.getSchema().getColumnInfo(GalleryItem.class), item,
                            update, cache, flags));
                }
            }
        }
        // The returned object is the managed proxy created by t, not the unmanaged input.
        return managedRecipe;
    }

    /**
     * Entry point for copying one recipe into a Realm, with optional update by primary key.
     * Objects already managed by this realm are returned as they are; with update set, an existing
     * row with the same id is bound to a proxy and overwritten through u; otherwise f creates a
     * new row. Returns the managed proxy.
     */
    public static VideoRecipe h(Realm realm, b_2 columnInfo, VideoRecipe recipe, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so they are always copied even when they come from
        // the same realm file.
        if (recipe instanceof RealmObjectProxy && !RealmObject.isFrozen(recipe)) {
            RealmObjectProxy proxy = (RealmObjectProxy) recipe;
            // An unmanaged VideoRecipe subclass instance may still be a proxy type with no realm;
            // it then falls through and is copied like any other unmanaged object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are confined to their thread, so an object owned by a realm on
                // another thread is refused with an IllegalArgumentException before anything is
                // read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this realm, so it is
                // returned without copying or updating anything.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return recipe;
                }
            }
        }
        // The per-thread object context is read once here; it is filled only around the proxy
        // constructor below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A recipe already handled earlier in the same call returns its earlier result, which also
        // ends cycles in the object graph.
        RealmObjectProxy cachedObject = cache.get(recipe);
        if (cachedObject != null) {
            return (VideoRecipe) cachedObject;
        }
        // Stays null unless an existing row is found; u is only called when it is non-null.
        je realmObject = null;
        boolean canUpdate;
        // Only the update path searches for an existing row; without update, f creates a new row
        // even if one with the same id exists.
        if (update) {
            Table table = realm.getTable(VideoRecipe.class);
            // Looks up the row whose id column equals the recipe's id; findFirstLong returns -1
            // when no row matches.
            long objKey = table.findFirstLong(columnInfo.e, recipe.realmGet$id());
            // No row has this id, so the update falls back to creating a new row: for id 42 with
            // no stored row 42, canUpdate becomes false and f is called.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the target row and column info while the proxy is
                    // constructed, because the new proxy picks them up from there.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false,
                            Collections.<String>emptyList());
                    // The proxy is bound to the existing row and cached before u runs, so
                    // back-references to this recipe inside the graph resolve to this row.
                    realmObject = new je();
                    // Caching the bound proxy before the update also keeps a second visit of the
                    // same recipe from writing the row again.
                    cache.put(recipe, realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving a stale row in
                    // the per-thread context for the next proxy.
                    objectContext.clear();
                }
                // A matching row was found, so the existing row is updated instead of creating a
                // second one.
                canUpdate = update;
            }
        } else {
            // Without update, canUpdate is false and the recipe is always copied as a new row.
            canUpdate = update;
        }
        // u writes the new values into the row found above; f builds a fresh row and links its
        // graph from scratch.
        return canUpdate ? u(realm, columnInfo, realmObject, recipe, cache, flags)
                : f(realm, columnInfo, recipe, update, cache, flags);
    }

    /**
     * Reads the column keys for this table from the given schema info; the b_2 constructor
     * resolves each of the 23 columns by name.
     */
    public static b_2 i(OsSchemaInfo info) {
        return new b_2(info);
    }

    /**
     * Makes an unmanaged copy of a managed recipe, following links down to maxDepth. The cache
     * maps each source object to its copy and the shallowest depth it has been copied at, so
     * shared objects are copied once and a shallower visit can deepen an earlier shallow copy.
     * Returns null for a null recipe or when currentDepth exceeds maxDepth.
     */
    public static VideoRecipe j(VideoRecipe recipe, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth nothing is copied: with maxDepth 1, a call at depth 2 returns null, so
        // links from depth-1 objects end up null.
        if (currentDepth <= maxDepth && recipe != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(recipe);
            VideoRecipe unmanagedRecipe;
            // First visit of this source object: a new unmanaged VideoRecipe is created and
            // recorded with the current depth before any field is copied, so cycles back to it
            // reuse this copy.
            if (cachedObject == null) {
                unmanagedRecipe = new VideoRecipe();
                // The CacheData remembers the depth at which this copy was made, which decides
                // below whether a later visit must refill it.
                cache.put(recipe, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedRecipe));
            } else {
                // If the earlier copy was made at the same or a shallower depth it already holds
                // at least as much of the graph, so it is returned unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    return (VideoRecipe) cachedObject.object;
                }
                // Reached again at a shallower depth than before: the same copy object is refilled
                // so callers holding it see the deeper data. For example, first copied at depth 2
                // with maxDepth 2 (lists null), then reached at depth 0, minDepth drops to 0 and
                // the lists are filled.
                unmanagedRecipe = (VideoRecipe) cachedObject.object;
                // Recording the shallower depth stops later visits at depths 0 or more from
                // filling this copy again.
                cachedObject.minDepth = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) recipe).realmGet$proxyState().getRealm$realm();
            unmanagedRecipe.realmSet$id(recipe.realmGet$id());
            unmanagedRecipe.realmSet$position(recipe.realmGet$position());
            RealmContentPaymentType type = recipe.realmGet$paymentType();
            // Linked objects and list elements are copied one level deeper than this recipe.
            int nextDepth = currentDepth + 1;
            // The payment type is copied even when currentDepth equals maxDepth; the depth passed
            // on is then one past the limit.
            unmanagedRecipe.realmSet$paymentType(xa.j(type, nextDepth, maxDepth, cache));
            unmanagedRecipe.realmSet$mealType(recipe.realmGet$mealType());
            unmanagedRecipe.realmSet$mealTypeText(recipe.realmGet$mealTypeText());
            unmanagedRecipe.realmSet$preparationLengthInMinutes(recipe.realmGet$preparationLengthInMinutes());
            unmanagedRecipe.realmSet$dietTypeId(recipe.realmGet$dietTypeId());
            unmanagedRecipe.realmSet$totalCaloriesPerServing(recipe.realmGet$totalCaloriesPerServing());
            unmanagedRecipe.realmSet$totalCaloriesPerServingText(recipe.realmGet$totalCaloriesPerServingText());
            unmanagedRecipe.realmSet$totalServings(recipe.realmGet$totalServings());
            unmanagedRecipe.realmSet$totalServingsText(recipe.realmGet$totalServingsText());
            unmanagedRecipe.realmSet$version(recipe.realmGet$version());
            unmanagedRecipe.realmSet$title(recipe.realmGet$title());
            unmanagedRecipe.realmSet$recipeDescription(recipe.realmGet$recipeDescription());
            unmanagedRecipe.realmSet$caloriesLevel(recipe.realmGet$caloriesLevel());
            // galleryIndex is only consumed by the galleryItems loop near the end of this method.
            int galleryIndex = 0;
            // At the depth limit the list fields are set to null rather than to empty lists, so a
            // caller can tell a cut-off list from an empty one.
            if (currentDepth == maxDepth) {
                unmanagedRecipe.realmSet$preparation(null);
            } else {
                // The managed source list is read from the row and walked by index into a new
                // unmanaged RealmList.
                RealmList<RecipePreparationItem> managedList = recipe.realmGet$preparation();
                // The unmanaged list is attached to the copy before it is filled, so the copy
                // already owns it if a nested call reaches this recipe again.
                RealmList<RecipePreparationItem> unmanagedList = new RealmList<RecipePreparationItem>();
                unmanagedRecipe.realmSet$preparation(unmanagedList);
                // The size is read once; for a source with 4 preparation items, four copies are
                // made at nextDepth and appended in order.
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(nd.j(managedList.get(index), nextDepth, maxDepth, cache));
                }
            }
            // Tips are cut off at the depth limit exactly like preparation.
            if (currentDepth == maxDepth) {
                unmanagedRecipe.realmSet$tips(null);
            } else {
                RealmList<RecipePreparationItem> managedList = recipe.realmGet$tips();
                RealmList<RecipePreparationItem> unmanagedList = new RealmList<RecipePreparationItem>();
                unmanagedRecipe.realmSet$tips(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(nd.j(managedList.get(index), nextDepth, maxDepth, cache));
                }
            }
            // Nutrients become null at the depth limit; otherwise each is copied one level deeper.
            if (currentDepth == maxDepth) {
                unmanagedRecipe.realmSet$nutrients(null);
            } else {
                RealmList<RecipeNutrient> managedList = recipe.realmGet$nutrients();
                RealmList<RecipeNutrient> unmanagedList = new RealmList<RecipeNutrient>();
                unmanagedRecipe.realmSet$nutrients(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(ld.j(managedList.get(index), nextDepth, maxDepth, cache));
                }
            }
            // Ingredients follow the same depth rule, copying each element at nextDepth in source
            // order.
            if (currentDepth == maxDepth) {
                unmanagedRecipe.realmSet$ingredients(null);
            } else {
                RealmList<RecipeIngredient> managedList = recipe.realmGet$ingredients();
                RealmList<RecipeIngredient> unmanagedList = new RealmList<RecipeIngredient>();
                unmanagedRecipe.realmSet$ingredients(unmanagedList);
                int size = managedList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedList.add(fd.j(managedList.get(index), nextDepth, maxDepth, cache));
                }
            }
            // The single links stats and media are not guarded by the depth check here; nextDepth
            // is passed on unchanged.
            unmanagedRecipe.realmSet$stats(rd.j(recipe.realmGet$stats(), nextDepth, maxDepth, cache));
            unmanagedRecipe.realmSet$media(f7.j(recipe.realmGet$media(), nextDepth, maxDepth, cache));
            // catIds holds plain integers, so it is copied in full at every depth, even at
            // maxDepth, into a new unmanaged list.
            unmanagedRecipe.realmSet$catIds(new RealmList<Integer>());
            // addAll copies the integer values from the managed list, so the copy no longer
            // depends on the source row.
            unmanagedRecipe.realmGet$catIds().addAll(recipe.realmGet$catIds());
            // The gallery list is cut off at the depth limit like the other link lists.
            if (currentDepth == maxDepth) {
                unmanagedRecipe.realmSet$galleryItems(null);
            } else {
                RealmList<GalleryItem> managedList = recipe.realmGet$galleryItems();
                RealmList<GalleryItem> unmanagedList = new RealmList<GalleryItem>();
                unmanagedRecipe.realmSet$galleryItems(unmanagedList);
                int size = managedList.size();
                // Reuses galleryIndex from 0 up to the managed list's size, appending one detached
                // copy per item.
                for (; galleryIndex < size; galleryIndex++) {
                    unmanagedList.add(x5.j(managedList.get(galleryIndex), nextDepth, maxDepth, cache));
                }
            }
            // The copy is returned whether it was freshly created or refilled after a shallower
            // visit.
            return unmanagedRecipe;
        }
        // Reached for a null recipe or a depth past maxDepth.
        return null;
    }

    /**
     * Describes the VideoRecipe table for the schema: property names, types, nullability and link
     * targets, in the order the columns are added.
     */
    private static OsObjectSchemaInfo k() {
        // The class name is "VideoRecipe", the table is not embedded, and room is reserved for 23
        // persisted and 0 computed properties, matching the 23 add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VideoRecipe", false, 23, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // id is the primary key and is required, which is why the JSON readers refuse a null id
        // and realmSet$id refuses changes after creation.
        builder.addPersistedProperty("", "id", integerType, true, false, true);
        // position is indexed and required, so a JSON null for position is refused rather than
        // stored.
        builder.addPersistedProperty("", "position", integerType, false, true, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // A single link to a RealmContentPaymentType row; link columns may be null, which the
        // getters report as a null object.
        builder.addPersistedLinkProperty("", "paymentType", objectType, "RealmContentPaymentType");
        RealmFieldType stringType = RealmFieldType.STRING;
        // String columns are not required, so they accept null; the JSON readers store a JSON null
        // as null for these columns.
        builder.addPersistedProperty("", "mealType", stringType, false, false, false);
        builder.addPersistedProperty("", "mealTypeText", stringType, false, false, false);
        // Integer columns other than id and position are required but not indexed; a JSON null for
        // any of them throws instead.
        builder.addPersistedProperty("", "preparationLengthInMinutes", integerType, false, false, true);
        builder.addPersistedProperty("", "dietTypeId", integerType, false, false, true);
        builder.addPersistedProperty("", "totalCaloriesPerServing", integerType, false, false, true);
        builder.addPersistedProperty("", "totalCaloriesPerServingText", stringType, false, false, false);
        builder.addPersistedProperty("", "totalServings", integerType, false, false, true);
        builder.addPersistedProperty("", "totalServingsText", stringType, false, false, false);
        builder.addPersistedProperty("", "version", integerType, false, false, true);
        builder.addPersistedProperty("", "title", stringType, false, false, false);
        builder.addPersistedProperty("", "recipeDescription", stringType, false, false, false);
        builder.addPersistedProperty("", "caloriesLevel", integerType, false, false, true);
        // The LIST type marks a column holding an ordered list of links to rows of the named
        // class.
        RealmFieldType listType = RealmFieldType.LIST;
        // preparation and tips both link to RecipePreparationItem rows but are stored as separate
        // columns.
        builder.addPersistedLinkProperty("", "preparation", listType, "RecipePreparationItem");
        builder.addPersistedLinkProperty("", "tips", listType, "RecipePreparationItem");
        builder.addPersistedLinkProperty("", "nutrients", listType, "RecipeNutrient");
        builder.addPersistedLinkProperty("", "ingredients", listType, "RecipeIngredient");
        // stats and media are single links, like paymentType, not lists.
        builder.addPersistedLinkProperty("", "stats", objectType, "RecipeStats");
        builder.addPersistedLinkProperty("", "media", objectType, "MediaList");
        // catIds is stored as a list of integers; the false flag lets elements be null, which the
        // insert paths write with addNull.
        builder.addPersistedValueListProperty("", "catIds", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedLinkProperty("", "galleryItems", listType, "GalleryItem");
        // The result is kept in M and returned by n().
        return builder.build();
    }

    /**
     * Creates or updates a recipe from a parsed JSON object. With update set, an existing row with
     * the JSON id is bound and overwritten; otherwise a new object with that id is created, with
     * the link and list fields present in the JSON excluded from default values. Then every key
     * present in the JSON is written through the setters; absent keys leave the field as it was.
     * Returns the managed proxy.
     */
    public static VideoRecipe l(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 9 matches the nine link and list fields that can be excluded below.
        List<String> excludeFields = new ArrayList<String>(9);
        je realmObject;
        // Only the update path looks for an existing row; the create path below runs when no
        // update is requested or no row matched.
        if (update) {
            Table table = realm.getTable(VideoRecipe.class);
            // e is the key of the id column, which is the primary key used for the lookup.
            long pkColumnKey = ((b_2) realm.getSchema().getColumnInfo(VideoRecipe.class)).e;
            long objKey = -1L;
            // isNull is also true when the key is missing, so a JSON object without id skips the
            // lookup and later fails the primary-key check in the create path.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A match means the existing row is reused; its id is never written again, since
            // realmSet$id refuses changes after construction.
            if (objKey != -1L) {
                // The per-thread context is filled only for the proxy constructor and cleared in
                // finally, even if construction throws.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().getColumnInfo(VideoRecipe.class), false,
                            Collections.<String>emptyList());
                    // The new proxy picks up the existing row and column info from the context set
                    // just above.
                    realmObject = new je();
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the create path below runs even though update was
                // requested.
                realmObject = null;
            }
        } else {
            realmObject = null;
        }
        // Create path: the new object is made first, then the JSON values are applied to it below.
        if (realmObject == null) {
            // Each link or list key present in the JSON is excluded, so the setters called during
            // construction skip it and the JSON value written below is the only one applied.
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("preparation")) {
                excludeFields.add("preparation");
            }
            if (json.has("tips")) {
                excludeFields.add("tips");
            }
            if (json.has("nutrients")) {
                excludeFields.add("nutrients");
            }
            if (json.has("ingredients")) {
                excludeFields.add("ingredients");
            }
            if (json.has("stats")) {
                excludeFields.add("stats");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("catIds")) {
                excludeFields.add("catIds");
            }
            if (json.has("galleryItems")) {
                excludeFields.add("galleryItems");
            }
            // A JSON object without an id cannot be created, because the primary key decides which
            // row is made.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id creates the object with a null primary key value, leaving it to
            // createObjectInternal to accept or refuse.
            if (json.isNull("id")) {
                realmObject = (je) realm.createObjectInternal(VideoRecipe.class, null, true, excludeFields);
            } else {
                // The id is read with getInt, so a numeric id is narrowed to an int before being
                // used as the primary key.
                realmObject = (je) realm.createObjectInternal(VideoRecipe.class, json.getInt("id"), true,
                        excludeFields);
            }
        }
        // position is required: a JSON null throws, but a missing key leaves the stored value
        // unchanged.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            realmObject.realmSet$position(json.getInt("position"));
        }
        // An explicit JSON null clears the link; a JSON object is passed on with the realm and
        // update flag and the result is linked.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                realmObject.realmSet$paymentType(null);
            } else {
                // getJSONObject throws a JSONException if the value is present but not an object.
                realmObject.realmSet$paymentType(xa.l(realm, json.getJSONObject("paymentType"), update));
            }
        }
        // Nullable strings take a JSON null as null; a missing key leaves the field alone.
        if (json.has("mealType")) {
            if (json.isNull("mealType")) {
                realmObject.realmSet$mealType(null);
            } else {
                realmObject.realmSet$mealType(json.getString("mealType"));
            }
        }
        if (json.has("mealTypeText")) {
            if (json.isNull("mealTypeText")) {
                realmObject.realmSet$mealTypeText(null);
            } else {
                realmObject.realmSet$mealTypeText(json.getString("mealTypeText"));
            }
        }
        // Required integers refuse JSON null; for example {"id": 7, "dietTypeId": null} throws
        // only after the row for id 7 has been created or bound.
        if (json.has("preparationLengthInMinutes")) {
            if (json.isNull("preparationLengthInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
            }
            realmObject.realmSet$preparationLengthInMinutes(json.getInt("preparationLengthInMinutes"));
        }
        if (json.has("dietTypeId")) {
            if (json.isNull("dietTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
            }
            realmObject.realmSet$dietTypeId(json.getInt("dietTypeId"));
        }
        if (json.has("totalCaloriesPerServing")) {
            if (json.isNull("totalCaloriesPerServing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
            }
            realmObject.realmSet$totalCaloriesPerServing(json.getInt("totalCaloriesPerServing"));
        }
        // The text variants of calories and servings are nullable strings, unlike their integer
        // counterparts.
        if (json.has("totalCaloriesPerServingText")) {
            if (json.isNull("totalCaloriesPerServingText")) {
                realmObject.realmSet$totalCaloriesPerServingText(null);
            } else {
                realmObject.realmSet$totalCaloriesPerServingText(json.getString("totalCaloriesPerServingText"));
            }
        }
        if (json.has("totalServings")) {
            if (json.isNull("totalServings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
            }
            realmObject.realmSet$totalServings(json.getInt("totalServings"));
        }
        if (json.has("totalServingsText")) {
            if (json.isNull("totalServingsText")) {
                realmObject.realmSet$totalServingsText(null);
            } else {
                realmObject.realmSet$totalServingsText(json.getString("totalServingsText"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            }
            realmObject.realmSet$version(json.getInt("version"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                realmObject.realmSet$title(null);
            } else {
                realmObject.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("recipeDescription")) {
            if (json.isNull("recipeDescription")) {
                realmObject.realmSet$recipeDescription(null);
            } else {
                realmObject.realmSet$recipeDescription(json.getString("recipeDescription"));
            }
        }
        // caloriesLevel is the last required integer; like the others it is read with getInt.
        if (json.has("caloriesLevel")) {
            if (json.isNull("caloriesLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
            }
            realmObject.realmSet$caloriesLevel(json.getInt("caloriesLevel"));
        }
        // galleryIndex is declared here for the galleryItems loop at the end of the method.
        boolean hasPreparation = json.has("preparation");
        int galleryIndex = 0;
        if (hasPreparation) {
            // A JSON null for a list field calls the setter with null, which clears the stored
            // list.
            if (json.isNull("preparation")) {
                realmObject.realmSet$preparation(null);
            } else {
                // The list is cleared before the JSON elements are added, so the stored list ends
                // up holding exactly the JSON array's elements in array order.
                realmObject.realmGet$preparation().clear();
                JSONArray jsonArray = json.getJSONArray("preparation");
                for (int index = 0; index < jsonArray.length(); index++) {
                    // Each array element must be a JSON object; it is passed on with the realm and
                    // update flag and the result is appended.
                    RecipePreparationItem item = nd.l(realm, jsonArray.getJSONObject(index), update);
                    realmObject.realmGet$preparation().add(item);
                }
            }
        }
        // Tips are read with the same clear-and-append steps as preparation.
        if (json.has("tips")) {
            if (json.isNull("tips")) {
                realmObject.realmSet$tips(null);
            } else {
                realmObject.realmGet$tips().clear();
                JSONArray jsonArray = json.getJSONArray("tips");
                for (int index = 0; index < jsonArray.length(); index++) {
                    RecipePreparationItem item = nd.l(realm, jsonArray.getJSONObject(index), update);
                    realmObject.realmGet$tips().add(item);
                }
            }
        }
        if (json.has("nutrients")) {
            if (json.isNull("nutrients")) {
                realmObject.realmSet$nutrients(null);
            } else {
                realmObject.realmGet$nutrients().clear();
                JSONArray jsonArray = json.getJSONArray("nutrients");
                for (int index = 0; index < jsonArray.length(); index++) {
                    RecipeNutrient nutrient = ld.l(realm, jsonArray.getJSONObject(index), update);
                    realmObject.realmGet$nutrients().add(nutrient);
                }
            }
        }
        if (json.has("ingredients")) {
            if (json.isNull("ingredients")) {
                realmObject.realmSet$ingredients(null);
            } else {
                realmObject.realmGet$ingredients().clear();
                JSONArray jsonArray = json.getJSONArray("ingredients");
                for (int index = 0; index < jsonArray.length(); index++) {
                    RecipeIngredient ingredient = fd.l(realm, jsonArray.getJSONObject(index), update);
                    realmObject.realmGet$ingredients().add(ingredient);
                }
            }
        }
        // Stats and media are single nested objects: JSON null clears the link, an object is
        // passed on and linked.
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                realmObject.realmSet$stats(null);
            } else {
                realmObject.realmSet$stats(rd.l(realm, json.getJSONObject("stats"), update));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                realmObject.realmSet$media(null);
            } else {
                realmObject.realmSet$media(f7.l(realm, json.getJSONObject("media"), update));
            }
        }
        // catIds is handled by ProxyUtils with the key name and update flag, whether or not the
        // key is present.
        ProxyUtils.setRealmListWithJsonObject(realm, realmObject.realmGet$catIds(), json, "catIds", update);
        // Gallery items are rebuilt last, with galleryIndex counting through the JSON array.
        if (json.has("galleryItems")) {
            if (json.isNull("galleryItems")) {
                realmObject.realmSet$galleryItems(null);
            } else {
                realmObject.realmGet$galleryItems().clear();
                JSONArray jsonArray = json.getJSONArray("galleryItems");
                // For an array of 2 items galleryIndex takes 0 and 1, and each parsed item is
                // appended in that order.
                for (; galleryIndex < jsonArray.length(); galleryIndex++) {
                    GalleryItem item = x5.l(realm, jsonArray.getJSONObject(galleryIndex), update);
                    realmObject.realmGet$galleryItems().add(item);
                }
            }
        }
        // The same proxy is returned whether it was bound to an existing row or newly created.
        return realmObject;
    }

    /**
     * Streams one JSON object from a JsonReader into a new unmanaged VideoRecipe, then copies or
     * updates it into the realm by primary key. Unknown keys are skipped, required integers refuse
     * null, and a missing id is refused after the whole object has been read. Returns the managed
     * result of copyToRealmOrUpdate.
     */
    @a.b_2(11)
    public static VideoRecipe m(Realm realm, JsonReader reader) throws IOException {
        // Values are collected on an unmanaged object first, so nothing touches the realm until
        // the whole JSON object has been read.
        VideoRecipe recipe = new VideoRecipe();
        reader.beginObject();
        // Tracks whether an id key appeared anywhere in the object; keys can come in any order, so
        // the check waits until endObject.
        boolean jsonHasPrimaryKey = false;
        // Each loop pass reads one key and consumes its value fully, so the reader is always
        // positioned at the next key.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The id is stored on the unmanaged object here; a later duplicate id key would
            // overwrite the first one.
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is not left pointing
                // at the rejected value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // nextInt throws if the id is not a number that fits in an int.
                recipe.realmSet$id(reader.nextInt());
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                recipe.realmSet$position(reader.nextInt());
                continue;
            }
            // A nested payment type object is read by passing the same reader on, which must
            // consume that object entirely.
            if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recipe.realmSet$paymentType(null);
                    continue;
                }
                // The returned object is stored on the unmanaged recipe and is carried into the
                // realm by copyToRealmOrUpdate at the end.
                recipe.realmSet$paymentType(xa.m(realm, reader));
                continue;
            }
            // A string field accepts a value or null; a JSON null is consumed with skipValue and
            // stored as null.
            if (name.equals("mealType")) {
                if (reader.peek() != JsonToken.NULL) {
                    recipe.realmSet$mealType(reader.nextString());
                    continue;
                }
                reader.skipValue();
                recipe.realmSet$mealType(null);
                continue;
            }
            if (name.equals("mealTypeText")) {
                if (reader.peek() != JsonToken.NULL) {
                    recipe.realmSet$mealTypeText(reader.nextString());
                    continue;
                }
                reader.skipValue();
                recipe.realmSet$mealTypeText(null);
                continue;
            }
            // Required integer fields throw on null, after consuming the null token.
            if (name.equals("preparationLengthInMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
                }
                recipe.realmSet$preparationLengthInMinutes(reader.nextInt());
                continue;
            }
            if (name.equals("dietTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
                }
                recipe.realmSet$dietTypeId(reader.nextInt());
                continue;
            }
            if (name.equals("totalCaloriesPerServing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
                }
                recipe.realmSet$totalCaloriesPerServing(reader.nextInt());
                continue;
            }
            if (name.equals("totalCaloriesPerServingText")) {
                if (reader.peek() != JsonToken.NULL) {
                    recipe.realmSet$totalCaloriesPerServingText(reader.nextString());
                    continue;
                }
                reader.skipValue();
                recipe.realmSet$totalCaloriesPerServingText(null);
                continue;
            }
            if (name.equals("totalServings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
                }
                recipe.realmSet$totalServings(reader.nextInt());
                continue;
            }
            if (name.equals("totalServingsText")) {
                if (reader.peek() != JsonToken.NULL) {
                    recipe.realmSet$totalServingsText(reader.nextString());
                    continue;
                }
                reader.skipValue();
                recipe.realmSet$totalServingsText(null);
                continue;
            }
            if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                }
                recipe.realmSet$version(reader.nextInt());
                continue;
            }
            if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    recipe.realmSet$title(reader.nextString());
                    continue;
                }
                reader.skipValue();
                recipe.realmSet$title(null);
                continue;
            }
            if (name.equals("recipeDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    recipe.realmSet$recipeDescription(reader.nextString());
                    continue;
                }
                reader.skipValue();
                recipe.realmSet$recipeDescription(null);
                continue;
            }
            if (name.equals("caloriesLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
                }
                recipe.realmSet$caloriesLevel(reader.nextInt());
                continue;
            }
            // A list key starts a fresh unmanaged list; a JSON null sets the field to null
            // instead.
            if (name.equals("preparation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recipe.realmSet$preparation(null);
                    continue;
                }
                // A new list replaces any earlier one, so a repeated preparation key keeps only
                // the last array.
                recipe.realmSet$preparation(new RealmList<RecipePreparationItem>());
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each array element is read by passing the reader on; the loop ends when the
                    // array has no more elements.
                    RecipePreparationItem item = nd.m(realm, reader);
                    recipe.realmGet$preparation().add(item);
                }
                // endArray closes the array after the last element, so the outer loop resumes at
                // the next key.
                reader.endArray();
                continue;
            }
            if (name.equals("tips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recipe.realmSet$tips(null);
                    continue;
                }
                recipe.realmSet$tips(new RealmList<RecipePreparationItem>());
                reader.beginArray();
                while (reader.hasNext()) {
                    RecipePreparationItem item = nd.m(realm, reader);
                    recipe.realmGet$tips().add(item);
                }
                reader.endArray();
                continue;
            }
            if (name.equals("nutrients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recipe.realmSet$nutrients(null);
                    continue;
                }
                recipe.realmSet$nutrients(new RealmList<RecipeNutrient>());
                reader.beginArray();
                while (reader.hasNext()) {
                    RecipeNutrient nutrient = ld.m(realm, reader);
                    recipe.realmGet$nutrients().add(nutrient);
                }
                reader.endArray();
                continue;
            }
            if (name.equals("ingredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recipe.realmSet$ingredients(null);
                    continue;
                }
                recipe.realmSet$ingredients(new RealmList<RecipeIngredient>());
                reader.beginArray();
                while (reader.hasNext()) {
                    RecipeIngredient ingredient = fd.m(realm, reader);
                    recipe.realmGet$ingredients().add(ingredient);
                }
                reader.endArray();
                continue;
            }
            if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recipe.realmSet$stats(null);
                    continue;
                }
                recipe.realmSet$stats(rd.m(realm, reader));
                continue;
            }
            if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recipe.realmSet$media(null);
                    continue;
                }
                recipe.realmSet$media(f7.m(realm, reader));
                continue;
            }
            // catIds is read as a list of Integer by ProxyUtils; unlike the other fields there is
            // no separate null check here.
            if (name.equals("catIds")) {
                // The list returned by ProxyUtils replaces any value collected so far.
                recipe.realmSet$catIds(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
                continue;
            }
            if (name.equals("galleryItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    recipe.realmSet$galleryItems(null);
                    continue;
                }
                recipe.realmSet$galleryItems(new RealmList<GalleryItem>());
                reader.beginArray();
                while (reader.hasNext()) {
                    GalleryItem item = x5.m(realm, reader);
                    recipe.realmGet$galleryItems().add(item);
                }
                reader.endArray();
                continue;
            }
            // Keys that match no field are skipped whole, so extra JSON keys do not fail the
            // import.
            reader.skipValue();
        }
        // endObject is called before the id check, so the reader is past this object even when the
        // check then throws.
        reader.endObject();
        // The id check runs only after the whole object has been read, so an id appearing as the
        // last key is still found.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The collected unmanaged recipe is copied into the realm, updating an existing row with
        // the same id if there is one.
        return realm.copyToRealmOrUpdate(recipe);
    }

    /**
     * Returns the schema built once by k() at class load.
     */
    public static OsObjectSchemaInfo n() {
        return M;
    }

    /**
     * Inserts one recipe straight into the table without creating proxies, and returns the object
     * key of its row. A recipe already managed by this realm just returns its key. Otherwise a new
     * row is created for its id, or a duplicate-key error is raised when the id already exists.
     * Scalars, links and lists are then written with native calls, with linked objects resolved to
     * keys through the cache.
     */
    public static long p(Realm realm, VideoRecipe recipe, Map<RealmModel, Long> cache) {
        // Frozen objects are never treated as already managed here, so they are inserted as new
        // rows.
        if (recipe instanceof RealmObjectProxy && !RealmObject.isFrozen(recipe)) {
            RealmObjectProxy proxy = (RealmObjectProxy) recipe;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The native table pointer and column keys are read once and reused for every write below.
        Table table = realm.getTable(VideoRecipe.class);
        // nativePtr is the native handle used by the static Table.native* writes below.
        long nativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(VideoRecipe.class);
        long pkColumnKey = columnInfo.e;
        // realmGet$id returns an int, so boxing it here gives a non-null Integer and the lookup
        // always runs.
        Integer primaryKeyValue = recipe.realmGet$id();
        long objKey;
        // nativeFindFirstInt returns -1 when no row holds this id.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, recipe.realmGet$id());
        } else {
            objKey = -1L;
        }
        // Only a missing id leads to a new row; an existing row with the same id raises a
        // duplicate primary key error, since p never overwrites.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, recipe.realmGet$id());
        } else {
            // throwDuplicatePrimaryKeyException is reached only when a row with this id already
            // exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so a child that links back to this recipe
        // receives this row's key instead of inserting it again.
        cache.put(recipe, objKey);
        // The false argument marks these as ordinary writes rather than default values.
        Table.nativeSetLong(nativePtr, columnInfo.f, objKey, recipe.realmGet$position(), false);
        RealmContentPaymentType type = recipe.realmGet$paymentType();
        // A null payment type is simply not written here, unlike r which explicitly nullifies the
        // link.
        if (type != null) {
            Long cachedKey = cache.get(type);
            // A cached key is reused; otherwise the payment type is inserted with the same cache
            // and the returned key is linked.
            Long typeKey = cachedKey == null ? Long.valueOf(xa.p(realm, type, cache)) : cachedKey;
            Table.nativeSetLink(nativePtr, columnInfo.g, objKey, typeKey, false);
        }
        // Null strings are skipped rather than written as null, so the new row keeps whatever the
        // column holds after creation.
        String mealType = recipe.realmGet$mealType();
        if (mealType != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, objKey, mealType, false);
        }
        String mealTypeText = recipe.realmGet$mealTypeText();
        if (mealTypeText != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, objKey, mealTypeText, false);
        }
        // Required integer fields are always written, since their getters cannot return null.
        Table.nativeSetLong(nativePtr, columnInfo.j, objKey, recipe.realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetLong(nativePtr, columnInfo.k, objKey, recipe.realmGet$dietTypeId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.l, objKey, recipe.realmGet$totalCaloriesPerServing(), false);
        String totalCaloriesPerServingText = recipe.realmGet$totalCaloriesPerServingText();
        if (totalCaloriesPerServingText != null) {
            Table.nativeSetString(nativePtr, columnInfo.m, objKey, totalCaloriesPerServingText, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.n, objKey, recipe.realmGet$totalServings(), false);
        String totalServingsText = recipe.realmGet$totalServingsText();
        if (totalServingsText != null) {
            Table.nativeSetString(nativePtr, columnInfo.o, objKey, totalServingsText, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.p, objKey, recipe.realmGet$version(), false);
        String title = recipe.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.q, objKey, title, false);
        }
        String recipeDescription = recipe.realmGet$recipeDescription();
        if (recipeDescription != null) {
            Table.nativeSetString(nativePtr, columnInfo.r, objKey, recipeDescription, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.s, objKey, recipe.realmGet$caloriesLevel(), false);
        // Each link list is appended to row by row, in source order; a null list is skipped.
        RealmList<RecipePreparationItem> preparationList = recipe.realmGet$preparation();
        if (preparationList != null) {
            // The OsList wraps the link column of the new row, so addRow adds links directly to
            // the stored list.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.t);
            // Each element's key comes from the cache if it was already inserted, otherwise from
            // inserting it now with the same cache.
            for (RecipePreparationItem item : preparationList) {
                Long itemKey = cache.get(item);
                if (itemKey == null) {
                    itemKey = nd.p(realm, item, cache);
                }
                // A duplicated element in the source list is linked twice to the same row, since
                // its key comes from the cache the second time.
                osList.addRow(itemKey);
            }
        }
        RealmList<RecipePreparationItem> tipsList = recipe.realmGet$tips();
        if (tipsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.u);
            for (RecipePreparationItem item : tipsList) {
                Long itemKey = cache.get(item);
                if (itemKey == null) {
                    itemKey = nd.p(realm, item, cache);
                }
                osList.addRow(itemKey);
            }
        }
        RealmList<RecipeNutrient> nutrientList = recipe.realmGet$nutrients();
        if (nutrientList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.v);
            for (RecipeNutrient nutrient : nutrientList) {
                Long itemKey = cache.get(nutrient);
                if (itemKey == null) {
                    itemKey = ld.p(realm, nutrient, cache);
                }
                osList.addRow(itemKey);
            }
        }
        RealmList<RecipeIngredient> ingredientList = recipe.realmGet$ingredients();
        if (ingredientList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.w);
            for (RecipeIngredient ingredient : ingredientList) {
                Long itemKey = cache.get(ingredient);
                if (itemKey == null) {
                    itemKey = fd.p(realm, ingredient, cache);
                }
                osList.addRow(itemKey);
            }
        }
        // Stats and media are written only when present; a null link is not written at all.
        RecipeStats stats = recipe.realmGet$stats();
        if (stats != null) {
            Long cachedKey = cache.get(stats);
            Long statsKey = cachedKey == null ? Long.valueOf(rd.p(realm, stats, cache)) : cachedKey;
            Table.nativeSetLink(nativePtr, columnInfo.x, objKey, statsKey, false);
        }
        MediaList media = recipe.realmGet$media();
        if (media != null) {
            Long cachedKey = cache.get(media);
            Long mediaKey = cachedKey == null ? Long.valueOf(f7.p(realm, media, cache)) : cachedKey;
            Table.nativeSetLink(nativePtr, columnInfo.y, objKey, mediaKey, false);
        }
        // catIds elements are written one by one; a null element becomes a null entry in the
        // integer list.
        RealmList<Integer> catIdsList = recipe.realmGet$catIds();
        if (catIdsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.z);
            for (Integer catId : catIdsList) {
                // Null elements are kept as nulls rather than dropped, so positions in the list
                // stay the same.
                if (catId == null) {
                    osList.addNull();
                    continue;
                }
                osList.addLong(catId.longValue());
            }
        }
        // Gallery items are appended last, each resolved to a key from the cache or by inserting
        // it now.
        RealmList<GalleryItem> galleryList = recipe.realmGet$galleryItems();
        if (galleryList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.A);
            for (GalleryItem item : galleryList) {
                Long itemKey = cache.get(item);
                if (itemKey == null) {
                    itemKey = x5.p(realm, item, cache);
                }
                osList.addRow(itemKey);
            }
        }
        // The key of the new row, which is also what the cache now maps this recipe to.
        return objKey;
    }

    /**
     * Inserts many recipes from an iterator in one pass, sharing table, column keys and cache
     * across all of them. It writes the same columns as p for each recipe, but records no return
     * value; the caller reads keys from the cache afterwards.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoRecipe.class);
        long nativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(VideoRecipe.class);
        long pkColumnKey = columnInfo.e;
        // Objects are consumed one at a time, with the same cache shared across the whole
        // iterator.
        while (objects.hasNext()) {
            VideoRecipe recipe = (VideoRecipe) objects.next();
            // A recipe already in the cache, inserted earlier in this batch or as a child of
            // another object, is skipped.
            if (cache.containsKey(recipe)) {
                continue;
            }
            // An object already managed by this realm is not written; its existing row key is just
            // recorded in the cache.
            if (recipe instanceof RealmObjectProxy && !RealmObject.isFrozen(recipe)) {
                RealmObjectProxy proxy = (RealmObjectProxy) recipe;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the key lets other objects in the batch link to this recipe
                    // without inserting it again.
                    cache.put(recipe, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // As in p, the boxed id is never null here, so the lookup always runs.
            Integer primaryKeyValue = recipe.realmGet$id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, recipe.realmGet$id());
            } else {
                objKey = -1L;
            }
            // A new row is created only for an unseen id; an existing id raises a duplicate
            // primary key error and stops the rest of the batch.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, recipe.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the links below, so cycles through this recipe resolve to its key.
            cache.put(recipe, objKey);
            Table.nativeSetLong(nativePtr, columnInfo.f, objKey, recipe.realmGet$position(), false);
            RealmContentPaymentType type = recipe.realmGet$paymentType();
            if (type != null) {
                // The payment type key comes from the cache or from inserting it with the same
                // cache.
                Long typeKey = cache.get(type);
                if (typeKey == null) {
                    typeKey = xa.p(realm, type, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.g, objKey, typeKey, false);
            }
            String mealType = recipe.realmGet$mealType();
            if (mealType != null) {
                Table.nativeSetString(nativePtr, columnInfo.h, objKey, mealType, false);
            }
            String mealTypeText = recipe.realmGet$mealTypeText();
            if (mealTypeText != null) {
                Table.nativeSetString(nativePtr, columnInfo.i, objKey, mealTypeText, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.j, objKey, recipe.realmGet$preparationLengthInMinutes(),
                    false);
            Table.nativeSetLong(nativePtr, columnInfo.k, objKey, recipe.realmGet$dietTypeId(), false);
            Table.nativeSetLong(nativePtr, columnInfo.l, objKey, recipe.realmGet$totalCaloriesPerServing(), false);
            String totalCaloriesPerServingText = recipe.realmGet$totalCaloriesPerServingText();
            if (totalCaloriesPerServingText != null) {
                Table.nativeSetString(nativePtr, columnInfo.m, objKey, totalCaloriesPerServingText, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.n, objKey, recipe.realmGet$totalServings(), false);
            String totalServingsText = recipe.realmGet$totalServingsText();
            if (totalServingsText != null) {
                Table.nativeSetString(nativePtr, columnInfo.o, objKey, totalServingsText, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.p, objKey, recipe.realmGet$version(), false);
            String title = recipe.realmGet$title();
            if (title != null) {
                Table.nativeSetString(nativePtr, columnInfo.q, objKey, title, false);
            }
            String recipeDescription = recipe.realmGet$recipeDescription();
            if (recipeDescription != null) {
                Table.nativeSetString(nativePtr, columnInfo.r, objKey, recipeDescription, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.s, objKey, recipe.realmGet$caloriesLevel(), false);
            RealmList<RecipePreparationItem> preparationList = recipe.realmGet$preparation();
            if (preparationList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.t);
                for (RecipePreparationItem item : preparationList) {
                    Long itemKey = cache.get(item);
                    if (itemKey == null) {
                        itemKey = nd.p(realm, item, cache);
                    }
                    osList.addRow(itemKey);
                }
            }
            RealmList<RecipePreparationItem> tipsList = recipe.realmGet$tips();
            if (tipsList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.u);
                for (RecipePreparationItem item : tipsList) {
                    Long itemKey = cache.get(item);
                    if (itemKey == null) {
                        itemKey = nd.p(realm, item, cache);
                    }
                    osList.addRow(itemKey);
                }
            }
            RealmList<RecipeNutrient> nutrientList = recipe.realmGet$nutrients();
            if (nutrientList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.v);
                for (RecipeNutrient nutrient : nutrientList) {
                    Long itemKey = cache.get(nutrient);
                    if (itemKey == null) {
                        itemKey = ld.p(realm, nutrient, cache);
                    }
                    osList.addRow(itemKey);
                }
            }
            RealmList<RecipeIngredient> ingredientList = recipe.realmGet$ingredients();
            if (ingredientList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.w);
                for (RecipeIngredient ingredient : ingredientList) {
                    Long itemKey = cache.get(ingredient);
                    if (itemKey == null) {
                        itemKey = fd.p(realm, ingredient, cache);
                    }
                    osList.addRow(itemKey);
                }
            }
            RecipeStats stats = recipe.realmGet$stats();
            if (stats != null) {
                Long statsKey = cache.get(stats);
                if (statsKey == null) {
                    statsKey = rd.p(realm, stats, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.x, objKey, statsKey, false);
            }
            MediaList media = recipe.realmGet$media();
            if (media != null) {
                Long mediaKey = cache.get(media);
                if (mediaKey == null) {
                    mediaKey = f7.p(realm, media, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.y, objKey, mediaKey, false);
            }
            RealmList<Integer> catIdsList = recipe.realmGet$catIds();
            if (catIdsList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.z);
                for (Integer catId : catIdsList) {
                    if (catId == null) {
                        osList.addNull();
                        continue;
                    }
                    osList.addLong(catId.longValue());
                }
            }
            RealmList<GalleryItem> galleryList = recipe.realmGet$galleryItems();
            if (galleryList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.A);
                for (GalleryItem item : galleryList) {
                    Long itemKey = cache.get(item);
                    if (itemKey == null) {
                        itemKey = x5.p(realm, item, cache);
                    }
                    osList.addRow(itemKey);
                }
            }
        }
    }

    /**
     * Inserts or updates one recipe by primary key without creating proxies, returning the row
     * key. Unlike p, an existing row is overwritten instead of raising an error, and every column
     * is written, with nulls written as nulls and links cleared. Link lists are overwritten in
     * place when the size matches and rebuilt otherwise.
     */
    public static long r(Realm realm, VideoRecipe recipe, Map<RealmModel, Long> cache) {
        // A recipe already managed by this realm and not frozen is left as it is; only its key is
        // returned.
        if (recipe instanceof RealmObjectProxy && !RealmObject.isFrozen(recipe)) {
            RealmObjectProxy proxy = (RealmObjectProxy) recipe;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VideoRecipe.class);
        long nativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(VideoRecipe.class);
        long pkColumnKey = columnInfo.e;
        long objKey;
        // Boxing the int id always gives a non-null value, so this branch always searches for the
        // id.
        if (Integer.valueOf(recipe.realmGet$id()) != null) {
            objKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, recipe.realmGet$id());
        } else {
            objKey = -1L;
        }
        // No row with this id exists, so one is created; an existing row is reused and overwritten
        // by the writes below.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(recipe.realmGet$id()));
        }
        // Cached before the links, so a child pointing back to this recipe gets this key instead
        // of triggering another upsert.
        cache.put(recipe, objKey);
        Table.nativeSetLong(nativePtr, columnInfo.f, objKey, recipe.realmGet$position(), false);
        RealmContentPaymentType type = recipe.realmGet$paymentType();
        // A present payment type is linked by key; the cache prevents writing it twice in one
        // call.
        if (type != null) {
            Long cachedKey = cache.get(type);
            Long typeKey = cachedKey == null ? Long.valueOf(xa.r(realm, type, cache)) : cachedKey;
            Table.nativeSetLink(nativePtr, columnInfo.g, objKey, typeKey, false);
        } else {
            // A null payment type clears any link the existing row had, so the stored row ends up
            // matching the source exactly.
            Table.nativeNullifyLink(nativePtr, columnInfo.g, objKey);
        }
        String mealType = recipe.realmGet$mealType();
        if (mealType != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, objKey, mealType, false);
        } else {
            // Nullable strings are explicitly nulled, overwriting any earlier text in an existing
            // row.
            Table.nativeSetNull(nativePtr, columnInfo.h, objKey, false);
        }
        String mealTypeText = recipe.realmGet$mealTypeText();
        if (mealTypeText != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, objKey, mealTypeText, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.i, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.j, objKey, recipe.realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetLong(nativePtr, columnInfo.k, objKey, recipe.realmGet$dietTypeId(), false);
        Table.nativeSetLong(nativePtr, columnInfo.l, objKey, recipe.realmGet$totalCaloriesPerServing(), false);
        String totalCaloriesPerServingText = recipe.realmGet$totalCaloriesPerServingText();
        if (totalCaloriesPerServingText != null) {
            Table.nativeSetString(nativePtr, columnInfo.m, objKey, totalCaloriesPerServingText, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.m, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.n, objKey, recipe.realmGet$totalServings(), false);
        String totalServingsText = recipe.realmGet$totalServingsText();
        if (totalServingsText != null) {
            Table.nativeSetString(nativePtr, columnInfo.o, objKey, totalServingsText, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.o, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.p, objKey, recipe.realmGet$version(), false);
        String title = recipe.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.q, objKey, title, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.q, objKey, false);
        }
        String recipeDescription = recipe.realmGet$recipeDescription();
        if (recipeDescription != null) {
            Table.nativeSetString(nativePtr, columnInfo.r, objKey, recipeDescription, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.r, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.s, objKey, recipe.realmGet$caloriesLevel(), false);
        // The OsList wraps the stored preparation list of this row, which may already hold links
        // when an existing row is being updated.
        OsList preparationOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.t);
        RealmList<RecipePreparationItem> preparationList = recipe.realmGet$preparation();
        // Equal sizes let each position be overwritten in place: stored 3 links and source 3 items
        // gives setRow at 0, 1 and 2 with no removal.
        if (preparationList != null && preparationList.size() == preparationOsList.size()) {
            int size = preparationList.size();
            for (int index = 0; index < size; index++) {
                RecipePreparationItem item = preparationList.get(index);
                Long itemKey = cache.get(item);
                if (itemKey == null) {
                    itemKey = nd.r(realm, item, cache);
                }
                // setRow replaces the link at this index with the key of the source element.
                preparationOsList.setRow(index, itemKey);
            }
        } else {
            // Different sizes or a null source clear the stored list first: stored 3 links and
            // source 2 items gives removeAll, then two addRow calls.
            preparationOsList.removeAll();
            // A null source list leaves the stored list empty after removeAll.
            if (preparationList != null) {
                for (RecipePreparationItem item : preparationList) {
                    Long itemKey = cache.get(item);
                    if (itemKey == null) {
                        itemKey = nd.r(realm, item, cache);
                    }
                    preparationOsList.addRow(itemKey);
                }
            }
        }
        OsList tipsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.u);
        RealmList<RecipePreparationItem> tipsList = recipe.realmGet$tips();
        if (tipsList != null && tipsList.size() == tipsOsList.size()) {
            int size = tipsList.size();
            for (int index = 0; index < size; index++) {
                RecipePreparationItem item = tipsList.get(index);
                Long itemKey = cache.get(item);
                if (itemKey == null) {
                    itemKey = nd.r(realm, item, cache);
                }
                tipsOsList.setRow(index, itemKey);
            }
        } else {
            tipsOsList.removeAll();
            if (tipsList != null) {
                for (RecipePreparationItem item : tipsList) {
                    Long itemKey = cache.get(item);
                    if (itemKey == null) {
                        itemKey = nd.r(realm, item, cache);
                    }
                    tipsOsList.addRow(itemKey);
                }
            }
        }
        OsList nutrientsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.v);
        RealmList<RecipeNutrient> nutrientList = recipe.realmGet$nutrients();
        if (nutrientList != null && nutrientList.size() == nutrientsOsList.size()) {
            int size = nutrientList.size();
            for (int index = 0; index < size; index++) {
                RecipeNutrient nutrient = nutrientList.get(index);
                Long itemKey = cache.get(nutrient);
                if (itemKey == null) {
                    itemKey = ld.r(realm, nutrient, cache);
                }
                nutrientsOsList.setRow(index, itemKey);
            }
        } else {
            nutrientsOsList.removeAll();
            if (nutrientList != null) {
                for (RecipeNutrient nutrient : nutrientList) {
                    Long itemKey = cache.get(nutrient);
                    if (itemKey == null) {
                        itemKey = ld.r(realm, nutrient, cache);
                    }
                    nutrientsOsList.addRow(itemKey);
                }
            }
        }
        OsList ingredientsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.w);
        RealmList<RecipeIngredient> ingredientList = recipe.realmGet$ingredients();
        if (ingredientList != null && ingredientList.size() == ingredientsOsList.size()) {
            int size = ingredientList.size();
            for (int index = 0; index < size; index++) {
                RecipeIngredient ingredient = ingredientList.get(index);
                Long itemKey = cache.get(ingredient);
                if (itemKey == null) {
                    itemKey = fd.r(realm, ingredient, cache);
                }
                ingredientsOsList.setRow(index, itemKey);
            }
        } else {
            ingredientsOsList.removeAll();
            if (ingredientList != null) {
                for (RecipeIngredient ingredient : ingredientList) {
                    Long itemKey = cache.get(ingredient);
                    if (itemKey == null) {
                        itemKey = fd.r(realm, ingredient, cache);
                    }
                    ingredientsOsList.addRow(itemKey);
                }
            }
        }
        // A null stats link is cleared on the row rather than left pointing at an old object.
        RecipeStats stats = recipe.realmGet$stats();
        if (stats != null) {
            Long cachedKey = cache.get(stats);
            Long statsKey = cachedKey == null ? Long.valueOf(rd.r(realm, stats, cache)) : cachedKey;
            Table.nativeSetLink(nativePtr, columnInfo.x, objKey, statsKey, false);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.x, objKey);
        }
        MediaList media = recipe.realmGet$media();
        if (media != null) {
            Long cachedKey = cache.get(media);
            Long mediaKey = cachedKey == null ? Long.valueOf(f7.r(realm, media, cache)) : cachedKey;
            Table.nativeSetLink(nativePtr, columnInfo.y, objKey, mediaKey, false);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.y, objKey);
        }
        // The integer list is always cleared and rewritten in full, with no in-place path by size.
        OsList catIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.z);
        // Clearing first means a null catIds list on the source leaves an empty stored list.
        catIdsOsList.removeAll();
        RealmList<Integer> catIdsList = recipe.realmGet$catIds();
        if (catIdsList != null) {
            for (Integer catId : catIdsList) {
                if (catId == null) {
                    catIdsOsList.addNull();
                    continue;
                }
                catIdsOsList.addLong(catId.longValue());
            }
        }
        // Gallery items use the same in-place or rebuild choice as the other link lists, decided
        // by comparing sizes.
        OsList galleryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.A);
        RealmList<GalleryItem> galleryList = recipe.realmGet$galleryItems();
        if (galleryList != null && galleryList.size() == galleryOsList.size()) {
            int size = galleryList.size();
            for (int index = 0; index < size; index++) {
                GalleryItem item = galleryList.get(index);
                Long itemKey = cache.get(item);
                if (itemKey == null) {
                    itemKey = x5.r(realm, item, cache);
                }
                galleryOsList.setRow(index, itemKey);
            }
        } else {
            galleryOsList.removeAll();
            if (galleryList != null) {
                for (GalleryItem item : galleryList) {
                    Long itemKey = cache.get(item);
                    if (itemKey == null) {
                        itemKey = x5.r(realm, item, cache);
                    }
                    galleryOsList.addRow(itemKey);
                }
            }
        }
        // The key of the inserted or updated row.
        return objKey;
    }

    /**
     * Batch form of r: inserts or updates each recipe from the iterator by primary key, sharing
     * the table, column keys and cache. Recipes already cached or already managed by this realm
     * are recorded and skipped; all others have every column overwritten exactly as r does.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoRecipe.class);
        long nativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(VideoRecipe.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            VideoRecipe recipe = (VideoRecipe) objects.next();
            // A recipe reached earlier in this batch, directly or as a child, is not written
            // twice.
            if (cache.containsKey(recipe)) {
                continue;
            }
            // Managed objects from this realm are only recorded in the cache with their existing
            // key.
            if (recipe instanceof RealmObjectProxy && !RealmObject.isFrozen(recipe)) {
                RealmObjectProxy proxy = (RealmObjectProxy) recipe;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(recipe, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey;
            // The boxed id is never null, so each recipe's id is looked up in the table.
            if (Integer.valueOf(recipe.realmGet$id()) != null) {
                objKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, recipe.realmGet$id());
            } else {
                objKey = -1L;
            }
            // Missing ids get a new row; present ids reuse their row with no duplicate error,
            // unlike q.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, recipe.realmGet$id());
            }
            // Cached before its links so cycles within the batch resolve to this key.
            cache.put(recipe, objKey);
            Table.nativeSetLong(nativePtr, columnInfo.f, objKey, recipe.realmGet$position(), false);
            RealmContentPaymentType type = recipe.realmGet$paymentType();
            if (type != null) {
                Long typeKey = cache.get(type);
                if (typeKey == null) {
                    typeKey = xa.r(realm, type, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.g, objKey, typeKey, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.g, objKey);
            }
            String mealType = recipe.realmGet$mealType();
            if (mealType != null) {
                Table.nativeSetString(nativePtr, columnInfo.h, objKey, mealType, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.h, objKey, false);
            }
            String mealTypeText = recipe.realmGet$mealTypeText();
            if (mealTypeText != null) {
                Table.nativeSetString(nativePtr, columnInfo.i, objKey, mealTypeText, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.i, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.j, objKey, recipe.realmGet$preparationLengthInMinutes(),
                    false);
            Table.nativeSetLong(nativePtr, columnInfo.k, objKey, recipe.realmGet$dietTypeId(), false);
            Table.nativeSetLong(nativePtr, columnInfo.l, objKey, recipe.realmGet$totalCaloriesPerServing(), false);
            String totalCaloriesPerServingText = recipe.realmGet$totalCaloriesPerServingText();
            if (totalCaloriesPerServingText != null) {
                Table.nativeSetString(nativePtr, columnInfo.m, objKey, totalCaloriesPerServingText, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.m, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.n, objKey, recipe.realmGet$totalServings(), false);
            String totalServingsText = recipe.realmGet$totalServingsText();
            if (totalServingsText != null) {
                Table.nativeSetString(nativePtr, columnInfo.o, objKey, totalServingsText, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.o, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.p, objKey, recipe.realmGet$version(), false);
            String title = recipe.realmGet$title();
            if (title != null) {
                Table.nativeSetString(nativePtr, columnInfo.q, objKey, title, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.q, objKey, false);
            }
            String recipeDescription = recipe.realmGet$recipeDescription();
            if (recipeDescription != null) {
                Table.nativeSetString(nativePtr, columnInfo.r, objKey, recipeDescription, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.r, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.s, objKey, recipe.realmGet$caloriesLevel(), false);
            // Each link list is matched by size: equal sizes overwrite in place, anything else
            // clears and appends.
            OsList preparationOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.t);
            RealmList<RecipePreparationItem> preparationList = recipe.realmGet$preparation();
            if (preparationList != null && preparationList.size() == preparationOsList.size()) {
                int size = preparationList.size();
                for (int index = 0; index < size; index++) {
                    RecipePreparationItem item = preparationList.get(index);
                    Long itemKey = cache.get(item);
                    if (itemKey == null) {
                        itemKey = nd.r(realm, item, cache);
                    }
                    preparationOsList.setRow(index, itemKey);
                }
            } else {
                preparationOsList.removeAll();
                if (preparationList != null) {
                    for (RecipePreparationItem item : preparationList) {
                        Long itemKey = cache.get(item);
                        if (itemKey == null) {
                            itemKey = nd.r(realm, item, cache);
                        }
                        preparationOsList.addRow(itemKey);
                    }
                }
            }
            OsList tipsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.u);
            RealmList<RecipePreparationItem> tipsList = recipe.realmGet$tips();
            if (tipsList != null && tipsList.size() == tipsOsList.size()) {
                int size = tipsList.size();
                for (int index = 0; index < size; index++) {
                    RecipePreparationItem item = tipsList.get(index);
                    Long itemKey = cache.get(item);
                    if (itemKey == null) {
                        itemKey = nd.r(realm, item, cache);
                    }
                    tipsOsList.setRow(index, itemKey);
                }
            } else {
                tipsOsList.removeAll();
                if (tipsList != null) {
                    for (RecipePreparationItem item : tipsList) {
                        Long itemKey = cache.get(item);
                        if (itemKey == null) {
                            itemKey = nd.r(realm, item, cache);
                        }
                        tipsOsList.addRow(itemKey);
                    }
                }
            }
            OsList nutrientsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.v);
            RealmList<RecipeNutrient> nutrientList = recipe.realmGet$nutrients();
            if (nutrientList != null && nutrientList.size() == nutrientsOsList.size()) {
                int size = nutrientList.size();
                for (int index = 0; index < size; index++) {
                    RecipeNutrient nutrient = nutrientList.get(index);
                    Long itemKey = cache.get(nutrient);
                    if (itemKey == null) {
                        itemKey = ld.r(realm, nutrient, cache);
                    }
                    nutrientsOsList.setRow(index, itemKey);
                }
            } else {
                nutrientsOsList.removeAll();
                if (nutrientList != null) {
                    for (RecipeNutrient nutrient : nutrientList) {
                        Long itemKey = cache.get(nutrient);
                        if (itemKey == null) {
                            itemKey = ld.r(realm, nutrient, cache);
                        }
                        nutrientsOsList.addRow(itemKey);
                    }
                }
            }
            OsList ingredientsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.w);
            RealmList<RecipeIngredient> ingredientList = recipe.realmGet$ingredients();
            if (ingredientList != null && ingredientList.size() == ingredientsOsList.size()) {
                int size = ingredientList.size();
                for (int index = 0; index < size; index++) {
                    RecipeIngredient ingredient = ingredientList.get(index);
                    Long itemKey = cache.get(ingredient);
                    if (itemKey == null) {
                        itemKey = fd.r(realm, ingredient, cache);
                    }
                    ingredientsOsList.setRow(index, itemKey);
                }
            } else {
                ingredientsOsList.removeAll();
                if (ingredientList != null) {
                    for (RecipeIngredient ingredient : ingredientList) {
                        Long itemKey = cache.get(ingredient);
                        if (itemKey == null) {
                            itemKey = fd.r(realm, ingredient, cache);
                        }
                        ingredientsOsList.addRow(itemKey);
                    }
                }
            }
            RecipeStats stats = recipe.realmGet$stats();
            if (stats != null) {
                Long statsKey = cache.get(stats);
                if (statsKey == null) {
                    statsKey = rd.r(realm, stats, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.x, objKey, statsKey, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.x, objKey);
            }
            MediaList media = recipe.realmGet$media();
            if (media != null) {
                Long mediaKey = cache.get(media);
                if (mediaKey == null) {
                    mediaKey = f7.r(realm, media, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.y, objKey, mediaKey, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.y, objKey);
            }
            // catIds is cleared and rewritten for every recipe, whatever its earlier contents.
            OsList catIdsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.z);
            catIdsOsList.removeAll();
            RealmList<Integer> catIdsList = recipe.realmGet$catIds();
            if (catIdsList != null) {
                for (Integer catId : catIdsList) {
                    if (catId == null) {
                        catIdsOsList.addNull();
                        continue;
                    }
                    catIdsOsList.addLong(catId.longValue());
                }
            }
            OsList galleryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.A);
            RealmList<GalleryItem> galleryList = recipe.realmGet$galleryItems();
            if (galleryList != null && galleryList.size() == galleryOsList.size()) {
                int size = galleryList.size();
                for (int index = 0; index < size; index++) {
                    GalleryItem item = galleryList.get(index);
                    Long itemKey = cache.get(item);
                    if (itemKey == null) {
                        itemKey = x5.r(realm, item, cache);
                    }
                    galleryOsList.setRow(index, itemKey);
                }
            } else {
                galleryOsList.removeAll();
                if (galleryList != null) {
                    for (GalleryItem item : galleryList) {
                        Long itemKey = cache.get(item);
                        if (itemKey == null) {
                            itemKey = x5.r(realm, item, cache);
                        }
                        galleryOsList.addRow(itemKey);
                    }
                }
            }
        }
    }

    /**
     * Builds a proxy for a given row: the context is filled with the realm, row and this table's
     * column info so the constructor can pick them up, then cleared. Unlike h and l there is no
     * finally block, so the clear is skipped if construction throws.
     */
    static je t(BaseRealm realm, Row row) {
        // The context is per thread, so filling it here does not affect proxies built on other
        // threads.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoRecipe.class), false,
                Collections.<String>emptyList());
        // The constructor reads the realm, row and column info from the context set just above.
        je proxyObject = new je();
        // Clearing right after construction keeps the next proxy from picking up this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Overwrites an existing row with every field of newObject in one builder write. Links and
     * lists are resolved through the cache, copying unseen objects with update forced on; null
     * links become nulls and null lists become empty lists. Returns realmObject, the proxy bound
     * to the row by the caller.
     */
    static VideoRecipe u(Realm realm, b_2 columnInfo, VideoRecipe realmObject, VideoRecipe newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VideoRecipe.class);
        // A fresh builder is used for the whole row, so all 23 columns are written together when
        // updateExistingTopLevelObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder as well, and it is what identifies the existing row being
        // updated.
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addInteger(columnInfo.f, newObject.realmGet$position());
        RealmContentPaymentType type = newObject.realmGet$paymentType();
        // A null payment type is written as a null link, clearing whatever the existing row held.
        if (type == null) {
            builder.addNull(columnInfo.g);
        } else {
            RealmContentPaymentType cachedType = (RealmContentPaymentType) cache.get(type);
            if (cachedType != null) {
                // A payment type already copied in this call is linked directly.
                builder.addObject(columnInfo.g, cachedType);
            } else {
                // Uncached payment types are passed on with update forced to true, so nested
                // objects are also updated by primary key where they exist.
                builder.addObject(columnInfo.g, xa.h(realm,
                        (xa.b_2) realm.getSchema().getColumnInfo(RealmContentPaymentType.class), type, true, cache,
                        flags));
            }
        }
        builder.addString(columnInfo.h, newObject.realmGet$mealType());
        builder.addString(columnInfo.i, newObject.realmGet$mealTypeText());
        builder.addInteger(columnInfo.j, newObject.realmGet$preparationLengthInMinutes());
        builder.addInteger(columnInfo.k, newObject.realmGet$dietTypeId());
        builder.addInteger(columnInfo.l, newObject.realmGet$totalCaloriesPerServing());
        builder.addString(columnInfo.m, newObject.realmGet$totalCaloriesPerServingText());
        builder.addInteger(columnInfo.n, newObject.realmGet$totalServings());
        builder.addString(columnInfo.o, newObject.realmGet$totalServingsText());
        builder.addInteger(columnInfo.p, newObject.realmGet$version());
        builder.addString(columnInfo.q, newObject.realmGet$title());
        builder.addString(columnInfo.r, newObject.realmGet$recipeDescription());
        builder.addInteger(columnInfo.s, newObject.realmGet$caloriesLevel());
        // Lists are built as unmanaged RealmLists of managed elements and handed to the builder,
        // which replaces the stored list.
        RealmList<RecipePreparationItem> preparationList = newObject.realmGet$preparation();
        int galleryIndex = 0;
        if (preparationList != null) {
            // A new list for each column keeps the elements in source order; the builder, not the
            // proxy, writes it.
            RealmList<RecipePreparationItem> managedList = new RealmList<RecipePreparationItem>();
            for (int index = 0; index < preparationList.size(); index++) {
                RecipePreparationItem item = preparationList.get(index);
                RecipePreparationItem cachedItem = (RecipePreparationItem) cache.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    managedList.add(nd.h(realm,
                            (nd.b_2) realm.getSchema().getColumnInfo(RecipePreparationItem.class), item, true, cache,
                            flags));
                }
            }
            // The builder replaces the stored preparation list with these elements in this order.
            builder.addObjectList(columnInfo.t, managedList);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared rather
            // than kept.
            builder.addObjectList(columnInfo.t, new RealmList<RecipePreparationItem>());
        }
        RealmList<RecipePreparationItem> tipsList = newObject.realmGet$tips();
        if (tipsList != null) {
            RealmList<RecipePreparationItem> managedList = new RealmList<RecipePreparationItem>();
            for (int index = 0; index < tipsList.size(); index++) {
                RecipePreparationItem item = tipsList.get(index);
                RecipePreparationItem cachedItem = (RecipePreparationItem) cache.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    managedList.add(nd.h(realm,
                            (nd.b_2) realm.getSchema().getColumnInfo(RecipePreparationItem.class), item, true, cache,
                            flags));
                }
            }
            builder.addObjectList(columnInfo.u, managedList);
        } else {
            builder.addObjectList(columnInfo.u, new RealmList<RecipePreparationItem>());
        }
        RealmList<RecipeNutrient> nutrientList = newObject.realmGet$nutrients();
        if (nutrientList != null) {
            RealmList<RecipeNutrient> managedList = new RealmList<RecipeNutrient>();
            for (int index = 0; index < nutrientList.size(); index++) {
                RecipeNutrient nutrient = nutrientList.get(index);
                RecipeNutrient cachedNutrient = (RecipeNutrient) cache.get(nutrient);
                if (cachedNutrient != null) {
                    managedList.add(cachedNutrient);
                } else {
                    managedList.add(ld.h(realm, (ld.b_2) realm.getSchema().getColumnInfo(RecipeNutrient.class),
                            nutrient, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.v, managedList);
        } else {
            builder.addObjectList(columnInfo.v, new RealmList<RecipeNutrient>());
        }
        RealmList<RecipeIngredient> ingredientList = newObject.realmGet$ingredients();
        if (ingredientList != null) {
            RealmList<RecipeIngredient> managedList = new RealmList<RecipeIngredient>();
            for (int index = 0; index < ingredientList.size(); index++) {
                RecipeIngredient ingredient = ingredientList.get(index);
                RecipeIngredient cachedIngredient = (RecipeIngredient) cache.get(ingredient);
                if (cachedIngredient != null) {
                    managedList.add(cachedIngredient);
                } else {
                    managedList.add(fd.h(realm, (fd.b_2) realm.getSchema().getColumnInfo(RecipeIngredient.class),
                            ingredient, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.w, managedList);
        } else {
            builder.addObjectList(columnInfo.w, new RealmList<RecipeIngredient>());
        }
        RecipeStats stats = newObject.realmGet$stats();
        if (stats == null) {
            builder.addNull(columnInfo.x);
        } else {
            RecipeStats cachedStats = (RecipeStats) cache.get(stats);
            if (cachedStats != null) {
                builder.addObject(columnInfo.x, cachedStats);
            } else {
                builder.addObject(columnInfo.x, rd.h(realm, (rd.b_2) realm.getSchema().getColumnInfo(RecipeStats.class),
                        stats, true, cache, flags));
            }
        }
        MediaList media = newObject.realmGet$media();
        if (media == null) {
            builder.addNull(columnInfo.y);
        } else {
            MediaList cachedMedia = (MediaList) cache.get(media);
            if (cachedMedia != null) {
                builder.addObject(columnInfo.y, cachedMedia);
            } else {
                builder.addObject(columnInfo.y, f7.h(realm, (f7.b_2) realm.getSchema().getColumnInfo(MediaList.class),
                        media, true, cache, flags));
            }
        }
        // catIds is handed over as is; the builder writes the integer list.
        builder.addIntegerList(columnInfo.z, newObject.realmGet$catIds());
        RealmList<GalleryItem> galleryList = newObject.realmGet$galleryItems();
        if (galleryList != null) {
            RealmList<GalleryItem> managedList = new RealmList<GalleryItem>();
            for (; galleryIndex < galleryList.size(); galleryIndex++) {
                GalleryItem item = galleryList.get(galleryIndex);
                GalleryItem cachedItem = (GalleryItem) cache.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    managedList.add(x5.h(realm, (x5.b_2) realm.getSchema().getColumnInfo(GalleryItem.class), item,
                            true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.A, managedList);
        } else {
            builder.addObjectList(columnInfo.A, new RealmList<GalleryItem>());
        }
        // Writes every collected column into the existing row in one step; nothing is written
        // before this call.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned; it already points at the row just updated.
        return realmObject;
    }

    /**
     * Gives Realm access to this proxy's row and realm; it is null until the object context has
     * been injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    /**
     * Sets up d and c from the per-thread object context; later calls do nothing once d exists.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second injection would replace the row binding, so it is ignored once the proxy state
        // exists.
        if (this.d != null) {
            return;
        }

        // The context is the one filled by t, h or l just before they construct this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column keys come from the context, so they match the realm the row belongs to.
        this.c = (b_2) context.getColumnInfo();
        // The proxy state is created around this object and filled from the context in the lines
        // that follow.
        this.d = new ProxyState<VideoRecipe>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table in the same realm
     * file at the same version.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, even if it is no longer valid.
        if (this == o) return true;
        // Only proxies of exactly this class can match; an unmanaged VideoRecipe never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        je object = (je) o;

        BaseRealm realm = d.getRealm$realm();
        BaseRealm otherRealm = object.d.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different file paths, or one null and one not, mean different realms.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Realm instances at different versions are not equal even if they point at the same row.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        // The shared realm's version IDs must also match, which also separates frozen and live
        // instances of the same file.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared as well, null-safe in the same way as paths.
        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = object.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; equal keys in the same table of the same realm mean
        // the same row.
        return d.getRow$realm().getObjectKey() == object.d.getRow$realm().getObjectKey();
    }

    /**
     * Combines realm path, table name and object key with the usual multiply-by-31 steps, matching
     * what equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long objectKey = d.getRow$realm().getObjectKey();

        // The result is ((17 * 31 + pathHash) * 31 + tableHash) * 31 + keyHash, with 0 used for a
        // null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xor with its upper half: key 5 gives 5, while key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which becomes 0 as an int.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Every getter first checks that the realm is still valid, so reading a closed realm throws
     * instead of returning stale data.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$caloriesLevel() {
        d.getRealm$realm().checkIfValid();
        // Integer columns are stored as 64-bit longs and narrowed to int here; values outside int
        // range would wrap.
        return (int) d.getRow$realm().getLong(c.s);
    }

    /**
     * Returns the live integer list for catIds, creating it on the first call and reusing it
     * afterwards.
     */
    @Override
    public RealmList<Integer> realmGet$catIds() {
        d.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (y != null) {
            // The cached RealmList wraps the stored list, so it reflects later changes without
            // being rebuilt.
            return y;
        } else {
            // getValueList opens the integer value list column, as opposed to getModelList used
            // for link lists.
            OsList osList = d.getRow$realm().getValueList(c.z, RealmFieldType.INTEGER_LIST);
            y = new RealmList<Integer>(Integer.class, osList, d.getRealm$realm());
            return y;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$dietTypeId() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.k);
    }

    /**
     * Returns the live gallery link list, created on the first call and cached in K.
     */
    @Override
    public RealmList<GalleryItem> realmGet$galleryItems() {
        d.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (K != null) {
            return K;
        } else {
            OsList osList = d.getRow$realm().getModelList(c.A);
            K = new RealmList<GalleryItem>(GalleryItem.class, osList, d.getRealm$realm());
            return K;
        }
    }

    /**
     * The primary key is read like any other integer column; it cannot change after creation.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.e);
    }

    @Override
    public RealmList<RecipeIngredient> realmGet$ingredients() {
        d.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (x != null) {
            return x;
        } else {
            OsList osList = d.getRow$realm().getModelList(c.w);
            x = new RealmList<RecipeIngredient>(RecipeIngredient.class, osList, d.getRealm$realm());
            return x;
        }
    }

    /**
     * String getters return the stored string or null, since these columns are nullable.
     */
    @Override
    public String realmGet$mealType() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.h);
    }

    @Override
    public String realmGet$mealTypeText() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.i);
    }

    /**
     * Returns null for an empty link; otherwise a proxy for the linked MediaList row, created on
     * each call.
     */
    @Override
    public MediaList realmGet$media() {
        d.getRealm$realm().checkIfValid();
        // isNullLink tells an unset link apart, so get is only called with a real key.
        if (d.getRow$realm().isNullLink(c.y)) {
            return null;
        }
        // A new proxy is built each time, so two calls return equal but separate objects.
        return d.getRealm$realm().get(MediaList.class, d.getRow$realm().getLink(c.y), false, Collections.<String>emptyList());
    }

    @Override
    public RealmList<RecipeNutrient> realmGet$nutrients() {
        d.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (p != null) {
            return p;
        } else {
            OsList osList = d.getRow$realm().getModelList(c.v);
            p = new RealmList<RecipeNutrient>(RecipeNutrient.class, osList, d.getRealm$realm());
            return p;
        }
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.g)) {
            return null;
        }
        return d.getRealm$realm().get(RealmContentPaymentType.class, d.getRow$realm().getLink(c.g), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.f);
    }

    @Override
    public RealmList<RecipePreparationItem> realmGet$preparation() {
        d.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.getRow$realm().getModelList(c.t);
            f = new RealmList<RecipePreparationItem>(RecipePreparationItem.class, osList, d.getRealm$realm());
            return f;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$preparationLengthInMinutes() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.j);
    }

    @Override
    public String realmGet$recipeDescription() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.r);
    }

    @Override
    public RecipeStats realmGet$stats() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.x)) {
            return null;
        }
        return d.getRealm$realm().get(RecipeStats.class, d.getRow$realm().getLink(c.x), false, Collections.<String>emptyList());
    }

    @Override
    public RealmList<RecipePreparationItem> realmGet$tips() {
        d.getRealm$realm().checkIfValid();

        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = d.getRow$realm().getModelList(c.u);
            g = new RealmList<RecipePreparationItem>(RecipePreparationItem.class, osList, d.getRealm$realm());
            return g;
        }
    }

    @Override
    public String realmGet$title() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.q);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalCaloriesPerServing() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.l);
    }

    @Override
    public String realmGet$totalCaloriesPerServingText() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.m);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalServings() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.n);
    }

    @Override
    public String realmGet$totalServingsText() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.o);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$version() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.p);
    }

    /**
     * Integer setters take one of two paths: during construction they write a default value,
     * afterwards a normal checked write.
     */
    @Override
    public void realmSet$caloriesLevel(int value) {
        // isUnderConstruction is true while the object is being built with defaults; constructors
        // in t, h and l mark it finished.
        if (d.isUnderConstruction()) {
            // When default values are not accepted, writes during construction are dropped
            // entirely.
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            // The true flag marks this write as a default value for the table.
            row.getTable().setLong(c.s, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write checks that the realm is still open and usable first.
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.s, value);
    }

    /**
     * Replaces the whole catIds list: the stored list is cleared and the new values appended in
     * order.
     */
    @Override
    public void realmSet$catIds(RealmList<Integer> value) {
        // During construction the write goes ahead unless defaults are refused or catIds is in the
        // excluded fields.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are left for the caller to fill, as l does with
            // JSON keys it will set itself.
            if (d.getExcludeFields$realm().contains("catIds")) {
                return;
            }
        }

        // Both the construction path and the normal path fall through to this checked write.
        d.getRealm$realm().checkIfValid();
        OsList osList = d.getRow$realm().getValueList(c.z, RealmFieldType.INTEGER_LIST);
        // Clearing first makes the result equal the new list exactly, whatever was stored before.
        osList.removeAll();
        // A null list leaves the stored list empty.
        if (value == null) {
            return;
        }
        for (Integer item : value) {
            // Null elements are kept as null entries so list positions are unchanged.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    @Override
    public void realmSet$dietTypeId(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.k, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.k, value);
    }

    /**
     * Replaces the stored gallery link list with the given items, copying unmanaged items into the
     * realm first when this happens during construction.
     */
    @Override
    public void realmSet$galleryItems(RealmList<GalleryItem> value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("galleryItems")) {
                return;
            }
            // unmanaged elements are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                // A new list is built so the caller's unmanaged list is not changed; managed and
                // null items are kept as they are.
                Realm realm = (Realm) d.getRealm$realm();
                RealmList<GalleryItem> original = value;
                value = new RealmList<GalleryItem>();
                for (GalleryItem item : original) {
                    // Only unmanaged items are copied; each copy is a new object, so passing the
                    // same unmanaged item twice creates two rows.
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        // After construction no copying happens; every item must already be a valid managed object
        // of this realm.
        d.getRealm$realm().checkIfValid();
        OsList osList = d.getRow$realm().getModelList(c.A);
        // A null list counts as zero items, but the size comparison below also checks for null.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes overwrite links in place: stored 2 and given 2 gives setRow at indexes 0 and
        // 1.
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            while (i < objects) {
                GalleryItem item = value.get(i);
                d.checkValidObject(item);
                // checkValidObject above runs before the cast, so each item is checked before its
                // row key is read.
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            // A different size clears the list and appends, so stored 3 and given 1 leaves exactly
            // one link.
            osList.removeAll();
            // A null value stops after clearing, leaving the list empty.
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                GalleryItem item = value.get(i);
                d.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * The primary key can only be set while the object is being created; any later attempt throws.
     */
    @Override
    public void realmSet$id(int value) {
        // During construction the primary key has already been fixed by the row itself, so the
        // call is ignored.
        if (d.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed realm reports that error instead of the
        // primary key one.
        d.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Replaces the ingredients link list, copying unmanaged items into the realm during
     * construction, then overwriting in place or rebuilding by size.
     */
    @Override
    public void realmSet$ingredients(RealmList<RecipeIngredient> value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("ingredients")) {
                return;
            }
            // unmanaged elements are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) d.getRealm$realm();
                RealmList<RecipeIngredient> original = value;
                value = new RealmList<RecipeIngredient>();
                for (RecipeIngredient item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        d.getRealm$realm().checkIfValid();
        OsList osList = d.getRow$realm().getModelList(c.w);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            while (i < objects) {
                RecipeIngredient item = value.get(i);
                d.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RecipeIngredient item = value.get(i);
                d.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * Nullable string setter: a null value writes null, otherwise the string, both as a default
     * during construction or as a checked write afterwards.
     */
    @Override
    public void realmSet$mealType(String value) {
        // Writes made during construction go through the table with the default flag set, not
        // through the row.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            // Null is written explicitly as a null value rather than as an empty string.
            if (value == null) {
                row.getTable().setNull(c.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.h, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        // After construction, null also becomes an explicit null in the column.
        if (value == null) {
            d.getRow$realm().setNull(c.h);
            return;
        }
        d.getRow$realm().setString(c.h, value);
    }

    @Override
    public void realmSet$mealTypeText(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.i, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.i);
            return;
        }
        d.getRow$realm().setString(c.i, value);
    }

    /**
     * Sets or clears the media link; during construction an unmanaged value is copied into the
     * realm before linking.
     */
    @Override
    public void realmSet$media(MediaList value) {
        // The realm is read up front because copyToRealm may be needed during construction.
        Realm realm = (Realm) d.getRealm$realm();

        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded media field is skipped entirely during construction, not even nulled.
            if (!(d.getExcludeFields$realm().contains("media"))) {
                // An unmanaged MediaList is copied first, so the link always points at a row of
                // this realm.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                final Row row = d.getRow$realm();
                // A null value clears the link rather than leaving the old one in place.
                if (value == null) {
                    row.nullifyLink(c.y);
                } else {
                    d.checkValidObject(value);
                    // The linked object's own row key is written as the link, with the default
                    // flag set.
                    row.getTable().setLink(c.y, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Outside construction no copying happens, so the value must already be a valid managed
        // object.
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.y);
            return;
        }
        // checkValidObject runs before the cast to RealmObjectProxy, so a foreign or invalid
        // object is caught before its row key is read.
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.y, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Replaces the nutrients link list; during construction unmanaged items go through
     * copyToRealmOrUpdate rather than copyToRealm.
     */
    @Override
    public void realmSet$nutrients(RealmList<RecipeNutrient> value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("nutrients")) {
                return;
            }
            // unmanaged elements are copied (or updated) into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) d.getRealm$realm();
                RealmList<RecipeNutrient> original = value;
                value = new RealmList<RecipeNutrient>();
                for (RecipeNutrient item : original) {
                    // Because copyToRealmOrUpdate is used here, an unmanaged nutrient whose
                    // primary key already exists updates that row instead of adding one.
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        d.getRealm$realm().checkIfValid();
        OsList osList = d.getRow$realm().getModelList(c.v);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            while (i < objects) {
                RecipeNutrient item = value.get(i);
                d.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RecipeNutrient item = value.get(i);
                d.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * Sets or clears the payment type link with the same construction and checked-write paths as
     * media and stats.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        Realm realm = (Realm) d.getRealm$realm();

        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!(d.getExcludeFields$realm().contains("paymentType"))) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                final Row row = d.getRow$realm();
                if (value == null) {
                    row.nullifyLink(c.g);
                } else {
                    d.checkValidObject(value);
                    row.getTable().setLink(c.g, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.g);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * position is a required, indexed integer; it is written as a plain long.
     */
    @Override
    public void realmSet$position(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.f, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.f, value);
    }

    /**
     * Replaces the preparation link list with the given items in order, copying unmanaged ones
     * only during construction.
     */
    @Override
    public void realmSet$preparation(RealmList<RecipePreparationItem> value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("preparation")) {
                return;
            }
            // unmanaged elements are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) d.getRealm$realm();
                RealmList<RecipePreparationItem> original = value;
                value = new RealmList<RecipePreparationItem>();
                for (RecipePreparationItem item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        d.getRealm$realm().checkIfValid();
        OsList osList = d.getRow$realm().getModelList(c.t);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            while (i < objects) {
                RecipePreparationItem item = value.get(i);
                d.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RecipePreparationItem item = value.get(i);
                d.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * Writes the preparation time as a long in column j, either as a default or as a checked
     * write.
     */
    @Override
    public void realmSet$preparationLengthInMinutes(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.j, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.j, value);
    }

    /**
     * Writes the description string or null into column r.
     */
    @Override
    public void realmSet$recipeDescription(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.r, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.r, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.r);
            return;
        }
        d.getRow$realm().setString(c.r, value);
    }

    /**
     * Sets or clears the stats link; an unmanaged RecipeStats is copied into the realm during
     * construction before it is linked.
     */
    @Override
    public void realmSet$stats(RecipeStats value) {
        Realm realm = (Realm) d.getRealm$realm();

        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!(d.getExcludeFields$realm().contains("stats"))) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }

                final Row row = d.getRow$realm();
                if (value == null) {
                    row.nullifyLink(c.x);
                } else {
                    d.checkValidObject(value);
                    row.getTable().setLink(c.x, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.x);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.x, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Replaces the tips link list, which uses column u but the same element type as preparation.
     */
    @Override
    public void realmSet$tips(RealmList<RecipePreparationItem> value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("tips")) {
                return;
            }
            // unmanaged elements are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) d.getRealm$realm();
                RealmList<RecipePreparationItem> original = value;
                value = new RealmList<RecipePreparationItem>();
                for (RecipePreparationItem item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        d.getRealm$realm().checkIfValid();
        OsList osList = d.getRow$realm().getModelList(c.u);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            while (i < objects) {
                RecipePreparationItem item = value.get(i);
                d.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RecipePreparationItem item = value.get(i);
                d.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * Writes the title or null into column q, using the default path during construction.
     */
    @Override
    public void realmSet$title(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.q, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.q, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.q);
            return;
        }
        d.getRow$realm().setString(c.q, value);
    }

    /**
     * Writes the calorie count into column l.
     */
    @Override
    public void realmSet$totalCaloriesPerServing(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.l, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.l, value);
    }

    /**
     * Writes the calorie text or null into column m.
     */
    @Override
    public void realmSet$totalCaloriesPerServingText(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.m, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.m);
            return;
        }
        d.getRow$realm().setString(c.m, value);
    }

    /**
     * Writes the servings count into column n.
     */
    @Override
    public void realmSet$totalServings(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.n, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.n, value);
    }

    /**
     * Writes the servings text or null into column o.
     */
    @Override
    public void realmSet$totalServingsText(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(c.o, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.o);
            return;
        }
        d.getRow$realm().setString(c.o, value);
    }

    /**
     * Writes the version number into column p.
     */
    @Override
    public void realmSet$version(int value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.p, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.p, value);
    }

    /**
     * Builds a one-line summary of the row; links show only their type name or null, and lists
     * show only their size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every realmGet$ call here checks the realm again, so the summary reflects the row at the
        // moment of the call; e.g. two ingredients appear as RealmList<RecipeIngredient>[2].
        return new StringBuilder("VideoRecipe = proxy[").append("{id:").append(realmGet$id()).append("}").append(",")
                .append("{position:").append(realmGet$position()).append("}").append(",").append("{paymentType:")
                .append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null").append("}").append(",")
                .append("{mealType:").append(realmGet$mealType() != null ? realmGet$mealType() : "null").append("}")
                .append(",").append("{mealTypeText:")
                .append(realmGet$mealTypeText() != null ? realmGet$mealTypeText() : "null").append("}").append(",")
                .append("{preparationLengthInMinutes:").append(realmGet$preparationLengthInMinutes()).append("}")
                .append(",").append("{dietTypeId:").append(realmGet$dietTypeId()).append("}").append(",")
                .append("{totalCaloriesPerServing:").append(realmGet$totalCaloriesPerServing()).append("}").append(",")
                .append("{totalCaloriesPerServingText:")
                .append(realmGet$totalCaloriesPerServingText() != null ? realmGet$totalCaloriesPerServingText() : "null")
                .append("}").append(",").append("{totalServings:").append(realmGet$totalServings()).append("}")
                .append(",").append("{totalServingsText:")
                .append(realmGet$totalServingsText() != null ? realmGet$totalServingsText() : "null").append("}")
                .append(",").append("{version:").append(realmGet$version()).append("}").append(",").append("{title:")
                .append(realmGet$title() != null ? realmGet$title() : "null").append("}").append(",")
                .append("{recipeDescription:")
                .append(realmGet$recipeDescription() != null ? realmGet$recipeDescription() : "null").append("}")
                .append(",").append("{caloriesLevel:").append(realmGet$caloriesLevel()).append("}").append(",")
                .append("{preparation:").append("RealmList<RecipePreparationItem>[")
                .append(realmGet$preparation().size()).append("]").append("}").append(",").append("{tips:")
                .append("RealmList<RecipePreparationItem>[").append(realmGet$tips().size()).append("]").append("}")
                .append(",").append("{nutrients:").append("RealmList<RecipeNutrient>[")
                .append(realmGet$nutrients().size()).append("]").append("}").append(",").append("{ingredients:")
                .append("RealmList<RecipeIngredient>[").append(realmGet$ingredients().size()).append("]").append("}")
                .append(",").append("{stats:").append(realmGet$stats() != null ? "RecipeStats" : "null").append("}")
                .append(",").append("{media:").append(realmGet$media() != null ? "MediaList" : "null").append("}")
                .append(",").append("{catIds:").append("RealmList<Integer>[").append(realmGet$catIds().size())
                .append("]").append("}").append(",").append("{galleryItems:").append("RealmList<GalleryItem>[")
                .append(realmGet$galleryItems().size()).append("]").append("}").append("]").toString();
    }

    /**
     * Returns the table's class name, the same value held in a_2.a.
     */
    public static String o() {
        return "VideoRecipe";
    }

    /**
     * Holds the column key for each of the 23 VideoRecipe columns, looked up by name from the
     * schema; the proxy and the static write methods read these keys instead of column names.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * e is the id column key and also serves as the primary key column in the lookups.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        /**
         * t through w and A are link list columns; z is the integer value list.
         */
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;

        /**
         * Resolves every column key from the VideoRecipe object schema, in the same order as the
         * properties in k().
         */
        b_2(OsSchemaInfo schemaInfo) {
            // 23 matches the number of columns added below.
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoRecipe");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("position", "position", objectSchemaInfo);
            this.g = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.h = addColumnDetails("mealType", "mealType", objectSchemaInfo);
            this.i = addColumnDetails("mealTypeText", "mealTypeText", objectSchemaInfo);
            this.j = addColumnDetails("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.k = addColumnDetails("dietTypeId", "dietTypeId", objectSchemaInfo);
            this.l = addColumnDetails("totalCaloriesPerServing", "totalCaloriesPerServing", objectSchemaInfo);
            this.m = addColumnDetails("totalCaloriesPerServingText", "totalCaloriesPerServingText", objectSchemaInfo);
            this.n = addColumnDetails("totalServings", "totalServings", objectSchemaInfo);
            this.o = addColumnDetails("totalServingsText", "totalServingsText", objectSchemaInfo);
            this.p = addColumnDetails("version", "version", objectSchemaInfo);
            this.q = addColumnDetails("title", "title", objectSchemaInfo);
            this.r = addColumnDetails("recipeDescription", "recipeDescription", objectSchemaInfo);
            this.s = addColumnDetails("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.t = addColumnDetails("preparation", "preparation", objectSchemaInfo);
            this.u = addColumnDetails("tips", "tips", objectSchemaInfo);
            this.v = addColumnDetails("nutrients", "nutrients", objectSchemaInfo);
            this.w = addColumnDetails("ingredients", "ingredients", objectSchemaInfo);
            this.x = addColumnDetails("stats", "stats", objectSchemaInfo);
            this.y = addColumnDetails("media", "media", objectSchemaInfo);
            this.z = addColumnDetails("catIds", "catIds", objectSchemaInfo);
            this.A = addColumnDetails("galleryItems", "galleryItems", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; copy then fills in every key from the source.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a copy of this object with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies all 23 keys; a column added to the class must also be added here, or copies will
         * hold stale keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
        }
    }

    /**
     * Holds the table's class name as a constant.
     */
    public static final class a_2 {
        public static final String a = "VideoRecipe";
    }
}
