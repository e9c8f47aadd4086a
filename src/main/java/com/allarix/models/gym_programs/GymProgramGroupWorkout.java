/*
 * Builds persistable gym workout groups from server JSON, each group holding alternative workout
 * options. parseArray walks a JSON array and hands each object to parse. parse reads the group's
 * integer flags and passes its nested "workouts" array to GymProgramWorkout.parseArray, so the
 * stored list arrives sorted by option number. Objects come back unmanaged, and the
 * realmGet$/realmSet$ pairs implement Realm's generated proxy interface, which parse calls instead
 * of touching fields directly.
 */
package com.allarix.models.gym_programs;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.workouts.WorkoutExercise;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_gym_programs_GymProgramGroupWorkoutRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymProgramGroupWorkout extends RealmObject implements com_allarix_models_gym_programs_GymProgramGroupWorkoutRealmProxyInterface {

    /**
     * Primary key, but parse never sets it, so every parsed group keeps id 0 unless a caller
     * assigns one.
     */
    @PrimaryKey
    public int id;
    public int isGymworkout;
    public RealmList<GymProgramWorkout> workouts;

    /**
     * Indexed for Realm queries; like id, it is not read from JSON and stays 0 after parse.
     */
    @Index
    public int position;
    public int totalOptions;

    /**
     * A plain new always yields an unmanaged instance, so the proxy branch runs only for
     * Realm-generated subclasses.
     */
    public GymProgramGroupWorkout() {
        // Managed proxies need their Realm context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static GymProgramGroupWorkout parse(@NonNull JSONObject jsonObject) throws JSONException {
        GymProgramGroupWorkout gymProgramGroupWorkout = new GymProgramGroupWorkout();

        // optInt returns 0 when a key is missing or not numeric, so absent flags read as 0 instead
        // of throwing.
        gymProgramGroupWorkout.realmSet$isGymworkout(jsonObject.optInt("is_gymworkout"));
        gymProgramGroupWorkout.realmSet$totalOptions(jsonObject.optInt("total_options"));
        // The list must be created before addAll because the field starts null; a missing
        // "workouts" key makes optJSONArray return null, which parseArray turns into an empty
        // list, so workouts is never null after parse.
        gymProgramGroupWorkout.realmSet$workouts(new RealmList<>());
        gymProgramGroupWorkout.realmGet$workouts().addAll(GymProgramWorkout.parseArray(jsonObject.optJSONArray("workouts")));

        return gymProgramGroupWorkout;
    }

    @NonNull
    public static ArrayList<GymProgramGroupWorkout> parseArray(JSONArray source) {
        ArrayList<GymProgramGroupWorkout> gymProgramGroupWorkouts = new ArrayList<>();
        if (source != null) {
            GymProgramGroupWorkout gymProgramGroupWorkout;
            // Same as i < length; for an empty array the bound is -1 and the body never runs.
            for (int i = 0; i <= source.length() - 1; i++) {
                try {
                    // getJSONObject throws when an element is not an object; the catch skips only
                    // that element, so one bad entry drops one group, not the whole result.
                    gymProgramGroupWorkout = parse(source.getJSONObject(i));
                    if (gymProgramGroupWorkout != null) {
                        gymProgramGroupWorkouts.add(gymProgramGroupWorkout);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    // Records the stack trace as a Crashlytics log line and keeps going rather
                    // than rethrowing.
                    FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        return gymProgramGroupWorkouts;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isGymworkout() {
        return isGymworkout;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$totalOptions() {
        return totalOptions;
    }

    @Override
    public RealmList<GymProgramWorkout> realmGet$workouts() {
        return workouts;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isGymworkout(int isGymworkout) {
        this.isGymworkout = isGymworkout;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$totalOptions(int totalOptions) {
        this.totalOptions = totalOptions;
    }

    @Override
    public void realmSet$workouts(RealmList workouts) {
        this.workouts = workouts;
    }
}
