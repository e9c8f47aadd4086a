package com.allarix.models.gallery;

import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.annotations.Index;

/**
 * Realm-stored gallery entry; the indexed position supports ordering and lookups by slot.
 */
public class GalleryItem extends RealmObject {
    @Index
    public int position;

    public String title;

    public MediaList media;

}
