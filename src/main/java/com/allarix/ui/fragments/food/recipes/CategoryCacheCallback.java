/*
 * Handles the result of the ingredient-categories API call. On success it casts the finished call
 * to IngredientCatsRequest and, in a single Realm transaction on the default instance, clears
 * every stored IngredientsCategory row and inserts the received list. On error it logs through the
 * owning fragment. In both cases it then completes the TaskRunner task, so the task chain that
 * queued this call can move on.
 */
package com.allarix.ui.fragments.food.recipes;

import com.allarix.models.recipes.IngredientsCategory;
import com.allarix.net.api.recipes.IngredientCatsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.List;

class CategoryCacheCallback implements ApiCallback {

    final RecipeIngredientsFragment owner;
    final TaskRunner.TaskCompletion callback;

    CategoryCacheCallback(RecipeIngredientsFragment owner, TaskRunner.TaskCompletion callback) {
        this.owner = owner;
        this.callback = callback;
    }

    // replaces the cached categories with the received ones
    private static void saveCategories(List categories, Realm myRealm) {
        // The delete runs even when the received list is null or empty, so in that case the cache
        // ends up empty rather than keeping the older rows.
        myRealm.delete(IngredientsCategory.class);
        if (categories != null && categories.size() > 0) {
            myRealm.insertOrUpdate(categories);
        }
    }

    @Override
    public void onSuccess(ApiCallBase o) {

        owner.logInfo("API call: " + o.getClass() + " completed");

        try {
            IngredientCatsRequest request = (IngredientCatsRequest) o;

            List categories = request.getCategories();

            // The try-with-resources block closes this Realm instance once the transaction has
            // committed or thrown.
            try (Realm myRealm = Realm.getDefaultInstance()) {

                myRealm.executeTransaction(realm1 -> saveCategories(categories, realm1));
            }
        } finally {
            // Completing in finally means the runner still gets its completion when the cast or
            // the write throws, so the task chain is not left waiting; the exception still
            // propagates.
            callback.complete(null);
        }
    }

    @Override
    public void onError(ApiCallBase o, int errorCode, String errorStr, ApiError errorObj) {

        AppUtils.assertSilently(false);

        owner.logError("Could not complete API call: " + o.getClass() + "Error: "
                + errorStr + " (" + errorCode + ")");

        // The error path also completes with null, so the task chain carries on without fresh
        // categories.
        callback.complete(null);
    }
}
