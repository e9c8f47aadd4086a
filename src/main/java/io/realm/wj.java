package io.realm;

/**
 * Single-field contract that holds only a title.
 */
public interface wj {
	void realmSet$title(String value);
	String realmGet$title();
}
