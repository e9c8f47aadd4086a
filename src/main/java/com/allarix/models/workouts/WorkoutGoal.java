/*
 * Stores workout goals in Realm and looks up a goal's title by id. getAll runs the findAll query
 * once and keeps the result in a static field until resetCache clears it. getTitle scans that
 * cached result from start to end.
 */
package com.allarix.models.workouts;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.com_allarix_models_workouts_WorkoutGoalRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class WorkoutGoal extends RealmObject implements com_allarix_models_workouts_WorkoutGoalRealmProxyInterface {

    /**
     * Bound to the Realm passed to the first getAll call after a reset. Later calls reuse these
     * results whatever Realm they pass in. The results come from findAll, so they are a view of
     * that Realm, not a copy.
     */
    private static RealmResults<WorkoutGoal> workoutGoalsCache;

    @PrimaryKey
    public int id;

    @Index
    public int position;

    public String title;

    public WorkoutGoal() {
    }


    private static RealmResults<WorkoutGoal> getAll(Realm realm) {
        // The query runs only when the cache is empty; otherwise the realm argument is not used.
        if (workoutGoalsCache == null) {
            workoutGoalsCache = realm.where(WorkoutGoal.class).findAll();
        }
        return workoutGoalsCache;
    }

    /**
     * Returns the title of the first goal whose id matches, or null when none does. For example,
     * with goals 1, 2 and 3 stored, id 2 gives goal 2's title and id 5 gives null. Each call is a
     * linear scan over all goals.
     */
    public static String getTitle(Realm realm, int id) {
        RealmResults<WorkoutGoal> workoutGoals = WorkoutGoal.getAll(realm);
        if (workoutGoals != null) {
            for (WorkoutGoal workoutGoal : workoutGoals) {
                if (workoutGoal.realmGet$id() == id) {
                    return workoutGoal.realmGet$title();
                }
            }
        }
        return null;
    }

    /**
     * Clearing the field makes the next getAll run the query again, with whatever Realm is passed
     * at that time.
     */
    public static void resetCache() {
        workoutGoalsCache = null;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
