/*
 * Maps a server JSON description of a gym workout's settings into a persistable object holding its
 * title, description, timing, weight-mode flags, current-day marker and optional nested media and
 * user weight. parseArray calls parse for each array element, keeps the input order, and skips
 * with a Crashlytics log any element that cannot be read as an object. parse fills every field
 * through the realmSet$ accessors, which together with the realmGet$ methods implement Realm's
 * generated proxy interface.
 */
package com.allarix.models.gym_programs;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Media;
import com.allarix.models.workouts.UserWeight;
import com.allarix.models.workouts.WorkoutExercise;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_gym_programs_GymProgramWorkoutSettingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymProgramWorkoutSetting extends RealmObject implements com_allarix_models_gym_programs_GymProgramWorkoutSettingRealmProxyInterface {

    /**
     * Primary key taken from the JSON "id"; a missing id gives 0.
     */
    @PrimaryKey
    public int id;

    /**
     * Indexed for Realm queries; parse does not read it, so it stays 0 until set elsewhere.
     */
    @Index
    public int position;

    /**
     * Filled by optBoolean, which gives false when current_day is missing or not a boolean.
     */
    public boolean currentDay;
    /**
     * Read from rep_estimated_seconds with optInt, so a missing value stores 0.
     */
    public int repEstimatedSeconds;
    public UserWeight userWeight;
    public Media media;

    /**
     * Both weight-mode values are integers from optInt, so an absent key means 0.
     */
    public int useMaxRepWeight;
    public int useFixedWeight;
    public String title;
    public String description;

    public GymProgramWorkoutSetting() {
        // Managed proxies need their Realm context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static GymProgramWorkoutSetting parse(@NonNull JSONObject jsonObject) throws JSONException {
        GymProgramWorkoutSetting workoutSetting = new GymProgramWorkoutSetting();
        workoutSetting.realmSet$id(jsonObject.optInt("id"));
        workoutSetting.realmSet$repEstimatedSeconds(jsonObject.optInt("rep_estimated_seconds"));
        workoutSetting.realmSet$useMaxRepWeight(jsonObject.optInt("use_max_rep_weight"));
        workoutSetting.realmSet$title(jsonObject.optString("title"));
        workoutSetting.realmSet$description(jsonObject.optString("description"));

        // Unlike the integer flags, current_day is read as a boolean.
        workoutSetting.realmSet$currentDay(jsonObject.optBoolean("current_day"));
        workoutSetting.realmSet$useFixedWeight(jsonObject.optInt("use_fixed_weight"));

        // Both tests are needed: has is true for an explicit JSON null, and optJSONObject then
        // returns null, so the second test keeps media null instead of passing null to
        // Media.parseMediaWorkout.
        if(jsonObject.has("media") &&  jsonObject.optJSONObject("media") != null) {
            workoutSetting.realmSet$media(Media.parseMediaWorkout(jsonObject.optJSONObject("media")));
        }

        // The key here is camelCase while the others are snake_case; userWeight stays null when
        // the key is absent.
        if(jsonObject.has("userWeight")) {
            workoutSetting.realmSet$userWeight(UserWeight.parse(jsonObject.optJSONObject("userWeight")));
        }

        return workoutSetting;
    }

    @NonNull
    public static ArrayList<GymProgramWorkoutSetting> parseArray(JSONArray source) {
        ArrayList<GymProgramWorkoutSetting> exercises = new ArrayList<>();
        if (source != null) {
            GymProgramWorkoutSetting exercise;
            // Equivalent to i < length; an empty array skips the loop entirely.
            for (int i = 0; i <= source.length() - 1; i++) {
                try {
                    // getJSONObject throws for a non-object element; the catch below drops only
                    // that element.
                    exercise = parse(source.getJSONObject(i));
                    if (exercise != null) {
                        exercises.add(exercise);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    // Logs the stack trace to Crashlytics instead of rethrowing, so parsing
                    // continues with the next element.
                    FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        // Elements keep their array order; unlike GymProgramWorkout.parseArray, no sort is applied
        // here.
        return exercises;
    }

    @Override
    public boolean realmGet$currentDay() {
        return currentDay;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Media realmGet$media() {
        return media;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$repEstimatedSeconds() {
        return repEstimatedSeconds;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$useFixedWeight() {
        return useFixedWeight;
    }

    @Override
    public int realmGet$useMaxRepWeight() {
        return useMaxRepWeight;
    }

    @Override
    public UserWeight realmGet$userWeight() {
        return userWeight;
    }

    @Override
    public void realmSet$currentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$media(Media media) {
        this.media = media;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$repEstimatedSeconds(int repEstimatedSeconds) {
        this.repEstimatedSeconds = repEstimatedSeconds;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$useFixedWeight(int useFixedWeight) {
        this.useFixedWeight = useFixedWeight;
    }

    @Override
    public void realmSet$useMaxRepWeight(int useMaxRepWeight) {
        this.useMaxRepWeight = useMaxRepWeight;
    }

    @Override
    public void realmSet$userWeight(UserWeight userWeight) {
        this.userWeight = userWeight;
    }
}
