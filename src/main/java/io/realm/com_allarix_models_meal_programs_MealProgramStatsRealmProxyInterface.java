package io.realm;

/**
 * Accessors that MealProgramStats implements for its stored fields.
 */
public interface com_allarix_models_meal_programs_MealProgramStatsRealmProxyInterface {
    /**
     * Both counts are plain ints, and nothing here keeps them non-negative.
     */
    int realmGet$totalRecipes();
    int realmGet$views();
    void realmSet$totalRecipes(int totalRecipes);
    void realmSet$views(int views);
}
