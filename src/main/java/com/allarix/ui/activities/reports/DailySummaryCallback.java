/*
 * Stores the daily summary returned by the summary request that ReportTaskList queues, writing it
 * and its nested nutrition calculator data into the default Realm. On failure it logs through the
 * owning activity instead. Either way the task callback gets onDone(null) from a finally block, so
 * the queue moves on even when storing throws.
 */
package com.allarix.ui.activities.reports;

import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.net.api.user.UserSummaryApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import io.realm.Realm;

class DailySummaryCallback implements ApiCallback {
    final ReportTaskList taskList;
    final TaskQueue.TaskCallback callback;

    DailySummaryCallback(ReportTaskList taskList, TaskQueue.TaskCallback callback) {
        this.taskList = taskList;
        this.callback = callback;
    }

    /**
     * Deletes every stored summary before inserting, so Realm holds at most the latest one; a null
     * response leaves the table empty.
     */
    private static void saveDailySummary(UserDailySummary response, Realm re) {
        re.delete(UserDailySummary.class);

        if (response != null) {
            re.insertOrUpdate(response);
        }
    }

    /**
     * Uses the same replace pattern for the nested calculator data; if the response or its nested
     * object is null, the table is only cleared.
     */
    private static void saveNutritionCalculatorData(UserDailySummary response, Realm re) {
        re.delete(UserNutritionCalculatorData.class);

        if (response != null && response.realmGet$userNutritionCalculatorData() != null) {
            re.insertOrUpdate(response.realmGet$userNutritionCalculatorData());
        }
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            final UserDailySummary response = ((UserSummaryApi) apiCallBase).getUserSummary();

            // Runs two separate transactions, so if the second one throws, the new summary is
            // already committed while the calculator data is not.
            try (Realm r = Realm.getDefaultInstance()) {
                r.executeTransaction(re -> saveDailySummary(response, re));
            }

            try (Realm r = Realm.getDefaultInstance()) {
                r.executeTransaction(re -> saveNutritionCalculatorData(response, re));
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
