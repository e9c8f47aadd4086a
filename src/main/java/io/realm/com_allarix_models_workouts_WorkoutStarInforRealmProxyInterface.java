/*
 * Accessor pairs Realm uses for a WorkoutStarInfor: an int id plus title, content and identifier
 * Strings.
 */
package io.realm;

/**
 * Accessors that WorkoutStarInfor implements for its stored fields.
 */
public interface com_allarix_models_workouts_WorkoutStarInforRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$content();
    void realmSet$content(String content);
    /**
     * identifier is a String kept apart from the int id.
     */
    String realmGet$identifier();
    void realmSet$identifier(String identifier);
}
