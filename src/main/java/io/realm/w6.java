/*
 * Accessor pairs for an int id, a String title, an int position and an isSelected boolean.
 */
package io.realm;

public interface w6 {
	void realmSet$id(int value);
	int realmGet$id();
	void realmSet$title(String value);
	String realmGet$title();
	void realmSet$position(int value);
	int realmGet$position();
	void realmSet$isSelected(boolean value);
	boolean realmGet$isSelected();
}
