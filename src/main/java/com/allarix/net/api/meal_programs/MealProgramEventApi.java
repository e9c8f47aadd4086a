/*
 * Reports a user event on a meal program to the server as a PUT carrying the program id and an
 * event string. Callers set the id and an EventType through the chained setters before the call
 * runs. isValid rejects the call until the id is positive and an event is set, and buildParams
 * reads both fields when the request is assembled. The reply body is not inspected, so any parsed
 * response counts as success.
 */
package com.allarix.net.api.meal_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class MealProgramEventApi extends LocalizedApiCall {

    private int mealProgramId;
    private EventType event;

    public MealProgramEventApi(Context context) {
        super(context);
    }

    public MealProgramEventApi(Context context, ApiCallback caller) {
        super(context, caller);
    }

    @Override
    protected String getPath() {
        return "/meal-program/event";
    }

    /**
     * Each constant carries a numeric code, but buildParams sends the text from toApiString, not
     * the code.
     */
    public enum EventType {
        View(1),
        IntroVideoView(2);

        private final int code;

        EventType(int code) {
            this.code = code;
        }

        /**
         * Maps a constant to its wire name; null and any constant without a case both yield an
         * empty string.
         */
        public static String toApiString(EventType eventType) {
            if (eventType == null) {
                return "";
            }

            switch (eventType) {
                case View:
                    return "view";
                case IntroVideoView:
                    return "intro_video_view";
                default:
                    return "";
            }
        }

        public String getApiString() {
            return toApiString(this);
        }

        public int getCode() {
            return code;
        }
    }

    public MealProgramEventApi setMealProgramId(final int mealProgramId) {
        this.mealProgramId = mealProgramId;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putInt("id", mealProgramId);
            // Sends null when no event is set, and isValid reports such a call as invalid.
            putString("event", event != null ? event.getApiString() : null);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Put;
    }

    @Override
    protected boolean isValid() {
        return mealProgramId > 0 && event != null;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        return true;
    }

    public MealProgramEventApi setEvent(EventType event) {
        this.event = event;
        return this;
    }
}
