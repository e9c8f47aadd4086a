/*
 * Sends a PUT that records a new max-rep weight for one gym workout. The two chained setters store
 * the workout id and the weight, buildParams copies them into the request, and the response body
 * is not read.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class GymPlanWeightUpdateApi extends LocalizedApiCall {

    private int gymWorkoutId;
    /**
     * Passed to putValue as a double, and 0.0 if never set.
     */
    private double maxRepWeight;

    public GymPlanWeightUpdateApi(Context m) {
        super(m);
    }

    public GymPlanWeightUpdateApi(Context m, ApiCallback cb) {
        super(m, cb);
    }

    public GymPlanWeightUpdateApi setMaxRepWeight(double maxRepWeight) {
        this.maxRepWeight = maxRepWeight;

        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        // The reply carries nothing this call uses, so any parsed response counts as success.
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putInt("gym_workout_id", gymWorkoutId);
            putValue("max_rep_weight", maxRepWeight);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected String getEndpoint() {
        return "/gymplan/weight_update";
    }

    @Override
    protected boolean isValid() {
        // There is no check here, so an unset workout id goes out as 0.
        return true;
    }

    public GymPlanWeightUpdateApi setGymWorkoutId(int gymWorkoutId) {
        this.gymWorkoutId = gymWorkoutId;

        return this;
    }
}
