/*
 * Records an event on a gym program, such as a view, an intro video view or a feedback rating,
 * with an authenticated PUT. Callers set the target id, the event type and, for feedback, the
 * stars. getParams maps the enum to its API string, and the reply is not read.
 */
package com.allarix.net.api.gym_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallDelegate;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class GymProgramEvent extends LocalizedApiCall {
    private int targetId;
    private EventType event;
    /**
     * Sent only for Feedback events, as a string under "stars".
     */
    private String stars;

    public GymProgramEvent(Context context) {
        super(context);
    }

    public GymProgramEvent(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    public GymProgramEvent setEvent(EventType event) {
        this.event = event;
        return this;
    }

    public GymProgramEvent setTargetId(int targetId) {
        this.targetId = targetId;
        return this;
    }

    public GymProgramEvent setStars(String stars) {
        this.stars = stars;
        return this;
    }

    @Override
    protected String getPath() {
        return "/gym-program/event";
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                putInt("id", targetId);
                putString("event", event != null ? event.getApiValue() : null);

                // stars is added only for Feedback; View and IntroVideoView send just the id and
                // the event name.
                if (event.equals(EventType.Feedback))
                    putString("stars", stars);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Put;
    }

    @Override
    protected boolean isValid() {
        // All three enum constants have a value above 0, so this check reduces to a positive
        // target id and a non-null event.
        return targetId > 0 && event != null && event.getValue() > 0;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        return true;
    }

    /**
     * Each constant carries a numeric value, read by isValid, and a string form that is sent to
     * the server.
     */
    public enum EventType {
        View(1), IntroVideoView(2), Feedback(3);

        private final int value;

        EventType(int value) {
            this.value = value;
        }

        /**
         * Maps a constant to its wire name, for example IntroVideoView to "intro_video_view"; null
         * maps to an empty string.
         */
        public static String toApiValue(EventType value) {
            if (value == null)
                return "";

            switch (value) {
                case View:
                    return "view";
                case IntroVideoView:
                    return "intro_video_view";
                case Feedback:
                    return "feedback";
                default:
                    return "";
            }
        }

        public String getApiValue() {
            return EventType.toApiValue(this);
        }

        public int getValue() {
            return value;
        }
    }
}
