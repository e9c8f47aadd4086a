/*
 * Plain Java holder, not stored by Realm, of a workout goal id and a locale string.
 */
package com.allarix.models.user;

public class UserPreferences {
    public int workout_goal_id;
    public String locale;
}
