package io.realm;

/**
 * Accessors that RemoteConfig implements for its stored fields.
 */
public interface com_allarix_models_system_RemoteConfigRealmProxyInterface {
    /**
     * Both key and val are Strings, so callers parse any typed value themselves.
     */
    String realmGet$key();
    void realmSet$key(String key);
    String realmGet$val();
    void realmSet$val(String val);
}
