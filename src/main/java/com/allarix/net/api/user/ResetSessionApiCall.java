/*
 * Asks the server to reset the current session with an authenticated POST to /user/reset-session
 * that has no body. parseResponse ignores the reply and always returns true, so any response that
 * reaches parsing counts as success.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class ResetSessionApiCall extends LocalizedApiCall {

    public ResetSessionApiCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public ResetSessionApiCall(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Post;
    }

    @Override
    protected String getEndpoint() {
        return "/user/reset-session";
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected RequestParams getRequestBody() {
        return null;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject object) {
        return true;
    }
}
