package io.realm;

/**
 * Accessors that UserWorkoutProgram implements for its stored fields.
 */
public interface com_allarix_models_user_UserWorkoutProgramRealmProxyInterface {
    /**
     * Only id and type are exposed, and type is a free String with no fixed set of values.
     */
    int realmGet$id();
    String realmGet$type();
    void realmSet$id(int id);
    void realmSet$type(String type);
}
