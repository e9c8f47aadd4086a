/*
 * Stores the fetched recipe categories in Realm and invalidates cached recipe data for categories
 * the server reports as changed. For each changed or new category, saveRecipeCats resets
 * modifiedDate on the RecipeDetail of each recipe in its RecipeCatItems and in the matching
 * NewRecipeCat, then deletes those RecipeCatItems. After the loop it deletes every NewRecipeCat
 * and RecipeCat, inserts the new categories, and writes the ApiStatus for "/recipe/cats-v2".
 * onSuccess runs this in one transaction and reports completion with null from a finally block;
 * onError reports it too.
 */
package com.allarix.app.context;

import com.allarix.models.recipes.NewRecipeCat;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeCat;
import com.allarix.models.recipes.RecipeCatItem;
import com.allarix.models.recipes.RecipeCatItems;
import com.allarix.models.recipes.RecipeDetail;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.recipes.RecipeCatsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback;

import io.realm.Realm;

import java.util.List;

class RecipeCatsCallback implements ApiCallback {

    final ApiClient apiClient;
    final CompletionCallback callback;

    RecipeCatsCallback(final ApiClient apiClient,
                       final CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * The list must be non-null, since it is iterated and inserted without a check. The loop must
     * precede the deletes of RecipeCat and NewRecipeCat, because it reads their stored timestamps
     * and recipe lists.
     */
    private static void saveRecipeCats(final List recipeCats,
                                       final ApiStatus apiStatus,
                                       final Realm realm) {

        // Handle cascading deletion for changed RecipeCats
        for (RecipeCat recipeCat : (List<RecipeCat>) recipeCats) {
            // Try to find the existing RecipeCat in the Realm DB
            RecipeCat existingRecipeCat = realm.where(RecipeCat.class).equalTo("id", recipeCat.realmGet$id()).findFirst();

            // Keep the cached items when the local timestamp is set and the server's is missing or equal
            if (existingRecipeCat != null && existingRecipeCat.realmGet$modifidedAt() != null
                    && (recipeCat.realmGet$modifidedAt() == null || recipeCat.realmGet$modifidedAt().getTime() == existingRecipeCat.realmGet$modifidedAt().getTime())) {
                // Example: stored 1000 ms and server 1000 ms, or server null, keeps everything for
                // this category. Server 2000 ms, or no stored category, continues to the
                // invalidation below.
                continue;
            }

            // Find associated items
            RecipeCatItems catItems = realm.where(RecipeCatItems.class).equalTo("id", recipeCat.realmGet$id()).findFirst();
            // A changed category with no cached item list has nothing to delete here, but its
            // NewRecipeCat is still checked below.
            if (catItems != null) {
                // Before deleting items, find and invalidate associated RecipeDetails
                for (Recipe itemRecipe : catItems.realmGet$recipes()) {
                    RecipeDetail details = realm.where(RecipeDetail.class).equalTo("id", itemRecipe.realmGet$id()).findFirst();
                    if (details != null) {
                        // Sets modifiedDate to the epoch (0 ms) instead of deleting the detail, so
                        // the record stays but carries the earliest possible date.
                        details.realmSet$modifiedDate(new java.util.Date(0));
                        realm.insertOrUpdate(details);
                    }
                }
                // Delete the RecipeCatItems
                catItems.deleteFromRealm();
            }
            // Also invalidate the RecipeDetails referenced by the matching NewRecipeCat
            NewRecipeCat newCat = realm.where(NewRecipeCat.class).equalTo("id", recipeCat.realmGet$id()).findFirst();
            // Looked up by the same category id; every NewRecipeCat is deleted after the loop
            // anyway, so this only serves the detail reset.
            if (newCat != null) {
                for (RecipeCatItem authItem : newCat.realmGet$recipes()) {
                    RecipeDetail details = realm.where(RecipeDetail.class).equalTo("id", authItem.realmGet$id()).findFirst();
                    if (details != null) {
                        details.realmSet$modifiedDate(new java.util.Date(0));
                        realm.insertOrUpdate(details);
                    }
                }
            }
        }

        // Drop items stored under id 0
        realm.where(RecipeCatItems.class).equalTo("id", 0).findAll().deleteAllFromRealm();

        // Replace all categories with the fetched ones
        realm.delete(NewRecipeCat.class);
        // Categories missing from the new list are dropped by this delete; the full list is then
        // written back.
        realm.delete(RecipeCat.class);

        // Runs even when every category was skipped, so unchanged categories are rewritten too.
        realm.insertOrUpdate(recipeCats);

        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase result) {
        try {
            apiClient.logInfo("API call: " + result.getClass() + " completed");
            RecipeCatsRequest apiResult = (RecipeCatsRequest) result;
            final List recipeCats = apiResult.getCats();

            final ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/recipe/cats-v2");

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((t) -> saveRecipeCats(recipeCats, apiStatus, t));
            }
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(final ApiCallBase apiCallBase, int errorCode, String errorText, ApiError apiError) {
        AppUtils.assertSilently(false);
        apiClient.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorText + " (" + errorCode + ")");
        callback.onComplete(null);
    }

}
