/*
 * Realm-stored gallery entry that pairs a title with a MediaList and keeps an indexed position for
 * ordering. Each realmSet$ method writes its field directly.
 */
package com.allarix.models.gallery;

import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class GalleryItem extends RealmObject {
    @Index
    public int position;

    public String title;

    public MediaList media;

    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    public void realmSet$position(int position) {
        this.position = position;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
