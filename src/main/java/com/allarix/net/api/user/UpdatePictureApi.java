/*
 * Uploads a picture for the user as a file parameter named image, using an authenticated POST to
 * /user/update-picture. The caller sets a local path with setImagePath, hasImageFile reports
 * whether a file exists at that path, and the response's data object is parsed into the media list
 * that getMedia returns.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONObject;

public class UpdatePictureApi extends LocalizedApiCall {

    private ArrayList<Media> media;
    private String imagePath;

    public UpdatePictureApi(Context context) {
        super(context);
    }

    public UpdatePictureApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected String getEndpoint() {
        return "/user/update-picture";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject jsonData = response.optJSONObject("data");

        if (jsonData != null) {
            media = Media.parseMedia(jsonData);
        }

        // Success depends on media being non-null, so a response without a data object, or one for
        // which Media.parseMedia returns null, is reported as failed unless an earlier response on
        // this instance already set media.
        return media != null;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {
            {
                try {
                    // A FileNotFoundException from putFile is only printed, and buildParams still
                    // returns the params object.
                    putFile("image", new File(imagePath));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };

        return params;
    }

    @Override
    protected boolean hasImageFile() {
        // Checks for the file at the moment of the call, so a path whose file has since been
        // deleted returns false.
        return imagePath != null && new File(imagePath).exists();
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    public UpdatePictureApi setImagePath(String imagePath) {
        this.imagePath = imagePath;

        return this;
    }
}
