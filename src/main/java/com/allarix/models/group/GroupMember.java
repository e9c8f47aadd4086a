/*
 * Describes one member of a group as a Realm object with id, username, display name, type and
 * media. It is built either from JSON through fromJson or directly through the full constructor.
 * compareTo defines the order Group and GroupDetail sort their member lists by: members whose type
 * is "admin" first, then by display name.
 */
package com.allarix.models.group;

import android.text.TextUtils;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.com_allarix_models_group_GroupMemberRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class GroupMember extends RealmObject implements Comparable<GroupMember>, com_allarix_models_group_GroupMemberRealmProxyInterface {
    public int userId;

    public MediaList media;

    public String username;
    public String name;
    public String type;

    public static GroupMember fromJson(JSONObject mainObject) {
        if (mainObject == null) {
            return null;
        }

        GroupMember item = new GroupMember();

        // Reads "user_id" first and falls back to "userId" only when that gives 0, so either key
        // name works. If both are absent or 0, userId stays 0.
        item.realmSet$userId(mainObject.optInt("user_id"));
        if (item.realmGet$userId() == 0) {
            item.realmSet$userId(mainObject.optInt("userId"));
        }
        item.realmSet$username(mainObject.optString("username"));
        // The display name comes from the "title" key, not "name".
        item.realmSet$name(mainObject.optString("title"));
        item.realmSet$type(mainObject.optString("type"));
        item.realmSet$media(new MediaList(Media.parseMedia(mainObject.optJSONObject("media"))));

        return item;
    }

    public GroupMember(int userId, String username, String name, MediaList media, String type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$userId(userId);
        this.realmSet$media(media);
        this.realmSet$username(username);
        this.realmSet$name(name);
        this.realmSet$type(type);
    }

    public GroupMember() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Negative when this member sorts first. An admin always precedes a non-admin. Between two
     * admins or two non-admins, the key is name, or username when name is empty, compared
     * case-sensitively, so "Zed" sorts before "amy" because uppercase letters come first.
     */
    @Override
    public int compareTo(GroupMember groupMember) {

        if ("admin".equals(this.realmGet$type()) && !"admin".equals(groupMember.realmGet$type()))
            return -1;
        if ("admin".equals(groupMember.realmGet$type()) && !"admin".equals(this.realmGet$type()))
            return 1;

        String key1 = TextUtils.isEmpty(this.realmGet$name()) ? this.realmGet$username() : this.realmGet$name();
        String key2 = TextUtils.isEmpty(groupMember.realmGet$name()) ? groupMember.realmGet$username() : groupMember.realmGet$name();

        return key1.compareTo(key2);
    }

    public MediaList realmGet$media() {
        return media;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$type() {
        return type;
    }

    public int realmGet$userId() {
        return userId;
    }

    public String realmGet$username() {
        return username;
    }

    public void realmSet$media(MediaList medias) {
        media = medias;
    }

    public void realmSet$name(String s) {
        name = s;
    }

    public void realmSet$type(String s) {
        type = s;
    }

    public void realmSet$userId(int i) {
        userId = i;
    }

    public void realmSet$username(String s) {
        username = s;
    }
}
