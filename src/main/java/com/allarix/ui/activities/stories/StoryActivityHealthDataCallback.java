/*
 * Handles the result of the health-data fetch that runs as one task in the story screen's load
 * queue. On success it replaces the stored HealthData records in Realm with the fetched one. On
 * failure it logs the error. In both cases it reports completion to the queue callback with null,
 * so the queue sees the task end whatever the outcome.
 */
package com.allarix.ui.activities.stories;

import com.allarix.models.user.HealthData;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import io.realm.Realm;

class StoryActivityHealthDataCallback implements ApiCallback {
    final StoryActivityLoadTasks tasks;
    final TaskQueue.TaskCallback callback;

    StoryActivityHealthDataCallback(StoryActivityLoadTasks tasks, TaskQueue.TaskCallback callback) {
        this.tasks = tasks;
        this.callback = callback;
    }

    @Override
    public void onCompleted(ApiCallBase call) {
        try {
            tasks.activity.logInfo("API call: " + call.getClass() + " completed");

            FetchHealthData apiCall = (FetchHealthData) call;

            // parse result
            final HealthData hdModel = apiCall.getHealthData();

            // The Realm instance is closed by try-with-resources once the transaction has run.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(
                        realm1 -> saveHealthData(hdModel, realm1)
                );
            }
        } finally {
            // Runs in finally, so the task is reported complete even when the cast or the Realm
            // write throws.
            callback.onComplete(null);
        }
    }

    private static void saveHealthData(HealthData hdModel, Realm realm1) {
        // Existing records are removed first, so a null result leaves no HealthData stored, and
        // the delete and insert commit together in one transaction.
        realm1.delete(HealthData.class);

        if (hdModel != null) {
            realm1.insertOrUpdate(hdModel);
        }
    }

    @Override
    public void onFailed(ApiCallBase call, int httpErrCode, String apiErrMsg, ApiError apiErr) {
        // Failure is asserted silently, then the task is still reported complete.
        AppUtils.assertSilently(false);

        tasks.activity.logError("API call failed (" + call.getClass() + "): " + apiErrMsg);
        callback.onComplete(null);
    }
}
