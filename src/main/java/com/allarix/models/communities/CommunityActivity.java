/*
 * Realm-persisted snapshot of community activity that groups five CommunityActivityItem summaries,
 * one per category field, under a single integer primary key. The constructor first injects the
 * Realm context when the instance is a managed proxy and then assigns a fixed id. Every object
 * built here therefore shares one key, and a Realm can hold only one such row unless the id is
 * changed afterwards. Each realmGet$/realmSet$ pair implements the generated proxy interface and
 * simply reads or writes its field.
 */
package com.allarix.models.communities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_communities_CommunityActivityRealmProxyInterface;

public class CommunityActivity extends RealmObject implements com_allarix_models_communities_CommunityActivityRealmProxyInterface {

    public CommunityActivity() {
        super();

        // inject the Realm context when this is a managed proxy
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();

        realmSet$id(23452345); // always one
    }

    @PrimaryKey
    public int id;

    /**
     * Each category slot stays null until it is assigned; the constructor leaves all five unset.
     */
    public CommunityActivityItem stars;
    public CommunityActivityItem workouts;
    public CommunityActivityItem steps;
    public CommunityActivityItem chefslist;
    public CommunityActivityItem social;

    @Override
    public CommunityActivityItem realmGet$chefslist() {
        return chefslist;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public CommunityActivityItem realmGet$social() {
        return social;
    }

    @Override
    public CommunityActivityItem realmGet$stars() {
        return stars;
    }

    @Override
    public CommunityActivityItem realmGet$steps() {
        return steps;
    }

    @Override
    public CommunityActivityItem realmGet$workouts() {
        return workouts;
    }

    @Override
    public void realmSet$chefslist(CommunityActivityItem chefslist) {
        this.chefslist = chefslist;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$social(CommunityActivityItem social) {
        this.social = social;
    }

    @Override
    public void realmSet$stars(CommunityActivityItem stars) {
        this.stars = stars;
    }

    @Override
    public void realmSet$steps(CommunityActivityItem steps) {
        this.steps = steps;
    }

    @Override
    public void realmSet$workouts(CommunityActivityItem workouts) {
        this.workouts = workouts;
    }
}
