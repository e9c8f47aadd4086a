/*
 * Declares accessors for an int id and a RealmList of IngredientItems, with the list replaced as a
 * whole.
 */
package io.realm;

import com.allarix.models.recipes.IngredientItems;

public interface mb {
    public int realmGet$id();

    public RealmList<IngredientItems> realmGet$ingredients();

    public void realmSet$ingredients(RealmList<IngredientItems> realmList);

    public void realmSet$id(int i);
}
