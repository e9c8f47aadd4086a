/*
 * Stores a user's counters as one Realm object: badge count, weeks of activity, liters of water,
 * views, workout and meal day totals, a WorkoutPoints reference and four unseen counts for
 * workouts, recipes, workout programs and meal programs. Nothing here computes or updates these
 * values; each changes only through its realmSet$ accessor or direct field assignment, and the
 * constructor lets a managed proxy attach its Realm context.
 */
package com.allarix.models.user;

import com.allarix.models.generic.WorkoutPoints;

import io.realm.com_allarix_models_user_UserStatsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class UserStats extends RealmObject implements com_allarix_models_user_UserStatsRealmProxyInterface {
    public int badgeCount;
    public int activityInWeeks;
    /**
     * Held as an int, so the stored amount carries no fractional liters.
     */
    public int totalWaterDrankLiters;
    public int views;
    public int totalWorkoutDays;
    public int totalMealDays;
    /**
     * A reference to a separate Realm object; it stays null on a new instance until set.
     */
    public WorkoutPoints workoutPoints;

    /**
     * The four unseen counters below are independent ints; none is derived from the others or from
     * the totals above.
     */
    public int unseenWorkouts;

    public int unseenRecipes;

    public int unseenWorkoutPrograms;

    public int unseenMealPrograms;

    public UserStats() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The accessors below read or write fields directly on an unmanaged instance; on a managed
     * object Realm's proxy overrides them, so code holding a managed UserStats should use these
     * rather than the public fields.
     */
    @Override
    public int realmGet$activityInWeeks() {
        return activityInWeeks;
    }

    @Override
    public int realmGet$badgeCount() {
        return badgeCount;
    }

    @Override
    public int realmGet$totalMealDays() {
        return totalMealDays;
    }

    @Override
    public int realmGet$totalWaterDrankLiters() {
        return totalWaterDrankLiters;
    }

    @Override
    public int realmGet$totalWorkoutDays() {
        return totalWorkoutDays;
    }

    @Override
    public int realmGet$unseenMealPrograms() {
        return unseenMealPrograms;
    }

    @Override
    public int realmGet$unseenRecipes() {
        return unseenRecipes;
    }

    @Override
    public int realmGet$unseenWorkoutPrograms() {
        return unseenWorkoutPrograms;
    }

    @Override
    public int realmGet$unseenWorkouts() {
        return unseenWorkouts;
    }

    @Override
    public int realmGet$views() {
        return views;
    }

    @Override
    public WorkoutPoints realmGet$workoutPoints() {
        return workoutPoints;
    }

    @Override
    public void realmSet$activityInWeeks(int activityInWeeks) {
        this.activityInWeeks = activityInWeeks;
    }

    @Override
    public void realmSet$badgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    @Override
    public void realmSet$totalMealDays(int totalMealDays) {
        this.totalMealDays = totalMealDays;
    }

    @Override
    public void realmSet$totalWaterDrankLiters(int totalWaterDrankLiters) {
        this.totalWaterDrankLiters = totalWaterDrankLiters;
    }

    @Override
    public void realmSet$totalWorkoutDays(int totalWorkoutDays) {
        this.totalWorkoutDays = totalWorkoutDays;
    }

    @Override
    public void realmSet$unseenMealPrograms(int unseenMealPrograms) {
        this.unseenMealPrograms = unseenMealPrograms;
    }

    @Override
    public void realmSet$unseenRecipes(int unseenRecipes) {
        this.unseenRecipes = unseenRecipes;
    }

    @Override
    public void realmSet$unseenWorkoutPrograms(int unseenWorkoutPrograms) {
        this.unseenWorkoutPrograms = unseenWorkoutPrograms;
    }

    @Override
    public void realmSet$unseenWorkouts(int unseenWorkouts) {
        this.unseenWorkouts = unseenWorkouts;
    }

    @Override
    public void realmSet$views(int views) {
        this.views = views;
    }

    @Override
    public void realmSet$workoutPoints(WorkoutPoints workoutPoints) {
        this.workoutPoints = workoutPoints;
    }

}
