/*
 * Asks the server to start a meal program by POSTing its id, and keeps the start and end day data
 * parsed from the reply. A positive id must be set with setMealProgramId first, because the
 * default of 0 fails isValid. After a successful parse, getStartEndDayResponse returns the parsed
 * object.
 */
package com.allarix.net.api.meal_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.ProgramStartEndDayServerResponse;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class MealProgramStartApi extends LocalizedApiCall {

    private int mealProgramId;
    private ProgramStartEndDayServerResponse startEndDayResponse;

    public MealProgramStartApi(Context context) {
        super(context);
    }

    public MealProgramStartApi(Context context, ApiCallback caller) {
        super(context, caller);
    }

    @Override
    protected String getPath() {
        return "/meal-program/start";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        // If "data" is absent the field keeps its previous value, so parsing reports success only
        // when ProgramStartEndDayServerResponse.parseResponseData yields a non-null result, or an
        // earlier parse on the same instance did.
        final JSONObject data = json.optJSONObject("data");

        if (data != null) {
            startEndDayResponse = ProgramStartEndDayServerResponse.parseResponseData(data);
        }

        return startEndDayResponse != null;
    }

    public ProgramStartEndDayServerResponse getStartEndDayResponse() {
        return startEndDayResponse;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putInt("id", mealProgramId);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Post;
    }

    @Override
    protected boolean isValid() {
        return mealProgramId > 0;
    }

    @Override
    protected boolean allowsEmptyBody() {
        return true;
    }

    public MealProgramStartApi setMealProgramId(final int mealProgramId) {
        this.mealProgramId = mealProgramId;
        return this;
    }
}
