/*
 * A single int accessor pair holding the total recipe count for a recipe category.
 */
package io.realm;

public interface com_allarix_models_recipes_RecipeCatStatsRealmProxyInterface {
	void realmSet$totalRecipes(int value);
	int realmGet$totalRecipes();
}
