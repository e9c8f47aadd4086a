/*
 * Handles the result of a custom recipe list request for the profile screen. On success it records
 * whether another page may exist and posts visibility changes for the recipe list and its see-all
 * link to the app context. It then stores the recipes in the default Realm, both as rows and as
 * the list held by the current user's UserCustomRecipes record. The completion listener runs on
 * both the success and error paths; when there is a list, it runs after the Realm write.
 */
package com.allarix.ui.fragments;

import android.view.View;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.custom_recipes.UserCustomRecipes;
import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.List;

class CustomRecipesCallback implements ApiCallback {
    final NewProfileFragment.NewProfileFragmentTask outer;
    final com.nimasystems.lightcast.threading.TaskRunner.CompletionListener callback;

    CustomRecipesCallback(NewProfileFragment.NewProfileFragmentTask outer, com.nimasystems.lightcast.threading.TaskRunner.CompletionListener callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override public void onSuccess(ApiCallBase apiCall) {
        final CustomRecipeListApi rpc = (CustomRecipeListApi) apiCall;
        final List entities = rpc.getRecipes();
        final int total = rpc.getTotal();
        // More pages are expected only when a full page arrived, and a null list counts as none.
        // With itemsPerPage 10, a page of 10 gives true and a page of 4 gives false.
        outer.fragment.hasMoreCustomRecipes = (entities != null && entities.size() == outer.fragment.itemsPerPage);

        outer.fragment.runInAppContext(() -> {
            // The recycler is only made visible here, never hidden, so an empty page leaves its
            // current visibility as it was.
            if (entities != null && entities.size() > 0) {
                outer.fragment.recipesRecycler.setVisibility(View.VISIBLE);
            }

            // See-all follows the server's total rather than this page's size. INVISIBLE keeps the
            // link's layout space reserved.
            if (total > 0) {
                outer.fragment.recipesSeeAll.setVisibility(View.VISIBLE);
            } else {
                outer.fragment.recipesSeeAll.setVisibility(View.INVISIBLE);
            }
        });

        if (entities != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((r) -> {
                    r.insertOrUpdate(entities);

                    // There is one record per user, looked up by the session's user id and created
                    // when missing. Its recipe list is then replaced, not merged, with this page
                    // before the record is saved.
                    UserCustomRecipes recipes = r.where(UserCustomRecipes.class)
                            .equalTo("userId", UserSessionManager.getInstance(outer.fragment.getAppContext()).getUserId())
                            .findFirst();

                    if (recipes == null) {
                        recipes = new UserCustomRecipes();

                        recipes.realmSet$userId(
                                UserSessionManager.getInstance(outer.fragment.getAppContext()).getUserId()
                        );
                    }

                    recipes.realmGet$recipes().clear();
                    recipes.realmGet$recipes().addAll(entities);

                    r.insertOrUpdate(recipes);
                });
            } finally {
                // The finally block reports completion even if the Realm transaction throws.
                callback.onCompleted(null);
            }
        } else {
            callback.onCompleted(null);
        }
    }

    @Override public void onError(ApiCallBase apiCall, int state, String message, ApiError object) {
        // After a failure more pages are assumed, so an error never turns paging off.
        outer.fragment.hasMoreCustomRecipes = true;
        try {
            AppUtils.assertSilently(false);
            outer.fragment.logError("API call failed (" + apiCall.getClass() + "): " + message);
        } finally {
            callback.onCompleted(null);
        }
    }
}
