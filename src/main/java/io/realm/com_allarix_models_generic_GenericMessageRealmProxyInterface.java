package io.realm;

/**
 * Accessors that GenericMessage implements for its stored fields.
 */
public interface com_allarix_models_generic_GenericMessageRealmProxyInterface {
    /**
     * identifier and text are both Strings and may be null.
     */
    String realmGet$identifier();
    String realmGet$text();
    void realmSet$identifier(String identifier);
    void realmSet$text(String text);
}
