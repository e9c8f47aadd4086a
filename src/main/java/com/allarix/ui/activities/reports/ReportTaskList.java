/*
 * Builds the four network tasks that refresh the reports screen: health data, user report, weekly
 * health report and daily summary. Each task starts one API call through the shared ApiClient and
 * passes the task callback to a matching *Callback class. That class stores the result in Realm
 * and calls onDone to finish the task. All tasks read the owning activity through the public
 * activity field, which the callbacks also use for logging.
 */
package com.allarix.ui.activities.reports;

import com.allarix.app.context.ApiClient;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.net.api.user.HealthReportApi;
import com.allarix.net.api.user.UserReport;
import com.allarix.net.api.user.UserSummaryApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.threading.TaskQueue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Executor;

class ReportTaskList extends ArrayList<TaskQueue.Task> {
    /**
     * Shared with the callbacks, which log through it.
     */
    final MyReportsActivity activity;

    ReportTaskList(MyReportsActivity activity) {
        super();
        this.activity = activity;

        // The date is computed once when the list is built, so tasks that run later, even after
        // midnight, still request the construction day.
        final String date = AppUtils.formatDateIso(Calendar.getInstance().getTime());

        add((e, c) -> fetchHealthData(date, e, c));
        add((e, c) -> fetchUserReport(date, e, c));
        add((e, c) -> fetchHealthReport(e, c));
        add((e, c) -> fetchDailySummary(date, e, c));
    }

    private void fetchHealthData(String date, Executor executor, TaskQueue.TaskCallback callback) {
        final FetchHealthData api3 = new FetchHealthData(
                activity.getApplicationContext()).
                setDate(date);

        ApiClient.getInstance(activity.getApplicationContext()).executeCall(api3,
                new HealthDataCallback(this, callback));
    }

    private void fetchUserReport(String date, Executor executor, TaskQueue.TaskCallback callback) {
        final UserReport api2 = new UserReport(
                activity.getApplicationContext()).
                setDate(date);

        ApiClient.getInstance(activity.getApplicationContext()).executeCall(api2,
                new UserReportCallback(this, callback));
    }

    /**
     * Takes no date; the range comes from the activity's week start and end, which are read when
     * the task runs, not at construction.
     */
    private void fetchHealthReport(Executor executor, TaskQueue.TaskCallback callback) {
        final HealthReportApi api2 = new HealthReportApi(
                activity.getApplicationContext()).
                setFromDate(activity.computeWeekStartDate()).
                setToDate(activity.computeWeekEndDate());

        ApiClient.getInstance(activity.getApplicationContext()).executeCall(api2,
                new HealthReportCallback(this, callback));
    }

    private void fetchDailySummary(String date, Executor executor, TaskQueue.TaskCallback callback) {
        final UserSummaryApi api3 = new UserSummaryApi(
                activity.getApplicationContext()).
                setDate(date);

        ApiClient.getInstance(activity.getApplicationContext()).executeCall(api3,
                new DailySummaryCallback(this, callback));
    }

}
