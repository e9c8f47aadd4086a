/*
 * Posts a list of friend ids to the friends endpoint as indexed form fields and treats any reply
 * as success without reading it. The list is supplied through the chained setFriendIds before the
 * call runs.
 */
package com.allarix.net.api.friends;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;

import org.json.JSONObject;

public class PostFriendIds extends PagedApiCall {
    /**
     * Kept as the caller's own list without copying, so changes made to it before buildParams runs
     * are sent.
     */
    private ArrayList<String> friendIds;

    public PostFriendIds(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public PostFriendIds(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject rootJObj) {
        return true;
    }

    @Override
    protected String getPath() {
        return "/user/friends";
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                // Each id gets its own key by position: ["7", "9"] becomes id[0]=7 and id[1]=9.
                if (friendIds != null && friendIds.size() > 0) {
                    for (int i = 0; i < friendIds.size(); i++) {
                        putString("id[" + i + "]", friendIds.get(i));
                    }
                }
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    /**
     * A null or empty list makes the call invalid.
     */
    @Override
    protected boolean isValid() {
        return friendIds != null && friendIds.size() > 0;
    }

    public PostFriendIds setFriendIds(ArrayList<String> friendIds) {
        this.friendIds = friendIds;
        return this;
    }
}
