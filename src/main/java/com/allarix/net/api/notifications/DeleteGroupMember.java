/*
 * Removes one user from one group with a DELETE request to /group/{groupId}/user/{userId}. Both
 * ids come from chained setters and travel only in the path. Any response body, empty or not,
 * counts as success.
 */
package com.allarix.net.api.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class DeleteGroupMember extends LocalizedApiCall {
    private int groupId;
    private int userId;

    public DeleteGroupMember(Context context) {
        super(context);
    }

    public DeleteGroupMember(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected RequestParams getParams() {
        return null;
    }

    /**
     * For groupId 12 and userId 5 this builds /group/12/user/5. Unset ids appear as 0.
     */
    @Override
    protected String getPath() {
        return "/group/" + groupId + "/user/" + userId;
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Delete;
    }

    /**
     * Both fields default to 0, so the call is valid only after each has been set to a positive
     * number.
     */
    @Override
    protected boolean isValid() {
        return userId > 0 && groupId > 0;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        return true;
    }

    @Override
    protected boolean acceptsEmptyResponse() {
        return true;
    }

    /**
     * Setters return this so both ids can be set in one chained expression.
     */
    public DeleteGroupMember setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    public DeleteGroupMember setUserId(int userId) {
        this.userId = userId;
        return this;
    }
}
