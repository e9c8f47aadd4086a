package com.allarix.ui.activities.food;

/**
 * The RecipeActivity whose recipe sync the extracted callbacks report to.
 */
class RecipeActivityTask {

    final RecipeActivity activity;

    /**
     * Callbacks built on this object reach the activity through this field.
     */
    RecipeActivityTask(RecipeActivity activity) {
        this.activity = activity;
    }
}
