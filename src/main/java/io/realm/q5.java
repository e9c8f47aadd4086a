package io.realm;

/**
 * Accessors that RealmUserFriendWorkoutType implements for its stored fields.
 */
public interface q5 {
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
