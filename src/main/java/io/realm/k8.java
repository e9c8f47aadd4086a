package io.realm;

/**
 * Accessors that RealmWeekDays implements for its stored fields.
 */
public interface k8 {
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
