/*
 * Loads the list of notification types with a parameterless GET to /generic/notification-types.
 * parseResponse takes the "data" array from the reply and builds the list through
 * parseNotificationTypes, which hands each element to NotificationType.fromJSON.
 * getNotificationTypes then returns that list, or null when no reply with a "data" array has been
 * parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.NotificationType;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationTypesApi extends LocalizedApiCall {

    public static final String ENDPOINT = "/generic/notification-types";

    private List<NotificationType> types;

    public NotificationTypesApi(@NonNull Context context,
                                ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public NotificationTypesApi(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return ENDPOINT;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected RequestParams getParams() {
        return null;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        JSONArray data = json.optJSONArray("data");

        if (data != null) {
            types = parseNotificationTypes(data);
        }

        return true;
    }

    public List<NotificationType> getNotificationTypes() {
        return types;
    }

    /**
     * Builds a fresh list rather than appending to the field, and a null array gives an empty
     * list.
     */
    protected List<NotificationType> parseNotificationTypes(JSONArray json) {
        List<NotificationType> types = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i <= json.length() - 1; i++) {
                // Each element is handled on its own. An element that is not an object, or that
                // makes fromJSON throw, is printed and skipped, and a null result is dropped, so
                // one bad entry does not lose the rest. For example, three elements where the
                // second throws give a two-item list.
                try {
                    NotificationType type = NotificationType.fromJSON(json.getJSONObject(i));
                    if (type != null) {
                        types.add(type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return types;
    }
}
