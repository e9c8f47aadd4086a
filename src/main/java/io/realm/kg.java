/*
 * Declares getter/setter pairs for an int user id, water and sleep as doubles, and a long step
 * count.
 */
package io.realm;

public interface kg {
    int realmGet$userId();
    double realmGet$water();
    double realmGet$sleep();
    long realmGet$steps();
    void realmSet$userId(int userId);
    void realmSet$water(double water);
    void realmSet$sleep(double sleep);
    void realmSet$steps(long steps);
}
