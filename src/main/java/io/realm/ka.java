/*
 * Declares getter/setter pairs for ten fields. These are an int id, position and estimated seconds
 * per rep; title and description strings; two int settings named for max-rep and fixed weight; one
 * Media reference; a currentDay boolean; and a UserWeight reference.
 */
package io.realm;

import com.allarix.models.generic.Media;
import com.allarix.models.workouts.UserWeight;

public interface ka {
    int realmGet$id();
    String realmGet$title();
    String realmGet$description();
    /**
     * Both weight settings are ints rather than booleans, so any int can be stored in them.
     */
    int realmGet$useMaxRepWeight();
    int realmGet$useFixedWeight();
    Media realmGet$media();
    int realmGet$repEstimatedSeconds();
    int realmGet$position();
    boolean realmGet$currentDay();
    UserWeight realmGet$userWeight();
    void realmSet$id(int id);
    void realmSet$title(String title);
    void realmSet$description(String description);
    void realmSet$useMaxRepWeight(int useMaxRepWeight);
    void realmSet$useFixedWeight(int useFixedWeight);
    void realmSet$media(Media media);
    void realmSet$repEstimatedSeconds(int repEstimatedSeconds);
    void realmSet$position(int position);
    void realmSet$currentDay(boolean currentDay);
    void realmSet$userWeight(UserWeight userWeight);
}
