/*
 * Deletes the blog post whose id is set through setTargetId, using an HTTP DELETE with that id as
 * the only parameter. isValid accepts every state, so an unset target sends id 0, and the reply
 * counts as success without its content being read.
 */
package com.allarix.net.api.blog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class BlogDelete extends LocalizedApiCall {

    private int targetId;

    public BlogDelete(Context context) {
        super(context);
    }

    public BlogDelete(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull final JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        // Success does not depend on the reply; any parsed response returns true.
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                put("id", targetId);
            }
        };
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Delete;
    }

    @Override
    protected String getPath() {
        return "/blog/delete";
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    public BlogDelete setTargetId(int targetId) {
        this.targetId = targetId;
        return this;
    }
}
