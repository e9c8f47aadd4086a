package io.realm;

/**
 * Accessor pairs for an int id and a String title.
 */
public interface mi {
    public int realmGet$id();

    public String realmGet$title();

    public void realmSet$id(int i);

    public void realmSet$title(String str);
}
