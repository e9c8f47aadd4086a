package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeStats;
import io.realm.RealmList;

/**
 * Accessors that RecipeCategoryItem implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecipeCategoryItemRealmProxyInterface {
    /**
     * Declares matching get and set accessors for twenty-three stored fields, with the same names
     * and types as RecentRecipe. Getters and setters are interleaved in mixed order rather than
     * grouped. Six fields are raw RealmLists, and stats links a RecipeStats object.
     */
    RealmList realmGet$ingredients();
    int realmGet$id();
    RealmContentPaymentType realmGet$paymentType();
    RealmList realmGet$nutrients();
    int realmGet$preparationLengthInMinutes();
    int realmGet$dietTypeId();
    int realmGet$caloriesLevel();
    String realmGet$title();
    MediaList realmGet$media();
    int realmGet$totalCaloriesPerServing();
    String realmGet$totalCaloriesPerServingText();
    int realmGet$version();
    void realmSet$id(int id);
    /**
     * The setter for position is declared well before its getter further down; declaration order
     * has no effect in a Java interface.
     */
    void realmSet$position(int position);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$nutrients(RealmList nutrients);
    /**
     * recipeDescription's getter and setter sit apart in the list, but both exist, as for every
     * field here.
     */
    String realmGet$recipeDescription();
    String realmGet$mealType();
    void realmSet$mealType(String mealType);
    String realmGet$mealTypeText();
    void realmSet$mealTypeText(String mealTypeText);
    void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes);
    void realmSet$dietTypeId(int dietTypeId);
    void realmSet$totalCaloriesPerServing(int totalCaloriesPerServing);
    void realmSet$totalCaloriesPerServingText(String totalCaloriesPerServingText);
    void realmSet$version(int version);
    void realmSet$title(String title);
    void realmSet$recipeDescription(String recipeDescription);
    void realmSet$caloriesLevel(int caloriesLevel);
    void realmSet$ingredients(RealmList ingredients);
    /**
     * stats is a nested RecipeStats; whether it can be null when absent depends on the
     * implementing class.
     */
    RecipeStats realmGet$stats();
    void realmSet$stats(RecipeStats stats);
    /**
     * catIds, like ingredients, nutrients, preparation, tips and galleryItems, is a raw RealmList,
     * so callers cast each element.
     */
    RealmList realmGet$catIds();
    void realmSet$catIds(RealmList catIds);
    void realmSet$media(MediaList media);
    RealmList realmGet$preparation();
    void realmSet$preparation(RealmList preparation);
    RealmList realmGet$tips();
    void realmSet$tips(RealmList tips);
    int realmGet$totalServings();
    void realmSet$totalServings(int totalServings);
    int realmGet$position();
    String realmGet$totalServingsText();
    void realmSet$totalServingsText(String totalServingsText);
    RealmList realmGet$galleryItems();
    void realmSet$galleryItems(RealmList galleryItems);
}
