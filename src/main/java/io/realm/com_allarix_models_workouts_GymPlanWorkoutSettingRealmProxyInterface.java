/*
 * Accessor pairs Realm uses for a GymPlanWorkoutSetting: rep timing, a useMaxRepWeight int, text,
 * position, a Media link, a current-day flag and a UserWeight link.
 */
package io.realm;

import com.allarix.models.generic.Media;
import com.allarix.models.workouts.UserWeight;

/**
 * Accessors that GymPlanWorkoutSetting implements for its stored fields.
 */
public interface com_allarix_models_workouts_GymPlanWorkoutSettingRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$repEstimatedSeconds();
    void realmSet$repEstimatedSeconds(int repEstimatedSeconds);
    /**
     * useMaxRepWeight is an int, not a boolean; the code here does not limit it to 0 and 1.
     */
    int realmGet$useMaxRepWeight();
    void realmSet$useMaxRepWeight(int useMaxRepWeight);
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$position();
    void realmSet$position(int position);
    String realmGet$description();
    void realmSet$description(String description);
    Media realmGet$media();
    void realmSet$media(Media media);
    boolean realmGet$currentDay();
    void realmSet$currentDay(boolean currentDay);
    /**
     * Linked UserWeight; may be null.
     */
    UserWeight realmGet$userWeight();
    void realmSet$userWeight(UserWeight userWeight);
}
