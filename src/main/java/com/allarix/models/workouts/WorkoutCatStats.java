/*
 * Holds a single count, totalWorkouts, as a Realm object without a primary key. WorkoutCat reaches
 * it through its stats field.
 */
package com.allarix.models.workouts;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_WorkoutCatStatsRealmProxyInterface;

public class WorkoutCatStats extends RealmObject implements com_allarix_models_workouts_WorkoutCatStatsRealmProxyInterface {

    public int totalWorkouts;

    public WorkoutCatStats() {
    }

    @Override
    public int realmGet$totalWorkouts() {
        return totalWorkouts;
    }

    @Override
    public void realmSet$totalWorkouts(int totalWorkouts) {
        this.totalWorkouts = totalWorkouts;
    }
}
