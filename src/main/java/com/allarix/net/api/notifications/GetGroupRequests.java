/*
 * Fetches a page of group requests with a GET to /user/group-requests and maps every data item
 * through GetAppNotifications.parseNotification, so each request is an AppNotification. Set the
 * paging fields before getParams runs, because it copies them at that moment. Read the parsed list
 * through getNotifications.
 */
package com.allarix.net.api.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.app_notifications.AppNotification;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetGroupRequests extends PagedApiCall {
    private int limit;
    private int startingAfter;

    /**
     * Stays null until parseResponse finds a data array. A response lacking one keeps whatever was
     * stored before.
     */
    private List<AppNotification> notifications;

    public GetGroupRequests(Context context) {
        super(context);
    }

    public GetGroupRequests(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected RequestParams getParams() {
        // Reads limit and startingAfter at call time, and each defaults to 0 when its setter is
        // never used.
        return new RequestParams() {
            {
                putInt("limit", limit);
                putInt("starting_after", startingAfter);
            }
        };
    }

    @Override
    protected String getPath() {
        return "/user/group-requests";
    }

    @NonNull
    @Override
    protected HttpMethod getMethod() {
        return HttpMethod.Get;
    }

    public List<AppNotification> getNotifications() {
        return notifications;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        JSONArray jsonItems = jsonObject.optJSONArray("data");

        if (jsonItems != null) {
            List<AppNotification> notificationList = new ArrayList<>();

            // A failure on one item, such as a non-object entry, triggers assertSilently and a
            // printed trace. Only that item is dropped.
            for (int i = 0; i <= jsonItems.length() - 1; i++) {
                try {
                    AppNotification notification = null;
                    try {
                        notification = GetAppNotifications.parseNotification(jsonItems.getJSONObject(i));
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

            // Assigned only inside this branch, so a list from a previous parse is overwritten,
            // never merged.
            this.notifications = notificationList;
        }
        return true;
    }

    public GetGroupRequests setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GetGroupRequests setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

}
