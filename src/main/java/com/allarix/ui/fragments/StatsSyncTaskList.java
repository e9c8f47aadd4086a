/*
 * Builds an ordered list of two TaskRunner tasks for a StoryFragment: one requests generic stats
 * and one requests health data for the current date. Each task builds its request from the
 * fragment's app context and attaches the executor the runner supplies. It passes the runner's
 * callback to a response handler, which finishes the task by calling onDone.
 */
package com.allarix.ui.fragments;

import androidx.annotation.NonNull;

import com.allarix.app.context.ApiClient;
import com.allarix.net.api.generic.GenericStatsApi;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Executor;

// Tasks that fetch the generic stats and today's health data and store them locally.
class StatsSyncTaskList extends ArrayList<TaskRunner.Task> {
    final StoryFragment storyFragment;

    StatsSyncTaskList(@NonNull final StoryFragment storyFragment) {
        super();
        this.storyFragment = storyFragment;
        add(this::fetchGenericStats);
        add(this::fetchHealthData);
    }

    private void fetchGenericStats(@NonNull final Executor executor, @NonNull final TaskRunner.TaskCallback callback) {
        final GenericStatsApi api = new GenericStatsApi(storyFragment.getAppContext());
        ApiClient.getInstance(storyFragment.getAppContext()).executeCall(api.setExecutor(executor), new GenericStatsCallback(this, callback));
    }

    private void fetchHealthData(@NonNull final Executor executor, @NonNull final TaskRunner.TaskCallback callback) {
        // The date is taken when the task runs, not when the list is built.
        final String appDate = AppUtils.formatDate(Calendar.getInstance().getTime());
        final FetchHealthData api = new FetchHealthData(storyFragment.getAppContext()).setDate(appDate);
        ApiClient.getInstance(storyFragment.getAppContext()).executeCall(api.setExecutor(executor), new HealthDataCallback(this, callback));
    }
}
