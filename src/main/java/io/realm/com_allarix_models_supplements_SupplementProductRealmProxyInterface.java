/*
 * Getter and setter pairs for SupplementProduct: id, title, position, brand title, a selection
 * flag and a MediaList link.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

/**
 * Accessors that SupplementProduct implements for its stored fields.
 */
public interface com_allarix_models_supplements_SupplementProductRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$position();
    void realmSet$position(int position);
    String realmGet$brandTitle();
    void realmSet$brandTitle(String brandTitle);
    /**
     * isSelected is a primitive boolean, so it cannot hold null and reads false when never set.
     */
    void realmSet$isSelected(boolean isSelected);
    boolean realmGet$isSelected();
    MediaList realmGet$media();
    void realmSet$media(MediaList media);
}
