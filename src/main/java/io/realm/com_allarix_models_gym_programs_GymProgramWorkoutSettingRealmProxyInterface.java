/*
 * Declares get and set pairs for ten stored fields of a workout setting: display text and media, a
 * position, an estimated seconds value, a current-day flag, two weight options and a linked
 * UserWeight object.
 */
package io.realm;

import com.allarix.models.generic.Media;
import com.allarix.models.workouts.UserWeight;

/**
 * Accessors that GymProgramWorkoutSetting implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_GymProgramWorkoutSettingRealmProxyInterface {
    boolean realmGet$currentDay();
    String realmGet$description();
    int realmGet$id();
    Media realmGet$media();
    int realmGet$position();
    int realmGet$repEstimatedSeconds();
    String realmGet$title();
    /**
     * useFixedWeight and useMaxRepWeight are independent ints, not booleans; this interface sets
     * no rule between them.
     */
    int realmGet$useFixedWeight();
    int realmGet$useMaxRepWeight();
    UserWeight realmGet$userWeight();
    void realmSet$currentDay(boolean currentDay);
    void realmSet$description(String description);
    void realmSet$id(int id);
    void realmSet$media(Media media);
    void realmSet$position(int position);
    void realmSet$repEstimatedSeconds(int repEstimatedSeconds);
    void realmSet$title(String title);
    void realmSet$useFixedWeight(int useFixedWeight);
    void realmSet$useMaxRepWeight(int useMaxRepWeight);
    void realmSet$userWeight(UserWeight userWeight);
}
