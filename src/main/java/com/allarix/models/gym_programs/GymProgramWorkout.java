/*
 * Turns server JSON into persistable gym workout entries, each an option within a group, and
 * returns them ordered by option number. parseArray feeds each array element to parse, which
 * copies scalar fields through the realmSet$ accessors and, when a "media" key exists, hands that
 * object to Media.parseMediaWorkout. Elements that cannot be read are logged and skipped rather
 * than failing the batch. The realmGet$/realmSet$ pairs implement Realm's generated proxy
 * interface, and the option number getter is what the sort reads.
 */
package com.allarix.models.gym_programs;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Media;
import com.allarix.models.workouts.WorkoutExercise;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_gym_programs_GymProgramWorkoutRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymProgramWorkout extends RealmObject implements com_allarix_models_gym_programs_GymProgramWorkoutRealmProxyInterface {

    /**
     * Both come from length_seconds and reps via optInt, so a missing key stores 0.
     */
    public int lengthSeconds;
    public int reps;

    /**
     * Taken from the JSON "id"; a missing or non-numeric id reads as 0.
     */
    @PrimaryKey
    public int id;

    /**
     * Read with optDouble, which returns NaN rather than 0 when fixed_weight is absent or not
     * numeric; NaN compares false against every number, itself included.
     */
    public double fixedWeight;
    public Media media;

    public String title;
    /**
     * Sort key used by parseArray; lower values come first.
     */
    public int optionNo;
    public int gymDayWorkoutId;

    public int maxrepWeightLabel;

    public GymProgramWorkout() {
        // Managed proxies need their Realm context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static GymProgramWorkout parse(@NonNull JSONObject jsonObject) throws JSONException {
        GymProgramWorkout gymProgramWorkout = new GymProgramWorkout();
        // Every opt call tolerates missing keys, so a sparse object still yields a workout with
        // default values instead of throwing.
        gymProgramWorkout.realmSet$id(jsonObject.optInt("id"));
        gymProgramWorkout.realmSet$optionNo(jsonObject.optInt("option_no"));
        gymProgramWorkout.realmSet$gymDayWorkoutId(jsonObject.optInt("gym_day_workout_id"));
        gymProgramWorkout.realmSet$title(jsonObject.optString("title"));
        gymProgramWorkout.realmSet$fixedWeight(jsonObject.optDouble("fixed_weight"));
        gymProgramWorkout.realmSet$maxrepWeightLabel(jsonObject.optInt("maxrep_weight_label"));
        gymProgramWorkout.realmSet$reps(jsonObject.optInt("reps"));
        gymProgramWorkout.realmSet$lengthSeconds(jsonObject.optInt("length_seconds"));
        // Media is assigned only when the key exists; otherwise the field stays null.
        if (jsonObject.has("media")) {
            gymProgramWorkout.realmSet$media(Media.parseMediaWorkout(jsonObject.optJSONObject("media")));
        }

        return gymProgramWorkout;
    }

    @NonNull
    public static ArrayList<GymProgramWorkout> parseArray(JSONArray source) {
        ArrayList<GymProgramWorkout> gymProgramWorkouts = new ArrayList<>();
        if (source != null) {
            GymProgramWorkout gymProgramWorkout;
            // Equivalent to i < length; an empty array gives a bound of -1, so nothing is parsed.
            for (int i = 0; i <= source.length() - 1; i++) {
                try {
                    // A non-object element makes getJSONObject throw; the catch drops just that
                    // element and the loop continues with the next.
                    gymProgramWorkout = parse(source.getJSONObject(i));
                    if (gymProgramWorkout != null) {
                        gymProgramWorkouts.add(gymProgramWorkout);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    // Logs the stack trace to Crashlytics instead of propagating, so callers
                    // always get a list.
                    FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        // Collections.sort is stable, so entries sharing an option number keep their JSON order:
        // option_no values 2, 1, 2 come out as 1, 2, 2 with the two 2s in their original order. It
        // also runs when source was null, leaving the empty list unchanged.
        Collections.sort(gymProgramWorkouts, new Comparator<GymProgramWorkout>() {
            @Override
            public int compare(GymProgramWorkout obj1, GymProgramWorkout obj2) {
                // ## Ascending order
                return Integer.compare(obj1.realmGet$optionNo(), obj2.realmGet$optionNo()); // To compare integer values
            }
        });

        return gymProgramWorkouts;
    }

    @Override
    public double realmGet$fixedWeight() {
        return fixedWeight;
    }

    @Override
    public int realmGet$gymDayWorkoutId() {
        return gymDayWorkoutId;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$lengthSeconds() {
        return lengthSeconds;
    }

    @Override
    public int realmGet$maxrepWeightLabel() {
        return maxrepWeightLabel;
    }

    @Override
    public Media realmGet$media() {
        return media;
    }

    /**
     * Read by the comparator in parseArray to order options.
     */
    @Override
    public int realmGet$optionNo() {
        return optionNo;
    }

    @Override
    public int realmGet$reps() {
        return reps;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$fixedWeight(double fixedWeight) {
        this.fixedWeight = fixedWeight;
    }

    @Override
    public void realmSet$gymDayWorkoutId(int gymDayWorkoutId) {
        this.gymDayWorkoutId = gymDayWorkoutId;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lengthSeconds(int lengthSeconds) {
        this.lengthSeconds = lengthSeconds;
    }

    @Override
    public void realmSet$maxrepWeightLabel(int maxrepWeightLabel) {
        this.maxrepWeightLabel = maxrepWeightLabel;
    }

    @Override
    public void realmSet$media(Media media) {
        this.media = media;
    }

    @Override
    public void realmSet$optionNo(int optionNo) {
        this.optionNo = optionNo;
    }

    @Override
    public void realmSet$reps(int reps) {
        this.reps = reps;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
