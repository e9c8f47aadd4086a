/*
 * Holds one meal program a user has started, stored as a Realm object and filled from a server
 * JSON object by parseUserMealProgram. The parser copies the ids, position, four dates, the day
 * offset and the status string through the realmSet$ accessors. getDayNoOfCurrentDay later adds
 * startedDayNo to the gap between startedOn and either pausedOn or the current time, and which of
 * the two it uses depends on the status string.
 */
package com.allarix.models.user;

import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserMealProgramRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONObject;

public class UserMealProgram extends RealmObject implements com_allarix_models_user_UserMealProgramRealmProxyInterface {

    /**
     * Status values as sent by the server; getDayNoOfCurrentDay only tests for STATUS_PAUSED, so
     * any other value, STATUS_ACTIVE included, counts days up to now.
     */
    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_PAUSED = "paused";
    /**
     * Realm primary key read with optInt, so a missing "id" stores 0; ids must stay unique for
     * rows to be stored side by side.
     */
    @PrimaryKey
    public int id;
    public int programId;
    /**
     * Indexed for queries by position; copied unchanged from the server.
     */
    @Index
    public int position;
    public Date startedOn;
    public Date expiresOn;
    public Date modifiedOn;
    public Date pausedOn;
    public int startedDayNo;
    public String status;

    public UserMealProgram() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for a null argument, otherwise a new unmanaged instance; missing integer keys
     * become 0 through optInt, and the four dates go through DateUtils2.parseUtcDateTime, so the
     * server must send them in the form that helper reads.
     */
    public static UserMealProgram parseUserMealProgram(JSONObject json) {
        UserMealProgram item = null;

        if (json != null) {
            item = new UserMealProgram();

            item.realmSet$id(json.optInt("id"));
            item.realmSet$programId(json.optInt("program_id"));
            item.realmSet$position(json.optInt("position"));
            item.realmSet$startedOn(DateUtils2.parseUtcDateTime(json.optString("started_on")));
            item.realmSet$expiresOn(DateUtils2.parseUtcDateTime(json.optString("expires_on")));
            item.realmSet$modifiedOn(DateUtils2.parseUtcDateTime(json.optString("modified_on")));
            item.realmSet$pausedOn(DateUtils2.parseUtcDateTime(json.optString("paused_on")));
            item.realmSet$startedDayNo(json.optInt("started_dayno"));
            item.realmSet$status(json.optString("status"));
        }
        return item;
    }

    // day number counted from the starting day, frozen at the pause date while paused
    public int getDayNoOfCurrentDay() {
        // status must be non-null here, since equals is called on it.
        if (realmGet$status().equals(STATUS_PAUSED)) {
            if (realmGet$startedOn() != null && realmGet$pausedOn() != null) {
                // Example: startedDayNo 1 and a pause that daysBetween puts 3 days after startedOn
                // gives 1 + 3 = 4; Math.abs keeps the sum the same whichever sign daysBetween
                // returns.
                return realmGet$startedDayNo() + Math.abs(
                        DateUtils2.daysBetween(realmGet$pausedOn(), realmGet$startedOn()).intValue());
            } else {
                // With either date missing, a paused program reports day 1, while the running
                // branch below reports 0 for a missing start.
                return 1;
            }
        } else {
            // Running programs count to the present: startedDayNo 2 with a start 5 days ago, as
            // daysBetween measures it, gives 7; a null startedOn gives 0.
            return (realmGet$startedOn() == null) ? 0 : realmGet$startedDayNo() + Math.abs(
                    DateUtils2.daysBetween(new Date(), realmGet$startedOn()).intValue());
        }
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
    public int realmGet$programId() {
        return programId;
    }

    @Override
    public void realmSet$programId(int programId) {
        this.programId = programId;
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
    public Date realmGet$startedOn() {
        return startedOn;
    }

    @Override
    public void realmSet$startedOn(Date startedOn) {
        this.startedOn = startedOn;
    }

    @Override
    public Date realmGet$expiresOn() {
        return expiresOn;
    }

    @Override
    public void realmSet$expiresOn(Date expiresOn) {
        this.expiresOn = expiresOn;
    }

    @Override
    public Date realmGet$modifiedOn() {
        return modifiedOn;
    }

    @Override
    public void realmSet$modifiedOn(Date modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    @Override
    public Date realmGet$pausedOn() {
        return pausedOn;
    }

    @Override
    public void realmSet$pausedOn(Date pausedOn) {
        this.pausedOn = pausedOn;
    }

    @Override
    public int realmGet$startedDayNo() {
        return startedDayNo;
    }

    @Override
    public void realmSet$startedDayNo(int startedDayNo) {
        this.startedDayNo = startedDayNo;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }
}
