/*
 * Fetches the detail of one user supplement with a GET. The int date is sent both in the path and
 * as a parameter, along with an is_custom flag. The reply's data object is parsed into a
 * UserSupplement. Date and custom must be set before the request is built.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.supplements.UserSupplement;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UserSupplementDetailCall extends PagedApiCall {
    /**
     * An int, not a date object. If setDate is never called it stays 0 and the path ends in "/0".
     */
    private int date;
    private UserSupplement userSupplement;
    private boolean custom;

    public UserSupplementDetailCall(Context context) {
        super(context);
    }

    public UserSupplementDetailCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getEndpoint() {
        return "/user/supplement-detail/" + date;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        // The result is whatever parseUserSupplement returns for the data object, including when
        // optJSONObject gives null because data is missing. The call reports success either way.
        userSupplement = UserSupplement.parseUserSupplement(responseJson.optJSONObject("data"));
        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            putInt("date", date);
            putObject("is_custom", custom ? "1" : 0);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public UserSupplement getUserSupplement() {
        return userSupplement;
    }

    public UserSupplementDetailCall setCustom(boolean custom) {
        this.custom = custom;
        return this;
    }

    public UserSupplementDetailCall setDate(int date) {
        this.date = date;
        return this;
    }
}
