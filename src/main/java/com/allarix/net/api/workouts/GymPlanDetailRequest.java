/*
 * Fetches one gym plan by id with a GET to /gymplan/detail/{planId} and parses the "data" object
 * into a GymPlan. setPlanId must be called before the path is built. If it is not, string
 * concatenation puts the text "null" at the end of the path.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.workouts.GymPlan;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import org.json.JSONObject;

public class GymPlanDetailRequest extends PagedApiCall {

    private GymPlan gymPlan;
    private String planId;

    public GymPlanDetailRequest(Context context) {
        super(context);
    }

    public GymPlanDetailRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        final JSONObject data = jsonObject.optJSONObject("data");
        // Unlike the current-plan request, no "media" key is required; any "data" object is handed
        // to GymPlan.fromJson.
        if (data != null) {
            try {
                gymPlan = GymPlan.fromJson(data);
            } catch (Exception e) {
                // The failure is reported through assertSilently and printed. The nested catch
                // handles an exception raised by that reporting.
                try {
                    AppUtils.assertSilently(false);
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppUtils.assertSilently(false);
                }
            }
        }

        // Returns true even if parsing failed, so callers check getGymPlan for null.
        return true;
    }

    @Override
    protected String getPath() {
        // For example, setPlanId("42") gives the path "/gymplan/detail/42".
        return "/gymplan/detail/" + planId;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public GymPlan getGymPlan() {
        return gymPlan;
    }

    public GymPlanDetailRequest setPlanId(String planId) {
        this.planId = planId;
        return this;
    }
}
