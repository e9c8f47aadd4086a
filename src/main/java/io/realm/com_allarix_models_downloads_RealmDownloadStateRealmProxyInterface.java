package io.realm;

/**
 * Accessors that RealmDownloadState implements for its stored fields.
 */
public interface com_allarix_models_downloads_RealmDownloadStateRealmProxyInterface {
    /**
     * This is the only stored field, and as a String it may be null.
     */
    String realmGet$enumDescription();
    void realmSet$enumDescription(String enumDescription);
}
