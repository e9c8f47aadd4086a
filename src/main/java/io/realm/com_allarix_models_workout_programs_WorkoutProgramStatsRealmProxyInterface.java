/*
 * Declares the Realm accessor pairs for a workout program's counters, total workouts and views,
 * both as primitive ints.
 */
package io.realm;

public interface com_allarix_models_workout_programs_WorkoutProgramStatsRealmProxyInterface {
    public int realmGet$totalWorkouts();
    public void realmSet$totalWorkouts(int value);
    public int realmGet$views();
    public void realmSet$views(int value);
}
