/*
 * Declares getters, then setters in the same order, for int id and position and String identifier
 * and title.
 */
package io.realm;

/**
 * Accessors that UserActivityLevel implements for its stored fields.
 */
public interface com_allarix_models_generic_UserActivityLevelRealmProxyInterface {
    int realmGet$id();
    String realmGet$identifier();
    int realmGet$position();
    String realmGet$title();
    void realmSet$id(int id);
    void realmSet$identifier(String identifier);
    void realmSet$position(int position);
    void realmSet$title(String title);
}
