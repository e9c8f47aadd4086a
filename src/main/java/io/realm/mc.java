package io.realm;

/**
 * A single String field, enumDescription, with one getter and one setter.
 */
public interface mc {
    public String realmGet$enumDescription();

    public void realmSet$enumDescription(String str);
}
