/*
 * Accessor pairs Realm uses to read and write each stored WorkoutProgram field: id and position,
 * text shown for the program, its length, experience level and progress, payment and trial
 * settings, and a MediaList link.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;

/**
 * Accessors that WorkoutProgram implements for its stored fields.
 */
public interface com_allarix_models_workout_programs_WorkoutProgramRealmProxyInterface {
    int realmGet$id();
    int realmGet$position();
    /**
     * media is a linked MediaList object and may be null.
     */
    MediaList realmGet$media();
    String realmGet$title();
    String realmGet$containsHeadline();
    String realmGet$subtitle();
    String realmGet$programDescription();
    int realmGet$lengthInDays();
    int realmGet$experienceLevelId();
    /**
     * progress is a primitive int, so a program with no progress reads 0, never null.
     */
    int realmGet$progress();
    RealmContentPaymentType realmGet$paymentType();
    /**
     * modifiedAt is kept as a String; comparing or sorting by time needs the caller to parse it.
     */
    String realmGet$modifiedAt();
    boolean realmGet$trialEnabled();
    boolean realmGet$trialNewProgramEnabled();
    int realmGet$trialNewProgramDays();
    void realmSet$id(int id);
    void realmSet$position(int position);
    void realmSet$media(MediaList media);
    void realmSet$title(String title);
    void realmSet$containsHeadline(String containsHeadline);
    void realmSet$subtitle(String subtitle);
    void realmSet$programDescription(String programDescription);
    void realmSet$lengthInDays(int lengthInDays);
    void realmSet$experienceLevelId(int experienceLevelId);
    void realmSet$progress(int progress);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$modifiedAt(String modifiedAt);
    void realmSet$trialEnabled(boolean trialEnabled);
    void realmSet$trialNewProgramEnabled(boolean trialNewProgramEnabled);
    void realmSet$trialNewProgramDays(int trialNewProgramDays);
}
