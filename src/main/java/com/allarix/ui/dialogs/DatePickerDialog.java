/*
 * Shows a reusable date-picker dialog. The first show call inflates the layout and keeps the
 * dialog, its two action labels and the DatePicker in fields, and later calls reuse them until
 * dismiss cancels the dialog and clears the reference. Each show call caps the picker at a date
 * five years before today, sets the default locale, applies a font, swaps in month names through
 * reflection, sets the starting date and rewires the cancel and done labels. Done builds a Date
 * from the picker's fields and hands it to the listener, and neither button closes the dialog
 * itself.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.utils.AppUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nonnull;

public class DatePickerDialog {

    /**
     * Non-null only between the first show and dismiss; while it is set, show skips building views
     * and reuses the fields below.
     */
    private Dialog dialog;
    private TextView cancelView;
    private TextView doneView;
    private DatePicker datePicker;

    /**
     * Replace the month names shown by a DatePicker through reflection
     *
     * @param cv             The DatePicker, or the object holding the month fields
     * @param monthsInArabic a Strings array containing names of months
     */
    private void setMonthNames(Object cv, String[] monthsInArabic) {
        try {
            // Starts with the picker itself as the target. If its class declares a field named
            // mDelegate, that object becomes the target and its fields are scanned instead.
            // getDeclaredFields sees only fields declared on the exact class, not inherited ones.
            Object datePickerDelegate = cv;

            Field[] allFields = cv.getClass().getDeclaredFields();
            for (Field field : allFields) {
                if (field.getName().equals("mDelegate")) {
                    field.setAccessible(true);
                    datePickerDelegate = field.get(cv);
                    if (datePickerDelegate != null) {
                        allFields = datePickerDelegate.getClass().getDeclaredFields();
                    } else {
                        // A null delegate leaves nothing to patch, and datePickerDelegate is then
                        // null, so the refresh step below is skipped too.
                        allFields = null;
                    }
                    break;
                }
            }

            if (allFields != null) {
                for (Field cvField : allFields) {
                    if (cvField.getName().equals("mShortMonths")) {
                        cvField.setAccessible(true);
                        cvField.set(datePickerDelegate, monthsInArabic);
                    } else if (cvField.getName().equals("mMonthSpinner")) {
                        cvField.setAccessible(true);
                        Object monthSpinner = cvField.get(datePickerDelegate);
                        Method setDisplayedValues = null;
                        if (monthSpinner != null) {
                            // getDeclaredMethod throws when the spinner's own class does not
                            // declare setDisplayedValues, and the catch below then ends the method
                            // before updateSpinners is called.
                            setDisplayedValues = monthSpinner.getClass().getDeclaredMethod("setDisplayedValues", String[].class);
                        }
                        if (setDisplayedValues != null) {
                            setDisplayedValues.setAccessible(true);
                            // The array is wrapped in an Object array so invoke passes the
                            // String[] as one argument instead of spreading it as varargs.
                            setDisplayedValues.invoke(monthSpinner, new Object[]{monthsInArabic});
                        }
                    }
                }
            }

            if (datePickerDelegate != null) {
                Method[] allMethods = datePickerDelegate.getClass().getDeclaredMethods();
                for (Method method : allMethods) {
                    // Refreshes the spinners so the replaced names are drawn; only the first
                    // method with this name is invoked.
                    if (method.getName().equals("updateSpinners")) {
                        method.setAccessible(true);
                        method.invoke(datePickerDelegate);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // reflection failures leave the default month names
        }
    }

    /**
     * Cancels and forgets the dialog, so the next show inflates a fresh layout; the date text
     * passed to show is applied only at that build.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * The views and the date text are set only when no dialog is held. Every call still recomputes
     * the max date, locale, font, month names and starting date, and replaces the button
     * listeners.
     */
    public void show(@Nonnull Activity mActivity, int day, int month, int year, String dateValue, DatePickerListener listener) {
        if (dialog == null) {
            dialog = new Dialog(mActivity, R.style.MeasurementPickerTheme);
            View view = View.inflate(mActivity.getApplicationContext(), R.layout.dialog_date, null);

            // A tap on the content area closes the dialog without calling the listener.
            view.findViewById(R.id.layout_content).setOnClickListener(this::onContentClick);

            // Android requires window features to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Window window = dialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            dialog.setContentView(view);

            cancelView = view.findViewById(R.id.tv_date_dialog_cancel);
            doneView = view.findViewById(R.id.tv_date_dialog_done);

            final TextView tv_date_value = view.findViewById(R.id.tv_date_dialog_value);

            tv_date_value.setText(dateValue);

            datePicker = view.findViewById(R.id.date_picker);
        }

        // set maxDate of picker
        if (day > 0 && month > 0 && year > 0) {
            // Turns the 1-based month into the 0-based index that Calendar and DatePicker use.
            month -= 1;
            Calendar maxDateFilter = Calendar.getInstance(TimeZone.getDefault());
            // The cap is today's month and day five years back. Calendar.MONTH is 0-based, so
            // index 2 becomes 3 in the year-month-day string handed to AppUtils.parseDate. When
            // parsing yields null, no max date is set.
            int maxYearAdmitted = maxDateFilter.get(Calendar.YEAR) - 5;
            int maxMonthAdmitted = maxDateFilter.get(Calendar.MONTH) + 1;
            int maxDayAdmitted = maxDateFilter.get(Calendar.DAY_OF_MONTH);
            Date maxDate = AppUtils.parseDate(String.valueOf(maxYearAdmitted).concat("-").concat(String.valueOf(maxMonthAdmitted)).concat("-").concat(String.valueOf(maxDayAdmitted)));
            if (maxDate != null) {
                long maxDateDateInLong = maxDate.getTime();
                datePicker.setMaxDate(maxDateDateInLong);
            }
        } else {
            // Without a full date, the start date becomes today's month and day 25 years back,
            // with the month kept 1-based, and the same five-year cap is applied.
            Calendar maxDateFilter = Calendar.getInstance(TimeZone.getDefault());
            int maxYearAdmitted = maxDateFilter.get(Calendar.YEAR) - 5;
            month = maxDateFilter.get(Calendar.MONTH) + 1;
            day = maxDateFilter.get(Calendar.DAY_OF_MONTH);

            year = maxDateFilter.get(Calendar.YEAR) - 25;

            Date maxDate = AppUtils.parseDate(String.valueOf(maxYearAdmitted).concat("-").concat(String.valueOf(month)).concat("-").concat(String.valueOf(day)));
            if (maxDate != null) {
                long maxDateDateInLong = maxDate.getTime();
                datePicker.setMaxDate(maxDateDateInLong);
            }
        }

        // Sets the process-wide default locale to English, so later locale-dependent formatting
        // anywhere in the app uses it.
        Locale.setDefault(Locale.ENGLISH);

        AppUtils.applyFontToDatePicker(mActivity.getApplicationContext(), datePicker);

        // Month labels come from R.array.months_values; on any reflection failure the picker keeps
        // its own names.
        setMonthNames(datePicker, mActivity.getResources().getStringArray(R.array.months_values));

        // The change callback does nothing; the chosen date is read from the picker when done is
        // pressed.
        datePicker.init(year, month + 1, day, (d, year2, month2, dayOfMonth) ->
                onDateChanged(d, year2, month2, dayOfMonth));

        // Listeners are attached after showing and replaced on each call, so only the latest
        // listener receives events.
        dialog.show();

        cancelView.setOnClickListener(view1 ->
                onCancelClick(listener, view1));

        doneView.setOnClickListener(view12 ->
                onDoneClick(listener, view12));

        // apply the initial date
        datePicker.updateDate(year, month, day);
    }

    private void onContentClick(View v) {
        dismiss();
    }

    private static void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    }

    /**
     * Only reports to the listener; closing is left to the caller, for example through dismiss.
     */
    private void onCancelClick(DatePickerListener listener, View view1) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    private void onDoneClick(DatePickerListener listener, View view1) {
        // GregorianCalendar takes the picker's 0-based month and builds midnight of the picked day
        // in the default time zone.
        Date pickedDate = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()).getTime();

        if (listener != null) {
            listener.onDate(this, pickedDate);
        }
    }

    /**
     * Both callbacks receive the dialog so the caller can dismiss it; with a null listener the
     * buttons do nothing.
     */
    public interface DatePickerListener {
        void onDate(DatePickerDialog dialog, Date date);

        void onCancel(DatePickerDialog dialog);
    }
}
