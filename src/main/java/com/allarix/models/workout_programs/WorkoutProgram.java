/*
 * Stores a workout program as a Realm object keyed by id and indexed by position, parses one from
 * a JSON object, and answers two questions about it. parseWorkoutProgram rejects ids below 1 and
 * fills the other fields from optional keys. isPaid compares the stored payment type's enum with
 * ContentPaymentType.Paid, and isTrialActive combines the two trial flags. Unlike
 * RecommendedProgram, only a single object is parsed here.
 */
package com.allarix.models.workout_programs;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workout_programs_WorkoutProgramRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class WorkoutProgram extends RealmObject implements com_allarix_models_workout_programs_WorkoutProgramRealmProxyInterface {

    /**
     * Primary key; parseWorkoutProgram returns null instead of an object when this would be below
     * 1.
     */
    @PrimaryKey
    public int id;
    /**
     * Indexed, which speeds Realm queries that filter or sort on position.
     */
    @Index
    public int position;

    public MediaList media;
    public String title;
    /**
     * Not read by parseWorkoutProgram; it changes only through realmSet$containsHeadline.
     */
    public String containsHeadline;
    public String subtitle;
    public String programDescription;
    public int lengthInDays;
    public int experienceLevelId;
    public int progress;
    public RealmContentPaymentType paymentType;
    /**
     * Kept as the raw modified_at string rather than a Date, unlike modifidedAt in
     * WorkoutProgramCat.
     */
    public String modifiedAt;
    public boolean trialEnabled;
    public boolean trialNewProgramEnabled;
    public int trialNewProgramDays;

    public WorkoutProgram() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Callers must handle a null return, which happens when id is absent, non-numeric or below 1.
     */
    public static WorkoutProgram parseWorkoutProgram(@NonNull JSONObject json) {
        WorkoutProgram res = new WorkoutProgram();

        // optInt maps a missing or non-numeric id to 0, which the check below turns into a null
        // return; an object with only a title therefore gives null.
        res.realmSet$id(json.optInt("id"));

        if (res.realmGet$id() < 1) {
            AppUtils.assertTrue(false);
            return null;
        }

        res.realmSet$title(json.optString("title"));
        res.realmSet$subtitle(json.optString("subtitle"));
        res.realmSet$programDescription(json.optString("description"));
        // The getFromAPIString result is wrapped in a new RealmContentPaymentType, so a parsed
        // program always has a non-null paymentType for isPaid.
        res.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(
                json.optString("payment_type"))));
        res.realmSet$lengthInDays(json.optInt("length_days"));
        res.realmSet$progress(json.optInt("progress"));
        res.realmSet$position(json.optInt("position"));
        res.realmSet$modifiedAt(json.optString("modified_at"));
        res.realmSet$experienceLevelId(json.optInt("experience_level_id"));
        res.realmSet$progress(json.optInt("progress"));
        // Only trial_enabled is read, so on a freshly parsed object trialNewProgramEnabled stays
        // false and trialNewProgramDays stays 0.
        res.realmSet$trialEnabled(json.optBoolean("trial_enabled"));

        // The media object, or null when absent, goes to Media.parseMedia, and its result is
        // wrapped in a new MediaList.
        MediaList mediaList = new MediaList(Media.parseMedia(json.optJSONObject("media")));
        res.realmSet$media(mediaList);

        return res;
    }

    /**
     * A null payment type yields false instead of a NullPointerException; otherwise the result
     * depends only on whether getEnum returns Paid.
     */
    public boolean isPaid() {
        return (this.realmGet$paymentType() != null && this.realmGet$paymentType().getEnum()
                == ContentPaymentType.Paid);
    }

    /**
     * Both flags must be true: with trialEnabled true and trialNewProgramEnabled false the result
     * is false.
     */
    public boolean isTrialActive() {
        return (this.realmGet$trialEnabled() &&
                this.realmGet$trialNewProgramEnabled());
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
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$containsHeadline() {
        return containsHeadline;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$programDescription() {
        return programDescription;
    }

    @Override
    public int realmGet$lengthInDays() {
        return lengthInDays;
    }

    @Override
    public int realmGet$experienceLevelId() {
        return experienceLevelId;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public String realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public boolean realmGet$trialEnabled() {
        return trialEnabled;
    }

    @Override
    public boolean realmGet$trialNewProgramEnabled() {
        return trialNewProgramEnabled;
    }

    @Override
    public int realmGet$trialNewProgramDays() {
        return trialNewProgramDays;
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
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$containsHeadline(String containsHeadline) {
        this.containsHeadline = containsHeadline;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$programDescription(String programDescription) {
        this.programDescription = programDescription;
    }

    @Override
    public void realmSet$lengthInDays(int lengthInDays) {
        this.lengthInDays = lengthInDays;
    }

    @Override
    public void realmSet$experienceLevelId(int experienceLevelId) {
        this.experienceLevelId = experienceLevelId;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public void realmSet$modifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @Override
    public void realmSet$trialEnabled(boolean trialEnabled) {
        this.trialEnabled = trialEnabled;
    }

    @Override
    public void realmSet$trialNewProgramEnabled(boolean trialNewProgramEnabled) {
        this.trialNewProgramEnabled = trialNewProgramEnabled;
    }

    @Override
    public void realmSet$trialNewProgramDays(int trialNewProgramDays) {
        this.trialNewProgramDays = trialNewProgramDays;
    }
}
