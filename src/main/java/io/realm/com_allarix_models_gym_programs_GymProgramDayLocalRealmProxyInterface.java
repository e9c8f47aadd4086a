package io.realm;

import io.realm.RealmList;

/**
 * Accessors that GymProgramDayLocal implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_GymProgramDayLocalRealmProxyInterface {
    /**
     * dayGroups is a raw RealmList, so elements need a cast on read.
     */
    RealmList realmGet$dayGroups();
    int realmGet$programId();
    void realmSet$dayGroups(RealmList value);
    void realmSet$programId(int value);
}
