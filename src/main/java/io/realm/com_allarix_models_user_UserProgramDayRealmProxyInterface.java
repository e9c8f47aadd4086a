/*
 * Declares accessors for one day of a user's program. A day has identifiers (dayId, programDay,
 * day, week, position), a title and a RealmList of UserProgramDayItem. It also holds progress
 * flags with start and completion Dates, equipment and nutrient lists, and calorie and preparation
 * figures. Every field has an independent setter, so nothing here links the flags, their Dates and
 * the counts.
 */
package io.realm;

import com.allarix.models.recipes.Nutrient;
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.models.workouts.WorkoutEquipment;

import java.util.Date;

public interface com_allarix_models_user_UserProgramDayRealmProxyInterface {
    public int realmGet$dayId();

    public int realmGet$programDay();

    public int realmGet$day();

    public String realmGet$title();

    public int realmGet$position();

    public int realmGet$week();

    public RealmList<UserProgramDayItem> realmGet$items();

    /**
     * The isStarted, isCompleted, isBrowseable and canStart flags are primitive booleans, so each
     * defaults to false and never holds null.
     */
    public boolean realmGet$isStarted();

    public boolean realmGet$isCompleted();

    public boolean realmGet$isBrowseable();

    /**
     * The startedAt and completedAt Dates are object types and may be null even when isStarted or
     * isCompleted is true, because they are written through separate setters.
     */
    public Date realmGet$startedAt();

    public Date realmGet$completedAt();

    public RealmList<WorkoutEquipment> realmGet$equipments();

    public int realmGet$caloriesBurned();

    /**
     * Each calorie figure comes as both an int and a display String; the two are stored
     * independently, so changing the number does not update the text.
     */
    public String realmGet$caloriesBurnedText();

    public int realmGet$totalCalories();

    public String realmGet$totalCaloriesText();

    public int realmGet$preparationLengthInMinutes();

    /**
     * Nutrients and equipments are lists of linked model objects and are replaced whole through
     * their setters.
     */
    public RealmList<Nutrient> realmGet$nutrients();

    public boolean realmGet$canStart();

    public void realmSet$dayId(int i);

    public void realmSet$programDay(int i);

    public void realmSet$day(int i);

    public void realmSet$title(String str);

    public void realmSet$position(int i);

    public void realmSet$week(int i);

    public void realmSet$items(RealmList<UserProgramDayItem> realmList);

    public void realmSet$isStarted(boolean z);

    public void realmSet$isCompleted(boolean z);

    public void realmSet$isBrowseable(boolean z);

    public void realmSet$startedAt(Date date);

    public void realmSet$completedAt(Date date);

    public void realmSet$equipments(RealmList<WorkoutEquipment> realmList);

    public void realmSet$caloriesBurned(int i);

    public void realmSet$caloriesBurnedText(String str);

    public void realmSet$totalCalories(int i);

    public void realmSet$totalCaloriesText(String str);

    public void realmSet$preparationLengthInMinutes(int i);

    public void realmSet$nutrients(RealmList<Nutrient> realmList);

    public void realmSet$canStart(boolean z);
}
