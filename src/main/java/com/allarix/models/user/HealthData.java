/*
 * Holds a user's health history as a Realm object made up of RealmLists: workout minutes split by
 * activity, sleep, water intake, BMI, completed workouts, food, supplements, macros, and
 * per-nutrient amounts and calories. Every field is public, so code may read or replace a list
 * directly. The realmGet$ and realmSet$ methods read or assign the same fields and do nothing
 * else. Each list stays null until something assigns it, because nothing here creates empty lists.
 */
package com.allarix.models.user;

import com.allarix.models.supplements.SupplementTaken;
import com.allarix.models.supplements.SupplementTotal;

import io.realm.RealmList;
import io.realm.RealmObject;

public class HealthData extends RealmObject {
    /**
     * Six lists share the WorkoutMinutes type, so the activity a value belongs to is known only
     * from which field holds it, not from the element.
     */
    public RealmList<WorkoutMinutes> workoutMinutes;
    public RealmList<WorkoutMinutes> otherWorkoutMinutes;
    public RealmList<WorkoutMinutes> gymWorkoutMinutes;
    public RealmList<WorkoutMinutes> cyclingMinutes;
    public RealmList<WorkoutMinutes> walkingMinutes;
    public RealmList<WorkoutMinutes> swimmingMinutes;

    public RealmList<Sleep> itemsSleep;
    public RealmList<WaterIntake> itemsWaterIntake;
    public RealmList<Bmi> itemsBmi;
    public RealmList<WorkoutsCompleted> workoutsCompleteds;

    public RealmList<FoodEaten> foodEatens;
    public RealmList<SupplementTaken> supplementsTaken;
    public RealmList<SupplementTotal> supplementsTotals;
    public RealmList<Macro> macros;
    public RealmList<ProteinAmount> proteinAmounts;
    public RealmList<CarbsAmount> carbsAmounts;
    public RealmList<FatAmount> fatAmounts;
    public RealmList<CaloriesConsumed> caloriesConsumeds;

    /**
     * Each getter returns the field exactly as it stands, null included, with no copy made here;
     * lists with no getter are read through their public fields.
     */
    public RealmList<CaloriesConsumed> realmGet$caloriesConsumeds() {
        return caloriesConsumeds;
    }

    public RealmList<CarbsAmount> realmGet$carbsAmounts() {
        return carbsAmounts;
    }

    public RealmList<WorkoutMinutes> realmGet$cyclingMinutes() {
        return cyclingMinutes;
    }

    public RealmList<FatAmount> realmGet$fatAmounts() {
        return fatAmounts;
    }

    public RealmList<WorkoutMinutes> realmGet$gymWorkoutMinutes() {
        return gymWorkoutMinutes;
    }

    public RealmList<Bmi> realmGet$itemsBmi() {
        return itemsBmi;
    }

    public RealmList<Sleep> realmGet$itemsSleep() {
        return itemsSleep;
    }

    public RealmList<WaterIntake> realmGet$itemsWaterIntake() {
        return itemsWaterIntake;
    }

    public RealmList<WorkoutMinutes> realmGet$otherWorkoutMinutes() {
        return otherWorkoutMinutes;
    }

    public RealmList<ProteinAmount> realmGet$proteinAmounts() {
        return proteinAmounts;
    }

    public RealmList<WorkoutMinutes> realmGet$swimmingMinutes() {
        return swimmingMinutes;
    }

    public RealmList<WorkoutMinutes> realmGet$walkingMinutes() {
        return walkingMinutes;
    }

    public RealmList<WorkoutMinutes> realmGet$workoutMinutes() {
        return workoutMinutes;
    }

    public RealmList<WorkoutsCompleted> realmGet$workoutsCompleteds() {
        return workoutsCompleteds;
    }

    /**
     * Setters replace the whole list reference instead of merging new entries into the old list.
     */
    public void realmSet$caloriesConsumeds(RealmList<CaloriesConsumed> caloriesConsumeds) {
        this.caloriesConsumeds = caloriesConsumeds;
    }

    public void realmSet$carbsAmounts(RealmList<CarbsAmount> carbsAmounts) {
        this.carbsAmounts = carbsAmounts;
    }
}
