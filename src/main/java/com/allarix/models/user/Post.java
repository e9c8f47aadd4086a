/*
 * Holds one user post for Realm storage: the author's id, name and media, the text, the creation
 * time, the post's own media and the openContentInfo flag. The liked user ids and like count are
 * marked @Ignore, so Realm does not persist them and they have to be filled in again after a load.
 */
package com.allarix.models.user;

import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.Set;

public class Post extends RealmObject {
    @PrimaryKey
    public int id;
    public int createdUserId;
    public String createdUsername;
    public MediaList createdUserMedia;
    public String content;
    public Date createdAt;
    public boolean openContentInfo;
    public MediaList media;
    @Ignore
    public Set<String> likedUserIds;
    @Ignore
    public long likeCount;

    /**
     * Passes media through MediaList.getMediaListSafe instead of using the field directly, so the
     * case of a null media field is left to that helper.
     */
    public String getUrlPhoto(){
        return MediaList.getMediaListSafe(media).getDefaultImageUrl();
    }

    public String realmGet$content() {
        return content;
    }

    public Date realmGet$createdAt() {
        return createdAt;
    }

    public int realmGet$createdUserId() {
        return createdUserId;
    }

    public MediaList realmGet$createdUserMedia() {
        return createdUserMedia;
    }

    public String realmGet$createdUsername() {
        return createdUsername;
    }

    public int realmGet$id() {
        return id;
    }

    public MediaList realmGet$media() {
        return media;
    }

    public boolean realmGet$openContentInfo() {
        return openContentInfo;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }
}
