/*
 * Starts a gym program day with an authenticated POST of the program id and day number, then
 * parses the day state returned under "data". Callers set both values, and isValid needs a
 * positive program id. getResponse holds the parsed object after a successful call.
 */
package com.allarix.net.api.gym_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.ProgramStartEndDayServerResponse;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallDelegate;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class StartGymProgramDay extends LocalizedApiCall {
    private int programId;
    private int programDay;
    /**
     * Parsed reply; it stays null until parseResponse finds a "data" object and parses it.
     */
    private ProgramStartEndDayServerResponse response;

    public StartGymProgramDay(Context context) {
        super(context);
    }

    public StartGymProgramDay(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    public StartGymProgramDay setProgramDay(int programDay) {
        this.programDay = programDay;
        return this;
    }

    public StartGymProgramDay setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected String getPath() {
        return "/gym-program/start-day";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject dataObj = response.optJSONObject("data");
        if (dataObj != null) {
            this.response = ProgramStartEndDayServerResponse.parseResponseData(dataObj);
        }
        // Failure is reported when "data" is absent or when it parses to null.
        return this.response != null;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                // The body matches the end-day call; only the path differs.
                putInt("id", programId);
                putInt("program_day", programDay);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Post;
    }

    @Override
    protected boolean isValid() {
        // A day number of 0 is not rejected here.
        return programId > 0;
    }

    public ProgramStartEndDayServerResponse getResponse() {
        return response;
    }
}
