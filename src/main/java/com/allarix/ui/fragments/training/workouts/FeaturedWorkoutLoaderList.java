/*
 * Builds a single-task list for a TaskQueue that fetches the first 4 featured workouts from offset
 * 0 and passes the reply to FeaturedLoadCallback, which stores them and finishes the task. The
 * fragment is kept so the request and the callback can reach its context and logger.
 */
package com.allarix.ui.fragments.training.workouts;

import androidx.annotation.Nullable;

import com.allarix.app.context.ApiClient;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.nimasystems.lightcast.threading.TaskQueue;

import java.util.ArrayList;
import java.util.concurrent.Executor;

class FeaturedWorkoutLoaderList extends ArrayList<TaskQueue.Task> {
    final WorkoutListFragment fragment;

    FeaturedWorkoutLoaderList(WorkoutListFragment fragment) {
        super();

        this.fragment = fragment;

        WorkoutsSearchFilter featuredFilter = new WorkoutsSearchFilter();
        featuredFilter.featuredOnly = true;

        // The filter is built once here and captured by the task lambda; the executor the queue
        // passes in is not used.
        add((executor, callback) -> loadFeaturedOnly(featuredFilter, executor, callback));
    }

    private void loadFeaturedOnly(WorkoutsSearchFilter featuredFilter,
                                  @Nullable Executor executor,
                                  TaskQueue.TaskCallback callback) {
        ApiClient.getInstance(fragment.getAppContext()).executeCallAsync(
                new WorkoutListApi(fragment.getAppContext()).setSearchFilter(featuredFilter).setLimit(
                        4).setStartingAfter(
                        0),
                new FeaturedLoadCallback(this, callback));
    }

}
