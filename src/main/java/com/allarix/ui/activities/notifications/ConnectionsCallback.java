/*
 * Handles the second reload task's call without reading its response. Success completes the task
 * with a null result. Failure logs the sender class and message through the owning activity and
 * then completes the same way, so the task runner is never left waiting on this call.
 */
package com.allarix.ui.activities.notifications;

import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

class ConnectionsCallback implements ApiCallback {
    final ReloadTasks reloadTasks;
    final TaskRunner.TaskCompletion callback;

    ConnectionsCallback(ReloadTasks ReloadTasks, TaskRunner.TaskCompletion callback) {
        reloadTasks = ReloadTasks;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase sender) {

        callback.complete(null);
    }

    @Override
    public void onFailure(ApiCallBase sender, int errorCode, String errorMessage, ApiError errorData) {
        AppUtils.assertSilently(false);

        reloadTasks.activity.logError("API call failed (" + sender.getClass() + "): " + errorMessage);

        callback.complete(null);
    }
}
