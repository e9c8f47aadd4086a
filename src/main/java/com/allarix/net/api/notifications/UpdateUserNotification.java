/*
 * Sends an edited notification schedule with a PUT to /notification/{notificationId}, copying the
 * time range, recurrence interval, category, title and message out of a UserNotification. Set the
 * id and the model through chained setters before getParams runs, because it reads them at that
 * moment. The response body is not read.
 */
package com.allarix.net.api.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.notifications.UserNotification;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import org.json.JSONObject;

public class UpdateUserNotification extends LocalizedApiCall {
    private String notificationId;
    private UserNotification userNotification;

    public UpdateUserNotification(Context context) {
        super(context);
    }

    public UpdateUserNotification(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected RequestParams getParams() {
        // Each value is guarded on its own. With no model set, every string is sent as null and
        // recurrence_interval as 0, and the request is still valid as long as the id passes.
        return new RequestParams() {
            {
                putString("time_from", userNotification != null ? userNotification.getTimeFrom() : null);
                putString("time_to", userNotification != null ? userNotification.getTimeTo() : null);
                putInt("recurrence_interval", userNotification != null ? userNotification.getRecurrenceInterval() : 0);
                putString("category", userNotification != null ? userNotification.getCategory() : null);
                putString("title", userNotification != null ? userNotification.getTitle() : null);
                putString("message", userNotification != null ? userNotification.getMessage() : null);
            }
        };
    }

    @Override
    protected String getPath() {
        return "/notification/" + notificationId;
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Put;
    }

    /**
     * The id is joined into the path by string concatenation, so a null id would become the text
     * null, giving /notification/null. Validity depends on StringUtils2.isNullOrEmpty returning
     * false for the id.
     */
    @Override
    protected boolean isValid() {
        return !StringUtils2.isNullOrEmpty(notificationId);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        return true;
    }

    @Override
    protected boolean acceptsEmptyResponse() {
        return true;
    }

    public UpdateUserNotification setNotificationId(String notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    /**
     * The model is stored by reference and read only when getParams runs, so edits made to it
     * before then are what get sent.
     */
    public UpdateUserNotification setUserNotification(UserNotification userNotification) {
        this.userNotification = userNotification;
        return this;
    }
}
