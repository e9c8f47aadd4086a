/*
 * Asks the server, through an authenticated POST to "/user/meal-program-change-state", to move a
 * meal program into a new state. It sends the program id, a record id, the state and today's date.
 * Callers set these with the chained setters before running the call. validateParams requires a
 * positive program id and a non-null state, while recordId is sent even when left at 0. The
 * response body is not read, and parseResponse always reports success.
 */
package com.allarix.net.api.meal_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class MealProgramChangeStateApi extends LocalizedApiCall {

    /**
     * Named state values for setState, which itself accepts any string.
     */
    public static final String STATE_PAUSED = "paused";
    public static final String STATE_EXPIRED = "expired";
    private int programId;
    private String state;
    private int recordId;

    public MealProgramChangeStateApi(Context context) {
        super(context);
    }

    public MealProgramChangeStateApi(Context context, ApiCallBack callBack) {
        super(context, callBack);
    }

    @Override
    protected boolean requiresAuthentication() {
        return true;
    }

    @Override
    protected String getApiPath() {
        return "/user/meal-program-change-state";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        return true;
    }

    @Override
    protected RequestParams getRequestParams() {
        return new RequestParams() {{
            putInt("program_id", programId);
            putInt("id", recordId);
            putString("state", state);
            // The date is read when the parameters are built, not when the setters are called.
            putString("date", AppUtils.getCurrentDateString());
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean validateParams() {
        return programId > 0 && state != null;
    }

    public MealProgramChangeStateApi setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    public MealProgramChangeStateApi setState(String state) {
        this.state = state;
        return this;
    }

    public MealProgramChangeStateApi setRecordId(int recordId) {
        this.recordId = recordId;
        return this;
    }
}
