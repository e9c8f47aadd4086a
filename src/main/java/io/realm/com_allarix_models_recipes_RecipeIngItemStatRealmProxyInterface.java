package io.realm;

/**
 * Accessors that RecipeIngItemStat implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecipeIngItemStatRealmProxyInterface {
    /**
     * totalIngredients is a stored int, not counted from any list here.
     */
    int realmGet$totalIngredients();
    void realmSet$totalIngredients(int totalIngredients);
}
