/*
 * Realm record for another user, filled either from a server JSON object or from a group member.
 * parseUserFriends maps JSON keys onto the realmSet$ accessors and chooses between alternative key
 * names where the JSON may use either. The GroupMember constructor takes over the four fields the
 * two types share. The id is the primary key, so it must be unique among stored records. Realm
 * ignores isSelected, and neither entry point sets datetime.
 */
package com.allarix.models.friends;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupMember;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_friends_UserFriendRealmProxyInterface;

import java.util.Date;

import org.json.JSONObject;

public class UserFriend extends RealmObject implements com_allarix_models_friends_UserFriendRealmProxyInterface {

    @PrimaryKey
    public int id;
    public String name;
    public String username;
    public String email;
    public String nickname;
    public boolean onFire;
    public boolean isFriend;
    public boolean isInvited;
    public MediaList media;
    @Ignore
    public boolean isSelected;
    public Date datetime;

    public UserFriend() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Returns null for a null object. Missing keys fall back to the org.json defaults: 0 for id,
     * "" for strings and false for flags.
     */
    public static UserFriend parseUserFriends(JSONObject jsonObject) {
        UserFriend userFriend = null;
        if (jsonObject != null) {
            userFriend = new UserFriend();
            userFriend.realmSet$id(jsonObject.optInt("id"));
            // "title" wins over "name" when present: {"title":"A","name":"B"} gives name "A" and
            // nickname "A", while {"name":"B"} gives name "B" and nickname "".
            if (jsonObject.has("title")) {
                userFriend.realmSet$name(jsonObject.optString("title"));
            }else {
                userFriend.realmSet$name(jsonObject.optString("name"));
            }
            userFriend.realmSet$username(jsonObject.optString("username"));
            userFriend.realmSet$email(jsonObject.optString("email"));
            userFriend.realmSet$nickname(jsonObject.optString("title"));
            userFriend.realmSet$onFire(jsonObject.optBoolean("onFire"));
            // The friend flag uses the same kind of fallback: "is_friend" when that key exists,
            // otherwise "Friend", and false if neither key exists.
            if (jsonObject.has("is_friend")) {
                userFriend.realmSet$isFriend(jsonObject.optBoolean("is_friend"));
            }else {
                userFriend.realmSet$isFriend(jsonObject.optBoolean("Friend"));
            }
            userFriend.realmSet$isInvited(jsonObject.optBoolean("Invited"));

            // Media is always wrapped in a new MediaList, whatever parseMedia returns for a
            // missing "media" object.
            MediaList mediaList = new MediaList(Media.parseMedia(jsonObject.optJSONObject("media")));
            userFriend.realmSet$media(mediaList);
        }
        return userFriend;
    }

    /**
     * Takes the member's userId as id, plus name, username and media; email, nickname and the
     * flags keep their defaults.
     */
    public UserFriend(GroupMember groupMember) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(groupMember.realmGet$userId());
        realmSet$name(groupMember.realmGet$name());
        realmSet$username(groupMember.realmGet$username());
        realmSet$media(groupMember.realmGet$media());
    }

    @Override
    public Date realmGet$datetime() {
        return datetime;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isFriend() {
        return isFriend;
    }

    @Override
    public boolean realmGet$isInvited() {
        return isInvited;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public boolean realmGet$onFire() {
        return onFire;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$datetime(Date datetime) {
        this.datetime = datetime;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    @Override
    public void realmSet$isInvited(boolean isInvited) {
        this.isInvited = isInvited;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$onFire(boolean onFire) {
        this.onFire = onFire;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
