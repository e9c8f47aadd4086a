/*
 * Stores a list of week entries and a total day count, and answers how many days a given week
 * number has by scanning those entries.
 */
package com.allarix.models.user;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserProgramScheduleRealmProxyInterface;

public class UserProgramSchedule extends RealmObject implements com_allarix_models_user_UserProgramScheduleRealmProxyInterface {

    public RealmList<UserProgramScheduleWeek> weeks;
    public int totalDays;

    public UserProgramSchedule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the totalDays of the first week whose weekNo matches, or 0 when weeks is null or
     * nothing matches; with weeks (1, 5) and (2, 3), week 2 gives 3 and week 4 gives 0. It never
     * consults the schedule's own totalDays.
     */
    public int getTotalDaysForWeek(final int weekNo) {
        if (realmGet$weeks() != null) {
            for (UserProgramScheduleWeek week :
                    realmGet$weeks()) {
                if (week.realmGet$weekNo() == weekNo) {
                    return week.realmGet$totalDays();
                }
            }
        }

        return 0;
    }

    @Override
    public int realmGet$totalDays() {
        return totalDays;
    }

    @Override
    public RealmList<UserProgramScheduleWeek> realmGet$weeks() {
        return weeks;
    }

    @Override
    public void realmSet$totalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    @Override
    public void realmSet$weeks(RealmList weeks) {
        this.weeks = weeks;
    }

}
