package io.realm;

import java.util.Date;

/**
 * Accessors that ApiStatus implements for its stored fields.
 */
public interface com_allarix_models_user_ApiStatusRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    /**
     * apiUrl is a plain String. modifiedAt is a Date and may be null.
     */
    String realmGet$apiUrl();
    void realmSet$apiUrl(String apiUrl);
    Date realmGet$modifiedAt();
    void realmSet$modifiedAt(Date modifiedAt);
}
