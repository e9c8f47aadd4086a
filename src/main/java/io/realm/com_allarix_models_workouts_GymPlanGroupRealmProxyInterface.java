/*
 * Accessor pairs Realm uses for a GymPlanGroup: rounds, rest, length, position, group number, a
 * nullable completion flag and its list of GymPlanGroupWorkout.
 */
package io.realm;

import com.allarix.models.workouts.GymPlanGroupWorkout;
import io.realm.RealmList;

/**
 * Accessors that GymPlanGroup implements for its stored fields.
 */
public interface com_allarix_models_workouts_GymPlanGroupRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$rounds();
    void realmSet$rounds(int rounds);
    int realmGet$rest();
    void realmSet$rest(int rest);
    int realmGet$lengthSeconds();
    void realmSet$lengthSeconds(int lengthSeconds);
    int realmGet$position();
    void realmSet$position(int position);
    int realmGet$groupNumber();
    void realmSet$groupNumber(int groupNumber);
    /**
     * Boxed Boolean, so check for null before using it as a condition; auto-unboxing null throws.
     */
    Boolean realmGet$isCompleted();
    void realmSet$isCompleted(Boolean isCompleted);
    RealmList<GymPlanGroupWorkout> realmGet$groupWorkouts();
    void realmSet$groupWorkouts(RealmList<GymPlanGroupWorkout> groupWorkouts);
}
