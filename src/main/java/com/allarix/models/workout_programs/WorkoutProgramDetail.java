/*
 * Holds one workout program's details as a Realm object and builds it from a JSON object.
 * parseWorkoutProgram fills only some of the fields from API keys. stats, userData, position,
 * version, containsHeadline and the new-program trial fields keep their defaults until something
 * calls their realmSet$ methods. The helper methods read stats, userData and paymentType through
 * the accessors and return 0 or false when those links are null, so callers need no null checks.
 */
package com.allarix.models.workout_programs;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Equipment;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserProgramData;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.utils.AppUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_workout_programs_WorkoutProgramDetailRealmProxyInterface;

import org.json.JSONObject;

public class WorkoutProgramDetail extends RealmObject implements com_allarix_models_workout_programs_WorkoutProgramDetailRealmProxyInterface {
    /**
     * Primary key. parseWorkoutProgram rejects ids below 1, so a missing program_id key, which
     * optInt reads as 0, produces no object.
     */
    @PrimaryKey
    public int id;
    public int version;
    public String title;
    public String subtitle;
    public int overallDay;
    public int nextDay;
    public RealmContentPaymentType paymentType;
    public String modifiedAt;
    public int experienceLevelId;
    public String containsHeadline;
    public String programDescription;
    public int progress;

    public WorkoutProgramStats stats;
    public MediaList media;
    public RealmList<WorkoutEquipment> equipment;

    /**
     * Indexed, so Realm can filter and sort on position without scanning every row. The parser
     * leaves it at 0.
     */
    @Index
    public int position;
    public boolean trialEnabled;
    public boolean trialNewProgramEnabled;
    public int trialNewProgramDays;
    public UserProgramData userData;

    /**
     * The constructor sets this to false, and no code in this class sets it to true.
     */
    public boolean isHasDetail;

    public int lengthInDays;

