/*
 * Takes the community users response for the stars screen and copies its 7-day, 30-day and
 * all-time lists into that activity's communityStars, friendsStars and friendsStarsTotal fields.
 * Failures are logged, and both paths call the task completion.
 */
package com.allarix.ui.activities.comunity;

import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

class StarsUsersCallback implements ApiCallback {
    final CommunityStarsActivity.StarsTasks owner;
    final TaskRunner.Completion callback;

    StarsUsersCallback(CommunityStarsActivity.StarsTasks owner, TaskRunner.Completion callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCompleted(ApiCallBase apiCallBase) {
        owner.activity.logInfo("API call: "
                + apiCallBase.getClass() + " completed");

        CommunityUsersRequest request = (CommunityUsersRequest) apiCallBase;

        // The lists are assigned by period: 7 days to communityStars and 30 days to friendsStars.
        owner.activity.communityStars = request.getUsers7Days();
        owner.activity.friendsStars = request.getUsers30Days();
        // Only this callback fills the all-time list; the step screen has no all-time list.
        owner.activity.friendsStarsTotal = request.getUsersAll();

        // Called only after all three fields are assigned.
        callback.done(null);
    }

    @Override
    public void onFailed(ApiCallBase apiCallBase, int apiCode, String apiErrorMsg, ApiError apiError) {
        AppUtils.assertSilently(false);

        owner.activity.logError("API call failed ("
                + apiCallBase.getClass()
                + "): "
                + apiErrorMsg);

        // Completion is signalled on failure too, leaving the activity's lists unchanged.
        callback.done(null);
    }
}
