/*
 * Fetches the gym plan for a given date with a GET to /gymplan/current and keeps the parsed plan
 * for the caller. setDate must be called before the request parameters are built, because
 * getRequestParams reads the date field at that moment. parseResponse fills gymPlan from the
 * response's "data" object, and getGymPlan reads it back afterwards.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.workouts.GymPlan;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class CurrentGymPlanRequest extends PagedApiCall {

    private GymPlan gymPlan;

    private String date;

    public CurrentGymPlanRequest(Context context) {
        super(context);
    }

    public CurrentGymPlanRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public CurrentGymPlanRequest setDate(String date) {
        this.date = date;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        final JSONObject data = jsonObject.optJSONObject("data");
        // The plan is parsed only when "data" is an object that holds a "media" key. Otherwise
        // gymPlan keeps its prior value, which is null on a fresh request, and the call still
        // reports success.
        if (data != null && data.has("media")) {
            try {
                gymPlan = GymPlan.fromJson(data);
            } catch (Exception e) {
                // A parse failure is reported through assertSilently and printed. The inner catch
                // keeps any exception thrown while reporting from escaping parseResponse.
                try {
                    AppUtils.assertSilently(false);
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Returns true even when nothing was parsed, so callers must check getGymPlan for null.
        return true;
    }

    @Override
    protected RequestParams getRequestParams() {
        return new RequestParams() {{
            putString("date", date);
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected String getPath() {
        return "/gymplan/current";
    }

    public GymPlan getGymPlan() {
        return gymPlan;
    }
}
