/*
 * Declares the Realm accessor pairs for an item with an int id, an int position, a title and a
 * double value.
 */
package io.realm;

public interface ub {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public double realmGet$value();
    public void realmSet$value(double value);
}
