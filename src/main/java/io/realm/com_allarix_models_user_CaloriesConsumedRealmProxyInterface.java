package io.realm;

import java.util.Date;

/**
 * Accessors that CaloriesConsumed implements for its stored fields.
 */
public interface com_allarix_models_user_CaloriesConsumedRealmProxyInterface {
    Date realmGet$date();
    void realmSet$date(Date date);
    /**
     * value is a double while percent is an int, so percent holds only whole numbers.
     */
    double realmGet$value();
    void realmSet$value(double value);
    int realmGet$percent();
    void realmSet$percent(int percent);
}
