package io.realm;

/**
 * Accessors that RealmPointF implements for its stored fields.
 */
public interface c8 {
    float realmGet$x();
    float realmGet$y();
    void realmSet$x(float x);
    void realmSet$y(float y);
}
