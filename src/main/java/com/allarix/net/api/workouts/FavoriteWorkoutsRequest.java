/*
 * Loads the user's favorite workouts and playlists with a GET to /user/favorites-playlists, paged
 * by limit and starting_after and optionally limited to workouts. The setters store fields that
 * getRequestParams reads when the request is built. parseResponse reads the "workout" array
 * through the static parseWorkout and the "playlist" array through
 * WorkoutPlaylistSimple.parsePlaylist. parseWorkout is public and static, so it can map a single
 * workout JSON object without a request instance.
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
import com.allarix.models.playlist.WorkoutPlaylistSimple;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteWorkoutsRequest extends PagedApiCall {
    /**
     * Sent as the string "1" when true and "0" when false.
     */
    private boolean workoutOnly = false;
    /**
     * Stays at its prior value, null on a fresh request, when the response has no "workout" key.
     * playlists, by contrast, is replaced with a new list on every parse.
     */
    private List<FavoriteWorkout> favoriteWorkouts;
    private List<WorkoutPlaylistSimple> playlists;
    /**
     * limit and startingAfter default to 0 and are sent on every request, even if never set.
     */
    private int limit;
    private int startingAfter;

    public FavoriteWorkoutsRequest(Context applicationContext) {
        super(applicationContext);
    }

    public FavoriteWorkoutsRequest(Context applicationContext, ApiCallback callback) {
        super(applicationContext, callback);
    }

    /**
     * "id" is read with getInt, so a missing or non-numeric id throws JSONException to the caller.
     * An id below 1 is reported silently and yields null. Every other field uses opt* defaults: 0
     * for numbers, an empty string for text, and NaN for a missing rating.
     */
    public static FavoriteWorkout parseWorkout(JSONObject participation) throws JSONException {
        final FavoriteWorkout workout = new FavoriteWorkout();

        workout.realmSet$id(participation.getInt("id"));
        if (workout.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        workout.realmSet$position(participation.optInt("position"));
        workout.realmSet$weightGroupId(participation.optInt("weight_group_id"));
        workout.realmSet$experienceLevelId(participation.optInt("experience_level_id"));

        // The API string is mapped through ContentPaymentType.getFromAPIString and wrapped in
        // RealmContentPaymentType so it can be stored on the model.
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

        workout.realmSet$rating(participation.optDouble("rating"));
        // rating_count falls back to 0 explicitly when absent.
        workout.realmSet$ratingCount(participation.optLong("rating_count", 0));

        // The timestamp is stored as epoch milliseconds from Date.getTime. When the string is
        // missing or cannot be parsed, modifiedAt is left unset.
        Date modifiedAt = DateUtils2.parseDate(
                participation.optString("modified_at"));
        if (modifiedAt != null) {
            long modifiedAtTs = modifiedAt.getTime();
            workout.realmSet$modifiedAt(modifiedAtTs);
        }

        // Trainer
        final JSONObject trainerObj = participation.optJSONObject("trainer");
        // trainerObj is null when the key is absent; parseTrainer decides what that yields.
        final Trainer trainer = Trainer.parseTrainer(trainerObj);
        workout.realmSet$trainer(trainer);

        // Equipment
        workout.realmSet$equipment(new RealmList<>());
        // A fresh RealmList is set first so that the addAll below has a list to append to.
        // equipmentArray is null when the key is absent.
        JSONArray equipmentArray = participation.optJSONArray("equipment");
        final List<WorkoutEquipment> equipment = Equipment.parseEquipment(equipmentArray);
        workout.realmGet$equipment().addAll(equipment);

        // Media
        final JSONObject mediasObj = participation.optJSONObject("media");
        final List<Media> medias = Media.parseMedia(mediasObj);
        // The parsed media items are wrapped in a MediaList before being set on the workout.
        final MediaList mediaList = new MediaList(medias);
        workout.realmSet$media(mediaList);

        return workout;
    }

    public List<FavoriteWorkout> getFavoriteWorkouts() {
        return favoriteWorkouts;
    }

    public List<WorkoutPlaylistSimple> getPlaylists() {
        return playlists;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        final JSONObject data = jsonObject.optJSONObject("data");

        final ArrayList<FavoriteWorkout> workoutres = new ArrayList<>();
        playlists = new ArrayList<>();

        // The two sections are independent: each is parsed only when its key is present, so a
        // response may fill either one, both, or neither.
        if (data.has("workout")) {
            final JSONArray workoutsArr = data.optJSONArray("workout");

            // Each element is parsed in its own try, so a failing element is reported and skipped
            // while the rest still load. An element whose id is below 1 makes parseWorkout return
            // null, and that null is added as is, so the list can contain null entries.
            for (int i = 0; i <= workoutsArr.length() - 1; i++) {
                try {
                    final JSONObject workoutObj = workoutsArr.getJSONObject(i);
                    final FavoriteWorkout workout = parseWorkout(workoutObj);
                    workoutres.add(workout);
                } catch (Exception e) {
                    try {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // Assigned only inside this branch, which is why favoriteWorkouts can stay null.
            this.favoriteWorkouts = workoutres;
        }

        if (data.has("playlist")) {
            final JSONArray playlistsArr = data.optJSONArray("playlist");

            // Playlists are appended directly to the field created above. For example, a
            // "playlist" array of 3 objects where one fails yields a list of 2.
            for (int i = 0; i <= playlistsArr.length() - 1; i++) {
                try {
                    final JSONObject playlistObj = playlistsArr.getJSONObject(i);

                    final WorkoutPlaylistSimple playlist = WorkoutPlaylistSimple.parsePlaylist(playlistObj);
                    playlists.add(playlist);
                } catch (Exception e) {
                    try {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        // Returns true even if every element failed to parse.
        return true;
    }

    public FavoriteWorkoutsRequest setLimit(int value) {
        limit = value;
        return this;
    }

    public FavoriteWorkoutsRequest setStartingAfter(int id) {
        startingAfter = id;
        return this;
    }

    public FavoriteWorkoutsRequest setWorkoutOnly(boolean workoutOnly) {
        this.workoutOnly = workoutOnly;
        return this;
    }

    @Override
    protected RequestParams getRequestParams() {
        return new RequestParams() {{
            // For example, setWorkoutOnly(true).setLimit(20) sends workout_only=1, limit=20 and
            // starting_after=0.
            putString("workout_only", workoutOnly ? "1" : "0");
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected String getPath() {
        return "/user/favorites-playlists";
    }
}
