/*
 * Turns JSON objects from the API into UserProgram Realm objects with their nested days, day
 * items, nutrients, schedules and experience levels. It also answers simple questions about a
 * program's state, payment, progress and trial. Each list parser walks its array and hands every
 * element to a single-item parser. It drops null results, and any element that throws is logged
 * and skipped, so one bad entry does not abort the list. Single-item parsers return null when a
 * required id is below 1. Both top-level parsers fill days through parseDays, parseUserProgramDay
 * and parseUserProgramDayItems, passing the ProgramType down to pick the JSON key that holds a
 * day's items.
 */
package com.allarix.models.user;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Equipment;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.ProgramState;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.generic.RealmProgramState;
import com.allarix.models.generic.RealmProgramType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.Ingredient;
import com.allarix.models.recipes.Nutrient;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutExercise;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserProgramRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProgram extends RealmObject implements com_allarix_models_user_UserProgramRealmProxyInterface {
    /**
     * New instances start with isHasDetail false. When the instance is a managed proxy, the object
     * context is injected first so that the realmSet$ call below goes through the proxy.
     */
    public UserProgram() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isHasDetail(false);
    }

    /**
     * Primary key, so two programs with the same identifier cannot coexist in one Realm.
     * parseUserWorkoutProgram falls back to the programId as text when "id" is empty, but
     * parseUserProgram keeps whatever optString returned, possibly an empty string.
     */
    @PrimaryKey
    public String identifier;
    public int programId;
    /**
     * Indexed int copy of state's enum value, set by both parsers right after state so the two
     * always agree for freshly parsed objects.
     */
    @Index
    public int stateInt;
    /**
     * Wrapper around the ProgramState enum. isActive and isCancelled read it and treat null as
     * neither state.
     */
    public RealmProgramState state; // this holds an enum
    /**
     * Indexed int copy of programType's enum value, kept in step with programType by both parsers.
     */
    @Index
    public int programTypeInt;
    public RealmProgramType programType; // this holds an enum
    public String title;
    public String subtitle;
    public String description;
    @Index
    public Date activatedAt;
    /**
     * week, day, overallDay and nextDay are copied straight from the JSON and default to 0 when
     * absent. overallDay drives getProgress and the trial checks.
     */
    public int week; // week number
    public int day; // program day number
    public int overallDay; // overall day number
    public int nextDay; // next day number to be played
    public RealmContentPaymentType paymentType;
    public ExperienceLevel experinceLevel;
    public int lengthInWeeks;
    public int lengthInDays;
    public int totalItems;
    /**
     * Source of the total used by getProgress. It is null when the JSON had no "schedule" object.
     */
    public UserProgramSchedule schedule;
    /**
     * Raw "modified_at" string, only filled by parseUserWorkoutProgram.
     */
    public String modifiedAt;
    /**
     * Only filled by parseUserWorkoutProgram. parseUserProgram leaves it unassigned.
     */
    public RealmList<WorkoutEquipment> equipment;
    public MediaList media;
    public RealmList<UserProgramDay> days;
    public boolean isHasDetail;
    public boolean trialEnabled;
    public int trialDays;
    /**
     * Only filled by parseUserWorkoutProgram, from the "trainer" object.
     */
    public Trainer trainer;

    /**
     * Never returns null. A null or empty array gives an empty list. An element that is not a
     * JSONObject or whose day item parsing throws is logged to Crashlytics and left out, and the
     * rest are still returned in array order.
     */
    @NonNull
    public static ArrayList<UserProgramDay> parseDays(ProgramType programType,
                                                      JSONArray array) {

        ArrayList<UserProgramDay> days = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    UserProgramDay day =
                            parseUserProgramDay(programType, array.getJSONObject(i));

                    if (day != null) {
                        days.add(day);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" +
                            UserProgram.class.getSimpleName() + ": " +
                            Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return days;
    }

    /**
     * Returns null for a null input and also when "id" is below 1. A missing or non-numeric "id"
     * throws JSONException from getInt rather than returning null, so callers that need tolerance
     * must catch it.
     */
    public static ExperienceLevel parseExperienceLevel(JSONObject jsonObject) throws JSONException {

        ExperienceLevel item = null;

        if (jsonObject != null) {
            item = new ExperienceLevel();

            item.realmSet$id(jsonObject.getInt("id"));

            if (item.realmGet$id() < 1) {
                AppUtils.assertSilently(false);
                return null;
            }

            item.realmSet$title(jsonObject.optString("title"));
        }

        return item;
    }

    /**
     * Unlike the other single-item parsers there is no null check, so o must be non-null. A
     * missing "id" throws, and an id below 1 gives null, which parseNutrients drops.
     */
    public static Nutrient parseNutrientItem(JSONObject o) throws JSONException {
        Nutrient n = new Nutrient();
        n.realmSet$id(o.getInt("id"));

        if (n.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        n.realmSet$title(o.optString("title"));
        n.realmSet$value(o.optInt("value"));
        n.realmSet$valueNumeric(o.optInt("value_numeric"));
        n.realmSet$valueFormatted(o.optString("value_formatted"));
        n.realmSet$position(o.optInt("position"));

        return n;
    }

    /**
     * Same loop contract as parseDays: null in gives an empty list, and failing or null items are
     * skipped.
     */
    public static ArrayList<Nutrient> parseNutrients(JSONArray array) {

        ArrayList<Nutrient> items = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    Nutrient item =
                            parseNutrientItem(array.getJSONObject(i));

                    if (item != null) {
                        items.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" +
                            UserProgram.class.getSimpleName() + ": " +
                            Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return items;
    }

    /**
     * A null input gives a null schedule, which getTotalScheduledDays turns into 0. The weeks list
     * is only created when "weeks" is present. When it is absent, weeks stays unassigned instead
     * of being set to an empty list.
     */
    public static UserProgramSchedule parseSchedule(JSONObject jsonObject) {
        UserProgramSchedule item = null;

        if (jsonObject != null) {
            item = new UserProgramSchedule();

            JSONArray jWeeks = jsonObject.optJSONArray("weeks");
            ArrayList<UserProgramScheduleWeek> weeks =
                    new ArrayList<>();

            if (jWeeks != null) {
                for (int i = 0; i <= jWeeks.length() - 1; i++) {
                    try {
                        // The cast throws ClassCastException for a non-object entry. The catch
                        // below logs it and moves on to the next week.
                        UserProgramScheduleWeek scheduleWeek =
                                parseScheduleWeek((JSONObject) jWeeks.get(i));

                        if (scheduleWeek != null) {
                            weeks.add(scheduleWeek);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log("E/" +
                                UserProgram.class.getSimpleName() + ": " +
                                Arrays.toString(e.getStackTrace()));
                    }
                }
                // Weeks are first gathered in a plain ArrayList so that a failing entry never
                // leaves a half-built RealmList behind.
                item.realmSet$weeks(new RealmList<>());
                item.realmGet$weeks().addAll(weeks);
            }

            item.realmSet$totalDays(
                    jsonObject.optInt("total_days")
            );
        }

        return item;
    }

    /**
     * Null input gives null. A missing "week_no" or "total_days" becomes 0.
     */
    public static UserProgramScheduleWeek parseScheduleWeek(JSONObject jsonObject) {
        UserProgramScheduleWeek item = null;

        if (jsonObject != null) {
            item = new UserProgramScheduleWeek();

            item.realmSet$weekNo(
                    jsonObject.optInt("week_no")
            );

            item.realmSet$totalDays(
                    jsonObject.optInt("total_days")
            );
        }

        return item;
    }

    /**
     * Returns null when "program_id" is missing or below 1, since optInt gives 0. Unlike
     * parseUserWorkoutProgram, it sets neither modifiedAt, equipment nor trainer, and it does not
     * substitute the programId for an empty identifier.
     */
    public static UserProgram parseUserProgram(ProgramType programType,
                                               @NonNull JSONObject jsonObject)
            throws JSONException {
        UserProgram item = new UserProgram();

        item.realmSet$identifier(jsonObject.optString("id"));
        item.realmSet$programId(jsonObject.optInt("program_id"));

        if (item.realmGet$programId() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        String stateStr = jsonObject.optString("state");
        // The state wrapper is set before stateInt because the next line reads the enum back out
        // of it.
        item.realmSet$state(new RealmProgramState(ProgramState.getFromAPIString(stateStr)));
        item.realmSet$stateInt(item.realmGet$state().getEnum().getValue());
        // The type comes from the caller, not from the JSON, so every program in one
        // parseUserPrograms call gets the same type.
        item.realmSet$programType(new RealmProgramType(programType));
        item.realmSet$programTypeInt(item.realmGet$programType().getEnum().getValue());
        item.realmSet$title(jsonObject.optString("title"));
        item.realmSet$subtitle(jsonObject.optString("subtitle"));
        item.realmSet$description(jsonObject.optString("description"));

        String activatedAt = jsonObject.optString("activated_at");
        item.realmSet$activatedAt(DateUtils2.parseUtcDateTime(activatedAt));

        item.realmSet$week(jsonObject.optInt("week"));
        item.realmSet$day(jsonObject.optInt("day"));
        item.realmSet$overallDay(jsonObject.optInt("overall_day"));
        item.realmSet$nextDay(jsonObject.optInt("next_day"));

        String paymentType = jsonObject.optString("payment_type");
        item.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType
                .getFromAPIString(paymentType)));

        // A missing "experience_level" gives null, but one with a bad "id" throws out of this
        // method. parseUserPrograms catches that and drops the whole program.
        item.realmSet$experinceLevel(parseExperienceLevel(jsonObject.optJSONObject("experience_level")));

        item.realmSet$lengthInWeeks(jsonObject.optInt("length_weeks"));
        item.realmSet$lengthInDays(jsonObject.optInt("length_days"));
        // Meal programs count "total_recipes". Every other type, Workout included, counts
        // "total_workouts".
        item.realmSet$totalItems(jsonObject.optInt(programType == ProgramType.Meal
                ? "total_recipes"
                : "total_workouts"));
        item.realmSet$schedule(parseSchedule(
                jsonObject.optJSONObject("schedule")
        ));
        item.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));

        item.realmSet$days(new RealmList<>());
        // Days are parsed with the enum just stored on the item, which equals the programType
        // argument.
        item.realmGet$days().addAll(
                parseDays(item.realmGet$programType().getEnum(),
                        jsonObject.optJSONArray("days")));

        item.realmSet$trialEnabled(jsonObject.optBoolean("trial_enabled"));
        item.realmSet$trialDays(jsonObject.optInt("trial_days"));

        return item;
    }

    /**
     * Null input gives null. For a Workout the day items come from "workouts", for a Meal from
     * "recipes". For any other type items is not assigned at all.
     */
    public static UserProgramDay parseUserProgramDay(ProgramType type, JSONObject jsonObject) {
        UserProgramDay item = null;

        if (jsonObject != null) {
            item = new UserProgramDay();
            item.realmSet$week(jsonObject.optInt("week"));
            item.realmSet$day(jsonObject.optInt("day"));
            item.realmSet$programDay(jsonObject.optInt("program_day"));

            String startedAt = jsonObject.optString("started_at");
            // Both timestamps go through DateUtils2.dateFromMillis as strings. optString yields an
            // empty string when the key is missing.
            item.realmSet$startedAt(DateUtils2.dateFromMillis(startedAt));

            String completedAt = jsonObject.optString("completed_at");
            item.realmSet$completedAt(DateUtils2.dateFromMillis(completedAt));

            item.realmSet$isStarted(jsonObject.optBoolean("is_started"));
            item.realmSet$isCompleted(jsonObject.optBoolean("is_completed"));
            item.realmSet$isBrowseable(jsonObject.optBoolean("is_browseable"));
            item.realmSet$canStart(jsonObject.optBoolean("can_start"));

            // "total_calories" and "total_calories_text" are read twice. They fill both the
            // caloriesBurned pair and the totalCalories pair with the same values.
            item.realmSet$caloriesBurned(jsonObject.optInt("total_calories"));
            item.realmSet$caloriesBurnedText(jsonObject.optString("total_calories_text"));
            item.realmSet$preparationLengthInMinutes(jsonObject.optInt("preparation_length_minutes"));

            item.realmSet$title(jsonObject.optString("title"));

            item.realmSet$dayId(jsonObject.optInt("day_id"));
            item.realmSet$totalCalories(jsonObject.optInt("total_calories"));
            item.realmSet$totalCaloriesText(jsonObject.optString("total_calories_text"));

            item.realmSet$nutrients(new RealmList<>());
            item.realmGet$nutrients().addAll(
                    parseNutrients(jsonObject.optJSONArray("nutrients"))
            );

            // propName stays null for types other than Workout and Meal, which is what skips the
            // items block below.
            String propName = null;
            if (type == ProgramType.Workout) {
                propName = "workouts";
            } else if (type == ProgramType.Meal) {
                propName = "recipes";
            }

            if (propName != null) {
                JSONArray jDayItems = jsonObject.optJSONArray(propName);
                item.realmSet$items(new RealmList<>());
                item.realmGet$items().addAll(parseUserProgramDayItems(jDayItems));
            }
        }

        return item;
    }

    /**
     * Both "id" and "program_item_id" are required. A missing or non-numeric value throws
     * JSONException, and a value below 1 returns null. One item class serves both workouts and
     * recipes, so workout fields (exercises, body focus) and meal fields (meal type, ingredients)
     * are all read, and absent ones fall back to empty or zero.
     */
    public static UserProgramDayItem parseUserProgramDayItem(JSONObject jsonObject)
            throws JSONException {
        UserProgramDayItem item = null;

        if (jsonObject != null) {
            item = new UserProgramDayItem();

            item.realmSet$id(jsonObject.getInt("id"));
            item.realmSet$programItemId(jsonObject.getInt("program_item_id"));

            if (item.realmGet$id() < 1 || item.realmGet$programItemId() < 1) {
                AppUtils.assertSilently(false);
                return null;
            }

            item.realmSet$position(jsonObject.optInt("position"));
            item.realmSet$title(jsonObject.optString("title"));
            item.realmSet$subtitle(jsonObject.optString("subtitle"));
            item.realmSet$mealType(jsonObject.optString("meal_type"));
            item.realmSet$mealTypeText(jsonObject.optString("meal_type_text"));
            item.realmSet$caloriesBurned(jsonObject.optInt("calories_burned"));
            item.realmSet$caloriesBurnedText(jsonObject.optString("calories_burned_text"));
            item.realmSet$lengthInSeconds(jsonObject.optInt("length_seconds"));
            item.realmSet$trainer(Trainer.parseTrainer(jsonObject.optJSONObject("trainer")));
            // optDouble without a default yields NaN when "rating" is missing, whereas ratingCount
            // explicitly defaults to 0.
            item.realmSet$rating(jsonObject.optDouble("rating"));
            item.realmSet$ratingCount(jsonObject.optLong("rating_count", 0));

            // exercises
            item.realmSet$exercises(new RealmList<>());
            item.realmGet$exercises().addAll(
                    WorkoutExercise.parseExercises(jsonObject.optJSONArray("exercises")));
            item.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType
                    .getFromAPIString(jsonObject.optString("payment_type"))));
            item.realmSet$ingredients(new RealmList<>());
            item.realmGet$ingredients().addAll(
                    Ingredient.parseIngredientItems(jsonObject.optJSONArray("ingredients")));
            item.realmSet$difficultyLevel(jsonObject.optInt("difficulty_level"));
            item.realmSet$bodyFocus(jsonObject.optString("body_focus_type"));
            item.realmSet$equipment(new RealmList<>());
            item.realmGet$equipment().addAll(
                    Equipment.parseEquipment(jsonObject.optJSONArray("equipment")));
            item.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));
            // The item's "description" is stored as additionalDescription.
            item.realmSet$additionalDescription(jsonObject.optString("description"));
        }

        return item;
    }

    @NonNull
    public static ArrayList<UserProgramDayItem> parseUserProgramDayItems(JSONArray array) {
        ArrayList<UserProgramDayItem> items = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    UserProgramDayItem item = parseUserProgramDayItem(array.getJSONObject(i));

                    if (item != null) {
                        items.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" +
                            UserProgram.class.getSimpleName() + ": " +
                            Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return items;
    }

    /**
     * Each element is parsed with the same programType. Elements rejected for a program_id below 1
     * or that throw are left out. Note that this list uses parseUserProgram, not
     * parseUserWorkoutProgram.
     */
    public static List<UserProgram> parseUserPrograms(ProgramType programType, JSONArray array) {
        List<UserProgram> programs = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    UserProgram item =
                            parseUserProgram(programType, array.getJSONObject(i));

                    if (item != null) {
                        programs.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" +
                            UserProgram.class.getSimpleName() + ": " +
                            Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return programs;
    }

    /**
     * Like parseUserProgram, but it also stores modifiedAt, equipment and trainer. An empty "id"
     * is replaced by the program id as text, for example no "id" and "program_id" 42 gives
     * identifier "42". That replacement runs before the program_id check, so an invalid program
     * still returns null.
     */
    public static UserProgram parseUserWorkoutProgram(ProgramType programType,
                                                      @NonNull JSONObject jsonObject)
            throws JSONException {
        UserProgram item = new UserProgram();

        item.realmSet$programId(jsonObject.optInt("program_id"));
        item.realmSet$identifier(jsonObject.optString("id"));

        // TextUtils.isEmpty treats both null and "" as empty, covering the empty string optString
        // returns for a missing key.
        if (TextUtils.isEmpty(item.realmGet$identifier())) {
            item.realmSet$identifier(String.valueOf(item.realmGet$programId()));
        }

        if (item.realmGet$programId() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        String stateStr = jsonObject.optString("state");
        item.realmSet$state(new RealmProgramState(ProgramState.getFromAPIString(stateStr)));
        item.realmSet$stateInt(item.realmGet$state().getEnum().getValue());
        item.realmSet$programType(new RealmProgramType(programType));
        item.realmSet$programTypeInt(item.realmGet$programType().getEnum().getValue());
        item.realmSet$title(jsonObject.optString("title"));
        item.realmSet$subtitle(jsonObject.optString("subtitle"));
        item.realmSet$description(jsonObject.optString("description"));

        String activatedAt = jsonObject.optString("activated_at");
        item.realmSet$activatedAt(DateUtils2.parseUtcDateTime(activatedAt));

        item.realmSet$week(jsonObject.optInt("week"));
        item.realmSet$day(jsonObject.optInt("day"));
        item.realmSet$overallDay(jsonObject.optInt("overall_day"));
        item.realmSet$nextDay(jsonObject.optInt("next_day"));

        String paymentType = jsonObject.optString("payment_type");
        item.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType
                .getFromAPIString(paymentType)));

        item.realmSet$experinceLevel(parseExperienceLevel(jsonObject.optJSONObject("experience_level")));

        item.realmSet$lengthInWeeks(jsonObject.optInt("length_weeks"));
        item.realmSet$lengthInDays(jsonObject.optInt("length_days"));
        item.realmSet$totalItems(jsonObject.optInt(programType == ProgramType.Meal
                ? "total_recipes"
                : "total_workouts"));
        item.realmSet$schedule(parseSchedule(
                jsonObject.optJSONObject("schedule")
        ));
        item.realmSet$modifiedAt(jsonObject.optString("modified_at"));
        item.realmSet$equipment(new RealmList<>());
        item.realmGet$equipment().addAll(
                Equipment.parseEquipment(jsonObject.optJSONArray("equipment")));
        item.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));

        item.realmSet$days(new RealmList<>());
        item.realmGet$days().addAll(
                parseDays(item.realmGet$programType().getEnum(),
                        jsonObject.optJSONArray("days")));

        item.realmSet$trialEnabled(jsonObject.optBoolean("trial_enabled"));
        item.realmSet$trialDays(jsonObject.optInt("trial_days"));
        item.realmSet$trainer(Trainer.parseTrainer(jsonObject.optJSONObject("trainer")));

        return item;
    }

    /**
     * Matches on programDay alone and returns the first day whose programDay equals dayNo. weekNo
     * is not compared. It returns null when days is null, empty or has no match.
     */
    public UserProgramDay getDay(int weekNo, int dayNo) {
        if (realmGet$days() != null && realmGet$days().size() > 0) {
            for (UserProgramDay day : realmGet$days()) {
                if (day.realmGet$programDay() == dayNo) {
                    // todo: check week
                    return day;
                }
            }
        }

        return null;
    }

    /**
     * Integer arithmetic happens before widening to float, so the percent is truncated. For
     * example, overallDay 7 of 30 scheduled days gives 700 / 30 = 23, returned as 23.0. With no
     * schedule or 0 total days it returns 0.
     */
    public float getProgress() {
        int totalDays = getTotalScheduledDays();
        return totalDays > 0 ? realmGet$overallDay() * 100 / totalDays : 0;
    }

    /**
     * Returns 0 when no schedule was parsed, which getProgress relies on to avoid dividing by
     * zero.
     */
    public int getTotalScheduledDays() {
        return this.realmGet$schedule() != null ? this.realmGet$schedule().realmGet$totalDays() : 0;
    }

    public boolean isActive() {
        return realmGet$state() != null &&
                realmGet$state().getEnum() == ProgramState.Active;
    }

    public boolean isCancelled() {
        return realmGet$state() != null &&
                realmGet$state().getEnum() == ProgramState.Cancelled;
    }

    /**
     * isFree and isPaid both return false when paymentType is null or holds any other
     * ContentPaymentType.
     */
    public boolean isFree() {
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Free;
    }

    public boolean isPaid() {
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Strict comparison: with trialDays 7 the trial is active for overallDay 0 to 6 and ends on
     * day 7.
     */
    public boolean isTrialActive() {
        return realmGet$trialEnabled() && realmGet$trialDays() > realmGet$overallDay();
    }

    /**
     * Inclusive comparison: with trialDays 7 it is still true on overallDay 7, one day longer than
     * isTrialActive.
     */
    public boolean isTrialActive2() {
        return realmGet$trialEnabled() && realmGet$trialDays() >= realmGet$overallDay();
    }

    /**
     * Every field has a realmGet$/realmSet$ pair required by the proxy interface the class
     * implements. The parsers and helpers above read and write fields only through these
     * accessors.
     */
    @Override
    public Date realmGet$activatedAt() {
        return activatedAt;
    }

    @Override
    public int realmGet$day() {
        return day;
    }

    @Override
    public RealmList<UserProgramDay> realmGet$days() {
        return days;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public RealmList realmGet$equipment() {
        return equipment;
    }

    @Override
    public ExperienceLevel realmGet$experinceLevel() {
        return experinceLevel;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public boolean realmGet$isHasDetail() {
        return isHasDetail;
    }

    @Override
    public int realmGet$lengthInDays() {
        return lengthInDays;
    }

    @Override
    public int realmGet$lengthInWeeks() {
        return lengthInWeeks;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public int realmGet$nextDay() {
        return nextDay;
    }

    @Override
    public int realmGet$overallDay() {
        return overallDay;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public int realmGet$programId() {
        return programId;
    }

    @Override
    public RealmProgramType realmGet$programType() {
        return programType;
    }

    @Override
    public int realmGet$programTypeInt() {
        return programTypeInt;
    }

    @Override
    public UserProgramSchedule realmGet$schedule() {
        return schedule;
    }

    @Override
    public RealmProgramState realmGet$state() {
        return state;
    }

    @Override
    public int realmGet$stateInt() {
        return stateInt;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$totalItems() {
        return totalItems;
    }

    @Override
    public Trainer realmGet$trainer() {
        return trainer;
    }

    @Override
    public int realmGet$trialDays() {
        return trialDays;
    }

    @Override
    public boolean realmGet$trialEnabled() {
        return trialEnabled;
    }

    @Override
    public int realmGet$week() {
        return week;
    }

    @Override
    public void realmSet$activatedAt(Date value) {
        this.activatedAt = value;
    }

    @Override
    public void realmSet$day(int value) {
        this.day = value;
    }

    @Override
    public void realmSet$days(RealmList value) {
        this.days = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$equipment(RealmList value) {
        this.equipment = value;
    }

    @Override
    public void realmSet$experinceLevel(ExperienceLevel value) {
        this.experinceLevel = value;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public void realmSet$isHasDetail(boolean value) {
        this.isHasDetail = value;
    }

    @Override
    public void realmSet$lengthInDays(int value) {
        this.lengthInDays = value;
    }

    @Override
    public void realmSet$lengthInWeeks(int value) {
        this.lengthInWeeks = value;
    }

    @Override
    public void realmSet$media(MediaList value) {
        this.media = value;
    }

    @Override
    public void realmSet$modifiedAt(String value) {
        this.modifiedAt = value;
    }

    @Override
    public void realmSet$nextDay(int value) {
        this.nextDay = value;
    }

    @Override
    public void realmSet$overallDay(int value) {
        this.overallDay = value;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        this.paymentType = value;
    }

    @Override
    public void realmSet$programId(int value) {
        this.programId = value;
    }

    @Override
    public void realmSet$programType(RealmProgramType value) {
        this.programType = value;
    }

    @Override
    public void realmSet$programTypeInt(int value) {
        this.programTypeInt = value;
    }

    @Override
    public void realmSet$schedule(UserProgramSchedule value) {
        this.schedule = value;
    }

    @Override
    public void realmSet$state(RealmProgramState value) {
        this.state = value;
    }

    @Override
    public void realmSet$stateInt(int value) {
        this.stateInt = value;
    }

    @Override
    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$totalItems(int value) {
        this.totalItems = value;
    }

    @Override
    public void realmSet$trainer(Trainer value) {
        this.trainer = value;
    }

    @Override
    public void realmSet$trialDays(int value) {
        this.trialDays = value;
    }

    @Override
    public void realmSet$trialEnabled(boolean value) {
        this.trialEnabled = value;
    }

    @Override
    public void realmSet$week(int value) {
        this.week = value;
    }
}
