/*
 * Retrieves the user's meal programs with an authenticated GET to /user/meal-program-list, sending
 * no parameters. parseResponse expects data to be a JSON array, converts each element with
 * UserMealProgram.parseUserMealProgram, and collects the results into the list that
 * getMealPrograms returns.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.user.UserMealProgram;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MealProgramListApi extends LocalizedApiCall {

    private List<UserMealProgram> mealPrograms;

    public MealProgramListApi(Context context) {
        super(context);
    }

    public MealProgramListApi(Context context, ApiCallback callback) {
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
        return "/user/meal-program-list";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONArray jData = response.optJSONArray("data");

        // A new list is created on every parse before data is checked, so a response without a
        // data array yields an empty list rather than null or the previous results.
        mealPrograms = new ArrayList<>();

        if (jData != null) {
            for (int i = 0; i < jData.length(); i++) {
                // optJSONObject gives null for a non-object element, and that null is passed on to
                // the parser; whatever the parser returns is appended, so list positions line up
                // with array positions.
                JSONObject jo = jData.optJSONObject(i);
                UserMealProgram program = UserMealProgram.parseUserMealProgram(jo);
                mealPrograms.add(program);
            }
        }

        return true;
    }

    public List<UserMealProgram> getMealPrograms() {
        return mealPrograms;
    }
}
