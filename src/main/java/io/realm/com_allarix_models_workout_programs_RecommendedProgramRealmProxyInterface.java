/*
 * Accessor pairs Realm uses to read and write each stored RecommendedProgram field: ids and
 * ordering, display text, program length in days and weeks, payment and trial settings, and a
 * MediaList link.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;

/**
 * Accessors that RecommendedProgram implements for its stored fields.
 */
public interface com_allarix_models_workout_programs_RecommendedProgramRealmProxyInterface {
    int realmGet$id();
    int realmGet$position();
    boolean realmGet$state();
    MediaList realmGet$media();
    String realmGet$title();
    String realmGet$subtitle();
    int realmGet$version();
    int realmGet$overallDay();
    /**
     * Days and weeks are stored as separate ints; nothing here derives one from the other, so a
     * writer must set both to keep them in step.
     */
    int realmGet$lengthInDays();
    int realmGet$lengthInWeeks();
    int realmGet$experienceLevelId();
    /**
     * Payment type is a linked object, so unlike the primitive fields it can be null.
     */
    RealmContentPaymentType realmGet$paymentType();
    boolean realmGet$trialEnabled();
    boolean realmGet$trialNewProgramEnabled();
    int realmGet$trialNewProgramDays();
    void realmSet$id(int id);
    void realmSet$position(int position);
    void realmSet$state(boolean state);
    void realmSet$media(MediaList media);
    void realmSet$title(String title);
    void realmSet$subtitle(String subtitle);
    void realmSet$version(int version);
    void realmSet$overallDay(int overallDay);
    void realmSet$lengthInDays(int lengthInDays);
    void realmSet$lengthInWeeks(int lengthInWeeks);
    void realmSet$experienceLevelId(int experienceLevelId);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$trialEnabled(boolean trialEnabled);
    void realmSet$trialNewProgramEnabled(boolean trialNewProgramEnabled);
    void realmSet$trialNewProgramDays(int trialNewProgramDays);
}
