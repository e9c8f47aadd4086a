/*
 * Getter and setter pairs for UserGymProgramData. It stores activation, pause, last-completion and
 * modification dates, int counters, a status string, a title and a MediaList link.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import java.util.Date;

/**
 * Accessors that UserGymProgramData implements for its stored fields.
 */
public interface com_allarix_models_user_UserGymProgramDataRealmProxyInterface {
    /**
     * The Date fields are object references, so each may be null when never set.
     */
    Date realmGet$activedOn();
    int realmGet$completedCount();
    int realmGet$id();
    int realmGet$programId();
    Date realmGet$pausedOn();
    /**
     * progress, nextDay, completedCount and overdayAll are primitive ints that read 0 when unset
     * and are never null.
     */
    int realmGet$progress();
    int realmGet$nextDay();
    Date realmGet$lastCompleteDate();
    /**
     * Status is a plain String, so this interface does not restrict its values.
     */
    String realmGet$status();
    int realmGet$lengthDays();
    MediaList realmGet$media();
    Date realmGet$modifiedOn();
    int realmGet$overdayAll();
    String realmGet$title();
    void realmSet$activedOn(Date activedOn);
    void realmSet$completedCount(int completedCount);
    void realmSet$id(int id);
    void realmSet$programId(int programId);
    void realmSet$pausedOn(Date pausedOn);
    void realmSet$status(String status);
    void realmSet$progress(int progress);
    void realmSet$nextDay(int nextDay);
    void realmSet$lastCompleteDate(Date lastCompleteDate);
    void realmSet$lengthDays(int lengthDays);
    void realmSet$media(MediaList media);
    void realmSet$modifiedOn(Date modifiedOn);
    void realmSet$overdayAll(int overdayAll);
    void realmSet$title(String title);
}
