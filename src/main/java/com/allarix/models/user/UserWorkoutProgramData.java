/*
 * Holds a user's progress in a program as a Realm object keyed by id: status, activation,
 * modification and pause dates, media, title, progress and day counters, the last completion date,
 * length, completion count and type. parseUserMealProgram builds a plain, unmanaged instance from
 * a JSON object by filling each field through its realmSet$ mutator. It converts date strings with
 * DateUtils.parseDate and wraps the parsed media in a MediaList. The method itself writes nothing
 * to a realm.
 */
package com.allarix.models.user;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.nimasystems.lightcast.utils.DateUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface;

import java.util.Date;

import org.json.JSONObject;

public class UserWorkoutProgramData extends RealmObject implements
        com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface {

    /**
     * These are the two status strings named here. The parser stores the JSON "status" value as it
     * arrives, without comparing it to either one.
     */
    public final static String STATUS_PAUSED = "paused";
    public final static String STATUS_ACTIVE = "active";
    @PrimaryKey
    public int id;
    public int programId;
    public String status;
    public Date activedOn;
    public Date modifiedOn;
    public Date pausedOn;
    public MediaList media;
    public String title;
    public int progress;
    /**
     * overdayAll comes from the JSON key "overall_day" and nextDay from "next_day"; both become 0
     * when the key is absent.
     */
    public int overdayAll;
    public int nextDay;
    public Date lastCompleteDate;
    /**
     * Becomes 1, not 0, when "length_days" is missing, and completedCount does the same for
     * "completed_count".
     */
    public int lengthDays;
    public int completedCount;
    public String type;

    public UserWorkoutProgramData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for a null argument and otherwise a new unmanaged object. Absent or non-numeric
     * integer keys become 0 through optInt, except length_days and completed_count, which become
     * 1. Absent string keys become empty strings through optString. For example,
     * {"id":7,"progress":40} yields id 7, progress 40, programId 0, lengthDays 1 and
     * completedCount 1.
     */
    public static UserWorkoutProgramData parseUserMealProgram(
            JSONObject jUserWorkoutProgram) {
        UserWorkoutProgramData ret = new UserWorkoutProgramData();

        if (jUserWorkoutProgram != null) {
            ret.realmSet$id(jUserWorkoutProgram.optInt("id"));
            ret.realmSet$programId(jUserWorkoutProgram.optInt("program_id"));
            // The three date keys are read with optString, so a missing key hands an empty string
            // to DateUtils.parseDate. Whether the field ends up null depends on what that call
            // returns.
            ret.realmSet$activedOn(DateUtils.parseDate(jUserWorkoutProgram.optString("activate_at")));
            ret.realmSet$modifiedOn(DateUtils.parseDate(jUserWorkoutProgram.optString("modified_at")));
            ret.realmSet$pausedOn(DateUtils.parseDate(jUserWorkoutProgram.optString("paused_at")));
            ret.realmSet$progress(jUserWorkoutProgram.optInt("progress"));
            ret.realmSet$overdayAll(jUserWorkoutProgram.optInt("overall_day"));
            ret.realmSet$nextDay(jUserWorkoutProgram.optInt("next_day"));
            ret.realmSet$status(jUserWorkoutProgram.optString("status"));
            // optJSONObject yields null when "media" is absent or is not an object, and that null
            // is passed to Media.parseMedia. The MediaList is built around whatever that call
            // returns, so media is never left null here.
            ret.realmSet$media(new MediaList(Media.parseMedia(jUserWorkoutProgram.optJSONObject("media"))));
            ret.realmSet$title(jUserWorkoutProgram.optString("title"));
            ret.realmSet$lengthDays(jUserWorkoutProgram.optInt(
                    "length_days", 1));
            ret.realmSet$completedCount(jUserWorkoutProgram.optInt(
                    "completed_count", 1));
            ret.realmSet$lastCompleteDate(DateUtils.parseDate(jUserWorkoutProgram
                    .optString("last_complete_date")));
            ret.realmSet$type(jUserWorkoutProgram.optString("type"));
        } else {
            // Discards the instance created above so that callers get null rather than an empty
            // record; callers must check for it.
            ret = null;
        }

        return ret;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public int realmGet$programId() {
        return this.programId;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public Date realmGet$activedOn() {
        return this.activedOn;
    }

    @Override
    public Date realmGet$modifiedOn() {
        return this.modifiedOn;
    }

    @Override
    public Date realmGet$pausedOn() {
        return this.pausedOn;
    }

    @Override
    public MediaList realmGet$media() {
        return this.media;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public int realmGet$progress() {
        return this.progress;
    }

    @Override
    public int realmGet$overdayAll() {
        return this.overdayAll;
    }

    @Override
    public int realmGet$nextDay() {
        return this.nextDay;
    }

    @Override
    public Date realmGet$lastCompleteDate() {
        return this.lastCompleteDate;
    }

    @Override
    public int realmGet$lengthDays() {
        return this.lengthDays;
    }

    @Override
    public int realmGet$completedCount() {
        return this.completedCount;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$programId(int workoutProgramId) {
        this.programId = workoutProgramId;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$activedOn(Date activedOn) {
        this.activedOn = activedOn;
    }

    @Override
    public void realmSet$modifiedOn(Date modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    @Override
    public void realmSet$pausedOn(Date pausedOn) {
        this.pausedOn = pausedOn;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$overdayAll(int overdayAll) {
        this.overdayAll = overdayAll;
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
    public void realmSet$completedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
