/*
 * Declares Realm get/set pairs for a water intake entry: a Date and a primitive double value.
 */
package io.realm;

import java.util.Date;

public interface com_allarix_models_user_WaterIntakeRealmProxyInterface {
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public double realmGet$value();
    public void realmSet$value(double value);
}
