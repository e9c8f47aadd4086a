/*
 * Requests a page of a user's recent workout program activity with an HTTP GET and hands the
 * response's "data" array to RecentWorkoutProgram for parsing. The user id, page size and cursor
 * are set through the chained setters and sent as request parameters. The same user id is also
 * passed to the parser along with the array.
 */
package com.allarix.net.api.workout_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.workout_programs.RecentWorkoutProgram;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentWorkoutProgramsApi extends PagedApiCall {

    private int userId;
    /**
     * Null until a response with a "data" array arrives; getPrograms returns the parser's list as
     * it is.
     */
    private ArrayList<RecentWorkoutProgram> programs;
    private int limit;
    private int startingAfter;

    public RecentWorkoutProgramsApi(Context ctx) {
        super(ctx);
    }

    public RecentWorkoutProgramsApi(Context ctx, ApiCallback callback) {
        super(ctx, callback);
    }

    public ArrayList<RecentWorkoutProgram> getPrograms() {
        return programs;
    }

    public RecentWorkoutProgramsApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseObject) {
        final JSONArray a = responseObject.optJSONArray("data");
        ArrayList<RecentWorkoutProgram> out = new ArrayList<>();

        // When "data" is absent, programs keeps its prior value and the call still returns true.
        if (a != null) {
            out = RecentWorkoutProgram.parseWorkoutProgramActivitys(a, userId);
            programs = out;
        }

        return true;
    }

    public RecentWorkoutProgramsApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public RecentWorkoutProgramsApi setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            // All three values are sent on every request; an unset userId, limit or startingAfter
            // goes out as 0.
            putInt("id", userId);
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
        }};
    }

    @Override
    protected String getPath() {
        return "/workout-program/recent-activity";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }
}
