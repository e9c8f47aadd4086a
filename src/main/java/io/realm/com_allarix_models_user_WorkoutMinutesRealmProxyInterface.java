package io.realm;

import java.util.Date;

/**
 * Accessors that WorkoutMinutes implements for its stored fields.
 */
public interface com_allarix_models_user_WorkoutMinutesRealmProxyInterface {
    /**
     * This has the same dated shape as WaterIntake, but value is an int, so fractions are not
     * kept.
     */
    Date realmGet$date();
    int realmGet$value();
    void realmSet$date(Date date);
    void realmSet$value(int value);
}
