/*
 * Accessor pairs Realm uses for a WeekReport's week number, year, date range and week-day list.
 */
package io.realm;

import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors that WeekReport implements for its stored fields.
 */
public interface com_allarix_models_user_WeekReportRealmProxyInterface {
    int realmGet$weekNo();
    int realmGet$year();
    Date realmGet$dateFrom();
    Date realmGet$dateTo();
    /**
     * Raw RealmList, so the element type goes unchecked and callers must cast each item.
     */
    RealmList realmGet$weekDays();
    void realmSet$weekNo(int weekNo);
    void realmSet$year(int year);
    void realmSet$dateFrom(Date dateFrom);
    void realmSet$dateTo(Date dateTo);
    void realmSet$weekDays(RealmList weekDays);
}
