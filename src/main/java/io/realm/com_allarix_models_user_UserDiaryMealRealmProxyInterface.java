package io.realm;

/**
 * Accessors that UserDiaryMeal implements for its stored fields.
 */
public interface com_allarix_models_user_UserDiaryMealRealmProxyInterface {
    int realmGet$id();
    /**
     * position and id are separate ints, and changing one does not touch the other.
     */
    int realmGet$position();
    String realmGet$title();
    void realmSet$id(int id);
    void realmSet$position(int position);
    void realmSet$title(String title);
}
