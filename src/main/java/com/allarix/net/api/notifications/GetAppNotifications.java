/*
 * Fetches a page of the user's app notifications with a GET request and turns each item of the
 * response's data array into an AppNotification. Set type, limit and startingAfter with the
 * chained setters before the request is built, because getParams reads those fields when it runs.
 * parseResponse walks the array and hands each item to the static parseNotification, which
 * GetFriendRequests and GetGroupRequests also reuse. Read the results afterward through
 * getNotifications.
 */
package com.allarix.net.api.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.app_notifications.AppNotification;
import com.allarix.models.app_notifications.AppNotificationData;
import com.allarix.models.app_notifications.AppNotificationGroup;
import com.allarix.models.app_notifications.AppNotificationUser;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAppNotifications extends PagedApiCall {
    /**
     * limit and startingAfter default to 0 and are sent as 0 when their setters are not called.
     */
    private int limit;
    private int startingAfter;
    private String type;

    /**
     * Filled only by parseResponse, and null until a response with a data array has been parsed.
     */
    private List<AppNotification> notifications;

    public GetAppNotifications(Context context) {
        super(context);
    }

    public GetAppNotifications(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected RequestParams getParams() {
        // The initializer block of this anonymous subclass copies the current field values each
        // time getParams runs. A setter called afterward changes later params, not ones already
        // built.
        return new RequestParams() {
            {
                putString("type", type);
                putInt("limit", limit);
                putInt("starting_after", startingAfter);
            }
        };
    }

    @Override
    protected String getPath() {
        return "/user/app-notifications";
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Get;
    }

    /**
     * Maps one JSON item to an AppNotification and returns null only when the item itself is null.
     * Scalar fields use the opt getters, so a missing id, relatedItemId or seen becomes 0, and a
     * missing identifier, type or comment becomes an empty string.
     */
    public static AppNotification parseNotification(JSONObject jsonObject) {
        AppNotification notification = null;

        if (jsonObject != null) {
            notification = new AppNotification();
            notification.id = jsonObject.optInt("id");
            notification.identifier = jsonObject.optString("identifier");
            notification.type = jsonObject.optString("type");
            notification.createdAt = DateUtils2.parseDate(jsonObject.optString("created_at"));

            JSONObject jsonUser = jsonObject.optJSONObject("user");
            notification.user = AppNotificationUser.parseNotificationUser(jsonUser);

            notification.relatedItemId = jsonObject.optInt("related_item_id");
            notification.seen = jsonObject.optInt("seen");
            notification.comment = jsonObject.optString("comment");

            // Each related object is read only when its key exists. If the value is not a JSON
            // object, getJSONObject throws, the stack trace is printed and only that field stays
            // unset. The rest of the notification is still built.
            if (jsonObject.has("article")) {
                try {
                    notification.article = AppNotificationData.parseFromJson(jsonObject.getJSONObject("article"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonObject.has("workout")) {
                try {
                    notification.workout = AppNotificationData.parseFromJson(jsonObject.getJSONObject("workout"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonObject.has("blog")) {
                try {
                    notification.blog = AppNotificationData.parseFromJson(jsonObject.getJSONObject("blog"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonObject.has("recipe")) {
                try {
                    notification.recipe = AppNotificationData.parseFromJson(jsonObject.getJSONObject("recipe"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonObject.has("custom_recipe")) {
                try {
                    notification.customRecipe = AppNotificationData.parseFromJson(jsonObject.getJSONObject("custom_recipe"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonObject.has("group")) {
                try {
                    notification.group = AppNotificationGroup.parseFromJson(jsonObject.getJSONObject("group"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return notification;
    }

    public List<AppNotification> getNotifications() {
        return notifications;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        // When the response has no data array, notifications keeps its earlier value (null on a
        // fresh call) and the method still returns true.
        JSONArray jsonItems = jsonObject.optJSONArray("data");

        if (jsonItems != null) {
            List<AppNotification> notificationList = new ArrayList<>();

            // The bound i <= length - 1 visits the same indices as i < length, so an empty array
            // yields an empty list.
            for (int i = 0; i <= jsonItems.length() - 1; i++) {
                try {
                    AppNotification notification = null;
                    // If an item is not a JSON object or fails while mapping, the inner catch
                    // flags it through assertSilently and leaves notification null. That item is
                    // skipped and the loop goes on.
                    try {
                        notification = parseNotification(jsonItems.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    if (notification != null) {
                        notificationList.add(notification);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The whole list is replaced, so items from an earlier parse are not kept.
            this.notifications = notificationList;
        }
        return true;
    }

    public GetAppNotifications setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GetAppNotifications setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public GetAppNotifications setType(String type) {
        this.type = type;
        return this;
    }

}
