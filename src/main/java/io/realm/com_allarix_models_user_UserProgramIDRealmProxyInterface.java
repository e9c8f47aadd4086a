package io.realm;

/**
 * Accessors that UserProgramID implements for its stored fields.
 */
public interface com_allarix_models_user_UserProgramIDRealmProxyInterface {
    /**
     * This is the only stored field, and as a primitive int it cannot be null.
     */
    int realmGet$id();
    void realmSet$id(int id);
}
