/*
 * Starts a given day of a workout program with an authenticated HTTP POST carrying the program id
 * and the day number. The "data" object is parsed into a ProgramStartEndDayServerResponse, which
 * getResponse returns afterwards. isValid checks only the program id, so programDay goes out as
 * whatever was set, or 0 if setProgramDay was never called.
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

public class WorkoutProgramStartDayApi extends LocalizedApiCall {

    private int programId;
    private int programDay;
    private ProgramStartEndDayServerResponse response;

    public WorkoutProgramStartDayApi(Context ctx) {
        super(ctx);
    }

    public WorkoutProgramStartDayApi(Context ctx, ApiCallback callback) {
        super(ctx, callback);
    }

    public WorkoutProgramStartDayApi setProgramDay(int programDay) {
        this.programDay = programDay;
        return this;
    }

    public WorkoutProgramStartDayApi setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseObject) {
        final JSONObject jObj = responseObject.optJSONObject("data");

        if (jObj != null) {
            final ProgramStartEndDayServerResponse r = ProgramStartEndDayServerResponse.parseResponseData(jObj);
            this.response = r;
        }

        // Success depends on response being set, so a reply without "data" fails unless an earlier
        // call on this instance already stored one.
        return this.response != null;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            putInt("id", programId);
            // program_day is sent as an int next to the id, whereas the day action call sends its
            // id as a string.
            putInt("program_day", programDay);
        }};
    }

    @Override
    protected String getPath() {
        return "/workout-program/start-day-v2";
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
        return programId > 0;
    }

    public ProgramStartEndDayServerResponse getResponse() {
        return response;
    }
}
