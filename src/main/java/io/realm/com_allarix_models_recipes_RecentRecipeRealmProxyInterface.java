package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeStats;
import io.realm.RealmList;

/**
 * Accessors that RecentRecipe implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecentRecipeRealmProxyInterface {
    /**
     * Declares matching get and set accessors for twenty-three stored fields of a recent recipe.
     * The names and types match RecipeCategoryItem exactly, so values can be copied between the
     * two accessor by accessor. Six fields are raw RealmLists (catIds, galleryItems, ingredients,
     * nutrients, preparation and tips), and stats links a RecipeStats object.
     */
    int realmGet$caloriesLevel();
    /**
     * catIds is a raw RealmList, so even the id type is not fixed here; callers cast each element.
     */
    RealmList realmGet$catIds();
    int realmGet$dietTypeId();
    RealmList realmGet$galleryItems();
    int realmGet$id();
    RealmList realmGet$ingredients();
    String realmGet$mealType();
    String realmGet$mealTypeText();
    MediaList realmGet$media();
    RealmList realmGet$nutrients();
    RealmContentPaymentType realmGet$paymentType();
    int realmGet$position();
    RealmList realmGet$preparation();
    int realmGet$preparationLengthInMinutes();
    String realmGet$recipeDescription();
    /**
     * stats returns a nested RecipeStats; unlike Recipe and FavoriteRecipe, this interface has no
     * macro field.
     */
    RecipeStats realmGet$stats();
    RealmList realmGet$tips();
    String realmGet$title();
    /**
     * Calories per serving and total servings are each kept as a number and as display text; no
     * link between the pairs is declared, so a writer sets both.
     */
    int realmGet$totalCaloriesPerServing();
    String realmGet$totalCaloriesPerServingText();
    int realmGet$totalServings();
    String realmGet$totalServingsText();
    int realmGet$version();
    void realmSet$caloriesLevel(int caloriesLevel);
    void realmSet$catIds(RealmList catIds);
    void realmSet$dietTypeId(int dietTypeId);
    void realmSet$galleryItems(RealmList galleryItems);
    void realmSet$id(int id);
    void realmSet$ingredients(RealmList ingredients);
    void realmSet$mealType(String mealType);
    void realmSet$mealTypeText(String mealTypeText);
    void realmSet$media(MediaList media);
    void realmSet$nutrients(RealmList nutrients);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$position(int position);
    void realmSet$preparation(RealmList preparation);
    void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes);
    void realmSet$recipeDescription(String recipeDescription);
    void realmSet$stats(RecipeStats stats);
    void realmSet$tips(RealmList tips);
    void realmSet$title(String title);
    void realmSet$totalCaloriesPerServing(int totalCaloriesPerServing);
    void realmSet$totalCaloriesPerServingText(String totalCaloriesPerServingText);
    void realmSet$totalServings(int totalServings);
    void realmSet$totalServingsText(String totalServingsText);
    void realmSet$version(int version);
}
