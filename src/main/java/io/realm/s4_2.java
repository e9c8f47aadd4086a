package io.realm;

/**
 * Accessors that CmsContent implements for its stored fields.
 */
public interface s4_2 {
    String realmGet$content();
    String realmGet$identifier();
    String realmGet$keywords();
    String realmGet$title();
    void realmSet$content(String content);
    void realmSet$identifier(String identifier);
    void realmSet$keywords(String keywords);
    void realmSet$title(String title);
}
