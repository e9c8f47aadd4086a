/*
 * Sends an authenticated DELETE to the friends collection carrying one string of friend ids, set
 * through the chained setFriendIds. The reply body is ignored and treated as success.
 */
package com.allarix.net.api.friends;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import org.json.JSONObject;

public class DeleteFriends extends LocalizedApiCall {

    /**
     * Sent unchanged under the "friends" key; this class does not check its format.
     */
    private String friendIds;

    public DeleteFriends(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public DeleteFriends(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject rootJObj) {
        return true;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected String getPath() {
        return "/user/friends";
    }

    /**
     * Built with an instance initializer on an anonymous RequestParams, so friendIds is read when
     * buildParams runs, not when the setter was called.
     */
    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putString("friends", friendIds);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Delete;
    }

    /**
     * A null or empty id string makes the call invalid.
     */
    @Override
    protected boolean isValid() {
        return !StringUtils2.isNullOrEmpty(friendIds);
    }

    public DeleteFriends setFriendIds(String friendIds) {
        this.friendIds = friendIds;
        return this;
    }
}
