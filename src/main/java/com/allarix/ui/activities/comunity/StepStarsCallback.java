/*
 * Handles the activity-stats response for the step screen's task list. On success it replaces the
 * stored ActivityStar in Realm within one transaction, signals the task completion and hands the
 * response object to the step activity; on failure it logs and signals completion.
 */
package com.allarix.ui.activities.comunity;

import com.allarix.models.generic.ActivityStar;
import com.allarix.net.api.workouts.ActivityStatsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class StepStarsCallback implements ApiCallback {
    final CommunityStepActivity.StepTasks owner;
    final TaskRunner.Completion callback;

    StepStarsCallback(CommunityStepActivity.StepTasks owner, TaskRunner.Completion callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Deleting first keeps at most one ActivityStar stored, and a null star leaves none; errors
     * are caught here, so the transaction commits whatever ran before them.
     */
    private static void saveActivityStar(ActivityStar star, Realm realm) {
        try {
            realm.delete(ActivityStar.class);
            if (star != null) realm.insertOrUpdate(star);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onCompleted(ApiCallBase apiCallBase) {
        owner.activity.logInfo("API call: "
                + apiCallBase.getClass() + " completed");

        ActivityStatsRequest request = (ActivityStatsRequest) apiCallBase;

        ActivityStar activityStar = request.getStats();

        // The finally block runs even if opening Realm or the transaction throws, so completion is
        // always signalled.
        try {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> saveActivityStar(activityStar, realm1));
            }
        } finally {
            // done runs before the field below is set, so whatever the runner does next can start
            // before activityStar is assigned.
            callback.done(null);

            // Assigns the response object, which may be null, even when saving to Realm failed.
            owner.activity.activityStar = activityStar;
        }
    }

    @Override
    public void onFailed(ApiCallBase apiCallBase, int apiCode, String apiErrorMsg, ApiError apiError) {
        AppUtils.assertSilently(false);

        owner.activity.logError("API call failed ("
                + apiCallBase.getClass()
                + "): "
                + apiErrorMsg);

        // Completion is signalled on failure too; activityStar keeps its previous value.
        callback.done(null);
    }
}
