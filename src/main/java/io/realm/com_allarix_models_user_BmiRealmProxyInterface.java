/*
 * Getter and setter pairs for Bmi: a Date, plus value, height and weight stored as doubles.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors that Bmi implements for its stored fields.
 */
public interface com_allarix_models_user_BmiRealmProxyInterface {
    Date realmGet$date();
    void realmSet$date(Date date);
    double realmGet$value();
    void realmSet$value(double value);
    double realmGet$height();
    void realmSet$height(double height);
    double realmGet$weight();
    void realmSet$weight(double weight);
}
