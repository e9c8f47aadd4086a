/*
 * Turns one entry of a group's "group_workouts" array into an unmanaged Realm record that holds
 * its workout options. The options come from GymPlanWorkout.parseArray, which returns them ordered
 * by option_no. parseArray applies parse to each array element and keeps input order. Any element
 * that throws is logged to Crashlytics and dropped.
 */
package com.allarix.models.workouts;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_workouts_GymPlanGroupWorkoutRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymPlanGroupWorkout extends RealmObject implements com_allarix_models_workouts_GymPlanGroupWorkoutRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * Stored as the int found in "is_gymworkout". It is separate from the boolean isGymworkout on
     * GymPlanWorkout, and parse does not copy it into the workouts.
     */
    public int isGymworkout;
    @Index
    public int position;
    /**
     * Taken as given from "total_options"; it is not checked against how many workouts were
     * actually parsed.
     */
    public int totalOptions;
    public RealmList<GymPlanWorkout> workouts;

    public GymPlanGroupWorkout() {
        // Managed proxies set up their Realm state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * id and position are not read here and stay 0; a missing int key becomes 0 through optInt.
     */
    public static GymPlanGroupWorkout parse(@NonNull JSONObject jsonObject) throws JSONException {
        GymPlanGroupWorkout groupWorkout = new GymPlanGroupWorkout();
        groupWorkout.realmSet$isGymworkout(jsonObject.optInt("is_gymworkout"));
        groupWorkout.realmSet$totalOptions(jsonObject.optInt("total_options"));

        // The list is set before addAll because an unmanaged instance starts with it null.
        groupWorkout.realmSet$workouts(new RealmList<>());

        // Null when "workouts" is absent or not an array, in which case GymPlanWorkout.parseArray
        // returns an empty list.
        JSONArray array = jsonObject.optJSONArray("workouts");
        groupWorkout.realmGet$workouts().addAll(GymPlanWorkout.parseArray(array));

        return groupWorkout;
    }

    @NonNull
    public static ArrayList<GymPlanGroupWorkout> parseArray(JSONArray array) {
        ArrayList<GymPlanGroupWorkout> items = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    // Throws for a non-object element, which the catch then skips, leaving the
                    // other entries in place.
                    JSONObject item = array.getJSONObject(i);
                    GymPlanGroupWorkout groupWorkout = GymPlanGroupWorkout.parse(item);
                    if (groupWorkout != null) {
                        items.add(groupWorkout);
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
    public int realmGet$isGymworkout() {
        return isGymworkout;
    }

    @Override
    public void realmSet$isGymworkout(int isGymworkout) {
        this.isGymworkout = isGymworkout;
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
    public int realmGet$totalOptions() {
        return totalOptions;
    }

    @Override
    public void realmSet$totalOptions(int totalOptions) {
        this.totalOptions = totalOptions;
    }

    @Override
    public RealmList<GymPlanWorkout> realmGet$workouts() {
        return workouts;
    }

    @Override
    public void realmSet$workouts(RealmList<GymPlanWorkout> workouts) {
        this.workouts = workouts;
    }
}
