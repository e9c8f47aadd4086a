/*
 * Handles the recipe detail request of RecipeActivityTask: a returned detail is stored in the
 * local database, and the activity is then asked on the UI thread to load and show it if it has
 * none yet. A null detail leaves both the database and the view untouched. The task callback
 * completes after success or error.
 */
package com.allarix.ui.activities.food;

import com.allarix.models.recipes.RecipeDetail;
import com.allarix.net.api.recipes.RecipeDetailRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

class RecipeDetailCallback implements ApiCallback {

    final RecipeActivityTask parent;
    final com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback;

    RecipeDetailCallback(RecipeActivityTask parent,
                         com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        try {
            parent.activity.logInfo("API call: " + apiCall.getClass() + " completed");
            RecipeDetailRequest apiCallr = (RecipeDetailRequest) apiCall;

            RecipeDetail detail = apiCallr.getDetail();

            if (detail != null) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction((r) -> saveRecipeDetail(detail, r));
                }

                // Posted only after the transaction has committed and the realm is closed, so the
                // stored detail is in place before the activity reloads.
                parent.activity.runOnUiThread(this::refreshRecipeView);
            }
        } finally {
            this.callback.onComplete(null);
        }
    }

    private void refreshRecipeView() {
        if (!parent.activity.isFinishing()) {
            // A detail already on screen is kept; only an activity still lacking one reloads, then
            // refreshes its views in that order.
            if (parent.activity.recipeDetail == null) {
                parent.activity.realm.isClosed();

                parent.activity.loadRecipeDetail();
                parent.activity.refreshViews();
            }
        }
    }

    private static void saveRecipeDetail(RecipeDetail detail, Realm r) {
        r.insertOrUpdate(detail);
    }

    @Override
    public void onError(ApiCallBase apiCall, int errorLevel, String message, ApiError error) {
        AppUtils.assertSilently(false);
        parent.activity.logError("Could not complete API call: " + apiCall.getClass() +
                "Error: " + message + " (" + errorLevel + ")");
        this.callback.onComplete(null);
    }
}
