/*
 * Registers an Android device's push token with the server through a PUT that also carries locale,
 * timezone, a sandbox flag and two free-form data strings. Callers fill the fields through chained
 * setters. isValid checks only bundle name and push token, so the other values may be left unset.
 * The reply body is not read, so a parsed response is treated as success.
 */
package com.allarix.net.api.mobile;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import org.json.JSONObject;

public class PushTokenRegisterApi extends LocalizedApiCall {

    private String pushToken;
    private String bundleName;
    private String locale;
    private String timezone;
    /**
     * extraData and userData are passed through as the caller gives them; this class neither
     * builds nor checks their content.
     */
    private String extraData;
    private String userData;
    /**
     * sandbox defaults to false, so is_sandbox is sent as "0" unless setSandbox(true) is called.
     */
    private boolean sandbox;

    public PushTokenRegisterApi(Context context) {
        super(context);
    }

    public PushTokenRegisterApi(Context context, ApiCallback caller) {
        super(context, caller);
    }

    @Override
    protected String getPath() {
        return "/mobile/push-notifications/register-token";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        // Every field is put into the request on each build, including ones never set, which are
        // still null here. device_type is fixed to android.
        return new RequestParams() {{
            putString("device_type", "android");
            putString("bundle_name", bundleName);
            putString("push_token", pushToken);
            putString("extra_data", extraData);
            putString("user_data", userData);
            putString("is_sandbox", sandbox ? "1" : "0");
            putString("locale", locale);
            putString("timezone", timezone);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Put;
    }

    @Override
    protected boolean isValid() {
        return !StringUtils2.isNullOrEmpty(bundleName) && !StringUtils2.isNullOrEmpty(pushToken);
    }

    public PushTokenRegisterApi setPushToken(String pushToken) {
        this.pushToken = pushToken;
        return this;
    }

    public PushTokenRegisterApi setBundleName(String bundleName) {
        this.bundleName = bundleName;
        return this;
    }

    public PushTokenRegisterApi setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public PushTokenRegisterApi setTimezone(String timezone) {
        this.timezone = timezone;
        return this;
    }

    public PushTokenRegisterApi setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public PushTokenRegisterApi setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
        return this;
    }

    public PushTokenRegisterApi setUserData(String userData) {
        this.userData = userData;
        return this;
    }
}
