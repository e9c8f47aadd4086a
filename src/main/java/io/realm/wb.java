/*
 * Accessor pairs for an int id and a RealmList of IngredientItems.
 */
package io.realm;

import com.allarix.models.recipes.IngredientItems;

public interface wb {
	void realmSet$id(int value);
	int realmGet$id();
	void realmSet$ingredients(RealmList<IngredientItems> value);
	RealmList<IngredientItems> realmGet$ingredients();
}
