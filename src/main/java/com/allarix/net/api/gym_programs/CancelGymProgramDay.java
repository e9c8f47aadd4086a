/*
 * Cancels one day of a gym program by POSTing the program id, the day number and a type string,
 * then parses the day state the server returns. Setters chain to fill the fields, and isValid
 * needs a positive program id. getResponse yields the parsed result after parseResponse has run.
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

public class CancelGymProgramDay extends LocalizedApiCall {
    private int programId;
    private int programDay;
    /**
     * Parsed server result; it shares its name with parseResponse's parameter, so that method
     * qualifies it with this.
     */
    private ProgramStartEndDayServerResponse response;
    /**
     * Sent as it stands under "type", and stays null if setType is never called.
     */
    private String type;

    public CancelGymProgramDay(Context context) {
        super(context);
    }

    public CancelGymProgramDay(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    public ProgramStartEndDayServerResponse getResponse() {
        return response;
    }

    public CancelGymProgramDay setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    public CancelGymProgramDay setProgramDay(int programDay) {
        this.programDay = programDay;
        return this;
    }

    @Override
    protected String getPath() {
        return "/gym-program/cancel-day";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject dataObj = response.optJSONObject("data");
        if (dataObj != null) {
            this.response = ProgramStartEndDayServerResponse.parseResponseData(dataObj);
        }
        // Returns false when "data" is missing or when it parses to null.
        return this.response != null;
    }

    public CancelGymProgramDay setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                putInt("id", programId);
                putInt("program_day", programDay);
                putString("type", type);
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
        // Only the program id is checked; a programDay of 0 and a null type still pass.
        return programId > 0;
    }
}
