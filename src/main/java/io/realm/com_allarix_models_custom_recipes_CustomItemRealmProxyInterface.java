/*
 * Declares a getter and setter pair for each of nine stored fields of a custom item: int id,
 * position and calories level; String title, description and nutrition suffix; a MediaList; a
 * RecipeMacro; and a Date of last change. All use the realmGet$ and realmSet$ naming pattern.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeMacro;

import java.util.Date;

public interface com_allarix_models_custom_recipes_CustomItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public String realmGet$title();
    public void realmSet$title(String title);
    public MediaList realmGet$media();
    public void realmSet$media(MediaList media);
    public String realmGet$nutritionSufix();
    public void realmSet$nutritionSufix(String nutritionSufix);
    public String realmGet$description();
    public void realmSet$description(String description);
    public RecipeMacro realmGet$macro();
    public void realmSet$macro(RecipeMacro macro);
    public Date realmGet$modifiedAt();
    public void realmSet$modifiedAt(Date modifiedAt);
    public int realmGet$position();
    public void realmSet$position(int position);
    public int realmGet$caloriesLevel();
    public void realmSet$caloriesLevel(int caloriesLevel);
}
