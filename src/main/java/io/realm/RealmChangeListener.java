/*
 * One-method callback taking a single value of type T, so a lambda can implement it.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T value);
}
