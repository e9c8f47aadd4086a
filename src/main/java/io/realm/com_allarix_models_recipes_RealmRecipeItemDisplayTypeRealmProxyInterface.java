/*
 * Declares a single String accessor pair named enumDescription.
 */
package io.realm;

public interface com_allarix_models_recipes_RealmRecipeItemDisplayTypeRealmProxyInterface {
    public String realmGet$enumDescription();

    public void realmSet$enumDescription(String str);
}
