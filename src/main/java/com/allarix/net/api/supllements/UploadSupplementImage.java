/*
 * Uploads a local image file for a supplement with a POST to /supplement/upload/{id} and keeps the
 * media described in the reply. setImagePath and setSupplementId fill the request. isValid checks
 * that the file exists, and buildParams attaches it. parseResponse wraps the returned data object
 * in a MediaList, which getMedia returns.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

public class UploadSupplementImage extends LocalizedApiCall {
    private String imagePath;
    private int supplementId;
    /**
     * Written only by parseResponse, so it stays null until a reply has been parsed.
     */
    public MediaList media;

    public UploadSupplementImage(Context context) {
        super(context);
    }

    public UploadSupplementImage(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {

        JSONObject mediaObj = data.optJSONObject("data");

        // mediaObj is null when the reply has no data object, and it is passed to Media.parseMedia
        // as is.
        media = new MediaList(Media.parseMedia(mediaObj));

        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            try {
                j("image", new File(imagePath));
            } catch (FileNotFoundException e) {
                // If the file cannot be opened, the exception is only printed and the parameters
                // are still returned.
                e.printStackTrace();
            }
        }};
    }

    @Override
    protected boolean isValid() {
        File f = new File(imagePath);
        // A path that names no existing file makes the call invalid.
        return f.exists();
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected String getEndpoint() {
        return "/supplement/upload/" + supplementId;
    }

    public MediaList getMedia() {
        return media;
    }

    public UploadSupplementImage setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public UploadSupplementImage setSupplementId(int supplementId) {
        this.supplementId = supplementId;
        return this;
    }
}
