/*
 * Uploads one audio file for a conversation message as an authenticated POST and keeps the media
 * entries the server returns. setConversationPath and setFilePath must both be called before the
 * call runs: the first builds the endpoint, the second names the file that isValid checks and
 * buildParams attaches. parseResponse fills media from the "data" object, which callers then read
 * through getMedia.
 */
package com.allarix.net.api.friends;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONObject;

public class UploadConversationAudio extends LocalizedApiCall {
    /**
     * Stays null until setConversationPath is called, and getPath returns it as is.
     */
    private String conversationPath;
    private ArrayList<Media> media;
    private String filePath;
    private String pendingPath;

    public UploadConversationAudio(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject rootJObj) {
        JSONObject dataJObj = rootJObj.optJSONObject("data");

        // Success is reported only when Media.parseMedia yields a list, so a missing or unparsable
        // "data" object marks the call failed.
        this.media = Media.parseMedia(dataJObj);

        return media != null;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected String getPath() {
        return conversationPath;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            // putFile declares FileNotFoundException; it is printed here rather than rethrown, so
            // the params come back without an audio part.
            try {
                putFile("audio", new File(filePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean isValid() {
        // Checks the file on disk at validation time, so a file removed after setFilePath fails
        // here.
        return new File(filePath).exists();
    }

    // public methods
    public UploadConversationAudio setConversationPath(String conversationId, String messageId) {
        // For conversation "c1" and message "m5" the path becomes /conversations/c1/m5/audio; the
        // ids are concatenated without encoding.
        conversationPath = "/conversations/" + conversationId + "/" + messageId + "/audio";
        return this;
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    public UploadConversationAudio setFilePath(String path) {
        this.filePath = path;
        return this;
    }
}
