/*
 * Requests the user's daily summary for a date and builds an unsaved UserDailySummary from the
 * reply. The summary covers profile data, the last workout, health metrics, nutrition, daily
 * needs, workout progress, supplements, weight history, the current workout program, recommended
 * programs, a habit and workout points. parseResponse hands the data object to parseSummary, which
 * reads each section on its own and skips any that is absent, leaving that field unset. Almost
 * every value uses an opt getter, so a missing key becomes 0, false, an empty string or NaN rather
 * than an error. The one strict read is program_id in parseProgramDetail, and its exception drops
 * only that section. Call setDate before the request.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.friends.FriendWorkout;
import com.allarix.models.friends.RealmUserFriendWorkoutType;
import com.allarix.models.friends.UserFriend;
import com.allarix.models.friends.UserFriendWorkout;
import com.allarix.models.friends.UserFriendWorkoutType;
import com.allarix.models.generic.Equipment;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.Supplements;
import com.allarix.models.generic.WorkoutPoints;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.stories.MeasurementsWeight;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.CaloriesConsumed;
import com.allarix.models.user.Sleep;
import com.allarix.models.user.Steps;
import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.models.user.UserSummaryData;
import com.allarix.models.user.WaterIntake;
import com.allarix.models.user.WorkoutConsumed;
import com.allarix.models.workout_programs.RecommendedProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workout_programs.WorkoutProgress;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.net.api.meal_programs.MealProgramDetailApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import androidx.annotation.NonNull;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSummaryApi extends LocalizedApiCall {

    public UserSummaryApi(Context context) {
        super(context);
    }

    public UserSummaryApi(Context context,
                          ApiCallBack a_) {
        super(context, a_);
    }

    /**
     * Null until a reply with a data object is parsed. Each such parse replaces it.
     */
    private UserDailySummary userSummary;

    /**
     * program_id is read with getInt, so a missing or non-numeric id throws a JSONException, which
     * parseSummary catches. An id below 1 is reported through assertSilently and returns null. For
     * example, program_id 0 gives null, and parseSummary stores that null as the workout program.
     */
    private static WorkoutProgramDetail parseProgramDetail(@NonNull JSONObject jw)
            throws JSONException {

        WorkoutProgramDetail item = new WorkoutProgramDetail();

        item.realmSet$id(jw.getInt("program_id"));

        if (item.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        // The remaining fields use opt getters: a missing int becomes 0, a missing string becomes
        // empty and a missing boolean becomes false.
        item.realmSet$position(jw.optInt("position"));
        item.realmSet$paymentType(new RealmContentPaymentType(
                ContentPaymentType.getFromAPIString(jw.optString("payment_type"))));
        item.realmSet$lengthInDays(jw.optInt("length_days"));
        item.realmSet$version(jw.optInt("version"));
        item.realmSet$title(jw.optString("title"));
        item.realmSet$subtitle(jw.optString("subtitle"));
        item.realmSet$containsHeadline(jw.optString("containsHeadline"));
        item.realmSet$programDescription(jw.optString("description"));
        item.realmSet$experienceLevelId(jw.optInt("experience_level_id"));
        item.realmSet$progress(jw.optInt("progress"));
        item.realmSet$overallDay(jw.optInt("overall_day"));
        item.realmSet$nextDay(jw.optInt("next_day"));
        item.realmSet$trialEnabled(jw.optBoolean("trial_enabled"));
        item.realmSet$trialNewProgramEnabled(jw.optBoolean("trial_new_program_enabled"));
        item.realmSet$trialNewProgramDays(jw.optInt("trial_new_program_days"));

        // A new list is set and then filled, so equipment holds only the items from this reply.
        item.realmSet$equipment(new RealmList<>());
        item.realmGet$equipment().addAll(Equipment.parseEquipment(jw.optJSONArray("equipment")));

        item.realmSet$media(new MediaList(Media.parseMedia(jw.optJSONObject("media"))));
        // The user's own progress data on the program is parsed by the static helper shared with
        // MealProgramDetailApi.
        item.realmSet$userData(MealProgramDetailApi.parseUserData(jw.optJSONObject("user")));

        return item;
    }

    private String date;

    public UserSummaryApi setDate(String date) {
        this.date = date;
        return this;
    }

    @Override
    protected String getEndpoint() {
        return "/user/summary-v2";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        // A reply without a data object leaves userSummary as it was.
        JSONObject data = jsonObject.optJSONObject("data");

        if (data != null) {
            userSummary = parseSummary(data);
        }

        return true;
    }

    private UserDailySummary parseSummary(@NonNull JSONObject data) {
        UserDailySummary ret = new UserDailySummary();

        /* user data */
        JSONObject user = data.optJSONObject("user");

        if (user != null) {
            UserSummaryData item = new UserSummaryData();
            // The keys mix camel case (onFire) and snake case (friend_count), and each is read
            // exactly as spelled.
            item.realmSet$id(user.optInt("id"));
            item.realmSet$name(user.optString("name"));
            item.realmSet$username(user.optString("username"));
            item.realmSet$onFire(user.optBoolean("onFire"));
            item.realmSet$friendCount(user.optInt("friend_count"));
            item.realmSet$friendsRequestCount(user.optInt("friend_request_count"));
            item.realmSet$groupsRequestCount(user.optInt("group_request_count"));

            item.realmSet$media(new MediaList(Media.parseMedia(user.optJSONObject("media"))));

            JSONObject wgoal = user.optJSONObject("workout_goal");

            //noinspection Duplicates
            if (wgoal != null) {
                // The workout goal is attached only when a workout_goal object is present;
                // otherwise it stays unset on the user item.
                WorkoutGoal itemWGoal = new WorkoutGoal();
                itemWGoal.realmSet$id(wgoal.optInt("id"));
                itemWGoal.realmSet$title(wgoal.optString("title"));
                item.realmSet$workoutGoal(itemWGoal);
            }
            ret.realmSet$user(item);
        }

        /* last user workout */
        JSONObject lastWorkout = data.optJSONObject("lastWorkout");

        if (lastWorkout != null) {
            UserFriendWorkout itemUFW = new UserFriendWorkout();
            itemUFW.realmSet$id(lastWorkout.optInt("id"));
            // created_at is parsed by DateUtils2, and type is mapped to an enum value, then
            // wrapped in its Realm holder before being set.
            itemUFW.realmSet$createdAt(DateUtils2.parseDate(lastWorkout.optString("created_at")));
            itemUFW.realmSet$type(new RealmUserFriendWorkoutType(UserFriendWorkoutType
                    .actionTypeFromStringValue(lastWorkout.optString("type"))));

            JSONObject lastw_friend = lastWorkout.optJSONObject("friend");
            //noinspection Duplicates
            if (lastw_friend != null) {
                // The friend and the workout are each attached only when their nested object
                // exists, so a last workout can carry neither, one or both.
                UserFriend itemUF = new UserFriend();
                itemUF.realmSet$id(lastw_friend.optInt("id"));
                itemUF.realmSet$name(lastw_friend.optString("name"));
                itemUF.realmSet$username(lastw_friend.optString("username"));
                itemUF.realmSet$onFire(lastw_friend.optBoolean("onFire"));
                itemUF.realmSet$media(new MediaList(Media.parseMedia(lastw_friend.optJSONObject("media"))));

                itemUFW.realmSet$friend(itemUF);
            }
            JSONObject lastw_workout = lastWorkout.optJSONObject("workout");
            //noinspection Duplicates
            if (lastw_workout != null) {
                FriendWorkout itemFW = new FriendWorkout();
                itemFW.realmSet$id(lastw_workout.optInt("id"));
                itemFW.realmSet$title(lastw_workout.optString("title"));
                itemFW.realmSet$media(new MediaList(Media.parseMedia(lastw_workout.optJSONObject("media"))));
                itemFW.realmSet$programDay(lastw_workout.optInt("program_day"));

                itemUFW.realmSet$workout(itemFW);
            }

            ret.realmSet$lastWorkout(itemUFW);
        }

        /* health */
        JSONObject health = data.optJSONObject("health");
        if (health != null) {
            // Each health metric is built only when its own object is present. optDouble gives NaN
            // for a missing value, except for calories_consumed below, which defaults to 0. For
            // example, {"date":"…"} alone yields NaN for water intake but 0 for calories.
            JSONObject waterIntake = health.optJSONObject("water_intake");
            if (waterIntake != null) {
                WaterIntake item = new WaterIntake();
                item.realmSet$date(AppUtils.parseDate(waterIntake.optString("date")));
                item.realmSet$value(waterIntake.optDouble("value"));
                ret.realmSet$waterIntake(item);
            }

            JSONObject sleep = health.optJSONObject("sleep");
            if (sleep != null) {
                Sleep item = new Sleep();
                item.realmSet$date(AppUtils.parseDate(sleep.optString("date")));
                item.realmSet$value(sleep.optDouble("value"));
                ret.realmSet$sleep(item);
            }

            JSONObject steps = health.optJSONObject("steps");
            if (steps != null) {
                Steps item = new Steps();
                item.realmSet$date(AppUtils.parseDate(steps.optString("date")));
                item.realmSet$value(steps.optDouble("value"));
                ret.realmSet$steps(item);
            }

            JSONObject caloriesConsumed = health.optJSONObject("calories_consumed");
            if (caloriesConsumed != null) {
                CaloriesConsumed item = new CaloriesConsumed();
                item.realmSet$value(caloriesConsumed.optDouble("value", 0));
                item.realmSet$date(AppUtils.parseDate(caloriesConsumed.optString("date")));
                ret.realmSet$caloriesConsumed(item);
            }

            JSONObject workout = health.optJSONObject("workout");
            if (workout != null) {
                WorkoutConsumed item = new WorkoutConsumed();
                // The workout value is read as an int, unlike the double values of the other
                // metrics.
                item.realmSet$value(workout.optInt("value"));
                item.realmSet$date(AppUtils.parseDate(workout.optString("date")));
                ret.realmSet$workout(item);
            }

            JSONObject bmi = health.optJSONObject("bmi");
            if (bmi != null) {
                Bmi item = new Bmi();
                item.realmSet$value(bmi.optDouble("value"));
                // Height is read as an int, while weight and the BMI value are doubles.
                item.realmSet$height(bmi.optInt("height"));
                item.realmSet$weight(bmi.optDouble("weight"));
                item.realmSet$date(AppUtils.parseDate(bmi.optString("date")));
                ret.realmSet$bmi(item);
            }
        }

        /* nutrition stats */
        JSONObject jNutrition = data.optJSONObject("nutrition");
        if (jNutrition != null) {
            UserNutritionCalculatorData ud = new UserNutritionCalculatorData();
            // Calories are always set when the nutrition object exists. The macro amounts are set
            // only when a macros object is present; otherwise they keep the model's defaults.
            ud.realmSet$calories(jNutrition.optInt("calories"));
            JSONObject jMacros = jNutrition.optJSONObject("macros");
            if (jMacros != null) {
                ud.realmSet$proteinAmount(jMacros.optDouble("protein"));
                ud.realmSet$fatAmount(jMacros.optDouble("fat"));
                ud.realmSet$carbsAmount(jMacros.optDouble("carbs"));
            }
            ret.realmSet$userNutritionCalculatorData(ud);
        }

        // These top-level needs are always set. A missing waterNeeds gives NaN, and a missing
        // caloriesNeeds gives 0.
        ret.realmSet$waterNeeds(data.optDouble("waterNeeds"));
        ret.realmSet$caloriesNeeds(data.optInt("caloriesNeeds"));

        /* workout progress */
        WorkoutProgress itemProgress = new WorkoutProgress();
        // The progress item is created even when none of its keys exist, so workoutProgress is
        // never left unset; missing counts become 0.
        itemProgress.realmSet$daysWithoutWorkouts(data.optInt("daysWithoutWorkouts"));
        itemProgress.realmSet$daysWithoutStoppingWorkouts(data.optInt("daysWithoutStoppingWorkouts"));
        itemProgress.realmSet$programDayCompleted(data.optInt("program_day_completed"));
        ret.realmSet$workoutProgress(itemProgress);

        /* supplements */
        JSONObject jSupplements = data.optJSONObject("supplements");
        if (jSupplements != null) {
            Supplements supplements = new Supplements();
            supplements.realmSet$remains(jSupplements.optInt("remains"));
            supplements.realmSet$total(jSupplements.optInt("total"));
            ret.realmSet$supplements(supplements);
        }

        /* measurements weight */
        JSONObject measurements = data.optJSONObject("measurements");
        if (measurements != null) {
            JSONObject measurementsWeight = measurements.optJSONObject("weight");
            // Weight history is set only when both the measurements object and its nested weight
            // object exist. Each missing value becomes NaN.
            if (measurementsWeight != null) {
                MeasurementsWeight measurementsWeightItem = new MeasurementsWeight();
                measurementsWeightItem.realmSet$startingWeight(measurementsWeight.optDouble("starting"));
                measurementsWeightItem.realmSet$lastYearWeight(measurementsWeight.optDouble("lastYear"));
                measurementsWeightItem.realmSet$lastMonthWeight(measurementsWeight.optDouble("lastMonth"));
                measurementsWeightItem.realmSet$lastWeekWeight(measurementsWeight.optDouble("lastWeek"));
                measurementsWeightItem.realmSet$currentWeight(measurementsWeight.optDouble("current"));
                ret.realmSet$measurementsWeight(measurementsWeightItem);
            }
        }

        /* workout program detail */
        JSONObject workoutProgram = data.optJSONObject("workout_program");
        if (workoutProgram != null) {
            try {
                // A JSONException here is printed and leaves workoutProgram unset. A null result
                // for an id below 1 is still stored.
                WorkoutProgramDetail programItem = parseProgramDetail(workoutProgram);
                ret.realmSet$workoutProgram(programItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONArray recommendedPrograms = data.optJSONArray("recommendedPrograms");

        if (recommendedPrograms != null) {
            //noinspection Duplicates
            ret.realmSet$recommendedPrograms(new RealmList<>());
            // A fresh list is set only when the array is present, so an absent array leaves the
            // field untouched.
            ret.realmGet$recommendedPrograms().addAll(RecommendedProgram.parseRecommendedPrograms(recommendedPrograms));
        }

        /* habit */
        JSONObject jHabit = data.optJSONObject("habit");
        if (jHabit != null) {
            // The habit object is parsed by the static helper in UserHabitApi.
            ret.realmSet$habit(UserHabitApi.parseHabit(jHabit));
        }

        /* stat */
        JSONObject jStat = data.optJSONObject("stat");
        if (jStat != null) {
            JSONObject jWorkoutPoints = jStat.optJSONObject("workout_points");
            if (jWorkoutPoints != null) {
                WorkoutPoints wp = new WorkoutPoints();
                // The server keys begin with digits and must be read exactly as spelled.
                wp.realmSet$sevenDays(jWorkoutPoints.optInt("7_days"));
                wp.realmSet$thirtyDays(jWorkoutPoints.optInt("30_days"));
                wp.realmSet$allPoints(jWorkoutPoints.optInt("all"));
                ret.realmSet$workoutPoints(wp);
            }
        }

        // The returned graph is not written to Realm here.
        return ret;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            // The date is sent exactly as passed to setDate.
            putString("date", date);
        }};
    }

    public UserDailySummary getUserSummary() {
        return userSummary;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }
}
