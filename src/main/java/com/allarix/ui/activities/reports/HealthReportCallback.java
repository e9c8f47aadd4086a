/*
 * Stores the weekly health report fetched by HealthReportApi, replacing any earlier copy in the
 * default Realm. Logging goes to the owning activity. The task callback is completed from finally
 * blocks in both onSuccess and onFailure, so a thrown exception cannot stall the task queue.
 */
package com.allarix.ui.activities.reports;

import com.allarix.models.user.UserHealthReport;
import com.allarix.net.api.user.HealthReportApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import io.realm.Realm;

class HealthReportCallback implements ApiCallback {
    final ReportTaskList taskList;
    final TaskQueue.TaskCallback callback;

    HealthReportCallback(ReportTaskList taskList, TaskQueue.TaskCallback callback) {
        this.taskList = taskList;
        this.callback = callback;
    }

    /**
     * The delete-then-insert order makes the stored report always the one from the latest
     * successful call, or nothing when the response is null.
     */
    private static void saveHealthReport(UserHealthReport response, Realm re) {
        re.delete(UserHealthReport.class);

        if (response != null) {
            re.insertOrUpdate(response);
        }
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            taskList.activity.logInfo("API call: " + apiCallBase.getClass() + " completed");

            // The cast assumes the callback is only attached to a HealthReportApi call, as
            // ReportTaskList does.
            final UserHealthReport response = ((HealthReportApi) apiCallBase).getReport();

            try (Realm r = Realm.getDefaultInstance()) {
                r.executeTransaction(re -> saveHealthReport(response, re));
            }
        } finally {
            callback.onDone(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        try {
            AppUtils.assertSilently(false);
            taskList.activity.logError("API call failed (" + apiCallBase.getClass() + "): " + s);
        } finally {
            callback.onDone(null);
        }
    }
}
