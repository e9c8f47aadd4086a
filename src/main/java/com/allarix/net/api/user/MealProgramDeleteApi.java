/*
 * Issues an HTTP DELETE for one meal program, addressed by its id in the path, with no body
 * parameters and no response content to read.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

import androidx.annotation.NonNull;

public class MealProgramDeleteApi extends LocalizedApiCall {

    private int mealProgramId;

    public MealProgramDeleteApi(Context context) {
        super(context);
    }

    public MealProgramDeleteApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getEndpoint() {
        // The id goes into the path, e.g. id 42 gives /user/meal-program/42.
        return "/user/meal-program/" + mealProgramId;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getHttpMethod() {
        return ApiCallBase.RequestMethod.Delete;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        // Returns true for every response; the body is not inspected.
        return true;
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    protected boolean isValid() {
        // Ids of zero or below make the call invalid, including the default 0 when
        // setMealProgramId was never called.
        return this.mealProgramId > 0;
    }

    public MealProgramDeleteApi setMealProgramId(int mealProgramId) {
        this.mealProgramId = mealProgramId;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return null;
    }
}
