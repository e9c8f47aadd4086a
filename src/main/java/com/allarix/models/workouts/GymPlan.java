/*
 * Maps a gym workout plan between server JSON, a stored Realm object and an Android Parcel.
 * fromJson builds an unmanaged instance from a JSON object, filling scalar fields, a thumbnail
 * Media and a list of days. writeToParcel and the private Parcel constructor carry the seven
 * scalar fields in one fixed order, and CREATOR rebuilds instances through that constructor. All
 * reads and writes inside the class go through the realmGet$/realmSet$ accessors, which here touch
 * the public fields directly.
 */
package com.allarix.models.workouts;

import android.os.Parcel;
import android.os.Parcelable;

import com.allarix.models.generic.Media;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_workouts_GymPlanRealmProxyInterface;

import org.json.JSONObject;

/**
 * A gym workout plan
 */
public class GymPlan extends RealmObject implements Parcelable, com_allarix_models_workouts_GymPlanRealmProxyInterface {
    /**
     * Android uses this to recreate plans from a Parcel; each plan is rebuilt through the private
     * Parcel constructor.
     */
    public static final Creator<GymPlan> CREATOR = new Creator<GymPlan>() {
        @Override
        public GymPlan createFromParcel(Parcel source) {
            return new GymPlan(source);
        }

        @Override
        public GymPlan[] newArray(int size) {
            return new GymPlan[size];
        }
    };

    /**
     * Realm keys stored plans by this value, so two plans with the same id map to one stored
     * object.
     */
    @PrimaryKey
    public int id;
    public String previousId;
    public String nextId;
    public String weightUpdateTitle;
    public int totalDays;
    public int lengthSeconds;
    public int weekNo;
    public Media media;
    public RealmList<GymPlanDay> days;

    /**
     * Returns null for a null input; otherwise never throws for missing keys, because every lookup
     * uses the opt* methods.
     */
    public static GymPlan fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        GymPlan gymPlan = new GymPlan();

        gymPlan.realmSet$id(json.optInt("id"));
        // The org.json optString call yields an empty string, not null, when the key is absent, so
        // the previous, next and weight-update fields are empty strings for a plan without them.
        gymPlan.realmSet$previousId(json.optString("previous_id"));
        gymPlan.realmSet$nextId(json.optString("next_id"));
        gymPlan.realmSet$weightUpdateTitle(json.optString("weight_update_title"));
        // Missing numeric keys become 0 through optInt, so a plan with no total_days reports 0
        // days.
        gymPlan.realmSet$totalDays(json.optInt("total_days"));
        gymPlan.realmSet$lengthSeconds(json.optInt("length_seconds"));
        gymPlan.realmSet$weekNo(json.optInt("week_no"));

        // A blank Media is set first so the plan always has a media object, even when "media" or
        // its "thumb" entry is absent.
        gymPlan.realmSet$media(new Media());
        if (json.has("media")) {
            try {
                JSONObject jsonMedia = json.optJSONObject("media");
                if (jsonMedia != null) {
                    if (jsonMedia.has("thumb")) {
                        gymPlan.realmSet$media(Media.parseMediaSimple(
                                jsonMedia.optJSONObject("thumb")));
                    }
                }
            } catch (Exception e) {
                // A parsing failure is only logged; the plan keeps the blank Media set above.
                e.printStackTrace();
            }
        }
        // The parsed days are copied into a fresh RealmList so the plan owns its own list.
        RealmList<GymPlanDay> days = new RealmList<>();
        days.addAll(GymPlanDay.parseDays(
                json.optJSONArray("days")));
        gymPlan.realmSet$days(days);

        return gymPlan;
    }

    /**
     * When the instance is a Realm proxy subclass, it receives its object context here.
     */
    public GymPlan() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the seven scalar fields are written; media and days are not, so a plan read back from a
     * parcel has them unset. The private Parcel constructor reads the values in this exact order,
     * so both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$previousId());
        dest.writeString(realmGet$nextId());
        dest.writeString(realmGet$weightUpdateTitle());
        dest.writeInt(realmGet$totalDays());
        dest.writeInt(realmGet$lengthSeconds());
        dest.writeInt(realmGet$weekNo());
    }

    /**
     * Reads the values in the order writeToParcel wrote them: int, three strings, then three ints.
     */
    private GymPlan(Parcel in) {
        this.realmSet$id(in.readInt());
        this.realmSet$previousId(in.readString());
        this.realmSet$nextId(in.readString());
        this.realmSet$weightUpdateTitle(in.readString());
        this.realmSet$totalDays(in.readInt());
        this.realmSet$lengthSeconds(in.readInt());
        this.realmSet$weekNo(in.readInt());
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$previousId() {
        return previousId;
    }

    @Override
    public String realmGet$nextId() {
        return nextId;
    }

    @Override
    public String realmGet$weightUpdateTitle() {
        return weightUpdateTitle;
    }

    @Override
    public int realmGet$totalDays() {
        return totalDays;
    }

    @Override
    public int realmGet$lengthSeconds() {
        return lengthSeconds;
    }

    @Override
    public int realmGet$weekNo() {
        return weekNo;
    }

    @Override
    public Media realmGet$media() {
        return media;
    }

    @Override
    public RealmList<GymPlanDay> realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$previousId(String value) {
        previousId = value;
    }

    @Override
    public void realmSet$nextId(String value) {
        nextId = value;
    }

    @Override
    public void realmSet$weightUpdateTitle(String value) {
        weightUpdateTitle = value;
    }

    @Override
    public void realmSet$totalDays(int value) {
        totalDays = value;
    }

    @Override
    public void realmSet$lengthSeconds(int value) {
        lengthSeconds = value;
    }

    @Override
    public void realmSet$weekNo(int value) {
        weekNo = value;
    }

    @Override
    public void realmSet$media(Media value) {
        media = value;
    }

    @Override
    public void realmSet$days(RealmList value) {
        days = value;
    }

    /**
     * Public getters delegate to the Realm accessors instead of reading the fields directly.
     */
    public int getId() {
        return realmGet$id();
    }

    public String getPreviousId() {
        return realmGet$previousId();
    }

    public String getNextId() {
        return realmGet$nextId();
    }

}
