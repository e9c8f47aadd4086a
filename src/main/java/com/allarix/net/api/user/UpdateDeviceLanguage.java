/*
 * Sends the device's locale to the server with an authenticated PUT. The reply body is not read,
 * and parseResponse accepts any reply. setLocale must be called first, and buildParams sends the
 * value as "locale".
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UpdateDeviceLanguage extends LocalizedApiCall {

    private String locale;

    public UpdateDeviceLanguage(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public UpdateDeviceLanguage(Context context) {
        super(context);
    }

    /**
     * Unlike the setters on the other calls here, this one returns nothing, so it cannot be
     * chained.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        return true;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected String getEndpoint() {
        return "/user/update-device-language";
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {{
            putString("locale", locale);
        }};

        return params;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    // The request is only valid once a locale has been set
    @Override
    protected boolean hasRequiredParams() {
        return locale != null;
    }
}
