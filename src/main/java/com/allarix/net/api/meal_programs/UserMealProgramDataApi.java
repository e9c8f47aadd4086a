/*
 * Fetches a user's data for one meal program with a GET to "/meal-program/data", sending the
 * program id as the "id" parameter, and keeps the parsed UserMealProgramDetail for getData. The id
 * must be set with setProgramId first, as validateParams rejects ids of zero or less.
 */
package com.allarix.net.api.meal_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.user.UserMealProgramDetail;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UserMealProgramDataApi extends LocalizedApiCall {

    private int programId;
    private UserMealProgramDetail data;

    public UserMealProgramDataApi(Context context) {
        super(context);
    }

    public UserMealProgramDataApi(Context context, ApiCallBack callBack) {
        super(context, callBack);
    }

    @Override
    protected String getApiPath() {
        return "/meal-program/data";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        final JSONObject data = response.optJSONObject("data");
        if (data != null) {
            // Parsing passes through the static parseUserMealProgram to
            // UserMealProgramDetail.parseUserMealProgram. The call succeeds only if "data" exists
            // and that parser returns non-null; otherwise data keeps its earlier value.
            this.data = UserMealProgramDataApi.parseUserMealProgram(data);
        }

        return this.data != null;
    }

    @Override
    protected RequestParams getRequestParams() {
        return new RequestParams() {{
            putInt("id", programId);
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected boolean validateParams() {
        return programId > 0;
    }

    public UserMealProgramDetail getData() {
        return data;
    }

    /**
     * Static entry point that only forwards to UserMealProgramDetail.parseUserMealProgram, usable
     * without an instance of this call.
     */
    public static UserMealProgramDetail parseUserMealProgram(@NonNull JSONObject jsonObject) {
        return UserMealProgramDetail.parseUserMealProgram(jsonObject);
    }

    public UserMealProgramDataApi setProgramId(int programId) {
        this.programId = programId;
        return this;
    }
}
