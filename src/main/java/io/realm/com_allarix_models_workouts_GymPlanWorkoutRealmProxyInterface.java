/*
 * Accessor pairs Realm uses for a GymPlanWorkout: option number, reps, length, position, text,
 * weights, ids, a gym flag and a Media link.
 */
package io.realm;

import com.allarix.models.generic.Media;

/**
 * Accessors that GymPlanWorkout implements for its stored fields.
 */
public interface com_allarix_models_workouts_GymPlanWorkoutRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$optionNo();
    void realmSet$optionNo(int optionNo);
    int realmGet$reps();
    void realmSet$reps(int reps);
    int realmGet$lengthSeconds();
    void realmSet$lengthSeconds(int lengthSeconds);
    int realmGet$position();
    void realmSet$position(int position);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$description();
    void realmSet$description(String description);
    double realmGet$fixedWeight();
    void realmSet$fixedWeight(double fixedWeight);
    /**
     * maxrepWeightLabel is a separate int from maxRepWeight.
     */
    int realmGet$maxrepWeightLabel();
    void realmSet$maxrepWeightLabel(int maxrepWeightLabel);
    /**
     * gymDayWorkoutId and gymWorkoutId are two distinct ids alongside id.
     */
    int realmGet$gymDayWorkoutId();
    void realmSet$gymDayWorkoutId(int gymDayWorkoutId);
    boolean realmGet$isGymworkout();
    void realmSet$isGymworkout(boolean isGymworkout);
    Media realmGet$media();
    void realmSet$media(Media media);
    /**
     * maxRepWeight is an int, while UserWeight keeps it as a double; copying one into the other
     * needs a cast that drops any fraction.
     */
    int realmGet$maxRepWeight();
    void realmSet$maxRepWeight(int maxRepWeight);
    int realmGet$gymWorkoutId();
    void realmSet$gymWorkoutId(int gymWorkoutId);
}
