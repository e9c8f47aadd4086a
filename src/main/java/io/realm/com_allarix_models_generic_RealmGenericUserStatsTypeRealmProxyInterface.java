/*
 * Exposes a single String field, enumDescription, through one set and get pair.
 */
package io.realm;

public interface com_allarix_models_generic_RealmGenericUserStatsTypeRealmProxyInterface {
	void realmSet$enumDescription(String value);
	String realmGet$enumDescription();
}
