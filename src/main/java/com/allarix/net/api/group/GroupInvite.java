/*
 * Invites users to a group by POSTing their ids to /group/{groupId}/invite as indexed fields.
 * isValid rejects a call whose id list is null or empty, and the response body is ignored.
 */
package com.allarix.net.api.group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class GroupInvite extends PagedApiCall {

    private int groupId;
    /**
     * Holds the caller's own list rather than a copy, so changes made before the call runs change
     * what is sent.
     */
    private ArrayList<String> userIds;

    public GroupInvite setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {

                if (userIds != null && userIds.size() > 0) {
                    for (int i = 0; i < userIds.size(); i++) {
                        // Each id gets its own indexed key in list order: ["7","9"] becomes
                        // user_id[0]=7 and user_id[1]=9.
                        addString("user_id[" + i + "]", userIds.get(i));
                    }
                }
            }
        };
    }

    @Override
    protected String getPath() {
        return "/group/" + groupId + "/invite";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }


    @Override
    protected boolean isValid() {
        // At least one id is needed for the call to be valid.
        return userIds != null && userIds.size() > 0;
    }

    public GroupInvite setUserIds(ArrayList<String> userIds) {
        this.userIds = userIds;
        return this;
    }

    public GroupInvite(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public GroupInvite(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject res) {
        return true;
    }
}
