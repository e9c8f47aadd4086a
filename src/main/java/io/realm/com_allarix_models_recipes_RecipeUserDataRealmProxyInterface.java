package io.realm;

/**
 * Accessors that RecipeUserData implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecipeUserDataRealmProxyInterface {
    /**
     * isFavorite is the only stored field of this model.
     */
    boolean realmGet$isFavorite();
    void realmSet$isFavorite(boolean isFavorite);
}
