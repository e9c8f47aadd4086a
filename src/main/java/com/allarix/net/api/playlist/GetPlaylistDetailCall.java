/*
 * Fetches one playlist by id with a GET and builds a WorkoutPlaylist from the response's "data"
 * object through WorkoutPlaylist.parsePlaylist. An optional modified_at parameter is added only
 * when setModifiedAt received a non-null string. getPlaylist returns null until a response with a
 * data object has been parsed, and the call reports failure when data is absent.
 */
package com.allarix.net.api.playlist;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallListener;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class GetPlaylistDetailCall extends PagedApiCall {
    private WorkoutPlaylist playlist;
    private String modifiedAt;
    private int playlistId;

    public GetPlaylistDetailCall(Context context) {
        super(context);
    }

    public GetPlaylistDetailCall(Context context, ApiCallListener listener) {
        super(context, listener);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        final JSONObject dataObj = response.optJSONObject("data");

        if (dataObj != null) {
            // When data is missing, playlist keeps its previous value, which is null on a new
            // call.
            playlist = WorkoutPlaylist.parsePlaylist(dataObj);
        }

        return dataObj != null;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {{
            // An empty string is still sent, since only null leaves the parameter out.
            if (modifiedAt != null) {
                putString("modified_at", modifiedAt);
            }
        }};

        return params;
    }

    @Override
    protected String getPath() {
        // For playlist 3 the path is "/playlist/3/detail".
        return "/playlist/" + playlistId + "/detail";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public GetPlaylistDetailCall setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    public GetPlaylistDetailCall setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
        return this;
    }

    public WorkoutPlaylist getPlaylist() {
        return playlist;
    }
}
