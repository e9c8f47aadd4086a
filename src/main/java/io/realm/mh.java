/*
 * Declares accessors for a sample consisting of a Date and a double value.
 */
package io.realm;

import java.util.Date;

public interface mh {
    public Date realmGet$date();

    public double realmGet$value();

    public void realmSet$date(Date date);

    public void realmSet$value(double d);
}
