package io.realm;

/**
 * Accessors that WorkoutCatStats implements for its stored fields.
 */
public interface com_allarix_models_workouts_WorkoutCatStatsRealmProxyInterface {
    /**
     * totalWorkouts is an int, so an unset value reads as 0 rather than null.
     */
    int realmGet$totalWorkouts();
    void realmSet$totalWorkouts(int totalWorkouts);
}
