package io.realm;

/**
 * Accessors that RealmGender implements for its stored fields.
 */
public interface com_allarix_models_generic_RealmGenderRealmProxyInterface {
    /**
     * This is the only stored field, and as a String it may be null.
     */
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
