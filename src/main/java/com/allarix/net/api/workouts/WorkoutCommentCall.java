/*
 * Builds one PUT request for a workout comment action: the CommentAction given to the constructor
 * picks the endpoint, which parameters buildParams sends and what isValid requires. Callers fill
 * the fields through the chained setters before the call runs, and buildParams, getEndpoint and
 * isValid all read those same fields. The response body is not read, so any completed response
 * counts as parsed.
 */
package com.allarix.net.api.workouts;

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

public class WorkoutCommentCall extends LocalizedApiCall {

    /**
     * UNLIKE and DELETECOMMENT share one endpoint and are told apart only by the "type" parameter;
     * MENTION and LIKE each have their own endpoint.
     */
    public enum CommentAction {
        MENTION,
        LIKE,
        UNLIKE,
        DELETECOMMENT
    }

    private int workoutId;
    private int senderId;
    private String comment;
    /**
     * Starts empty, so a MENTION call fails isValid until a non-empty list is set.
     */
    private ArrayList<UserComment> mentionedUsers = new ArrayList<>();
    private CommentAction action;
    private String commentId;
    private int commenterId;
    private String parentCommentId;

    public WorkoutCommentCall(Context context, CommentAction action, ApiCallback callback) {
        super(context, callback);
        this.action = action;
    }

    public WorkoutCommentCall(Context context, CommentAction action) {
        super(context);
        this.action = action;
    }

    public WorkoutCommentCall setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public WorkoutCommentCall setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public WorkoutCommentCall setCommenterId(int commenterId) {
        this.commenterId = commenterId;
        return this;
    }

    public WorkoutCommentCall setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
        return this;
    }

    public WorkoutCommentCall setSenderId(int senderId) {
        this.senderId = senderId;
        return this;
    }

    /**
     * Keeps the caller's list object itself, so changes made to it before the request is built are
     * sent too.
     */
    public WorkoutCommentCall setMentionedUsers(ArrayList<UserComment> mentionedUsers) {
        this.mentionedUsers = mentionedUsers;
        return this;
    }

    public WorkoutCommentCall setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
        return this;
    }

    @Override
    protected RequestParams buildParams() {

        return new RequestParams() {
            {
                putInt("workoutId", workoutId);

                // senderId is left out only for DELETECOMMENT; isValid still checks it for every
                // action.
                if (action != CommentAction.DELETECOMMENT) {
                    putInt("senderId", senderId);
                }
                // workoutId and commentId go out for every action; the comment text only for
                // MENTION and LIKE.
                putString("commentId", commentId);
                if (action == CommentAction.MENTION || action == CommentAction.LIKE)
                    putString("comment", comment);

                if (action == CommentAction.MENTION) {
                    // Null entries are skipped and the ids are joined by List.toString, so users 5
                    // and 12 become "[5, 12]".
                    List<String> mentions = new ArrayList<>();

                    for (UserComment comment : mentionedUsers) {
                        if (comment != null) {
                            mentions.add(String.valueOf(comment.getUserId()));
                        }
                    }

                    putString("mentionUserIds", mentions.toString());
                }

                // The parent id is sent only when one was set and only for LIKE or MENTION.
                if (parentCommentId != null && (action == CommentAction.LIKE || action == CommentAction.MENTION)) {
                    putString("parentCommentId", parentCommentId);
                }
                // commenterId is 0 when its setter was never called.
                if (action == CommentAction.LIKE || action == CommentAction.UNLIKE) {
                    putInt("commenterId", commenterId);
                }

                if (action == CommentAction.UNLIKE) {
                    putString("type", "unlike");
                }
                if (action == CommentAction.DELETECOMMENT) {
                    putString("type", "delete");
                }
            }
        };
    }

    @Override
    protected String getEndpoint() {

        if (action == CommentAction.MENTION) {
            return "/workout/mentioned";
        } else if (action == CommentAction.LIKE) {
            return "/workout/comment-liked";
        } else if (action == CommentAction.UNLIKE || action == CommentAction.DELETECOMMENT) {
            return "/workout/comment-change";
        }

        // Reached only when action is null, which falls back to the mention endpoint.
        return "/workout/mentioned";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        return true;
    }

    @Override
    protected boolean isValid() {

        // Every action needs a non-empty commentId and positive workoutId and senderId; MENTION
        // also needs a non-null list with at least one entry, where a list holding only nulls
        // still passes, and a null action returns false.
        if (!StringUtils2.isNullOrEmpty(commentId) && workoutId > 0 && senderId > 0) {
            if (action == CommentAction.UNLIKE || action == CommentAction.DELETECOMMENT ||
                    action == CommentAction.LIKE) {
                return true;
            } else {
                return action == CommentAction.MENTION && mentionedUsers != null && mentionedUsers.size() > 0;
            }
        }

        return false;
    }
}
