/*
 * Sends a parameterless DELETE request to /app-notifications. It needs no setup, so it can be sent
 * as soon as it is constructed.
 */
package com.allarix.net.api.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class DeleteAppNotifications extends LocalizedApiCall {

    public DeleteAppNotifications(Context context) {
        super(context);
    }

    public DeleteAppNotifications(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    /**
     * No query or body parameters go with the request, so null is the whole payload.
     */
    @Override
    protected RequestParams getParams() {
        return null;
    }

    @Override
    protected String getPath() {
        return "/app-notifications";
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Delete;
    }

    /**
     * Nothing is required from the caller, so the call always reports itself valid.
     */
    @Override
    protected boolean isValid() {
        return true;
    }

    /**
     * The response content is never read, so any JSON body counts as success. Because
     * acceptsEmptyResponse returns true, an empty body is marked acceptable too.
     */
    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        return true;
    }

    @Override
    protected boolean acceptsEmptyResponse() {
        return true;
    }
}
