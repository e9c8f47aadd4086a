/*
 * Accessor pairs Realm uses to read and write a RecentWorkoutProgram: a date, the day reached,
 * ids, and a link to an AppNotificationUser object.
 */
package io.realm;

import com.allarix.models.app_notifications.AppNotificationUser;
import java.util.Date;

/**
 * Accessors that RecentWorkoutProgram implements for its stored fields.
 */
public interface com_allarix_models_workout_programs_RecentWorkoutProgramRealmProxyInterface {
    Date realmGet$date();
    int realmGet$dayCompleted();
    int realmGet$id();
    /**
     * Holds a linked object, not an id, so it may be null.
     */
    AppNotificationUser realmGet$user();
    int realmGet$workoutProgramId();
    void realmSet$date(Date date);
    void realmSet$dayCompleted(int dayCompleted);
    void realmSet$id(int id);
    void realmSet$user(AppNotificationUser user);
    void realmSet$workoutProgramId(int workoutProgramId);
}
