/*
 * Realm-stored article keyed by articleId, with content, creation time, a document type string,
 * media, trainer and two flags. Video and photo URLs are read from its MediaList after passing
 * media through MediaList.getMediaListSafe. The position and seekTo fields are marked @Ignore, so
 * they live only on the in-memory object and are never written to Realm.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Article extends RealmObject {

    @PrimaryKey
    public int articleId;

    public String content;

    @Index
    public Date createdAt;

    public String documentType;

    public MediaList media;

    public boolean openContentInfo;

    public String title;

    public Trainer trainer;

    public boolean videoOnly;

    @Ignore
    public int position;

    @Ignore
    private int seekTo;

    public int getSeekTo() {
        return seekTo;
    }

    public void setSeekTo(int seekTo) {
        this.seekTo = seekTo;
    }

    public String getUrlVideo() {
        // Both URL getters hand the possibly null media to getMediaListSafe instead of calling it
        // directly.
        return MediaList.getMediaListSafe(this.media).getVideoUrl();
    }

    public String getUrlPhoto() {
        return MediaList.getMediaListSafe(this.media).getDefaultImageUrl();
    }

    public boolean hasVideo() {
        // Returns false when media is null instead of throwing.
        return this.media != null && this.media.hasVideo();
    }

    public int realmGet$articleId() {
        return articleId;
    }

    public String realmGet$content() {
        return content;
    }

    public Date realmGet$createdAt() {
        return createdAt;
    }

    public MediaList realmGet$media() {
        return media;
    }

    public boolean realmGet$openContentInfo() {
        return openContentInfo;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$openContentInfo(boolean openContentInfo) {
        this.openContentInfo = openContentInfo;
    }
}
