/*
 * Realm-stored community member keyed by id, with a name, username, media, a rank and totals for
 * points, steps, workout minutes, friends, recipes and blogs. parseNotificationUser builds a new
 * instance from a JSON object.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class CommunityUser extends RealmObject {

    public int blogs;

    public double friends;

    @PrimaryKey
    public int id;

    public MediaList media;

    public String name;

    public double point;

    public int rank;

    public double recipes;

    public double steps;

    public String username;

    public double workoutMin;

    public static CommunityUser parseNotificationUser(JSONObject jsonObject) {
        CommunityUser communityUser = new CommunityUser();
        // Null input returns null. The id, name and username are always assigned: optInt gives 0
        // and optString gives "" when a key is absent. Each total is assigned only when its key
        // exists, so a missing key leaves Java's default 0 instead of optDouble's NaN. The key
        // "points" fills point, and "workout_min" fills workoutMin.
        if (null != jsonObject) {
            communityUser.id = jsonObject.optInt("id");
            communityUser.name = jsonObject.optString("name");
            communityUser.username = jsonObject.optString("username");
            if (jsonObject.has("points")) {
                communityUser.point = jsonObject.optDouble("points");
            }
            if (jsonObject.has("steps")) {
                communityUser.steps = jsonObject.optDouble("steps");
            }
            if (jsonObject.has("workout_min")) {
                communityUser.workoutMin = jsonObject.optDouble("workout_min");
            }
            if (jsonObject.has("rank")) {
                communityUser.rank = jsonObject.optInt("rank");
            }
            if (jsonObject.has("friends")) {
                communityUser.friends = jsonObject.optDouble("friends");
            }
            if (jsonObject.has("recipes")) {
                communityUser.recipes = jsonObject.optDouble("recipes");
            }
            if (jsonObject.has("blogs")) {
                communityUser.blogs = jsonObject.optInt("blogs");
            }
            // media is always a new MediaList, even when the JSON has no "media" object and
            // optJSONObject returns null.
            communityUser.media = new MediaList(Media.parseMedia(jsonObject.optJSONObject("media")));
            return communityUser;
        } else {
            return null;
        }
    }

    public int realmGet$blogs() {
        return blogs;
    }

    public int realmGet$id() {
        return id;
    }

    public MediaList realmGet$media() {
        return media;
    }

    public String realmGet$name() {
        return name;
    }

    public double realmGet$point() {
        return point;
    }

    public int realmGet$rank() {
        return rank;
    }

    public double realmGet$recipes() {
        return recipes;
    }

    public double realmGet$steps() {
        return steps;
    }

    public String realmGet$username() {
        return username;
    }

    public double realmGet$workoutMin() {
        return workoutMin;
    }

    public void realmSet$rank(int rank) {
        this.rank = rank;
    }
}
