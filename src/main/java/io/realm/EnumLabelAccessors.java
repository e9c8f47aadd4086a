package io.realm;

/**
 * Accessors that RealmWeekDayItemType implements for its stored fields.
 */
public interface EnumLabelAccessors {
    /**
     * Both accessors must keep the same String type as a pair.
     */
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
