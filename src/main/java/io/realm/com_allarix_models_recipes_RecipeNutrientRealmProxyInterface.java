/*
 * Declares accessors for a nutrient entry that holds its value in three forms: raw String value,
 * int valueNumeric and String valueFormatted. It also has an id, a title and a position. Each form
 * is set separately, so callers must keep them in step.
 */
package io.realm;

public interface com_allarix_models_recipes_RecipeNutrientRealmProxyInterface {
    public int realmGet$id();

    public String realmGet$title();

    public String realmGet$value();

    public int realmGet$valueNumeric();

    public String realmGet$valueFormatted();

    public int realmGet$position();

    public void realmSet$id(int i);

    public void realmSet$title(String str);

    public void realmSet$value(String str);

    public void realmSet$valueNumeric(int i);

    public void realmSet$valueFormatted(String str);

    public void realmSet$position(int i);
}
