/*
 * Accessor pairs for a week day: its RealmWeekDayType, a Date, and the WeekDayItem entries held in
 * a RealmList.
 */
package io.realm;

import com.allarix.models.user.RealmWeekDayType;
import com.allarix.models.user.WeekDayItem;

import java.util.Date;

public interface com_allarix_models_user_WeekDayRealmProxyInterface {
	void realmSet$weekDayType(RealmWeekDayType value);
	RealmWeekDayType realmGet$weekDayType();
	void realmSet$date(Date value);
	Date realmGet$date();
	void realmSet$weekDayItems(RealmList<WeekDayItem> value);
	RealmList<WeekDayItem> realmGet$weekDayItems();
}
