/*
 * Getter and setter pairs for UserDiary: dateFrom and dateTo are stored as Strings, not Dates, and
 * days and meals are raw RealmLists whose element type the compiler does not check.
 */
package io.realm;

import io.realm.RealmList;

/**
 * Accessors that UserDiary implements for its stored fields.
 */
public interface com_allarix_models_user_UserDiaryRealmProxyInterface {
    String realmGet$dateFrom();
    String realmGet$dateTo();
    RealmList realmGet$days();
    RealmList realmGet$meals();
    void realmSet$dateFrom(String dateFrom);
    void realmSet$dateTo(String dateTo);
    void realmSet$days(RealmList days);
    void realmSet$meals(RealmList meals);
}
