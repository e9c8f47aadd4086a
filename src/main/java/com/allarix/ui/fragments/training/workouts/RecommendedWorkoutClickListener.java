/*
 * Purchase callback for a recommended workout. After a successful purchase or subscription flow it
 * opens the workout screen, but only if the RecommendedWorkout Realm object is still valid. A
 * failed or cancelled flow does nothing.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.app.context.PurchaseManager;
import com.allarix.models.workouts.RecommendedWorkout;
import com.allarix.ui.activities.training.WorkoutActivity;

class RecommendedWorkoutClickListener implements PurchaseManager.PurchaseCallback {
    final WorkoutListFragment fragment;
    final RecommendedWorkout workout;

    RecommendedWorkoutClickListener(WorkoutListFragment fragment,
                                    RecommendedWorkout workout) {
        this.fragment = fragment;
        this.workout = workout;
    }

    @Override
    public void onComplete(boolean success) {
        if (success) {
            // isValid guards against a Realm object that no longer exists by the time the flow
            // returns.
            if (workout.isValid()) {
                WorkoutActivity.start(fragment.getActivity(), workout.realmGet$workoutId());
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
