/*
 * Realm record holding a workout's id, program day, title and media, used as the workout link of
 * UserFriendWorkout. No field carries a primary key annotation, so Realm does not require the id
 * to be unique among stored records.
 */
package com.allarix.models.friends;

import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_friends_FriendWorkoutRealmProxyInterface;

public class FriendWorkout extends RealmObject implements com_allarix_models_friends_FriendWorkoutRealmProxyInterface {

    public int id;
    public int programDay;
    public String title;
    public MediaList media;

    /**
     * Context is injected only for Realm-created proxy instances; new FriendWorkout() stays
     * unmanaged.
     */
    public FriendWorkout() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public int realmGet$programDay() {
        return programDay;
    }

    @Override
    public String realmGet$title() {
        return title;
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
    public void realmSet$programDay(int programDay) {
        this.programDay = programDay;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
