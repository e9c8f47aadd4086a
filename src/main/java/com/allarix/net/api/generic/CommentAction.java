/*
 * Builds one PUT request against the article comment endpoints. The ActionType given at
 * construction picks both the path and which parameters are sent. Callers set ids and text through
 * chained setters before the call runs. getParams, getPath and isValid each read the same fields
 * and branch on actionType again, so a new action type needs a case in all three. The response
 * body is not read: any parsed answer counts as success.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.UserComment;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommentAction extends LocalizedApiCall {

    /**
     * MENTION posts to the mentioned path and LIKE to comment-liked. UNLIKE and DELETECOMMENT
     * share comment-change and differ only in the type parameter.
     */
    public enum ActionType {
        MENTION, LIKE, UNLIKE, DELETECOMMENT
    }

    private String commentId;
    private int articleId;
    private int senderId;
    /**
     * Starts empty rather than null. setMentionedUsers stores the caller's list itself, so changes
     * made to that list before the call runs are seen here.
     */
    private ArrayList<UserComment> mentionedUsers = new ArrayList<>();
    private ActionType actionType;
    private String parentCommentId;
    private int commenterId;
    private String comment;

    public CommentAction(Context context, ActionType actionType) {
        super(context);

        this.actionType = actionType;
    }

    public CommentAction setArticleId(int articleId) {
        this.articleId = articleId;
        return this;
    }

    public CommentAction setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public CommentAction setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public CommentAction setCommenterId(int commenterId) {
        this.commenterId = commenterId;
        return this;
    }

    public CommentAction setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
        return this;
    }

    public CommentAction setSenderId(int senderId) {
        this.senderId = senderId;
        return this;
    }

    public CommentAction setMentionedUsers(ArrayList<UserComment> mentionedUsers) {
        this.mentionedUsers = mentionedUsers;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {

                addInt("articleId", articleId);
                // Delete requests carry no senderId, although isValid still demands a positive one
                // for every action.
                if (actionType != ActionType.DELETECOMMENT) {
                    addInt("senderId", senderId);
                }
                addString("commentId", commentId);
                // Comment text goes only with MENTION and LIKE.
                if (actionType == ActionType.MENTION || actionType == ActionType.LIKE) {
                    addString("comment", comment);
                }
                if (actionType == ActionType.MENTION) {
                    List<String> ids = new ArrayList<>();

                    // Null entries are skipped, so [u1, null] yields one id. isValid checks only
                    // the list size, so a list holding just nulls still passes and sends "[]".
                    for (UserComment user : mentionedUsers) {
                        if (user == null) continue;
                        ids.add(String.valueOf(user.getUserId()));
                    }

                    // Sent in list form, e.g. "[1, 2]"
                    String mentionedUserIds = ids.toString();

                    addString("mentionUserIds", mentionedUserIds);
                }

                // The parent id is optional and is forwarded only with LIKE and MENTION.
                if (parentCommentId != null && (actionType == ActionType.LIKE || actionType == ActionType.MENTION)) {
                    addString("parentCommentId", parentCommentId);
                }

                // commenterId goes with LIKE and UNLIKE only.
                if (actionType == ActionType.LIKE || actionType == ActionType.UNLIKE) {
                    addInt("commenterId", commenterId);
                }

                // UNLIKE and DELETECOMMENT share one path, so this type value is what tells the
                // two apart.
                if (actionType == ActionType.UNLIKE) {
                    addString("type", "unlike");
                }
                if (actionType == ActionType.DELETECOMMENT) {
                    addString("type", "delete");
                }
            }
        };
    }

    @Override
    protected String getPath() {
        if (actionType == ActionType.MENTION) {
            return "/article/mentioned";
        }
        if (actionType == ActionType.LIKE) {
            return "/article/comment-liked";
        }
        if (actionType == ActionType.UNLIKE || actionType == ActionType.DELETECOMMENT) {
            return "/article/comment-change";
        }
        // Reached only when actionType matches none of the four constants, which leaves a null
        // actionType.
        return "/article/mentioned";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        // Every action, delete included, uses PUT.
        return ApiCallBase.HttpMethod.Put;
    }

    public CommentAction(Context context, ActionType actionType, ApiCallback callback) {
        super(context, callback);
        this.actionType = actionType;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject res) {
        return true;
    }

    @Override
    protected boolean isValid() {
        // These checks apply to all actions: a null or empty commentId, or an article or sender id
        // of zero or below, rejects the call.
        if (StringUtils2.isNullOrEmpty(commentId) || articleId <= 0 || senderId <= 0) {
            return false;
        }

        if (actionType == ActionType.UNLIKE || actionType == ActionType.DELETECOMMENT || actionType == ActionType.LIKE) {
            return true;
        } else if (actionType == ActionType.MENTION) {
            // MENTION also needs at least one list entry; any other value, such as null, fails.
            return mentionedUsers != null && mentionedUsers.size() > 0;
        } else {
            return false;
        }
    }

}
