package io.realm;

/**
 * Accessors that NotificationType implements for its stored fields.
 */
public interface com_allarix_models_generic_NotificationTypeRealmProxyInterface {
    /**
     * text and identifier are both Strings and may be null.
     */
    String realmGet$text();
    void realmSet$text(String text);
    String realmGet$identifier();
    void realmSet$identifier(String identifier);
}
