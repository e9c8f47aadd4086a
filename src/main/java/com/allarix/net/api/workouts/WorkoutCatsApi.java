/*
 * Fetches a page of workout categories without their workout lists. The setters store limit and
 * startingAfter for buildParams. parseResponse turns the "data" array into categories through
 * parseCats, parseCat and parseStats; the latter two are static and public, so they can be called
 * without a request instance. Invalid or malformed entries are skipped rather than failing the
 * call.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.WorkoutCat;
import com.allarix.models.workouts.WorkoutCatStats;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutCatsApi extends LocalizedApiCall {

    /**
     * Null until a response with a "data" array is parsed; a later response without one keeps the
     * earlier list.
     */
    private List<WorkoutCat> workoutCats;

    private int startingAfter;
    private int limit;

    public WorkoutCatsApi(Context m) {
        super(m);
    }

    public WorkoutCatsApi(Context m, ApiCallback cb) {
        super(m, cb);
    }

    /**
     * A missing or non-numeric "id" throws JSONException, and an id below 1 triggers a silent
     * assertion and returns null. Only position, title, description, stats and media are filled.
     */
    public static WorkoutCat parseCat(@NonNull final JSONObject jWorkoutCat) throws JSONException {
        WorkoutCat workoutCat = new WorkoutCat();

        workoutCat.realmSet$id(jWorkoutCat.getInt("id"));

        if (workoutCat.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        workoutCat.realmSet$position(jWorkoutCat.optInt("position"));
        workoutCat.realmSet$title(jWorkoutCat.optString("title"));
        workoutCat.realmSet$description(jWorkoutCat.optString("description"));

        workoutCat.realmSet$stats(parseStats(jWorkoutCat.optJSONObject("stats")));
        workoutCat.realmSet$media(new MediaList(Media.parseMedia(jWorkoutCat.optJSONObject("media"))));

        return workoutCat;
    }

    /**
     * Never returns null; a null input gives stats with default values.
     */
    public static WorkoutCatStats parseStats(final JSONObject jCatItem) {
        WorkoutCatStats catStats = new WorkoutCatStats();
        if (jCatItem != null) {
            catStats.realmSet$totalWorkouts(jCatItem.optInt("total_workouts"));
        }

        return catStats;
    }

    public List<WorkoutCat> parseCats(final JSONArray jWorkoutCats) {

        List<WorkoutCat> workoutCats = new ArrayList<>();
        if (jWorkoutCats != null) {
            // The per-element try keeps one bad entry from discarding the rest, and null results
            // for invalid ids are skipped as well.
            for (int i = 0; i <= jWorkoutCats.length() - 1; i++) {
                WorkoutCat cat;
                try {
                    cat = parseCat(jWorkoutCats.getJSONObject(i));

                    if (cat != null) {
                        workoutCats.add(cat);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return workoutCats;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONArray jData = response.optJSONArray("data");

        if (jData != null) {
            workoutCats = parseCats(jData);
        }

        return true;
    }

    public WorkoutCatsApi setLimit(int limit) {
        this.limit = limit;

        return this;
    }

    public WorkoutCatsApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;

        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            // Both values are sent even when unset, as 0.
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected String getEndpoint() {
        return "/workout/cats";
    }

    public List<WorkoutCat> getWorkoutCats() {
        return workoutCats;
    }
}
