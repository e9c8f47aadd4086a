/*
 * Builds the ordered list of two loading tasks for the meal program detail screen: one fetches the
 * program list and one fetches the active program. Each task creates its API call with the
 * fragment's app context and hands it to the shared ApiClient. The matching callback stores the
 * result and completes that task's TaskChain.Completion. The callbacks read the fragment field
 * back for logging.
 */
package com.allarix.ui.activities.food;

import com.allarix.app.context.ApiClient;
import com.allarix.net.api.user.ActiveMealProgramApi;
import com.allarix.net.api.user.MealProgramListApi;
import com.nimasystems.lightcast.threading.TaskChain;

import java.util.ArrayList;
import java.util.concurrent.Executor;

class MealProgramLoaders extends ArrayList<TaskChain.Task> {

    final MealProgramDetailFragment fragment;

    MealProgramLoaders(MealProgramDetailFragment fragment) {
        super();

        this.fragment = fragment;

        // The list request is added first and the active-program request second, and this list
        // order is what the TaskChain receives.
        add((executor, completion) ->
                this.fetchMealPrograms(executor, completion));

        add((executor, completion) ->
                this.fetchActiveMealProgram(executor, completion));
    }

    private void fetchMealPrograms(Executor executor, TaskChain.Completion completion) {
        ApiClient apiClient = ApiClient.getInstance(fragment.getAppContext());

        MealProgramListApi apiCall = new MealProgramListApi(fragment.getAppContext());
        apiClient.executeCall(apiCall, new MealProgramsLoadCallback(this, completion));
    }

    private void fetchActiveMealProgram(Executor executor, TaskChain.Completion completion) {
        ApiClient apiClient = ApiClient.getInstance(fragment.getAppContext());

        ActiveMealProgramApi apiCall = new ActiveMealProgramApi(fragment.getAppContext());
        apiClient.executeCall(apiCall, new ActiveMealProgramLoadCallback(this, completion));
    }
}
