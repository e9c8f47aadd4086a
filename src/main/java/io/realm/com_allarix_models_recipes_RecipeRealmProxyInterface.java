package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeMacro;
import java.util.Date;

/**
 * Accessors that Recipe implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecipeRealmProxyInterface {
    /**
     * Declares matching get and set accessors for twenty stored fields of a recipe. These cover
     * display text, meal type and diet ids, timing, calorie and serving values in numeric and text
     * form, rating data, a version, a Date of last change, and nested macro, media and
     * payment-type objects.
     */
    int realmGet$caloriesLevel();
    int realmGet$dietTypeId();
    /**
     * id is an int here, while FavoriteRecipe keys by a String id and keeps the recipe number in
     * recipeId.
     */
    int realmGet$id();
    RecipeMacro realmGet$macro();
    String realmGet$mealType();
    String realmGet$mealTypeText();
    MediaList realmGet$media();
    Date realmGet$modifiedDate();
    RealmContentPaymentType realmGet$paymentType();
    int realmGet$position();
    int realmGet$preparationLengthInMinutes();
    /**
     * rating is a double and ratingCount a long; both are stored as given, with no averaging in
     * this interface.
     */
    double realmGet$rating();
    long realmGet$ratingCount();
    String realmGet$recipeDescription();
    String realmGet$title();
    /**
     * totalCaloriesPerServing and its Text form are separate fields; no link between them is
     * declared, so a writer sets both.
     */
    int realmGet$totalCaloriesPerServing();
    String realmGet$totalCaloriesPerServingText();
    int realmGet$totalServings();
    String realmGet$totalServingsText();
    int realmGet$version();
    void realmSet$caloriesLevel(int value);
    void realmSet$dietTypeId(int value);
    void realmSet$id(int value);
    void realmSet$macro(RecipeMacro macro);
    void realmSet$mealType(String value);
    void realmSet$mealTypeText(String value);
    void realmSet$media(MediaList value);
    void realmSet$modifiedDate(Date date);
    void realmSet$paymentType(RealmContentPaymentType value);
    void realmSet$position(int value);
    void realmSet$preparationLengthInMinutes(int value);
    void realmSet$rating(double rating);
    void realmSet$ratingCount(long ratingCount);
    void realmSet$recipeDescription(String value);
    void realmSet$title(String value);
    void realmSet$totalCaloriesPerServing(int value);
    void realmSet$totalCaloriesPerServingText(String value);
    void realmSet$totalServings(int totalServings);
    void realmSet$totalServingsText(String totalServingsText);
    void realmSet$version(int value);
}
