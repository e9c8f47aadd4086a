/*
 * Declares getters, then matching setters in the same alphabetical order, for four String fields:
 * content, identifier, keywords and title.
 */
package io.realm;

/**
 * Accessors that CmsContent implements for its stored fields.
 */
public interface com_allarix_models_content_CmsContentRealmProxyInterface {
    String realmGet$content();
    String realmGet$identifier();
    String realmGet$keywords();
    String realmGet$title();
    void realmSet$content(String content);
    void realmSet$identifier(String identifier);
    void realmSet$keywords(String keywords);
    void realmSet$title(String title);
}
