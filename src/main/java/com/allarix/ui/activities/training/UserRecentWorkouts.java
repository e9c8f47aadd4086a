/*
 * Realm object that stores one user's list of recent workouts, with userId as the primary key. The
 * constructor gives every new instance an empty, unmanaged RealmList, so workouts is not null
 * before a list is set. The realmSet$ and realmGet$ accessors read and write the same fields as
 * the plain getter and setter.
 */
package com.allarix.ui.activities.training;

import com.allarix.models.workouts.RecentWorkout;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserRecentWorkouts extends RealmObject {
    @PrimaryKey
    public int userId;
    public RealmList<RecentWorkout> workouts;

    public UserRecentWorkouts() {
        this.setWorkouts(new RealmList<>());
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public RealmList<RecentWorkout> getWorkouts() {
        return workouts;
    }

    public void setWorkouts(RealmList<RecentWorkout> workouts) {
        this.workouts = workouts;
    }

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    public RealmList<RecentWorkout> realmGet$workouts() {
        return workouts;
    }
}
