/*
 * Declares accessors for a user's enrolment in a workout program. It holds an id, the linked
 * programId, a MediaList, title, type and status Strings, and counters for days and progress. It
 * also holds Dates for activation, modification, pausing and last completion. All fields are set
 * one at a time, so nothing here ties the counters to the status or the Dates.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

import java.util.Date;

public interface com_allarix_models_user_UserWorkoutProgramDataRealmProxyInterface {
    public int realmGet$id();

    public MediaList realmGet$media();

    public String realmGet$title();

    /**
     * The overdayAll, completedCount, progress, lengthDays and nextDay counters are plain ints,
     * none derived from another here.
     */
    public int realmGet$overdayAll();

    public int realmGet$completedCount();

    public String realmGet$type();

    public int realmGet$progress();

    public int realmGet$lengthDays();

    public int realmGet$programId();

    public int realmGet$nextDay();

    /**
     * The Date fields are objects and may be null, for example pausedOn on a program that has
     * never been paused.
     */
    public Date realmGet$lastCompleteDate();

    public String realmGet$status();

    public Date realmGet$activedOn();

    public Date realmGet$modifiedOn();

    public Date realmGet$pausedOn();

    public void realmSet$id(int i);

    public void realmSet$media(MediaList mediaList);

    public void realmSet$title(String str);

    public void realmSet$overdayAll(int i);

    public void realmSet$completedCount(int i);

    public void realmSet$type(String str);

    public void realmSet$progress(int i);

    public void realmSet$lengthDays(int i);

    public void realmSet$programId(int i);

    public void realmSet$nextDay(int i);

    public void realmSet$lastCompleteDate(Date date);

    public void realmSet$status(String str);

    public void realmSet$activedOn(Date date);

    public void realmSet$modifiedOn(Date date);

    public void realmSet$pausedOn(Date date);
}
