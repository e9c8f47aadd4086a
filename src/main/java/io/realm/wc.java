package io.realm;

/**
 * Single-field contract that holds a total recipe count.
 */
public interface wc {
	void realmSet$totalRecipes(int value);
	int realmGet$totalRecipes();
}
