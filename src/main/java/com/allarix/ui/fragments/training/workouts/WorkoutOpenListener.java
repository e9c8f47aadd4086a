/*
 * Opens the workout screen for the workout's id once the purchase check reports success. A false
 * result or a cancel does nothing.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.app.context.PurchaseManager;
import com.allarix.models.workouts.Workout;
import com.allarix.ui.activities.training.WorkoutActivity;

class WorkoutOpenListener implements PurchaseManager.PurchaseCallback {

    private final WorkoutListFragment fragment;
    private final Workout workout;

    WorkoutOpenListener(WorkoutListFragment fragment, Workout workout) {
        this.fragment = fragment;
        this.workout = workout;
    }

    @Override
    public void onComplete(boolean success) {
        if (success) {
            // The activity is started from the fragment's current activity, with only the workout
            // id passed.
            WorkoutActivity.start(fragment.getActivity(), workout.realmGet$id());
        }
    }

    @Override
    public void onCancel() {
    }
}
