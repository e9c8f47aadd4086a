/*
 * Accepts or denies a group invite with a PUT to /group/{groupId}/invites/{inviteId}, sending the
 * chosen state as the only parameter. It uses the same path as DeleteGroupInvite but a different
 * method. The response body is not read, and an empty one is marked acceptable.
 */
package com.allarix.net.api.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UpdateGroupInvite extends LocalizedApiCall {
    /**
     * Values meant for setState. Nothing in the class restricts state to these two.
     */
    public static final String ACCEPT = "accept";
    public static final String DENY = "deny";

    private String state;
    private int groupId;
    private int inviteId;

    public UpdateGroupInvite(Context context) {
        super(context);
    }

    public UpdateGroupInvite(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected RequestParams getParams() {
        // The state is read when getParams runs, and neither this method nor isValid checks it, so
        // a null state is handed to putString as it is.
        return new RequestParams() {
            {
                putString("state", state);
            }
        };
    }

    @Override
    protected String getPath() {
        return "/group/" + groupId +"/invites/" + inviteId;
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Put;
    }

    /**
     * Only the ids are checked. Both default to 0 and must be positive, for example groupId 7 and
     * inviteId 3 giving /group/7/invites/3.
     */
    @Override
    protected boolean isValid() {
        return inviteId > 0 && groupId > 0;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        return true;
    }

    @Override
    protected boolean acceptsEmptyResponse() {
        return true;
    }

    public UpdateGroupInvite setState(String state) {
        this.state = state;
        return this;
    }

    public UpdateGroupInvite setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    public UpdateGroupInvite setInviteId(int inviteId) {
        this.inviteId = inviteId;
        return this;
    }
}
