/*
 * Loads a user's profile with an authenticated GET to /user/detail/ followed by a path the caller
 * supplies, optionally adding official=1. setUserPath must be called before the request runs,
 * because getEndpoint returns the field that setUserPath sets. The static parseUserDetails maps
 * the data object into a UserDetails, filling stats, preferences, notification counts,
 * subscription, friendship, Instagram id, media and personal data from nested objects where they
 * are present.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserMacroDietType;
import com.allarix.models.user.UserDetails;
import com.allarix.models.user.UserPrefs;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailsApi extends LocalizedApiCall {

    private boolean officialOnly;
    private UserDetails userDetails;
    /**
     * Null until setUserPath is called; no default endpoint exists.
     */
    private String endpoint;

    public UserDetailsApi(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject jsonData = response.optJSONObject("data");

        if (jsonData != null) {
            try {
                userDetails = parseUserDetails(jsonData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A JSONException from a required field is printed and swallowed, so success depends only
        // on whether userDetails ended up non-null.
        return userDetails != null;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams() {
            {
                if (officialOnly) {
                    // Sent only when true, so with setOfficial(false), or with no setOfficial
                    // call, the request has no parameters.
                    addParam("official", "1");
                }
            }
        };

        return params;
    }

    @Override
    protected String getEndpoint() {
        return endpoint;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    /**
     * Mixes strict and lenient reads: id, home_country_id, the two friend flags and the instagram
     * object are read with get calls that throw when the value is absent, while every other field
     * read here uses opt calls with defaults. One thrown exception aborts the whole parse, so a
     * friend object that lacks invited produces no UserDetails at all.
     */
    public static UserDetails parseUserDetails(JSONObject jo) throws JSONException {
        UserDetails userDetails = new UserDetails();

        userDetails.realmSet$id(jo.getInt("id"));
        userDetails.realmSet$email(jo.optString("email"));
        userDetails.realmSet$username(jo.optString("username"));
        userDetails.realmSet$name(jo.optString("name"));
        userDetails.realmSet$nickname(jo.optString("nickname"));
        userDetails.realmSet$onFire(jo.optBoolean("onFire"));
        userDetails.realmSet$url(jo.optString("url"));

        JSONObject jStats = jo.optJSONObject("stats");

        if (jStats != null) {
            userDetails.realmSet$friends(jStats.optInt("friends"));
            userDetails.realmSet$points(jStats.optInt("points"));
        }

        // parseUserPrefs returns null when preferences is absent, so pref is then set to null
        // instead of an empty UserPrefs.
        UserPrefs prefs = parseUserPrefs(jo.optJSONObject("preferences"));
        userDetails.realmSet$pref(prefs);

        JSONObject jNotifications = jo.optJSONObject("notifications");

        if (jNotifications != null) {
            JSONObject jNotificationStats = jNotifications.optJSONObject("stats");

            if (jNotificationStats != null) {
                userDetails.realmSet$unreadCount(jNotificationStats.optInt("unreadCount"));
            }
        }

        JSONObject jSubscription = jo.optJSONObject("subscription");

        if (jSubscription != null) {
            userDetails.realmSet$activeSubscription(jSubscription.optBoolean("has_active_subscription"));
        }

        JSONObject jFriend = jo.optJSONObject("friend");

        if (jFriend != null) {
            userDetails.realmSet$connected(jFriend.getBoolean("connected"));
            userDetails.realmSet$invited(jFriend.getBoolean("invited"));
            userDetails.realmSet$isFriendsNull(false);
        } else {
            // isFriendsNull records whether a friend object was present, so the connected and
            // invited values can be told apart from the case where there is no friendship data.
            userDetails.realmSet$isFriendsNull(true);
        }

        JSONObject jSocialNetworks = jo.optJSONObject("social_network_accounts");

        if (jSocialNetworks != null) {
            // Throws when social_network_accounts exists without an instagram object; an instagram
            // object without an id yields an empty string.
            userDetails.realmSet$userInstaId(jSocialNetworks.getJSONObject("instagram").optString("id"));
        }

        JSONObject jMedia = jo.optJSONObject("media");

        if (jMedia != null) {
            userDetails.realmSet$media(new MediaList(Media.parseMedia(jMedia)));
        }

        JSONObject jPersonalData = jo.optJSONObject("personal_data");

        if (jPersonalData != null) {
            userDetails.realmSet$homeCountryId(jPersonalData.getInt("home_country_id"));
            userDetails.realmSet$personalDescription(jPersonalData.optString("personal_description"));
        }

        return userDetails;
    }

    private static UserPrefs parseUserPrefs(JSONObject jUserPrefs) {
        UserPrefs prefs = new UserPrefs();

        if (jUserPrefs != null) {
            prefs.realmSet$preferredLocale(jUserPrefs.optString("locale"));
            prefs.realmSet$workoutGoalId(jUserPrefs.optInt("workout_goal_id"));
            prefs.realmSet$activityLevelId(jUserPrefs.optInt("activity_level"));
            // A missing macro_diet_type falls back to UserMacroDietType.Standard's value rather
            // than to 0.
            prefs.realmSet$macroDietType(jUserPrefs.optInt("macro_diet_type", UserMacroDietType.Standard.getValue()));
        } else {
            prefs = null;
        }

        return prefs;
    }

    public UserDetailsApi setUserPath(String userPath) {
        // The path is appended with no encoding and no separator added, so setUserPath("42") gives
        // /user/detail/42.
        this.endpoint = "/user/detail/".concat(userPath);

        return this;
    }

    public UserDetailsApi setOfficial(boolean officialOnly) {
        this.officialOnly = officialOnly;

        return this;
    }
}
