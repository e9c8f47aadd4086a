package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeMacro;

/**
 * Accessors that RecipeDiary implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecipeDiaryRealmProxyInterface {
    /**
     * Declares matching get and set accessors for twenty stored fields of a recipe diary entry. It
     * holds separate int ids named for a recipe, a custom recipe, an ingredient and its measure, a
     * meal, an item and a program item. Alongside these are display text, a RecipeMacro and a
     * MediaList.
     */
    int realmGet$customRecipeId();
    String realmGet$id();
    int realmGet$ingredientId();
    int realmGet$ingredientMeasureId();
    String realmGet$ingredientMeasureTitle();
    /**
     * ingredientsCount is a double, so fractional amounts such as 1.5 are allowed.
     */
    double realmGet$ingredientsCount();
    /**
     * isEaten is an int while isProgram is a boolean, so the two flags are read differently; the
     * allowed int values are not fixed here.
     */
    int realmGet$isEaten();
    boolean realmGet$isProgram();
    int realmGet$itemId();
    RecipeMacro realmGet$macro();
    int realmGet$mealId();
    MediaList realmGet$media();
    /**
     * payment_type is a plain String here, unlike the RealmContentPaymentType object used by the
     * recipe interfaces.
     */
    String realmGet$payment_type();
    /**
     * position and positionNo are separate int fields; neither is derived from the other here.
     */
    int realmGet$position();
    int realmGet$positionNo();
    int realmGet$programItemId();
    int realmGet$recipeId();
    String realmGet$subtitle();
    String realmGet$title();
    String realmGet$type();
    void realmSet$customRecipeId(int customRecipeId);
    void realmSet$id(String id);
    void realmSet$ingredientId(int ingredientId);
    void realmSet$ingredientMeasureId(int ingredientMeasureId);
    void realmSet$ingredientMeasureTitle(String ingredientMeasureTitle);
    void realmSet$ingredientsCount(double ingredientsCount);
    void realmSet$isEaten(int isEaten);
    void realmSet$isProgram(boolean isProgram);
    void realmSet$itemId(int itemId);
    void realmSet$macro(RecipeMacro macro);
    void realmSet$mealId(int mealId);
    void realmSet$media(MediaList media);
    void realmSet$payment_type(String payment_type);
    void realmSet$position(int position);
    void realmSet$positionNo(int positionNo);
    void realmSet$programItemId(int programItemId);
    void realmSet$recipeId(int recipeId);
    void realmSet$subtitle(String subtitle);
    void realmSet$title(String title);
    void realmSet$type(String type);
}
