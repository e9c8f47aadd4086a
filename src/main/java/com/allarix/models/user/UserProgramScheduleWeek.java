/*
 * Stores one week number with its day count; UserProgramSchedule.getTotalDaysForWeek matches on
 * weekNo and returns totalDays, so a week number repeated in a schedule is answered by its first
 * entry only.
 */
package com.allarix.models.user;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserProgramScheduleWeekRealmProxyInterface;

public class UserProgramScheduleWeek extends RealmObject implements com_allarix_models_user_UserProgramScheduleWeekRealmProxyInterface {

    public int weekNo;
    public int totalDays;

    /**
     * Lets Realm attach its object context when this is a managed proxy.
     */
    public UserProgramScheduleWeek() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$totalDays() {
        return totalDays;
    }

    @Override
    public int realmGet$weekNo() {
        return weekNo;
    }

    @Override
    public void realmSet$totalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    @Override
    public void realmSet$weekNo(int weekNo) {
        this.weekNo = weekNo;
    }

}
