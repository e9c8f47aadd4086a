/*
 * Pairs of realmGet$ and realmSet$ methods for a user record with an int id, username, name,
 * email, an onFire flag, a media list and an int point value.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

public interface com_allarix_models_friends_UserFriendWeeklyStarRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$username();
    void realmSet$username(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$email();
    void realmSet$email(String value);
    boolean realmGet$onFire();
    void realmSet$onFire(boolean value);
    MediaList realmGet$media();
    void realmSet$media(MediaList value);
    int realmGet$point();
    void realmSet$point(int value);
}
