package io.realm;

import java.util.Date;

/**
 * Accessors that FatAmount implements for its stored fields.
 */
public interface com_allarix_models_user_FatAmountRealmProxyInterface {
    Date realmGet$date();
    void realmSet$date(Date date);
    /**
     * Same shape as CarbsAmount: a Date, an int value and an int percent.
     */
    int realmGet$value();
    void realmSet$value(int value);
    int realmGet$percent();
    void realmSet$percent(int percent);
}
