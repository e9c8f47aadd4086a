/*
 * A single String title accessor pair for a program tag.
 */
package io.realm;

public interface com_allarix_models_user_UserProgramTagRealmProxyInterface {
	void realmSet$title(String value);
	String realmGet$title();
}
