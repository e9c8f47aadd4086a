package io.realm;

/**
 * Accessors that RealmWeekDayType implements for its stored fields.
 */
public interface RealmWeekDayTypeAccessors {
    /**
     * Same members as EnumLabelAccessors, so one class can implement both.
     */
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
