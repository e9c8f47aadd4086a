/*
 * Declares getters for twenty-one fields, then setters in the same alphabetical order. Compared
 * with the CustomRecipe accessor interface it adds three typed lists, ingredients of
 * RecipeIngredient and preparation and tips of RecipePreparationItem, plus totalServingsText.
 * Nested objects are one RecipeMacro and two MediaList fields, media and userMedia.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.recipes.RecipePreparationItem;
import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors that CustomRecipeDetail implements for its stored fields.
 */
public interface com_allarix_models_custom_recipes_CustomRecipeDetailRealmProxyInterface {
    int realmGet$caloriesLevel();
    String realmGet$description();
    int realmGet$id();
    RealmList<RecipeIngredient> realmGet$ingredients();
    boolean realmGet$isPublic();
    RecipeMacro realmGet$macro();
    MediaList realmGet$media();
    Date realmGet$modifiedAt();
    /**
     * nutritionSufix keeps this exact spelling; any implementing class and caller must use the
     * same method name.
     */
    String realmGet$nutritionSufix();
    int realmGet$position();
    /**
     * preparation and tips share the RecipePreparationItem element type, so a list built for one
     * also type-checks for the other.
     */
    RealmList<RecipePreparationItem> realmGet$preparation();
    int realmGet$preparationLengthInMinutes();
    double realmGet$rating();
    long realmGet$ratingCount();
    RealmList<RecipePreparationItem> realmGet$tips();
    String realmGet$title();
    int realmGet$totalCaloriesServing();
    int realmGet$totalServings();
    /**
     * totalServingsText is a String kept beside the int totalServings; nothing here derives one
     * from the other.
     */
    String realmGet$totalServingsText();
    int realmGet$userId();
    MediaList realmGet$userMedia();
    void realmSet$caloriesLevel(int caloriesLevel);
    void realmSet$description(String description);
    void realmSet$id(int id);
    void realmSet$ingredients(RealmList<RecipeIngredient> ingredients);
    void realmSet$isPublic(boolean isPublic);
    void realmSet$macro(RecipeMacro macro);
    void realmSet$media(MediaList media);
    void realmSet$modifiedAt(Date modifiedAt);
    void realmSet$nutritionSufix(String nutritionSufix);
    void realmSet$position(int position);
    void realmSet$preparation(RealmList<RecipePreparationItem> preparation);
    void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes);
    void realmSet$rating(double rating);
    void realmSet$ratingCount(long ratingCount);
    void realmSet$tips(RealmList<RecipePreparationItem> tips);
    void realmSet$title(String title);
    void realmSet$totalCaloriesServing(int totalCaloriesServing);
    void realmSet$totalServings(int totalServings);
    void realmSet$totalServingsText(String totalServingsText);
    void realmSet$userId(int userId);
    void realmSet$userMedia(MediaList userMedia);
}
