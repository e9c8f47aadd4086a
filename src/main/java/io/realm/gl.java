package io.realm;

import com.allarix.models.app_notifications.AppNotificationUser;

import java.util.Date;

/**
 * Declares accessors for an int id, an AppNotificationUser, a Date, and int workoutProgramId and
 * dayCompleted fields.
 */
public interface gl {
    int realmGet$id();

    /**
     * user is a single AppNotificationUser reference, not a RealmList.
     */
    AppNotificationUser realmGet$user();

    Date realmGet$date();

    int realmGet$workoutProgramId();

    int realmGet$dayCompleted();

    void realmSet$id(int value);

    void realmSet$user(AppNotificationUser value);

    void realmSet$date(Date value);

    void realmSet$workoutProgramId(int value);

    void realmSet$dayCompleted(int value);
}
