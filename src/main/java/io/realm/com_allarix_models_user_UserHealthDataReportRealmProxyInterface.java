package io.realm;

import io.realm.RealmList;

/**
 * Accessors that UserHealthDataReport implements for its stored fields.
 */
public interface com_allarix_models_user_UserHealthDataReportRealmProxyInterface {
    /**
     * This is a raw RealmList, so its element type is not checked at compile time.
     */
    RealmList realmGet$itemsUserHealthData();
    void realmSet$itemsUserHealthData(RealmList itemsUserHealthData);
}
