/*
 * Declares realmGet$/realmSet$ pairs for an int id, name and username strings, a MediaList, and
 * two boolean flags.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

public interface com_allarix_models_app_notifications_AppNotificationUserRealmProxyInterface {
    int realmGet$id();

    String realmGet$name();

    /**
     * Returns a single MediaList reference, not a RealmList of them.
     */
    MediaList realmGet$media();

    String realmGet$username();

    boolean realmGet$connected();

    boolean realmGet$onFire();

    void realmSet$id(int value);

    void realmSet$name(String value);

    void realmSet$media(MediaList value);

    void realmSet$username(String value);

    void realmSet$connected(boolean value);

    void realmSet$onFire(boolean value);
}
