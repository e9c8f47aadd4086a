/*
 * Takes the steps community users response and assigns its 7-day list to the step activity's
 * topUsers and its 30-day list to otherUsers, then signals completion. Failures are logged and
 * also signal completion, so the task runner is not left waiting.
 */
package com.allarix.ui.activities.comunity;

import com.allarix.net.api.workouts.CommunityUsersRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

class StepUsersCallback implements ApiCallback {
    final CommunityStepActivity.StepTasks owner;
    final TaskRunner.Completion callback;

    StepUsersCallback(CommunityStepActivity.StepTasks owner, TaskRunner.Completion callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCompleted(ApiCallBase apiCallBase) {
        owner.activity.logInfo("API call: "
                + apiCallBase.getClass() + " completed");

        CommunityUsersRequest request = (CommunityUsersRequest) apiCallBase;

        // The fields receive new list objects rather than being filled in place; a pager adapter
        // built earlier still holds the previous objects.
        owner.activity.topUsers = request.getUsers7Days();
        owner.activity.otherUsers = request.getUsers30Days();

        callback.done(null);
    }

    @Override
    public void onFailed(ApiCallBase apiCallBase, int apiCode, String apiErrorMsg, ApiError apiError) {
        AppUtils.assertSilently(false);

        owner.activity.logError("API call failed ("
                + apiCallBase.getClass()
                + "): "
                + apiErrorMsg);

        // Completion is signalled on failure too, leaving topUsers and otherUsers unchanged.
        callback.done(null);
    }
}
