package io.realm;

/**
 * Accessors that CategoryTypes implements for its stored fields.
 */
public interface yl {
    int realmGet$id();
    int realmGet$position();
    String realmGet$title();
    void realmSet$id(int value);
    void realmSet$position(int value);
    void realmSet$title(String value);
}
