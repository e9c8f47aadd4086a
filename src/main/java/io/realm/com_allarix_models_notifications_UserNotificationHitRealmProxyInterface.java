/*
 * Declares get and set pairs for three stored fields of a notification hit: a String identifier
 * and two Dates, scheduled and actual.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors that UserNotificationHit implements for its stored fields.
 */
public interface com_allarix_models_notifications_UserNotificationHitRealmProxyInterface {
    String realmGet$identifier();
    Date realmGet$scheduledTime();
    Date realmGet$timeHit();
    void realmSet$identifier(String identifier);
    void realmSet$scheduledTime(Date scheduledTime);
    void realmSet$timeHit(Date timeHit);
}
