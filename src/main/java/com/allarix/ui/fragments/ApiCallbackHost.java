package com.allarix.ui.fragments;

import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.ArrayList;

/**
 * The task list of a NutritionFragment sync; its extracted callbacks log through its fragment.
 */
class ApiCallbackHost extends ArrayList<TaskRunner.Task> {

    /**
     * The fragment the task callbacks log through; it is set once and never changed.
     */
    final NutritionFragment fragment;

    ApiCallbackHost(NutritionFragment fragment) {
        this.fragment = fragment;
    }
}
