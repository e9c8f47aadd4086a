package io.realm;

/**
 * Accessors that RealmProgramState implements for its stored fields.
 */
public interface com_allarix_models_generic_RealmProgramStateRealmProxyInterface {
    /**
     * This is the only stored field, and as a String it may be null.
     */
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
