/*
 * Posts a stats value to /generic/stats after it has been set with the chaining setStats.
 * getParams sends it as the single "stats" form field, and the reply is accepted without its
 * content being used.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatsPostApi extends LocalizedApiCall {

    private String statsValue;

    public StatsPostApi(@NonNull Context context,
                        ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public StatsPostApi(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "/generic/stats";
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Post;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        JSONArray data = json.optJSONArray("data");
        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            // A null value, which is the state before setStats is called, is sent as an empty
            // string, so the field is always present in the request.
            put("stats", statsValue != null ? statsValue : "");
        }};
    }

    public StatsPostApi setStats(String stats) {
        this.statsValue = stats;
        return this;
    }
}
