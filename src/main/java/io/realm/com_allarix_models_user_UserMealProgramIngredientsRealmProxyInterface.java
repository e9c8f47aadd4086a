/*
 * Getter and setter pairs for UserMealProgramIngredients: three typed lists, holding ingredient
 * categories, ingredients and UserProgramDay entries.
 */
package io.realm;

import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;
import com.allarix.models.user.UserProgramDay;
import io.realm.RealmList;

/**
 * Accessors that UserMealProgramIngredients implements for its stored fields.
 */
public interface com_allarix_models_user_UserMealProgramIngredientsRealmProxyInterface {
    /**
     * The category list and the ingredient list are independent; an ingredient points to its
     * category only through its int catId.
     */
    RealmList<UserMealProgramIngredientCat> realmGet$incredientCats();
    void realmSet$incredientCats(RealmList<UserMealProgramIngredientCat> incredientCats);
    RealmList<UserMealProgramIngredient> realmGet$incredients();
    void realmSet$incredients(RealmList<UserMealProgramIngredient> incredients);
    RealmList<UserProgramDay> realmGet$days();
    void realmSet$days(RealmList<UserProgramDay> days);
}
