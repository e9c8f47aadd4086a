package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeMacro;
import java.util.Date;

/**
 * Accessors that FavoriteRecipe implements for its stored fields.
 */
public interface com_allarix_models_recipes_FavoriteRecipeRealmProxyInterface {
    /**
     * Declares matching get and set accessors for twenty-four stored fields of a favorite recipe.
     * Like RecipeDiary, it is keyed by a String id, and it also keeps a numeric recipeId and
     * userId. A second MediaList, userMedia, sits beside media.
     */
    int realmGet$caloriesLevel();
    int realmGet$dietTypeId();
    /**
     * id is a String while recipeId is an int, so the two keys are distinct and one cannot stand
     * in for the other without conversion.
     */
    String realmGet$id();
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
    int realmGet$recipeId();
    String realmGet$title();
    /**
     * Calories per serving and total servings are each kept as a number and as display text; no
     * link between the pairs is declared here.
     */
    int realmGet$totalCaloriesPerServing();
    String realmGet$totalCaloriesPerServingText();
    int realmGet$totalServings();
    String realmGet$totalServingsText();
    String realmGet$type();
    int realmGet$userId();
    /**
     * userMedia is a second MediaList, separate from the one returned by realmGet$media.
     */
    MediaList realmGet$userMedia();
    int realmGet$version();
    void realmSet$caloriesLevel(int caloriesLevel);
    void realmSet$dietTypeId(int dietTypeId);
    void realmSet$id(String id);
    void realmSet$macro(RecipeMacro macro);
    void realmSet$mealType(String mealType);
    void realmSet$mealTypeText(String mealTypeText);
    void realmSet$media(MediaList media);
    void realmSet$modifiedDate(Date modifiedDate);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$position(int position);
    void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes);
    void realmSet$rating(double rating);
    void realmSet$ratingCount(long ratingCount);
    void realmSet$recipeDescription(String recipeDescription);
    void realmSet$recipeId(int recipeId);
    void realmSet$title(String title);
    void realmSet$totalCaloriesPerServing(int totalCaloriesPerServing);
    void realmSet$totalCaloriesPerServingText(String totalCaloriesPerServingText);
    void realmSet$totalServings(int totalServings);
    void realmSet$totalServingsText(String totalServingsText);
    void realmSet$type(String type);
    void realmSet$userId(int userId);
    void realmSet$userMedia(MediaList userMedia);
    void realmSet$version(int version);
}
