/*
 * Creates a blog post from text content with a POST and reads back the new post's id. The id is
 * only meaningful after a response has been parsed; before that, or when the reply lacks a data
 * object, getCreatedId returns 0.
 */
package com.allarix.net.api.blog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class BlogCreate extends LocalizedApiCall {

    private String content;
    private int createdId;

    public BlogCreate(Context context) {
        super(context);
    }

    public BlogCreate(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull final JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        // optInt yields 0 when id is absent, so a reply whose data is only {"success": true}
        // counts as success but leaves createdId at 0.
        createdId = dataJson != null ? dataJson.optInt("id") : 0;
        return dataJson != null && dataJson.optBoolean("success");
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                put("content", content);
            }
        };
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Post;
    }

    @Override
    protected String getPath() {
        return "/blog/create";
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    public int getCreatedId() {
        return createdId;
    }

    public BlogCreate setContent(String content) {
        this.content = content;
        return this;
    }

}
