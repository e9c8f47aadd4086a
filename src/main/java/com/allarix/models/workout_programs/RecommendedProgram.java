/*
 * Stores a recommended workout program as a Realm object keyed by id and indexed by position, and
 * builds lists of them from a JSON array. parseRecommendedPrograms reads each element with
 * getJSONObject and passes it to parseRecommendedProgram. It keeps only non-null results in an
 * ArrayList; elements that throw are printed, logged to Crashlytics and skipped. The payment type
 * is wrapped in a RealmContentPaymentType and the media in a MediaList, so both can be stored as
 * fields of this object.
 */
package com.allarix.models.workout_programs;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workout_programs_RecommendedProgramRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedProgram extends RealmObject implements com_allarix_models_workout_programs_RecommendedProgramRealmProxyInterface {

    /**
     * Primary key; parseRecommendedProgram lets through only values of 1 or more.
     */
    @PrimaryKey
    public int id;
    /**
     * Indexed, which speeds Realm queries that filter or sort on position at some cost to writes.
     */
    @Index
    public int position;
    public boolean state;
    public MediaList media;
    public String title;
    public String subtitle;
    public int version;
    public int overallDay;
    public int lengthInDays;
    public int lengthInWeeks;
    public int experienceLevelId;
    public RealmContentPaymentType paymentType;
    public boolean trialEnabled;
    public boolean trialNewProgramEnabled;
    public int trialNewProgramDays;

    public RecommendedProgram() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @NonNull
    public static ArrayList<RecommendedProgram> parseRecommendedPrograms(JSONArray json) {
        ArrayList<RecommendedProgram> items = new ArrayList<>();
        // Null input returns an empty, non-null list; for an array of length 3 the loop visits
        // indices 0, 1 and 2.
        if (json != null) {
            for (int i = 0; i <= json.length() - 1; i++) {

                try {
                    // A non-object element makes getJSONObject throw, and a missing or non-numeric
                    // id makes getInt throw; either way the catch drops only that element.
                    JSONObject jsonObject = json.getJSONObject(i);

                    RecommendedProgram item = RecommendedProgram.parseRecommendedProgram(jsonObject);
                    // Null means the id was below 1, and such entries are left out of the list.
                    if (item != null) {
                        items.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    FirebaseCrashlytics.getInstance().log("E/" + RecommendedProgram.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return items;
    }

    private static RecommendedProgram parseRecommendedProgram(@NonNull JSONObject json)
            throws JSONException {
        RecommendedProgram res = new RecommendedProgram();

        // getInt, unlike optInt, throws JSONException when id is missing, and the list parser's
        // catch handles it.
        res.realmSet$id(json.getInt("id"));

        // An id of 0 or less calls AppUtils.assertTrue(false) and returns null before any other
        // key is read; for example {"id": 0} yields null.
        if (res.realmGet$id() < 1) {
            AppUtils.assertTrue(false);

            return null;
        }

        // The remaining keys are optional: absent numbers become 0 and absent booleans false, so a
        // sparse entry still parses.
        res.realmSet$position(json.optInt("position"));
        res.realmSet$state(json.optBoolean("state"));
        // The payment_type text is converted by ContentPaymentType.getFromAPIString and wrapped in
        // a new RealmContentPaymentType, so paymentType is non-null after parsing.
        res.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(json.optString("payment_type"))));
        res.realmSet$lengthInWeeks(json.optInt("length_weeks"));
        res.realmSet$lengthInDays(json.optInt("length_days"));
        res.realmSet$version(json.optInt("version"));
        res.realmSet$title(json.optString("title"));
        res.realmSet$subtitle(json.optString("subtitle"));
        res.realmSet$experienceLevelId(json.optInt("experience_level_id"));
        res.realmSet$overallDay(json.optInt("overall_day"));
        res.realmSet$trialEnabled(json.optBoolean("trial_enabled"));
        res.realmSet$trialNewProgramEnabled(json.optBoolean("trial_new_program_enabled"));
        res.realmSet$trialNewProgramDays(json.optInt("trial_new_program_days"));

        // optJSONObject gives null when media is absent; whatever Media.parseMedia returns is
        // still wrapped in a new MediaList.
        MediaList mediaList = new MediaList(Media.parseMedia(json.optJSONObject("media")));
        res.realmSet$media(mediaList);

        return res;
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
    public boolean realmGet$state() {
        return state;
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
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public int realmGet$overallDay() {
        return overallDay;
    }

    @Override
    public int realmGet$lengthInDays() {
        return lengthInDays;
    }

    @Override
    public int realmGet$lengthInWeeks() {
        return lengthInWeeks;
    }

    @Override
    public int realmGet$experienceLevelId() {
        return experienceLevelId;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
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
    public void realmSet$state(boolean state) {
        this.state = state;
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
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    @Override
    public void realmSet$overallDay(int overallDay) {
        this.overallDay = overallDay;
    }

    @Override
    public void realmSet$lengthInDays(int lengthInDays) {
        this.lengthInDays = lengthInDays;
    }

    @Override
    public void realmSet$lengthInWeeks(int lengthInWeeks) {
        this.lengthInWeeks = lengthInWeeks;
    }

    @Override
    public void realmSet$experienceLevelId(int experienceLevelId) {
        this.experienceLevelId = experienceLevelId;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType paymentType) {
        this.paymentType = paymentType;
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
