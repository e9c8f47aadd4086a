/*
 * Handles the reply to a weekly-planner save request. Success starts a DiarySyncTask for the
 * current date with a PlannerNotifyCallback that finishes the save; failure clears the saving
 * flag, logs the error code and message and hides progress.
 */
package com.allarix.ui.activities.food;

import com.allarix.notifications.DiarySyncTask;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

class PlannerSaveCallback implements ApiCallback {

    final WeeklyPlannerActivity planner;

    /**
     * Passed on to PlannerNotifyCallback, which closes the planner when true.
     */
    final boolean finishActivity;

    PlannerSaveCallback(WeeklyPlannerActivity activity, boolean finishActivity) {
        this.planner = activity;
        this.finishActivity = finishActivity;
    }

    private void hideProgress() {
        planner.hideProgress();
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        planner.logInfo("API call: " + apiCallBase.getClass() + " completed");

        // Start and end date are both today's date string, so only the current day's diary is
        // synced.
        new DiarySyncTask(planner.getApplicationContext(),
                AppUtils.getCurrentDateString(),
                AppUtils.getCurrentDateString(),
                new PlannerNotifyCallback(this));
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        planner.saving = false;
        planner.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + s + " (" + i + ")");

        planner.hideProgress();

        planner.runOnUiThread(this::hideProgress);
    }

}
