/*
 * Fetches the user's active meal program with an authenticated GET to /user/meal-program, sending
 * no parameters. parseResponse reads the activeProgram object nested under data and stores the
 * parsed model in a field, and getActiveProgram returns that field once a response has been
 * parsed.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.user.UserActiveMealProgram;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class ActiveMealProgramApi extends LocalizedApiCall {

    /**
     * Stays null until a response containing a data object arrives; a later response without data
     * leaves the earlier value in place.
     */
    private UserActiveMealProgram activeProgram;

    public ActiveMealProgramApi(Context context) {
        super(context);
    }

    public ActiveMealProgramApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return null;
    }

    @Override
    protected String getEndpoint() {
        return "/user/meal-program";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject jsonData = response.optJSONObject("data");

        if (jsonData != null) {
            activeProgram = UserActiveMealProgram.parseUserMealProgram(jsonData.optJSONObject("activeProgram"));
        }

        // Returns true even when data is missing, so such a response still counts as parsed while
        // activeProgram keeps its old value.
        return true;
    }

    public UserActiveMealProgram getActiveProgram() {
        return activeProgram;
    }
}
