/*
 * Deletes a playlist with an HTTP DELETE whose target appears only in the path. The parameter set
 * is empty and any response counts as success. setPlaylistId must be called before getPath runs,
 * or the path holds 0.
 */
package com.allarix.net.api.playlist;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallListener;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class DeletePlaylistCall extends LocalizedApiCall {
    private int playlistId;

    public DeletePlaylistCall(Context context) {
        super(context);
    }

    public DeletePlaylistCall(Context context, ApiCallListener listener) {
        super(context, listener);
    }

    @Override
    protected RequestParams buildParams() {
        // The anonymous subclass has an empty initializer, so this is a plain empty RequestParams.
        RequestParams params = new RequestParams() {{
        }};

        return params;
    }

    @Override
    protected String getPath() {
        // For id 5 the path is "/playlist/5/delete".
        return "/playlist/" + playlistId + "/delete";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Delete;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        return true;
    }

    public DeletePlaylistCall setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
        return this;
    }
}
