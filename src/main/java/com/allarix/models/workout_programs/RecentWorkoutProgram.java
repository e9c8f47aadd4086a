/*
 * Represents one dated entry of a workout program, with an id, a completed-day count and an
 * AppNotificationUser, and parses such entries from a JSON array. parseWorkoutProgramActivitys
 * reads each element and builds a record with parseRecentWorkoutProgram. It then stamps the record
 * with the workoutProgramId passed by the caller, because that id is not read from the element.
 * Elements that fail are printed and logged to Crashlytics, then skipped.
 */
package com.allarix.models.workout_programs;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.app_notifications.AppNotificationUser;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.com_allarix_models_workout_programs_RecentWorkoutProgramRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecentWorkoutProgram extends RealmObject implements com_allarix_models_workout_programs_RecentWorkoutProgramRealmProxyInterface {
    /**
     * Realm primary key, so stored entries must have distinct ids.
     */
    @PrimaryKey
    public int id;
    public Date date;
    public int dayCompleted;
    public AppNotificationUser user;

    public int workoutProgramId;

    public RecentWorkoutProgram() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @NonNull
    public static ArrayList<RecentWorkoutProgram> parseWorkoutProgramActivitys(JSONArray json, int workoutProgramId) {
        ArrayList<RecentWorkoutProgram> items = new ArrayList<>();

        if (json != null) {
            for (int i = 0; i <= json.length() - 1; i++) {
                try {
                    // getJSONObject throws for a non-object element; the catch prints it, logs the
                    // stack trace to Crashlytics with an E/RecentWorkoutProgram prefix, and
                    // continues with the next index.
                    JSONObject jsonObject = json.getJSONObject(i);

                    RecentWorkoutProgram item = RecentWorkoutProgram.parseRecentWorkoutProgram(jsonObject);
                    item.realmSet$workoutProgramId(workoutProgramId);

                    items.add(item);
                } catch (Exception e) {
                    e.printStackTrace();

                    FirebaseCrashlytics.getInstance().log("E/" + RecentWorkoutProgram.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return items;
    }

    private static RecentWorkoutProgram parseRecentWorkoutProgram(@NonNull JSONObject json) {
        RecentWorkoutProgram res = new RecentWorkoutProgram();

        // Every key is optional here: a missing id or day_completed becomes 0. So this method
        // never returns null, unlike the id checks in RecommendedProgram and WorkoutProgram.
        res.realmSet$id(json.optInt("id"));
        // The datetime value is read as a string and handed to DateUtils2.dateFromMillis for
        // conversion.
        res.realmSet$date(DateUtils2.dateFromMillis(json.optString("datetime")));
        res.realmSet$dayCompleted(json.optInt("day_completed"));
        // optJSONObject gives null when user is absent or not an object, and that null is passed
        // straight to parseNotificationUser.
        res.realmSet$user(AppNotificationUser.parseNotificationUser(json.optJSONObject("user")));

        return res;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$dayCompleted() {
        return dayCompleted;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public AppNotificationUser realmGet$user() {
        return user;
    }

    @Override
    public int realmGet$workoutProgramId() {
        return workoutProgramId;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$dayCompleted(int dayCompleted) {
        this.dayCompleted = dayCompleted;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$user(AppNotificationUser user) {
        this.user = user;
    }

    @Override
    public void realmSet$workoutProgramId(int workoutProgramId) {
        this.workoutProgramId = workoutProgramId;
    }
}
