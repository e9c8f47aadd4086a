/*
 * Sends a like or an unlike of one piece of content to "/liked". The liked flag becomes the "type"
 * value, sent along with the content id, reqType, owner id and sender id. v1 requires all three
 * ids to be positive. The string constants name content kinds and are not used inside the class.
 */
package com.allarix.net.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nimasystems.lightcast.network.ApiCallBase;

import org.json.JSONObject;

public class LikeApi extends LocalizedApiCall {

    //region Const

    public static final String WORKOUT_TYPE = "workout";
    public static final String BLOG_TYPE = "blog";
    public static final String RECIPE_TYPE = "recipe";
    public static final String CUSTOM_RECIPE_TYPE = "custom_recipe";
    public static final String ARTICLE_TYPE = "article";

    //endregion

    //region Members

    private boolean liked;
    private int contentId;
    private String reqType;
    private int ownerId;
    private int senderId;

    //endregion

    //region Constructors

    public LikeApi(Context context) {
        super(context);
    }

    //endregion

    //region Setters

    public LikeApi setLiked(boolean liked) {
        this.liked = liked;
        return this;
    }

    public LikeApi setContentId(int contentId) {
        this.contentId = contentId;
        return this;
    }

    public LikeApi setReqType(String reqType) {
        this.reqType = reqType;
        return this;
    }

    public LikeApi setOwnerId(int ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    public LikeApi setSenderId(int senderId) {
        this.senderId = senderId;
        return this;
    }

    //endregion

    //region Public Methods

    @Override
    protected String V() {
        return "/liked";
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
                h("id", contentId);
                r("reqType", reqType);
                h("ownerId", ownerId);
                h("senderId", senderId);
                // true sends "like"; false, which is also the value when setLiked is never called,
                // sends "unlike".
                r("type", liked ? "like" : "unlike");
            }
        };
    }

    @Override
    protected boolean v1() {
        // All three ids must be above zero, e.g. ownerId 0 with valid content and sender ids still
        // rejects the call; reqType is not checked.
        return contentId > 0 && senderId > 0 & ownerId > 0;
    }

    @Override
    protected boolean D0(@NonNull JSONObject jsonObject) {
        // The reply body is ignored.
        return true;
    }

    //endregion
}
