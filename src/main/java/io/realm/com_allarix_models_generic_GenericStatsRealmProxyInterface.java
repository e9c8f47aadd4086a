package io.realm;

/**
 * Accessors that GenericStats implements for its stored fields.
 */
public interface com_allarix_models_generic_GenericStatsRealmProxyInterface {
    /**
     * These two int counts are independent, and since both are primitive, neither is ever null.
     */
    int realmGet$mealProgramsCount();
    int realmGet$workoutProgramsCount();
    void realmSet$mealProgramsCount(int mealProgramsCount);
    void realmSet$workoutProgramsCount(int workoutProgramsCount);
}
