/*
 * Getter and setter pairs for UserSupplement. Each of the three numbered slots pairs a boolean
 * reminder flag (reminder1 to reminder3) with a String time (time1 to time3). The other fields are
 * scalars such as id, title, frequency, total, takenCode and selectedDays, plus a start date and a
 * MediaList link.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import java.util.Date;

/**
 * Accessors that UserSupplement implements for its stored fields.
 */
public interface com_allarix_models_supplements_UserSupplementRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$catName();
    void realmSet$catName(String catName);
    /**
     * The chosen product is held as an int id and not as a link, so the stored value stays even if
     * no SupplementProduct with that id exists.
     */
    int realmGet$selectedProductId();
    void realmSet$selectedProductId(int selectedProductId);
    boolean realmGet$isCustom();
    void realmSet$isCustom(boolean isCustom);
    MediaList realmGet$media();
    void realmSet$media(MediaList media);
    int realmGet$position();
    void realmSet$position(int position);
    Date realmGet$startedAt();
    void realmSet$startedAt(Date startedAt);
    int realmGet$total();
    void realmSet$total(int total);
    String realmGet$selectedDays();
    void realmSet$selectedDays(String selectedDays);
    /**
     * A free String with no type or format imposed by this interface.
     */
    String realmGet$takenCode();
    void realmSet$takenCode(String takenCode);
    int realmGet$frequency();
    void realmSet$frequency(int frequency);
    /**
     * Primitive boolean, so a reminder flag is never null and defaults to false; its slot's time
     * is the separate time1 string.
     */
    boolean realmGet$reminder1();
    void realmSet$reminder1(boolean reminder1);
    String realmGet$time1();
    void realmSet$time1(String time1);
    boolean realmGet$reminder2();
    void realmSet$reminder2(boolean reminder2);
    String realmGet$time2();
    void realmSet$time2(String time2);
    boolean realmGet$reminder3();
    void realmSet$reminder3(boolean reminder3);
    String realmGet$time3();
    void realmSet$time3(String time3);
}
