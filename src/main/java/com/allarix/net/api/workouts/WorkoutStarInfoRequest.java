/*
 * Fetches a fixed CMS content item with a GET to /cms/content/allarix-star-info and maps its
 * "data" object into a WorkoutStarInfor holding id, identifier, title and content. The request
 * sends no parameters and always counts as valid. parseResponse stores the result, and getStarInfo
 * reads it back.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.workouts.WorkoutStarInfor;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class WorkoutStarInfoRequest extends LocalizedApiCall {

    private WorkoutStarInfor starInfo;

    public WorkoutStarInfoRequest(Context applicationContext) {
        super(applicationContext);
    }

    public WorkoutStarInfoRequest(Context applicationContext, ApiCallback callback) {
        super(applicationContext, callback);
    }

    /**
     * Every field is read with opt*, so missing values become 0 or an empty string, and a non-null
     * input always gives a non-null result.
     */
    public static WorkoutStarInfor parseStarInfo(JSONObject workout) {
        final WorkoutStarInfor starInfor = new WorkoutStarInfor();

        starInfor.realmSet$id(workout.optInt("id"));

        starInfor.realmSet$identifier(workout.optString("identifier"));
        starInfor.realmSet$title(workout.optString("title"));
        starInfor.realmSet$content(workout.optString("content"));

        return starInfor;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        // Because parseStarInfo never returns null, the result is true exactly when "data" is a
        // JSON object.
        boolean res = false;

        // data
        final JSONObject data = jsonObject.optJSONObject("data");

        if (data != null) {
            starInfo = parseStarInfo(data);

            res = starInfo != null;
        } else {
            // Clears any earlier result, so a response without "data" leaves getStarInfo returning
            // null.
            starInfo = null;
        }

        return res;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected String getPath() {
        return "/cms/content/allarix-star-info";
    }

    public WorkoutStarInfor getStarInfo() {
        return starInfo;
    }

    @Override
    protected boolean isRequestValid() {
        // Nothing needs checking: the path is fixed and there are no inputs.
        return true;
    }

    @Override
    protected RequestParams getRequestParams() {
        return null;
    }
}
