package io.realm;

/**
 * Accessors that RealmDownloadState implements for its stored fields.
 */
public interface i5_2 {
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
