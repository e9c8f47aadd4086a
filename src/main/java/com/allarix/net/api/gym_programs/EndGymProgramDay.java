/*
 * Marks a gym program day as finished by POSTing the program id and day number, then parses the
 * day state returned under "data". Callers set both ids, and isValid needs a positive program id.
 * getResponse gives the parsed object once parseResponse has succeeded.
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

public class EndGymProgramDay extends LocalizedApiCall {
    private int programId;
    private int programDay;
    private ProgramStartEndDayServerResponse response;

    public EndGymProgramDay(Context context) {
        super(context);
    }

    public EndGymProgramDay(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    public EndGymProgramDay setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    public EndGymProgramDay setProgramDay(int programDay) {
        this.programDay = programDay;
        return this;
    }

    @Override
    protected String getPath() {
        return "/gym-program/end-day";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject dataObj = response.optJSONObject("data");
        // Without a "data" object the field keeps its earlier value, so a fresh instance reports
        // failure.
        if (dataObj != null) {
            this.response = ProgramStartEndDayServerResponse.parseResponseData(dataObj);
        }
        return this.response != null;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                // Unlike the cancel call, no type field is sent; the body holds just these two
                // ints.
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
        // programDay is not checked, so a day of 0 is sent if it was never set.
        return programId > 0;
    }

    public ProgramStartEndDayServerResponse getResponse() {
        return response;
    }
}
