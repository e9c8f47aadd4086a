/*
 * Stores the fetched ingredient categories in Realm and drops cached item lists only for
 * categories the server reports as changed. saveIngredientsCategories compares each incoming
 * category with the stored copy and deletes its IngredientCatItems and IngredientOnlyCatItems when
 * it has changed or is new. It then replaces every IngredientsCategory and writes the ApiStatus
 * for "/ingredients/cats". onSuccess runs all of this in one transaction and calls the completion
 * callback with null from a finally block; onError calls it too.
 */
package com.allarix.app.context;

import com.allarix.models.recipes.IngredientCatItems;
import com.allarix.models.recipes.IngredientOnlyCatItems;
import com.allarix.models.recipes.IngredientsCategory;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.recipes.IngredientCatsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback;

import io.realm.Realm;

import java.util.List;

class IngredientsCategoriesCallback implements ApiCallback {

    final ApiClient apiClient;
    final CompletionCallback callback;

    IngredientsCategoriesCallback(final ApiClient apiClient,
                                  final CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * The list must be non-null, because it is iterated and passed to insertOrUpdate without a
     * check. The comparison loop must run before the IngredientsCategory delete, since it reads
     * the stored timestamps that the delete removes.
     */
    private static void saveIngredientsCategories(final List ingredientsCategories,
                                                  final ApiStatus apiStatus,
                                                  final Realm realm) {

        // Handle cascading deletion for changed IngredientsCategories
        for (IngredientsCategory cat : (List<IngredientsCategory>) ingredientsCategories) {
            IngredientsCategory existingCat = realm.where(IngredientsCategory.class).equalTo("id", cat.realmGet$id()).findFirst();

            // Keep the cached items when the local timestamp is set and the server's is missing or equal
            if (existingCat != null && existingCat.realmGet$modifidedAt() != null
                    && (cat.realmGet$modifidedAt() == null || cat.realmGet$modifidedAt().getTime() == existingCat.realmGet$modifidedAt().getTime())) {
                // Example: a stored timestamp of 1000 ms with a server value of 1000 ms, or with
                // no server value, skips the category. A server value of 2000 ms, no stored
                // category, or a null stored timestamp falls through to the deletes.
                continue;
            }

            // Clear stale category items
            realm.where(IngredientCatItems.class).equalTo("id", cat.realmGet$id()).findAll().deleteAllFromRealm();
            realm.where(IngredientOnlyCatItems.class).equalTo("id", cat.realmGet$id()).findAll().deleteAllFromRealm();
        }

        // Drop items stored under id 0
        realm.where(IngredientCatItems.class).equalTo("id", 0).findAll().deleteAllFromRealm();
        realm.where(IngredientOnlyCatItems.class).equalTo("id", 0).findAll().deleteAllFromRealm();

        // Now we can save the new categories
        realm.delete(IngredientsCategory.class);
        realm.insertOrUpdate(ingredientsCategories);

        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase result) {
        try {
            apiClient.logInfo("API call: " + result.getClass() + " completed");
            IngredientCatsRequest apiResult = (IngredientCatsRequest) result;
            final List ingredientCats = apiResult.getCategories();

            final ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/ingredients/cats");

            // Try-with-resources closes the Realm instance after the transaction commits or fails.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((t) -> saveIngredientsCategories(ingredientCats, apiStatus, t));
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
