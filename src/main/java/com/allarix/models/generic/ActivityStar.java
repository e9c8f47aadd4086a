/*
 * Realm-stored record keyed by id that groups three ActivityStarItem statistics: steps, workout
 * minutes and workout points. Each item carries values and ranks for 7 days, 30 days and all time.
 * The accessors read or write the matching field directly.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActivityStar extends RealmObject {
    @PrimaryKey
    public int id;
    public ActivityStarItem steps;
    public ActivityStarItem workoutMinutes;
    public ActivityStarItem workoutPoints;

    public ActivityStarItem realmGet$steps() {
        return steps;
    }

    public ActivityStarItem realmGet$workoutMinutes() {
        return workoutMinutes;
    }

    public ActivityStarItem realmGet$workoutPoints() {
        return workoutPoints;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$steps(ActivityStarItem steps) {
        this.steps = steps;
    }

    public void realmSet$workoutMinutes(ActivityStarItem workoutMinutes) {
        this.workoutMinutes = workoutMinutes;
    }

    public void realmSet$workoutPoints(ActivityStarItem workoutPoints) {
        this.workoutPoints = workoutPoints;
    }
}
