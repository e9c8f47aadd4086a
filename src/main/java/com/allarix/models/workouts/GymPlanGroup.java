/*
 * Turns one JSON group into an unmanaged Realm group record and fills its groupWorkouts through
 * GymPlanGroupWorkout.parseArray, which in turn parses the workout options. GymPlanPart.parse
 * passes its "groups" array to parseArray. parseArray parses each element on its own, keeps input
 * order, and logs to Crashlytics and skips any element that throws.
 */
package com.allarix.models.workouts;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_workouts_GymPlanGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymPlanGroup extends RealmObject implements com_allarix_models_workouts_GymPlanGroupRealmProxyInterface {
    /**
     * Not read from JSON by parse, so every parsed group carries id 0 until something else sets
     * it.
     */
    @PrimaryKey
    public int id;
    public int rounds;
    public int rest;
    public int lengthSeconds;
    @Index
    public int position;
    public int groupNumber;
    /**
     * Boxed; parse stores optBoolean's result, which is false when "is_completed" is absent.
     */
    public Boolean isCompleted;
    public RealmList<GymPlanGroupWorkout> groupWorkouts;

    public GymPlanGroup() {
        // Managed proxies set up their Realm state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Missing numeric keys become 0 through optInt, so parsing {} gives 0 rounds, 0 rest, 0 length
     * and an empty groupWorkouts list. Position is not read and stays 0.
     */
    public static GymPlanGroup parse(@NonNull JSONObject group) throws JSONException {
        GymPlanGroup gymPlanGroup = new GymPlanGroup();
        gymPlanGroup.realmSet$rounds(group.optInt("rounds"));
        gymPlanGroup.realmSet$rest(group.optInt("rest"));
        gymPlanGroup.realmSet$groupNumber(group.optInt("group_number"));
        gymPlanGroup.realmSet$isCompleted(group.optBoolean("is_completed"));
        gymPlanGroup.realmSet$lengthSeconds(group.optInt("length_seconds"));
        // Created before the addAll below, because an unmanaged instance starts with a null list.
        gymPlanGroup.realmSet$groupWorkouts(new RealmList<>());

        // Null when "group_workouts" is missing or is not an array; GymPlanGroupWorkout.parseArray
        // returns an empty list for null, so addAll then adds nothing.
        JSONArray array = group.optJSONArray("group_workouts");
        gymPlanGroup.realmGet$groupWorkouts().addAll(GymPlanGroupWorkout.parseArray(array));

        return gymPlanGroup;
    }

    @NonNull
    public static ArrayList<GymPlanGroup> parseArray(JSONArray array) {
        ArrayList<GymPlanGroup> items = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    // A non-object element throws here and the catch drops it, so [{...}, 5,
                    // {...}] yields two groups.
                    JSONObject item = array.getJSONObject(i);
                    GymPlanGroup gymPlanGroup = GymPlanGroup.parse(item);
                    if (gymPlanGroup != null) {
                        items.add(gymPlanGroup);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return items;
    }


    /**
     * Plain field access on unmanaged instances; parse goes through these accessors so a Realm
     * proxy's overrides would apply too.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$rounds() {
        return rounds;
    }

    @Override
    public void realmSet$rounds(int rounds) {
        this.rounds = rounds;
    }

    @Override
    public int realmGet$rest() {
        return rest;
    }

    @Override
    public void realmSet$rest(int rest) {
        this.rest = rest;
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
    public int realmGet$groupNumber() {
        return groupNumber;
    }

    @Override
    public void realmSet$groupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    @Override
    public Boolean realmGet$isCompleted() {
        return isCompleted;
    }

    @Override
    public void realmSet$isCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    @Override
    public RealmList<GymPlanGroupWorkout> realmGet$groupWorkouts() {
        return groupWorkouts;
    }

    @Override
    public void realmSet$groupWorkouts(RealmList<GymPlanGroupWorkout> groupWorkouts) {
        this.groupWorkouts = groupWorkouts;
    }
}
