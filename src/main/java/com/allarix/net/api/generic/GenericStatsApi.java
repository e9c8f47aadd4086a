/*
 * Fetches program counts with a GET to /generic/stats and keeps them for the caller. parseResponse
 * looks for a "data" object and hands it to parseStats, which reads the "meal" and "workout"
 * numbers of its "programs" object into a new GenericStats. getStats returns that result after
 * parseResponse has run, and null when no reply with a "data" object has been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.GenericStats;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import org.json.JSONObject;

public class GenericStatsApi extends LocalizedApiCall {

    private GenericStats stats;

    public GenericStatsApi(@NonNull Context context,
                           ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public GenericStatsApi(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "/generic/stats";
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {

        JSONObject data = json.optJSONObject("data");

        if (data != null) {
            this.stats = parseStats(data);
        }

        return true;
    }

    public GenericStats getStats() {
        return stats;
    }

    /**
     * If "programs" is missing, the new object is returned without either count being set. optInt
     * gives 0 for a missing or non-numeric key, so {"programs":{"meal":3}} yields 3 meal programs
     * and 0 workout programs.
     */
    protected GenericStats parseStats(@NonNull JSONObject json) {
        JSONObject programs = json.optJSONObject("programs");

        GenericStats stats = new GenericStats();
        if (programs != null) {
            stats.realmSet$mealProgramsCount(programs.optInt("meal"));
            stats.realmSet$workoutProgramsCount(programs.optInt("workout"));
        }

        return stats;
    }
}
