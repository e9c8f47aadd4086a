/*
 * Posts the chosen plan id to "/user/meal-plan" as an authenticated call and reads a success flag
 * back from the response's "data" object. The id must be set with setPlanId before the call,
 * because validateParams rejects an id of zero or less.
 */
package com.allarix.net.api.meal_plans;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UserMealPlanApi extends LocalizedApiCall {

    private int planId;

    public UserMealPlanApi(Context context) {
        super(context);
    }

    public UserMealPlanApi(Context context, ApiCallBack callBack) {
        super(context, callBack);
    }

    @Override
    protected boolean requiresAuthentication() {
        return true;
    }

    @Override
    protected String getApiPath() {
        return "/user/meal-plan";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        final JSONObject data = response.optJSONObject("data");

        if (data != null) {
            // The call counts as successful only when "data" exists and its "success" field is
            // true; a missing field reads as false.
            return data.optBoolean("success");
        }

        return false;
    }

    @Override
    protected RequestParams getRequestParams() {
        // Double-brace initialization: an anonymous RequestParams subclass whose initializer puts
        // the current planId under "id" when the parameters are built.
        return new RequestParams() {{
            putInt("id", planId);
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean validateParams() {
        return planId > 0;
    }

    public UserMealPlanApi setPlanId(int planId) {
        this.planId = planId;
        return this;
    }
}
