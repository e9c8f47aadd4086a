package io.realm;

/**
 * Accessors for the two boolean flags of a workout's user data.
 */
public interface tn {
    boolean realmGet$isFavorite();
    void realmSet$isFavorite(boolean value);
    boolean realmGet$isDownloaded();
    void realmSet$isDownloaded(boolean value);
}
