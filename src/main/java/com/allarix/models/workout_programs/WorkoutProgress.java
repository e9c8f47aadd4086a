/*
 * Holds three integer counters for workout progress as a Realm object. It has no primary key, so
 * Realm allows several rows with equal values. On a plain instance the accessors only read or
 * write the fields.
 */
package com.allarix.models.workout_programs;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_workout_programs_WorkoutProgressRealmProxyInterface;

public class WorkoutProgress extends RealmObject implements com_allarix_models_workout_programs_WorkoutProgressRealmProxyInterface {

    public int programDayCompleted;

    public int daysWithoutWorkouts;
    public int daysWithoutStoppingWorkouts;

    /**
     * A Realm proxy gets its object context injected first. A plain instance starts with all three
     * counters at 0.
     */
    public WorkoutProgress() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$programDayCompleted() {
        return programDayCompleted;
    }

    @Override
    public int realmGet$daysWithoutWorkouts() {
        return daysWithoutWorkouts;
    }

    @Override
    public int realmGet$daysWithoutStoppingWorkouts() { return daysWithoutStoppingWorkouts; }

    @Override
    public void realmSet$programDayCompleted(int value) { programDayCompleted = value; }

    @Override
    public void realmSet$daysWithoutWorkouts(int value) { daysWithoutWorkouts = value; }

    @Override
    public void realmSet$daysWithoutStoppingWorkouts(int value) { daysWithoutStoppingWorkouts = value; }
}
