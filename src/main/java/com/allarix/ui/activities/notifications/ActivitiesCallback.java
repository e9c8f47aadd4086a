/*
 * Handles the result of the first-page notification request made by ReloadTasks. On success it
 * swaps the activity's notifications for the returned list on the UI thread and refreshes the
 * adapter; on failure it logs the sender class and message. Either way it completes the task with
 * a null result.
 */
package com.allarix.ui.activities.notifications;

import com.allarix.models.app_notifications.AppNotification;
import com.allarix.net.api.notifications.GetAppNotifications;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.List;

class ActivitiesCallback implements ApiCallback {
    final ReloadTasks reloadTasks;
    final TaskRunner.TaskCompletion callback;

    ActivitiesCallback(ReloadTasks ReloadTasks, TaskRunner.TaskCompletion callback) {
        reloadTasks = ReloadTasks;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase sender) {
        GetAppNotifications api = (GetAppNotifications) sender;
        List<AppNotification> activities = api.getNotifications();

        reloadTasks.activity.runOnUiThread(() -> {
            reloadTasks.activity.notifications.clear();
            reloadTasks.activity.notifications.addAll(activities);
            reloadTasks.activity.adapter.notifyDataSetChanged();
        });

        // Completion is signalled right after the UI update is posted, so the task runner can see
        // this task as finished before the list has actually been replaced.
        this.callback.complete(null);
    }

    @Override
    public void onFailure(ApiCallBase sender, int errorCode, String errorMessage, ApiError errorData) {
        AppUtils.assertSilently(false);

        reloadTasks.activity.logError("API call failed (" + sender.getClass() + "): " + errorMessage);

        callback.complete(null);
    }
}
