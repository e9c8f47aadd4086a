/*
 * Turns a JSON workout setting into an unmanaged Realm record. The record holds rep timing, a max
 * rep weight flag, text, media and an optional nested UserWeight. parseArray maps a JSON array to
 * a list, logging to Crashlytics and skipping elements that throw. Unlike
 * GymPlanWorkout.parseArray it does no sorting, so the output follows input order.
 */
package com.allarix.models.workouts;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Media;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_workouts_GymPlanWorkoutSettingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymPlanWorkoutSetting extends RealmObject implements com_allarix_models_workouts_GymPlanWorkoutSettingRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * From "rep_estimated_seconds"; 0 when missing.
     */
    public int repEstimatedSeconds;
    /**
     * Kept as the int found in "use_max_rep_weight", not converted to a boolean; 0 when missing.
     */
    public int useMaxRepWeight;
    public String title;
    /**
     * Not read by parse, so parsed settings hold 0 here.
     */
    @Index
    public int position;
    public String description;
    public Media media;
    /**
     * Set only when the JSON has a "userWeight" key, which is camelCase unlike the snake_case
     * keys; otherwise null.
     */
    public UserWeight userWeight;
    /**
     * Primitive boolean from "current_day", false when missing.
     */
    public boolean currentDay;

    public GymPlanWorkoutSetting() {
        // Managed proxies set up their Realm state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static GymPlanWorkoutSetting parse(@NonNull JSONObject jsonObject) throws JSONException {
        GymPlanWorkoutSetting setting = new GymPlanWorkoutSetting();
        // Read from JSON here; a missing "id" becomes 0 through optInt.
        setting.realmSet$id(jsonObject.optInt("id"));
        setting.realmSet$repEstimatedSeconds(jsonObject.optInt("rep_estimated_seconds"));
        setting.realmSet$useMaxRepWeight(jsonObject.optInt("use_max_rep_weight"));
        setting.realmSet$title(jsonObject.optString("title"));
        setting.realmSet$description(jsonObject.optString("description"));
        setting.realmSet$currentDay(jsonObject.optBoolean("current_day"));
        // Unlike userWeight, media parsing runs whether or not "media" exists. optJSONObject hands
        // null to Media.parseMediaWorkout when the key is missing or not an object.
        setting.realmSet$media(Media.parseMediaWorkout(jsonObject.optJSONObject("media")));

        // has() checks presence only, so a non-object value still reaches UserWeight.parse as
        // null.
        if (jsonObject.has("userWeight")) {
            setting.realmSet$userWeight(UserWeight.parse(jsonObject.optJSONObject("userWeight")));
        }
        return setting;

    }

    @NonNull
    public static ArrayList<GymPlanWorkoutSetting> parseArray(JSONArray array) {
        ArrayList<GymPlanWorkoutSetting> items = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    // Throws for a non-object element; the catch logs it and the loop continues
                    // with the next index.
                    JSONObject item = array.getJSONObject(i);
                    GymPlanWorkoutSetting setting = GymPlanWorkoutSetting.parse(item);
                    if (setting != null) {
                        items.add(setting);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return items;
    }


    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$repEstimatedSeconds() {
        return repEstimatedSeconds;
    }

    @Override
    public void realmSet$repEstimatedSeconds(int repEstimatedSeconds) {
        this.repEstimatedSeconds = repEstimatedSeconds;
    }

    @Override
    public int realmGet$useMaxRepWeight() {
        return useMaxRepWeight;
    }

    @Override
    public void realmSet$useMaxRepWeight(int useMaxRepWeight) {
        this.useMaxRepWeight = useMaxRepWeight;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public Media realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(Media media) {
        this.media = media;
    }

    @Override
    public boolean realmGet$currentDay() {
        return currentDay;
    }

    @Override
    public void realmSet$currentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    public UserWeight realmGet$userWeight() {
        return userWeight;
    }

    /**
     * Writes the reference only; on an unmanaged instance nothing is stored in Realm until the
     * caller saves the object.
     */
    @Override
    public void realmSet$userWeight(UserWeight userWeight) {
        this.userWeight = userWeight;
    }
}
