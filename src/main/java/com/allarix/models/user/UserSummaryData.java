/*
 * Holds a user's profile summary as a Realm object keyed by id: name, username, nickname and
 * email, two media references, a workout goal, an onFire flag, and counters for friends, friend
 * requests, group requests and unread notifications. Every field is exposed through a
 * realmGet$/realmSet$ pair of the proxy interface, which on an unmanaged instance reads or writes
 * the public field itself. The constructor runs realm$injectObjectContext only when the instance
 * is a stored proxy, so objects built with new stay plain in-memory objects.
 */
package com.allarix.models.user;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.IngredientMedia;
import com.allarix.models.workouts.WorkoutGoal;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserSummaryDataRealmProxyInterface;

public class UserSummaryData extends RealmObject implements com_allarix_models_user_UserSummaryDataRealmProxyInterface {

    @PrimaryKey
    public int id;
    public String name;
    public String username;
    public String nickname;
    public String email;
    public IngredientMedia ingredientMedia;
    public MediaList media;
    /**
     * The four counters are plain ints with no range check, and a fresh instance starts them at
     * zero.
     */
    public int friendCount;
    public int friendsRequestCount;
    public int groupsRequestCount;
    public int notificationsUnreadCount;
    public WorkoutGoal workoutGoal;

    /**
     * This flag is stored and returned exactly as given; nothing in this class derives it.
     */
    public boolean onFire;

    public UserSummaryData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$username() {
        return this.username;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public IngredientMedia realmGet$ingredientMedia() {
        return this.ingredientMedia;
    }

    @Override
    public MediaList realmGet$media() {
        return this.media;
    }

    @Override
    public int realmGet$friendCount() {
        return this.friendCount;
    }

    @Override
    public int realmGet$friendsRequestCount() {
        return this.friendsRequestCount;
    }

    @Override
    public int realmGet$groupsRequestCount() {
        return this.groupsRequestCount;
    }

    @Override
    public int realmGet$notificationsUnreadCount() {
        return this.notificationsUnreadCount;
    }

    @Override
    public WorkoutGoal realmGet$workoutGoal() {
        return this.workoutGoal;
    }

    @Override
    public boolean realmGet$onFire() {
        return this.onFire;
    }

    /**
     * On a plain instance this just sets the key. Once the object is stored, Realm rejects changes
     * to its primary key, so the id must be set before saving.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$ingredientMedia(IngredientMedia ingredientMedia) {
        this.ingredientMedia = ingredientMedia;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$friendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    @Override
    public void realmSet$friendsRequestCount(int friendsRequestCount) {
        this.friendsRequestCount = friendsRequestCount;
    }

    @Override
    public void realmSet$groupsRequestCount(int groupsRequestCount) {
        this.groupsRequestCount = groupsRequestCount;
    }

    @Override
    public void realmSet$notificationsUnreadCount(int notificationsUnreadCount) {
        this.notificationsUnreadCount = notificationsUnreadCount;
    }

    @Override
    public void realmSet$workoutGoal(WorkoutGoal workoutGoal) {
        this.workoutGoal = workoutGoal;
    }

    @Override
    public void realmSet$onFire(boolean onFire) {
        this.onFire = onFire;
    }
}
