/*
 * Models one exercise in a workout and builds exercise lists from JSON. parseExercises walks a
 * JSONArray and hands each element to parseExerciseItem. It keeps only the items that parse and
 * have a positive id. A failure on one element is printed, logged to Firebase Crashlytics, and the
 * loop moves on to the next element. The accessor pairs read and write the backing fields
 * directly.
 */
package com.allarix.models.workouts;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_WorkoutExerciseRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutExercise extends RealmObject implements com_allarix_models_workouts_WorkoutExerciseRealmProxyInterface {

    /**
     * Primary key; parseExerciseItem only ever produces exercises whose id is at least 1.
     */
    @PrimaryKey
    public int id;

    @Index
    public int position;

    public int sets;
    public int reps;

    public String title;
    public String type;

    public WorkoutExercise() {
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
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public int realmGet$sets() {
        return sets;
    }

    @Override
    public void realmSet$sets(int sets) {
        this.sets = sets;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @NonNull
    public static ArrayList<WorkoutExercise> parseExercises(JSONArray exercisesArray) {
        ArrayList<WorkoutExercise> list = new ArrayList<>();
        if (exercisesArray != null) {
            // Equivalent to i < length(). For an empty array the bound is -1, so the loop does not
            // run.
            for (int i = 0; i <= exercisesArray.length() - 1; i++) {
                try {
                    JSONObject exerciseItem = exercisesArray.getJSONObject(i);
                    WorkoutExercise exercise = parseExerciseItem(exerciseItem);
                    if (exercise != null) {
                        list.add(exercise);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        return list;
    }

    /**
     * id is required: getInt throws JSONException when it is absent or cannot be read as an int,
     * and that exception reaches the caller. The other fields are optional and fall back to the
     * org.json defaults.
     */
    public static WorkoutExercise parseExerciseItem(@NonNull JSONObject exerciseItem) throws JSONException {
        WorkoutExercise exercise = new WorkoutExercise();
        exercise.realmSet$id(exerciseItem.getInt("id"));
        // Ids below 1, such as 0 or -3, produce null after AppUtils.assertSilently(false).
        // parseExercises then drops them. An id of 12 passes this check and the exercise is built.
        if (exercise.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }
        // optString yields an empty string and optInt yields 0 when the key is missing, so no
        // exception arises from here on.
        exercise.realmSet$title(exerciseItem.optString("title"));
        exercise.realmSet$position(exerciseItem.optInt("position"));
        exercise.realmSet$sets(exerciseItem.optInt("sets"));
        exercise.realmSet$reps(exerciseItem.optInt("reps"));
        exercise.realmSet$type(exerciseItem.optString("type"));
        return exercise;
    }
}
