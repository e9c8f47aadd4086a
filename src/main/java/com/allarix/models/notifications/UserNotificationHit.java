/*
 * Realm-stored record holding an identifier, a scheduled time and an optional hit time. isHit
 * reports whether a hit time is recorded, and isTimeValid checks that the scheduled time is not
 * before the start of the current minute.
 */
package com.allarix.models.notifications;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_notifications_UserNotificationHitRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Calendar;
import java.util.Date;

public class UserNotificationHit extends RealmObject
        implements com_allarix_models_notifications_UserNotificationHitRealmProxyInterface {
    /**
     * Primary key, so at most one record per identifier is stored.
     */
    @PrimaryKey
    private String identifier;
    private Date scheduledTime;
    private Date timeHit;

    public UserNotificationHit() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public Date getScheduledTime() {
        return realmGet$scheduledTime();
    }

    public Date getTimeHit() {
        return realmGet$timeHit();
    }

    /**
     * A null hit time means none has been recorded.
     */
    public boolean isHit() {
        return getTimeHit() != null;
    }

    /**
     * Zeroes seconds and milliseconds on now so the check works per minute. At 10:15:42, a
     * scheduled 10:15:00 counts because it equals 10:15:00.000, while 10:14:59 does not. A null
     * scheduled time gives false.
     */
    public boolean isTimeValid() {
        Date myDate = getScheduledTime();

        // current time with seconds set to 0

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date myDate2 = calendar.getTime();

        // Together, after and equals mean at or after the start of the current minute.
        boolean displayNow = (myDate != null) && (myDate.after(myDate2) || myDate.equals(myDate2));

        return displayNow;
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setScheduledTime(Date scheduledTime) {
        realmSet$scheduledTime(scheduledTime);
    }

    public void setTimeHit(Date timeHit) {
        realmSet$timeHit(timeHit);
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public Date realmGet$scheduledTime() {
        return scheduledTime;
    }

    @Override
    public Date realmGet$timeHit() {
        return timeHit;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$scheduledTime(Date scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    @Override
    public void realmSet$timeHit(Date timeHit) {
        this.timeHit = timeHit;
    }
}
