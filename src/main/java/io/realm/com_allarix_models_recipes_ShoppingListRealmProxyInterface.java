/*
 * Declares get and set pairs for five stored fields of a shopping list: a date range held as two
 * Strings, and typed lists of ShoppingDay, UserMealProgramIngredientCat and
 * UserMealProgramIngredient.
 */
package io.realm;

import com.allarix.models.recipes.ShoppingDay;
import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;
import io.realm.RealmList;

/**
 * Accessors that ShoppingList implements for its stored fields.
 */
public interface com_allarix_models_recipes_ShoppingListRealmProxyInterface {
    String realmGet$date_from();
    String realmGet$date_to();
    RealmList<ShoppingDay> realmGet$days();
    /**
     * The accessors for incredientCats and incredients carry these names, and callers must use
     * them exactly as written.
     */
    RealmList<UserMealProgramIngredientCat> realmGet$incredientCats();
    RealmList<UserMealProgramIngredient> realmGet$incredients();
    void realmSet$date_from(String date_from);
    void realmSet$date_to(String date_to);
    void realmSet$days(RealmList<ShoppingDay> days);
    void realmSet$incredientCats(RealmList<UserMealProgramIngredientCat> incredientCats);
    void realmSet$incredients(RealmList<UserMealProgramIngredient> incredients);
}
