/*
 * Declares the Realm accessor contract for a user's details, with one realmGet$/realmSet$ pair per
 * stored field. Callers read and write each field through these pairs. The fields mix strings,
 * ints and booleans with two linked objects, media and pref.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.user.UserPrefs;

public interface com_allarix_models_user_UserDetailsRealmProxyInterface {
    public boolean realmGet$activeSubscription();
    public void realmSet$activeSubscription(boolean value);
    public boolean realmGet$connected();
    public void realmSet$connected(boolean value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * friends is a primitive int, so it has no null state. The isFriendsNull flag below is a
     * separate stored field with its own setter, written apart from friends.
     */
    public int realmGet$friends();
    public void realmSet$friends(int value);
    public int realmGet$homeCountryId();
    public void realmSet$homeCountryId(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$invited();
    public void realmSet$invited(boolean value);
    public boolean realmGet$isFriendsNull();
    public void realmSet$isFriendsNull(boolean value);
    public MediaList realmGet$media();
    public void realmSet$media(MediaList value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public boolean realmGet$onFire();
    public void realmSet$onFire(boolean value);
    public String realmGet$personalDescription();
    public void realmSet$personalDescription(String value);
    public int realmGet$points();
    public void realmSet$points(int value);
    /**
     * pref returns a reference type and may be null, unlike primitive counters such as points and
     * unreadCount.
     */
    public UserPrefs realmGet$pref();
    public void realmSet$pref(UserPrefs value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$userInstaId();
    public void realmSet$userInstaId(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
}
