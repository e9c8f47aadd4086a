/*
 * Removes one invite from one group with a DELETE request. Both ids are set through chained
 * setters before sending, and they travel only in the path. The response body is not read.
 */
package com.allarix.net.api.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class DeleteGroupInvite extends LocalizedApiCall {
    private int groupId;
    private int inviteId;

    public DeleteGroupInvite(Context context) {
        super(context);
    }

    public DeleteGroupInvite(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected RequestParams getParams() {
        return null;
    }

    /**
     * For groupId 7 and inviteId 3 this builds /group/7/invites/3. An id that was never set stays
     * 0 and appears as 0 in the path.
     */
    @Override
    protected String getPath() {
        return "/group/" + groupId +"/invites/" + inviteId;
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Delete;
    }

    /**
     * Both ids start at 0, so the call stays invalid until each setter has been given a positive
     * value.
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

    /**
     * The setters return this so they can be chained, as in setGroupId(7).setInviteId(3).
     */
    public DeleteGroupInvite setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    public DeleteGroupInvite setInviteId(int inviteId) {
        this.inviteId = inviteId;
        return this;
    }
}
