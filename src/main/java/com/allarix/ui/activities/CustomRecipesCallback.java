/*
 * Handles the reply to a custom recipe list request for the profile activity reached through the
 * handler's activity field. On success it sets loadingFlag from the page size, stores a non-empty
 * page in the default Realm under the user's UserCustomRecipes entry, then calls the TaskRunner
 * completion and posts rendering to the UI thread. A null or empty page skips storage and shows
 * the no-data state instead. On failure it logs the error and still calls the completion.
 */
package com.allarix.ui.activities;

import android.view.View;

import com.allarix.models.custom_recipes.UserCustomRecipes;
import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class CustomRecipesCallback implements ApiCallback {

    private final ProfileActivityHandler outer;
    private final TaskRunner.Completion callback;

    CustomRecipesCallback(ProfileActivityHandler outer, TaskRunner.Completion callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        CustomRecipeListApi api = (CustomRecipeListApi) apiCallBase;
        List recipes = api.getRecipes();

        // True only for a full page: with pageSize 10, ten recipes give true and seven give false,
        // and a null list gives false.
        outer.activity.loadingFlag = recipes != null && recipes.size() == outer.activity.pageSize;

        int total = api.getTotal();

        if (recipes != null && recipes.size() > 0) {
            try (final Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    r.insertOrUpdate(recipes);

                    // One entry per userId is looked up and created when absent, so repeated loads
                    // update the same entry.
                    UserCustomRecipes entry = r.where(UserCustomRecipes.class)
                            .equalTo("userId", outer.activity.userId)
                            .findFirst();

                    if (entry == null) {
                        entry = new UserCustomRecipes();
                        entry.realmSet$userId(outer.activity.userId);
                    }

                    // Clearing first makes the stored list equal to this page instead of growing
                    // with each load.
                    entry.realmGet$recipes().clear();
                    entry.realmGet$recipes().addAll(recipes);

                    r.insertOrUpdate(entry);
                });
            } finally {
                // Runs even if the transaction throws, so the completion fires and the fetched
                // list is still rendered.
                callback.done(null);
                outer.activity.runOnUiThread(() -> showRecipes(recipes, total));
            }
        } else {
            callback.done(null);
            outer.activity.runOnUiThread(this::showEmptyRecipes);
        }
    }

    private void showRecipes(List recipes, int total) {
        outer.activity.recipesAdapter.setRecipes(recipes);
        outer.activity.recipesAdapter.notifyDataSetChanged();
        outer.activity.recipesNoData.setVisibility(recipes.isEmpty() ? View.VISIBLE : View.GONE);

        // See-all is visible only when the server total is at least 3: total 2 hides it, total 5
        // shows it, and zero hides it.
        if (total > 0) {
            outer.activity.recipesSeeAll.setVisibility(total < 3 ? View.GONE : View.VISIBLE);
        } else {
            outer.activity.recipesSeeAll.setVisibility(View.GONE);
        }
        outer.activity.updateSectionVisibility();
    }

    private void showEmptyRecipes() {
        outer.activity.recipesSeeAll.setVisibility(View.GONE);
        outer.activity.recipesAdapter.setRecipes(new ArrayList<>());
        outer.activity.recipesAdapter.notifyDataSetChanged();
        outer.activity.recipesNoData.setVisibility(View.VISIBLE);
        outer.activity.updateSectionVisibility();
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorType, String message, ApiError e) {
        outer.activity.loadingFlag = true;
        try {
            AppUtils.assertSilently(false);
            outer.activity.logError("API call failed (" + apiCallBase.getClass() + "): " + message);
        } finally {
            callback.done(null);
        }
    }
}
