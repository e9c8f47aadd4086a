/*
 * A Realm model for the full view of one gym program, keyed by id. It repeats the list fields of
 * GymProgram and adds version, overall and next day, stats, per-user data and an isHasDetail flag.
 * parseWorkoutProgram fills an unmanaged instance from a server JSON object, taking the id from
 * "program_id", and returns null when that id is not positive. getTotalWorkouts, isNewUserItem,
 * isPaid and isTrialActive turn possibly null links and the trial switches into plain values,
 * falling back to 0 or false. Fields go through realmGet$/realmSet$ so that a managed proxy can
 * redirect them to the database.
 */
package com.allarix.models.gym_programs;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserProgramData;
import com.allarix.models.workout_programs.WorkoutProgramStats;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_gym_programs_GymProgramDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

import org.json.JSONObject;

public class GymProgramDetail extends RealmObject implements com_allarix_models_gym_programs_GymProgramDetailRealmProxyInterface {

    /**
     * Primary key, filled from "program_id" rather than "id" by parseWorkoutProgram.
     */
    @PrimaryKey
    public int id;
    public int version;
    public String title;
    public String subtitle;
    public String programDescription;
    public RealmContentPaymentType paymentType;
    public int lengthInDays;
    /**
     * overallDay and nextDay come from "overall_day" and "next_day"; both are 0 when the keys are
     * absent.
     */
    public int overallDay;
    public int nextDay;
    public String containsHeadline;
    public int experienceLevelId;
    public int progress;
    public int trialNewProgramDays;
    public boolean trialEnabled;
    public boolean trialNewProgramEnabled;
    /**
     * May be null, in which case getTotalWorkouts reports 0.
     */
    public WorkoutProgramStats stats;
    public MediaList media;
    /**
     * May be null, in which case isNewUserItem returns false.
     */
    public UserProgramData userData;
    /**
     * Indexed so queries that filter or sort by position can use the index.
     */
    @Index
    public int position;
    public String modifiedAt;
    /**
     * Set to false by the constructor; parseWorkoutProgram does not change it.
     */
    public boolean isHasDetail;

    public GymProgramDetail() {
        // For a Realm-created proxy, the object context is injected before the isHasDetail setter
        // below runs; a plain new instance skips the injection.
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$isHasDetail(false);
    }

    /**
     * Callers must handle null. Absent keys fall back to 0, an empty string or false.
     */
    public static GymProgramDetail parseWorkoutProgram(@NonNull JSONObject workoutProgramJSON) {

        GymProgramDetail workoutProgram = new GymProgramDetail();

        workoutProgram.realmSet$id(workoutProgramJSON.optInt("program_id"));
        // optInt gives 0 when "program_id" is absent, so an object that carries only "id" is
        // rejected as well; {"id": 5} yields null.
        if (workoutProgram.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        workoutProgram.realmSet$title(workoutProgramJSON.optString("title"));
        workoutProgram.realmSet$subtitle(workoutProgramJSON.optString("subtitle"));
        workoutProgram.realmSet$programDescription(workoutProgramJSON.optString("description"));
        workoutProgram.realmSet$overallDay(workoutProgramJSON.optInt("overall_day"));
        workoutProgram.realmSet$nextDay(workoutProgramJSON.optInt("next_day"));

        // The payment wrapper is always created here, so isPaid sees a null paymentType only on
        // instances not built by this method.
        workoutProgram.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(workoutProgramJSON.optString("payment_type"))));
        workoutProgram.realmSet$lengthInDays(workoutProgramJSON.optInt("length_days"));
        workoutProgram.realmSet$progress(workoutProgramJSON.optInt("progress"));
        workoutProgram.realmSet$modifiedAt(workoutProgramJSON.optString("modified_at"));
        workoutProgram.realmSet$experienceLevelId(workoutProgramJSON.optInt("experience_level_id"));
        workoutProgram.realmSet$progress(workoutProgramJSON.optInt("progress"));
        // A missing or non-object "media" gives null here, which is passed on to Media.parseMedia;
        // the result is wrapped in a new MediaList either way.
        JSONObject mediaJSON = workoutProgramJSON.optJSONObject("media");
        ArrayList<Media> mediaVersions = Media.parseMedia(mediaJSON);
        workoutProgram.realmSet$media(new MediaList(mediaVersions));
        // Left at their defaults by this method: version, position, stats, userData,
        // containsHeadline, trialNewProgramDays and trialNewProgramEnabled. Because
        // trialNewProgramEnabled stays false, isTrialActive is false on a freshly parsed detail.
        workoutProgram.realmSet$trialEnabled(workoutProgramJSON.optBoolean("trial_enabled"));

