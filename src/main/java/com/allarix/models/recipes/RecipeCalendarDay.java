/*
 * Holds a day's date string together with its Calendar value, outside Realm; the two start as null
 * and are set separately.
 */
package com.allarix.models.recipes;

import java.util.Calendar;

public class RecipeCalendarDay {
    private String date;
    private Calendar calendarValue;

    public Calendar getCalendar() {
        return calendarValue;
    }

    public String getDate() {
        return date;
    }

    public void setCalendar(Calendar cal) {
        calendarValue = cal;
    }

    public void setDate(String anItem) {
        date = anItem;
    }
}
