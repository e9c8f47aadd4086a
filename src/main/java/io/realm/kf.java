/*
 * Declares a getter and setter for an int value and for a Date.
 */
package io.realm;

import java.util.Date;

public interface kf {
    int realmGet$value();
    Date realmGet$date();
    void realmSet$value(int value);
    void realmSet$date(Date date);
}
