/*
 * Holds a group's detail view as a Realm object, with the same fields and the same JSON mapping as
 * Group but kept as a separate Realm class. fromJson reads scalar fields with defaults for absent
 * keys and builds a MediaList from the nested "media" object. It then turns every object in the
 * "users" array into a GroupMember and sorts the resulting list. Accessors go straight to the
 * public fields, and the constructor prepares an empty members list before any parsing.
 */
package com.allarix.models.group;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_group_GroupDetailRealmProxyInterface;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupDetail extends RealmObject implements com_allarix_models_group_GroupDetailRealmProxyInterface {

    /**
     * Primary key, so each stored GroupDetail needs a distinct id.
     */
    @PrimaryKey
    public int id;

    public int leaderId;
    public int workoutGoalId;

    public String title;
    public String description;

    public long points;
    public long steps;

    public int minAge;
    public int maxAge;
    public int totalUsers;
    public int maximumUsers;
    public boolean canInvite;
    public String joinState;
    public int totalRequests;
    public boolean canJoin;

    public MediaList media;

    public RealmList<GroupMember> members;

    /**
     * Setting members to an empty list is what lets fromJson call add() on realmGet$members()
     * straight away. On an unmanaged instance without it, that call would throw a
     * NullPointerException.
     */
    public GroupDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$members(new RealmList<>());
    }

    /**
     * A null argument gives null. Any non-null object gives a populated detail even if every key
     * is missing, with 0 for numbers, false for both flags and empty strings for text.
     */
    public static GroupDetail fromJson(JSONObject mainObject) {
        if (mainObject == null) {
            return null;
        }

        GroupDetail item = new GroupDetail();

        item.realmSet$id(mainObject.optInt("id"));
        item.realmSet$title(mainObject.optString("title"));
        item.realmSet$description(mainObject.optString("description"));
        item.realmSet$leaderId(mainObject.optInt("leaderId"));
        item.realmSet$workoutGoalId(mainObject.optInt("workoutGoalId"));

        item.realmSet$points(mainObject.optLong("points"));
        item.realmSet$steps(mainObject.optLong("steps"));

        item.realmSet$minAge(mainObject.optInt("minAge"));
        item.realmSet$maxAge(mainObject.optInt("maxAge"));
        // Reads "totalMembers" into totalUsers. The names differ, so a rename on either side must
        // update this line.
        item.realmSet$totalUsers(mainObject.optInt("totalMembers"));
        item.realmSet$maximumUsers(mainObject.optInt("maximumUsers"));
        // A flag is set only when the value equals 1: canInvite 1 gives true, while 0, 2 or an
        // absent key give false. canJoin uses the same test.
        item.realmSet$canInvite(mainObject.optInt("canInvite") == 1);
        item.realmSet$joinState(mainObject.optString("joinState"));
        item.realmSet$totalRequests(mainObject.optInt("totalRequests"));
        item.realmSet$canJoin(mainObject.optInt("canJoin") == 1);
        // Media.parseMedia receives whatever optJSONObject returns, which is null when "media" is
        // missing or not an object.
        item.realmSet$media(new MediaList(Media.parseMedia(mainObject.optJSONObject("media"))));

        // Only JSON object entries become members. A null, number or string in the array is
        // skipped, and no array at all leaves the list empty.
        JSONArray users = mainObject.optJSONArray("users");

        if (users != null) {
            for (int i = 0; i < users.length(); i++) {
                JSONObject tempObj = users.optJSONObject(i);
                if (tempObj != null) {
                    GroupMember member = GroupMember.fromJson(tempObj);
                    item.realmGet$members().add(member);
                }
            }
        }

        // Sorts in place with GroupMember.compareTo: admins first, then by display name, falling
        // back to username when the name is empty. For example, "Ann" and username-only "bob" stay
        // in that order because "A" sorts before "b".
        Collections.sort(item.realmGet$members());

        return item;
    }

    public int realmGet$id() {
        return id;
    }

    public int realmGet$leaderId() {
        return leaderId;
    }

    public int realmGet$workoutGoalId() {
        return workoutGoalId;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$description() {
        return description;
    }

    public long realmGet$points() {
        return points;
    }

    public long realmGet$steps() {
        return steps;
    }

    public int realmGet$minAge() {
        return minAge;
    }

    public int realmGet$maxAge() {
        return maxAge;
    }

    public int realmGet$totalUsers() {
        return totalUsers;
    }

    public int realmGet$maximumUsers() {
        return maximumUsers;
    }

    public boolean realmGet$canInvite() {
        return canInvite;
    }

    @Override
    public String realmGet$joinState() {
        return joinState;
    }

    @Override
    public int realmGet$totalRequests() {
        return totalRequests;
    }

    @Override
    public boolean realmGet$canJoin() {
        return canJoin;
    }

    public MediaList realmGet$media() {
        return media;
    }

    public RealmList<GroupMember> realmGet$members() {
        return members;
    }

    public void realmSet$id(int i) {
        id = i;
    }

    public void realmSet$leaderId(int i) {
        leaderId = i;
    }

    public void realmSet$workoutGoalId(int i) {
        workoutGoalId = i;
    }

    public void realmSet$title(String s) {
        title = s;
    }

    public void realmSet$description(String s) {
        description = s;
    }

    public void realmSet$points(long l) {
        points = l;
    }

    public void realmSet$steps(long l) {
        steps = l;
    }

    public void realmSet$minAge(int i) {
        minAge = i;
    }

    public void realmSet$maxAge(int i) {
        maxAge = i;
    }

    public void realmSet$totalUsers(int i) {
        totalUsers = i;
    }

    public void realmSet$maximumUsers(int i) {
        maximumUsers = i;
    }

    public void realmSet$canInvite(boolean b) {
        canInvite = b;
    }

    @Override
    public void realmSet$joinState(String s) {
        joinState = s;
    }

    @Override
    public void realmSet$totalRequests(int i) {
        totalRequests = i;
    }

    @Override
    public void realmSet$canJoin(boolean b) {
        canJoin = b;
    }

    public void realmSet$media(MediaList medias) {
        media = medias;
    }

    /**
     * Accepts a raw RealmList, so no element-type check happens here.
     */
    public void realmSet$members(RealmList realmList) {
        members = realmList;
    }
}
