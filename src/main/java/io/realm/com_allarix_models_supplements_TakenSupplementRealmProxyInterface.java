package io.realm;

/**
 * Accessors that TakenSupplement implements for its stored fields.
 */
public interface com_allarix_models_supplements_TakenSupplementRealmProxyInterface {
    /**
     * isCustom and isActive are separate flags, so all four combinations can be stored.
     */
    int realmGet$id();
    void realmSet$id(int id);
    boolean realmGet$isCustom();
    void realmSet$isCustom(boolean isCustom);
    boolean realmGet$isActive();
    void realmSet$isActive(boolean isActive);
}
