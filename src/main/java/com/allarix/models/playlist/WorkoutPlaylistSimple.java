/*
 * Lighter Realm model of a playlist with no workout entries and the modified time held as epoch
 * milliseconds, built from JSON by parsePlaylist. parseWorkouts turns a JSON array into
 * PlaylistWorkout entries the same way the fuller playlist model does. This class has no field to
 * hold those entries, so callers keep the returned list themselves.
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

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkoutPlaylistSimple extends RealmObject {

    public WorkoutPlaylistSimple() {
        super();
    }

    @PrimaryKey
    public int id;

    public int userId;

    public String title;

    /**
     * Milliseconds since the epoch; stays 0 when the source date can't be parsed.
     */
    public long modifiedAt;

    public int lengthInSeconds;

    public MediaList media;

    public MediaList userMedia;

    @Index
    public int position;

    public static WorkoutPlaylistSimple parsePlaylist(@NonNull JSONObject o) {
        WorkoutPlaylistSimple pl = new WorkoutPlaylistSimple();

        // A missing or non-numeric id reads as 0 and fails the check below.
        pl.id = o.optInt("id");

        // a playlist without a valid id is rejected
        if (pl.id < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        pl.title = o.optString("title");

        // Unlike toWorkoutPlaylistSimple, an unparseable or missing date leaves modifiedAt at 0
        // rather than setting it to the current time.
        Date date = DateUtils2.parseDate(o.optString("modified_at"));
        if (date != null)
            pl.modifiedAt = date.getTime();

        pl.lengthInSeconds = o.optInt("length_seconds");
        pl.media = new MediaList(Media.parseMedia(o.optJSONObject("media")));
        pl.userId = o.optInt("user_id");
        pl.userMedia = new MediaList(Media.parseMedia(o.optJSONObject("user_media")));

        // No workouts array is read and position is left at 0.
        return pl;
    }

    public static List<PlaylistWorkout> parseWorkouts(JSONArray a) {

        List<PlaylistWorkout> list = new ArrayList<>();

        if (a != null) {
            // Each element is parsed on its own. One that throws is logged and skipped, and a null
            // result from the parser is skipped silently.
            for (int i = 0; i <= a.length() - 1; i++) {
                try {
                    JSONObject o = a.getJSONObject(i);
                    Workout w = WorkoutDetailRequest.parseWorkout(o);

                    if (w != null) {
                        list.add(w.toPlaylistWorkout());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + Equipment.class.getSimpleName()
                            + ": " + Arrays.toString(ex.getStackTrace()));
                }
            }
        }

        return list;
    }

    /**
     * These accessors return or set the plain fields directly.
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

    public long realmGet$modifiedAt() {
        return modifiedAt;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
