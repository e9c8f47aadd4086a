package io.realm;

/**
 * Accessors that CategoryTypes implements for its stored fields.
 */
public interface com_allarix_models_workouts_CategoryTypesRealmProxyInterface {
    int realmGet$id();
    /**
     * position is an int independent of id, so sorting by id and sorting by position can differ.
     */
    int realmGet$position();
    String realmGet$title();
    void realmSet$id(int value);
    void realmSet$position(int value);
    void realmSet$title(String value);
}
