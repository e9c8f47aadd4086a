/*
 * A Realm model for one group of exercises within a program day. It holds rounds, rest, a group
 * number and an ordered list of GymProgramGroupWorkout items, plus an isCompleted flag that starts
 * false. parse builds one unmanaged group from JSON and hands the "group_workouts" array to
 * GymProgramGroupWorkout.parseArray. parseArray applies parse to each element of a JSON array and
 * collects the results in order.
 */
package com.allarix.models.gym_programs;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.workouts.WorkoutExercise;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_gym_programs_GymProgramGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymProgramGroup extends RealmObject implements com_allarix_models_gym_programs_GymProgramGroupRealmProxyInterface {
    /**
     * Primary key; parse does not read it, so a parsed group keeps 0.
     */
    @PrimaryKey
    public int id;
    public int rounds;
    public int rest;
    public int groupNumber;
    public RealmList<GymProgramGroupWorkout> groupWorkouts;
    public boolean isCompleted;

    public GymProgramGroup() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$isCompleted(false);
    }

    /**
     * Always returns a new group, never null. Absent keys give 0, and the workout list is created
     * before it is filled.
     */
    public static GymProgramGroup parse(@NonNull JSONObject groupJson) throws JSONException {

        GymProgramGroup workoutGroup = new GymProgramGroup();

        workoutGroup.realmSet$rounds(groupJson.optInt("rounds"));
        workoutGroup.realmSet$rest(groupJson.optInt("rest"));
        workoutGroup.realmSet$groupNumber(groupJson.optInt("group_number"));
        workoutGroup.realmSet$groupWorkouts(new RealmList<GymProgramGroupWorkout>());
        workoutGroup.realmGet$groupWorkouts().addAll(GymProgramGroupWorkout.parseArray(groupJson.optJSONArray("group_workouts")));

        return workoutGroup;
    }

    /**
     * Returns an empty list for a null array. Elements are parsed one at a time, and an element
     * that is not a JSON object makes getJSONObject throw, so only that element is dropped; for
     * [{...}, 5, {...}] the result holds 2 groups in input order.
     */
    public static @NonNull
    ArrayList<GymProgramGroup> parseArray(JSONArray arr) {
        ArrayList<GymProgramGroup> arrParsed = new ArrayList<>();

        if (arr != null) {
            for (int i = 0; i <= arr.length() - 1; i++) {
                try {
                    GymProgramGroup parsedWorkoutGroup = parse(arr.getJSONObject(i));

                    if (parsedWorkoutGroup != null) {
                        arrParsed.add(parsedWorkoutGroup);
                    }
                } catch (Exception e) {
                    // The failure is printed and its stack trace logged to Crashlytics, then the
                    // loop moves on to the next index.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));

                }
            }
        }
        return arrParsed;
    }

    @Override
    public int realmGet$groupNumber() {
        return groupNumber;
    }

    @Override
    public RealmList realmGet$groupWorkouts() {
        return groupWorkouts;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isCompleted() {
        return isCompleted;
    }

    @Override
    public int realmGet$rest() {
        return rest;
    }

    @Override
    public int realmGet$rounds() {
        return rounds;
    }

    @Override
    public void realmSet$groupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    @Override
    public void realmSet$groupWorkouts(RealmList value) {
        this.groupWorkouts = value;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    @Override
    public void realmSet$rest(int rest) {
        this.rest = rest;
    }

    @Override
    public void realmSet$rounds(int rounds) {
        this.rounds = rounds;
    }
}
