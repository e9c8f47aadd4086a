/*
 * Declares realmGet$/realmSet$ pairs for a string id and title, a RecipeMacro, a double amount
 * with its measure title and id, a RealmList of IngredientsSize, an isCustom flag, a display kind
 * and a position.
 */
package io.realm;

import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.RealmRecipeItemDisplayType;
import com.allarix.models.recipes.RecipeMacro;

public interface com_allarix_models_recipes_RecipeIngredientRealmProxyInterface {
    String realmGet$id();

    String realmGet$title();

    RecipeMacro realmGet$macro();

    /**
     * amount is a double, so fractional quantities such as 0.5 are kept as given.
     */
    double realmGet$amount();

    String realmGet$measureTitle();

    int realmGet$measureId();

    RealmList<IngredientsSize> realmGet$ingredientsSize();

    /**
     * ingredientId is an int kept apart from the String id, so the record carries two identifiers.
     */
    int realmGet$ingredientId();

    boolean realmGet$isCustom();

    /**
     * displayKind is held as a RealmRecipeItemDisplayType object rather than as a string or int.
     */
    RealmRecipeItemDisplayType realmGet$displayKind();

    int realmGet$position();

    void realmSet$id(String value);

    void realmSet$title(String value);

    void realmSet$macro(RecipeMacro value);

    void realmSet$amount(double value);

    void realmSet$measureTitle(String value);

    void realmSet$measureId(int value);

    void realmSet$ingredientsSize(RealmList<IngredientsSize> value);

    void realmSet$ingredientId(int value);

    void realmSet$isCustom(boolean value);

    void realmSet$displayKind(RealmRecipeItemDisplayType value);

    void realmSet$position(int value);
}
