/*
 * Stores the reply of a custom recipe list request as the friend recipes collection in Realm, then
 * tells a task queue that this step is done. The completion runs once on success, even if the
 * Realm write throws, and once on error, so the queue moves on either way. Errors are logged
 * through the host's fragment and leave the stored recipes unchanged.
 */
package com.allarix.ui.fragments;

import com.allarix.models.recipes.FriendRecipes;
import com.allarix.net.api.custom_recipes.CustomRecipeListApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import io.realm.Realm;

class FriendRecipesCallback implements ApiCallback {
    final ApiCallbackHost task;
    final TaskQueue.Completion completion;

    FriendRecipesCallback(final ApiCallbackHost task,
                          final TaskQueue.Completion completion) {
        this.task = task;
        this.completion = completion;
    }

    /**
     * Runs inside a transaction. It upserts every recipe, then reuses the first FriendRecipes row
     * or creates one, and replaces its list so it matches this response exactly. A reply without
     * a recipe list leaves the stored friend recipes as they are.
     */
    private static void saveRecipes(final CustomRecipeListApi customRecipeListApi, final Realm realm) {
        if (customRecipeListApi.getRecipes() == null) {
            return;
        }
        realm.insertOrUpdate(customRecipeListApi.getRecipes());
        FriendRecipes friendRecipes;
        if ((friendRecipes = realm.where(FriendRecipes.class).findFirst()) == null) {
            friendRecipes = new FriendRecipes();
        }
        // Clearing before adding makes the stored list match the reply in content and order; 5
        // stored recipes and a reply of 3 leave exactly those 3.
        friendRecipes.realmGet$recipes().clear();
        friendRecipes.realmGet$recipes().addAll(customRecipeListApi.getRecipes());
        realm.insertOrUpdate(friendRecipes);
    }

    @Override
    public void onSuccess(final ApiCallBase apiCallBase) {
        final CustomRecipeListApi customRecipeListApi = (CustomRecipeListApi) apiCallBase;
        try {
            final Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(r -> saveRecipes(customRecipeListApi, r));
            } finally {
                realm.close();
            }
        } finally {
            // Completing in finally releases the queue even when opening Realm or the transaction
            // throws; the exception still propagates after the completion runs.
            this.completion.complete(null);
        }
    }

    @Override
    public void onError(final ApiCallBase apiCallBase, final int n, final String s, final ApiError apiError) {
        AppUtils.assertSilently(false);
        this.task.fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + s);
        this.completion.complete(null);
    }
}
