/*
 * Realm-stored notification setting with a daily time window given as two strings. getDateTimeFrom
 * and getDateTimeTo parse those strings with DateUtils2 and move the parsed hour and minute onto
 * today's date. isWithinDateTime then compares the current minute against that window. Public
 * getters and setters wrap the realmGet$/realmSet$ accessors so managed proxies see the stored
 * data.
 */
package com.allarix.models.notifications;

import androidx.annotation.NonNull;

import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_notifications_UserNotificationRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UserNotification extends RealmObject implements com_allarix_models_notifications_UserNotificationRealmProxyInterface {
    /**
     * Primary key, so each notification setting needs a distinct identifier.
     */
    @PrimaryKey
    private String identifier;
    private boolean isEnabled;
    private String title;
    private String message;
    private String timeFrom;
    private String timeTo;
    private int recurrenceInterval;
    private String category;

    public UserNotification() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCategory() {
        return realmGet$category();
    }

    /**
     * Only the hour and minute of the parsed time survive, applied to a calendar set to now, so a
     * parsed 08:30 on any date becomes today at 08:30:00. When DateUtils2 returns null, so does
     * this method.
     */
    public Date getDateTimeFrom() {
        Date res = DateUtils2.parseDate(getTimeFrom(), Locale.US);

        if (res != null) {
            // remove seconds etc., only leave
            // the time

            Calendar justTime = Calendar.getInstance();
            justTime.setTime(res);

            Calendar calendar = Calendar.getInstance();

            // Setting fields on a calendar that starts at now keeps today's year, month and day.
            calendar.set(Calendar.HOUR_OF_DAY, justTime.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, justTime.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, 0);

            res = calendar.getTime();
        }

        return res;
    }

    /**
     * Same reduction as getDateTimeFrom applied to timeTo, so both bounds land on the same day and
     * compare directly.
     */
    public Date getDateTimeTo() {
        Date res = DateUtils2.parseDate(getTimeTo(), Locale.US);

        if (res != null) {
            // remove seconds etc., only leave
            // the time

            Calendar justTime = Calendar.getInstance();
            justTime.setTime(res);

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, justTime.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, justTime.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, 0);

            res = calendar.getTime();
        }

        return res;
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public int getRecurrenceInterval() {
        return realmGet$recurrenceInterval();
    }

    public String getTimeFrom() {
        return realmGet$timeFrom();
    }

    public String getTimeTo() {
        return realmGet$timeTo();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public boolean isEnabled() {
        return realmGet$isEnabled();
    }

    /**
     * Times are compared in whole seconds since the epoch, and a bound that parses to null becomes
     * 0 and is then ignored. A window of 08:00 to 20:00 gives true at 12:00 and false at 21:00. If
     * getDateTimeTo yields null with a start of 08:00, any time from 08:00 to the end of the day
     * passes.
     */
    public boolean isWithinDateTime(@NonNull Date scheduledTime) {

        // current time with seconds set to 0

        Calendar calendar = Calendar.getInstance();
        // Seconds are zeroed on now to match the bounds, which also have their seconds set to 0.
        calendar.set(Calendar.SECOND, 0);

        Date myDate1 = calendar.getTime();
        Date myDate = getDateTimeFrom();
        Date myDate2 = getDateTimeTo();

        long d1 = Math.round(myDate1.getTime() / 1000L);
        long d2 = (myDate != null) ? Math.round(myDate.getTime() / 1000L) : 0;
        long d3 = (myDate2 != null) ? Math.round(myDate2.getTime() / 1000L) : 0;

        // When StringUtils2.areEmpty reports the two time strings empty, there is no window and
        // the method returns true. This runs after the bounds are computed but before they are
        // compared.
        if (StringUtils2.areEmpty(getTimeFrom(), getTimeTo())) {
            return true;
        }

        // A bound of 0 or less switches that side off. Otherwise now must be at or after the start
        // and at or before the end, both inclusive.
        return (d2 <= 0 || d1 >= d2) && (d3 <= 0 || d1 <= d3);
    }

    public void setCategory(String s) {
        realmSet$category(s);
    }

    public void setEnabled(boolean isEnabled) {
        realmSet$isEnabled(isEnabled);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setRecurrenceInterval(int recurrenceInterval) {
        realmSet$recurrenceInterval(recurrenceInterval);
    }

    public void setTimeFrom(String timeFrom) {
        realmSet$timeFrom(timeFrom);
    }

    public void setTimeTo(String timeTo) {
        realmSet$timeTo(timeTo);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Raw field accessors from the Realm proxy interface; the public getters and setters above
     * delegate here so proxies can redirect them to the database.
     */
    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public boolean realmGet$isEnabled() {
        return isEnabled;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public int realmGet$recurrenceInterval() {
        return recurrenceInterval;
    }

    @Override
    public String realmGet$timeFrom() {
        return timeFrom;
    }

    @Override
    public String realmGet$timeTo() {
        return timeTo;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$isEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$recurrenceInterval(int recurrenceInterval) {
        this.recurrenceInterval = recurrenceInterval;
    }

    @Override
    public void realmSet$timeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    @Override
    public void realmSet$timeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
