/*
 * Realm record holding a user's id, profile fields, on-fire flag, point count and media, built
 * from a JSON array of user objects. parseUserFriendWeeklyStars walks the array and hands each
 * element to the private single-object parser. A failing element is logged and skipped, and the
 * rest of the list is still parsed.
 */
package com.allarix.models.friends;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_friends_UserFriendWeeklyStarRealmProxyInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserFriendWeeklyStar extends RealmObject implements com_allarix_models_friends_UserFriendWeeklyStarRealmProxyInterface {

    /**
     * Primary key, so ids must be unique among stored records.
     */
    @PrimaryKey
    public int id;
    public String name;
    public String username;
    public String email;
    public boolean onFire;
    public int point;
    public MediaList media;


    public UserFriendWeeklyStar() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Returns null for null input, and absent keys give 0, "" or false. Unlike UserFriend, name
     * comes only from "name", with no "title" fallback.
     */
    private static UserFriendWeeklyStar parseUserFriendWeeklyStar(JSONObject jsonObject) {
        UserFriendWeeklyStar userFriend = null;
        if (jsonObject != null) {
            userFriend = new UserFriendWeeklyStar();
            userFriend.realmSet$id(jsonObject.optInt("id"));
            userFriend.realmSet$name(jsonObject.optString("name"));
            userFriend.realmSet$username(jsonObject.optString("username"));
            userFriend.realmSet$email(jsonObject.optString("email"));

            userFriend.realmSet$onFire(jsonObject.optBoolean("onFire"));
            userFriend.realmSet$point(jsonObject.optInt("point"));
            MediaList mediaList = new MediaList(Media.parseMedia(jsonObject.optJSONObject("media")));
            userFriend.realmSet$media(mediaList);
        }
        return userFriend;
    }


    /**
     * Never returns null: a null array gives an empty list.
     */
    public static List<UserFriendWeeklyStar> parseUserFriendWeeklyStars(JSONArray jsonArray) {
        List<UserFriendWeeklyStar> userFriends = new ArrayList<>();
        if (jsonArray != null) {
            // Runs once per element, so an empty array gives an empty list. For example [obj, "x",
            // obj] yields two stars, because getJSONObject throws on the string and that element
            // is skipped.
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    UserFriendWeeklyStar userFriend = parseUserFriendWeeklyStar(jsonArray.getJSONObject(i));
                    if (userFriend != null) {
                        userFriends.add(userFriend);
                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + UserFriendWeeklyStar.class.getSimpleName() + ": " + Arrays.toString(ex.getStackTrace()));
                }
            }
        }
        return userFriends;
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
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$onFire() {
        return onFire;
    }

    @Override
    public int realmGet$point() {
        return point;
    }

    @Override
    public String realmGet$username() {
        return username;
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
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$onFire(boolean onFire) {
        this.onFire = onFire;
    }

    @Override
    public void realmSet$point(int point) {
        this.point = point;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
