/*
 * Declares realmGet$/realmSet$ pairs for an int id, title, subtitle and description strings, a
 * MediaList, int level, length and position fields, three trial settings, a modifiedAt string, a
 * RealmContentPaymentType and an int progress.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;

public interface ga {
    int realmGet$id();

    String realmGet$title();

    String realmGet$subtitle();

    String realmGet$programDescription();

    MediaList realmGet$media();

    int realmGet$experienceLevelId();

    int realmGet$lengthInDays();

    int realmGet$position();

    String realmGet$containsHeadline();

    /**
     * trialEnabled, trialNewProgramEnabled and trialNewProgramDays are independent fields, and the
     * interface links none of them to the others.
     */
    boolean realmGet$trialEnabled();

    boolean realmGet$trialNewProgramEnabled();

    int realmGet$trialNewProgramDays();

    /**
     * modifiedAt is a String, not a Date, so any parsing or ordering of it is left to code using
     * this interface.
     */
    String realmGet$modifiedAt();

    RealmContentPaymentType realmGet$paymentType();

    int realmGet$progress();

    void realmSet$id(int value);

    void realmSet$title(String value);

    void realmSet$subtitle(String value);

    void realmSet$programDescription(String value);

    void realmSet$media(MediaList value);

    void realmSet$experienceLevelId(int value);

    void realmSet$lengthInDays(int value);

    void realmSet$position(int value);

    void realmSet$containsHeadline(String value);

    void realmSet$trialEnabled(boolean value);

    void realmSet$trialNewProgramEnabled(boolean value);

    void realmSet$trialNewProgramDays(int value);

    void realmSet$modifiedAt(String value);

    void realmSet$paymentType(RealmContentPaymentType value);

    void realmSet$progress(int value);
}
