/*
 * Fetches community-wide activity values and turns the "data" object into a CommunityActivity with
 * five CommunityActivityItem sections: steps, stars, workouts, friends and recipes. parseResponse
 * delegates to the static parseActivity, which fills each section from its own keys. parseActivity
 * uses parseUserFriends to turn each user array into UserFriend records. Both helpers are public
 * and static, so other code can reuse them on JSON of the same shape.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.communities.CommunityActivity;
import com.allarix.models.communities.CommunityActivityItem;
import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.friends.UserFriend;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityActivityRequest extends LocalizedApiCall {

    private CommunityActivity activity;

    public CommunityActivityRequest(Context context) {
        super(context);
    }

    public CommunityActivityRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected RequestParams buildParams() {
        return null;
    }

    @Override
    protected String getEndpoint() {
        return "/generic/get-community-activity-values";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod httpMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject json = response.optJSONObject("data");

        if (json != null) {
            // A JSONException from parseActivity (a present key with a non-numeric value, or a
            // list that is not an array) is logged and the whole result is dropped. activity then
            // keeps its previous value, which is null on a first call, so the call fails.
            try {
                this.activity = parseActivity(json);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        // Success means a CommunityActivity was built; a missing "data" object also yields false.
        return activity != null;
    }

    public CommunityActivity getActivity() {
        return activity;
    }

    /**
     * Each entry must be an object with an integer "id". An entry that fails either check is
     * logged and skipped, so the result can be shorter than the array. Only id and media are
     * filled; other UserFriend fields stay unset.
     */
    public static RealmList<UserFriend> parseUserFriends(JSONArray jsonArray) {
        RealmList<UserFriend> res = new RealmList<>();

        for (int ctr = 0; ctr < jsonArray.length(); ctr++) {
            try {
                JSONObject item = jsonArray.getJSONObject(ctr);

                UserFriend friend = new UserFriend();
                friend.realmSet$id(item.getInt("id"));
                // optJSONObject yields null when "media" is absent, and that null is passed
                // straight to Media.parseMedia.
                friend.realmSet$media(new MediaList(Media.parseMedia(item.optJSONObject("media"))));

                res.add(friend);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return res;
    }

    /**
     * Every section is created and stored even when none of its keys are present, so the result
     * always has all five sections; only fields whose keys exist are set. Keys are read with the
     * throwing getters, so a present but wrongly typed value aborts the whole parse with
     * JSONException.
     */
    public static CommunityActivity parseActivity(JSONObject json) throws JSONException {
        CommunityActivity res = new CommunityActivity();

        {
            CommunityActivityItem item = new CommunityActivityItem();
            // Each section stores its kind as the ordinal of CommunityActivityType, so reordering
            // that enum changes the stored numbers.
            item.realmSet$communityActivityType(CommunityActivityType.STEPS.ordinal());

            if (json.has("total_steps")) {
                item.realmSet$totalSteps(json.getDouble("total_steps"));
            }

            if (json.has("steps_30")) {
                item.realmSet$steps30(json.getDouble("steps_30"));
            }

            if (json.has("steps_7")) {
                item.realmSet$steps7(json.getDouble("steps_7"));
            }

            if (json.has("steps")) {
                item.realmSet$users(parseUserFriends(json.getJSONArray("steps")));
            }

            res.realmSet$steps(item);
        }

        {
            CommunityActivityItem item = new CommunityActivityItem();
            item.realmSet$communityActivityType(CommunityActivityType.STARS.ordinal());

            if (json.has("stars")) {
                item.realmSet$users(parseUserFriends(json.getJSONArray("stars")));
            }

            res.realmSet$stars(item);
        }

        {
            CommunityActivityItem item = new CommunityActivityItem();
            item.realmSet$communityActivityType(CommunityActivityType.WORKOUTS.ordinal());

            if (json.has("total_workouts")) {
                item.realmSet$totalWorkouts(json.getDouble("total_workouts"));
            }

            if (json.has("workouts_7")) {
                item.realmSet$workouts7(json.getDouble("workouts_7"));
            }

            if (json.has("workouts_30")) {
                item.realmSet$workouts30(json.getDouble("workouts_30"));
            }

            if (json.has("workouts")) {
                item.realmSet$users(parseUserFriends(json.getJSONArray("workouts")));
            }

            res.realmSet$workouts(item);
        }

        {
            CommunityActivityItem item = new CommunityActivityItem();
            item.realmSet$communityActivityType(CommunityActivityType.FRIENDS.ordinal());

            if (json.has("friends")) {
                item.realmSet$users(parseUserFriends(json.getJSONArray("friends")));
            }

            // The FRIENDS section is stored in the social slot.
            res.realmSet$social(item);
        }

        {
            CommunityActivityItem item = new CommunityActivityItem();
            item.realmSet$communityActivityType(CommunityActivityType.CHEFS_LIST.ordinal());

            if (json.has("recipes")) {
                item.realmSet$users(parseUserFriends(json.getJSONArray("recipes")));
            }

            // Users listed under "recipes" go into the CHEFS_LIST section, which is stored as
            // chefslist.
            res.realmSet$chefslist(item);
        }

        return res;
    }
}
