/*
 * Reports a "comment" event with a count for one workout, recipe or custom recipe. The ContentType
 * chosen at construction selects the path. S always sends the content id, the fixed event name and
 * the count, and the class adds no v1 check on either value.
 */
package com.allarix.net.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nimasystems.lightcast.network.ApiCallBase;

import org.json.JSONObject;

public class CommentEventApi extends LocalizedApiCall {

    //region Members

    private ContentType contentType;
    private int contentId;
    /**
     * Sent as given; it is 0 unless setCount is called.
     */
    private long count;

    //endregion

    //region Constructors

    public CommentEventApi(Context context, ContentType contentType) {
        super(context);
        this.contentType = contentType;
    }

    /**
     * Leaves contentType null, and V then falls through to the workout path.
     */
    public CommentEventApi(Context context, com.nimasystems.lightcast.network.a_2 callback) {
        super(context, callback);
    }

    //endregion

    //region Setters

    public CommentEventApi setContentId(int contentId) {
        this.contentId = contentId;
        return this;
    }

    public CommentEventApi setCount(long count) {
        this.count = count;
        return this;
    }

    //endregion

    //region Public Methods

    @Override
    protected String V() {
        if (contentType == ContentType.CUSTOM_RECIPE) {
            return "/custom-recipe/event";
        } else if (contentType == ContentType.RECIPE) {
            return "/recipe/event";
        } else {
            return "/workout/event";
        }
    }

    @NonNull
    @Override
    protected ApiCallBase.i_2 W() {
        return ApiCallBase.i_2.Put;
    }

    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        return new com.nimasystems.lightcast.network.i_2() {{
            h("id", contentId);
            r("event", "comment");
            // count is a long and goes through i, while the int id goes through h.
            i("count", count);
        }};
    }

    @Override
    protected boolean D0(@NonNull JSONObject jsonObject) {
        return true;
    }

    //endregion

    //region Enums

    public enum ContentType {
        WORKOUT,
        RECIPE,
        CUSTOM_RECIPE
    }

    //endregion
}
