package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeMacro;

/**
 * Accessors that RecommendedRecipe implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecommendedRecipeRealmProxyInterface {
    /**
     * Declares matching get and set accessors for nineteen stored fields of a recommended recipe.
     * The names and types match Recipe except that there is no modifiedDate, so copying from a
     * Recipe uses every accessor but that one.
     */
    int realmGet$caloriesLevel();
    int realmGet$dietTypeId();
    /**
     * id is an int, as in Recipe, not the String key used by FavoriteRecipe.
     */
    int realmGet$id();
    RecipeMacro realmGet$macro();
    String realmGet$mealType();
    String realmGet$mealTypeText();
    MediaList realmGet$media();
    RealmContentPaymentType realmGet$paymentType();
    int realmGet$position();
    int realmGet$preparationLengthInMinutes();
    /**
     * rating is a double and ratingCount a long, stored as given with no averaging here.
     */
    double realmGet$rating();
    long realmGet$ratingCount();
    String realmGet$recipeDescription();
    String realmGet$title();
    /**
     * The calorie and serving values each come as a number and as display text; nothing here keeps
     * the two forms in step.
     */
    int realmGet$totalCaloriesPerServing();
    String realmGet$totalCaloriesPerServingText();
    int realmGet$totalServings();
    String realmGet$totalServingsText();
    int realmGet$version();
    void realmSet$caloriesLevel(int caloriesLevel);
    void realmSet$dietTypeId(int dietTypeId);
    void realmSet$id(int id);
    void realmSet$macro(RecipeMacro macro);
    void realmSet$mealType(String mealType);
    void realmSet$mealTypeText(String mealTypeText);
    void realmSet$media(MediaList media);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$position(int position);
    void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes);
    void realmSet$rating(double rating);
    void realmSet$ratingCount(long ratingCount);
    void realmSet$recipeDescription(String recipeDescription);
    void realmSet$title(String title);
    void realmSet$totalCaloriesPerServing(int totalCaloriesPerServing);
    void realmSet$totalCaloriesPerServingText(String totalCaloriesPerServingText);
    void realmSet$totalServings(int totalServings);
    void realmSet$totalServingsText(String totalServingsText);
    void realmSet$version(int version);
}
