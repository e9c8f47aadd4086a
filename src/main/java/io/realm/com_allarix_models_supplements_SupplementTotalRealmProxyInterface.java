package io.realm;

import java.util.Date;

/**
 * Accessors that SupplementTotal implements for its stored fields.
 */
public interface com_allarix_models_supplements_SupplementTotalRealmProxyInterface {
    /**
     * Identical shape to SupplementTaken: a Date and an int value.
     */
    Date realmGet$date();
    void realmSet$date(Date date);
    int realmGet$value();
    void realmSet$value(int value);
}
