/*
 * Declares the Realm accessor pairs for an entry with an identifier, a category, a title, a
 * message, an on/off flag, an int recurrence interval and a time window.
 */
package io.realm;

public interface ua {
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public boolean realmGet$isEnabled();
    public void realmSet$isEnabled(boolean value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public int realmGet$recurrenceInterval();
    public void realmSet$recurrenceInterval(int value);
    /**
     * timeFrom and timeTo are stored as Strings, not dates, so this contract sets no time format
     * for them.
     */
    public String realmGet$timeFrom();
    public void realmSet$timeFrom(String value);
    public String realmGet$timeTo();
    public void realmSet$timeTo(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
