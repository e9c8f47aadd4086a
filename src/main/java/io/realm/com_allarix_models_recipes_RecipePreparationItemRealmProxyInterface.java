package io.realm;

/**
 * Accessors that RecipePreparationItem implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecipePreparationItemRealmProxyInterface {
    int realmGet$id();
    /**
     * position is stored per item, and nothing here keeps it unique within a recipe.
     */
    int realmGet$position();
    String realmGet$text();
    void realmSet$id(int id);
    void realmSet$position(int position);
    void realmSet$text(String text);
}