    /**
     * Returns a new unmanaged program, or null when program_id is missing or below 1, so callers
     * must check for null before storing it. The opt calls return empty strings for missing string
     * keys and 0 for missing numbers, so the string fields filled here are not null.
     */
    public static WorkoutProgramDetail parseWorkoutProgram(@NonNull final JSONObject obj) {
        final WorkoutProgramDetail wp = new WorkoutProgramDetail();
        wp.realmSet$id(obj.optInt("program_id"));
        // a program without a valid id cannot be stored
        if (wp.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }
        wp.realmSet$title(obj.optString("title"));
        wp.realmSet$subtitle(obj.optString("subtitle"));
        wp.realmSet$programDescription(obj.optString("description"));
        wp.realmSet$overallDay(obj.optInt("overall_day"));
        wp.realmSet$nextDay(obj.optInt("next_day"));
        // The API string is mapped to a ContentPaymentType and wrapped in a
        // RealmContentPaymentType, because the field stores the wrapper. isPaid later unwraps it
        // with getEnum.
        wp.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(obj.optString("payment_type"))));
        wp.realmSet$lengthInDays(obj.optInt("length_days"));
        wp.realmSet$progress(obj.optInt("progress"));
        wp.realmSet$modifiedAt(obj.optString("modified_at"));
        wp.realmSet$experienceLevelId(obj.optInt("experience_level_id"));
        wp.realmSet$progress(obj.optInt("progress"));
        // A new RealmList is set before addAll because the field starts as null on a new object,
        // and calling addAll on null would throw.
        wp.realmSet$equipment(new RealmList<WorkoutEquipment>());
        wp.realmGet$equipment().addAll(Equipment.parseEquipment(obj.optJSONArray("equipment")));
        wp.realmSet$media(new MediaList(Media.parseMedia(obj.optJSONObject("media"))));
        // Only trialEnabled comes from the payload. trialNewProgramEnabled stays false, so
        // isTrialActive returns false for a freshly parsed program.
        wp.realmSet$trialEnabled(obj.optBoolean("trial_enabled"));
        return wp;
    }

    /**
     * When the instance is a Realm proxy, its object context is injected before
     * realmSet$isHasDetail runs. A plain instance just sets the field.
     */
    public WorkoutProgramDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isHasDetail(false);
    }

    /**
     * Returns the workout count from the linked stats object, or 0 when no stats are linked, as is
     * the case after parseWorkoutProgram.
     */
    public int getTotalWorkouts() {
        if (realmGet$stats() != null) {
            return realmGet$stats().realmGet$totalWorkouts();
        } else {
            return 0;
        }
    }

    /**
     * Reads isNew from the linked user data. A program without userData counts as not new.
     */
    public boolean isNewUserItem() {
        if (realmGet$userData() != null) {
            return realmGet$userData().realmGet$isNew();
        } else {
            return false;
        }
    }

    /**
     * True only when a payment type is set and it unwraps to ContentPaymentType.Paid. A missing
     * payment type counts as not paid.
     */
    public boolean isPaid() {
        return realmGet$paymentType() != null &&
                realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Both flags must be true. For example, trialEnabled true with trialNewProgramEnabled false
     * gives false.
     */
    public boolean isTrialActive() {
        return realmGet$trialEnabled() && realmGet$trialNewProgramEnabled();
    }

    /**
     * These accessors implement the Realm proxy interface, and the class's own methods go through
     * them rather than the fields.
     */
    @Override
    public int realmGet$id() { return id; }

    @Override
    public int realmGet$version() { return version; }

    @Override
    public String realmGet$title() { return title; }

    @Override
    public String realmGet$subtitle() { return subtitle; }

    @Override
    public String realmGet$containsHeadline() { return containsHeadline; }

    @Override
    public String realmGet$programDescription() { return programDescription; }

    @Override
    public int realmGet$overallDay() { return overallDay; }

    @Override
    public int realmGet$nextDay() { return nextDay; }

    @Override
    public int realmGet$lengthInDays() { return lengthInDays; }

    @Override
    public String realmGet$modifiedAt() { return modifiedAt; }

    @Override
    public int realmGet$experienceLevelId() { return experienceLevelId; }

    @Override
    public RealmList realmGet$equipment() { return equipment; }

    @Override
    public int realmGet$progress() { return progress; }

    @Override
    public int realmGet$position() { return position; }

    @Override
    public UserProgramData realmGet$userData() { return userData; }

    @Override
    public RealmContentPaymentType realmGet$paymentType() { return paymentType; }

    @Override
    public WorkoutProgramStats realmGet$stats() { return stats; }

    @Override
    public boolean realmGet$isHasDetail() { return isHasDetail; }

    @Override
    public boolean realmGet$trialEnabled() { return trialEnabled; }

    @Override
    public boolean realmGet$trialNewProgramEnabled() { return trialNewProgramEnabled; }

    @Override
    public MediaList realmGet$media() { return media; }

    @Override
    public int realmGet$trialNewProgramDays() { return trialNewProgramDays; }

    @Override
    public void realmSet$id(int value) { id = value; }

    @Override
    public void realmSet$version(int value) { version = value; }

    @Override
    public void realmSet$title(String value) { title = value; }

    @Override
    public void realmSet$subtitle(String value) { subtitle = value; }

    @Override
    public void realmSet$containsHeadline(String value) { containsHeadline = value; }

    @Override
    public void realmSet$programDescription(String value) { programDescription = value; }

    @Override
    public void realmSet$overallDay(int value) { overallDay = value; }

    @Override
    public void realmSet$nextDay(int value) { nextDay = value; }

    @Override
    public void realmSet$lengthInDays(int value) { lengthInDays = value; }

    @Override
    public void realmSet$modifiedAt(String value) { modifiedAt = value; }

    @Override
    public void realmSet$experienceLevelId(int value) { experienceLevelId = value; }

    @Override
    public void realmSet$equipment(RealmList value) { equipment = value; }

    @Override
    public void realmSet$progress(int value) { progress = value; }

    @Override
    public void realmSet$position(int value) { position = value; }

    @Override
    public void realmSet$userData(UserProgramData value) { userData = value; }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) { paymentType = value; }

    @Override
    public void realmSet$stats(WorkoutProgramStats value) { stats = value; }

    @Override
    public void realmSet$isHasDetail(boolean value) { isHasDetail = value; }

    @Override
    public void realmSet$trialEnabled(boolean value) { trialEnabled = value; }

    @Override
    public void realmSet$trialNewProgramDays(int value) { trialNewProgramDays = value; }

    @Override
    public void realmSet$trialNewProgramEnabled(boolean value) { trialNewProgramEnabled = value; }

    @Override
    public void realmSet$media(MediaList value) { media = value; }
}
