package io.realm;

/**
 * Accessors that UserMealProgramIngredientCat implements for its stored fields.
 */
public interface com_allarix_models_user_UserMealProgramIngredientCatRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    /**
     * position and id are independent ints, and setting one leaves the other unchanged.
     */
    int realmGet$position();
    void realmSet$position(int position);
}
