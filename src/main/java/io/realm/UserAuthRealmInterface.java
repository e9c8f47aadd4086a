package io.realm;

import java.util.Date;

/**
 * Accessors that UserAuth implements for its stored fields.
 */
public interface UserAuthRealmInterface {
    int realmGet$userId();
    String realmGet$accessToken();
    /**
     * validUntil is a Date reference, so unlike userId it can be null.
     */
    Date realmGet$validUntil();
    void realmSet$userId(int userId);
    void realmSet$accessToken(String accessToken);
    void realmSet$validUntil(Date validUntil);
}
