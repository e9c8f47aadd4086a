/*
 * Sends an authenticated DELETE for a single friend request, whose id goes into the URL path, with
 * no body parameters. Callers set the id through the chained setRequestId before the call runs.
 */
package com.allarix.net.api.friends;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class DeleteFriendRequest extends LocalizedApiCall {
    private int requestId;

    public DeleteFriendRequest(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public DeleteFriendRequest(Context context) {
        super(context);
    }

    /**
     * The response body is not read; any reply that reaches this method counts as success.
     */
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
        return "/user/friend-request/" + requestId;
    }

    /**
     * Null means no request parameters; everything the server needs is in the path.
     */
    @Override
    protected RequestParams buildParams() {
        return null;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Delete;
    }

    /**
     * The default id of zero, or any negative id, makes the call report itself invalid.
     */
    @Override
    protected boolean isValid() {
        return requestId > 0;
    }

    public DeleteFriendRequest setRequestId(int requestId) {
        this.requestId = requestId;
        return this;
    }
}
