package com.allarix.models.workout_programs;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.wl;

public class WorkoutProgress extends RealmObject implements wl {

    public int programDayCompleted;

    public int daysWithoutWorkouts;
    public int daysWithoutStoppingWorkouts;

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
