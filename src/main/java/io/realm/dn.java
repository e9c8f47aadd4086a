package io.realm;

/**
 * Accessors that WorkoutCatStats implements for its stored fields.
 */
public interface dn {
    int realmGet$totalWorkouts();
    void realmSet$totalWorkouts(int totalWorkouts);
}
