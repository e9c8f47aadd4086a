/*
 * Sends one of four comment actions on a blog post: mentioning users, liking, unliking or deleting
 * a comment. The ActionType fixed at construction picks the path in getPath, the parameters in
 * buildParams and the checks in isValid, so these three must be changed together when an action is
 * added. Fields are set through chained setters before the call runs. Every action is a PUT, and
 * the reply counts as success without being read.
 */
package com.allarix.net.api.blog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.UserComment;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BlogCommentAction extends LocalizedApiCall {

    /**
     * Fixed for the lifetime of the call because there is no setter, so a different action needs a
     * new instance.
     */
    private ActionType action;

    private String comment;
    private String commentId;
    private int commenterId;

    private String parentCommentId;
    private int blogId;
    private int senderId;

    /**
     * Starts empty rather than null, but setMentionUsers can replace it with null, which isValid
     * then rejects for MENTION.
     */
    private ArrayList<UserComment> mentionUsers = new ArrayList<>();

    public BlogCommentAction(Context context, ActionType action) {
        super(context);
        this.action = action;
    }

    public BlogCommentAction(Context context, ActionType action, ApiCallback callback) {
        super(context, callback);
        this.action = action;
    }

    @Override
    protected String getPath() {
        // UNLIKE and DELETECOMMENT share one path and are told apart by the type parameter built
        // below; a null action falls through to the mention path.
        if (action == ActionType.MENTION) {
            return "/blog/mentioned";
        } else if (action == ActionType.LIKE) {
            return "/blog/comment-liked";
        } else if (action == ActionType.UNLIKE || action == ActionType.DELETECOMMENT) {
            return "/blog/comment-change";
        }

        return "/blog/mentioned";
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                put("blogId", blogId);
                // Delete is the only action that omits senderId, and the comment text goes only
                // with MENTION and LIKE.
                if (action != ActionType.DELETECOMMENT) {
                    put("senderId", senderId);
                }
                put("commentId", commentId);
                if (action == ActionType.MENTION || action == ActionType.LIKE) {
                    put("comment", comment);
                }

                if (action == ActionType.MENTION) {
                    // Null entries are skipped, and the list is sent in its toString form, so
                    // users 12 and 34 become the string "[12, 34]".
                    List<String> userIdsStr = new ArrayList<>();
                    for (UserComment u : mentionUsers) {
                        if (u != null) {
                            userIdsStr.add(String.valueOf(u.getUserId()));
                        }
                    }

                    put("mentionUserIds", userIdsStr.toString());
                }

                if (parentCommentId != null && (action == ActionType.LIKE
                        || action == ActionType.MENTION)) {
                    put("parentCommentId", parentCommentId);
                }
                if(action == ActionType.LIKE || action == ActionType.UNLIKE){
                    put("commenterId", commenterId);
                }
                if(action == ActionType.UNLIKE){
                    put("type", "unlike");
                }
                if(action == ActionType.DELETECOMMENT){
                    put("type", "delete");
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

    @Override
    protected boolean isValid() {
        // These checks apply to every action, so DELETECOMMENT still needs a positive senderId
        // here even though it does not send one.
        if (StringUtils2.isEmpty(commentId) || blogId <= 0 || senderId <= 0) {
            return false;
        }

        // These three actions need nothing beyond the common checks above, so commenterId and the
        // comment text are not validated.
        if (action == ActionType.UNLIKE || action == ActionType.DELETECOMMENT || action == ActionType.LIKE) {
            return true;
        }

        // any other action must be a mention with at least one mentioned user
        if (action != ActionType.MENTION || mentionUsers == null || mentionUsers.size() <= 0) {
            return false;
        }

        return true;
    }

    public BlogCommentAction setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public BlogCommentAction setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public BlogCommentAction setCommenterId(int commenterId) {
        this.commenterId = commenterId;
        return this;
    }


    public BlogCommentAction setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
        return this;
    }

    public BlogCommentAction setBlogId(int blogId) {
        this.blogId = blogId;
        return this;
    }

    public BlogCommentAction setSenderId(int senderId) {
        this.senderId = senderId;
        return this;
    }

    public BlogCommentAction setMentionUsers(ArrayList<UserComment> mentionUsers) {
        this.mentionUsers = mentionUsers;
        return this;
    }

    public enum ActionType {
        MENTION, LIKE, UNLIKE, DELETECOMMENT
    }

}
