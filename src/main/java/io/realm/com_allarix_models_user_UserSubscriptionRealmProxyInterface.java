/*
 * Declares the getter and setter pairs through which Realm reads and writes each persisted
 * UserSubscription field, pairing every realmGet$ with a realmSet$ of the same type.
 */
package io.realm;

import com.allarix.models.user.RealmDeviceType;
import java.util.Date;

/**
 * Accessors that UserSubscription implements for its stored fields.
 */
public interface com_allarix_models_user_UserSubscriptionRealmProxyInterface {
    int realmGet$id();
    boolean realmGet$isSubscribed();
    Date realmGet$activatedAt();
    Date realmGet$renewedAt();
    Date realmGet$expiresAt();
    RealmDeviceType realmGet$deviceType();
    /**
     * Being a primitive int, this count can never be null; an unset value is 0.
     */
    int realmGet$totalActivatedDevices();
    void realmSet$id(int id);
    void realmSet$isSubscribed(boolean isSubscribed);
    void realmSet$activatedAt(Date activatedAt);
    void realmSet$renewedAt(Date renewedAt);
    void realmSet$expiresAt(Date expiresAt);
    void realmSet$deviceType(RealmDeviceType deviceType);
    void realmSet$totalActivatedDevices(int totalActivatedDevices);
}
