/*
 * Getter and setter pairs for UserSupplementHistory. It holds counts, flags, start and last-taken
 * dates, a MediaList link, up to three time and reminder strings, and a selectedDays string.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import java.util.Date;

/**
 * Accessors that UserSupplementHistory implements for its stored fields.
 */
public interface com_allarix_models_supplements_UserSupplementHistoryRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$frequency();
    void realmSet$frequency(int frequency);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$catName();
    void realmSet$catName(String catName);
    /**
     * Three numbered time slots, each a plain String; nothing in this interface limits or checks
     * their format.
     */
    String realmGet$time1();
    void realmSet$time1(String time1);
    String realmGet$time2();
    void realmSet$time2(String time2);
    String realmGet$time3();
    void realmSet$time3(String time3);
    /**
     * Here the reminders are Strings, while UserSupplement stores its reminder1 to reminder3 as
     * booleans, so values cannot be copied between the two without converting them.
     */
    String realmGet$reminder1();
    void realmSet$reminder1(String reminder1);
    String realmGet$reminder2();
    void realmSet$reminder2(String reminder2);
    String realmGet$reminder3();
    void realmSet$reminder3(String reminder3);
    /**
     * A primitive int counter that reads 0 when unset.
     */
    int realmGet$totalTaken();
    void realmSet$totalTaken(int totalTaken);
    Date realmGet$startedAt();
    void realmSet$startedAt(Date startedAt);
    Date realmGet$lastTakenAt();
    void realmSet$lastTakenAt(Date lastTakenAt);
    boolean realmGet$isCustom();
    void realmSet$isCustom(boolean isCustom);
    boolean realmGet$isActive();
    void realmSet$isActive(boolean isActive);
    MediaList realmGet$media();
    void realmSet$media(MediaList media);
    /**
     * Selected days are kept as one String and not as a list, so any encoding of several days
     * lives in the text itself.
     */
    String realmGet$selectedDays();
    void realmSet$selectedDays(String selectedDays);
}
