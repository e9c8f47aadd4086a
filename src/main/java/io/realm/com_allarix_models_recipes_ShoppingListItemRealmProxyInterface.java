/*
 * Declares get and set pairs for two typed lists, selected dates as Strings and selected
 * ShoppingDayIngredients; unlike the raw lists elsewhere, their element types are checked at
 * compile time.
 */
package io.realm;

import com.allarix.models.recipes.ShoppingDayIngredients;
import io.realm.RealmList;

/**
 * Accessors that ShoppingListItem implements for its stored fields.
 */
public interface com_allarix_models_recipes_ShoppingListItemRealmProxyInterface {
    RealmList<String> realmGet$selectedDates();
    RealmList<ShoppingDayIngredients> realmGet$selectedIngredients();
    void realmSet$selectedDates(RealmList<String> selectedDates);
    void realmSet$selectedIngredients(RealmList<ShoppingDayIngredients> selectedIngredients);
}
