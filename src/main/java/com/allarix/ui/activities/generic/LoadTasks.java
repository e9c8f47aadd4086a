/*
 * Builds the ordered list of loading steps for AllarixStarsActivity, choosing the steps from the
 * activity's state when the list is constructed. Each step is a Task: it starts one request and
 * passes the runner's TaskCallback to a callback class, which completes the step. A positive
 * userId equal to the session user gets the week health report. Any other positive userId gets
 * that user's workout points. A userId of zero or less gets a login sync, plus the community users
 * list unless fromWorkoutFriends is set. The content request is appended last in every case.
 */
package com.allarix.ui.activities.generic;

import com.allarix.app.context.ApiClient;
import com.allarix.app.context.UserSessionManager;
import com.allarix.net.api.content.CmsContentApi;
import com.allarix.net.api.generic.TopStarsApi;
import com.allarix.net.api.user.HealthReportApi2;
import com.allarix.net.api.workouts.WorkoutPointsRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.threading.TaskRunner.Task;
import com.nimasystems.lightcast.threading.TaskRunner.TaskCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Executor;

/**
 * The ordered list of load tasks for AllarixStarsActivity, chosen by whose profile is shown.
 */
class LoadTasks extends ArrayList<Task> {
    /**
     * The screen that the callbacks read from and write to: its log methods, workoutPoints and
     * populateWeekReport.
     */
    final AllarixStarsActivity activity;

    LoadTasks(final AllarixStarsActivity activity) {
        super();

        this.activity = activity;

        if (activity.userId > 0) {
            if (activity.userId == UserSessionManager.getInstance(activity.getApplicationContext()).getUserId()) {
                // Both dates are copies, so adding days to endDate leaves weekCalendar unchanged.
                Calendar startDate = Calendar.getInstance();
                startDate.setTimeInMillis(activity.weekCalendar.getTimeInMillis());

                Calendar endDate = Calendar.getInstance();
                endDate.setTimeInMillis(activity.weekCalendar.getTimeInMillis());
                // Worked example: if weekCalendar holds the 1st of a month, the request covers the
                // 1st through the 7th, both sent as ISO dates.
                endDate.add(Calendar.DATE, 6);

                // The dates are fixed now, so later changes to weekCalendar do not affect this
                // list.
                add((executor, callback) -> loadHealthReport(startDate, endDate, executor, callback));
            } else {
                add(this::loadWorkouts);
            }
        } else {
            add(this::checkLoginState);

            if (!activity.fromWorkoutFriends) {
                add(this::loadCommunityUsers);
            }
        }

        add(this::loadContent);
    }

    private void loadHealthReport(Calendar startDate, Calendar endDate, Executor executor, TaskCallback callback) {
        ApiClient.getInstance(activity.getApplicationContext())
                .executeCall(new HealthReportApi2(activity.getApplicationContext())
                .setFromDate(AppUtils.formatDateIso(startDate.getTime()))
                .setToDate(AppUtils.formatDateIso(endDate.getTime())), new HealthReportCallback(this, callback));

    }

    private void loadWorkouts(Executor executor, TaskCallback callback) {
        ApiClient.getInstance(activity.getApplicationContext())
                .executeCall(new WorkoutPointsRequest(activity.getApplicationContext(), activity.userId),
                new WorkoutsCallback(this, callback));
    }

    /**
     * Completes the login step whatever the sync outcome, so the steps after it still run.
     */
    private static void finishTask(TaskCallback callback, boolean loggedIn) {
        callback.onComplete(null);
    }

    private void checkLoginState(Executor executor, TaskCallback callback) {
        ApiClient.getInstance(activity.getApplicationContext())
                .syncCurrentUser(activity.getClass().toString(), loggedIn -> finishTask(callback, loggedIn));
    }

    private void loadCommunityUsers(Executor executor, TaskCallback callback) {
        ApiClient.getInstance(activity.getApplicationContext())
                .executeCall(new TopStarsApi(activity.getApplicationContext()),
                new CommunityUsersCallback(this, callback));
    }

    private void loadContent(Executor executor, TaskCallback callback) {
        CmsContentApi apiCall = new CmsContentApi(activity.getApplicationContext())
                .setIdentifier(activity.contentIdentifier);

        ApiClient.getInstance(activity.getApplicationContext())
                .executeCallAsync(apiCall, new ContentCallback(this, callback));
    }
}
