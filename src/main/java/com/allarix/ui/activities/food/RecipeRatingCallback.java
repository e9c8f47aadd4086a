/*
 * Reacts to the recipe rating request of RecipeCommentsTask: on success it announces the rated
 * recipe through a local broadcast and shows a confirmation alert on the UI thread, on error it
 * only logs. The task callback's onComplete is called in a finally block on both paths.
 */
package com.allarix.ui.activities.food;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

class RecipeRatingCallback implements ApiCallback {

    final RecipeCommentsTask parent;
    final com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback;

    RecipeRatingCallback(RecipeCommentsTask parent,
                         com.nimasystems.lightcast.threading.TaskRunner.TaskCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        try {
            parent.activity.logInfo("API call: " + apiCall.getClass() + " completed");
            parent.activity.runOnUiThread(this::showRatingSaved);
        } finally {
            // Runs on the calling thread, so it may fire before the posted broadcast and alert.
            this.callback.onComplete(null);
        }
    }

    private void showRatingSaved() {
        // Sent before the alert; receivers registered for the RecipeRated action get the recipe id
        // under recipe_id.
        LocalBroadcastManager.getInstance(parent.activity)
                .sendBroadcast(new Intent("RecipeRated")
                        .putExtra("recipe_id", parent.activity.recipeId));

        // dialog
        parent.activity.showErrorAlert(parent.activity.getString(R.string.rating_saved));
    }

    @Override
    public void onError(ApiCallBase apiCall, int errorLevel, String message, ApiError error) {
        try {
            AppUtils.assertSilently(false);
            parent.activity.logError("Could not complete API call: " + apiCall.getClass() +
                    "Error: " + message + " (" + errorLevel + ")");
        } finally {
            // In finally so the task is completed even if logging throws.
            this.callback.onComplete(null);
        }
    }
}
