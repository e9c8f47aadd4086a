/*
 * Sends a title to create a new supplement entry with POST. From the reply's data object it keeps
 * the new id and the success flag as the call's result. The title must be set before parameters
 * are built, and getCreatedId has a meaningful value only after a response has been parsed.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class CreateSupplementCall extends LocalizedApiCall {
    private String title;
    /**
     * Holds 0 until a reply is parsed, and stays 0 when the reply lacks a data object or an id.
     */
    private int createdId;

    public CreateSupplementCall(Context context) {
        super(context);
    }

    public CreateSupplementCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getEndpoint() {
        return "/supplement/create";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        // Without a data object the call reports failure and the id is 0. With one, the result is
        // data.success, which optBoolean reads as false when it is missing, so a reply that
        // carries an id but no success flag still fails.
        JSONObject data = responseJson.optJSONObject("data");
        createdId = data != null?data.optInt("id"):0;
        return  data != null?data.optBoolean("success"):false;

    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            putString("title", title);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean requiresLogin() {
        return true;
    }

    public int getCreatedId() {
        return createdId;
    }

    public CreateSupplementCall setTitle(String title) {
        this.title = title;
        return this;
    }
}
