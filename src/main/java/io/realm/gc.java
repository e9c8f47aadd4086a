/*
 * Declares accessors for an int id, singular and plural titleFormat strings, and double minValue,
 * maxValue and stepValue.
 */
package io.realm;

public interface gc {
    int realmGet$id();

    String realmGet$titleFormat();

    String realmGet$titleFormatPlural();

    double realmGet$minValue();

    double realmGet$maxValue();

    /**
     * The three bounds are doubles, so a fractional step such as 0.5 can be stored exactly.
     */
    double realmGet$stepValue();

    void realmSet$id(int value);

    void realmSet$titleFormat(String value);

    void realmSet$titleFormatPlural(String value);

    void realmSet$minValue(double value);

    void realmSet$maxValue(double value);

    void realmSet$stepValue(double value);
}
