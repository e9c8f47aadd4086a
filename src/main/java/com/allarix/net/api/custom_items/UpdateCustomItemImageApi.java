/*
 * Uploads a new image for a custom item as an authenticated POST, with the file under the image
 * key and the item id in the path. Media.parseMedia turns the reply's data object into a media
 * list, which getMedia returns.
 */
package com.allarix.net.api.custom_items;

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

public class UpdateCustomItemImageApi extends LocalizedApiCall {
    private String imagePath;
    private int itemId;
    private ArrayList<Media> media;

    public UpdateCustomItemImageApi(final Context context) {
        super(context);
    }

    public UpdateCustomItemImageApi(final Context context, final ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected String getPath() {
        return "/custom-item/update_image/" + itemId;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean isValid() {
        // Both setters must have been called: the path must be non-null and name an existing file,
        // and the id must be positive.
        return imagePath != null && itemId > 0 && new File(imagePath).exists();
    }

    public UpdateCustomItemImageApi setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONObject data = root.optJSONObject("data");

        if (data != null) {
            media = Media.parseMedia(data);
        }

        // Success depends on a non-null media list; without data, the earlier value (null on a
        // fresh call) decides the result.
        return media != null;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            try {
                putFile("image", new File(imagePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }};
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    public UpdateCustomItemImageApi setItemId(int itemId) {
        this.itemId = itemId;
        return this;
    }
}
