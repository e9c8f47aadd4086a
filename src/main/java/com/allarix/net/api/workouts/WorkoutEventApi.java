/*
 * Reports a single user action on a workout, such as a view, a favourite change, a download or
 * feedback, with a PUT. The caller sets the workout id and an event type from the nested enum,
 * plus a star rating for feedback. isValid rejects the call when the id or event is missing, and
 * buildParams sends the event as its API string. The enum maps each constant to a numeric code and
 * to the string the server expects.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class WorkoutEventApi extends LocalizedApiCall {

    private int id;
    private WorkoutEventType event;
    /**
     * Kept as a string and sent only with Feedback events.
     */
    private String stars;

    public WorkoutEventApi(Context m, ApiCallback cb) {
        super(m, cb);
    }

    public WorkoutEventApi(Context m) {
        super(m);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        // The response body is ignored, so any parsed reply counts as success.
        return true;
    }

    public WorkoutEventApi setEvent(WorkoutEventType event) {
        this.event = event;

        return this;
    }

    public WorkoutEventApi setId(int id) {
        this.id = id;

        return this;
    }

    public WorkoutEventApi setStars(String stars) {
        this.stars = stars;

        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putInt("id", id);
            // The event goes out as its API string; for example, MarkFavorite becomes
            // "mark_favorite".
            putString("event", event != null ? event.getApiString() : null);

            // Stars are added only for Feedback, so a rating set on any other event is not sent.
            if (event.equals(WorkoutEventType.Feedback)) {
                putString("stars", stars);
            }
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected String getEndpoint() {
        return "/workout/event";
    }

    @Override
    protected boolean isValid() {
        // Rejects an id of 0 or below, a missing event, or an event code of 0 or below; for
        // example, id 0 with View is invalid.
        if (id <= 0 || event == null || event.getCode() <= 0) {
            return false;
        }

        return true;
    }

    public enum WorkoutEventType {
        View(1),
        MarkFavorite(2),
        UnmarkFavorite(3),
        ViewVideo(4),
        DownloadVideo(5),
        RemoveDownloadVideo(6),
        Feedback(7),
        Complete(8);
        /**
         * Numeric code per event, 1 to 8 in declaration order, read in this file only by isValid.
         */
        private final int code;

        WorkoutEventType(int code) {
            this.code = code;
        }

        /**
         * Null gives an empty string, and the API strings do not always follow the constant names;
         * for example, DownloadVideo maps to "video_download".
         */
        public static String toApiString(WorkoutEventType type) {
            if (type == null) {
                return "";
            }

            switch (type) {
                case View:
                    return "view";
                case MarkFavorite:
                    return "mark_favorite";
                case UnmarkFavorite:
                    return "unmark_favorite";
                case ViewVideo:
                    return "view_video";
                case DownloadVideo:
                    return "video_download";
                case RemoveDownloadVideo:
                    return "video_download_remove";
                case Feedback:
                    return "feedback";
                case Complete:
                    return "complete";
            }

            // Fallback after the switch, needed for the method to compile, since a switch over an
            // enum is not treated as exhaustive.
            return "";
        }

        public String getApiString() {
            return WorkoutEventType.toApiString(this);
        }

        public int getCode() {
            return code;
        }
    }
}
