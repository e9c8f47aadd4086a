/*
 * Declares the Realm accessor contract for a recipe category, with one realmGet$/realmSet$ pair
 * per stored field: text, numeric, date and flag fields plus two linked objects.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeCatStats;

import java.util.Date;

public interface com_allarix_models_recipes_RecipeCatRealmProxyInterface {
    public String realmGet$categoryDescription();
    public void realmSet$categoryDescription(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * media and stats return reference types, so unlike the int and boolean fields they can carry
     * null.
     */
    public MediaList realmGet$media();
    public void realmSet$media(MediaList value);
    public Date realmGet$modifidedAt();
    public void realmSet$modifidedAt(Date value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public boolean realmGet$state();
    public void realmSet$state(boolean value);
    public RecipeCatStats realmGet$stats();
    public void realmSet$stats(RecipeCatStats value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
