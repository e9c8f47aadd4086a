package io.realm;

/**
 * Accessors that UserRecipe implements for its stored fields.
 */
public interface com_allarix_models_user_UserRecipeRealmProxyInterface {
    int realmGet$id();
    /**
     * type is a free String, and nothing here limits it to known values.
     */
    String realmGet$type();
    void realmSet$id(int id);
    void realmSet$type(String type);
}
