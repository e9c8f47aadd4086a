package com.allarix.ui.fragments;

import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.ArrayList;

/**
 * The task list NutritionFragment runs after a metadata sync; its callbacks reach the fragment
 * through parent.
 */
class RecipesFragmentHolder extends ArrayList<TaskRunner.Task> {

    final ApiCallbackHost parent;

    RecipesFragmentHolder(NutritionFragment fragment) {
        // Each holder creates its own host for the same fragment, so the two task lists are
        // separate.
        this.parent = new ApiCallbackHost(fragment);
    }
}
