package io.realm;

/**
 * Accessors that RealmGoal implements for its stored fields.
 */
public interface y7 {
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
