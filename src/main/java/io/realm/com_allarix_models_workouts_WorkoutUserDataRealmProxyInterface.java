/*
 * Two boolean realmGet$/realmSet$ pairs, one for isFavorite and one for isDownloaded.
 */
package io.realm;

public interface com_allarix_models_workouts_WorkoutUserDataRealmProxyInterface {
    boolean realmGet$isFavorite();
    void realmSet$isFavorite(boolean value);
    boolean realmGet$isDownloaded();
    void realmSet$isDownloaded(boolean value);
}
