/*
 * Describes one comment action against the comment endpoints: posting, mentioning, liking,
 * unliking or deleting. Every input is set through chained setters before the call runs. The
 * CommentAction given at construction drives all three overrides: V picks the path, S decides
 * which keys go into the i_2 it builds, and v1 decides whether the inputs suffice. The string
 * constants name content kinds, and none is used inside the class.
 */
package com.allarix.net.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.UserComment;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.utils.t_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommentApi extends LocalizedApiCall {

    //region Const

    public static final String ARTICLE_TYPE = "article";
    public static final String WORKOUT_TYPE = "workout";
    public static final String BLOG_TYPE = "blog";
    public static final String RECIPE_TYPE = "recipe";
    public static final String CUSTOM_RECIPE_TYPE = "custom_recipe";

    //endregion

    //region Members

    private CommentAction action;
    private String comment;
    private String commentId;
    private int contentId;
    private String reqType;
    private String parentCommentId;
    private int senderId;
    private int commenterId;
    /**
     * Starts as an empty list, so a MENTION without setMentionedUsers fails v1; passing null to
     * setMentionedUsers makes v1 return false as well.
     */
    private ArrayList<UserComment> mentionedUsers = new ArrayList<>();

    //endregion

    //region Constructors

    public CommentApi(Context context, CommentAction action) {
        super(context);
        this.action = action;
    }

    public CommentApi(Context context, CommentAction action, com.nimasystems.lightcast.network.a_2 callback) {
        super(context, callback);
        this.action = action;
    }

    //endregion

    //region Setters

    public CommentApi setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public CommentApi setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public CommentApi setCommenterId(int commenterId) {
        this.commenterId = commenterId;
        return this;
    }

    public CommentApi setContentId(int contentId) {
        this.contentId = contentId;
        return this;
    }

    public CommentApi setReqType(String reqType) {
        this.reqType = reqType;
        return this;
    }

    public CommentApi setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
        return this;
    }

    public CommentApi setSenderId(int senderId) {
        this.senderId = senderId;
        return this;
    }

    public CommentApi setMentionedUsers(ArrayList<UserComment> mentionedUsers) {
        this.mentionedUsers = mentionedUsers;
        return this;
    }

    //endregion

    //region Public Methods

    @Override
    protected String V() {
        // MENTION and LIKE each get their own path, UNLIKE and DELETECOMMENT share one, and
        // COMMENT or a null action falls through to "/comment/commented".
        if (action == CommentAction.MENTION) {
            return "/comment/mentioned";
        } else if (action == CommentAction.LIKE) {
            return "/comment/liked";
        } else if (action == CommentAction.UNLIKE || action == CommentAction.DELETECOMMENT) {
            return "/comment/change";
        } else {
            return "/comment/commented";
        }
    }

    @NonNull
    @Override
    protected ApiCallBase.i_2 W() {
        return ApiCallBase.i_2.Put;
    }

    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        return new com.nimasystems.lightcast.network.i_2() {
            {
                // id, reqType and commentId are added for every action, senderId for all but
                // DELETECOMMENT, and the comment text only for MENTION, LIKE and COMMENT.
                h("id", contentId);
                r("reqType", reqType);
                if (action != CommentAction.DELETECOMMENT) {
                    h("senderId", senderId);
                }
                r("commentId", commentId);
                if (action == CommentAction.MENTION || action == CommentAction.LIKE || action == CommentAction.COMMENT) {
                    r("comment", comment);
                }
                if (action == CommentAction.MENTION) {
                    // Mentioned ids are collected as strings, skipping null entries, and sent in
                    // the list's toString form, e.g. users 5 and 12 give "[5, 12]".
                    List<String> hashList = new ArrayList<>();
                    for (UserComment mentioned : mentionedUsers) {
                        if (mentioned != null) {
                            hashList.add(String.valueOf(mentioned.getUserId()));
                        }
                    }
                    r("mentionUserIds", hashList.toString());
                }
                // Sent only for LIKE and MENTION and only when set, so a COMMENT never carries
                // parentCommentId.
                if (parentCommentId != null && (action == CommentAction.LIKE || action == CommentAction.MENTION)) {
                    r("parentCommentId", parentCommentId);
                }
                // UNLIKE and DELETECOMMENT share a path and are told apart by the "type" value
                // added below; commenterId goes with LIKE and UNLIKE only.
                if (action == CommentAction.LIKE || action == CommentAction.UNLIKE) {
                    h("commenterId", commenterId);
                }
                if (action == CommentAction.UNLIKE) {
                    r("type", "unlike");
                }
                if (action == CommentAction.DELETECOMMENT) {
                    r("type", "delete");
                }
            }
        };
    }

    @Override
    protected boolean v1() {

        // Every action first needs a commentId for which t_2.g returns false and positive
        // contentId and senderId, e.g. contentId 0 rejects any action.
        if (t_2.g(commentId) || contentId <= 0 || senderId <= 0) {
            return false;
        }

        if (action == CommentAction.UNLIKE || action == CommentAction.DELETECOMMENT || action == CommentAction.LIKE) {
            return true;
        } else if (action == CommentAction.MENTION) {
            // MENTION additionally needs at least one entry in mentionedUsers.
            return mentionedUsers != null && mentionedUsers.size() > 0;
        } else if (action == CommentAction.COMMENT && senderId != 0) {
            return true;
        }

        // Reached only by a null action, which is rejected.
        return false;
    }

    @Override
    protected boolean D0(@NonNull JSONObject jsonObject) {
        // The reply is not read; D0 returns true for any JSONObject.
        return true;
    }

    //endregion

    //region Enums

    public enum CommentAction {
        MENTION,
        LIKE,
        UNLIKE,
        DELETECOMMENT,
        COMMENT
    }

    //endregion
}
