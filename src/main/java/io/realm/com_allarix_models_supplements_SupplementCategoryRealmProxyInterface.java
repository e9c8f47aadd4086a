package io.realm;

/**
 * Accessors that SupplementCategory implements for its stored fields.
 */
public interface com_allarix_models_supplements_SupplementCategoryRealmProxyInterface {
    /**
     * Same id, title and position shape as SupplementType, minus the description.
     */
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$position();
    void realmSet$position(int position);
}
