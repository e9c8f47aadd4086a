/*
 * Represents a user's workout playlist as a Realm object with its ordered workout entries, built
 * from a JSON object by parsePlaylist. Parsing reads the scalar fields and wraps the two media
 * objects in MediaList. It then turns each element of the workouts array into a Workout via the
 * detail-request parser, and from that into a PlaylistWorkout. toWorkoutPlaylistSimple produces
 * the lighter variant without entries, converting the modified date from text to epoch
 * milliseconds.
 */
package com.allarix.models.playlist;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Equipment;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.Workout;
import com.allarix.net.api.workouts.WorkoutDetailRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkoutPlaylist extends RealmObject {

    public WorkoutPlaylist() {
        super();

        // The list must exist before parsePlaylist calls addAll on it, since parsing fills it in
        // place on a new object not yet stored in Realm.
        workouts = new RealmList<>();
    }

    @PrimaryKey
    public int id;

    public int userId;

    public String title;

    /**
     * Kept as the raw API text; it is turned into a time only in toWorkoutPlaylistSimple.
     */
    public String modifiedAt;

    public int lengthInSeconds;

    public MediaList media;

    public MediaList userMedia;

    @Index
    public int position;

    public RealmList<PlaylistWorkout> workouts;

    public static WorkoutPlaylist parsePlaylist(@NonNull JSONObject o) {
        WorkoutPlaylist pl = new WorkoutPlaylist();

        // optInt returns 0 for a missing or non-numeric id, which the check below treats as
        // invalid.
        pl.id = o.optInt("id");

        // a playlist without a valid id is rejected
        if (pl.id < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        pl.userId = o.optInt("user_id");
        // optString yields an empty string when a key is absent, so a missing title or date parses
        // as "".
        pl.title = o.optString("title");
        pl.modifiedAt = o.optString("modified_at");
        pl.lengthInSeconds = o.optInt("length_seconds");
        pl.media = new MediaList(Media.parseMedia(o.optJSONObject("media")));
        pl.userMedia = new MediaList(Media.parseMedia(o.optJSONObject("user_media")));
        // Entries that fail to parse are dropped, so the playlist can hold fewer workouts than the
        // JSON array.
        pl.workouts.addAll(parseWorkouts(o.optJSONArray("workouts")));

        return pl;
    }

    public static List<PlaylistWorkout> parseWorkouts(JSONArray a) {
        List<PlaylistWorkout> list = new ArrayList<>();

        if (a != null) {
            // Runs from 0 to length minus one. A null array gives an empty list, and so does an
            // empty one.
            for (int i = 0; i <= a.length() - 1; i++) {
                try {
                    JSONObject o = a.getJSONObject(i);
                    Workout w = WorkoutDetailRequest.parseWorkout(o);

                    if (w != null) {
                        list.add(w.toPlaylistWorkout());
                    }
                } catch (Exception ex) {
                    // A failure on one element is logged to Crashlytics, and the loop moves on to
                    // the next element instead of aborting the whole list.
                    ex.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + Equipment.class.getSimpleName()
                            + ": " + Arrays.toString(ex.getStackTrace()));
                }
            }
        }

        return list;
    }

    public WorkoutPlaylistSimple toWorkoutPlaylistSimple() {
        // Copies the id, owner, title, length and both media lists, but not position or workouts,
        // so the result's position is 0.
        WorkoutPlaylistSimple s = new WorkoutPlaylistSimple();

        s.id = id;
        s.userId = userId;
        s.title = title;
        s.lengthInSeconds = lengthInSeconds;
        s.media = media;
        s.userMedia = userMedia;

        Date modifiedAtDate = DateUtils2.parseDate(modifiedAt);

        // falls back to the current time when the date can't be parsed
        if (modifiedAtDate != null)
            s.modifiedAt = modifiedAtDate.getTime();
        else
            s.modifiedAt = new Date().getTime();

        return s;
    }

    /**
     * The realmGet$ and realmSet$ accessors below read and write the plain fields with no
     * conversion or checks.
     */
    public int realmGet$id() {
        return id;
    }

    public int realmGet$lengthInSeconds() {
        return lengthInSeconds;
    }

    public MediaList realmGet$media() {
        return media;
    }

    public String realmGet$modifiedAt() {
        return modifiedAt;
    }

    public int realmGet$position() {
        return position;
    }

    public String realmGet$title() {
        return title;
    }

    public int realmGet$userId() {
        return userId;
    }

    public MediaList realmGet$userMedia() {
        return userMedia;
    }

    public RealmList<PlaylistWorkout> realmGet$workouts() {
        return workouts;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$lengthInSeconds(int lengthInSeconds) {
        this.lengthInSeconds = lengthInSeconds;
    }

    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    public void realmSet$modifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void realmSet$position(int position) {
        this.position = position;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    public void realmSet$userMedia(MediaList userMedia) {
        this.userMedia = userMedia;
    }

    public void realmSet$workouts(RealmList<PlaylistWorkout> workouts) {
        this.workouts = workouts;
    }
}
