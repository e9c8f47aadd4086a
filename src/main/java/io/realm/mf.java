/*
 * Declares accessors for a sample consisting of a Date and an int value.
 */
package io.realm;

import java.util.Date;

public interface mf {
    public Date realmGet$date();

    public int realmGet$value();

    public void realmSet$date(Date date);

    public void realmSet$value(int i);
}
