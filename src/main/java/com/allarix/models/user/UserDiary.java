/*
 * Holds a diary covering the span between two date strings, with lists of UserDiaryDay entries and
 * UserDiaryMeal definitions, stored as a Realm object. Because the dates are kept as text, any
 * ordering or range check on them is left to callers.
 */
package com.allarix.models.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserDiaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserDiary extends RealmObject implements com_allarix_models_user_UserDiaryRealmProxyInterface {

    /**
     * Kept as String rather than Date, and no format is enforced here.
     */
    public String dateFrom;

    public String dateTo;

    /**
     * Both lists stay null on an unmanaged instance until set, since the constructor creates
     * neither.
     */
    public RealmList<UserDiaryDay> days;

    public RealmList<UserDiaryMeal> meals;

    public UserDiary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$dateFrom() {
        return dateFrom;
    }

    @Override
    public String realmGet$dateTo() {
        return dateTo;
    }

    @Override
    public RealmList realmGet$days() {
        return days;
    }

    @Override
    public RealmList realmGet$meals() {
        return meals;
    }

    @Override
    public void realmSet$dateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    @Override
    public void realmSet$dateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    @Override
    public void realmSet$days(RealmList days) {
        this.days = days;
    }

    @Override
    public void realmSet$meals(RealmList meals) {
        this.meals = meals;
    }
}
