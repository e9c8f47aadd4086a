/*
 * Accessor pairs Realm uses for a GymPlanGroupWorkout: id, position, option count and its list of
 * GymPlanWorkout.
 */
package io.realm;

import com.allarix.models.workouts.GymPlanWorkout;
import io.realm.RealmList;

/**
 * Accessors that GymPlanGroupWorkout implements for its stored fields.
 */
public interface com_allarix_models_workouts_GymPlanGroupWorkoutRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    /**
     * isGymworkout is an int here but a boolean on GymPlanWorkout; code moving it between them
     * must convert.
     */
    int realmGet$isGymworkout();
    void realmSet$isGymworkout(int isGymworkout);
    int realmGet$position();
    void realmSet$position(int position);
    int realmGet$totalOptions();
    void realmSet$totalOptions(int totalOptions);
    RealmList<GymPlanWorkout> realmGet$workouts();
    void realmSet$workouts(RealmList<GymPlanWorkout> workouts);
}
