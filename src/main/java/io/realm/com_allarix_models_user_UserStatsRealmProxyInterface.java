/*
 * Getter and setter pairs for UserStats. It stores primitive int counters (badges, totals, unseen
 * counts, views, activity in weeks), which read 0 when unset, and a link to a WorkoutPoints
 * object.
 */
package io.realm;

import com.allarix.models.generic.WorkoutPoints;

/**
 * Accessors that UserStats implements for its stored fields.
 */
public interface com_allarix_models_user_UserStatsRealmProxyInterface {
    int realmGet$activityInWeeks();
    int realmGet$badgeCount();
    int realmGet$totalMealDays();
    int realmGet$totalWaterDrankLiters();
    int realmGet$totalWorkoutDays();
    int realmGet$unseenMealPrograms();
    int realmGet$unseenRecipes();
    int realmGet$unseenWorkoutPrograms();
    int realmGet$unseenWorkouts();
    int realmGet$views();
    /**
     * The only link field here; unlike the int counters it can be null.
     */
    WorkoutPoints realmGet$workoutPoints();
    void realmSet$activityInWeeks(int activityInWeeks);
    void realmSet$badgeCount(int badgeCount);
    void realmSet$totalMealDays(int totalMealDays);
    void realmSet$totalWaterDrankLiters(int totalWaterDrankLiters);
    void realmSet$totalWorkoutDays(int totalWorkoutDays);
    void realmSet$unseenMealPrograms(int unseenMealPrograms);
    void realmSet$unseenRecipes(int unseenRecipes);
    void realmSet$unseenWorkoutPrograms(int unseenWorkoutPrograms);
    void realmSet$unseenWorkouts(int unseenWorkouts);
    void realmSet$views(int views);
    void realmSet$workoutPoints(WorkoutPoints workoutPoints);
}
