/*
 * Declares get and set pairs for nine stored fields of a program workout: title, media, timing and
 * rep counts, and weight settings.
 */
package io.realm;

import com.allarix.models.generic.Media;

/**
 * Accessors that GymProgramWorkout implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_GymProgramWorkoutRealmProxyInterface {
    /**
     * fixedWeight is the only double here; maxrepWeightLabel is an int, so the two weight-related
     * fields cannot be swapped.
     */
    double realmGet$fixedWeight();
    int realmGet$gymDayWorkoutId();
    int realmGet$id();
    int realmGet$lengthSeconds();
    int realmGet$maxrepWeightLabel();
    Media realmGet$media();
    int realmGet$optionNo();
    int realmGet$reps();
    String realmGet$title();
    void realmSet$fixedWeight(double fixedWeight);
    void realmSet$gymDayWorkoutId(int gymDayWorkoutId);
    void realmSet$id(int id);
    void realmSet$lengthSeconds(int lengthSeconds);
    void realmSet$maxrepWeightLabel(int maxrepWeightLabel);
    void realmSet$media(Media media);
    void realmSet$optionNo(int optionNo);
    void realmSet$reps(int reps);
    void realmSet$title(String title);
}
