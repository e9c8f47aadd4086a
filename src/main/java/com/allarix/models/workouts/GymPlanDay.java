/*
 * Turns a JSON day object into an unmanaged Realm day record, with its nested parts, groups and
 * workout options built through GymPlanPart.parseArray. parseDays runs parseDayItem on each
 * element of a JSON array. Elements that throw are logged to Crashlytics and skipped, so one
 * malformed day does not lose the rest. parseDayItem writes every value through the realmSet$
 * accessors from the generated proxy interface.
 */
package com.allarix.models.workouts;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Media;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_workouts_GymPlanDayRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymPlanDay extends RealmObject implements com_allarix_models_workouts_GymPlanDayRealmProxyInterface {

    /**
     * Primary key, but parseDayItem never reads an id from JSON, so a freshly parsed day holds 0
     * here.
     */
    @PrimaryKey
    public int id;
    public String title;
    public String description;
    @Index
    public int position;
    public int dayNumber;
    public int lengthSeconds;
    public RealmList<GymPlanPart> parts;
    /**
     * Boxed, so a stored value may be null; parseDayItem fills it from optBoolean, which yields
     * false when is_completed is missing.
     */
    public Boolean isCompleted;
    public Media media;

    public GymPlanDay() {
        // Managed proxies set up their Realm state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Missing keys fall back to the org.json defaults: an empty string for title and description,
     * 0 for the int fields and false for is_completed. Position is not read and stays 0.
     */
    public static GymPlanDay parseDayItem(@NonNull JSONObject dayItem) throws JSONException {
        GymPlanDay gymPlanDay = new GymPlanDay();
        gymPlanDay.realmSet$title(dayItem.optString("title"));
        gymPlanDay.realmSet$description(dayItem.optString("description"));
        gymPlanDay.realmSet$dayNumber(dayItem.optInt("day_number"));
        gymPlanDay.realmSet$isCompleted(dayItem.optBoolean("is_completed"));
        gymPlanDay.realmSet$lengthSeconds(dayItem.optInt("length_seconds"));

        // Media is set only when "media" is an object that has a "video" key; otherwise it stays
        // null. If "video" exists but is not an object, optJSONObject hands null to
        // Media.parseMediaSimple.
        JSONObject mediaObject = dayItem.optJSONObject("media");
        if (null != mediaObject && mediaObject.has("video")) {
            gymPlanDay.realmSet$media(Media.parseMediaSimple(mediaObject.optJSONObject
                    ("video")));
        }

        // The list has to exist before the addAll below, because a new unmanaged instance starts
        // with parts set to null.
        gymPlanDay.realmSet$parts(new RealmList<>());

        // optJSONArray gives null when "parts" is missing or is not an array.
        // GymPlanPart.parseArray turns null into an empty list, so the day ends up with zero parts
        // rather than a null list.
        JSONArray partsArray = dayItem.optJSONArray("parts");
        gymPlanDay.realmGet$parts().addAll(GymPlanPart.parseArray(partsArray));


        return gymPlanDay;
    }

    /**
     * Never returns null: a null or empty array gives an empty list.
     */
    @NonNull
    public static ArrayList<GymPlanDay> parseDays(JSONArray days) {
        ArrayList<GymPlanDay> gymPlanDays = new ArrayList<>();

        if (days != null) {
            for (int i = 0; i <= days.length() - 1; i++) {
                try {
                    // getJSONObject throws when element i is not an object. The catch then drops
                    // only that element, so [{...}, "x", {...}] yields two days.
                    JSONObject day = days.getJSONObject(i);
                    GymPlanDay gymPlanDay = parseDayItem(day);
                    if (gymPlanDay != null) {
                        gymPlanDays.add(gymPlanDay);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return gymPlanDays;
    }

    /**
     * On an unmanaged instance these accessors only read or write the public field; a Realm proxy
     * overrides them to go to the database.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public int realmGet$dayNumber() {
        return dayNumber;
    }

    @Override
    public void realmSet$dayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }


    @Override
    public RealmList<GymPlanPart> realmGet$parts() {
        return parts;
    }

    @Override
    public void realmSet$parts(RealmList<GymPlanPart> parts) {
        this.parts = parts;
    }

    @Override
    public Boolean realmGet$isCompleted() {
        return isCompleted;
    }

    @Override
    public void realmSet$isCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    @Override
    public int realmGet$lengthSeconds() {
        return lengthSeconds;
    }

    @Override
    public void realmSet$lengthSeconds(int lengthSeconds) {
        this.lengthSeconds = lengthSeconds;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public Media realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(Media media) {
        this.media = media;
    }
}
