/*
 * Asks to join a group with a POST to /group/{groupId}/join; this class adds no parameters, and
 * any parsed response counts as success.
 */
package com.allarix.net.api.group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import org.json.JSONObject;

public class GroupJoin extends PagedApiCall{

    private int groupId;

    public GroupJoin setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    protected String getPath() {
        return "/group/" + groupId + "/join";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }


    public GroupJoin(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public GroupJoin(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject res) {
        // The body is not inspected, so success only means a response was parsed.
        return true;
    }
}
