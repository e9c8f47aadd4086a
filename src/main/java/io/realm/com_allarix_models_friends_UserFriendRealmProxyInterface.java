/*
 * Declares getters, then setters in the same alphabetical order, for ten fields: a Date, four
 * Strings, an int id, three boolean flags and a MediaList.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import java.util.Date;

/**
 * Accessors that UserFriend implements for its stored fields.
 */
public interface com_allarix_models_friends_UserFriendRealmProxyInterface {
    Date realmGet$datetime();
    String realmGet$email();
    int realmGet$id();
    /**
     * isFriend and isInvited are separate flags; nothing here stops both being true at once.
     */
    boolean realmGet$isFriend();
    boolean realmGet$isInvited();
    MediaList realmGet$media();
    String realmGet$name();
    String realmGet$nickname();
    boolean realmGet$onFire();
    String realmGet$username();
    void realmSet$datetime(Date datetime);
    void realmSet$email(String email);
    void realmSet$id(int id);
    void realmSet$isFriend(boolean isFriend);
    void realmSet$isInvited(boolean isInvited);
    void realmSet$media(MediaList media);
    void realmSet$name(String name);
    void realmSet$nickname(String nickname);
    void realmSet$onFire(boolean onFire);
    void realmSet$username(String username);
}
