/*
 * Declares get and set pairs for six stored fields of a sample recipe: an int id, title, subtitle,
 * mealType, mealTypeText and a MediaList.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

/**
 * Accessors that SampleRecipe implements for its stored fields.
 */
public interface com_allarix_models_recipes_SampleRecipeRealmProxyInterface {
    int realmGet$id();
    String realmGet$mealType();
    String realmGet$mealTypeText();
    MediaList realmGet$media();
    String realmGet$subtitle();
    String realmGet$title();
    void realmSet$id(int id);
    void realmSet$mealType(String mealType);
    void realmSet$mealTypeText(String mealTypeText);
    void realmSet$media(MediaList media);
    void realmSet$subtitle(String subtitle);
    void realmSet$title(String title);
}
