/*
 * Fetches a user's gym plan by id with a GET to /user/gymplan_detail/{planId} and parses the
 * "data" object into a GymPlan. setPlanId must be called before getPath runs. A parse failure is
 * only printed, without the silent assert used by the other plan requests.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.workouts.GymPlan;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import org.json.JSONObject;

public class UserGymPlanDetailRequest extends PagedApiCall {

    /**
     * Null until a "data" object is parsed successfully.
     */
    private GymPlan gymPlan;
    private String planId;

    public UserGymPlanDetailRequest(Context context) {
        super(context);
    }

    public UserGymPlanDetailRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        final JSONObject data = jsonObject.optJSONObject("data");
        // Any "data" object is handed to GymPlan.fromJson; a missing one leaves gymPlan unchanged.
        if (data != null) {
            try {
                gymPlan = GymPlan.fromJson(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns true even if parsing failed; callers check getGymPlan for null.
        return true;
    }

    @Override
    protected String getPath() {
        // For example, setPlanId("42") gives "/user/gymplan_detail/42". An unset id makes the path
        // end in "null".
        return "/user/gymplan_detail/" + planId;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public GymPlan getGymPlan() {
        return gymPlan;
    }

    public UserGymPlanDetailRequest setPlanId(String planId) {
        this.planId = planId;
        return this;
    }
}
