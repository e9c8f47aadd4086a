/*
 * Handles the reply to a rating-save API call for the comments screen. On success it posts UI work
 * that sends a local "RecipeRated" broadcast with the activity's recipeId and shows the
 * rating_saved text through the activity's alert dialog. On error it logs. Both paths call the
 * completion with null in finally.
 */
package com.allarix.ui.activities.food.custom_recipes;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

class RatingSaveCallback implements ApiCallback {

    final CustomRecipeCommentsActivity.CommentsCallbackOwner owner;
    final TaskRunner.Completion completion;

    RatingSaveCallback(CustomRecipeCommentsActivity.CommentsCallbackOwner owner, TaskRunner.Completion completion) {
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public void onSuccess(ApiCallBase call) {
        try {
            owner.activity.logInfo("API call: " + call.getClass() + " completed");
            // This is posted to the UI thread because it touches a dialog. If this reply arrives
            // off the UI thread, the runnable may run after completion.onComplete below.
            owner.activity.runOnUiThread(this::onRatingSaved);
        } finally {
            completion.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError apiError) {
        try {
            AppUtils.debugAssert(false);
            owner.activity.logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
        } finally {
            completion.onComplete(null);
        }
    }

    private void onRatingSaved() {
        // Listeners for "RecipeRated" read the rated recipe's id from the "recipe_id" extra.
        LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(new Intent("RecipeRated").putExtra("recipe_id", owner.activity.recipeId));
        owner.activity.showErrorAlert(owner.activity.getString(R.string.rating_saved));
    }
}
