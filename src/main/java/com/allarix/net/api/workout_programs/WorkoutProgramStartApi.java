/*
 * Starts a workout program for the authenticated user with an HTTP POST carrying the program id.
 * The server's "data" object is parsed into a ProgramStartEndDayServerResponse, the same reply
 * type the day start and day action calls use, and getResponse returns it. isValid reports the
 * call as invalid until setProgramId has been given a positive id.
 */
package com.allarix.net.api.workout_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.ProgramStartEndDayServerResponse;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class WorkoutProgramStartApi extends LocalizedApiCall {

    private int programId;
    private ProgramStartEndDayServerResponse response;

    public WorkoutProgramStartApi(Context ctx) {
        super(ctx);
    }

    public WorkoutProgramStartApi(Context ctx, ApiCallback callback) {
        super(ctx, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseObject) {
        final JSONObject jObj = responseObject.optJSONObject("data");

        if (jObj != null) {
            final ProgramStartEndDayServerResponse r = ProgramStartEndDayServerResponse.parseResponseData(jObj);
            response = r;
        }

        // Success requires a parsed response; a missing "data" object fails unless an earlier
        // response on this instance was kept.
        return this.response != null;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            // The program id is the only parameter sent.
            putInt("id", programId);
        }};
    }

    @Override
    protected String getPath() {
        return "/workout-program/start";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected boolean isValid() {
        return this.programId > 0;
    }

    public ProgramStartEndDayServerResponse getResponse() {
        return response;
    }

    public WorkoutProgramStartApi setProgramId(int programId) {
        this.programId = programId;
        return this;
    }
}
