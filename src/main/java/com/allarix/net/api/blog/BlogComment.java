/*
 * Sends a new blog comment to the server as a PUT to a fixed path, carrying the blog id, sender
 * id, comment id, text and an optional parent id. Callers fill the fields through chained setters
 * before the call runs, because buildParams reads them when the request is built. The reply body
 * is not read, and any parsed response counts as success.
 */
package com.allarix.net.api.blog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class BlogComment extends LocalizedApiCall {

    private String comment;
    private String commentId;

    /**
     * Left null for a top-level comment, in which case no parentCommentId parameter is sent.
     */
    private String parentCommentId;
    private int blogId;
    private int senderId;

    public BlogComment(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "/blog/commented";
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                put("blogId", blogId);
                put("senderId", senderId);
                put("commentId", commentId);
                put("comment", comment);
                // Only a reply carries a parent id; a null value leaves the key out entirely
                // rather than sending an empty one.
                if(parentCommentId != null){
                    put("parentCommentId", parentCommentId);
                }
            }
        };
    }

    @Override
    protected boolean parseResponse(@NonNull final JSONObject json) {
        return true;
    }

    @Override
    @NonNull
    protected HttpMethod getMethod() {
        return HttpMethod.Put;
    }

    public BlogComment setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public BlogComment setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    /**
     * Writes the same field as setCommentId, so whichever of the two is called last wins.
     */
    public BlogComment setCommentIdStr(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public BlogComment setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
        return this;
    }

    public BlogComment setBlogId(int blogId) {
        this.blogId = blogId;
        return this;
    }

    public BlogComment setSenderId(int senderId) {
        this.senderId = senderId;
        return this;
    }
}
