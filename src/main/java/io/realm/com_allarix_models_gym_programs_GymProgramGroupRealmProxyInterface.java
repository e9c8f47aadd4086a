/*
 * Declares get and set pairs for six stored fields of a program group: ids, counts, a completion
 * flag and a list of group workouts.
 */
package io.realm;

import io.realm.RealmList;

/**
 * Accessors that GymProgramGroup implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_GymProgramGroupRealmProxyInterface {
    int realmGet$groupNumber();
    /**
     * A raw RealmList, so the element type goes unchecked here and callers cast each element.
     */
    RealmList realmGet$groupWorkouts();
    int realmGet$id();
    boolean realmGet$isCompleted();
    int realmGet$rest();
    int realmGet$rounds();
    void realmSet$groupNumber(int groupNumber);
    void realmSet$groupWorkouts(RealmList value);
    void realmSet$id(int id);
    void realmSet$isCompleted(boolean isCompleted);
    void realmSet$rest(int rest);
    void realmSet$rounds(int rounds);
}
