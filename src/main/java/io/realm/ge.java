/*
 * Declares accessors for date_from and date_to strings and for three RealmLists of
 * UserMealProgramIngredientCat, UserMealProgramIngredient and ShoppingDay.
 */
package io.realm;

import com.allarix.models.recipes.ShoppingDay;
import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;

public interface ge {
    /**
     * Both date bounds are plain strings, so this interface fixes no date format.
     */
    String realmGet$date_from();

    String realmGet$date_to();

    RealmList<UserMealProgramIngredientCat> realmGet$incredientCats();

    RealmList<UserMealProgramIngredient> realmGet$incredients();

    /**
     * days holds ShoppingDay objects in a RealmList.
     */
    RealmList<ShoppingDay> realmGet$days();

    void realmSet$date_from(String value);

    void realmSet$date_to(String value);

    void realmSet$incredientCats(RealmList<UserMealProgramIngredientCat> value);

    void realmSet$incredients(RealmList<UserMealProgramIngredient> value);

    void realmSet$days(RealmList<ShoppingDay> value);
}
