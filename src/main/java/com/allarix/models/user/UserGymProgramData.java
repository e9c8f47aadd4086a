/*
 * Describes a user's enrolment in a program, keyed by id, and builds itself from a JSON object
 * through parseUserMealProgram. The parser copies each JSON key into its field through the
 * realmSet$ accessors, turns date strings into Date with DateUtils2, and wraps the parsed media in
 * a MediaList. The result is an unmanaged object that a caller can then copy into Realm, where id
 * acts as the primary key. Status keeps the raw string from the JSON; STATUS_ACTIVE and
 * STATUS_PAUSED name the two values defined for it.
 */
package com.allarix.models.user;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserGymProgramDataRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONObject;

public class UserGymProgramData extends RealmObject implements
        com_allarix_models_user_UserGymProgramDataRealmProxyInterface {

    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_PAUSED = "paused";

    /**
     * Realm primary key, filled by the parser from the id key, so a JSON object without id gives
     * key 0.
     */
    @PrimaryKey
    public int id;
    public int programId;
    public Date activedOn;
    public Date modifiedOn;
    public Date pausedOn;
    public String status;
    public MediaList media;
    public String title;
    /**
     * These int fields take 0 from the parser when their keys are absent, except lengthDays and
     * completedCount, which take 1.
     */
    public int progress;
    public int nextDay;
    public int overdayAll;
    public int lengthDays;
    public Date lastCompleteDate;
    public int completedCount;

    public UserGymProgramData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for null input and otherwise a new unmanaged object; optInt gives 0 for absent
     * int keys, and two keys override that default with 1.
     */
    public static UserGymProgramData parseUserMealProgram(JSONObject json) {
        UserGymProgramData uip = null;

        if (json != null) {
            uip = new UserGymProgramData();

            // optInt also gives 0 when the value cannot be read as a number, so an id of 0 can
            // mean either a missing or a malformed key.
            uip.realmSet$id(json.optInt("id"));
            uip.realmSet$programId(json.optInt("program_id"));

            // optString yields an empty string for an absent key, so DateUtils2.parseDate gets
            // empty text in that case, and the field holds whatever it returns for that.
            Date _activedOn = DateUtils2.parseDate(json.optString("activate_at"));
            uip.realmSet$activedOn(_activedOn);
            Date _modifiedOn = DateUtils2.parseDate(json.optString("modified_at"));
            uip.realmSet$modifiedOn(_modifiedOn);
            Date _pausedOn = DateUtils2.parseDate(json.optString("paused_at"));
            uip.realmSet$pausedOn(_pausedOn);
            uip.realmSet$progress(json.optInt("progress"));
            // The JSON key overall_day fills overdayAll, and activate_at above fills activedOn;
            // the field names differ from the keys.
            uip.realmSet$overdayAll(json.optInt("overall_day"));
            uip.realmSet$nextDay(json.optInt("next_day"));
            uip.realmSet$status(json.optString("status"));
            // A MediaList is built even when the media key is absent, in which case optJSONObject
            // returns null and Media.parseMedia receives that null.
            uip.realmSet$media(new MediaList(Media.parseMedia(json.optJSONObject("media"))));
            uip.realmSet$title(json.optString("title"));
            // Default of 1: a JSON object with no length_days key gives lengthDays 1, while
            // length_days 30 gives 30; completed_count below follows the same rule.
            uip.realmSet$lengthDays(json.optInt("length_days", 1));
            uip.realmSet$completedCount(json.optInt("completed_count", 1));

            // Parsed the same way as the other dates, so an absent key again passes an empty
            // string to DateUtils2.parseDate.
            Date _lastCompletedDate = DateUtils2.parseDate(json.optString("last_complete_date"));
            uip.realmSet$lastCompleteDate(_lastCompletedDate);
        }

        return uip;
    }

    /**
     * Accessors read and assign the fields only on unmanaged instances; a managed proxy overrides
     * each pair to reach the stored row.
     */
    @Override
    public Date realmGet$activedOn() {
        return activedOn;
    }

    @Override
    public int realmGet$completedCount() {
        return completedCount;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$programId() {
        return programId;
    }

    @Override
    public Date realmGet$pausedOn() {
        return pausedOn;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public int realmGet$nextDay() {
        return nextDay;
    }

    @Override
    public Date realmGet$lastCompleteDate() {
        return lastCompleteDate;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$lengthDays() {
        return lengthDays;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public Date realmGet$modifiedOn() {
        return modifiedOn;
    }

    @Override
    public int realmGet$overdayAll() {
        return overdayAll;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$activedOn(Date activedOn) {
        this.activedOn = activedOn;
    }

    @Override
    public void realmSet$completedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$programId(int programId) {
        this.programId = programId;
    }

    @Override
    public void realmSet$pausedOn(Date pausedOn) {
        this.pausedOn = pausedOn;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$nextDay(int nextDay) {
        this.nextDay = nextDay;
    }

    @Override
    public void realmSet$lastCompleteDate(Date lastCompleteDate) {
        this.lastCompleteDate = lastCompleteDate;
    }

    @Override
    public void realmSet$lengthDays(int lengthDays) {
        this.lengthDays = lengthDays;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$modifiedOn(Date modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    @Override
    public void realmSet$overdayAll(int overdayAll) {
        this.overdayAll = overdayAll;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
