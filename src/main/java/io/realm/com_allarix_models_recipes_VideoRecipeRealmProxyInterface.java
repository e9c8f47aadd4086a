/*
 * Declares getter/setter pairs for twenty-three fields. The first sixteen match the meal-options
 * interface in name and type: id, title, preparation minutes, description, servings, calories,
 * media, version, position, meal type, diet type id and payment type. The additions are a
 * RecipeStats reference and six RealmLists: category ids, ingredients, nutrients, preparation
 * steps, tips and gallery items. Getters and setters list the fields in the same order, which
 * makes a missing or extra pair easy to spot.
 */
package io.realm;

import com.allarix.models.gallery.GalleryItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeNutrient;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.models.recipes.RecipeStats;

public interface com_allarix_models_recipes_VideoRecipeRealmProxyInterface {
    int realmGet$id();
    String realmGet$title();
    int realmGet$preparationLengthInMinutes();
    String realmGet$recipeDescription();
    int realmGet$totalServings();
    String realmGet$totalServingsText();
    int realmGet$caloriesLevel();
    int realmGet$totalCaloriesPerServing();
    String realmGet$totalCaloriesPerServingText();
    MediaList realmGet$media();
    int realmGet$version();
    int realmGet$position();
    RecipeStats realmGet$stats();
    String realmGet$mealType();
    String realmGet$mealTypeText();
    int realmGet$dietTypeId();
    /**
     * catIds holds boxed Integer values rather than references to other objects, so its elements
     * carry no fields of their own.
     */
    RealmList<Integer> realmGet$catIds();
    RealmContentPaymentType realmGet$paymentType();
    RealmList<RecipeIngredient> realmGet$ingredients();
    /**
     * Nutrients here use RecipeNutrient, a different type from the one whose accessors the
     * nutrient interface declares.
     */
    RealmList<RecipeNutrient> realmGet$nutrients();
    /**
     * preparation and tips share the element type RecipePreparationItem, so only the field tells a
     * step from a tip.
     */
    RealmList<RecipePreparationItem> realmGet$preparation();
    RealmList<RecipePreparationItem> realmGet$tips();
    RealmList<GalleryItem> realmGet$galleryItems();
    void realmSet$id(int id);
    void realmSet$title(String title);
    void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes);
    void realmSet$recipeDescription(String recipeDescription);
    void realmSet$totalServings(int totalServings);
    void realmSet$totalServingsText(String totalServingsText);
    void realmSet$caloriesLevel(int caloriesLevel);
    void realmSet$totalCaloriesPerServing(int totalCaloriesPerServing);
    void realmSet$totalCaloriesPerServingText(String totalCaloriesPerServingText);
    void realmSet$media(MediaList media);
    void realmSet$version(int version);
    void realmSet$position(int position);
    void realmSet$stats(RecipeStats stats);
    void realmSet$mealType(String mealType);
    void realmSet$mealTypeText(String mealTypeText);
    void realmSet$dietTypeId(int dietTypeId);
    void realmSet$catIds(RealmList<Integer> catIds);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$ingredients(RealmList<RecipeIngredient> ingredients);
    void realmSet$nutrients(RealmList<RecipeNutrient> nutrients);
    void realmSet$preparation(RealmList<RecipePreparationItem> preparation);
    void realmSet$tips(RealmList<RecipePreparationItem> tips);
    void realmSet$galleryItems(RealmList<GalleryItem> galleryItems);
}
