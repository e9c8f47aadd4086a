/*
 * Declares accessors for a health record built entirely from RealmList fields, one list per
 * tracked measure. The measures cover workout minutes by activity, food eaten, calories, macros,
 * carbs, protein, fat, supplements, water, sleep, completed workouts and BMI. Every getter returns
 * a list, and every setter replaces the whole list for its measure. Readers and writers therefore
 * work list by list, and changing one measure never touches another.
 */
package io.realm;

import com.allarix.models.supplements.SupplementTaken;
import com.allarix.models.supplements.SupplementTotal;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.CaloriesConsumed;
import com.allarix.models.user.CarbsAmount;
import com.allarix.models.user.FatAmount;
import com.allarix.models.user.FoodEaten;
import com.allarix.models.user.Macro;
import com.allarix.models.user.ProteinAmount;
import com.allarix.models.user.Sleep;
import com.allarix.models.user.WaterIntake;
import com.allarix.models.user.WorkoutMinutes;
import com.allarix.models.user.WorkoutsCompleted;

public interface com_allarix_models_user_HealthDataRealmProxyInterface {
    /**
     * Six accessors (workout, walking, cycling, swimming, gym and other) share the WorkoutMinutes
     * element type, so the list chosen, not the element type, tells which activity a minute count
     * belongs to.
     */
    public RealmList<WorkoutMinutes> realmGet$workoutMinutes();

    public RealmList<WorkoutMinutes> realmGet$walkingMinutes();

    public RealmList<WorkoutMinutes> realmGet$cyclingMinutes();

    public RealmList<WorkoutMinutes> realmGet$swimmingMinutes();

    public RealmList<WorkoutMinutes> realmGet$gymWorkoutMinutes();

    public RealmList<WorkoutMinutes> realmGet$otherWorkoutMinutes();

    public RealmList<FoodEaten> realmGet$foodEatens();

    public RealmList<CaloriesConsumed> realmGet$caloriesConsumeds();

    /**
     * Macros are kept in their own list alongside the separate carbs, protein and fat lists;
     * nothing here derives one from the others.
     */
    public RealmList<Macro> realmGet$macros();

    public RealmList<CarbsAmount> realmGet$carbsAmounts();

    public RealmList<ProteinAmount> realmGet$proteinAmounts();

    public RealmList<FatAmount> realmGet$fatAmounts();

    /**
     * Supplements are split into a taken list and a totals list with different element types,
     * SupplementTaken and SupplementTotal.
     */
    public RealmList<SupplementTaken> realmGet$supplementsTaken();

    public RealmList<SupplementTotal> realmGet$supplementsTotals();

    public RealmList<WaterIntake> realmGet$itemsWaterIntake();

    public RealmList<Sleep> realmGet$itemsSleep();

    public RealmList<WorkoutsCompleted> realmGet$workoutsCompleteds();

    public RealmList<Bmi> realmGet$itemsBmi();

    /**
     * Each setter takes a whole RealmList and replaces what is stored for that measure, so
     * appending an entry means reading the list, adding to it and writing it back.
     */
    public void realmSet$workoutMinutes(RealmList<WorkoutMinutes> realmList);

    public void realmSet$walkingMinutes(RealmList<WorkoutMinutes> realmList);

    public void realmSet$cyclingMinutes(RealmList<WorkoutMinutes> realmList);

    public void realmSet$swimmingMinutes(RealmList<WorkoutMinutes> realmList);

    public void realmSet$gymWorkoutMinutes(RealmList<WorkoutMinutes> realmList);

    public void realmSet$otherWorkoutMinutes(RealmList<WorkoutMinutes> realmList);

    public void realmSet$foodEatens(RealmList<FoodEaten> realmList);

    public void realmSet$caloriesConsumeds(RealmList<CaloriesConsumed> realmList);

    public void realmSet$macros(RealmList<Macro> realmList);

    public void realmSet$carbsAmounts(RealmList<CarbsAmount> realmList);

    public void realmSet$proteinAmounts(RealmList<ProteinAmount> realmList);

    public void realmSet$fatAmounts(RealmList<FatAmount> realmList);

    public void realmSet$supplementsTaken(RealmList<SupplementTaken> realmList);

    public void realmSet$supplementsTotals(RealmList<SupplementTotal> realmList);

    public void realmSet$itemsWaterIntake(RealmList<WaterIntake> realmList);

    public void realmSet$itemsSleep(RealmList<Sleep> realmList);

    public void realmSet$workoutsCompleteds(RealmList<WorkoutsCompleted> realmList);

    public void realmSet$itemsBmi(RealmList<Bmi> realmList);
}
