/*
 * Sends a PUT to /user/meal-program/{id} with the id in the path and no request parameters. When
 * the reply carries data.activeProgram, that object is parsed with
 * UserMealProgram.parseUserMealProgram and returned by getMealProgram.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.user.UserMealProgram;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UpdateMealProgram extends LocalizedApiCall {
    private int programId;
    private UserMealProgram mealProgram;

    public UpdateMealProgram(Context context) {
        super(context);
    }

    public UpdateMealProgram(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        JSONObject dataObj = data.optJSONObject("data");
        // Both levels are checked for null, so a reply without data or without activeProgram
        // leaves mealProgram null and still counts as success.
        if (dataObj != null && dataObj.optJSONObject("activeProgram") != null) {
            mealProgram = UserMealProgram.parseUserMealProgram(dataObj.optJSONObject("activeProgram"));
        }
        return true;
    }

    @Override
    protected boolean allowsEmptyResponse() {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return null;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected String getEndpoint() {
        // programId is not checked; if it is left at its default, the path ends in /0.
        return "/user/meal-program/" + programId;
    }

    public UpdateMealProgram setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    public UserMealProgram getMealProgram() {
        return mealProgram;
    }
}
