package io.realm;

/**
 * Accessors that RealmMediaType implements for its stored fields.
 */
public interface a8 {
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
