/*
 * Realm record linking a friend, a workout and a type value, keyed by a unique id. The type is
 * held twice: as a RealmUserFriendWorkoutType wrapper in type and as a plain int in typeOrdinal.
 * Nothing in this class derives one from the other, so each holds whatever the caller stored.
 */
package com.allarix.models.friends;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface;

import java.util.Date;

public class UserFriendWorkout extends RealmObject implements com_allarix_models_friends_UserFriendWorkoutRealmProxyInterface {

    @PrimaryKey
    public int id;

    /**
     * Links to other Realm objects; each stays null until set.
     */
    public UserFriend friend;
    public RealmUserFriendWorkoutType type;
    public FriendWorkout workout;
    public Date createdAt;
    /**
     * A plain int; nothing here ties it to the constant in type or to
     * UserFriendWorkoutType.getValue.
     */
    public int typeOrdinal;

    public UserFriendWorkout() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public UserFriend realmGet$friend() {
        return friend;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmUserFriendWorkoutType realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$typeOrdinal() {
        return typeOrdinal;
    }

    @Override
    public FriendWorkout realmGet$workout() {
        return workout;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$friend(UserFriend friend) {
        this.friend = friend;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(RealmUserFriendWorkoutType type) {
        this.type = type;
    }

    @Override
    public void realmSet$typeOrdinal(int typeOrdinal) {
        this.typeOrdinal = typeOrdinal;
    }

    @Override
    public void realmSet$workout(FriendWorkout workout) {
        this.workout = workout;
    }
}
