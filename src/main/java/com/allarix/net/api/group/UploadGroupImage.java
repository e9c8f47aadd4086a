/*
 * Uploads a local image file as a group's picture with an authenticated POST and keeps the media
 * list the server returns. The caller sets the file path and group id, and isValid requires both
 * plus a file that exists. getParams attaches the file under "image", and parseResponse fills the
 * list that getMedia hands back.
 */
package com.allarix.net.api.group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallDelegate;
import com.nimasystems.lightcast.network.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONObject;

public class UploadGroupImage extends LocalizedApiCall {
    private int groupId;
    private String filePath;
    /**
     * Null until a response with a "data" object parses; read it through getMedia.
     */
    private ArrayList<Media> media;

    public UploadGroupImage(Context context) {
        super(context);
    }

    public UploadGroupImage(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    public UploadGroupImage setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject dataObj = response.optJSONObject("data");
        if (dataObj != null) {
            media = Media.parseMedia(dataObj);
        }
        // Success depends on the list parsed from "data"; a reply without that object leaves media
        // as it was, which is null on a fresh call.
        return media != null;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                // If the file cannot be opened, the stack trace is printed and the body goes out
                // without the "image" field.
                try {
                    putFile("image", new File(filePath));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    protected String getPath() {
        return "/group/" + groupId + "/image";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Post;
    }

    @Override
    protected boolean isValid() {
        // Requires a non-null path, a positive group id and a file present on disk; for example,
        // groupId 0 fails even when the file exists.
        return this.filePath != null && this.groupId > 0 && new File(filePath).exists();
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    public UploadGroupImage setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }
}
