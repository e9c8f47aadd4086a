/*
 * Declares one String field, enumDescription, with its getter and setter.
 */
package io.realm;

public interface gh {
    String realmGet$enumDescription();

    void realmSet$enumDescription(String value);
}
