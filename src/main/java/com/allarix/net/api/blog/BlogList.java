/*
 * Loads a page of blog posts with a GET, either including friends' posts or limited to one user,
 * and keeps the posts and the server's total count for the caller. Paging is driven by limit and
 * startingAfter, which are always sent, while user_id is sent only when set. Each list entry is
 * parsed by BlogDetail.parsePost, so list and detail posts share one format.
 */
package com.allarix.net.api.blog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.user.Post;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlogList extends LocalizedApiCall {

    private boolean withFriends;
    private int limit;
    private int startingAfter;
    private int userId;

    private List<Post> posts;
    private int total;

    public BlogList(Context context) {
        super(context);
    }

    public BlogList(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getPath() {
        return "/blog/list";
    }

    /**
     * Builds the list one entry at a time, so a bad entry is dropped and logged without losing the
     * rest; a null array gives an empty list, never null.
     */
    private List<Post> parsePosts(JSONArray json) {
        List<Post> posts = new ArrayList<>();
        if (json != null) {
            int i;
            Post p;
            for (i = 0; i <= json.length() - 1; i++) {
                try {
                    p = BlogDetail.parsePost(json.getJSONObject(i));
                    posts.add(p);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + BlogList.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return posts;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public int getTotal() {
        return total;
    }

    @Override
    protected boolean parseResponse(@NonNull final JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        // A missing total reads as 0. posts is replaced on every parse rather than appended to, so
        // callers that page must merge the pages themselves.
        total = data.optInt("total", 0);
        posts = parsePosts(data.optJSONArray("blogs"));
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                put("with_friends", withFriends);
                put("limit", limit);
                put("starting_after", startingAfter);
                // 0 stands for no user filter, so a user id of 0 cannot be requested.
                if(userId != 0) {
                    put("user_id", userId);
                }
            }
        };
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    @Override
    @NonNull
    protected HttpMethod getMethod() {
        return HttpMethod.Get;
    }

    public BlogList setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BlogList setWithFriends(boolean withFriends) {
        this.withFriends = withFriends;
        return this;
    }

    public BlogList setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public BlogList setUserId(int userId) {
        this.userId = userId;
        return this;
    }
}
