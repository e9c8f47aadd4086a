package io.realm;

/**
 * Accessors that RealmProgramState implements for its stored fields.
 */
public interface e8 {
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
