/*
 * Replaces the content of an existing blog post with a PUT that sends the post id and the new
 * text. isValid accepts every state, so unset fields go out as id 0 and null content, and any
 * parsed reply counts as success. getBlogId returns the id the request was built with.
 */
package com.allarix.net.api.blog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class BlogUpdate extends LocalizedApiCall {

    private String content;
    private int blogId;

    public BlogUpdate(Context context) {
        super(context);
    }

    public BlogUpdate(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull final JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        // The reply is not inspected; returning true means only that a response was parsed.
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                put("id", blogId);
                put("content", content);
            }
        };
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Put;
    }

    @Override
    protected String getPath() {
        return "/blog/update";
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    public BlogUpdate setBlogId(int blogId) {
        this.blogId = blogId;
        return this;
    }

    public int getBlogId() {
        return blogId;
    }

    public BlogUpdate setContent(String content) {
        this.content = content;
        return this;
    }

}
