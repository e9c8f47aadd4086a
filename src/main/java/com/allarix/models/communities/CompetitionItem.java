/*
 * Realm model for one group's standing in a competition, combining group details (id, title,
 * media) with its rank, points, winner flag and member list. fromJson builds an unmanaged instance
 * from a server JSON object, and the constructor's empty member list lets fromJson append members
 * directly. Getters and setters implement the generated proxy interface and simply read or write
 * their fields.
 */
package com.allarix.models.communities;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupMember;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_communities_CompetitionItemRealmProxyInterface;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompetitionItem extends RealmObject implements com_allarix_models_communities_CompetitionItemRealmProxyInterface {

    public CompetitionItem() {
        super();

        // inject the Realm context when this is a managed proxy
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();

        // Every fresh instance starts with an empty, non-null list, which fromJson relies on when
        // it adds members.
        realmSet$members(new RealmList<>());
    }

    // group info
    public MediaList media;
    public String groupTitle;
    public int groupId;

    // member
    public int rank;
    public long points;
    public RealmList<GroupMember> members;
    public boolean isWinner;

    public static CompetitionItem fromJson(JSONObject obj) {
        CompetitionItem ret = null;

        // A null object yields null rather than an empty item.
        if (obj == null)
            return ret;

        ret = new CompetitionItem();

        // The opt* getters don't throw on a missing key: an absent id, rank or points becomes 0,
        // and an absent title becomes an empty string.
        ret.realmSet$groupId(obj.optInt("id"));
        ret.realmSet$groupTitle(obj.optString("title"));
        ret.realmSet$media(new MediaList(Media.parseMedia(obj.optJSONObject("media"))));

        ret.realmSet$rank(obj.optInt("rank"));
        ret.realmSet$points(obj.optLong("points"));
        // Only an integer 1 marks a winner; 0, 2 or a missing key all give false.
        ret.realmSet$isWinner(obj.optInt("winner") == 1);

        // parse users
        JSONArray users = obj.optJSONArray("users");

        if (users != null) {
            for (int i = 0; i < users.length(); i++) {
                // optJSONObject returns null for an array element that is not an object; null
                // results from GroupMember.fromJson are skipped below, so entries it rejects drop
                // out rather than adding null members.
                GroupMember member = GroupMember.fromJson(users.optJSONObject(i));

                if (member == null)
                    continue;

                ret.realmGet$members().add(member);
            }
        }

        return ret;
    }

    @Override
    public int realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$groupTitle() {
        return groupTitle;
    }

    @Override
    public boolean realmGet$isWinner() {
        return isWinner;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public RealmList<GroupMember> realmGet$members() {
        return members;
    }

    @Override
    public long realmGet$points() {
        return points;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$groupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$groupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    @Override
    public void realmSet$isWinner(boolean isWinner) {
        this.isWinner = isWinner;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$members(RealmList members) {
        this.members = members;
    }

    @Override
    public void realmSet$points(long points) {
        this.points = points;
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }
}
