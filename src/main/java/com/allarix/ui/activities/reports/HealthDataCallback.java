/*
 * Stores the health data returned by FetchHealthData in the default Realm, replacing whatever was
 * there, and logs success or failure through the report activity. Both the success and failure
 * paths end by calling the task callback with a null result.
 */
package com.allarix.ui.activities.reports;

import com.allarix.models.user.HealthData;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import io.realm.Realm;

class HealthDataCallback implements ApiCallback {
    final ReportTaskList taskList;
    final TaskQueue.TaskCallback callback;

    HealthDataCallback(ReportTaskList taskList, TaskQueue.TaskCallback callback) {
        this.taskList = taskList;
        this.callback = callback;
    }

    /**
     * Clears all HealthData rows first, so at most one response is kept; a null response leaves
     * none.
     */
    private static void saveHealthData(HealthData response, Realm re) {
        re.delete(HealthData.class);

        if (response != null) {
            re.insertOrUpdate(response);
        }
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            taskList.activity.logInfo("API call: " + apiCallBase.getClass() + " completed");

            final HealthData response = ((FetchHealthData) apiCallBase).getHealthData();

            try (Realm r = Realm.getDefaultInstance()) {
                r.executeTransaction(re -> saveHealthData(response, re));
            }
        } finally {
            // Sits in finally so the queue is signalled even if the cast or the Realm write
            // throws.
            callback.onDone(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        AppUtils.assertSilently(false);
        taskList.activity.logError("API call failed (" + apiCallBase.getClass() + "): " + s);
        // Signals the queue after a failure so the remaining report tasks still proceed, with
        // nothing stored.
        callback.onDone(null);
    }
}
