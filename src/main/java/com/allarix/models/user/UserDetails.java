/*
 * Stores a user's profile and account state as a Realm object keyed by id. It holds identity
 * strings, counters such as points, friends and unreadCount, boolean flags, and links to a
 * MediaList and a UserPrefs row. Every field pairs with a realmGet$/realmSet$ accessor that a
 * managed Realm proxy overrides, so reads and writes through them reach the stored row. No method
 * here derives or checks values; callers set each field, and the constructor binds a proxy to its
 * Realm context before any accessor runs.
 */
package com.allarix.models.user;

import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserDetailsRealmProxyInterface;

public class UserDetails extends RealmObject implements com_allarix_models_user_UserDetailsRealmProxyInterface {

    /**
     * Realm keys rows of this type by id, so storing two objects with the same id targets one row;
     * because an int defaults to 0, an object whose id is never set uses key 0.
     */
    @PrimaryKey
    public int id;

    public boolean activeSubscription;

    public String email;

    public String username;

    public String name;

    /**
     * Counts here and below are stored as int with default 0, so an unset count cannot be told
     * apart from a real zero.
     */
    public int points;

    public boolean onFire;

    public int homeCountryId;

    public String nickname;

    /**
     * Link to a MediaList row; null when no media was set.
     */
    public MediaList media;

    public boolean invited;

    public int friends;

    public String userInstaId;

    public boolean connected;

    /**
     * Separate flag beside the friends count, which as a primitive int cannot record null; the two
     * are set independently and nothing here keeps them consistent.
     */
    public boolean isFriendsNull;

    public int unreadCount;

    /**
     * Link to a UserPrefs row; null until one is set.
     */
    public UserPrefs pref;

    public String url;

    public String personalDescription;

    public UserDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors follow no field order; each one returns or assigns only its own field on an
     * unmanaged instance and is overridden by a managed proxy.
     */
    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * Realm does not allow changing the primary key of a managed object, so this setter is meant
     * for instances that are not yet stored.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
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
    public int realmGet$points() {
        return points;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public boolean realmGet$activeSubscription() {
        return activeSubscription;
    }

    @Override
    public void realmSet$activeSubscription(boolean activeSubscription) {
        this.activeSubscription = activeSubscription;
    }

    @Override
    public boolean realmGet$connected() {
        return connected;
    }

    @Override
    public void realmSet$connected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public boolean realmGet$invited() {
        return invited;
    }

    @Override
    public void realmSet$invited(boolean invited) {
        this.invited = invited;
    }

    @Override
    public int realmGet$friends() {
        return friends;
    }

    @Override
    public void realmSet$friends(int friends) {
        this.friends = friends;
    }

    @Override
    public String realmGet$userInstaId() {
        return userInstaId;
    }

    @Override
    public void realmSet$userInstaId(String userInstaId) {
        this.userInstaId = userInstaId;
    }

    @Override
    public boolean realmGet$isFriendsNull() {
        return isFriendsNull;
    }

    @Override
    public void realmSet$isFriendsNull(boolean isFriendsNull) {
        this.isFriendsNull = isFriendsNull;
    }

    @Override
    public int realmGet$unreadCount() {
        return unreadCount;
    }

    @Override
    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public int realmGet$homeCountryId() {
        return homeCountryId;
    }

    @Override
    public void realmSet$homeCountryId(int homeCountryId) {
        this.homeCountryId = homeCountryId;
    }

    @Override
    public UserPrefs realmGet$pref() {
        return pref;
    }

    @Override
    public void realmSet$pref(UserPrefs pref) {
        this.pref = pref;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$personalDescription() {
        return personalDescription;
    }

    @Override
    public void realmSet$personalDescription(String personalDescription) {
        this.personalDescription = personalDescription;
    }

    @Override
    public boolean realmGet$onFire() {
        return onFire;
    }

    @Override
    public void realmSet$onFire(boolean onFire) {
        this.onFire = onFire;
    }
}
