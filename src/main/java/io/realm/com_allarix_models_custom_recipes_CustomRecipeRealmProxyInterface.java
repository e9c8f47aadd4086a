/*
 * Declares getters for seventeen fields, then setters in the same alphabetical order. It matches
 * the detail interface's scalar, macro and media accessors but lacks the ingredient, preparation
 * and tips lists and totalServingsText. A class implementing both interfaces satisfies each shared
 * accessor with one method, since the signatures are identical.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeMacro;
import java.util.Date;

/**
 * Accessors that CustomRecipe implements for its stored fields.
 */
public interface com_allarix_models_custom_recipes_CustomRecipeRealmProxyInterface {
    int realmGet$caloriesLevel();
    String realmGet$description();
    int realmGet$id();
    boolean realmGet$isPublic();
    RecipeMacro realmGet$macro();
    MediaList realmGet$media();
    Date realmGet$modifiedAt();
    /**
     * nutritionSufix is spelled as declared; implementations must match it exactly.
     */
    String realmGet$nutritionSufix();
    int realmGet$position();
    int realmGet$preparationLengthInMinutes();
    double realmGet$rating();
    long realmGet$ratingCount();
    String realmGet$title();
    int realmGet$totalCaloriesServing();
    int realmGet$totalServings();
    int realmGet$userId();
    /**
     * userMedia is a second MediaList, separate from media.
     */
    MediaList realmGet$userMedia();
    void realmSet$caloriesLevel(int caloriesLevel);
    void realmSet$description(String description);
    void realmSet$id(int id);
    void realmSet$isPublic(boolean isPublic);
    void realmSet$macro(RecipeMacro macro);
    void realmSet$media(MediaList media);
    void realmSet$modifiedAt(Date modifiedAt);
    void realmSet$nutritionSufix(String nutritionSufix);
    void realmSet$position(int position);
    void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes);
    void realmSet$rating(double rating);
    void realmSet$ratingCount(long ratingCount);
    void realmSet$title(String title);
    void realmSet$totalCaloriesServing(int totalCaloriesServing);
    void realmSet$totalServings(int totalServings);
    void realmSet$userId(int userId);
    void realmSet$userMedia(MediaList userMedia);
}
