/*
 * Reports an event on a workout program (a view, an intro video view or a feedback rating) with an
 * authenticated HTTP PUT. The program id and the event name are sent on every call, and the star
 * rating is sent only for feedback events. The response body is not read, and any parsed response
 * counts as success. EventType maps each constant to the string the server expects.
 */
package com.allarix.net.api.workout_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

import com.allarix.net.api.LocalizedApiCall;

public class WorkoutProgramEventApi extends LocalizedApiCall {

    private int programId;
    private EventType eventType;
    /**
     * Kept as a string and sent unchanged; getParams adds it only for Feedback events.
     */
    private String stars;

    public WorkoutProgramEventApi(Context ctx) {
        super(ctx);
    }

    @SuppressWarnings("unused")
    public WorkoutProgramEventApi(Context ctx, ApiCallback callback) {
        super(ctx, callback);
    }

    public WorkoutProgramEventApi setEventType(EventType eventType) {
        this.eventType = eventType;
        return this;
    }

    public WorkoutProgramEventApi setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    public WorkoutProgramEventApi setStars(String stars) {
        this.stars = stars;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseObject) {

        // Nothing is extracted from the reply, so this class offers no result getter.
        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            putInt("id", programId);
            // The event goes out under its API name; Feedback, for example, is sent as "feedback".
            putString("event", eventType != null ? eventType.getApiString() : null);
            if (eventType.equals(EventType.Feedback)) {
                putString("stars", stars);
            }
        }};
    }

    @Override
    protected String getPath() {
        return "/workout-program/event";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected boolean isValid() {
        // Every constant's value is above 0, so this passes for any non-null event type combined
        // with a positive program id.
        return programId > 0 && eventType != null && eventType.getValue() > 0;
    }

    public enum EventType {
        View(1),
        IntroVideoView(2),
        Feedback(3);

        private final int value;

        EventType(int newValue) {
            value = newValue;
        }

        /**
         * Returns an empty string for null. Each of the three constants has its own case, so the
         * empty initial value of eventType is returned only for null.
         */
        public static String toApiString(EventType e) {
            if (e == null) {
                return "";
            }

            String eventType = "";

            switch (e) {
                case View:
                    eventType = "view";
                    break;

                case IntroVideoView:
                    eventType = "intro_video_view";
                    break;
                case Feedback:
                    eventType = "feedback";
                    break;
            }

            return eventType;
        }

        public String getApiString() {
            return toApiString(this);
        }

        public int getValue() {
            return value;
        }
    }
}
