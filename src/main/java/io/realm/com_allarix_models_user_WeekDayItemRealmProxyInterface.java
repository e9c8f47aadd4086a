/*
 * Declares the Realm accessor pairs for one week-day item: a title, a value held both as a String
 * and as an int, and two typed fields.
 */
package io.realm;

import com.allarix.models.user.RealmDisplayType;
import com.allarix.models.user.RealmWeekDayItemType;

public interface com_allarix_models_user_WeekDayItemRealmProxyInterface {
    public RealmDisplayType realmGet$displayType();
    public void realmSet$displayType(RealmDisplayType value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * value and valueInt each have their own getter and setter pair, so each one is written
     * separately.
     */
    public String realmGet$value();
    public void realmSet$value(String value);
    public int realmGet$valueInt();
    public void realmSet$valueInt(int value);
    public RealmWeekDayItemType realmGet$weekDayItemType();
    public void realmSet$weekDayItemType(RealmWeekDayItemType value);
}
