/*
 * Polls /generic/data-change-status with a GET and parses each element of the reply's data array
 * into an ApiStatus through ApiStatus.fromJsonObject. parseResponse succeeds only when a data
 * array was present, and getStatuses returns the parsed list.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.user.ApiStatus;
import com.allarix.models.user.UserSubscriptionDetails;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchDataChangeStatus extends LocalizedApiCall {
    private List<ApiStatus> statuses;
    private UserSubscriptionDetails subscriptionDetails;

    public FetchDataChangeStatus(Context context) {
        super(context);
    }

    public FetchDataChangeStatus(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        JSONArray jsonArr = data.optJSONArray("data");
        if (jsonArr != null) {
            statuses = parseStatuses(jsonArr);
        }
        // The result is false when the reply lacked a data array, since statuses is then still
        // null. An empty array gives an empty list and counts as success.
        return statuses != null;
    }

    @Override
    protected boolean allowsEmptyResponse() {
        // An empty reply is allowed here, while parseResponse still returns false when no data
        // array is present.
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return null;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    /**
     * Expects a non-null array. optJSONObject yields null for an element that is not an object,
     * and that null is passed to ApiStatus.fromJsonObject unchanged.
     */
    public static List<ApiStatus> parseStatuses(JSONArray statusesArr) {
        List<ApiStatus> res = new ArrayList<>();

        for (int i = 0; i < statusesArr.length(); i++) {
            res.add(ApiStatus.fromJsonObject(statusesArr.optJSONObject(i)));
        }

        return res;
    }

    @Override
    protected String getEndpoint() {
        return "/generic/data-change-status";
    }

    public List<ApiStatus> getStatuses() {
        return statuses;
    }
}
