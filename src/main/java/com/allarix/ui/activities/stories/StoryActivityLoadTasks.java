/*
 * A list of two queue tasks that the story screen runs to load its data: generic stats first in
 * list order, then the user's health data. Each task builds its API call bound to the executor the
 * queue supplies. It passes the queue's callback to a result handler, which must call it to end
 * the task. The handlers reach the activity through this list's activity field, for example for
 * logging.
 */
package com.allarix.ui.activities.stories;

import com.allarix.app.context.ApiClient;
import com.allarix.net.api.generic.GenericStatsApi;
import com.allarix.net.api.user.FetchHealthData;
import com.nimasystems.lightcast.threading.TaskQueue;

import java.util.ArrayList;
import java.util.concurrent.Executor;

class StoryActivityLoadTasks extends ArrayList<TaskQueue.Task> {
    final StoryActivity activity;

    StoryActivityLoadTasks(StoryActivity activity) {
        this.activity = activity;

        // Capture as final
        final StoryActivityLoadTasks self = this;

        add((executor, callback) -> self.runGenericCall(executor, callback));
        add((executor, callback) -> self.runUserHealthCall(executor, callback));
    }

    private void runGenericCall(Executor executor, TaskQueue.TaskCallback callback) {
        GenericStatsApi apiCall = new GenericStatsApi(activity.getApplicationContext());

        // The call runs on the queue's executor, and StatsLoadCallback gets this list and the
        // queue callback to report back.
        ApiClient.getInstance(activity.getApplicationContext()).executeCall(apiCall.withExecutor(executor),
                new StatsLoadCallback(this, callback));
    }

    private void runUserHealthCall(Executor executor, TaskQueue.TaskCallback callback) {
        FetchHealthData apiCall = new FetchHealthData(activity.getApplicationContext());

        // The health-data handler stores the fetched record and then completes the task.
        ApiClient.getInstance(activity.getApplicationContext()).executeCall(apiCall.withExecutor(executor),
                new StoryActivityHealthDataCallback(this, callback));
    }
}
