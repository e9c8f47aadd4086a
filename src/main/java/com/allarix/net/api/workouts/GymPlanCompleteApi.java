/*
 * Sends a POST to the gym-plan completion endpoint and reads back the updated plan. Callers set
 * the request up through chained setters, which only store fields. buildParams reads those fields
 * when the request is assembled, and parseResponse fills gymPlan, which getGymPlan returns
 * afterwards. The type value picks between two parameter sets: "day" sends only the day number and
 * plan id, and any other value also sends part, group and completion kind.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.workouts.GymPlan;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class GymPlanCompleteApi extends LocalizedApiCall {

    private String type;
    private int gymPlanId;
    private int dayNo;
    private int partNo;
    private int groupNo;
    private String completeType;
    /**
     * Null until a parsed response carries a "data" object that converts without error.
     */
    private GymPlan gymPlan;

    public GymPlanCompleteApi(Context m) {
        super(m);
    }

    public GymPlanCompleteApi(Context m, ApiCallback cb) {
        super(m, cb);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject jGymPlanData = response.optJSONObject("data");

        if (jGymPlanData != null) {
            // Conversion errors are caught and logged, so a malformed plan does not fail the call
            // and gymPlan keeps its previous value.
            try {
                gymPlan = GymPlan.fromJson(jGymPlanData);
            } catch (Exception ex) {
                AppUtils.assertSilently(false);
                ex.printStackTrace();
            }
        }
        // Always reports success, whether or not a plan was found.
        return true;
    }

    public GymPlan getGymPlan() {
        return gymPlan;
    }

    public GymPlanCompleteApi setCompleteType(String completeType) {
        this.completeType = completeType;

        return this;
    }

    public GymPlanCompleteApi setDayNo(int dayNo) {
        this.dayNo = dayNo;

        return this;
    }

    public GymPlanCompleteApi setGroupNo(int groupNo) {
        this.groupNo= groupNo;

        return this;
    }

    public GymPlanCompleteApi setGymPlanId(int gymPlanId) {
        this.gymPlanId = gymPlanId;

        return this;
    }

    public GymPlanCompleteApi setPartNo(int partNo) {
        this.partNo = partNo;

        return this;
    }

    public GymPlanCompleteApi setType(String type) {
        this.type = type;

        return this;
    }

    @Override
    protected RequestParams buildParams() {
        // Case is ignored, so "Day" also takes this short branch; setType has to be called first
        // because type is dereferenced here.
        if (type.equalsIgnoreCase("day")) {
            return new RequestParams() {{
                putString("type", type);
                putInt("day_no", dayNo);
                putInt("gymplan_id", gymPlanId);
            }};
        } else {
            // Int fields not set through their setters are sent as 0.
            return new RequestParams() {{
                putString("type", type);
                putInt("gymplan_id", gymPlanId);
                putInt("day_no", dayNo);
                putInt("part_no", partNo);
                putInt("group_no", groupNo);
                putInt("group_no", groupNo);
                putString("complete_type", completeType);
            }};
        }
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected String getEndpoint() {
        return "/user/gymplan_complete";
    }

    @Override
    protected boolean isValid() {
        return true;
    }
}
