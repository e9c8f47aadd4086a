/*
 * Sends a POST to /generic/logs whose form parameters are collected beforehand through the
 * chaining addParam and addParams methods. The parameters live in a map owned by this instance.
 * getParams copies every entry into a fresh RequestParams when the request is built, so parameters
 * must be added before the call runs. The reply body is not read, since parseResponse returns true
 * without inspecting it.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.communities.CompetitionData;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LogsApi extends LocalizedApiCall {

    public static final String ENDPOINT = "/generic/logs";

    /**
     * Keyed by parameter name, so adding the same name twice keeps only the last value:
     * addParam("a","1") followed by addParam("a","2") sends a=2.
     */
    private Map<String, String> params = new HashMap<>();

    private CompetitionData competition;
    private String logType;

    public LogsApi(@NonNull Context context,
                   ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public LogsApi(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return ENDPOINT;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Post;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        return true;
    }

    @Override
    protected RequestParams getParams() {
        // Double-brace initialisation builds an anonymous RequestParams subclass whose instance
        // block runs the copy loop. The qualified LogsApi.this refers to the outer object's map.
        return new RequestParams() {{
            for (String key : LogsApi.this.params.keySet()) {
                put(key, LogsApi.this.params.get(key));
            }
        }};
    }

    public LogsApi addParam(String name, String value) {
        this.params.put(name, value);
        return this;
    }

    /**
     * Merges into the existing map rather than replacing it. Names already present are overwritten
     * by the values from the incoming map.
     */
    public LogsApi addParams(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public CompetitionData getCompetition() {
        return competition;
    }

    public LogsApi setLogType(String logType) {
        this.logType = logType;
        return this;
    }
}
