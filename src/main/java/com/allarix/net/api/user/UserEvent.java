/*
 * Reports one user event to the server as an authenticated PUT to "/user/event", sending a numeric
 * id and the event's name. Callers set both values through the chained setters before the call
 * runs. isValidRequest stays false until the id is positive and an event type with a positive
 * value is set. The response body is not read, and parseResponse returns true.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

import androidx.annotation.NonNull;

public class UserEvent extends LocalizedApiCall {

    private int id;
    private EventType eventType;

    public UserEvent(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public UserEvent(Context context) {
        super(context);
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected String getPath() {
        return "/user/event";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Put;
    }

    public UserEvent setId(int id) {
        this.id = id;
        return this;
    }

    public UserEvent setEventType(EventType eventType) {
        this.eventType = eventType;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams p = new RequestParams() {{
            putInt("id", id);
            // eventType is read here without a null check, while isValidRequest reports false when
            // it is null.
            putString("event", eventType.getEventName());
        }};

        return p;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        return true;
    }

    @Override
    protected boolean isValidRequest() {
        // Example: id 5 with View (value 1) gives true; id 0, or no type set, gives false.
        return (id > 0 && eventType != null && eventType.getValue() > 0);
    }

    public enum EventType {
        View(1);

        private final int value;

        EventType(int v) {
            this.value = v;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps a type to the name sent as "event": View gives "view", and null or any other type
         * gives an empty string.
         */
        public static String eventNameOf(EventType et) {
            if (et == null)
                return "";
            if (et == View)
                return "view";
            return "";
        }

        public String getEventName() {
            return eventNameOf(this);
        }
    }

}
