/*
 * Creates a playlist by POSTing title and playlist_id parameters to a fixed path, then reads the
 * new playlist's id from the response. The call succeeds only when the response has a "data"
 * object whose "success" flag is true. A missing data object sets the id to 0 and reports failure.
 * isValid accepts any state, so an unset title or id is sent as it is.
 */
package com.allarix.net.api.playlist;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallListener;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class CreatePlaylistCall extends LocalizedApiCall {
    private int playlistId;
    private String title;

    public CreatePlaylistCall(Context context) {
        super(context);
    }

    public CreatePlaylistCall(Context context, ApiCallListener listener) {
        super(context, listener);
    }

    public CreatePlaylistCall setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
        return this;
    }

    public CreatePlaylistCall setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        final JSONObject dataObj = response.optJSONObject("data");

        // Overwrites any id set before, so getPlaylistId reflects only the response. For example,
        // data {"id": 42, "success": true} gives id 42 and returns true.
        playlistId = (dataObj != null ? dataObj.optInt("id") : 0);

        return dataObj != null && dataObj.optBoolean("success");
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {{
            putString("title", title);
            // An id that was never set is sent as 0.
            putInt("playlist_id", playlistId);
        }};

        return params;
    }

    @Override
    protected String getPath() {
        return "/playlist/create";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    public int getPlaylistId() {
        return playlistId;
    }
}
