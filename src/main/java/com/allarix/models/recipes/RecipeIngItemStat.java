/*
 * Stores one number, the total count of ingredients, as a Realm object; parseRecipeIngStat fills
 * it from a JSON object.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_RecipeIngItemStatRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class RecipeIngItemStat extends RealmObject implements com_allarix_models_recipes_RecipeIngItemStatRealmProxyInterface {
    public int totalIngredients;

    public RecipeIngItemStat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // optInt returns 0 when total_ingredients is missing or not numeric. A null jRecipeStat throws
    // NullPointerException.
    public static RecipeIngItemStat parseRecipeIngStat(JSONObject jRecipeStat) {
        final RecipeIngItemStat stats = new RecipeIngItemStat();
        stats.realmSet$totalIngredients(jRecipeStat.optInt("total_ingredients"));
        return stats;
    }

    @Override
    public int realmGet$totalIngredients() {
        return totalIngredients;
    }

    @Override
    public void realmSet$totalIngredients(int totalIngredients) {
        this.totalIngredients = totalIngredients;
    }
}
