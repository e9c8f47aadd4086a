/*
 * Holds a recently used workout playlist as a Realm object keyed by id, with an index on position,
 * and builds such objects from server JSON. parsePlaylist turns one JSON object into a playlist
 * and returns null when the id is below 1. parseWorkouts turns a JSON array into PlaylistWorkout
 * items by passing each element to WorkoutDetailRequest.parseWorkout and converting the result.
 * Elements that throw or yield nothing are skipped. The parser writes through the realmSet$
 * accessors, which a managed proxy overrides.
 */
package com.allarix.models.workouts;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Equipment;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.net.api.workouts.WorkoutDetailRequest;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_workouts_RecentWorkoutPlaylistRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentWorkoutPlaylist extends RealmObject implements com_allarix_models_workouts_RecentWorkoutPlaylistRealmProxyInterface {

    /**
     * Primary key, so Realm keeps at most one playlist per id; parsePlaylist only returns objects
     * whose id is at least 1.
     */
    @PrimaryKey
    public int id;
    /**
     * Kept as the raw "modified_at" string; nothing here parses it as a date.
     */
    public String modifiedAt;
    /**
     * Indexed for queries on position; parsePlaylist never sets it, so parsed playlists hold 0
     * until a caller assigns one.
     */
    @Index
    public int position;
    public int lengthInSeconds;
    public int userId;
    public String title;
    public MediaList media;
    public MediaList userMedia;

    public RecentWorkoutPlaylist() {
        // Managed proxies need the Realm object context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static RecentWorkoutPlaylist parsePlaylist(@NonNull JSONObject workoutPlaylist) {
        RecentWorkoutPlaylist playlist = new RecentWorkoutPlaylist();
        playlist.realmSet$id(workoutPlaylist.optInt("id"));
        if (playlist.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }
        // The remaining keys use opt getters, so missing values fall back to defaults instead of
        // raising JSONException.
        playlist.realmSet$userId(workoutPlaylist.optInt("user_id"));
        playlist.realmSet$title(workoutPlaylist.optString("title"));
        playlist.realmSet$modifiedAt(workoutPlaylist.optString("modified_at"));
        playlist.realmSet$lengthInSeconds(workoutPlaylist.optInt("length_seconds"));
        // optJSONObject gives null when the key is absent or not an object, and that value is
        // passed to Media.parseMedia as is.
        playlist.realmSet$media(new MediaList(Media.parseMedia(workoutPlaylist.optJSONObject("media"))));
        playlist.realmSet$userMedia(new MediaList(Media.parseMedia(workoutPlaylist.optJSONObject("user_media"))));
        return playlist;
    }

    /**
     * A null array gives an empty list; otherwise output follows array order. For example, three
     * elements where the second is not an object yield at most two items.
     */
    public static List<PlaylistWorkout> parseWorkouts(JSONArray workoutArray) {
        List<PlaylistWorkout> workouts = new ArrayList<>();
        if (workoutArray != null) {
            for (int x = 0; x <= workoutArray.length() - 1; x++) {
                // The try sits inside the loop, so one failing element is logged and skipped while
                // the rest are still parsed.
                try {
                    Workout workout = WorkoutDetailRequest.parseWorkout(workoutArray.getJSONObject(x));
                    // Elements for which parseWorkout returns null are dropped without any log.
                    if (workout != null)
                        workouts.add(workout.toPlaylistWorkout());
                } catch (Exception e) {
                    e.printStackTrace();
                    // Flattens the whole stack trace into a single Crashlytics log line.
                    FirebaseCrashlytics.getInstance().log("E/" + Equipment.class.getSimpleName() +
                            ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        return workouts;
    }

    /**
     * Plain accessors backing the proxy interface; a managed proxy overrides them to use the
     * stored row.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$lengthInSeconds() {
        return lengthInSeconds;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public MediaList realmGet$userMedia() {
        return userMedia;
    }

    /**
     * Realm forbids changing the primary key of a managed object, so this setter is meant for
     * fresh unmanaged instances like the one parsePlaylist builds.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lengthInSeconds(int lengthInSeconds) {
        this.lengthInSeconds = lengthInSeconds;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$modifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userMedia(MediaList userMedia) {
        this.userMedia = userMedia;
    }
}
