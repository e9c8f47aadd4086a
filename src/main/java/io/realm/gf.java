/*
 * Declares accessors for an int id, title and brandTitle strings, a MediaList, an isSelected flag
 * and an int position.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

public interface gf {
    int realmGet$id();

    String realmGet$title();

    String realmGet$brandTitle();

    MediaList realmGet$media();

    /**
     * isSelected is a primitive boolean, so it can't be null.
     */
    boolean realmGet$isSelected();

    int realmGet$position();

    void realmSet$id(int value);

    void realmSet$title(String value);

    void realmSet$brandTitle(String value);

    void realmSet$media(MediaList value);

    void realmSet$isSelected(boolean value);

    void realmSet$position(int value);
}
