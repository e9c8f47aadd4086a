/*
 * Tells the server whether a device's push token should stop receiving notifications, using a PUT
 * with device type, bundle name, token and the opt-out flag. isValid requires a non-empty bundle
 * name and token, so both setters must run first. After the reply is parsed, isOptedOut reports
 * the state the server returned.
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

public class PushNotificationOptOutApi extends LocalizedApiCall {

    private String pushToken;
    private String bundleName;
    private boolean optOut;
    /**
     * optOut is the requested state that is sent out; optedOut is the state read back from the
     * reply.
     */
    private boolean optedOut;

    public PushNotificationOptOutApi(Context context) {
        super(context);
    }

    public PushNotificationOptOutApi(Context context, ApiCallback caller) {
        super(context, caller);
    }

    @Override
    protected String getPath() {
        return "/mobile/push-notifications/opt-out";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        final JSONObject data = json.optJSONObject("data");

        // A missing "data" object and a missing or unreadable "opted_out" both give false, and
        // parsing always reports success.
        optedOut = (data != null && data.optBoolean("opted_out"));

        return true;
    }

    public boolean isOptedOut() {
        return optedOut;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putString("device_type", "android");
            putString("bundle_name", bundleName);
            putString("push_token", pushToken);
            // The flag goes out as the string "1" or "0" rather than as a JSON boolean.
            putString("opt_out", optOut ? "1" : "0");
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

    public PushNotificationOptOutApi setPushToken(String pushToken) {
        this.pushToken = pushToken;
        return this;
    }

    public PushNotificationOptOutApi setBundleName(String bundleName) {
        this.bundleName = bundleName;
        return this;
    }

    public PushNotificationOptOutApi setOptOut(boolean optOut) {
        this.optOut = optOut;
        return this;
    }
}
