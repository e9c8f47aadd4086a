/*
 * Posts an email address and an attempt count to the restore-password endpoint. From the reply's
 * data object it reads whether the account exists and a change URL. setEmail must be called first,
 * because isValid fails while the email is null. Read the results with isAccountExists and
 * getChangeUrl after parsing.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class RestorePasswordApi extends LocalizedApiCall {

    private String email;
    private int attempt;
    private String changeUrl;
    private boolean accountExists;

    public RestorePasswordApi(Context context) {
        super(context);
    }

    public RestorePasswordApi(Context context,
                              ApiCallBack a_) {
        super(context, a_);
    }

    @Override
    protected String getEndpoint() {
        return "/user/restore-password";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        JSONObject jData = jsonObject.optJSONObject("data");
        // Without a data object, accountExists and changeUrl keep their earlier values (false and
        // null on a fresh instance). A missing account_exists gives false, and a missing
        // change_url gives an empty string.
        if (jData != null) {
            accountExists = jData.optBoolean("account_exists");
            changeUrl = jData.optString("change_url");
        }
        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            putString("email", email);
            // attempt is 0 unless setAttempt was called.
            putInt("attemp", attempt);
        }};
    }

    public boolean isAccountExists() {
        return accountExists;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Post;
    }

    @Override
    protected boolean isValid() {
        // Only null is rejected; an empty email string still passes and is sent.
        return email != null;
    }

    public String getChangeUrl() {
        return changeUrl;
    }

    public RestorePasswordApi setAttempt(int attempt) {
        this.attempt = attempt;
        return this;
    }

    public RestorePasswordApi setEmail(String email) {
        this.email = email;
        return this;
    }
}
