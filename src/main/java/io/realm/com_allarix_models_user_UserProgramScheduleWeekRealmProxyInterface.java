/*
 * Declares the Realm accessor pairs for one schedule week: two int fields, the week number and its
 * day total.
 */
package io.realm;

public interface com_allarix_models_user_UserProgramScheduleWeekRealmProxyInterface {
    public int realmGet$totalDays();
    public void realmSet$totalDays(int value);
    public int realmGet$weekNo();
    public void realmSet$weekNo(int value);
}
