/*
 * Declares a getter and setter for each of six fields: an int id, value, valueNumeric and
 * position, and the String fields title and valueFormatted.
 */
package io.realm;

public interface com_allarix_models_recipes_NutrientRealmProxyInterface {
    int realmGet$id();
    String realmGet$title();
    int realmGet$value();
    int realmGet$valueNumeric();
    String realmGet$valueFormatted();
    int realmGet$position();
    void realmSet$id(int id);
    void realmSet$title(String title);
    void realmSet$value(int value);
    void realmSet$valueNumeric(int valueNumeric);
    void realmSet$valueFormatted(String valueFormatted);
    void realmSet$position(int position);
}
