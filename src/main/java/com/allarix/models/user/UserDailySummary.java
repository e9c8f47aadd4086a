/*
 * Holds one day's summary for a user as a single Realm object that links to separate objects for
 * calories, workout points, habits, BMI, weight, sleep, steps, supplements, water, nutrition data
 * and program state. Each stored field has a realmGet$/realmSet$ pair from the Realm proxy
 * interface it implements. A managed Realm proxy overrides those pairs, so code that must work on
 * both managed and unmanaged instances should call them rather than touch the public fields.
 * Nothing here derives or checks values. Callers fill the links, and copying the object into Realm
 * also stores the objects it links to.
 */
package com.allarix.models.user;

import com.allarix.models.friends.UserFriendWorkout;
import com.allarix.models.generic.Supplements;
import com.allarix.models.generic.WorkoutPoints;
import com.allarix.models.stories.MeasurementsWeight;
import com.allarix.models.workout_programs.RecommendedProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workout_programs.WorkoutProgress;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserDailySummaryRealmProxyInterface;

public class UserDailySummary extends RealmObject implements com_allarix_models_user_UserDailySummaryRealmProxyInterface {

    /**
     * Link to another Realm object rather than an embedded value; null here means no linked row,
     * and a managed read returns the linked object as stored.
     */
    public UserSummaryData user;

    public CaloriesConsumed caloriesConsumed;

    /**
     * Primitive int, so an unset value reads as 0 rather than null, unlike waterNeeds below.
     */
    public int caloriesNeeds;

    public WorkoutPoints workoutPoints;

    public Habit habit;

    public Bmi bmi;

    public MeasurementsWeight measurementsWeight;

    public WorkoutConsumed workout;

    public Supplements supplements;

    public Steps steps;

    public Sleep sleep;

    /**
     * Boxed Double, so it can be null to mark a missing value; unboxing it straight into a double
     * throws NullPointerException when it is null.
     */
    public Double waterNeeds;

    public UserNutritionCalculatorData userNutritionCalculatorData;

    /**
     * To-many link; on an unmanaged instance this stays null until a list is set, since the
     * constructor does not create one.
     */
    public RealmList<RecommendedProgram> recommendedPrograms;

    public UserFriendWorkout lastWorkout;

    public WaterIntake waterIntake;

    public WorkoutProgramDetail workoutProgram;

    public WorkoutProgress workoutProgress;

    /**
     * A managed proxy has its Realm context injected before any accessor runs; on a plain new
     * UserDailySummary the check fails and the object stays an unmanaged holder of field values.
     */
    public UserDailySummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These getters return the fields only on unmanaged instances; a managed proxy overrides each
     * one to read from the database.
     */
    @Override
    public Bmi realmGet$bmi() {
        return bmi;
    }

    @Override
    public CaloriesConsumed realmGet$caloriesConsumed() {
        return caloriesConsumed;
    }

    @Override
    public int realmGet$caloriesNeeds() {
        return caloriesNeeds;
    }

    @Override
    public Habit realmGet$habit() {
        return habit;
    }

    @Override
    public UserFriendWorkout realmGet$lastWorkout() {
        return lastWorkout;
    }

    @Override
    public MeasurementsWeight realmGet$measurementsWeight() {
        return measurementsWeight;
    }

    /**
     * Raw RealmList in the signature, as the interface override requires; the element type is
     * RecommendedProgram only because the field declares it, and nothing checks it at compile time
     * here.
     */
    @Override
    public RealmList realmGet$recommendedPrograms() {
        return recommendedPrograms;
    }

    @Override
    public Sleep realmGet$sleep() {
        return sleep;
    }

    @Override
    public Steps realmGet$steps() {
        return steps;
    }

    @Override
    public Supplements realmGet$supplements() {
        return supplements;
    }

    @Override
    public UserSummaryData realmGet$user() {
        return user;
    }

    @Override
    public UserNutritionCalculatorData realmGet$userNutritionCalculatorData() {
        return userNutritionCalculatorData;
    }

    @Override
    public WaterIntake realmGet$waterIntake() {
        return waterIntake;
    }

    @Override
    public Double realmGet$waterNeeds() {
        return waterNeeds;
    }

    @Override
    public WorkoutConsumed realmGet$workout() {
        return workout;
    }

    @Override
    public WorkoutPoints realmGet$workoutPoints() {
        return workoutPoints;
    }

    @Override
    public WorkoutProgramDetail realmGet$workoutProgram() {
        return workoutProgram;
    }

    @Override
    public WorkoutProgress realmGet$workoutProgress() {
        return workoutProgress;
    }

    /**
     * On a managed instance Realm requires an open write transaction for every setter; in this
     * class each one only assigns its field.
     */
    @Override
    public void realmSet$bmi(Bmi bmi) {
        this.bmi = bmi;
    }

    @Override
    public void realmSet$caloriesConsumed(CaloriesConsumed caloriesConsumed) {
        this.caloriesConsumed = caloriesConsumed;
    }

    @Override
    public void realmSet$caloriesNeeds(int caloriesNeeds) {
        this.caloriesNeeds = caloriesNeeds;
    }

    @Override
    public void realmSet$habit(Habit habit) {
        this.habit = habit;
    }

    @Override
    public void realmSet$lastWorkout(UserFriendWorkout lastWorkout) {
        this.lastWorkout = lastWorkout;
    }

    @Override
    public void realmSet$measurementsWeight(MeasurementsWeight measurementsWeight) {
        this.measurementsWeight = measurementsWeight;
    }

    /**
     * Accepts any RealmList because of the raw type, so a list of the wrong element type is not
     * caught by the compiler.
     */
    @Override
    public void realmSet$recommendedPrograms(RealmList recommendedPrograms) {
        this.recommendedPrograms = recommendedPrograms;
    }

    @Override
    public void realmSet$sleep(Sleep sleep) {
        this.sleep = sleep;
    }

    @Override
    public void realmSet$steps(Steps steps) {
        this.steps = steps;
    }

    @Override
    public void realmSet$supplements(Supplements supplements) {
        this.supplements = supplements;
    }

    @Override
    public void realmSet$user(UserSummaryData user) {
        this.user = user;
    }

    @Override
    public void realmSet$userNutritionCalculatorData(UserNutritionCalculatorData userNutritionCalculatorData) {
        this.userNutritionCalculatorData = userNutritionCalculatorData;
    }

    @Override
    public void realmSet$waterIntake(WaterIntake waterIntake) {
        this.waterIntake = waterIntake;
    }

    @Override
    public void realmSet$waterNeeds(Double waterNeeds) {
        this.waterNeeds = waterNeeds;
    }

    @Override
    public void realmSet$workout(WorkoutConsumed workout) {
        this.workout = workout;
    }

    @Override
    public void realmSet$workoutPoints(WorkoutPoints workoutPoints) {
        this.workoutPoints = workoutPoints;
    }

    @Override
    public void realmSet$workoutProgram(WorkoutProgramDetail workoutProgram) {
        this.workoutProgram = workoutProgram;
    }

    @Override
    public void realmSet$workoutProgress(WorkoutProgress workoutProgress) {
        this.workoutProgress = workoutProgress;
    }
}
