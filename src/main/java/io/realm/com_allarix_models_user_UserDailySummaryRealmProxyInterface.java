/*
 * Defines the Realm accessor contract for one user's daily summary as eighteen realmGet$/realmSet$
 * pairs, one pair per stored field. Most fields hold a single object of another model type,
 * covering the user's own data, intake, sleep, steps, weight, BMI, supplements and workout
 * progress. Two fields are plain numeric targets, and one field holds a list.
 */
package io.realm;

import com.allarix.models.friends.UserFriendWorkout;
import com.allarix.models.generic.Supplements;
import com.allarix.models.generic.WorkoutPoints;
import com.allarix.models.stories.MeasurementsWeight;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.CaloriesConsumed;
import com.allarix.models.user.Habit;
import com.allarix.models.user.Sleep;
import com.allarix.models.user.Steps;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.models.user.UserSummaryData;
import com.allarix.models.user.WaterIntake;
import com.allarix.models.user.WorkoutConsumed;
import com.allarix.models.workout_programs.RecommendedProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workout_programs.WorkoutProgress;

public interface com_allarix_models_user_UserDailySummaryRealmProxyInterface {
    public UserSummaryData realmGet$user();
    public void realmSet$user(UserSummaryData value);
    public WorkoutConsumed realmGet$workout();
    public void realmSet$workout(WorkoutConsumed value);
    /**
     * caloriesNeeds is a primitive int, so it always has a value and can never be null. waterNeeds
     * below is a boxed Double, so it can be null.
     */
    public int realmGet$caloriesNeeds();
    public void realmSet$caloriesNeeds(int value);
    public Double realmGet$waterNeeds();
    public void realmSet$waterNeeds(Double value);
    public WaterIntake realmGet$waterIntake();
    public void realmSet$waterIntake(WaterIntake value);
    public CaloriesConsumed realmGet$caloriesConsumed();
    public void realmSet$caloriesConsumed(CaloriesConsumed value);
    public Sleep realmGet$sleep();
    public void realmSet$sleep(Sleep value);
    public UserNutritionCalculatorData realmGet$userNutritionCalculatorData();
    public void realmSet$userNutritionCalculatorData(UserNutritionCalculatorData value);
    /**
     * recommendedPrograms is the only to-many field in this interface. It is a RealmList of
     * RecommendedProgram, while every other pair reads or writes a single value.
     */
    public RealmList<RecommendedProgram> realmGet$recommendedPrograms();
    public void realmSet$recommendedPrograms(RealmList<RecommendedProgram> value);
    public WorkoutPoints realmGet$workoutPoints();
    public void realmSet$workoutPoints(WorkoutPoints value);
    public Supplements realmGet$supplements();
    public void realmSet$supplements(Supplements value);
    public MeasurementsWeight realmGet$measurementsWeight();
    public void realmSet$measurementsWeight(MeasurementsWeight value);
    public Bmi realmGet$bmi();
    public void realmSet$bmi(Bmi value);
    public Steps realmGet$steps();
    public void realmSet$steps(Steps value);
    public Habit realmGet$habit();
    public void realmSet$habit(Habit value);
    public UserFriendWorkout realmGet$lastWorkout();
    public void realmSet$lastWorkout(UserFriendWorkout value);
    public WorkoutProgress realmGet$workoutProgress();
    public void realmSet$workoutProgress(WorkoutProgress value);
    public WorkoutProgramDetail realmGet$workoutProgram();
    public void realmSet$workoutProgram(WorkoutProgramDetail value);
}
