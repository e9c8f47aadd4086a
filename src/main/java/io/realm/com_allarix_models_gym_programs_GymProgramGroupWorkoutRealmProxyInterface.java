/*
 * Declares get and set pairs for five stored fields of a group workout, among them a raw list of
 * workouts and an int-typed flag.
 */
package io.realm;

import io.realm.RealmList;

/**
 * Accessors that GymProgramGroupWorkout implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_GymProgramGroupWorkoutRealmProxyInterface {
    int realmGet$id();
    /**
     * The flag is an int, not a boolean, so callers compare numbers; the allowed values are not
     * fixed here.
     */
    int realmGet$isGymworkout();
    int realmGet$position();
    int realmGet$totalOptions();
    RealmList realmGet$workouts();
    void realmSet$id(int id);
    void realmSet$isGymworkout(int isGymworkout);
    void realmSet$position(int position);
    void realmSet$totalOptions(int totalOptions);
    void realmSet$workouts(RealmList workouts);
}
