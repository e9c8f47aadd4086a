/*
 * Sends a health-data string to the server with an HTTP PUT and reads back whether the server
 * accepted it. The caller sets the string through the chained setter before the call runs. isValid
 * reports false until that string is set, and parseResponse turns the reply's data.success flag
 * into the call's result.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class HealthDataUpdateApi extends LocalizedApiCall {
    private String healthData;

    public HealthDataUpdateApi(Context context) {
        super(context);
    }

    public HealthDataUpdateApi(Context context, ApiCallBack callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject o) {
        boolean result = false;

        JSONObject data = o.optJSONObject("data");
        // A reply without a "data" object yields false. So does a missing or non-boolean "success"
        // field, since optBoolean defaults to false.
        if (data != null) {
            result = data.optBoolean("success");
        }

        return result;
    }

    @Override
    protected String getEndpoint() {
        return "/user/health_report";
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                putString("health_data", healthData);
            }
        };
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected boolean isValid() {
        return healthData != null;
    }

    public HealthDataUpdateApi setHealthData(String healthData) {
        this.healthData = healthData;
        return this;
    }
}
