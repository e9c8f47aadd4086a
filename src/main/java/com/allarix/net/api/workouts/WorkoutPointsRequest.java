/*
 * Fetches another user's workout points with a GET to /user/others/points, passing user_id. The
 * 7-day, 30-day and all-time totals are mapped into a WorkoutPoints object, which is tagged with
 * the requested user id. Only the constructor taking a user id sets userId; the callback
 * constructor leaves it at 0.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.WorkoutPoints;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class WorkoutPointsRequest extends PagedApiCall {

    private WorkoutPoints workoutPoints;

    /**
     * Sent as user_id and also copied onto the parsed result.
     */
    private int userId;

    public WorkoutPointsRequest(Context context, int userId) {
        super(context);

        this.userId = userId;
    }

    public WorkoutPointsRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        final JSONObject data = jsonObject.optJSONObject("data");

        if (data != null) {
            // WorkoutPoints is built only when both "data" and its "workout_points" object exist.
            // Otherwise workoutPoints stays at its prior value, and the call still returns true.
            final JSONObject workoutPointsObj = data.optJSONObject("workout_points");

            if (workoutPointsObj != null) {
                workoutPoints = new WorkoutPoints();
                // The response keys are "7_days", "30_days" and "all"; any missing value becomes
                // 0.
                workoutPoints.realmSet$sevenDays(workoutPointsObj.optInt("7_days"));
                workoutPoints.realmSet$thirtyDays(workoutPointsObj.optInt("30_days"));
                workoutPoints.realmSet$allPoints(workoutPointsObj.optInt("all"));
                // The user id comes from the request, not the response, so the stored points are
                // tied to the user that was asked for.
                workoutPoints.realmSet$userId(userId);
            }
        }

        return true;
    }

    @Override
    protected RequestParams getRequestParams() {
        return new RequestParams() {{
            putInt("user_id", userId);
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected String getPath() {
        return "/user/others/points";
    }

    public WorkoutPoints getWorkoutPoints() {
        return workoutPoints;
    }
}
