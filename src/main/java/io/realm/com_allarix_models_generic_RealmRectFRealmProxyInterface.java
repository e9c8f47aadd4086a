package io.realm;

/**
 * Accessors that RealmRectF implements for its stored fields.
 */
public interface com_allarix_models_generic_RealmRectFRealmProxyInterface {
    /**
     * These are four independent floats, and nothing here enforces left <= right or top <= bottom.
     */
    float realmGet$bottom();
    float realmGet$left();
    float realmGet$right();
    float realmGet$top();
    void realmSet$bottom(float bottom);
    void realmSet$left(float left);
    void realmSet$right(float right);
    void realmSet$top(float top);
}
