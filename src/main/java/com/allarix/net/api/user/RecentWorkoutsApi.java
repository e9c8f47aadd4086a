/*
 * Fetches a page of the user's recent workouts with an authenticated GET to
 * /user/recentworkout-v2. buildParams reads the user id, limit and starting_after values set
 * through the chained setters, so those setters must be called before the request is built.
 * parseResponse walks the data array and maps each element into a RecentWorkout, handing nested
 * pieces to the trainer, equipment, exercise, media and WorkoutDetailRequest parsers. Elements
 * that fail to parse are dropped, and the list of surviving workouts replaces workouts.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Equipment;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.RecentWorkout;
import com.allarix.models.workouts.WorkoutExercise;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.net.api.workouts.WorkoutDetailRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentWorkoutsApi extends LocalizedApiCall {

    /**
     * Null until a response carrying a data array has been parsed; a response without that array
     * leaves the previous list in place.
     */
    private List<RecentWorkout> workouts;
    /**
     * Java int defaults apply, so any of these three fields left unset through its setter is sent
     * as 0.
     */
    private int startingAfter;
    private int limit;
    private int userId;

    public RecentWorkoutsApi(Context context) {
        super(context);
    }

    public RecentWorkoutsApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected String getEndpoint() {
        return "/user/recentworkout-v2";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONArray jsonData = response.optJSONArray("data");
        // Filled locally and assigned to workouts only after the loop, so getWorkouts returns
        // either the old list or the complete new one.
        List<RecentWorkout> newArticles = new ArrayList<RecentWorkout>();

        if (jsonData != null) {

            for (int i = 0; i <= jsonData.length() - 1; i++) {
                try {
                    // Declared outside the inner try so the catch can clear it; a failure in any
                    // field mapping discards the whole element instead of adding a partly filled
                    // workout.
                    RecentWorkout workout = null;

                    try {
                        workout = new RecentWorkout();
                        // getJSONObject throws for a non-object element, which sends that element
                        // to the catch below and skips it.
                        JSONObject jsonWorkout = jsonData.getJSONObject(i);

                        workout.realmSet$id(jsonWorkout.optInt("id"));
                        workout.realmSet$programDays(jsonWorkout.optInt("program_day"));
                        workout.realmSet$type(jsonWorkout.optString("type"));
                        workout.realmSet$position(jsonWorkout.optInt("position"));
                        workout.realmSet$weightGroupId(jsonWorkout.optInt("weight_group_id"));
                        workout.realmSet$experienceLevelId(jsonWorkout.optInt("experience_level_id"));
                        workout.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(jsonWorkout.optString("payment_type"))));
                        workout.realmSet$bodyFocus(jsonWorkout.optString("body_focus_type"));
                        workout.realmSet$lengthInSeconds(jsonWorkout.optInt("length_seconds"));
                        workout.realmSet$version(jsonWorkout.optInt("version"));
                        workout.realmSet$title(jsonWorkout.optString("title"));
                        workout.realmSet$workoutDescription(jsonWorkout.optString("description"));
                        workout.realmSet$caloriesBurned(jsonWorkout.optInt("calories_burned"));
                        workout.realmSet$caloriesBurnedText(jsonWorkout.optString("calories_burned_text"));
                        workout.realmSet$difficultyLevel(jsonWorkout.optInt("difficulty_level"));
                        workout.realmSet$featureTitle(jsonWorkout.optString("featured_title"));
                        workout.realmSet$rating(jsonWorkout.optDouble("rating"));
                        // optLong is given an explicit default of 0, so a missing rating_count
                        // reads as 0; the other opt calls fall back to the org.json defaults, such
                        // as 0, an empty string, or NaN for optDouble.
                        workout.realmSet$ratingCount(jsonWorkout.optLong("rating_count", 0));
                        workout.realmSet$completedAt(DateUtils2.parseDate(jsonWorkout.optString("created_at")));

                        workout.realmSet$trainer(Trainer.parseTrainer(jsonWorkout.optJSONObject("trainer")));

                        // equipment
                        workout.realmSet$equipment(new RealmList<>());
                        workout.realmGet$equipment().addAll(Equipment.parseEquipment(jsonWorkout.optJSONArray("equipment")));

                        // exercises
                        workout.realmSet$exercises(new RealmList<>());
                        workout.realmGet$exercises().addAll(WorkoutExercise.parseExercises(jsonWorkout.optJSONArray("exercises")));

                        workout.realmSet$stats(WorkoutDetailRequest.parseStats(jsonWorkout.optJSONObject("stats")));

                        // Both media fields wrap the list returned by Media.parseMedia in a
                        // MediaList: the media object fills media, and user_media fills userMedia.
                        MediaList mediaList = new MediaList(Media.parseMedia(jsonWorkout.optJSONObject("media")));
                        workout.realmSet$media(mediaList);

                        workout.realmSet$userData(WorkoutDetailRequest.parseUserData(jsonWorkout.optJSONObject("user")));

                        workout.realmSet$userId(jsonWorkout.optInt("user_id"));
                        workout.realmSet$workouts(jsonWorkout.optInt("workouts"));
                        workout.realmSet$dayId(jsonWorkout.optInt("day_id"));

                        // user workout image
                        mediaList = new MediaList(Media.parseMedia(jsonWorkout.optJSONObject("user_media")));
                        workout.realmSet$userMedia(mediaList);

                        // Replaces the position read from JSON with the element's index in the
                        // response, so the third element gets position 2 whatever the server sent.
                        workout.realmSet$position(i);
                    } catch (Exception e) {
                        // The failure is flagged through AppUtils.assertSilently and its stack
                        // trace is printed before the element is dropped.
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                        workout = null;
                    }

                    if (workout != null) {
                        newArticles.add(workout);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            workouts = newArticles;
        }

        return true;
    }

    @Override
    protected RequestParams buildParams() {
        // The anonymous RequestParams fills itself in an instance initializer that reads the
        // fields when buildParams runs; after setUserId(5) and setLimit(20), with no
        // setStartingAfter call, it sends user_id 5, limit 20 and starting_after 0.
        RequestParams params = new RequestParams() {
            {
                putInt("user_id", userId);
                putInt("limit", limit);
                putInt("starting_after", startingAfter);
            }
        };

        return params;
    }

    public List<RecentWorkout> getWorkouts() {
        return workouts;
    }

    public RecentWorkoutsApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public RecentWorkoutsApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public RecentWorkoutsApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }
}
