package com.allarix.ui.activities.food;

import com.nimasystems.lightcast.threading.TaskRunner;

import java.util.ArrayList;

/**
 * The task list of a RecipeCommentsActivity submit; its extracted callbacks reach the activity
 * through it.
 */
class RecipeCommentsTask extends ArrayList<TaskRunner.Task> {

    /**
     * The activity the callbacks report to; the tasks themselves are the list's elements.
     */
    final RecipeCommentsActivity activity;

    RecipeCommentsTask(RecipeCommentsActivity activity) {
        this.activity = activity;
    }
}
