/*
 * Declares realmGet$/realmSet$ pairs for four fields: int id and programDay, a title string, and a
 * linked MediaList; the int getters cannot return null.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

public interface com_allarix_models_friends_FriendWorkoutRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$programDay();
    public void realmSet$programDay(int value);
    public MediaList realmGet$media();
    public void realmSet$media(MediaList value);
}
