/*
 * Records that the user starts a meal program on a given day by POSTing the program id, the day
 * number and the current date. Both values must be set through the chained setters with positive
 * numbers before isValid accepts the call. The reply body is not inspected.
 */
package com.allarix.net.api.meal_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UserMealProgramStartApi extends LocalizedApiCall {

    private int mealProgramId;
    private int dayNo;

    public UserMealProgramStartApi(Context context) {
        super(context);
    }

    public UserMealProgramStartApi(Context context, ApiCallback caller) {
        super(context, caller);
    }

    @Override
    protected String getPath() {
        return "/user/meal-program-start";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        return true;
    }

    public UserMealProgramStartApi setDayNo(final int dayNo) {
        this.dayNo = dayNo;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putInt("id", mealProgramId);
            putInt("day_no", dayNo);
            // The date is taken each time buildParams runs, not when the setters are called, so a
            // request built just after midnight carries the new day.
            putString("date", AppUtils.getCurrentDateString());
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Post;
    }

    @Override
    protected boolean isValid() {
        return mealProgramId > 0 && dayNo > 0;
    }

    @Override
    protected boolean allowsEmptyBody() {
        return true;
    }

    public UserMealProgramStartApi setMealProgramId(final int mealProgramId) {
        this.mealProgramId = mealProgramId;
        return this;
    }
}
