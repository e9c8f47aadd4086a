/*
 * Declares Realm get/set pairs for a program schedule: a primitive int total day count and a
 * RealmList of weeks.
 */
package io.realm;

import com.allarix.models.user.UserProgramScheduleWeek;

public interface com_allarix_models_user_UserProgramScheduleRealmProxyInterface {
    public int realmGet$totalDays();
    public void realmSet$totalDays(int value);
    public RealmList<UserProgramScheduleWeek> realmGet$weeks();
    public void realmSet$weeks(RealmList<UserProgramScheduleWeek> value);
}
