/*
 * A Realm model for one day of a gym program: its text, length in seconds, optional workout media
 * and ordered exercise groups. fromJson turns a server JSON object into an unmanaged day. It hands
 * the "groups" array to GymProgramGroup.parseArray and the media object to
 * Media.parseMediaWorkout.
 */
package com.allarix.models.gym_programs;

import com.allarix.models.generic.Media;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_gym_programs_GymProgramDayRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class GymProgramDay extends RealmObject implements com_allarix_models_gym_programs_GymProgramDayRealmProxyInterface {

    /**
     * Primary key; fromJson does not read it, so a parsed day keeps 0 until realmSet$id is called.
     */
    @PrimaryKey
    public int id;
    /**
     * Read from "day_id" and kept apart from the primary key id.
     */
    public int dayId;
    public String title;
    public String description;
    public String modifiedAt;
    public int lengthSeconds;
    public Media media;
    public RealmList<GymProgramGroup> groups;

    public GymProgramDay() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null only for a null object. Absent keys give 0 or an empty string through optInt
     * and optString.
     */
    public static GymProgramDay fromJson(JSONObject obj) {
        if (obj == null) return null;

        GymProgramDay day = new GymProgramDay();
        day.realmSet$dayId(obj.optInt("day_id"));
        day.realmSet$title(obj.optString("title"));
        day.realmSet$description(obj.optString("description"));
        day.realmSet$modifiedAt(obj.optString("modified_at"));
        day.realmSet$lengthSeconds(obj.optInt("length_seconds"));

        // A fresh list is set first because the field is null on a new instance. parseArray never
        // returns null, and an absent "groups" array gives an empty list, so addAll always has a
        // list to copy from.
        day.realmSet$groups(new RealmList<GymProgramGroup>());
        day.realmGet$groups().addAll(GymProgramGroup.parseArray(obj.optJSONArray("groups")));

        // Media is optional: when "media" is missing or is not an object, the field stays null
        // rather than holding an empty Media.
        if (obj.has("media") && obj.optJSONObject("media") != null) {
            day.realmSet$media(Media.parseMediaWorkout(obj.optJSONObject("media")));
        }

        return day;
    }

    @Override
    public int realmGet$dayId() {
        return dayId;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public RealmList realmGet$groups() {
        return groups;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$lengthSeconds() {
        return lengthSeconds;
    }

    @Override
    public Media realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$dayId(int value) {
        this.dayId = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$groups(RealmList value) {
        this.groups = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$lengthSeconds(int value) {
        this.lengthSeconds = value;
    }

    @Override
    public void realmSet$media(Media value) {
        this.media = value;
    }

    @Override
    public void realmSet$modifiedAt(String value) {
        this.modifiedAt = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }
}
