/*
 * Declares int accessors for remains and total, written independently, so nothing here stops
 * remains from exceeding total.
 */
package io.realm;

public interface com_allarix_models_generic_SupplementsRealmProxyInterface {
    public int realmGet$remains();

    public int realmGet$total();

    public void realmSet$remains(int i);

    public void realmSet$total(int i);
}
