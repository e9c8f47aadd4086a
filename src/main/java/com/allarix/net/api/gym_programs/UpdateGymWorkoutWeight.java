/*
 * Updates the user's weight for one gym workout with a PUT, sending either a fixed weight or a
 * max-rep weight depending on a flag. Callers set the workout id, choose a mode with
 * setUseFixedWeight and set the matching weight before getParams builds the body. The reply is not
 * read.
 */
package com.allarix.net.api.gym_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallDelegate;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UpdateGymWorkoutWeight extends LocalizedApiCall {
    private int workoutId;
    private double maxRepWeight;

    /**
     * Chooses the body shape: true sends "fixed_weight" and false sends "max_rep_weight"; it
     * starts as false.
     */
    public boolean useFixedWeight = false;
    private double fixedWeight;

    public UpdateGymWorkoutWeight(Context context) {
        super(context);
    }

    public UpdateGymWorkoutWeight(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    public UpdateGymWorkoutWeight setUseFixedWeight(boolean useFixedWeight) {
        this.useFixedWeight = useFixedWeight;
        return this;
    }

    public UpdateGymWorkoutWeight setFixedWeight(double fixedWeight) {
        this.fixedWeight = fixedWeight;
        return this;
    }

    @Override
    protected String getPath() {
        return "/user/gym-workout-weight-update";
    }

    @Override
    protected RequestParams getParams() {
        // Only one weight goes out per request; for example, with the flag true and fixedWeight
        // 40.5 the body holds gym_workout_id and fixed_weight 40.5, and maxRepWeight is not sent.
        if (useFixedWeight) {
            return new RequestParams() {
                {
                    putInt("gym_workout_id", workoutId);
                    putDouble("fixed_weight", fixedWeight);
                }
            };
        } else {
            return new RequestParams() {
                {
                    putInt("gym_workout_id", workoutId);
                    putDouble("max_rep_weight", maxRepWeight);
                }
            };
        }
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Put;
    }

    @Override
    protected boolean isValid() {
        // No check is made on workoutId or the weights, so any value not set goes out as 0.
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        return true;
    }

    public UpdateGymWorkoutWeight setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
        return this;
    }

    public UpdateGymWorkoutWeight setMaxRepWeight(double maxRepWeight) {
        this.maxRepWeight = maxRepWeight;
        return this;
    }
}
