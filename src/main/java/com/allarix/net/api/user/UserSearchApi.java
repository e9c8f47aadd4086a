/*
 * Searches users by username with a paged PUT request and turns each result into a UserComment
 * carrying id, name, username and a thumbnail URL. The username, limit and starting_after cursor
 * are set through chained setters, and isValid refuses the call until a username is set.
 * parseResponse walks the data array through parseUserComment and stores the list that getComments
 * returns.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserComment;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.NonNull;

public class UserSearchApi extends PagedApiCall {

    private ArrayList<UserComment> comments;

    private int limit;
    private int startingAfter;
    private String username;

    public UserSearchApi(Context context) {
        super(context);
    }

    public UserSearchApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    /**
     * Maps id to userId and username to title; the thumbnail is the default image URL of a
     * MediaList built from the media object. Returns null only for a null input.
     */
    public static UserComment parseUserComment(JSONObject j) {
        UserComment comment = null;

        if (j != null) {
            comment = new UserComment();

            comment.setUserId(j.optInt("id"));
            comment.setName(j.optString("name"));
            comment.setTitle(j.optString("username"));
            final JSONObject jMedia = j.optJSONObject("media");
            comment.setThumb(MediaList.getMediaListSafe(
                    new MediaList(Media.parseMedia(jMedia))).getDefaultImageUrl());
        }

        return comment;
    }

    public ArrayList<UserComment> getComments() {
        return this.comments;
    }

    @Override
    protected String getEndpoint() {
        return "/user/username";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {

        // When data is not an array, comments keeps its earlier value, which is null on a first
        // call, and the method still reports success.
        JSONArray jComments = response.optJSONArray("data");

        if (jComments != null) {
            final ArrayList<UserComment> comments = new ArrayList<>();
            for (int i = 0; i <= jComments.length() - 1; i++) {
                try {
                    UserComment comment = null;
                    // The inner catch logs a bad entry, including a non-object element, and leaves
                    // comment null, so only that entry is skipped and the rest are kept.
                    try {
                        comment = parseUserComment(jComments.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    if (comment != null) {
                        comments.add(comment);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.comments = comments;
        }

        return true;
    }

    public UserSearchApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public UserSearchApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public UserSearchApi setUsername(String username) {
        this.username = username;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                // A non-positive limit or cursor, or an empty username, is passed as null, e.g.
                // limit 0 gives null and limit 20 gives 20.
                putInteger("limit", (limit > 0) ? limit : null);
                putInteger("starting_after", (startingAfter > 0) ? startingAfter : null);
                putString("username", (!StringUtils2.isNullOrEmpty(username)) ? username : null);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getHttpMethod() {
        return ApiCallBase.RequestMethod.Put;
    }

    @Override
    protected boolean isValid() {
        return !StringUtils2.isNullOrEmpty(this.username);
    }
}
