/*
 * Declares the Realm accessor contract for a scheduled item with a category name, a title, media,
 * a custom flag and int counts. It keeps three reminder slots numbered 1 to 3, each a boolean flag
 * with a String time that shares its number. It also stores the selected days as one String and a
 * start date.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

import java.util.Date;

public interface uf {
    public String realmGet$catName();
    public void realmSet$catName(String value);
    public int realmGet$frequency();
    public void realmSet$frequency(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$isCustom();
    public void realmSet$isCustom(boolean value);
    public MediaList realmGet$media();
    public void realmSet$media(MediaList value);
    public int realmGet$position();
    public void realmSet$position(int value);
    /**
     * reminder1 goes with time1, reminder2 with time2 and reminder3 with time3, by their shared
     * number.
     */
    public boolean realmGet$reminder1();
    public void realmSet$reminder1(boolean value);
    public boolean realmGet$reminder2();
    public void realmSet$reminder2(boolean value);
    public boolean realmGet$reminder3();
    public void realmSet$reminder3(boolean value);
    /**
     * selectedDays and takenCode are plain Strings, and this interface sets no format for them.
     */
    public String realmGet$selectedDays();
    public void realmSet$selectedDays(String value);
    public int realmGet$selectedProductId();
    public void realmSet$selectedProductId(int value);
    public Date realmGet$startedAt();
    public void realmSet$startedAt(Date value);
    public String realmGet$takenCode();
    public void realmSet$takenCode(String value);
    public String realmGet$time1();
    public void realmSet$time1(String value);
    public String realmGet$time2();
    public void realmSet$time2(String value);
    public String realmGet$time3();
    public void realmSet$time3(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$total();
    public void realmSet$total(int value);
}
