package io.realm;

import java.util.Date;

/**
 * Accessors that Sleep implements for its stored fields.
 */
public interface DateDoubleValueRealmInterface {
    /**
     * value is a primitive double, so it can never read as null.
     */
    double realmGet$value();
    Date realmGet$date();
    void realmSet$date(Date date);
    void realmSet$value(double value);
}
