/*
 * Pairs of realmGet$ and realmSet$ methods for a video-guide category: int id, title, item total,
 * position and a modifidedAt Date.
 */
package io.realm;

import java.util.Date;

public interface com_allarix_models_generic_VideoGuideCatRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$title();
    void realmSet$title(String value);
    int realmGet$totalItem();
    void realmSet$totalItem(int value);
    int realmGet$position();
    void realmSet$position(int value);
    Date realmGet$modifidedAt();
    void realmSet$modifidedAt(Date value);
}
