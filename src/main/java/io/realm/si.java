/*
 * Declares Realm get/set pairs for a record whose UserMealProgramDay entries are kept in a
 * RealmList. Beside that list it has identifying and descriptive fields (an int id, a payment
 * type, text, media) and a length in days. Its modification time is a Date, unlike the String used
 * in sl.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserMealProgramDay;

import java.util.Date;

public interface si {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmContentPaymentType realmGet$paymentType();
    public void realmSet$paymentType(RealmContentPaymentType value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public int realmGet$lengthDays();
    public void realmSet$lengthDays(int value);
    public MediaList realmGet$media();
    public void realmSet$media(MediaList value);
    public Date realmGet$modifiedAt();
    public void realmSet$modifiedAt(Date value);
    public RealmList<UserMealProgramDay> realmGet$days();
    public void realmSet$days(RealmList<UserMealProgramDay> value);
}
