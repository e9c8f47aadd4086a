/*
 * Declares get and set pairs for a day label kept as a String and a typed RealmList of
 * ShoppingDayIngredients, whose elements need no cast.
 */
package io.realm;

import com.allarix.models.recipes.ShoppingDayIngredients;
import io.realm.RealmList;

/**
 * Accessors that ShoppingDay implements for its stored fields.
 */
public interface com_allarix_models_recipes_ShoppingDayRealmProxyInterface {
    String realmGet$day();
    RealmList<ShoppingDayIngredients> realmGet$ingredients();
    void realmSet$day(String day);
    void realmSet$ingredients(RealmList<ShoppingDayIngredients> ingredients);
}
