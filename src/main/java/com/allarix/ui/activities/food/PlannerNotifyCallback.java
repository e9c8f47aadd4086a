/*
 * Listens to the DiarySyncTask started after a planner save and closes out that save on the
 * planner. onSuccess and onError clear the planner's saving flag, and onFinished posts
 * onSaveComplete to the UI thread, which hides progress and broadcasts local
 * NotifyNutritionInfoChanged and MealDiaryUpdated intents. Depending on the save's finishActivity
 * flag it either closes the planner, or empties its pending diary changes, opens the shopping list
 * with a slide animation and starts a metadata sync.
 */
package com.allarix.ui.activities.food;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.notifications.DiarySyncTask;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiError;

class PlannerNotifyCallback implements DiarySyncTask.SyncListener {

    /**
     * Gives access to the planner and to the finishActivity choice of the save that started this
     * sync.
     */
    final PlannerSaveCallback saveCallback;

    PlannerNotifyCallback(PlannerSaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    private void onSaveComplete(boolean finishActivity) {
        saveCallback.planner.hideProgress();

        // broadcast
        Intent broadcastIntentUpd = new Intent("NotifyNutritionInfoChanged");
        LocalBroadcastManager.getInstance(saveCallback.planner.getApplicationContext()).sendBroadcast(broadcastIntentUpd);

        Intent broadcastIntentUpd2 = new Intent("MealDiaryUpdated");
        LocalBroadcastManager.getInstance(saveCallback.planner.getApplicationContext()).sendBroadcast(broadcastIntentUpd2);

        if (finishActivity) {
            saveCallback.planner.finish();
        } else {
            // Both diary collections are emptied before leaving, since the save that led here has
            // completed.
            saveCallback.planner.deletedMealDiaries.clear();
            saveCallback.planner.dayMealDiaries.clear();

            // open the shopping list, then sync the metadata
            saveCallback.planner.startActivity(new Intent(saveCallback.planner, ShoppingListFoodActivity.class));
            saveCallback.planner.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);

            saveCallback.planner.syncMetadata(false, true);
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        saveCallback.planner.saving = false;
        saveCallback.planner.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");
        saveCallback.planner.hideProgress();

        // On a sync error the same exit path runs on the calling thread, without the broadcasts
        // that onSaveComplete sends.
        if (saveCallback.finishActivity) {
            saveCallback.planner.finish();
        } else {
            saveCallback.planner.deletedMealDiaries.clear();
            saveCallback.planner.dayMealDiaries.clear();

            saveCallback.planner.startActivity(new Intent(saveCallback.planner, ShoppingListFoodActivity.class));
            saveCallback.planner.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            saveCallback.planner.syncMetadata(false, true);
        }
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        saveCallback.planner.logInfo("API call: " + apiCallBase.getClass() + " completed");

        saveCallback.planner.saving = false;
    }

    @Override
    public void onFinished() {
        saveCallback.planner.runOnUiThread(() -> onSaveComplete(saveCallback.finishActivity));
    }
}
