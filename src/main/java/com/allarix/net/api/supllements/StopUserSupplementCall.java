/*
 * Changes the stopped state of one of the user's supplements with a PUT to the id's "/stop" path.
 * The stop flag is sent explicitly in both cases, and is_custom marks whether the id is a custom
 * supplement. The id and both flags must be set before the request is built. The reply is ignored
 * and always counts as success.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class StopUserSupplementCall extends PagedApiCall {
    private int supplementId;
    private boolean stop;
    private boolean custom;

    public StopUserSupplementCall(Context context) {
        super(context);
    }

    public StopUserSupplementCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public StopUserSupplementCall setCustom(boolean custom) {
        this.custom = custom;
        return this;
    }

    @Override
    protected String getEndpoint() {
        return "/user/supplements-v2/" + supplementId + "/stop";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            // Both flags default to false, so each is sent as "0" unless its setter is called.
            putString("stop", stop ? "1" : "0");
            putString("is_custom", custom ? "1" : "0");
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    public StopUserSupplementCall setStop(boolean stop) {
        this.stop = stop;
        return this;
    }

    public StopUserSupplementCall setSupplementId(int supplementId) {
        this.supplementId = supplementId;
        return this;
    }
}
