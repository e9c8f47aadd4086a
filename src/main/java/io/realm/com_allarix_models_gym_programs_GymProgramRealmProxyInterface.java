/*
 * Declares matching get and set accessors for fifteen stored fields of a gym program. These cover
 * display text, numeric ordering and length values, nested MediaList and RealmContentPaymentType
 * objects, and trial settings.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;

/**
 * Accessors that GymProgram implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_GymProgramRealmProxyInterface {
    String realmGet$containsHeadline();
    int realmGet$experienceLevelId();
    int realmGet$id();
    int realmGet$lengthInDays();
    MediaList realmGet$media();
    /**
     * modifiedAt is a String here, while MealProgram keeps the same-named field as a
     * java.util.Date, so values cannot pass between the two without conversion.
     */
    String realmGet$modifiedAt();
    RealmContentPaymentType realmGet$paymentType();
    int realmGet$position();
    String realmGet$programDescription();
    int realmGet$progress();
    String realmGet$subtitle();
    String realmGet$title();
    /**
     * trialEnabled and trialNewProgramEnabled are separate booleans; this interface declares no
     * link between them or to trialNewProgramDays.
     */
    boolean realmGet$trialEnabled();
    int realmGet$trialNewProgramDays();
    boolean realmGet$trialNewProgramEnabled();
    /**
     * Each setter here takes a parameter named value, so only the method name shows which field is
     * written.
     */
    void realmSet$containsHeadline(String value);
    void realmSet$experienceLevelId(int value);
    void realmSet$id(int value);
    void realmSet$lengthInDays(int value);
    void realmSet$media(MediaList value);
    void realmSet$modifiedAt(String value);
    void realmSet$paymentType(RealmContentPaymentType value);
    void realmSet$position(int value);
    void realmSet$programDescription(String value);
    void realmSet$progress(int value);
    void realmSet$subtitle(String value);
    void realmSet$title(String value);
    void realmSet$trialEnabled(boolean value);
    void realmSet$trialNewProgramDays(int value);
    void realmSet$trialNewProgramEnabled(boolean value);
}
