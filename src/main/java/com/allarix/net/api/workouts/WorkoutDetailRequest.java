/*
 * Loads the full detail of one workout with a GET to /workout/detail/{workoutId}. The public
 * static parseWorkout maps JSON into a Workout, including trainer, equipment, exercises, stats
 * from parseStats, media, and per-user flags from parseUserData. isRequestValid requires a
 * positive workoutId. The id travels in the path, so getRequestParams returns null. parseResponse
 * reports success only when a Workout was actually built.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Equipment;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutExercise;
import com.allarix.models.workouts.WorkoutStats;
import com.allarix.models.workouts.WorkoutUserData;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutDetailRequest extends LocalizedApiCall {
    /**
     * Stays null when data is missing, the id is invalid, or parsing throws JSONException.
     */
    private Workout workout;

    private int workoutId;

    public WorkoutDetailRequest(Context context) {
        super(context);
    }

    public WorkoutDetailRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    /**
     * "id" is read with getInt, so a missing or non-numeric id throws JSONException. An id below 1
     * is reported silently and yields null. Unlike the favorites parser, this one also reads
     * featured_title, exercises, stats and user data, and it does not read modified_at.
     */
    public static Workout parseWorkout(JSONObject participation) throws JSONException {
        final Workout workout = new Workout();

        workout.realmSet$id(participation.getInt("id"));
        if (workout.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        workout.realmSet$position(participation.optInt("position"));
        workout.realmSet$weightGroupId(participation.optInt("weight_group_id"));
        workout.realmSet$experienceLevelId(participation.optInt("experience_level_id"));

        workout.realmSet$paymentType(new RealmContentPaymentType(
                ContentPaymentType.getFromAPIString(
                        participation.optString("payment_type"))));
        workout.realmSet$bodyFocus(participation.optString("body_focus_type"));
        workout.realmSet$lengthInSeconds(participation.optInt("length_seconds"));
        workout.realmSet$version(participation.optInt("version"));
        workout.realmSet$title(participation.optString("title"));
        workout.realmSet$workoutDescription(
                participation.optString("description"));

        workout.realmSet$caloriesBurned(participation.optInt("calories_burned"));
        workout.realmSet$caloriesBurnedText(participation.optString("calories_burned_text"));
        workout.realmSet$difficultyLevel(participation.optInt("difficulty_level"));
        // The API key "featured_title" is stored in the featureTitle field.
        workout.realmSet$featureTitle(participation.optString("featured_title"));

        // optDouble yields NaN when "rating" is absent; rating_count falls back to 0.
        workout.realmSet$rating(participation.optDouble("rating"));
        workout.realmSet$ratingCount(participation.optLong("rating_count", 0));

        // Trainer
        final JSONObject trainerObj = participation.optJSONObject("trainer");
        final Trainer trainer = Trainer.parseTrainer(trainerObj);
        workout.realmSet$trainer(trainer);

        // Equipment
        workout.realmSet$equipment(new RealmList<>());
        // A fresh RealmList is set first so the addAll below has a target; equipmentArray is null
        // when the key is absent.
        JSONArray equipmentArray = participation.optJSONArray("equipment");
        final List<WorkoutEquipment> equipment = Equipment.parseEquipment(equipmentArray);
        workout.realmGet$equipment().addAll(equipment);

        // Exercises
        workout.realmSet$exercises(new RealmList<>());
        // Exercises are collected into a fresh RealmList the same way as equipment.
        final JSONArray exercises = participation.optJSONArray("exercises");
        final List<WorkoutExercise> exerciseList = WorkoutExercise.parseExercises(exercises);
        workout.realmGet$exercises().addAll(exerciseList);

        // Stats
        final JSONObject statsObj = participation.optJSONObject("stats");
        // stats is null when the response has no "stats" object.
        final WorkoutStats stats = parseStats(statsObj);
        workout.realmSet$stats(stats);

        // Media
        final JSONObject mediasObj = participation.optJSONObject("media");
        final List<Media> medias = Media.parseMedia(mediasObj);
        final MediaList mediaList = new MediaList(medias);
        workout.realmSet$media(mediaList);

        // User
        final JSONObject userDataObj = participation.optJSONObject("user");
        // userData is null when the response has no "user" object.
        WorkoutUserData userData = parseUserData(userDataObj);
        workout.realmSet$userData(userData);

        return workout;
    }

    /**
     * A null input yields null. Missing "views" or "downloads" values become 0.
     */
    public static WorkoutStats parseStats(JSONObject statsObj) {
        WorkoutStats stats = null;

        if (statsObj != null) {
            stats = new WorkoutStats();
            stats.views = statsObj.optInt("views");
            stats.downloads = statsObj.optInt("downloads");
        }

        return stats;
    }

    /**
     * A null input yields null. Missing flags become false.
     */
    public static WorkoutUserData parseUserData(JSONObject userDataObj) {
        WorkoutUserData userData = null;

        if (userDataObj != null) {
            userData = new WorkoutUserData();
            userData.isFavorite = userDataObj.optBoolean("is_favorite");
            userData.isDownloaded = userDataObj.optBoolean("is_downloaded");
        }

        return userData;
    }

    public WorkoutDetailRequest setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        final JSONObject data = jsonObject.optJSONObject("data");

        if (data != null) {
            try {
                // Only JSONException is caught here; in that case workout keeps its prior value,
                // which is null on a fresh request.
                workout = parseWorkout(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Success depends on a Workout having been built. For example, a "data" object with "id":
        // 0 makes parseWorkout return null, so this returns false.
        return workout != null;
    }

    @Override
    protected String getPath() {
        return "/workout/detail/" + workoutId;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean isRequestValid() {
        // workoutId defaults to 0, so the request is valid only after setWorkoutId is called with
        // a value of 1 or more.
        return workoutId > 0;
    }

    public Workout getWorkout() {
        return workout;
    }

    @Override
    protected RequestParams getRequestParams() {
        // No parameters are sent; the workout id is already in the path.
        return null;
    }
}
