/*
 * Declares get and set pairs for four stored fields of an ingredient: id, a double amount, a
 * measurement id and a selection flag.
 */
package io.realm;

/**
 * Accessors that Ingredient implements for its stored fields.
 */
public interface com_allarix_models_recipes_IngredientRealmProxyInterface {
    double realmGet$amount();
    int realmGet$id();
    boolean realmGet$isSelected();
    int realmGet$measurementId();
    void realmSet$amount(double amount);
    void realmSet$id(int id);
    void realmSet$isSelected(boolean isSelected);
    void realmSet$measurementId(int measurementId);
}
