package io.realm;

import java.util.Date;

/**
 * Accessors that FoodEaten implements for its stored fields.
 */
public interface com_allarix_models_user_FoodEatenRealmProxyInterface {
    Date realmGet$date();
    void realmSet$date(Date date);
    /**
     * value is a whole-number int, and there is no percent field here.
     */
    int realmGet$value();
    void realmSet$value(int value);
}