        return workoutProgram;
    }

    /**
     * Reads totalWorkouts from the linked stats, or 0 when no stats object is attached, as right
     * after parseWorkoutProgram.
     */
    public int getTotalWorkouts() {
        if (realmGet$stats() != null)
            return realmGet$stats().realmGet$totalWorkouts();
        return 0;
    }

    /**
     * False when userData is null; otherwise it is the user's isNew flag.
     */
    public boolean isNewUserItem() {
        return realmGet$userData() != null && realmGet$userData().realmGet$isNew();
    }

    /**
     * A null payment type counts as free.
     */
    public boolean isPaid() {
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Both trial switches must be true; trialEnabled alone is not enough.
     */
    public boolean isTrialActive() {
        return realmGet$trialEnabled() && realmGet$trialNewProgramEnabled();
    }

    @Override
    public String realmGet$containsHeadline() {
        return containsHeadline;
    }

    @Override
    public int realmGet$experienceLevelId() {
        return experienceLevelId;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isHasDetail() {
        return isHasDetail;
    }

    @Override
    public int realmGet$lengthInDays() {
        return lengthInDays;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public int realmGet$nextDay() {
        return nextDay;
    }

    @Override
    public int realmGet$overallDay() {
        return overallDay;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$programDescription() {
        return programDescription;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public WorkoutProgramStats realmGet$stats() {
        return stats;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public boolean realmGet$trialEnabled() {
        return trialEnabled;
    }

    @Override
    public int realmGet$trialNewProgramDays() {
        return trialNewProgramDays;
    }

    @Override
    public boolean realmGet$trialNewProgramEnabled() {
        return trialNewProgramEnabled;
    }

    @Override
    public UserProgramData realmGet$userData() {
        return userData;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$containsHeadline(String value) {
        this.containsHeadline = value;
    }

    @Override
    public void realmSet$experienceLevelId(int value) {
        this.experienceLevelId = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$isHasDetail(boolean value) {
        this.isHasDetail = value;
    }

    @Override
    public void realmSet$lengthInDays(int value) {
        this.lengthInDays = value;
    }

    @Override
    public void realmSet$media(MediaList value) {
        this.media = value;
    }

    @Override
    public void realmSet$modifiedAt(String value) {
        this.modifiedAt = value;
    }

    @Override
    public void realmSet$nextDay(int value) {
        this.nextDay = value;
    }

    @Override
    public void realmSet$overallDay(int value) {
        this.overallDay = value;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        this.paymentType = value;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }

    @Override
    public void realmSet$programDescription(String value) {
        this.programDescription = value;
    }

    @Override
    public void realmSet$progress(int value) {
        this.progress = value;
    }

    @Override
    public void realmSet$stats(WorkoutProgramStats value) {
        this.stats = value;
    }

    @Override
    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$trialEnabled(boolean value) {
        this.trialEnabled = value;
    }

    @Override
    public void realmSet$trialNewProgramDays(int value) {
        this.trialNewProgramDays = value;
    }

    @Override
    public void realmSet$trialNewProgramEnabled(boolean value) {
        this.trialNewProgramEnabled = value;
    }

    @Override
    public void realmSet$userData(UserProgramData value) {
        this.userData = value;
    }

    @Override
    public void realmSet$version(int value) {
        this.version = value;
    }

}
