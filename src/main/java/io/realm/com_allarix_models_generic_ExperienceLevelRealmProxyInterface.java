/*
 * Declares getters, then setters in the same order, for int id and position, a boolean isSelected
 * and a String title.
 */
package io.realm;

/**
 * Accessors that ExperienceLevel implements for its stored fields.
 */
public interface com_allarix_models_generic_ExperienceLevelRealmProxyInterface {
    int realmGet$id();
    boolean realmGet$isSelected();
    int realmGet$position();
    String realmGet$title();
    void realmSet$id(int id);
    void realmSet$isSelected(boolean isSelected);
    void realmSet$position(int position);
    void realmSet$title(String title);
}
