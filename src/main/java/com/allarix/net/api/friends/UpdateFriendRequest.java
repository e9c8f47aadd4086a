/*
 * Sends a PUT for one friend request, addressed by id in the path, carrying an action_type
 * parameter that says what to do with it. It uses the same path as DeleteFriendRequest but extends
 * the paged base class, and the reply body is ignored.
 */
package com.allarix.net.api.friends;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import org.json.JSONObject;

public class UpdateFriendRequest extends PagedApiCall {
    private int requestId;
    /**
     * Passed through unchanged as action_type; this class does not check which values are used.
     */
    private String actionType;

    public UpdateFriendRequest(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public UpdateFriendRequest(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject rootJObj) {
        return true;
    }

    @Override
    protected String getPath() {
        return "/user/friend-request/" + requestId;
    }

    @Override
    protected RequestParams buildParams() {
        // The instance initializer reads actionType when buildParams runs, so the setter must be
        // called first.
        return new RequestParams() {
            {
                putString("action_type", actionType);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    /**
     * Both a positive id and a non-empty action are required; the defaults of zero and null fail
     * this check.
     */
    @Override
    protected boolean isValid() {
        return requestId > 0 && !StringUtils2.isNullOrEmpty(actionType);
    }

    public UpdateFriendRequest setRequestId(int requestId) {
        this.requestId = requestId;
        return this;
    }

    public UpdateFriendRequest setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }
}
