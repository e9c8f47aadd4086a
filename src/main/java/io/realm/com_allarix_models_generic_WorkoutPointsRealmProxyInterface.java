/*
 * Accessor pairs for a user's workout points, all plain ints: userId, allPoints, and the seven-day
 * and thirty-day counts.
 */
package io.realm;

public interface com_allarix_models_generic_WorkoutPointsRealmProxyInterface {
	void realmSet$userId(int value);
	int realmGet$userId();
	void realmSet$allPoints(int value);
	int realmGet$allPoints();
	void realmSet$sevenDays(int value);
	int realmGet$sevenDays();
	void realmSet$thirtyDays(int value);
	int realmGet$thirtyDays();
}
