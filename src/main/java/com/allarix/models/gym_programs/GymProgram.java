/*
 * A Realm model for one gym program as shown in lists, keyed by id and indexed by position.
 * parseWorkoutProgram builds an unmanaged instance from a server JSON object, filling it through
 * the realmSet$ accessors. It returns null when the id is missing or not positive. isPaid and
 * isTrialActive derive display flags from the stored payment type and the two trial switches. Each
 * realmGet$/realmSet$ pair touches the backing field directly, and a Realm-managed proxy subclass
 * overrides them to go through the database.
 */
package com.allarix.models.gym_programs;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_gym_programs_GymProgramRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

import org.json.JSONObject;

public class GymProgram extends RealmObject implements com_allarix_models_gym_programs_GymProgramRealmProxyInterface {
    @PrimaryKey
    public int id;
    public String title;
    public String subtitle;
    public String programDescription;
    /**
     * Wraps the ContentPaymentType enum in a Realm-storable object; isPaid treats a null value as
     * not paid.
     */
    public RealmContentPaymentType paymentType;
    public int lengthInDays;
    public String containsHeadline;
    public int experienceLevelId;
    public int progress;
    public int trialNewProgramDays;
    public boolean trialEnabled;
    public boolean trialNewProgramEnabled;
    public MediaList media;
    /**
     * Indexed so queries that filter or sort by position can use the index; parsed from the
     * "position" key.
     */
    @Index
    public int position;
    public String modifiedAt;

    public GymProgram() {
        // Realm creates managed instances as proxy subclasses, and for those the object context is
        // injected here before any accessor runs; a plain new GymProgram skips the call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Callers must check for null. Missing keys fall back to org.json defaults: 0 for ints, an
     * empty string for strings and false for booleans, so a sparse object still yields a program.
     */
    public static GymProgram parseWorkoutProgram(@NonNull JSONObject workoutProgramJSON) {

        GymProgram workoutProgram = new GymProgram();

        workoutProgram.realmSet$id(workoutProgramJSON.optInt("id"));
        // optInt returns 0 when "id" is absent or not numeric, so this rejects missing, zero and
        // negative ids; both {"id": 0} and {} give null before any other field is read.
        if (workoutProgram.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        workoutProgram.realmSet$title(workoutProgramJSON.optString("title"));
        workoutProgram.realmSet$subtitle(workoutProgramJSON.optString("subtitle"));
        workoutProgram.realmSet$programDescription(workoutProgramJSON.optString("description"));

        // The missing or unknown "payment_type" string is passed to
        // ContentPaymentType.getFromAPIString as is, and the wrapper is created either way, so
        // paymentType is non-null on a parsed program.
        workoutProgram.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(workoutProgramJSON.optString("payment_type"))));
        workoutProgram.realmSet$lengthInDays(workoutProgramJSON.optInt("length_days"));
        workoutProgram.realmSet$progress(workoutProgramJSON.optInt("progress"));
        workoutProgram.realmSet$position(workoutProgramJSON.optInt("position"));
        workoutProgram.realmSet$modifiedAt(workoutProgramJSON.optString("modified_at"));
        workoutProgram.realmSet$experienceLevelId(workoutProgramJSON.optInt("experience_level_id"));
        workoutProgram.realmSet$progress(workoutProgramJSON.optInt("progress"));
        // Only trial_enabled is read here; trialNewProgramEnabled stays false, trialNewProgramDays
        // stays 0 and containsHeadline stays null on a parsed program.
        workoutProgram.realmSet$trialEnabled(workoutProgramJSON.optBoolean("trial_enabled"));
        // optJSONObject yields null when "media" is absent or not an object; that value goes
        // straight to Media.parseMedia, and the result is always wrapped in a new MediaList.
        JSONObject mediaJSON = workoutProgramJSON.optJSONObject("media");
        ArrayList<Media> mediaVersions = Media.parseMedia(mediaJSON);
        workoutProgram.realmSet$media(new MediaList(mediaVersions));

        return workoutProgram;
    }

    public boolean isPaid() {
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Both switches must be on. A program just returned by parseWorkoutProgram has
     * trialNewProgramEnabled false, so this stays false until
     * realmSet$trialNewProgramEnabled(true) is called.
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
}
