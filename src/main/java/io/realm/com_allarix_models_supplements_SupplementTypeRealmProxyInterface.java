/*
 * Getter and setter pairs for SupplementType: an int id, a title, a description and a position.
 */
package io.realm;

/**
 * Accessors that SupplementType implements for its stored fields.
 */
public interface com_allarix_models_supplements_SupplementTypeRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$description();
    void realmSet$description(String description);
    int realmGet$position();
    void realmSet$position(int position);
}
