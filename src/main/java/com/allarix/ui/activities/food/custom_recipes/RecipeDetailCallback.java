/*
 * Handles the reply to a recipe-detail fetch for the details screen. On success it stores the
 * detail in the default Realm, then on the UI thread reloads and renders the recipe if the
 * activity has none yet. On error it logs and calls the completion. Then, on the UI thread, when
 * the server sent an ApiError with code 1, it deletes the local CustomRecipe, broadcasts a delete
 * refresh, and shows an error dialog whose callback goes back.
 */
package com.allarix.ui.activities.food.custom_recipes;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.custom_recipes.CustomRecipeDetail;
import com.allarix.net.api.custom_recipes.CustomRecipeDetailApi;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class RecipeDetailCallback implements ApiCallback {

    final CustomRecipeDetailsActivity.DetailsCallbackOwner owner;
    final TaskRunner.Completion completion;

    RecipeDetailCallback(CustomRecipeDetailsActivity.DetailsCallbackOwner owner, TaskRunner.Completion completion) {
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public void onSuccess(ApiCallBase call) {
        try {
            owner.activity.logInfo("API call: " + call.getClass() + " completed");
            final CustomRecipeDetailApi api = (CustomRecipeDetailApi) call;
            final CustomRecipeDetail meal = api.getDetail();
            // A null detail skips both saving and rendering, but the completion in finally still
            // fires.
            if (meal != null) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(realm1 -> saveDetail(meal, realm1));
                }

                // Rendering is posted only after the transaction has committed and its Realm is
                // closed, so loadRecipeFromDb can read the new detail.
                owner.activity.runOnUiThread(this::showDetail);
            }
        } finally {
            completion.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.debugAssert(false);
        owner.activity.logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
        // The completion is signalled before the error UI runs, because handleDeleteError is only
        // posted to the UI thread afterwards.
        completion.onComplete(null);

        owner.activity.runOnUiThread(() -> handleDeleteError(apiError, errorMessage));
    }

    private static void saveDetail(CustomRecipeDetail meal, Realm realm) {
        // insertOrUpdate overwrites a stored detail with the same primary key instead of failing
        // on a duplicate.
        realm.insertOrUpdate(meal);
    }

    private void showDetail() {
        // Nothing happens if the activity is finishing, or if it already holds a recipe, so a
        // shown recipe is not rendered twice.
        if (!owner.activity.isFinishing()) {
            if (owner.activity.recipe == null) {
                owner.activity.realm.isClosed();
                owner.activity.loadRecipeFromDb();
                owner.activity.renderRecipe();
            }
        }
    }

    private void handleDeleteError(ApiError apiError, String errorMessage) {
        if (apiError != null) {
            // Only error code 1 deletes the local recipe and sends the refresh broadcast. Any
            // other non-null ApiError just shows the dialog.
            if (apiError.code == 1) {

                // If the Realm delete throws, the error is swallowed, so the broadcast and the
                // dialog still happen.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(realm1 -> deleteRecipe(realm1));
                } catch (Throwable e) {
                    // Local removal is best effort; the refresh broadcast is sent regardless
                }

                // UserCustomRecipesActivity's receiver uses is_delete and custom_recipe_id to drop
                // the matching row from its list.
                Intent intent = new Intent("RefreshCustomRecipeData");
                intent.putExtra("is_delete", true);
                intent.putExtra("custom_recipe_id", owner.activity.recipeId);
                LocalBroadcastManager.getInstance(owner.activity.getApplicationContext()).sendBroadcast(intent);
            }

            // A null apiError shows no dialog, so the screen stays open.
            ErrorDialogs.showErrorWithCallback(owner.activity, errorMessage, this::finishOnBack);
        }
    }

    private void deleteRecipe(Realm realm) {
        // This removes every CustomRecipe whose id equals the activity's recipeId. If none match,
        // nothing is deleted.
        realm.where(CustomRecipe.class)
                .equalTo("id", owner.activity.recipeId)
                .findAll()
                .deleteAllFromRealm();
    }

    /**
     * The dialog's int argument is ignored. Any dismissal leaves the screen through onBackPressed.
     */
    private void finishOnBack(int i) {
        owner.activity.onBackPressed();
    }
}
