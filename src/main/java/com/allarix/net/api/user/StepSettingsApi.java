/*
 * Saves the user's step target by sending target_steps in an authenticated PUT to
 * /user/step-settings.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

public class StepSettingsApi extends LocalizedApiCall {

    /**
     * Holds the value that is sent to the server; no range check is applied here, so negative or
     * zero values go out as given.
     */
    private int targetSteps;

    public StepSettingsApi(Context context) {
        super(context);
    }

    public StepSettingsApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        // The anonymous RequestParams reads targetSteps when buildParams runs, so setTargetSteps
        // must come first; without that call the request sends target_steps as 0.
        return new RequestParams() {
            {
                putInt("target_steps", targetSteps);
            }
        };
    }

    @Override
    protected String getEndpoint() {
        return "/user/step-settings";
    }

    public StepSettingsApi setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;

        return this;
    }
}
