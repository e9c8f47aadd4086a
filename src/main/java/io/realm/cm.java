package io.realm;

import com.allarix.models.workouts.Workout;

/**
 * Accessors that FeaturedWorkout implements for its stored fields.
 */
public interface cm {
    Workout realmGet$workout();
    void realmSet$workout(Workout value);
}
