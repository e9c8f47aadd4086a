/*
 * Declares the single realmGet$/realmSet$ accessor pair for the enumDescription string.
 */
package io.realm;

public interface o7 {
    public String realmGet$enumDescription();
    public void realmSet$enumDescription(String value);
}
