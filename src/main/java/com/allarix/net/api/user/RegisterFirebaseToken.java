/*
 * Posts to /user/firebase/tokens, sending only a renew flag, and keeps the token string found in
 * the reply's data object. isValid always passes, and getToken returns the stored value.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class RegisterFirebaseToken extends LocalizedApiCall {
    private String token;
    /**
     * Sent as the string 1 or 0; it is false unless setRenew(true) is called.
     */
    private boolean renew;

    public RegisterFirebaseToken(Context context) {
        super(context);
    }

    public RegisterFirebaseToken(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {

        JSONObject dataObj = data.optJSONObject("data");
        if (dataObj != null) {
            // optString yields an empty string when token is absent, so after a reply that has a
            // data object getToken returns an empty string, not null. Without a data object the
            // token stays null.
            token = dataObj.optString("token");
            // the expiry is read but not kept
            String expiresOn = dataObj.optString("expiresOn");
        }

        // Success is reported even when no token came back.
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            r("renew", renew ? "1" : "0");
        }};
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected String getEndpoint() {
        return "/user/firebase/tokens";
    }

    public String getToken() {
        return token;
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
    }
}
