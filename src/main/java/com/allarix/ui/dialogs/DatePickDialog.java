/*
 * Shows a reusable date picker dialog and reports the picked date, or a cancel, through
 * DatePickListener. The first showPicker call builds the dialog and its views. Every call then
 * sets the date, falling back to today when any part is missing, swaps in the app's month names
 * through reflection, and shows the dialog. Apply builds a Date from the picker, while cancel only
 * notifies the listener and leaves dismissal to the caller through dismissDialog. Tapping the
 * background dismisses without notifying.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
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

@SuppressWarnings({"WeakerAccess", "unused"})
public class DatePickDialog {

    private Dialog dialog;

    private DatePicker datePicker;

    private ImageView cancelIcon;
    private Button applyButton;

    // cancel() also fires any cancel listener set on the Dialog; clearing the field makes the next
    // showPicker build a new dialog.
    public void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    // month is 1-based (January is 1) while DatePicker is 0-based, and a day, month or year of 0
    // or less selects today. The title is written only when the dialog is first built, so later
    // calls keep the first title.
    public void showPicker(
            @Nonnull Activity activity,
            int day, int month, int year,
            String title,
            final DatePickListener listener
    ) {

        if (this.dialog == null) {
            dialog = new Dialog(activity, R.style.MeasurementPickerTheme);
            View v = View.inflate(activity.getApplicationContext(), R.layout.dialog_date_wiht_btn_ok, null);

            v.findViewById(R.id.layout_content).setOnClickListener(v1 -> onBackgroundClicked(v1));

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final Window w = dialog.getWindow();
            if (w != null) w.setBackgroundDrawableResource(R.color.transparent);

            dialog.setContentView(v);

            cancelIcon = v.findViewById(R.id.img_dialog_cancel);
            applyButton = v.findViewById(R.id.btn_apply);

            Typeface tf = AppUtils.getBoldTypeface(activity);
            applyButton.setTypeface(tf);

            TextView valueView = v.findViewById(R.id.tv_date_dialog_value);

            valueView.setText(title);

            datePicker = v.findViewById(R.id.date_picker);

        }

        // Converts to the 0-based month that DatePicker and Calendar use, e.g. month 3 for March
        // becomes 2.
        int dmonth = month - 1;
        int dday = day;
        int dyear = year;

        // Calendar.MONTH is already 0-based, so this branch needs no subtraction.
        if (dday <= 0 || month <= 0 || dyear <= 0) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            dyear = calendar.get(Calendar.YEAR); // current year
            dmonth = calendar.get(Calendar.MONTH); // Current month
            dday = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // Switches the process-wide default locale while the picker is set up; the previous
        // locale is restored once the date has been applied.
        Locale previousLocale = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);

        AppUtils.applyFontToDatePicker(activity.getApplicationContext(), datePicker);

        String[] months = activity.getResources().getStringArray(R.array.months_values);

        localizeMonthNames(datePicker, months);

        // The change listener is empty; the date is read from the picker only when apply is
        // tapped.
        datePicker.init(dyear, dmonth + 1, dday, (view, year1, monthOfYear, dayOfMonth) -> {
        });

        this.dialog.show();

        // Listeners are reassigned on every call so they capture the listener passed this time.
        cancelIcon.setOnClickListener(v -> onCancelClicked(listener, v));
        applyButton.setOnClickListener(v -> onApplyClicked(listener, v));

        // Sets the displayed date from the 0-based month computed above.
        datePicker.updateDate(dyear, dmonth, dday);

        Locale.setDefault(previousLocale);
    }

    private void onBackgroundClicked(View v) {
        dismissDialog();
    }

    private void onCancelClicked(DatePickListener listener, View v) {
        if (listener != null) {
            listener.onCancelled(this);
        }
    }

    // GregorianCalendar takes the same 0-based month the picker returns; the Date is midnight of
    // that day in the default time zone.
    private void onApplyClicked(DatePickListener listener, View v) {
        Date date = (new GregorianCalendar(
                datePicker.getYear(),
                datePicker.getMonth(),
                datePicker.getDayOfMonth())).getTime();

        if (listener != null) {
            listener.onDateSelected(this, date);
        }
    }

    // Reaches into the picker's private implementation. If it has an mDelegate field, fields are
    // read from that object, otherwise from the picker itself. It replaces mShortMonths and the
    // month spinner's displayed values with the given names, then calls updateSpinners so the
    // spinner redraws. Any reflection failure is swallowed and leaves the stock labels.
    private void localizeMonthNames(DatePicker picker, String[] values) {
        try {
            Field[] datePickerDialogFields = picker.getClass().getDeclaredFields();
            // without a delegate the picker itself holds the month fields
            Object datePickerDialogObject = picker;
            Field[] datePickerFields = datePickerDialogFields;

            for (Field datePickerDialogField : datePickerDialogFields) {
                if (datePickerDialogField.getName().equals("mDelegate")) {
                    datePickerDialogField.setAccessible(true);
                    datePickerDialogObject = datePickerDialogField.get(picker);
                    // A null delegate leaves no fields to patch, and with no object left the
                    // method lookup below is skipped too.
                    datePickerFields = datePickerDialogObject != null ? datePickerDialogObject.getClass().getDeclaredFields() : null;
                    break;
                }
            }

            if (datePickerFields != null) {
                for (Field datePickerField : datePickerFields) {
                    if (datePickerField.getName().equals("mShortMonths")) {
                        datePickerField.setAccessible(true);
                        datePickerField.set(datePickerDialogObject, values);
                    } else if (datePickerField.getName().equals("mMonthSpinner")) {
                        datePickerField.setAccessible(true);
                        Object spinner = datePickerField.get(datePickerDialogObject);
                        Method setValues = spinner != null ? spinner.getClass().getDeclaredMethod(
                                "setDisplayedValues", String[].class) : null;
                        if (setValues != null) {
                            setValues.setAccessible(true);
                            setValues.invoke(spinner, new Object[]{values});
                        }
                    }
                }
            }

            // Invokes only the first method named updateSpinners, then returns.
            Method[] datePickerMethods = datePickerDialogObject != null ? datePickerDialogObject.getClass().getDeclaredMethods() : null;

            if (datePickerMethods != null) {
                for (Method datePickerMethod : datePickerMethods) {
                    if (datePickerMethod.getName().equals("updateSpinners")) {
                        datePickerMethod.setAccessible(true);
                        datePickerMethod.invoke(datePickerDialogObject);
                        return;
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    public interface DatePickListener {
        void onDateSelected(DatePickDialog dialog, Date selectedDate);

        void onCancelled(DatePickDialog dialog);
    }
}
