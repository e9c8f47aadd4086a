/*
 * On a successful purchase check, hands the workout to the fragment's download-or-delete flow. A
 * false result or a cancel does nothing.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.app.context.PurchaseManager;
import com.allarix.models.workouts.Workout;

class WorkoutRemoveListener implements PurchaseManager.PurchaseCallback {

    private final WorkoutListFragment fragment;
    private final Workout workout;

    WorkoutRemoveListener(WorkoutListFragment fragment, Workout workout) {
        this.fragment = fragment;
        this.workout = workout;
    }

    @Override
    public void onComplete(boolean success) {
        if (success) {
            // The fragment decides between downloading and deleting; this listener only passes the
            // workout on.
            fragment.openDownloadOrDelete(workout);
        }
    }

    @Override
    public void onCancel() {
    }
}
