package io.realm;

/**
 * Accessors that Diet implements for its stored fields.
 */
public interface com_allarix_models_generic_DietRealmProxyInterface {
    int realmGet$id();
    /**
     * isSelected is stored on the object, and position is an int with no range fixed here.
     */
    boolean realmGet$isSelected();
    int realmGet$position();
    String realmGet$title();
    void realmSet$id(int id);
    void realmSet$isSelected(boolean isSelected);
    void realmSet$position(int position);
    void realmSet$title(String title);
}
