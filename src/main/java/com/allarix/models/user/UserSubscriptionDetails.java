/*
 * Groups a user's subscriptions in a Realm list together with the id of the one marked active, and
 * getActiveSubscription resolves that id to an entry of the list. The stored hasActiveSubscription
 * flag is a separate value that the lookup does not read.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserSubscriptionDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

public class UserSubscriptionDetails extends RealmObject implements
        com_allarix_models_user_UserSubscriptionDetailsRealmProxyInterface {

    public RealmList<UserSubscription> subscriptions;
    public boolean hasActiveSubscription;
    /**
     * Zero or a negative value means no active subscription; getActiveSubscription then returns
     * null without scanning the list.
     */
    public int activeSubscriptionId;

    public String debugInfo;

    public UserSubscriptionDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the first subscription whose id equals activeSubscriptionId and whose isSubscribed
     * flag is true, or null. For example, with activeSubscriptionId 5 and entries with ids 3 and 5
     * where 5 is not subscribed, the result is null. The list must be non-null whenever the id is
     * positive, because the loop iterates it directly.
     */
    public UserSubscription getActiveSubscription() {
        if (realmGet$activeSubscriptionId() > 0) {
            for (Object item : realmGet$subscriptions()) {
                UserSubscription sub = (UserSubscription) item;
                if (sub.realmGet$id() == realmGet$activeSubscriptionId() && sub.realmGet$isSubscribed()) {
                    return sub;
                }
            }
        }

        return null;
    }

    @Override
    public RealmList<UserSubscription> realmGet$subscriptions() {
        return this.subscriptions;
    }

    @Override
    public boolean realmGet$hasActiveSubscription() {
        return this.hasActiveSubscription;
    }

    @Override
    public int realmGet$activeSubscriptionId() {
        return this.activeSubscriptionId;
    }

    @Override
    public String realmGet$debugInfo() {
        return this.debugInfo;
    }

    @Override
    public void realmSet$subscriptions(RealmList subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public void realmSet$hasActiveSubscription(boolean hasActiveSubscription) {
        this.hasActiveSubscription = hasActiveSubscription;
    }

    @Override
    public void realmSet$activeSubscriptionId(int activeSubscriptionId) {
        this.activeSubscriptionId = activeSubscriptionId;
    }

    @Override
    public void realmSet$debugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
    }
}
