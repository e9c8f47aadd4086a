/*
 * Removes one of the user's supplements with an HTTP DELETE on the id path. The is_custom
 * parameter tells the server whether the id refers to a custom supplement. Both setters should run
 * before the request is built, and the reply is not read.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class DeleteUserSupplementCall extends PagedApiCall {
    private int supplementId;
    private boolean custom;

    public DeleteUserSupplementCall(Context context) {
        super(context);
    }

    public DeleteUserSupplementCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public DeleteUserSupplementCall setCustom(boolean custom) {
        this.custom = custom;
        return this;
    }

    @Override
    protected String getEndpoint() {
        // The id is part of the path only. If setSupplementId is never called it stays 0 and the
        // path ends in "/0".
        return "/user/supplements-v2/" + supplementId;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            // The custom flag is sent as "1" or "0", and it defaults to "0" when setCustom is not
            // called.
            putString("is_custom", custom ? "1" : "0");
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Delete;
    }

    public DeleteUserSupplementCall setSupplementId(int supplementId) {
        this.supplementId = supplementId;
        return this;
    }
}
