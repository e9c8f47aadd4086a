/*
 * Represents a group with its totals, age limits, media, latest feed entry and members, stored in
 * Realm with id as the primary key. fromJson builds it from a server JSON object, including the
 * nested "feed", "media" and "users" entries. It then sorts the members into the order that
 * GroupMember defines. The realmGet$ and realmSet$ methods read and write the public fields
 * directly.
 */
package com.allarix.models.group;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserGroup extends RealmObject {

    @PrimaryKey
    public int id;

    public String title;
    public String description;
    public int leaderId;
    public int workoutGoalId;
    public long points;
    public long steps;
    public int minAge;

    public int maxAge;
    public int joinRequest;

    public double weightChange;

    public MediaList media;
    public GroupFeed latestFeed;
    public RealmList<GroupMember> members;

    /**
     * The member list is created here so that fromJson can add to it without a null check.
     */
    public UserGroup() {
        members = new RealmList<>();
    }

    /**
     * Returns null for a null object. A missing scalar key falls back to the org.json default: 0,
     * "", or NaN for weightChange.
     */
    public static UserGroup fromJson(JSONObject obj) {

        if (obj == null) {
            return null;
        } else {
            UserGroup group = new UserGroup();

            group.id = obj.optInt("id");
            group.title = obj.optString("title");
            group.description = obj.optString("description");
            group.leaderId = obj.optInt("leaderId");
            group.workoutGoalId = obj.optInt("workoutGoalId");
            group.points = obj.optLong("points");
            group.steps = obj.optLong("steps");
            group.minAge = obj.optInt("minAge");
            group.maxAge = obj.optInt("maxAge");
            group.joinRequest = obj.optInt("joinRequest");
            group.weightChange = obj.optDouble("weightChange");

            // A missing "feed" passes null on to GroupFeed.fromJson.
            JSONObject jobj_feed = obj.optJSONObject("feed");

            group.latestFeed = GroupFeed.fromJson(jobj_feed);

            JSONObject jobj_media = obj.optJSONObject("media");
            group.media = new MediaList(Media.parseMedia(jobj_media));

            // A missing "users" array leaves the list empty, and entries that are not JSON objects
            // are skipped.
            JSONArray jarr_members = obj.optJSONArray("users");
            if (jarr_members != null) {
                for (int i = 0; i < jarr_members.length(); i++) {
                    JSONObject jobj_member = jarr_members.optJSONObject(i);
                    if (jobj_member != null) {
                        group.members.add(GroupMember.fromJson(jobj_member));
                    }
                }
            }

            // Sorts by GroupMember's natural ordering, which requires GroupMember to be
            // Comparable. An empty list is left as it is.
            Collections.sort(group.members);

            return group;
        }
    }

    public int realmGet$id() {
        return id;
    }

    public GroupFeed realmGet$latestFeed() {
        return latestFeed;
    }

    public RealmList<GroupMember> realmGet$members() {
        return members;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$workoutGoalId(int workoutGoalId) {
        this.workoutGoalId = workoutGoalId;
    }
}
