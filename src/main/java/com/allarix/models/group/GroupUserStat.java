/*
 * Holds one user's activity figures within a group over 7-day and 30-day windows, as a
 * Realm-storable object. fromJson builds it from a server JSON object, reading each figure from a
 * key prefixed with its window length, such as "7day_points". Those key strings are the same ones
 * GroupsSortType.getAPIString returns for sorting. The realmGet$ accessors return the public
 * fields as they stand.
 */
package com.allarix.models.group;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;

import org.json.JSONObject;

public class GroupUserStat extends RealmObject {

    public int userId;
    public String username;

    public String type;
    public long points7;
    public long steps7;
    public double weightChange7;
    public long points30;
    public long steps30;
    public double weightChange30;
    public MediaList media;

    public GroupUserStat() {
    }

    /**
     * Returns null for a null object. Otherwise every field is set, and a missing key falls back
     * to the org.json default: 0 for counts and ids, "" for strings, and NaN for the weight
     * changes.
     */
    public static GroupUserStat fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        } else {

            GroupUserStat us = new GroupUserStat();

            us.userId = obj.optInt("userId");

            us.username = obj.optString("username");
            us.type = obj.optString("type");
            us.points7 = obj.optLong("7day_points");
            us.steps7 = obj.optLong("7day_steps");
            us.weightChange7 = obj.optDouble("7day_weightChange");
            us.points30 = obj.optLong("30day_points");
            us.steps30 = obj.optLong("30day_steps");
            us.weightChange30 = obj.optDouble("30day_weightChange");
            // The "media" entry may be absent, so Media.parseMedia can receive null here.
            JSONObject jobj_media = obj.optJSONObject("media");
            us.media = new MediaList(Media.parseMedia(jobj_media));

            return us;
        }
    }

    public long realmGet$points30() {
        return points30;
    }

    public long realmGet$points7() {
        return points7;
    }

    public long realmGet$steps30() {
        return steps30;
    }

    public long realmGet$steps7() {
        return steps7;
    }

    public int realmGet$userId() {
        return userId;
    }

    public double realmGet$weightChange30() {
        return weightChange30;
    }

    public double realmGet$weightChange7() {
        return weightChange7;
    }
}
