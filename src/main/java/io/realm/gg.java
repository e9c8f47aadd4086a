/*
 * Declares accessors for a Date and two int fields, value and percent.
 */
package io.realm;

import java.util.Date;

public interface gg {
    Date realmGet$date();

    int realmGet$value();

    int realmGet$percent();

    void realmSet$date(Date value);

    void realmSet$value(int value);

    void realmSet$percent(int value);
}
