/*
 * Reports to the server that a playlist event has completed. It sends a PUT to a fixed path whose
 * parameters carry the event name "complete" and the id from setId. parseResponse returns true for
 * any response without reading it.
 */
package com.allarix.net.api.playlist;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.MediaList;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallListener;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class CompletePlaylistEventCall extends LocalizedApiCall {
    public MediaList media;
    private int id;

    public CompletePlaylistEventCall(Context context) {
        super(context);
    }

    public CompletePlaylistEventCall(Context context, ApiCallListener listener) {
        super(context, listener);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {{
            putString("event", "complete");
            // The id travels in the parameters rather than the path, unlike the per-playlist calls
            // in this package.
            putInt("id", id);
        }};

        return params;
    }

    @Override
    protected String getPath() {
        return "/playlist/event";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected boolean isValid() {
        // Without a nonzero id from setId the call is reported invalid.
        return id != 0;
    }

    public MediaList getMedia() {
        return media;
    }

    public CompletePlaylistEventCall setId(int id) {
        this.id = id;
        return this;
    }
}
