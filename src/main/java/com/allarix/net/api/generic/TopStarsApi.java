/*
 * Loads a ranking of community users with a parameterless GET to /generic/top-stars. parseResponse
 * hands the reply's "data" array to parseUsers, which turns each element into a CommunityUser
 * through parseUser. getUsers returns that list, or null until a reply with a "data" array has
 * been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopStarsApi extends LocalizedApiCall {

    private List<CommunityUser> users;

    public TopStarsApi(@NonNull Context context,
                       ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public TopStarsApi(@NonNull Context context) {
        super(context);
    }

    /**
     * Every key is read with an opt method: a missing id or point gives 0, and a missing name or
     * username gives an empty string. The media object, which may be null, is passed to
     * Media.parseMedia, and the result is wrapped in a MediaList.
     */
    private static CommunityUser parseUser(JSONObject json) {
        CommunityUser user = new CommunityUser();
        user.id = json.optInt("id", 0);
        user.name = json.optString("name");
        user.username = json.optString("username");
        user.point = json.optInt("point", 0);
        user.media = new MediaList(Media.parseMedia(json.optJSONObject("media")));
        return user;
    }

    /**
     * Null input returns an empty list. An element that fails to parse, such as a non-object
     * entry, is printed, logged to Crashlytics and skipped, so a four-element array with one bad
     * entry gives three users.
     */
    private static ArrayList<CommunityUser> parseUsers(JSONArray json) {
        ArrayList<CommunityUser> users = new ArrayList<>();

        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                try {
                    CommunityUser user = parseUser(json.getJSONObject(i));
                    if (user != null) {
                        users.add(user);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + TopStarsApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return users;
    }

    @Override
    protected String getPath() {
        return "/generic/top-stars";
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {

        JSONArray data = json.optJSONArray("data");

        if (data != null) {
            this.users = parseUsers(data);
        }

        return true;
    }

    public List<CommunityUser> getUsers() {
        return users;
    }

    @Override
    protected RequestParams getParams() {
        return null;
    }
}
