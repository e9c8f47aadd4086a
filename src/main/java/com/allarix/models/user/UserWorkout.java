/*
 * Keeps per-user state for one workout as a Realm object keyed by workout id: a favorite flag and
 * counters for views, downloads and video plays. Each field is read and written through its
 * realmGet$/realmSet$ accessors.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserWorkoutRealmProxyInterface;

public class UserWorkout extends RealmObject implements com_allarix_models_user_UserWorkoutRealmProxyInterface {
    @PrimaryKey
    public int id;
    /**
     * Indexed so that queries filtering on favorites can use the index; an index does not
     * constrain the values.
     */
    @Index
    public boolean isFavorite;
    public int views;
    /**
     * downloads is indexed too. This speeds equality queries on it at the cost of extra work on
     * every write.
     */
    @Index
    public int downloads;
    public int videoPlays;

    public UserWorkout() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isFavorite() {
        return this.isFavorite;
    }

    @Override
    public int realmGet$views() {
        return this.views;
    }

    @Override
    public int realmGet$downloads() {
        return this.downloads;
    }

    @Override
    public int realmGet$videoPlays() {
        return this.videoPlays;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public void realmSet$views(int views) {
        this.views = views;
    }

    @Override
    public void realmSet$downloads(int downloads) {
        this.downloads = downloads;
    }

    @Override
    public void realmSet$videoPlays(int videoPlays) {
        this.videoPlays = videoPlays;
    }
}
