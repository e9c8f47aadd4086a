/*
 * Turns one JSON part of a gym plan day into an unmanaged Realm part record. Its groups are filled
 * through GymPlanGroup.parseArray. GymPlanDay.parseDayItem passes its "parts" array to parseArray,
 * which parses each element and keeps input order. An element that throws is logged to Crashlytics
 * and left out.
 */
package com.allarix.models.workouts;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_workouts_GymPlanPartRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymPlanPart extends RealmObject implements com_allarix_models_workouts_GymPlanPartRealmProxyInterface {
    /**
     * Not read from JSON by parse, so parsed parts hold 0 here.
     */
    @PrimaryKey
    public int id;
    public String partTitle;
    /**
     * Also left at 0 by parse.
     */
    @Index
    public int position;
    public int lengthSeconds;
    public int partNumber;
    public RealmList<GymPlanGroup> groups;

    public GymPlanPart() {
        // Managed proxies set up their Realm state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Missing keys fall back to an empty part_title and 0 for part_number and length_seconds. For
     * example {"part_number": 2} gives part 2 with an empty title and no groups.
     */
    public static GymPlanPart parse(@NonNull JSONObject jsonObject) throws JSONException {
        GymPlanPart gymPlanPart = new GymPlanPart();
        gymPlanPart.realmSet$partTitle(jsonObject.optString("part_title"));
        gymPlanPart.realmSet$partNumber(jsonObject.optInt("part_number"));
        gymPlanPart.realmSet$lengthSeconds(jsonObject.optInt("length_seconds"));

        // Set before addAll because a new unmanaged instance has groups null.
        gymPlanPart.realmSet$groups(new RealmList<>());
        // Null when "groups" is missing or not an array; GymPlanGroup.parseArray maps null to an
        // empty list.
        JSONArray array = jsonObject.optJSONArray("groups");
        gymPlanPart.realmGet$groups().addAll(GymPlanGroup.parseArray(array));
        return gymPlanPart;
    }

    @NonNull
    public static ArrayList<GymPlanPart> parseArray(JSONArray array) {
        ArrayList<GymPlanPart> parts = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i <= array.length() - 1; i++) {
                try {
                    // Throws when element i is not an object; the catch skips just that element
                    // and the loop moves on.
                    JSONObject part = array.getJSONObject(i);
                    GymPlanPart gymPlanPart = GymPlanPart.parse(part);
                    if (gymPlanPart != null) {
                        parts.add(gymPlanPart);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return parts;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$partTitle() {
        return partTitle;
    }

    @Override
    public void realmSet$partTitle(String partTitle) {
        this.partTitle = partTitle;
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
    public int realmGet$lengthSeconds() {
        return lengthSeconds;
    }

    @Override
    public void realmSet$lengthSeconds(int seconds) {
        this.lengthSeconds = seconds;
    }

    @Override
    public int realmGet$partNumber() {
        return partNumber;
    }

    @Override
    public void realmSet$partNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    @Override
    public RealmList<GymPlanGroup> realmGet$groups() {
        return groups;
    }

    @Override
    public void realmSet$groups(RealmList<GymPlanGroup> groups) {
        this.groups = groups;
    }

}
