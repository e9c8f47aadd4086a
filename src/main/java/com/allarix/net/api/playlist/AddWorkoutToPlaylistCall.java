/*
 * Adds one workout to an existing playlist by POSTing the workout id to a path built from the
 * playlist id. Both ids go in through the chained setters before the request is built, because
 * getPath and buildParams read the fields when they are called. After a response is parsed,
 * getPlaylistId returns the id the server sent back under "data", not the one that was set.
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

public class AddWorkoutToPlaylistCall extends LocalizedApiCall {
    public MediaList media;
    private int playlistId;
    private int workoutId;

    public AddWorkoutToPlaylistCall(Context context) {
        super(context);
    }

    public AddWorkoutToPlaylistCall(Context context, ApiCallListener listener) {
        super(context, listener);
    }

    public AddWorkoutToPlaylistCall setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
        return this;
    }

    public AddWorkoutToPlaylistCall setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        final JSONObject dataObj = response.optJSONObject("data");

        // Replaces the id given to setPlaylistId with the server's value, and optInt yields 0 when
        // "data" has no "id" entry.
        playlistId = dataObj.optInt("id");

        return true;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {{
            putInt("workout_id", workoutId);
        }};

        return params;
    }

    @Override
    protected String getPath() {
        // With playlistId 12 the path is "/playlist/12/add", and an id that was never set gives
        // "/playlist/0/add".
        return "/playlist/" + playlistId + "/add";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean isValid() {
        // int fields start at 0, so the call stays invalid until setWorkoutId has received a
        // nonzero id.
        return workoutId != 0;
    }

    public MediaList getMedia() {
        return media;
    }

    public int getPlaylistId() {
        return playlistId;
    }
}
