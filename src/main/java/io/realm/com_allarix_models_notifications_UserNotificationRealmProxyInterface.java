package io.realm;

/**
 * Accessors that UserNotification implements for its stored fields.
 */
public interface com_allarix_models_notifications_UserNotificationRealmProxyInterface {
    /**
     * Declares get and set pairs for eight stored fields of a notification: identifier and
     * category, display text, an on-off flag, a repeat interval and a time window.
     */
    String realmGet$category();
    String realmGet$identifier();
    boolean realmGet$isEnabled();
    String realmGet$message();
    int realmGet$recurrenceInterval();
    /**
     * timeFrom and timeTo are Strings, not Dates, so callers parse them; the expected format is
     * not fixed here.
     */
    String realmGet$timeFrom();
    String realmGet$timeTo();
    String realmGet$title();
    void realmSet$category(String category);
    void realmSet$identifier(String identifier);
    void realmSet$isEnabled(boolean isEnabled);
    void realmSet$message(String message);
    void realmSet$recurrenceInterval(int recurrenceInterval);
    void realmSet$timeFrom(String timeFrom);
    void realmSet$timeTo(String timeTo);
    void realmSet$title(String title);
}
