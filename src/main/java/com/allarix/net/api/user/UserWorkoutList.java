/*
 * Retrieves the user's workout entries with an authenticated GET to "/user/workouts-v2", which
 * sends no parameters. parseResponse passes the "data" array to parseWorkouts, which turns each
 * element into a UserWorkout with its id, favorite flag and view count. Entries that fail to parse
 * or carry an id below 1 are dropped, so the list holds only ids of 1 or more. getWorkouts stays
 * null until a response with a "data" array arrives.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.user.UserWorkout;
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

import androidx.annotation.NonNull;

public class UserWorkoutList extends LocalizedApiCall {

    private List<UserWorkout> workouts;

    public UserWorkoutList(Context m) {
        super(m);
    }

    public UserWorkoutList(Context m, ApiCallback delegate) {
        super(m, delegate);
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected String getPath() {
        return "/user/workouts-v2";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected RequestParams buildParams() {
        return null;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        JSONArray workouts_json = json.optJSONArray("data");

        if (workouts_json != null) {
            workouts = parseWorkouts(workouts_json);
        }

        return true;
    }

    public List<UserWorkout> getWorkouts() {
        return workouts;
    }

    /**
     * getInt throws JSONException when "id" is missing or not numeric, so such an entry fails here
     * instead of getting id 0; parseWorkouts catches that and skips the entry.
     */
    public static UserWorkout parseWorkout(@NonNull JSONObject w) throws JSONException {
        UserWorkout userWorkout = new UserWorkout();
        userWorkout.realmSet$id(w.getInt("id"));
        // An id of 0 or below raises a silent assertion and returns null, which parseWorkouts
        // leaves out of the list.
        if (userWorkout.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        userWorkout.realmSet$isFavorite(w.optBoolean("is_favorite"));
        userWorkout.realmSet$views(w.optInt("views"));

        return userWorkout;
    }

    public List<UserWorkout> parseWorkouts(JSONArray workouts_json) {

        List<UserWorkout> _workouts = new ArrayList<UserWorkout>();

        if (workouts_json != null) {
            // The bound i <= length - 1 matches i < length. For an empty array the body never runs
            // and an empty list is returned.
            for (int i = 0; i <= workouts_json.length() - 1; i++) {
                try {
                    UserWorkout w = parseWorkout(workouts_json.getJSONObject(i));
                    if (w != null) {
                        _workouts.add(w);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return _workouts;
    }
}
