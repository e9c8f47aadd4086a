/*
 * Fetches experience levels with a GET that carries no parameters and turns the response's "data"
 * array into ExperienceLevel objects for getLevels. parseResponse calls parseLevels, which runs
 * the static parseLevel on each element and keeps only non-null results. "id" is required:
 * parseLevel throws when it is missing or not numeric, and returns null when it is below 1.
 * getLevels stays null until a response with a "data" array has been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.ExperienceLevel;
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

public class ExperienceLevelsApi extends LocalizedApiCall {

    public static final String experienceLevelsPath = "/generic/user-experience-levels";

    private List<ExperienceLevel> levels;

    public List<ExperienceLevel> getLevels() {
        return levels;
    }

    public ExperienceLevelsApi(Context context) {
        super(context);
    }

    public ExperienceLevelsApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String endpoint() {
        return experienceLevelsPath;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {

        JSONArray dataArray = jsonObject.optJSONArray("data");

        if (dataArray != null) {
            this.levels = parseLevels(dataArray);
        }
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        // Returning null sends the request with no parameters.
        return null;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod httpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    protected List<ExperienceLevel> parseLevels(JSONArray jsonArray) {

        List<ExperienceLevel> levels = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                // Failures here are only printed, never sent to Crashlytics. For example,
                // {"id":"abc"} throws and is skipped, {"id":0} returns null and is dropped, and
                // {"id":3} is kept.
                try {
                    JSONObject jsonLevel = jsonArray.getJSONObject(i);
                    ExperienceLevel level = parseLevel(jsonLevel);

                    if (level != null) {
                        levels.add(level);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // ignore
                }
            }
        }

        return levels;
    }

    /**
     * Public and static so other code can parse a single level; callers must handle both a
     * JSONException and a null return.
     */
    public static ExperienceLevel parseLevel(@NonNull JSONObject jsonLevel) throws JSONException {
        ExperienceLevel level = new ExperienceLevel();
        // getInt throws JSONException when "id" is absent or not numeric, unlike the optInt used
        // for the other keys.
        level.realmSet$id(jsonLevel.getInt("id"));

        if (level.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        level.realmSet$position(jsonLevel.optInt("position"));
        level.realmSet$title(jsonLevel.optString("title"));

        return level;
    }
}
