package io.realm;

/**
 * Accessors that RecipeStats implements for its stored fields.
 */
public interface sd {
    int realmGet$views();
    void realmSet$views(int views);
}
