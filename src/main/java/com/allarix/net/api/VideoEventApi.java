/*
 * Records a video event, such as a view, for one item at "/event". Callers set the id, a type
 * string and the EventType through chained setters. S sends the id, the type and the event's API
 * string. v1 requires a positive id and an event whose value is positive. GUIDE_TYPE is not used
 * inside the class.
 */
package com.allarix.net.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nimasystems.lightcast.network.ApiCallBase;

import org.json.JSONObject;

public class VideoEventApi extends LocalizedApiCall {

    //region Const

    public static final String GUIDE_TYPE = "guide";

    //endregion

    //region Members

    private int eventId;
    private String type;

    private EventType event;

    private String reference;

    //endregion

    //region Constructors

    public VideoEventApi(Context context) {
        super(context);
    }

    public VideoEventApi(Context context, com.nimasystems.lightcast.network.a_2 callback) {
        super(context, callback);
    }

    //endregion

    //region Setters

    public VideoEventApi setEvent(EventType event) {
        this.event = event;
        return this;
    }

    public VideoEventApi setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }

    public VideoEventApi setReference(String reference) {
        this.reference = reference;
        return this;
    }

    public VideoEventApi setType(String type) {
        this.type = type;
        return this;
    }

    //endregion

    //region Public Methods

    @Override
    protected String V() {
        return "/event";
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
                h("id", eventId);
                r("type", type);
                // A null event is sent as null here, though v1 rejects a null event in any case.
                r("event", event != null ? event.getApiString() : null);
            }
        };
    }

    @Override
    protected boolean D0(@NonNull JSONObject jsonObject) {

        return true;
    }

    @Override
    protected boolean v1() {

        // View, the only constant, has value 1 and passes; eventId 0 or a missing setEvent call
        // rejects the call.
        return eventId > 0 && event != null && event.getValue() > 0;
    }

    //endregion

    //region Enums

    public enum EventType {
        /**
         * Its value must stay above zero for v1 to accept the event.
         */
        View(1);

        private final int value;

        EventType(int value) {
            this.value = value;
        }

        public static String getApiString(EventType eventType) {

            // Null maps to the empty string, as does any constant without a case below.
            if (eventType == null) {
                return "";
            }

            switch (eventType) {
                case View:
                    return "view_video";
                default:
                    return "";
            }
        }

        public int getValue() {
            return value;
        }

        //region Public Methods

        public String getApiString() {
            // Forwards to the static mapping with this, so "view_video" for View.
            return getApiString(this);
        }

        //endregion
    }

    //endregion

}
