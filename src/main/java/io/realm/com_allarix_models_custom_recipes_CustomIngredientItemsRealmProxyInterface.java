/*
 * Pairs of realmGet$ and realmSet$ methods, one pair per stored field of a custom ingredient item:
 * title, nutrition suffix, serving sizes, media and an int id.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.IngredientsSize;

public interface com_allarix_models_custom_recipes_CustomIngredientItemsRealmProxyInterface {
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$nutritionSuffix();
    void realmSet$nutritionSuffix(String value);
    /**
     * Serving sizes are read and replaced as a whole RealmList of IngredientsSize.
     */
    RealmList<IngredientsSize> realmGet$servingSize();
    void realmSet$servingSize(RealmList<IngredientsSize> value);
    MediaList realmGet$media();
    void realmSet$media(MediaList value);
    int realmGet$id();
    void realmSet$id(int value);
}
