/*
 * Getter and setter pairs for UserMealProgramIngredient. It stores an id, a category id, plain and
 * formatted titles, a measure title and id, a position and a RealmRecipeItemDisplayType link.
 */
package io.realm;

import com.allarix.models.recipes.RealmRecipeItemDisplayType;

/**
 * Accessors that UserMealProgramIngredient implements for its stored fields.
 */
public interface com_allarix_models_user_UserMealProgramIngredientRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    /**
     * The category is referenced by an int id rather than by a link to
     * UserMealProgramIngredientCat.
     */
    int realmGet$catId();
    void realmSet$catId(int catId);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$titleFormatted();
    void realmSet$titleFormatted(String titleFormatted);
    /**
     * A link to a RealmRecipeItemDisplayType object; it may be null.
     */
    RealmRecipeItemDisplayType realmGet$displayKind();
    void realmSet$displayKind(RealmRecipeItemDisplayType displayKind);
    String realmGet$measureTitle();
    void realmSet$measureTitle(String measureTitle);
    int realmGet$position();
    void realmSet$position(int position);
    int realmGet$measurementId();
    void realmSet$measurementId(int measurementId);
}
