/*
 * Declares the Realm accessor pairs for an item with an int id, an int position and a title.
 */
package io.realm;

public interface ui {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
