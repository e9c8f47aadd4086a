package io.realm;

/**
 * Accessors that RealmPointF implements for its stored fields.
 */
public interface com_allarix_models_generic_RealmPointFRealmProxyInterface {
    /**
     * x and y are primitive floats, so neither can be null.
     */
    float realmGet$x();
    float realmGet$y();
    void realmSet$x(float x);
    void realmSet$y(float y);
}
