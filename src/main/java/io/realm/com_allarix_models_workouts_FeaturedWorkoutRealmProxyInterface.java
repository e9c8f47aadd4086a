package io.realm;

import com.allarix.models.workouts.Workout;

/**
 * Accessors that FeaturedWorkout implements for its stored fields.
 */
public interface com_allarix_models_workouts_FeaturedWorkoutRealmProxyInterface {
    /**
     * The only field is a Workout link, which may be null.
     */
    Workout realmGet$workout();
    void realmSet$workout(Workout value);
}
