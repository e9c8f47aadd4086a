/*
 * Holds the two tasks that UserNotificationActivity passes to ApiClient.runTasks on each reload.
 * The first task requests the first page of activities notifications, sized by the activity's
 * itemsPerPage. The second task issues a DeleteAppNotifications call. Each task wraps its
 * completion handle in a callback object that also holds this list, and the callbacks reach the
 * activity through it.
 */
package com.allarix.ui.activities.notifications;

import com.allarix.app.context.ApiClient;
import com.allarix.net.api.notifications.DeleteAppNotifications;
import com.allarix.net.api.notifications.GetAppNotifications;
import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.ArrayList;
import java.util.concurrent.Executor;

class ReloadTasks extends ArrayList<TaskRunner.Task> {
    final UserNotificationActivity activity;

    ReloadTasks(final UserNotificationActivity activity) {
        this.activity = activity;

        add((executor, callback) -> loadActivities(executor, callback));
        add((executor, callback) -> loadConnections(executor, callback));
    }

    private void loadActivities(Executor executor, TaskRunner.TaskCompletion callback) {
        // Starting after 0 always asks for the first page, which is why ActivitiesCallback
        // replaces the whole list instead of appending to it.
        ApiClient.getInstance(activity.getApplicationContext()).executeCall(new GetAppNotifications
                (activity.getApplicationContext()).setType("activities").setLimit(activity.itemsPerPage)
                .setStartingAfter(0), new ActivitiesCallback(this, callback));
    }

    private void loadConnections(Executor executor, TaskRunner.TaskCompletion callback) {
        ApiClient.getInstance(activity.getApplicationContext()).executeCall(new DeleteAppNotifications(
                activity.getApplicationContext()), new ConnectionsCallback(this, callback));
    }
}
