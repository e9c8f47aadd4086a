/*
 * Turns one notification on or off with a PUT to /notification/{notificationId}/state, sending the
 * flag as a single string parameter. The id must be set before the call is valid, and the response
 * body is ignored.
 */
package com.allarix.net.api.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import org.json.JSONObject;

public class UpdateUserNotificationState extends LocalizedApiCall {
    private String notificationId;
    /**
     * Defaults to false, so a call made without setEnabled sends state false.
     */
    private boolean enabled;

    public UpdateUserNotificationState(Context context) {
        super(context);
    }

    public UpdateUserNotificationState(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                // The flag is sent as the text true or false.
                putString("state", enabled ? "true" : "false");
            }
        };
    }

    @Override
    protected String getPath() {
        // For id abc the path is /notification/abc/state. A null id would appear as the text null,
        // which is why isValid checks it.
        return "/notification/" + notificationId + "/state";
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Put;
    }

    @Override
    protected boolean isValid() {
        return !StringUtils2.isNullOrEmpty(notificationId);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        return true;
    }

    @Override
    protected boolean acceptsEmptyResponse() {
        return true;
    }

    public UpdateUserNotificationState setNotificationId(String notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    public UpdateUserNotificationState setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
