package io.realm;

/**
 * Accessors that UserWeight implements for its stored fields.
 */
public interface com_allarix_models_workouts_UserWeightRealmProxyInterface {
    double realmGet$fixedWeight();
    /**
     * Both weights are doubles, so 42.5 is kept, and modifiedAt is a String.
     */
    double realmGet$maxRepWeight();
    String realmGet$modifiedAt();
    void realmSet$fixedWeight(double fixedWeight);
    void realmSet$maxRepWeight(double maxRepWeight);
    void realmSet$modifiedAt(String modifiedAt);
}
