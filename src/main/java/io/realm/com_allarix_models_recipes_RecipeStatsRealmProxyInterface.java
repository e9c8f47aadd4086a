package io.realm;

/**
 * Accessors that RecipeStats implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecipeStatsRealmProxyInterface {
    /**
     * views is a stored int, and nothing here increments or bounds it.
     */
    int realmGet$views();
    void realmSet$views(int views);
}
