/*
 * Declares realmGet$/realmSet$ pairs for fourteen fields: an int id, a linked Media object, two
 * int workout ids, int counts, weights and position, a double fixedWeight, a boolean isGymworkout,
 * title and description strings, and an int optionNo.
 */
package io.realm;

import com.allarix.models.generic.Media;

public interface nm {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Media realmGet$media();
    public void realmSet$media(Media value);
    public int realmGet$gymDayWorkoutId();
    public void realmSet$gymDayWorkoutId(int value);
    public int realmGet$gymWorkoutId();
    public void realmSet$gymWorkoutId(int value);
    public int realmGet$reps();
    public void realmSet$reps(int value);
    public int realmGet$lengthSeconds();
    public void realmSet$lengthSeconds(int value);
    /**
     * maxRepWeight and maxrepWeightLabel differ only in letter case and are both int, so the two
     * are easy to swap by mistake.
     */
    public int realmGet$maxRepWeight();
    public void realmSet$maxRepWeight(int value);
    public int realmGet$maxrepWeightLabel();
    public void realmSet$maxrepWeightLabel(int value);
    /**
     * fixedWeight is the only double field, while maxRepWeight is an int.
     */
    public double realmGet$fixedWeight();
    public void realmSet$fixedWeight(double value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public boolean realmGet$isGymworkout();
    public void realmSet$isGymworkout(boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$optionNo();
    public void realmSet$optionNo(int value);
}
