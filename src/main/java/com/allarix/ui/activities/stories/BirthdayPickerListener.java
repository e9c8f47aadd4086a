/*
 * Takes the date chosen in the birthday picker and splits it into two-digit day and month and
 * four-digit year strings on the activity, which reopen the picker at that date. It stores a
 * US-locale formatted date in the data to be saved and shows that same stored string, so the
 * visible text and the saved value cannot differ. Cancel only dismisses.
 */
package com.allarix.ui.activities.stories;

import android.text.format.DateFormat;

import com.nimasystems.lightcast.utils.DateUtils2;

import java.util.Date;
import java.util.Locale;

class BirthdayPickerListener implements com.allarix.ui.dialogs.DatePickDialog.DatePickListener {
    final NutritionCalculatorOldActivity activity;

    BirthdayPickerListener(NutritionCalculatorOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(com.allarix.ui.dialogs.DatePickDialog dialog) {
        dialog.dismissDialog();
    }

    @Override
    public void onDateSelected(com.allarix.ui.dialogs.DatePickDialog dialog, Date date) {
        activity.dayOfBirth = (String) DateFormat.format("dd", date);
        activity.monthOfBirth = (String) DateFormat.format("MM", date);
        activity.yearOfBirth = (String) DateFormat.format("yyyy", date);

        activity.calculatorData.realmSet$birthday(DateUtils2.formatDate(date, Locale.US));

        activity.birthdayText.setText(activity.calculatorData.realmGet$birthday());

        dialog.dismissDialog();
    }
}
