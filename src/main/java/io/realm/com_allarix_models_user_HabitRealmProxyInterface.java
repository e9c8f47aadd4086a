package io.realm;

/**
 * Accessors that Habit implements for its stored fields.
 */
public interface com_allarix_models_user_HabitRealmProxyInterface {
    double realmGet$sleep();
    void realmSet$sleep(double sleep);
    /**
     * steps is a long while sleep and water are doubles, and userId is an int.
     */
    long realmGet$steps();
    void realmSet$steps(long steps);
    double realmGet$water();
    void realmSet$water(double water);
    int realmGet$userId();
    void realmSet$userId(int userId);
}
