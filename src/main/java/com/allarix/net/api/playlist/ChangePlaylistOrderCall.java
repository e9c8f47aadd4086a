/*
 * Sends a playlist's new workout order as a JSON body that pairs each workout's id with its
 * position. setWorkouts and setPlaylistId must run first, because buildBody and getPath read those
 * fields when called. The response content is not read, and parseResponse returns true for any
 * response.
 */
package com.allarix.net.api.playlist;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangePlaylistOrderCall extends PagedApiCall {
    private List<PlaylistWorkout> workouts;
    private int playlistId;

    public ChangePlaylistOrderCall(Context context) {
        super(context);
    }

    public ChangePlaylistOrderCall(Context context, ApiCallListener listener) {
        super(context, listener);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        return true;
    }

    @Override
    protected JSONObject buildBody() {
        JSONObject json = new JSONObject();

        JSONArray arr = new JSONArray();
        try {
            // positions are 1-based and follow the list order
            for (PlaylistWorkout w : workouts) {
                JSONObject jw = new JSONObject();
                jw.put("id", w.realmGet$id());
                // For a list [A, B, C] this sends positions 1, 2 and 3.
                jw.put("position", workouts.indexOf(w) + 1);

                arr.put(jw);
            }

            // The body takes the shape {"data": [{"id": ..., "position": ...}, ...]}, and an empty
            // list sends an empty array.
            json.put("data", arr);
        } catch (Exception e) {
        }

        // If a put throws, the exception is discarded and the object is returned as far as it was
        // filled, possibly without "data".
        return json;
    }

    @Override
    protected String getPath() {
        // For playlist 7 the path is "/playlist/7/change-position".
        return "/playlist/" + playlistId + "/change-position";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    public ChangePlaylistOrderCall setWorkouts(List<PlaylistWorkout> workouts) {
        this.workouts = workouts;
        return this;
    }

    public ChangePlaylistOrderCall setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
        return this;
    }

}
