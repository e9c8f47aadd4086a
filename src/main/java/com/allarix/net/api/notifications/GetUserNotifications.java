/*
 * Fetches the user's notification schedules with a parameterless GET to /user/notifications and
 * turns the data array into UserNotification objects. parseResponse passes the array to
 * parseUserNotifications, which calls parseUserNotification for each item and gathers the results
 * in a Realm list. getUserNotifications returns that list once parsing is done.
 */
package com.allarix.net.api.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.notifications.UserNotification;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUserNotifications extends LocalizedApiCall {
    /**
     * Null until parseResponse sees a data array. A response without one leaves it unchanged and
     * still counts as success.
     */
    private List<UserNotification> userNotifications;

    public GetUserNotifications(Context context) {
        super(context);
    }

    public GetUserNotifications(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected RequestParams getParams() {
        return null;
    }

    @Override
    protected String getPath() {
        return "/user/notifications";
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Get;
    }

    public List<UserNotification> getUserNotifications() {
        return userNotifications;
    }

    /**
     * Reads fields with opt getters: a missing string becomes empty, a missing interval becomes 0
     * and a missing state becomes false. The message is set only when a notification_data object
     * is present.
     */
    protected UserNotification parseUserNotification(@NonNull JSONObject jsonObject) {
        UserNotification userNotification = new UserNotification();
        userNotification.setIdentifier(jsonObject.optString("identifier"));
        userNotification.setTimeFrom(jsonObject.optString("from_time"));
        userNotification.setTimeTo(jsonObject.optString("to_time"));
        userNotification.setRecurrenceInterval(jsonObject.optInt("interval"));
        userNotification.setEnabled(jsonObject.optBoolean("state"));

        JSONObject jsonNotificationData = jsonObject.optJSONObject("notification_data");

        if (jsonNotificationData != null) {
            userNotification.setMessage(jsonNotificationData.optString("message"));
        }

        return userNotification;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        JSONArray jsonItems = jsonObject.optJSONArray("data");

        if (jsonItems != null) {
            userNotifications = parseUserNotifications(jsonItems);
        }
        return true;
    }

    /**
     * A null array yields an empty list, not null.
     */
    public RealmList<UserNotification> parseUserNotifications(JSONArray jsonArrayItems) {
        RealmList<UserNotification> cUserNotifications = new RealmList<>();

        if (jsonArrayItems != null) {
            for (int i = 0; i <= jsonArrayItems.length() - 1; i++) {
                try {
                    // parseUserNotification is protected, so an override may return null. Such
                    // results, and items that are not JSON objects, are left out of the list.
                    UserNotification p = parseUserNotification(jsonArrayItems.getJSONObject(i));
                    if (p != null) {
                        cUserNotifications.add(p);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return cUserNotifications;
    }
}
