/*
 * Three int accessor pairs for workout progress: days without stopping workouts, days without
 * workouts, and the completed program day.
 */
package io.realm;

public interface com_allarix_models_workout_programs_WorkoutProgressRealmProxyInterface {
	void realmSet$daysWithoutStoppingWorkouts(int value);
	int realmGet$daysWithoutStoppingWorkouts();
	void realmSet$daysWithoutWorkouts(int value);
	int realmGet$daysWithoutWorkouts();
	void realmSet$programDayCompleted(int value);
	int realmGet$programDayCompleted();
}
