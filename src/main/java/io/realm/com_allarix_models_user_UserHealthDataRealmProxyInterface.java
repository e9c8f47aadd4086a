/*
 * Declares accessors for a String createdOn, a double value with its type string, an int id, an
 * itemIsSending flag, and double height and weight.
 */
package io.realm;

public interface com_allarix_models_user_UserHealthDataRealmProxyInterface {
    String realmGet$createdOn();

    double realmGet$value();

    String realmGet$type();

    int realmGet$id();

    /**
     * itemIsSending is a primitive boolean, so it can't hold null.
     */
    boolean realmGet$itemIsSending();

    double realmGet$height();

    double realmGet$weight();

    void realmSet$createdOn(String value);

    void realmSet$value(double value);

    void realmSet$type(String value);

    void realmSet$id(int value);

    void realmSet$itemIsSending(boolean value);

    void realmSet$height(double value);

    void realmSet$weight(double value);
}
