/*
 * Accessor pairs Realm uses for a RecentWorkoutPlaylist: id, length, title, position, owner id,
 * modification text and two MediaList links.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

/**
 * Accessors that RecentWorkoutPlaylist implements for its stored fields.
 */
public interface com_allarix_models_workouts_RecentWorkoutPlaylistRealmProxyInterface {
    int realmGet$id();
    int realmGet$lengthInSeconds();
    MediaList realmGet$media();
    /**
     * modifiedAt stays a String; callers parse it.
     */
    String realmGet$modifiedAt();
    int realmGet$position();
    String realmGet$title();
    int realmGet$userId();
    /**
     * userMedia is a second MediaList link, held apart from media.
     */
    MediaList realmGet$userMedia();
    void realmSet$id(int id);
    void realmSet$lengthInSeconds(int lengthInSeconds);
    void realmSet$media(MediaList media);
    void realmSet$modifiedAt(String modifiedAt);
    void realmSet$position(int position);
    void realmSet$title(String title);
    void realmSet$userId(int userId);
    void realmSet$userMedia(MediaList userMedia);
}
