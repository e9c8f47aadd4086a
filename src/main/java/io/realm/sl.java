/*
 * Declares Realm get/set pairs for a record with no list fields. It holds an id and a payment
 * type, several text fields, a MediaList object, a day length, an experience level id, progress,
 * position and trial settings. Every numeric field is a primitive int and every flag a primitive
 * boolean, so none of them can be null; only the String and object fields can be. Its modification
 * time is stored as a String rather than a Date.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;

public interface sl {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmContentPaymentType realmGet$paymentType();
    public void realmSet$paymentType(RealmContentPaymentType value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$programDescription();
    public void realmSet$programDescription(String value);
    public String realmGet$containsHeadline();
    public void realmSet$containsHeadline(String value);
    public int realmGet$lengthInDays();
    public void realmSet$lengthInDays(int value);
    public int realmGet$experienceLevelId();
    public void realmSet$experienceLevelId(int value);
    public MediaList realmGet$media();
    public void realmSet$media(MediaList value);
    public String realmGet$modifiedAt();
    public void realmSet$modifiedAt(String value);
    public int realmGet$progress();
    public void realmSet$progress(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public boolean realmGet$trialEnabled();
    public void realmSet$trialEnabled(boolean value);
    public int realmGet$trialNewProgramDays();
    public void realmSet$trialNewProgramDays(int value);
    public boolean realmGet$trialNewProgramEnabled();
    public void realmSet$trialNewProgramEnabled(boolean value);
}
