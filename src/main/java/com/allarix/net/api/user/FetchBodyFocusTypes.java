/*
 * Fetches the body focus types with a GET to /generic/body-focus-types and turns the reply's data
 * array into BodyFocusTypeNew objects carrying an id, a position and a title. parseResponse hands
 * the array to parseBodyFocusTypes, which runs parseBodyFocusType on each element and drops
 * rejected ones. getFocusTypes returns the result.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.BodyFocusTypeNew;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchBodyFocusTypes extends LocalizedApiCall {
    /**
     * Stays null when the reply had no data array, since parseResponse assigns it only when an
     * array is present.
     */
    private List<BodyFocusTypeNew> focusTypes;

    public static final String BODY_FOCUS_TYPES_PATH = "/generic/body-focus-types";

    public FetchBodyFocusTypes(Context context) {
        super(context);
    }

    public FetchBodyFocusTypes(Context context, ApiCallback callback) {
        super(context, callback);
    }

    /**
     * Throws JSONException when id is missing or not an integer, and returns null for an id below
     * 1. position falls back to 0 and title to an empty string when they are absent.
     */
    public static BodyFocusTypeNew parseBodyFocusType(@NonNull JSONObject data) throws JSONException {
        BodyFocusTypeNew bodyFocusType = new BodyFocusTypeNew();

        bodyFocusType.realmSet$id(data.getInt("id"));
        if (bodyFocusType.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        bodyFocusType.realmSet$position(data.optInt("position"));
        bodyFocusType.realmSet$title(data.optString("title"));

        return bodyFocusType;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        JSONArray jsonArr = data.optJSONArray("data");

        if (jsonArr != null) {
            focusTypes = parseBodyFocusTypes(jsonArr);
        }

        // Reports success even when no array came back, so callers must be ready for getFocusTypes
        // to return null.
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
     * An instance method, unlike the static per-element parser; null input gives an empty list.
     */
    protected List<BodyFocusTypeNew> parseBodyFocusTypes(JSONArray data) {
        List<BodyFocusTypeNew> result = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i <= data.length() - 1; i++) {
                try {
                    JSONObject obj = data.getJSONObject(i);

                    BodyFocusTypeNew focusObj = parseBodyFocusType(obj);

                    // Ids below 1 come back as null and are skipped; for ids 3, 0 and 5 the list
                    // holds the entries with ids 3 and 5.
                    if (focusObj == null) {
                        continue;
                    }

                    result.add(focusObj);
                } catch (Exception e) {
                    // An element that is not an object or lacks an id is printed and skipped.
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    @Override
    protected String getEndpoint() {
        return BODY_FOCUS_TYPES_PATH;
    }

    public List<BodyFocusTypeNew> getFocusTypes() {
        return focusTypes;
    }
}
