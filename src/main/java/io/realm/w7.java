package io.realm;

/**
 * Single-field contract that holds only an enum description string.
 */
public interface w7 {
	void realmSet$enumDescription(String value);
	String realmGet$enumDescription();
}
