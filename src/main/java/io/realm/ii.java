package io.realm;

import io.realm.RealmList;

/**
 * Accessors that UserHealthDataReport implements for its stored fields.
 */
public interface ii {
    RealmList realmGet$itemsUserHealthData();
    void realmSet$itemsUserHealthData(RealmList itemsUserHealthData);
}
