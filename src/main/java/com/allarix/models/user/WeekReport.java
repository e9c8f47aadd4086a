/*
 * Realm-persisted record of one numbered week of a year, bounded by dateFrom and dateTo and
 * holding its WeekDay entries in a RealmList. Each field is read and written only through a
 * matching realmGet$/realmSet$ pair that touches the public field directly.
 */
package com.allarix.models.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_WeekReportRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class WeekReport extends RealmObject implements com_allarix_models_user_WeekReportRealmProxyInterface {

    public int weekNo;
    public int year;
    public Date dateFrom;
    public Date dateTo;
    /**
     * Stays null until realmSet$weekDays assigns a list, since no initializer creates one.
     */
    public RealmList<WeekDay> weekDays;

    /**
     * When the instance is a RealmObjectProxy, its object context is injected before any field
     * access; a plain instance skips this and keeps its values in memory.
     */
    public WeekReport() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$weekNo() {
        return weekNo;
    }

    @Override
    public int realmGet$year() {
        return year;
    }

    @Override
    public Date realmGet$dateFrom() {
        return dateFrom;
    }

    @Override
    public Date realmGet$dateTo() {
        return dateTo;
    }

    @Override
    public RealmList<WeekDay> realmGet$weekDays() {
        return weekDays;
    }

    @Override
    public void realmSet$weekNo(int weekNo) {
        this.weekNo = weekNo;
    }

    @Override
    public void realmSet$year(int year) {
        this.year = year;
    }

    @Override
    public void realmSet$dateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    @Override
    public void realmSet$dateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public void realmSet$weekDays(RealmList weekDays) {
        this.weekDays = weekDays;
    }
}
