/*
 * Stores a workout program category as a Realm object keyed by id, built either from a JSON object
 * or directly from an id and a title. parseWorkoutProgramCat returns null for ids below 1 and
 * otherwise fills position, title, the two program counts and the modification date.
 * getTotalProgram and getGymTotalPprograms read the counts back through the Realm accessors.
 */
package com.allarix.models.workout_programs;

import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workout_programs_WorkoutProgramCatRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONObject;

public class WorkoutProgramCat extends RealmObject implements com_allarix_models_workout_programs_WorkoutProgramCatRealmProxyInterface {
    @PrimaryKey
    public int id;
    public int position;
    public String title;
    public int totalProgram;
    public int gymTotalPprograms;
    public Date modifidedAt;

    /**
     * json is dereferenced at once, so a null argument throws; a missing id becomes 0 via optInt
     * and yields null after the assertion call.
     */
    public static WorkoutProgramCat parseWorkoutProgramCat(JSONObject json) {
        WorkoutProgramCat res = new WorkoutProgramCat();

        res.realmSet$id(json.optInt("id"));

        if (res.realmGet$id() < 1) {
            AppUtils.assertTrue(false);
            return null;
        }

        res.realmSet$position(json.optInt("position"));
        res.realmSet$title(json.optString("title"));
        res.realmSet$totalProgram(json.optInt("total_programs"));
        res.realmSet$gymTotalPprograms(json.optInt("gym_total_programs"));

        // modified_date is read as a string and converted with DateUtils2.dateFromMillis, so this
        // field holds a Date.
        res.realmSet$modifidedAt(DateUtils2.dateFromMillis(json.optString("modified_date")));

        return res;
    }

    /**
     * Reads through realmGet$ rather than the field, so a managed proxy's override of the accessor
     * supplies the value.
     */
    public int getGymTotalPprograms() {
        return realmGet$gymTotalPprograms();
    }

    public int getTotalProgram() {
        return realmGet$totalProgram();
    }

    /**
     * Sets only id and title, after any proxy context injection, and the other fields keep Java
     * defaults; no id check is applied here, so 0 is accepted.
     */
    public WorkoutProgramCat(int pid, String ptitle) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(pid);
        realmSet$title(ptitle);
    }

    public WorkoutProgramCat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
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
    public int realmGet$totalProgram() {
        return totalProgram;
    }

    @Override
    public int realmGet$gymTotalPprograms() {
        return gymTotalPprograms;
    }

    @Override
    public Date realmGet$modifidedAt() {
        return modifidedAt;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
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
    public void realmSet$totalProgram(int totalProgram) {
        this.totalProgram = totalProgram;
    }

    @Override
    public void realmSet$gymTotalPprograms(int gymTotalPprograms) {
        this.gymTotalPprograms = gymTotalPprograms;
    }

    @Override
    public void realmSet$modifidedAt(Date modifidedAt) {
        this.modifidedAt = modifidedAt;
    }
}
