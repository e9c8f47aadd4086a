package io.realm;

/**
 * Accessors that RecipeIngItemStat implements for its stored fields.
 */
public interface ed {
    int realmGet$totalIngredients();
    void realmSet$totalIngredients(int totalIngredients);
}
