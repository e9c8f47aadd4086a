/*
 * Asks the server to make a given user the leader of a group by POSTing the user id to a path
 * under that group. Setters chain and fill both ids before the request is built; the reply is not
 * read.
 */
package com.allarix.net.api.group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallDelegate;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UpdateGroupLeader extends LocalizedApiCall {
    private int userId;
    private int groupId;

    public UpdateGroupLeader(Context context) {
        super(context);
    }

    public UpdateGroupLeader(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected RequestParams getParams() {
        // Only userId goes in the body, while groupId is carried in the path; for example, groupId
        // 7 gives "/group/7/update_leader".
        return new RequestParams() {
            {
                putInt("userId", userId);
            }
        };
    }

    @Override
    protected String getPath() {
        return "/group/" + groupId + "/update_leader";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Post;
    }

    @Override
    protected boolean isValid() {
        // No id check is made here, so unset ids of 0 go out as they are.
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        return true;
    }

    public UpdateGroupLeader setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    public UpdateGroupLeader setUserId(int userId) {
        this.userId = userId;
        return this;
    }
}
