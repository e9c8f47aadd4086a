/*
 * Declares accessors for a meal plan consisting of an int id and a String title.
 */
package io.realm;

public interface com_allarix_models_user_UserMealPlanRealmProxyInterface {
    public int realmGet$id();

    public String realmGet$title();

    public void realmSet$id(int i);

    public void realmSet$title(String str);
}
