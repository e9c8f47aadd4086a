/*
 * After a successful purchase check, reads whether the workout is currently a favorite and has the
 * fragment update it with the opposite flag, run through the fragment's app-context runner.
 * Failure and cancel do nothing.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.PurchaseManager;
import com.allarix.models.workouts.Workout;

class WorkoutFavoriteListener implements PurchaseManager.PurchaseCallback {

    private final WorkoutListFragment fragment;
    private final Workout workout;

    WorkoutFavoriteListener(WorkoutListFragment fragment, Workout workout) {
        this.fragment = fragment;
        this.workout = workout;
    }

    @Override
    public void onComplete(boolean success) {
        if (success) {
            // The state is read when the check completes, before the posted update runs.
            boolean isFavorite = AppSessionManager.getInstance(fragment.getActivity())
                    .isWorkoutFavorite(workout.realmGet$id());
            fragment.runInAppContext(() -> updateFavorite(workout, isFavorite));
        }
    }

    @Override
    public void onCancel() {
    }

    private void updateFavorite(Workout workout, boolean isFavorite) {
        // The flag is negated: a workout that is a favorite gives isFavorite true, so false is
        // passed.
        fragment.updateFavorite(workout, !isFavorite);
    }
}
