package com.allarix.ui.activities.training;

import com.allarix.models.workouts.Workout;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm cache of search results keyed by the trainer id (queried as "trainerId"). The constructor starts it with an empty,
 * unmanaged workouts list.
 */
public class WorkoutSearchCache extends RealmObject {

    @PrimaryKey
    public int trainerId;
    public RealmList<Workout> workouts;

    public WorkoutSearchCache() {
        this.setWorkouts(new RealmList<>());
    }

    public void setSearchId(int searchId) {
        this.trainerId = searchId;
    }

    public int getSearchId() {
        return trainerId;
    }

    public RealmList<Workout> getWorkouts() {
        return workouts;
    }

    public void setWorkouts(RealmList<Workout> workouts) {
        this.workouts = workouts;
    }

    public RealmList<Workout> realmGet$workouts() {
        return workouts;
    }
}
