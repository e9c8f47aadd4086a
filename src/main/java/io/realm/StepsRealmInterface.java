package io.realm;

import java.util.Date;

/**
 * Accessors that Steps implements for its stored fields.
 */
public interface StepsRealmInterface {
    /**
     * Same signatures as DateDoubleValueRealmInterface, so one class can implement both.
     */
    double realmGet$value();
    Date realmGet$date();
    void realmSet$date(Date date);
    void realmSet$value(double value);
}
