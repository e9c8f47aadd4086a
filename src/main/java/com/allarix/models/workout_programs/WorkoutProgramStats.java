package com.allarix.models.workout_programs;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ul;

public class WorkoutProgramStats extends RealmObject implements ul {
    public int views;
    public int totalWorkouts;

    public WorkoutProgramStats() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$views() {
        return views;
    }

    @Override
    public int realmGet$totalWorkouts() {
        return totalWorkouts;
    }

    @Override
    public void realmSet$views(int value) {
        views = value;
    }

    @Override
    public void realmSet$totalWorkouts(int value) {
        totalWorkouts = value;
    }

}
