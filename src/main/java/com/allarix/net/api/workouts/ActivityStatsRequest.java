/*
 * Fetches the signed-in user's activity statistics with an authenticated GET and turns the
 * response's "data" object into one ActivityStar holding up to three ActivityStarItem entries:
 * workout points, workout minutes and steps. parseResponse builds the result, calling
 * parseStarItem once for each of those keys that is present, and getStats returns it afterwards.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.ActivityStar;
import com.allarix.models.generic.ActivityStarItem;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class ActivityStatsRequest extends LocalizedApiCall {

    /**
     * Null until parseResponse runs; after that it is always a fresh ActivityStar, even when the
     * response has no "data".
     */
    private ActivityStar stats;

    public ActivityStatsRequest(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject json = response.optJSONObject("data");

        stats = new ActivityStar();
        // The star and each of its items get fixed, mutually distinct ids, so every parse yields
        // the same ids for the same slots.
        stats.realmSet$id(222222);

        // Without "data", the ActivityStar is still returned with only its id set, and the call
        // still reports success.
        if (json != null) {
            if (json.has("workout_points")) {
                JSONObject workoutPointsJson = json.optJSONObject("workout_points");
                ActivityStarItem item = parseStarItem(workoutPointsJson);
                item.realmSet$id(222333);
                stats.realmSet$workoutPoints(item);
            }

            if (json.has("workout_minutes")) {
                JSONObject workoutMinutesJson = json.optJSONObject("workout_minutes");
                ActivityStarItem item = parseStarItem(workoutMinutesJson);
                item.realmSet$id(222444);
                stats.realmSet$workoutMinutes(item);
            }

            if (json.has("steps")) {
                JSONObject stepsJson = json.optJSONObject("steps");
                ActivityStarItem item = parseStarItem(stepsJson);
                item.realmSet$id(222555);
                stats.realmSet$steps(item);
            }
        }

        return true;
    }

    @Override
    protected RequestParams buildParams() {
        // An empty anonymous RequestParams, so no query values are added for this endpoint.
        return new RequestParams() {};
    }

    @Override
    protected String getEndpoint() {
        return "/user/get-activity-stats";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod httpMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    public ActivityStar getStats() {
        return stats;
    }

    /**
     * Maps one statistic object to an item. org.json's optDouble yields NaN and optInt yields 0
     * for a missing or unparseable key. For example, an object with only "7_days": 1200 gives
     * value7Days 1200, NaN for the other two values and 0 for all three ranks.
     */
    public ActivityStarItem parseStarItem(JSONObject json) {
        ActivityStarItem item = new ActivityStarItem();
        item.realmSet$value7Days(json.optDouble("7_days"));
        item.realmSet$value30Days(json.optDouble("30_days"));
        item.realmSet$rank7Days(json.optInt("7days_rank"));
        item.realmSet$rank30Days(json.optInt("30days_rank"));
        item.realmSet$valueAll(json.optDouble("all"));
        item.realmSet$rankAll(json.optInt("all_rank"));
        return item;
    }
}
