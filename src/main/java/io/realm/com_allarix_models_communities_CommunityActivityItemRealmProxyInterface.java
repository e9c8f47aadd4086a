/*
 * Declares getters for eight fields, then setters in the same alphabetical order: one int, six
 * double counters and a list of users.
 */
package io.realm;

import io.realm.RealmList;

/**
 * Accessors that CommunityActivityItem implements for its stored fields.
 */
public interface com_allarix_models_communities_CommunityActivityItemRealmProxyInterface {
    int realmGet$communityActivityType();
    double realmGet$steps30();
    double realmGet$steps7();
    double realmGet$totalSteps();
    double realmGet$totalWorkouts();
    /**
     * users is a raw RealmList, so its elements come back as Object and the compiler checks no
     * element type.
     */
    RealmList realmGet$users();
    double realmGet$workouts30();
    double realmGet$workouts7();
    void realmSet$communityActivityType(int communityActivityType);
    void realmSet$steps30(double steps30);
    void realmSet$steps7(double steps7);
    void realmSet$totalSteps(double totalSteps);
    void realmSet$totalWorkouts(double totalWorkouts);
    void realmSet$users(RealmList users);
    void realmSet$workouts30(double workouts30);
    void realmSet$workouts7(double workouts7);
}
