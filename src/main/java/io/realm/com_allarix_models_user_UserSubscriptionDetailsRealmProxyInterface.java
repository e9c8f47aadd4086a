/*
 * Declares accessors for a RealmList of UserSubscription, an int activeSubscriptionId, a debugInfo
 * string and a hasActiveSubscription flag.
 */
package io.realm;

import com.allarix.models.user.UserSubscription;

public interface com_allarix_models_user_UserSubscriptionDetailsRealmProxyInterface {
    RealmList<UserSubscription> realmGet$subscriptions();

    int realmGet$activeSubscriptionId();

    String realmGet$debugInfo();

    /**
     * The flag and activeSubscriptionId are set separately, and this interface doesn't keep them
     * in step.
     */
    boolean realmGet$hasActiveSubscription();

    void realmSet$subscriptions(RealmList<UserSubscription> value);

    void realmSet$activeSubscriptionId(int value);

    void realmSet$debugInfo(String value);

    void realmSet$hasActiveSubscription(boolean value);
}
