/*
 * Uploads one image file for a blog post as a POST, with the post id in the path and the file
 * under the image parameter. isValid checks that the file exists, so a path to a file that does
 * not exist is rejected.
 */
package com.allarix.net.api.blog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

public class BlogUpload extends LocalizedApiCall {

    private String imagePath;
    private int blogId;

    public BlogUpload(Context context) {
        super(context);
    }

    public BlogUpload(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull final JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                // If the file cannot be opened here, the exception is only printed and the request
                // is built without the image parameter.
                try {
                    putFile("image", new File(imagePath));

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    protected String getPath() {
        // With blogId 7 the path is "/blog/upload/7".
        return "/blog/upload/" + blogId;
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Post;
    }

    @Override
    protected boolean isValid() {
        File temp = new File(imagePath);
        return temp.exists();
    }

    public BlogUpload setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public BlogUpload setBlogId(int blogId) {
        this.blogId = blogId;
        return this;
    }

}
