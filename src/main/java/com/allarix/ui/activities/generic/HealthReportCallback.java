/*
 * Receives the weekly health report requested when the signed-in user views their own profile. It
 * hands the report to AllarixStarsActivity.populateWeekReport on the UI thread and stores nothing.
 * A null report leaves the screen as it was. Success and error both complete the task in a finally
 * block, so the runner moves on even if the cast or the logging throws.
 */
package com.allarix.ui.activities.generic;

import com.allarix.models.user.UserHealthReport;
import com.allarix.net.api.user.HealthReportApi2;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.TaskCallback;

class HealthReportCallback implements ApiCallback {
    final LoadTasks loadTasks;
    final TaskCallback callback;

    HealthReportCallback(LoadTasks loadTasks, TaskCallback callback) {
        this.loadTasks = loadTasks;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCall) {
        try {
            loadTasks.activity.logInfo("API call: " + apiCall.getClass() + " completed");

            HealthReportApi2 call = (HealthReportApi2) apiCall;
            final UserHealthReport report = call.getReport();

            if (report != null) {
                // The report is final so the posted lambda can capture it.
                loadTasks.activity.runOnUiThread(() -> applyHealthReport(report));
            }
        } finally {
            // Completion is signalled right after posting, so the task can count as done before
            // the week report is drawn.
            callback.onComplete(null);
        }
    }

    @Override
    public void onError(ApiCallBase apiCall, int errorCode, String error, ApiError apiError) {
        try {
            AppUtils.assertSilently(false);
            loadTasks.activity.logError("API call failed (" + apiCall.getClass() + "): " + error);
        } finally {
            callback.onComplete(null);
        }
    }

    private void applyHealthReport(UserHealthReport report) {
        loadTasks.activity.populateWeekReport(report);
    }
}
