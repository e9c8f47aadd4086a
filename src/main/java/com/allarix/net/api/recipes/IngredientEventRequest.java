/*
 * Reports a user action on an ingredient with a PUT to a fixed path. The action is a view, marking
 * or unmarking it as favorite, or watching its video. The caller sets the ingredient id and the
 * event type, and isValid rejects the call unless both are usable. buildParams sends the id
 * together with the event's API string, and the reply is accepted without being read.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class IngredientEventRequest extends LocalizedApiCall {

    /**
     * Each constant carries a numeric code. Unknown has code 0, and that code is what makes
     * isValid reject it.
     */
    public enum IngredientEventType {
        Unknown(0),
        View(1),
        MarkFavorite(2),
        UnmarkFavorite(3),
        ViewVideo(4);

        private final int code;

        IngredientEventType(int code) {
            this.code = code;
        }

        public String getApiString() {
            return IngredientEventType.toApiString(this);
        }

        public int getCode() {
            return this.code;
        }

        /**
         * Maps a type to the text sent as event. A null type returns "" at once, and Unknown also
         * returns "" because no case matches it and control falls past the switch.
         */
        public static String toApiString(IngredientEventType v) {
            if (v == null) {
                return "";
            }

            switch (v) {
                case View:
                    return "view";
                case MarkFavorite:
                    return "mark_favorite";
                case UnmarkFavorite:
                    return "unmark_favorite";
                case ViewVideo:
                    return "view_video";
            }

            return "";
        }
    }

    private int ingredientId;
    private IngredientEventType eventType;

    public IngredientEventRequest(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public IngredientEventRequest(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        // Any reply counts as success, and nothing is read from it.
        return true;
    }

    @Override
    protected String getPath() {
        return "/ingredients/event";
    }

    @Override
    protected RequestParams buildParams() {

        return new RequestParams() {
            {
                putInt("id", ingredientId);
                // A null event type is passed as null, not as the empty string that toApiString
                // would give.
                putString("event", eventType != null ? eventType.getApiString() : null);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected boolean isValid() {
        // For example, id 7 with MarkFavorite (code 2) passes. Id 7 with Unknown (code 0) fails,
        // and so does id 0 with any type.
        return (ingredientId > 0 && eventType != null && eventType.getCode() > 0);
    }

    /**
     * The value given here is what buildParams sends as id.
     */
    public IngredientEventRequest setIngredientId(int recipeId) {
        this.ingredientId = recipeId;
        return this;
    }

    public IngredientEventRequest setEventType(IngredientEventType eventType) {
        this.eventType = eventType;
        return this;
    }
}
