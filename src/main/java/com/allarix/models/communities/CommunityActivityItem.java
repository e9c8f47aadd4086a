/*
 * Realm-persisted summary for one community activity category: the friends involved, plus step and
 * workout totals and the values in the fields suffixed 7 and 30, all stored as doubles. The
 * category code is the primary key, so a Realm keeps at most one item per category, and
 * CommunityActivity links to up to five of these. The constructor only injects the Realm context
 * for managed proxies and sets no defaults, so users stays null on an unmanaged instance until
 * realmSet$users is called.
 */
package com.allarix.models.communities;

import com.allarix.models.friends.UserFriend;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_communities_CommunityActivityItemRealmProxyInterface;

public class CommunityActivityItem extends RealmObject implements com_allarix_models_communities_CommunityActivityItemRealmProxyInterface {

    public CommunityActivityItem() {
        super();

        // inject the Realm context when this is a managed proxy
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * Holds a code from CommunityActivityType.getValue(), for example 2 for WORKOUTS;
     * CommunityActivityType.actionTypeFromIntValue turns it back into a constant.
     */
    @PrimaryKey
    public int communityActivityType; // enum value

    public RealmList<UserFriend> users;

    /**
     * Stored as double, so fractional values are kept exactly as written.
     */
    public double totalSteps;
    public double steps7;
    public double steps30;

    public double totalWorkouts;
    public double workouts7;
    public double workouts30;

    @Override
    public int realmGet$communityActivityType() {
        return communityActivityType;
    }

    @Override
    public double realmGet$steps30() {
        return steps30;
    }

    @Override
    public double realmGet$steps7() {
        return steps7;
    }

    @Override
    public double realmGet$totalSteps() {
        return totalSteps;
    }

    @Override
    public double realmGet$totalWorkouts() {
        return totalWorkouts;
    }

    @Override
    public RealmList realmGet$users() {
        return users;
    }

    @Override
    public double realmGet$workouts30() {
        return workouts30;
    }

    @Override
    public double realmGet$workouts7() {
        return workouts7;
    }

    @Override
    public void realmSet$communityActivityType(int communityActivityType) {
        this.communityActivityType = communityActivityType;
    }

    @Override
    public void realmSet$steps30(double steps30) {
        this.steps30 = steps30;
    }

    @Override
    public void realmSet$steps7(double steps7) {
        this.steps7 = steps7;
    }

    @Override
    public void realmSet$totalSteps(double totalSteps) {
        this.totalSteps = totalSteps;
    }

    @Override
    public void realmSet$totalWorkouts(double totalWorkouts) {
        this.totalWorkouts = totalWorkouts;
    }

    @Override
    public void realmSet$users(RealmList users) {
        this.users = users;
    }

    @Override
    public void realmSet$workouts30(double workouts30) {
        this.workouts30 = workouts30;
    }

    @Override
    public void realmSet$workouts7(double workouts7) {
        this.workouts7 = workouts7;
    }
}
