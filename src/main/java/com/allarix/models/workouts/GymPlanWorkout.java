/*
 * Turns one JSON workout option into an unmanaged Realm record; this is the last level under day,
 * part, group and group workout. Unlike the levels above it, parse reads the primary key from
 * JSON. parseArray also sorts the parsed options by optionNo before returning them. Elements that
 * throw while parsing are logged to Crashlytics and left out before the sort.
 */
package com.allarix.models.workouts;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Media;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_workouts_GymPlanWorkoutRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymPlanWorkout extends RealmObject implements com_allarix_models_workouts_GymPlanWorkoutRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * Read from "option_no" and used by parseArray as the sort key.
     */
    public int optionNo;
    public int reps;
    public int lengthSeconds;
    @Index
    public int position;
    public String title;
    public String description;
    /**
     * A double, read with optDouble, which yields NaN rather than 0 when "fixed_weight" is missing
     * or not numeric.
     */
    public double fixedWeight;
    public int maxrepWeightLabel;
    public int gymDayWorkoutId;
    public int gymWorkoutId;
    /**
     * Primitive boolean that the constructor sets to false. parse never reads a JSON key for it,
     * so parsed options keep false.
     */
    public boolean isGymworkout;
    public int maxRepWeight;
    public Media media;

    public GymPlanWorkout() {
        // Managed proxies set up their Realm state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy context is injected, so a managed proxy's overriding setter can
        // take the write.
        realmSet$isGymworkout(false);
    }

    public static GymPlanWorkout parse(@NonNull JSONObject option) throws JSONException {
        GymPlanWorkout gymPlanWorkout = new GymPlanWorkout();
        // Missing "id" becomes 0 through optInt; position is not read and stays 0.
        gymPlanWorkout.realmSet$id(option.optInt("id"));
        gymPlanWorkout.realmSet$optionNo(option.optInt("option_no"));
        gymPlanWorkout.realmSet$gymDayWorkoutId(option.optInt("gym_day_workout_id"));
        gymPlanWorkout.realmSet$title(option.optString("title"));
        gymPlanWorkout.realmSet$description(option.optString("description"));
        // NaN when the key is absent; callers comparing or displaying this value see NaN, not 0.
        gymPlanWorkout.realmSet$fixedWeight(option.optDouble("fixed_weight"));
        gymPlanWorkout.realmSet$maxrepWeightLabel(option.optInt("maxrep_weight_label"));
        gymPlanWorkout.realmSet$reps(option.optInt("reps"));
        gymPlanWorkout.realmSet$lengthSeconds(option.optInt("length_seconds"));

        // has() only checks that the key exists. If "media" holds a non-object value,
        // optJSONObject passes null to Media.parseMediaWorkout. Without the key, media stays null.
        if (option.has("media")) {
            gymPlanWorkout.realmSet$media(Media.parseMediaWorkout(option.optJSONObject
                    ("media")));
        }
        // Both ids default to 0 when their keys are missing.
        gymPlanWorkout.realmSet$gymWorkoutId(option.optInt("gym_workout_id"));
        gymPlanWorkout.realmSet$maxRepWeight(option.optInt("max_rep_weight"));
        return gymPlanWorkout;
    }

    @NonNull
    public static ArrayList<GymPlanWorkout> parseArray(JSONArray array) {
        ArrayList<GymPlanWorkout> items = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    // A non-object element throws here and the catch drops it before sorting.
                    JSONObject item = array.getJSONObject(i);
                    GymPlanWorkout groupWorkout = GymPlanWorkout.parse(item);
                    if (groupWorkout != null) {
                        items.add(groupWorkout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        // Sorting happens after filtering, so skipped elements do not affect the order.
        // Collections.sort is stable, so options with equal optionNo keep their JSON order. For
        // example, option_no 3, 1, 2 comes out as 1, 2, 3, and an option missing option_no counts
        // as 0 and goes first.
        Collections.sort(items, new Comparator<GymPlanWorkout>() {
            @Override
            public int compare(GymPlanWorkout o1, GymPlanWorkout o2) {
                // Integer.compare gives the ordering without the overflow that subtracting two
                // extreme ints could cause.
                return Integer.compare(o1.realmGet$optionNo(), o2.realmGet$optionNo());
            }
        });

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
    public int realmGet$optionNo() {
        return optionNo;
    }

    @Override
    public void realmSet$optionNo(int optionNo) {
        this.optionNo = optionNo;
    }

    @Override
    public int realmGet$reps() {
        return reps;
    }

    @Override
    public void realmSet$reps(int reps) {
        this.reps = reps;
    }

    @Override
    public int realmGet$lengthSeconds() {
        return lengthSeconds;
    }

    @Override
    public void realmSet$lengthSeconds(int lengthSeconds) {
        this.lengthSeconds = lengthSeconds;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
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
    public double realmGet$fixedWeight() {
        return fixedWeight;
    }

    @Override
    public void realmSet$fixedWeight(double fixedWeight) {
        this.fixedWeight = fixedWeight;
    }

    @Override
    public int realmGet$maxrepWeightLabel() {
        return maxrepWeightLabel;
    }

    @Override
    public void realmSet$maxrepWeightLabel(int maxrepWeightLabel) {
        this.maxrepWeightLabel = maxrepWeightLabel;
    }

    @Override
    public int realmGet$gymDayWorkoutId() {
        return gymDayWorkoutId;
    }

    @Override
    public void realmSet$gymDayWorkoutId(int gymDayWorkoutId) {
        this.gymDayWorkoutId = gymDayWorkoutId;
    }

    /**
     * Primitive, so it cannot be null, unlike the boxed isCompleted on GymPlanDay and
     * GymPlanGroup.
     */
    @Override
    public boolean realmGet$isGymworkout() {
        return isGymworkout;
    }

    @Override
    public void realmSet$isGymworkout(boolean isGymworkout) {
        this.isGymworkout = isGymworkout;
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
    public int realmGet$maxRepWeight() {
        return maxRepWeight;
    }

    @Override
    public void realmSet$maxRepWeight(int maxRepWeight) {
        this.maxRepWeight = maxRepWeight;
    }

    @Override
    public int realmGet$gymWorkoutId() {
        return gymWorkoutId;
    }

    @Override
    public void realmSet$gymWorkoutId(int gymWorkoutId) {
        this.gymWorkoutId = gymWorkoutId;
    }
}
