/*
 * Uploads an image file for a playlist with a POST to a path holding the playlist id, then reads
 * the id and media entry the server returns. setImagePath and setPlaylistId must run before the
 * call is checked or built, because isValid and buildParams both build a File from imagePath.
 * After parsing, getPlaylistId and getMedia return the server's values, and the returned id
 * replaces the one that was set.
 */
package com.allarix.net.api.playlist;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallListener;
import com.nimasystems.lightcast.network.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

public class UploadPlaylistImageCall extends LocalizedApiCall {
    public MediaList media;
    private String imagePath;
    private int playlistId;

    public UploadPlaylistImageCall(Context context) {
        super(context);
    }

    public UploadPlaylistImageCall(Context context, ApiCallListener listener) {
        super(context, listener);
    }

    public UploadPlaylistImageCall setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public UploadPlaylistImageCall setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        final JSONObject dataObj = response.optJSONObject("data");

        playlistId = dataObj.optInt("id");
        // parseMedia receives the nested "media" object, which optJSONObject gives as null when
        // absent. The single result is wrapped in a new MediaList.
        media = new MediaList(Media.parseMedia(dataObj.optJSONObject("media")));

        return true;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {{
            try {
                // A FileNotFoundException from putFile is printed and swallowed, and buildParams
                // still returns the parameters.
                putFile("image", new File(imagePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }};

        return params;
    }

    @Override
    protected String getPath() {
        // For playlist 4 the path is "/playlist/upload/4". The id comes after "upload" here,
        // unlike the other playlist paths.
        return "/playlist/upload/" + playlistId;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean isValid() {
        // Checks that the file exists on disk only at validation time, and buildParams opens the
        // path again separately.
        return new File(imagePath).exists();
    }

    public MediaList getMedia() {
        return media;
    }

    public int getPlaylistId() {
        return playlistId;
    }
}
