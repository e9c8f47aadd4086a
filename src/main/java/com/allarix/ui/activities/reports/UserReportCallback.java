/*
 * Stores the UserReportData returned by the UserReport call for the chosen date in the default
 * Realm, replacing the previous copy. Success and failure are logged through the report activity.
 * Each path calls the task callback with null so the queue can continue.
 */
package com.allarix.ui.activities.reports;

import com.allarix.models.user.UserReportData;
import com.allarix.net.api.user.UserReport;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import io.realm.Realm;

class UserReportCallback implements ApiCallback {
    final ReportTaskList taskList;
    final TaskQueue.TaskCallback callback;

    UserReportCallback(ReportTaskList taskList, TaskQueue.TaskCallback callback) {
        this.taskList = taskList;
        this.callback = callback;
    }

    /**
     * Clearing the table before inserting keeps only the newest report; a null response empties
     * it.
     */
    private static void saveUserReportData(UserReportData response, Realm re) {
        re.delete(UserReportData.class);

        if (response != null) {
            re.insertOrUpdate(response);
        }
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            taskList.activity.logInfo("API call: " + apiCallBase.getClass() + " completed");

            final UserReportData response = ((UserReport) apiCallBase).getReport();

            try (Realm r = Realm.getDefaultInstance()) {
                r.executeTransaction(re -> saveUserReportData(response, re));
            }
        } finally {
            // Placed in finally so a failing cast or Realm write still completes the task.
            callback.onDone(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        AppUtils.assertSilently(false);
        taskList.activity.logError("API call failed (" + apiCallBase.getClass() + "): " + s);
        // Completes the task with a null result even though nothing was saved.
        callback.onDone(null);
    }
}
