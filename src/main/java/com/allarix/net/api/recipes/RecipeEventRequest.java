/*
 * Reports a user action on a recipe with a PUT to a fixed path. The action is a view, a favorite
 * toggle, a video view or rated feedback. After setRecipeId and setEventType, isValid demands a
 * positive id and a type other than Unknown. buildParams sends the id and the event string, and
 * adds the star rating only for Feedback. The reply is accepted without being read.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class RecipeEventRequest extends LocalizedApiCall {

    /**
     * The codes do not follow declaration order: Feedback is 7 and ViewVideo is 4. Within this
     * class they only feed the positive check in isValid, where Unknown's 0 fails.
     */
    public enum RecipeEventType {
        Unknown(0),
        View(1),
        MarkFavorite(2),
        UnmarkFavorite(3),
        Feedback(7),
        ViewVideo(4);

        private final int code;

        RecipeEventType(int code) {
            this.code = code;
        }

        public String getApiString() {
            return RecipeEventType.toApiString(this);
        }

        public int getCode() {
            return this.code;
        }

        /**
         * A null type returns "" immediately. Unknown matches no case and also ends with "".
         */
        public static String toApiString(RecipeEventType v) {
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
                case Feedback:
                    return "feedback";
            }

            return "";
        }
    }

    private int recipeId;
    private RecipeEventType eventType;
    /**
     * Stored as text and sent unchanged. It is read only when the event is Feedback.
     */
    private String stars;

    public RecipeEventRequest(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public RecipeEventRequest(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        // Any reply is treated as success.
        return true;
    }

    @Override
    protected String getPath() {
        return "/recipe/event";
    }

    @Override
    protected RequestParams buildParams() {

        return new RequestParams() {
            {
                putInt("id", recipeId);
                putString("event", eventType != null ? eventType.getApiString() : null);

                // For every type except Feedback, the stars key is left out even if setStars was
                // called.
                if (eventType.equals(RecipeEventType.Feedback)) {
                    putString("stars", stars);
                }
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
        // For example, recipe 3 with Feedback (code 7) passes. Recipe 3 with Unknown (code 0)
        // fails.
        return (recipeId > 0 && eventType != null && eventType.getCode() > 0);
    }

    public RecipeEventRequest setRecipeId(int recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    public RecipeEventRequest setStars(String stars) {
        this.stars = stars;
        return this;
    }

    public RecipeEventRequest setEventType(RecipeEventType eventType) {
        this.eventType = eventType;
        return this;
    }
}
