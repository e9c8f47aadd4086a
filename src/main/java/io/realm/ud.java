/*
 * Declares a single Realm accessor pair for a boolean isFavorite field.
 */
package io.realm;

public interface ud {
    public boolean realmGet$isFavorite();
    public void realmSet$isFavorite(boolean value);
}
