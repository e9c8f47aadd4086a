package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeMacro;

/**
 * Accessors that FeaturedRecipe implements for its stored fields.
 */
public interface com_allarix_models_recipes_FeaturedRecipeRealmProxyInterface {
    /**
     * Declares matching get and set accessors for fourteen stored fields of a featured recipe.
     * These cover display text, ordering, preparation time, serving and calorie texts, rating
     * data, a version, and nested macro, media and payment-type objects.
     */
    int realmGet$id();
    RecipeMacro realmGet$macro();
    MediaList realmGet$media();
    RealmContentPaymentType realmGet$paymentType();
    int realmGet$position();
    int realmGet$preparationLengthInMinutes();
    double realmGet$rating();
    long realmGet$ratingCount();
    String realmGet$recipeDescription();
    String realmGet$title();
    /**
     * Only the text form of calories per serving is present here, with no numeric twin, while
     * servings are kept both as an int and as text.
     */
    String realmGet$totalCaloriesPerServingText();
    int realmGet$totalServings();
    String realmGet$totalServingsText();
    int realmGet$version();
    void realmSet$id(int id);
    void realmSet$macro(RecipeMacro macro);
    void realmSet$media(MediaList media);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$position(int position);
    void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes);
    void realmSet$rating(double rating);
    void realmSet$ratingCount(long ratingCount);
    void realmSet$recipeDescription(String recipeDescription);
    void realmSet$title(String title);
    void realmSet$totalCaloriesPerServingText(String totalCaloriesPerServingText);
    void realmSet$totalServings(int totalServings);
    void realmSet$totalServingsText(String totalServingsText);
    void realmSet$version(int version);
}
