/*
 * Has the same shape as kf, except that the value is a double rather than an int.
 */
package io.realm;

import java.util.Date;

public interface kh {
    double realmGet$value();
    Date realmGet$date();
    void realmSet$value(double value);
    void realmSet$date(Date date);
}
