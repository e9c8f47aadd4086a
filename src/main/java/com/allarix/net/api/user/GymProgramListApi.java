/*
 * Fetches the signed-in user's list of gym programs and turns each element of the reply's data
 * array into a UserGymProgramData. The chained setters choose whether media is included and an
 * optional filter string, and they must be called before the request is built. Read the list
 * through getPrograms after parsing.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.user.UserGymProgramData;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GymProgramListApi extends LocalizedApiCall {

    private boolean includeMedia = false;
    private String filter = null;

    public GymProgramListApi(Context context) {
        super(context);
    }

    public GymProgramListApi(Context context,
                             ApiCallBack a_) {
        super(context, a_);
    }

    @Override
    protected String getEndpoint() {
        return "/user/gym-program-list";
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        JSONArray data = jsonObject.optJSONArray("data");
        // A fresh list replaces the old one on every parse, so a reply without a data array gives
        // an empty list. getPrograms returns null only before any parse.
        programs = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and that null is
                // passed to the parser as is.
                programs.add(UserGymProgramData.parseUserMealProgram(data.optJSONObject(i)));
            }
        }

        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            putInt("include_media", includeMedia ? 1 : 0);
            // The filter key is left out entirely when null. An empty string is still sent.
            if (filter != null) {
                putString("filter", filter);
            }
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public List<UserGymProgramData> getPrograms() {
        return programs;
    }

    private List<UserGymProgramData> programs;

    /**
     * include_media is sent as 1 or 0 and defaults to 0.
     */
    public GymProgramListApi setIncludeMedia(boolean includeMedia) {
        this.includeMedia = includeMedia;
        return this;
    }

    public GymProgramListApi setFilter(String filter) {
        this.filter = filter;
        return this;
    }
}
