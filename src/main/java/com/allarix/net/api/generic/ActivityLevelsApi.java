/*
 * Fetches the activity-level list with a GET to a fixed path and turns each element of the
 * response's "data" array into a UserActivityLevel. The overridden endpoint and httpMethod
 * describe the request, and parseResponse hands the array to parseLevels. parseLevels builds one
 * object per element through parseLevel and stores the list for getLevels, which returns null
 * until a response with a "data" array has been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.UserActivityLevel;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityLevelsApi extends LocalizedApiCall {

    public static final String activityLevelsPath = "/generic/activity-levels";

    private List<UserActivityLevel> levels;

    public List<UserActivityLevel> getLevels() {
        return levels;
    }

    public ActivityLevelsApi(Context context) {
        super(context);
    }

    public ActivityLevelsApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String endpoint() {
        return activityLevelsPath;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {

        // optJSONArray yields null when "data" is missing or is not an array, so such a response
        // leaves levels unchanged while the method still returns true.
        JSONArray dataArray = jsonObject.optJSONArray("data");

        if (dataArray != null) {
            this.levels = parseLevels(dataArray);
        }
        return true;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod httpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    private List<UserActivityLevel> parseLevels(JSONArray jsonArray) {
        List<UserActivityLevel> levels = new ArrayList<>();

        if (jsonArray != null) {
            // Same bound as i < length(); an empty array gives -1 and the loop body never runs.
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                // A bad element is skipped rather than fatal: with three elements where index 1 is
                // a number, getJSONObject throws, the trace is logged to Crashlytics, and the list
                // ends with two levels.
                try {
                    JSONObject jsonItem = jsonArray.getJSONObject(i);
                    levels.add(parseLevel(jsonItem));
                } catch (Exception e) {
                    // ignore
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(
                            "E/" + ActivityLevelsApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return levels;
    }

    /**
     * Reads only optional keys, so missing ones fall back to defaults; this never throws and never
     * returns null.
     */
    private UserActivityLevel parseLevel(@NonNull JSONObject jsonItem) {
        UserActivityLevel level = new UserActivityLevel();

        level.realmSet$id(jsonItem.optInt("id"));
        level.realmSet$position(jsonItem.optInt("position"));
        level.realmSet$title(jsonItem.optString("title"));
        level.realmSet$identifier(jsonItem.optString("identifier"));

        return level;
    }
}
