/*
 * Declares getters, then setters in the same order, for int id and position and String title and
 * value; value is text, not a number.
 */
package io.realm;

/**
 * Accessors that CustomRecipeNutrient implements for its stored fields.
 */
public interface com_allarix_models_custom_recipes_CustomRecipeNutrientRealmProxyInterface {
    int realmGet$id();
    int realmGet$position();
    String realmGet$title();
    String realmGet$value();
    void realmSet$id(int id);
    void realmSet$position(int position);
    void realmSet$title(String title);
    void realmSet$value(String value);
}
