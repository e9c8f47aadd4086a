/*
 * Stores one subscription record as a Realm object: its numeric id, whether it is currently
 * subscribed, the activation, renewal and expiry dates, a device type and a count of activated
 * devices. Each field has a realmGet$/realmSet$ pair from the proxy interface. On an instance made
 * with new, each pair reads and writes the public field directly. UserSubscriptionDetails reads id
 * and isSubscribed through these accessors when it picks the active entry.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserSubscriptionRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class UserSubscription extends RealmObject implements
        com_allarix_models_user_UserSubscriptionRealmProxyInterface {
    public int id;
    @Index
    public boolean isSubscribed;
    public Date activatedAt;
    public Date renewedAt;
    public Date expiresAt;
    public RealmDeviceType deviceType;
    public int totalActivatedDevices;

    public UserSubscription() {
        // A proxy instance, which is a stored copy, runs its realm$injectObjectContext() hook on
        // construction; a plain unmanaged instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isSubscribed() {
        return this.isSubscribed;
    }

    @Override
    public Date realmGet$activatedAt() {
        return this.activatedAt;
    }

    @Override
    public Date realmGet$renewedAt() {
        return this.renewedAt;
    }

    @Override
    public Date realmGet$expiresAt() {
        return this.expiresAt;
    }

    @Override
    public RealmDeviceType realmGet$deviceType() {
        return this.deviceType;
    }

    @Override
    public int realmGet$totalActivatedDevices() {
        return this.totalActivatedDevices;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    @Override
    public void realmSet$activatedAt(Date activatedAt) {
        this.activatedAt = activatedAt;
    }

    @Override
    public void realmSet$renewedAt(Date renewedAt) {
        this.renewedAt = renewedAt;
    }

    @Override
    public void realmSet$expiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    @Override
    public void realmSet$deviceType(RealmDeviceType deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void realmSet$totalActivatedDevices(int totalActivatedDevices) {
        this.totalActivatedDevices = totalActivatedDevices;
    }
}
