/*
 * Declares one String field, enumDescription, with its realmGet$ and realmSet$ accessors.
 */
package io.realm;

public interface com_allarix_models_generic_RealmProgramTypeRealmProxyInterface {
    String realmGet$enumDescription();

    void realmSet$enumDescription(String value);
}
