/*
 * Declares accessors for int id, groupNumber, rounds, rest, position and lengthSeconds fields, a
 * boxed isCompleted flag, and a RealmList of GymPlanGroupWorkout.
 */
package io.realm;

import com.allarix.models.workouts.GymPlanGroupWorkout;

public interface gm {
    int realmGet$id();

    int realmGet$groupNumber();

    int realmGet$rounds();

    int realmGet$rest();

    int realmGet$position();

    /**
     * isCompleted is a boxed Boolean, so it can be null as well as true or false.
     */
    Boolean realmGet$isCompleted();

    int realmGet$lengthSeconds();

    RealmList<GymPlanGroupWorkout> realmGet$groupWorkouts();

    void realmSet$id(int value);

    void realmSet$groupNumber(int value);

    void realmSet$rounds(int value);

    void realmSet$rest(int value);

    void realmSet$position(int value);

    void realmSet$isCompleted(Boolean value);

    void realmSet$lengthSeconds(int value);

    void realmSet$groupWorkouts(RealmList<GymPlanGroupWorkout> value);
}
