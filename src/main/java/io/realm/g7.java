/*
 * Declares a getter and setter for one RealmList of Media.
 */
package io.realm;

import com.allarix.models.generic.Media;

public interface g7 {
    RealmList<Media> realmGet$media();

    void realmSet$media(RealmList<Media> value);
}
