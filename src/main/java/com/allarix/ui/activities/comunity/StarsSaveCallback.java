/*
 * Handles the activity-stats response for the stars screen's task list. On success it replaces the
 * stored ActivityStar with the downloaded one inside a single Realm transaction; on failure it
 * logs the error. Both paths call the task completion so the runner can continue.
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

class StarsSaveCallback implements ApiCallback {
    final CommunityStarsActivity.StarsTasks owner;
    final TaskRunner.Completion callback;

    StarsSaveCallback(CommunityStarsActivity.StarsTasks owner, TaskRunner.Completion callback) {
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

        // The finally block calls done even if opening Realm or the transaction throws, so the
        // task runner is not left waiting.
        try {
            // try-with-resources closes this Realm instance once the transaction ends.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> saveActivityStar(activityStar, realm1));
            }
        } finally {
            callback.done(null);
        }
    }

    @Override
    public void onFailed(ApiCallBase apiCallBase, int apiCode, String apiErrorMsg, ApiError apiError) {
        AppUtils.assertSilently(false);

        owner.activity.logError("API call failed ("
                + apiCallBase.getClass()
                + "): "
                + apiErrorMsg);

        // Completion is signalled on failure too, with no result.
        callback.done(null);
    }
}
