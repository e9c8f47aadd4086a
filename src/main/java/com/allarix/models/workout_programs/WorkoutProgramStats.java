/*
 * Stores a program's view count and workout count as a Realm object with no primary key.
 * WorkoutProgramDetail links to it and reads totalWorkouts through its accessor.
 */
package com.allarix.models.workout_programs;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_workout_programs_WorkoutProgramStatsRealmProxyInterface;

public class WorkoutProgramStats extends RealmObject implements com_allarix_models_workout_programs_WorkoutProgramStatsRealmProxyInterface {
    public int views;
    /**
     * Read by WorkoutProgramDetail.getTotalWorkouts, which reports 0 instead when no stats object
     * is linked.
     */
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
