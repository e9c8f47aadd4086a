/*
 * Realm reads and writes each stored UserWorkout field through these accessors; every counter and
 * the flag are primitives, so none can be null.
 */
package io.realm;

/**
 * Accessors that UserWorkout implements for its stored fields.
 */
public interface com_allarix_models_user_UserWorkoutRealmProxyInterface {
    int realmGet$id();
    boolean realmGet$isFavorite();
    int realmGet$views();
    int realmGet$downloads();
    int realmGet$videoPlays();
    void realmSet$id(int id);
    void realmSet$isFavorite(boolean isFavorite);
    void realmSet$views(int views);
    void realmSet$downloads(int downloads);
    void realmSet$videoPlays(int videoPlays);
}
