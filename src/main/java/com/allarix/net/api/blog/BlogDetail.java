/*
 * Fetches one blog post by id with a GET and turns the reply's data object into a Post. The id
 * goes into the path rather than the parameters, so buildParams sends nothing. parsePost is
 * static, and BlogList reuses it for each entry of a list reply, so both calls read the same JSON
 * keys.
 */
package com.allarix.net.api.blog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.Post;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import org.json.JSONObject;

public class BlogDetail extends LocalizedApiCall {

    private int postId;
    private Post post;

    public BlogDetail(Context context) {
        super(context);
    }

    public BlogDetail(Context context, ApiCallback callback) {
        super(context, callback);
    }

    /**
     * Missing keys fall back to the org.json defaults, 0 for numbers and an empty string for text,
     * so a sparse object still yields a Post instead of failing.
     */
    public static Post parsePost(@NonNull final JSONObject json) {
        Post p = new Post();
        p.id = json.optInt("id");
        p.content = json.optString("content");
        p.createdAt = DateUtils2.parse(json.optString("created_at"));
        p.media = new MediaList(Media.parseMedia(json.optJSONObject("media")));
        p.createdUserId = json.optInt("user_id");
        p.createdUsername = json.optString("username");
        p.createdUserMedia = new MediaList(Media.parseMedia(json.optJSONObject("user_media")));
        return p;
    }

    @Override
    protected String getPath() {
        // With postId 42 the path is "/blog/detail/42"; an unset id requests "/blog/detail/0".
        return "/blog/detail/" + postId;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
        };
    }

    @Override
    protected boolean parseResponse(@NonNull final JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        // Without a data object, post keeps its earlier value, which is null on a fresh call, and
        // the call still reports success.
        if (dataJson != null)
            post = parsePost(dataJson);

        return true;
    }

    @Override
    @NonNull
    protected HttpMethod getMethod() {
        return HttpMethod.Get;
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    public Post getPost() {
        return post;
    }

    public BlogDetail setPostId(int postId) {
        this.postId = postId;
        return this;
    }
}
