package io.realm;

/**
 * Accessor contract for a model with total workout and view counts.
 */
public interface ul {
    public int realmGet$totalWorkouts();
    public void realmSet$totalWorkouts(int value);
    public int realmGet$views();
    public void realmSet$views(int value);
}
