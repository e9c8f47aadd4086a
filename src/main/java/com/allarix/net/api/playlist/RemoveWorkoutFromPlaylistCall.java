/*
 * Removes a workout from a playlist with a PUT whose path holds the playlist id and whose
 * parameters name the workout and its position. Both ids must be nonzero for isValid to pass.
 * Position is sent as given, or as 0 when it was never set. Any response counts as success and
 * nothing is read from it.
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

public class RemoveWorkoutFromPlaylistCall extends LocalizedApiCall {
    public MediaList media;
    private int position;
    private int playlistId;
    private int workoutId;

    public RemoveWorkoutFromPlaylistCall(Context context) {
        super(context);
    }

    public RemoveWorkoutFromPlaylistCall(Context context, ApiCallListener listener) {
        super(context, listener);
    }

    public RemoveWorkoutFromPlaylistCall setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
        return this;
    }

    public RemoveWorkoutFromPlaylistCall setPosition(int position) {
        this.position = position;
        return this;
    }

    public RemoveWorkoutFromPlaylistCall setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {{
            putInt("workout_id", workoutId);
            // Sent even when unset, as 0.
            putInt("position", position);
        }};

        return params;
    }

    @Override
    protected String getPath() {
        // With playlistId 9 the path is "/playlist/9/remove".
        return "/playlist/" + playlistId + "/remove";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected boolean isValid() {
        // Same as playlistId != 0 && workoutId != 0, so ids 9 and 0 give false.
        return !(playlistId == 0 || workoutId == 0);
    }

    public MediaList getMedia() {
        return media;
    }
}
