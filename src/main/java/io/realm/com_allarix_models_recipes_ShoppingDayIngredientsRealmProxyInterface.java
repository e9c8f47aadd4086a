/*
 * Declares get and set pairs for four stored fields: an int id, a double amount, a selection flag
 * and a date kept as a String rather than a Date.
 */
package io.realm;

/**
 * Accessors that ShoppingDayIngredients implements for its stored fields.
 */
public interface com_allarix_models_recipes_ShoppingDayIngredientsRealmProxyInterface {
    double realmGet$amount();
    String realmGet$date();
    int realmGet$id();
    boolean realmGet$isSelected();
    void realmSet$amount(double amount);
    void realmSet$date(String date);
    void realmSet$id(int id);
    void realmSet$isSelected(boolean isSelected);
}
