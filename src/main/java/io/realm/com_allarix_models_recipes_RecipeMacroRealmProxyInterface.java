/*
 * Declares get and set pairs for four double nutrition fields, calories, carbs, fat and protein;
 * calories is stored, not computed from the other three.
 */
package io.realm;

/**
 * Accessors that RecipeMacro implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecipeMacroRealmProxyInterface {
    double realmGet$calories();
    double realmGet$carbs();
    double realmGet$fat();
    double realmGet$protein();
    void realmSet$calories(double calories);
    void realmSet$carbs(double carbs);
    void realmSet$fat(double fat);
    void realmSet$protein(double protein);
}
