/*
 * Sends the current and new passwords with a PUT request to the update-password endpoint for a
 * signed-in user. The reply body is never read. Both setters must be called before the request,
 * because isValid rejects a null password.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class UpdatePasswordApi extends LocalizedApiCall {

    public UpdatePasswordApi(Context context, ApiCallBack a_) {
        super(context, a_);
    }

    private String currentPassword;
    private String newPassword;

    public UpdatePasswordApi(Context context) {
        super(context);
    }

    @Override
    protected String getEndpoint() {
        return "/user/update-password";
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        // Every parsed reply counts as success here; no fields are read from it.
        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            // Both values go into the request exactly as given to the setters.
            putString("current_password", currentPassword);
            putString("new_password", newPassword);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Put;
    }

    @Override
    protected boolean isValid() {
        // Only null is checked, so empty strings pass and are sent.
        return currentPassword != null && newPassword != null;
    }

    public UpdatePasswordApi setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
        return this;
    }

    public UpdatePasswordApi setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }
}
