package io.realm;

/**
 * Accessors that DayGroup implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_DayGroupRealmProxyInterface {
    /**
     * These are two int fields, and neither can be null.
     */
    int realmGet$dayId();
    int realmGet$groupNumber();
    void realmSet$dayId(int dayId);
    void realmSet$groupNumber(int groupNumber);
}
