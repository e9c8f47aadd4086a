/*
 * Changes the user's username with a POST to /user/username and reads the returned user object
 * into a UserComment. That object holds the id, the name, the username as title, and a thumbnail
 * URL. isValid rejects a username for which StringUtils2.g holds, and buildParams sends it.
 * parseResponse uses the static parseUserComment, and getComment returns its result.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserComment;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import org.json.JSONObject;

public class UpdateUsername extends PagedApiCall {
    private UserComment comment;
    private String username;

    public UpdateUsername(Context context) {
        super(context);
    }

    public UpdateUsername(Context context, ApiCallback callback) {
        super(context, callback);
    }

    /**
     * Returns null for null input. A missing id becomes 0, and a missing name or username becomes
     * an empty string, through the opt getters.
     */
    public static UserComment parseUserComment(JSONObject data) {
        UserComment res = new UserComment();

        if (data != null) {
            JSONObject userObj = data;

            res.setUserId(userObj.optInt("id"));
            res.setName(userObj.optString("name"));
            // The username field is stored as the comment's title.
            res.setTitle(userObj.optString("username"));

            MediaList mediaList = new MediaList(Media.parseMedia(userObj.optJSONObject("media")));
            // The default image URL is read from the list returned by MediaList.getMediaListSafe,
            // not from mediaList directly.
            MediaList newMediaList = MediaList.getMediaListSafe(mediaList);

            res.setThumb(newMediaList.getDefaultImageUrl());
        } else {
            res = null;
        }

        return res;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        JSONObject userData = data.optJSONObject("data");
        if (userData != null) {
            comment = parseUserComment(userData);
        }
        // Always reports success; comment stays null if the reply had no data object.
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            // Applies the same StringUtils2.g test as isValid, sending null when it holds.
            r("username", !StringUtils2.g(username) ? username : null);
        }};
    }

    @Override
    protected boolean isValid() {
        return !StringUtils2.g(username);
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected String getEndpoint() {
        return "/user/username";
    }

    public UpdateUsername setUsername(String username) {
        this.username = username;
        return this;
    }

    public UserComment getComment() {
        return comment;
    }
}
