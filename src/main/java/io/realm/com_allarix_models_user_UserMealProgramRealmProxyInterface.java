package io.realm;

import java.util.Date;

/**
 * Accessors that UserMealProgram implements for its stored fields.
 */
public interface com_allarix_models_user_UserMealProgramRealmProxyInterface {
    /**
     * Getter and setter pairs for UserMealProgram. It stores ids, a position, a status string, a
     * start day number, and start, expiry, modification and pause dates.
     */
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$programId();
    void realmSet$programId(int programId);
    int realmGet$position();
    void realmSet$position(int position);
    /**
     * Each Date field may be null when never set, while the int fields read 0.
     */
    Date realmGet$startedOn();
    void realmSet$startedOn(Date startedOn);
    Date realmGet$expiresOn();
    void realmSet$expiresOn(Date expiresOn);
    Date realmGet$modifiedOn();
    void realmSet$modifiedOn(Date modifiedOn);
    Date realmGet$pausedOn();
    void realmSet$pausedOn(Date pausedOn);
    int realmGet$startedDayNo();
    void realmSet$startedDayNo(int startedDayNo);
    String realmGet$status();
    void realmSet$status(String status);
}
