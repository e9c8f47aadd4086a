/*
 * Set and get pairs for a String key and a String val.
 */
package io.realm;

public interface wf {
	void realmSet$key(String value);
	String realmGet$key();
	void realmSet$val(String value);
	String realmGet$val();
}
