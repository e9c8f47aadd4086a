/*
 * Sends a POST to the user-pass access-token endpoint with the login type and each credential
 * field of a LoginRegisterData. It reads back the resulting UserAuth and whether an account was
 * created. Callers set the type and data through the chained setters before the call runs, because
 * buildParams reads both fields when it builds the request, and isValid rejects the call while the
 * type is unset. After parseResponse has run, getUserAuth and isAccountCreated give the parsed
 * result.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.user.LoginRegisterData;
import com.allarix.models.user.LoginRegisterType;
import com.allarix.models.user.UserAuth;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;

public class LoginRegisterApi extends LocalizedApiCall {

    private LoginRegisterType loginType;
    private LoginRegisterData loginData;

    private UserAuth userAuth;
    /**
     * Read from data.account_created; it stays false when the flag is missing.
     */
    private boolean accountCreated;

    public LoginRegisterApi(Context context) {
        super(context);
    }

    public LoginRegisterApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public boolean isAccountCreated() {
        return accountCreated;
    }

    @Override
    protected String getEndpoint() {
        return "/user/request-access-token/user-pass";
    }

    public LoginRegisterApi setLoginType(LoginRegisterType loginType) {
        this.loginType = loginType;
        return this;
    }

    public LoginRegisterApi setLoginData(LoginRegisterData loginData) {
        this.loginData = loginData;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {

        // The auth payload sits one level deeper, in response.data.data, while the account_created
        // flag sits beside it in response.data, e.g.
        // {"data":{"data":{...},"account_created":true}}.
        final JSONObject data = response.optJSONObject("data");
        if (data != null) {
            try {
                final JSONObject jData = data.optJSONObject("data");
                userAuth = CreateUser.parseUserAuth(jData);
                accountCreated = data.optBoolean("account_created");
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.assertSilently(false);
            }
        }

        // Success means a UserAuth was parsed; a missing data object gives false.
        return !(userAuth == null);
    }

    @Override
    protected RequestParams buildParams() {
        // Anonymous RequestParams subclass filled in its instance initializer; the fields are read
        // when buildParams runs, so the setters must be called first.
        return new RequestParams() {
            {
                putString("auth_type", loginType.getAPIString());
                putString("username", loginData.getUsername());
                putString("password_hash", loginData.getAuthData());
                putString("additional_data", loginData.getAdditionalData());
                putString("social_network_id", loginData.getSocialNetworkId());
                putString("allarix1_auth_data", loginData.getOldAuthData());
                putString("allarix1_auth_data2", loginData.getOldAuthData2());
                putString("social_network_user_id", loginData.getSocialNetworkUserId());
                putString("email", loginData.getEmail());
                putString("nickname", loginData.getNickname());
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getHttpMethod() {
        return RequestMethod.Post;
    }

    @Override
    protected boolean isValid() {
        return !(loginType == null);
    }

    public UserAuth getUserAuth() {
        return userAuth;
    }
}
