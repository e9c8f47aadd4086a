/*
 * Turns the server's health-data reply into one HealthData object made of dated series.
 * buildParams sends the date, plus an optional meal-log filter, as a GET to the health data
 * endpoint. parseResponse takes the reply's "data" object and passes it to parseHealthData. That
 * method reads each named JSON array into one list on HealthData, using either the small per-item
 * parsers in this class or static parsers on the model classes. The result is kept in a field that
 * getHealthData returns, so the setters must run before the request is built, and the getter is
 * only meaningful after a reply has been parsed.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.supplements.SupplementTaken;
import com.allarix.models.supplements.SupplementTotal;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.CaloriesConsumed;
import com.allarix.models.user.CarbsAmount;
import com.allarix.models.user.FatAmount;
import com.allarix.models.user.FoodEaten;
import com.allarix.models.user.HealthData;
import com.allarix.models.user.Macro;
import com.allarix.models.user.ProteinAmount;
import com.allarix.models.user.Sleep;
import com.allarix.models.user.WaterIntake;
import com.allarix.models.user.WorkoutMinutes;
import com.allarix.models.user.WorkoutsCompleted;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchHealthData extends LocalizedApiCall {

    /**
     * Day sent as the "date" value; it is passed through as given, with no formatting here.
     */
    private String date;
    /**
     * When true, the request adds filter=meal-log; it is false by default, so the filter is left
     * out.
     */
    private boolean filterMealLog = false;
    /**
     * Holds the last parsed result; it stays null until a reply carrying a "data" object has been
     * parsed.
     */
    private HealthData healthData;

    public FetchHealthData(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public FetchHealthData(Context context) {
        super(context);
    }

    /**
     * Builds one Bmi point from an object with date, value, height and weight; a missing or
     * non-numeric number comes back from optDouble as NaN rather than throwing.
     */
    protected Bmi parseBmi(@NonNull JSONObject bmiObj) {
        Bmi bmi = new Bmi();
        bmi.realmSet$date(AppUtils.parseDate(bmiObj.optString("date")));
        bmi.realmSet$value(bmiObj.optDouble("value"));
        bmi.realmSet$height(bmiObj.optDouble("height"));
        bmi.realmSet$weight(bmiObj.optDouble("weight"));
        return bmi;
    }

    /**
     * Parses each array element into a Bmi, keeping their order; a null array gives an empty list
     * rather than null.
     */
    public RealmList<Bmi> parseBmiList(JSONArray jsonArray) {

        RealmList<Bmi> ret = new RealmList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    // An element that is not a JSON object makes getJSONObject throw; the catch
                    // prints the trace and skips only that element, so [{...}, 5, {...}] still
                    // yields two points.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Bmi obj = parseBmi(jsonObject);

                    if (obj != null) {
                        ret.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * The value is read with optInt, so a missing value becomes 0 and a fractional one such as 2.7
     * is cut to 2.
     */
    protected FoodEaten parseFoodEaten(JSONObject foodEatenObj) {
        FoodEaten foodEaten = new FoodEaten();
        foodEaten.realmSet$date(AppUtils.parseDate(foodEatenObj.optString("date")));
        foodEaten.realmSet$value(foodEatenObj.optInt("value"));
        return foodEaten;
    }

    /**
     * If "data" is missing or is not an object, the previous healthData is left as it was; true is
     * returned in both cases, so a reply without data is not reported as a parse failure here.
     */
    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        JSONObject health_data = data.optJSONObject("data");
        if (health_data != null) {
            healthData = parseHealthData(health_data);
        }

        return true;
    }

    /**
     * Same element-by-element pattern as parseBmiList: a null array gives an empty list, and
     * non-object entries are skipped.
     */
    protected RealmList<FoodEaten> parseFoodEatenList(JSONArray jsonArray) {

        RealmList<FoodEaten> ret = new RealmList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    FoodEaten obj = parseFoodEaten(jsonObject);

                    if (obj != null) {
                        ret.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * A Macro holds calories, protein, fat, carbs and a value for one date, each read with
     * optDouble, so absent numbers become NaN.
     */
    protected Macro parseMacro(JSONObject macroObj) {
        Macro macro = new Macro();
        macro.date = AppUtils.parseDate(macroObj.optString("date"));
        macro.calories = macroObj.optDouble("calories");
        macro.protein = macroObj.optDouble("protein");
        macro.fat = macroObj.optDouble("fat");
        macro.carbs = macroObj.optDouble("carbs");
        macro.value = macroObj.optDouble("value");
        return macro;
    }

    /**
     * Same pattern as the other list parsers, and it also handles a null array itself, which
     * parseHealthData relies on for "macros".
     */
    protected RealmList<Macro> parseMacroList(JSONArray jsonArray) {

        RealmList<Macro> ret = new RealmList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Macro obj = parseMacro(jsonObject);

                    if (obj != null) {
                        ret.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * Each section follows the same steps: read the array by key, put a fresh empty list on the
     * field, then add parsed items only when the array exists. Every list field set here is
     * therefore non-null even when its key is absent, so callers can iterate without null checks.
     * The method also stores its result in this.healthData, so calling it directly replaces what
     * getHealthData returns.
     */
    protected HealthData parseHealthData(@NonNull JSONObject item) {
        HealthData healthData = new HealthData();

        // water intake
        JSONArray items_water_intake = item.optJSONArray("water_intake");
        healthData.itemsWaterIntake = new RealmList<>();

        if (items_water_intake != null) {
            healthData.itemsWaterIntake.addAll(
                    parseWaterIntakeList(items_water_intake));
        }

        // sleep
        JSONArray items_sleep = item.optJSONArray("sleep");
        healthData.itemsSleep = new RealmList<>();

        if (items_sleep != null) {
            healthData.itemsSleep.addAll(
                    parseSleepList(items_sleep));
        }

        // workouts completed
        JSONArray items_workouts_completed = item.optJSONArray("workouts_completed");
        healthData.workoutsCompleteds = new RealmList<>();

        if (items_workouts_completed != null) {
            // Completed workouts are parsed by the model's own static parser rather than by one in
            // this class.
            RealmList<WorkoutsCompleted> parsed = WorkoutsCompleted.parseWorkoutsCompleteds(items_workouts_completed);
            healthData.workoutsCompleteds.addAll(
                    parsed);
        }

        // workout minutes
        JSONArray items_workout_minutes = item.optJSONArray("workout_minutes");
        healthData.workoutMinutes = new RealmList<>();

        if (items_workout_minutes != null) {
            // The same WorkoutMinutes parser serves this key and the next five (gym, walking,
            // swimming, cycling and other), each filling its own list on HealthData.
            RealmList<WorkoutMinutes> parsed = WorkoutMinutes.parseArrWorkoutMinutes(items_workout_minutes);
            healthData.workoutMinutes.addAll(
                    parsed);
        }

        // parseGymMinutes
        JSONArray items_gym_minutes = item.optJSONArray("gym_minutes");
        healthData.gymWorkoutMinutes = new RealmList<>();

        if (items_gym_minutes != null) {
            RealmList<WorkoutMinutes> parsed = WorkoutMinutes.parseArrWorkoutMinutes(items_gym_minutes);
            healthData.gymWorkoutMinutes.addAll(
                    parsed);
        }

        // parseWalkingMinutes
        JSONArray items_walking_minutes = item.optJSONArray("walking_minutes");
        healthData.walkingMinutes = new RealmList<>();

        if (items_walking_minutes != null) {
            RealmList<WorkoutMinutes> parsed = WorkoutMinutes.parseArrWorkoutMinutes(items_walking_minutes);
            healthData.walkingMinutes.addAll(
                    parsed);
        }

        // parseSwimmingMinutes
        JSONArray items_swimming_minutes = item.optJSONArray("swimming_minutes");
        healthData.swimmingMinutes = new RealmList<>();

        if (items_swimming_minutes != null) {
            RealmList<WorkoutMinutes> parsed = WorkoutMinutes.parseArrWorkoutMinutes(items_swimming_minutes);
            healthData.swimmingMinutes.addAll(
                    parsed);
        }

        // parseCyclingMinutes
        JSONArray items_cycling_minutes = item.optJSONArray("cycling_minutes");
        healthData.cyclingMinutes = new RealmList<>();

        if (items_cycling_minutes != null) {
            RealmList<WorkoutMinutes> parsed = WorkoutMinutes.parseArrWorkoutMinutes(items_cycling_minutes);
            healthData.cyclingMinutes.addAll(
                    parsed);
        }

        // parseOtherWorkoutMinutes
        JSONArray items_other_workout_minutes = item.optJSONArray("other_workout_minutes");
        healthData.otherWorkoutMinutes = new RealmList<>();

        if (items_other_workout_minutes != null) {
            RealmList<WorkoutMinutes> parsed = WorkoutMinutes.parseArrWorkoutMinutes(items_other_workout_minutes);
            healthData.otherWorkoutMinutes.addAll(
                    parsed);
        }

        // calories consumed
        JSONArray items_calories_consumed = item.optJSONArray("calories_consumed");
        healthData.caloriesConsumeds = new RealmList<>();

        if (items_calories_consumed != null) {
            // Calories, protein, fat and carbs use their models' static parsers; the JSON keys for
            // protein and fat are singular, "protein_amount" and "fat_amount".
            RealmList<CaloriesConsumed> parsed = CaloriesConsumed.parseCaloriesConsumeds(items_calories_consumed);
            healthData.caloriesConsumeds.addAll(parsed);
        }

        // protein_amounts
        JSONArray items_protein_amounts = item.optJSONArray("protein_amount");
        healthData.proteinAmounts = new RealmList<>();

        if (items_protein_amounts != null) {
            RealmList<ProteinAmount> parsed = ProteinAmount.parseProteinAmounts(items_protein_amounts);
            healthData.proteinAmounts.addAll(parsed);
        }

        // fat_amounts
        JSONArray items_fat_amounts = item.optJSONArray("fat_amount");
        healthData.fatAmounts = new RealmList<>();

        if (items_fat_amounts != null) {
            RealmList<FatAmount> parsed = FatAmount.parseFatAmounts(items_fat_amounts);
            healthData.fatAmounts.addAll(parsed);
        }

        // carbs_amount
        JSONArray items_carbs_amount = item.optJSONArray("carbs_amount");
        healthData.carbsAmounts = new RealmList<>();

        if (items_carbs_amount != null) {
            RealmList<CarbsAmount> parsed = CarbsAmount.parseCarbsAmounts(items_carbs_amount);
            healthData.carbsAmounts.addAll(parsed);
        }

        // items bmi
        JSONArray items_bmi = item.optJSONArray("bmi");
        healthData.itemsBmi = new RealmList<>();

        if (items_bmi != null) {
            healthData.itemsBmi.addAll(
                    parseBmiList(items_bmi));
        }

        // food eaten
        JSONArray items_food_eaten = item.optJSONArray("food_eaten");
        healthData.foodEatens = new RealmList<>();

        if (items_food_eaten != null) {
            healthData.foodEatens.addAll(
                    parseFoodEatenList(items_food_eaten));
        }

        // supplement total
        JSONArray items_supplement_total = item.optJSONArray("supplement_total");
        healthData.supplementsTotals = new RealmList<>();

        if (items_supplement_total != null) {
            healthData.supplementsTotals.addAll(
                    parseSupplementTotalList(items_supplement_total));
        }

        // supplement taken
        JSONArray items_supplement_taken = item.optJSONArray("supplement_taken");
        healthData.supplementsTaken = new RealmList<>();

        if (items_supplement_taken != null) {
            healthData.supplementsTaken.addAll(
                    parseSupplementTakenList(items_supplement_taken));
        }

        // macros
        JSONArray items_macros = item.optJSONArray("macros");
        // No empty list is created first here, because parseMacroList already returns an empty
        // list for a null array.
        healthData.macros = parseMacroList(items_macros);

        this.healthData = healthData;

        return healthData;
    }

    /**
     * The sleep value is read as a double, so a missing value becomes NaN.
     */
    protected Sleep parseSleep(@NonNull JSONObject sleepData) {
        Sleep sleep = new Sleep();
        sleep.realmSet$date(AppUtils.parseDate(sleepData.optString("date")));
        sleep.realmSet$value(sleepData.optDouble("value"));
        return sleep;
    }

    /**
     * Same pattern as parseBmiList: a null array gives an empty list, and non-object entries are
     * skipped.
     */
    public RealmList<Sleep> parseSleepList(JSONArray jsonArray) {

        RealmList<Sleep> ret = new RealmList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Sleep obj = parseSleep(jsonObject);

                    if (obj != null) {
                        ret.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * Supplement taken and supplement total share this shape: a date plus an integer value from
     * optInt, which is 0 when missing.
     */
    protected SupplementTaken parseSupplementTaken(JSONObject wiObj) {
        SupplementTaken supplementTaken = new SupplementTaken();
        supplementTaken.realmSet$date(AppUtils.parseDate(wiObj.optString("date")));
        supplementTaken.realmSet$value(wiObj.optInt("value"));
        return supplementTaken;
    }

    protected SupplementTotal parseSupplementTotal(JSONObject wiObj) {
        SupplementTotal supplementTotal = new SupplementTotal();
        supplementTotal.realmSet$date(AppUtils.parseDate(wiObj.optString("date")));
        supplementTotal.realmSet$value(wiObj.optInt("value"));
        return supplementTotal;
    }

    /**
     * Same element-by-element pattern as the other list parsers, with a null array giving an empty
     * list.
     */
    protected RealmList<SupplementTaken> parseSupplementTakenList(JSONArray jsonArray) {

        RealmList<SupplementTaken> ret = new RealmList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    SupplementTaken obj = parseSupplementTaken(jsonObject);

                    if (obj != null) {
                        ret.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * Same element-by-element pattern as the other list parsers, with a null array giving an empty
     * list.
     */
    protected RealmList<SupplementTotal> parseSupplementTotalList(JSONArray jsonArray) {

        RealmList<SupplementTotal> ret = new RealmList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    SupplementTotal obj = parseSupplementTotal(jsonObject);

                    if (obj != null) {
                        ret.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * The water intake value is read as a double, so a missing value becomes NaN.
     */
    protected WaterIntake parseWaterIntake(@NonNull JSONObject wiObj) {
        WaterIntake waterIntake = new WaterIntake();
        waterIntake.realmSet$date(AppUtils.parseDate(wiObj.optString("date")));
        waterIntake.realmSet$value(wiObj.optDouble("value"));
        return waterIntake;
    }

    /**
     * Same element-by-element pattern as the other list parsers, with a null array giving an empty
     * list.
     */
    public RealmList<WaterIntake> parseWaterIntakeList(JSONArray jsonArray) {

        RealmList<WaterIntake> ret = new RealmList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    WaterIntake obj = parseWaterIntake(jsonObject);

                    if (obj != null) {
                        ret.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * Returns this so the setters can be chained; it must be called before buildParams reads the
     * flag.
     */
    public FetchHealthData setFilterMealLog(boolean filterMealLog) {
        this.filterMealLog = filterMealLog;
        return this;
    }

    /**
     * Returns this for chaining; the value is stored unchanged and sent as the "date" parameter.
     */
    public FetchHealthData setDate(String date) {
        this.date = date;
        return this;
    }

    @Override
    protected String getEndpoint() {
        return "/user/health_data";
    }

    @Override
    protected RequestParams buildParams() {
        // The anonymous RequestParams subclass fills itself in an instance initializer, reading
        // date and filterMealLog at the moment buildParams runs, so later setter calls do not
        // change a request already built.
        return new RequestParams() {{
            putString("date", date);
            // Only true adds the filter key; with false the request carries just the date.
            if (filterMealLog) {
                putString("filter", "meal-log");
            }
        }};
    }

    /**
     * Fetching uses GET, unlike the two update calls in this package, which use PUT.
     */
    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    /**
     * Returns null before any reply with a "data" object has been parsed; after that, every list
     * on it is non-null.
     */
    public HealthData getHealthData() {
        return healthData;
    }
}
