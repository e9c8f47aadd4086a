/*
 * A single get/set pair for a String named enumDescription.
 */
package io.realm;

public interface u7 {
    String realmGet$enumDescription();
    void realmSet$enumDescription(String value);
}
