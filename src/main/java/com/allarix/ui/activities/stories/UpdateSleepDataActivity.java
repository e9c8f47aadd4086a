/*
 * Lets the user pick a nightly sleep duration in half-hour steps and saves it as a sleep health
 * record. onCreate splits the incoming decimal hours into two pickers: an hour picker bounded by
 * remotely configured limits and a two-choice minute picker. Each picker change rebuilds
 * sleepHours from the two selected strings. Saving writes a new record through Realm and returns
 * the value to the caller in the result intent.
 */
package com.allarix.ui.activities.stories;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.user.UserHealthData;
import com.allarix.ui.activities.BaseActivity;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UpdateSleepDataActivity extends BaseActivity {
    /**
     * Key of the double extra that supplies the starting value in decimal hours; a missing extra
     * or 0 means no value was given.
     */
    public static final String EXTRA_PARAMS_VALUE = "bundle_params_value";
    /**
     * These digits go after the decimal point of the hour, so "50" stands for half an hour (7.50 =
     * 7.5), not fifty minutes.
     */
    private String[] minuteOptions = {"00", "50"};
    private String selectedHours;
    private String selectedMinutes;
    /**
     * Current value in decimal hours: seeded from the extra, rebuilt by updateSleepHours and
     * stored by onSaveClicked.
     */
    private double sleepHours;

    @Override
    protected String getScreenName() {
        return "Update Sleep Data";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_sleep_data;
    }

    /**
     * onSaveClicked queries and writes through the inherited realm field.
     */
    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * The minute part comes from the fraction: 7.5 gives remainder 0.5, so minutesPerc2 is 50 and
     * the "50" option is chosen. A whole 7.0 gives 0, formatted "00". A fraction such as 7.25
     * yields "25", matches no option and falls back to "00".
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read sleep hour limits from remote config
        final double minSleepHours = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.sleep_hours.min_value").getIntValue();
        // The minimum is read as an int, so rounding only converts it; the maximum is truncated
        // toward zero.
        final int minvval = (int) Math.round(minSleepHours); // rounded value for minvval

        final int maxvval = (int) RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.sleep_hours.max_value").getDoubleValue();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sleepHours = extras.getDouble(EXTRA_PARAMS_VALUE, 0);
        }

        TextView textViewSleepTitle = findViewById(R.id.text_sleep_title);
        Button btnSleepChange = findViewById(R.id.btn_sleep_change);
        int minv = minvval;

        // A supplied value overrides the configured minimum as the starting hour, e.g. 7.5 gives
        // 7.
        if (sleepHours > 0) {
            minv = (int) sleepHours;
        }

        if (sleepHours == 0 || Double.isNaN(sleepHours)) {
            if (minv == 0 || Double.isNaN(minv)) {
                if (sleepHours > 0) {
                    minv = (int) sleepHours;
                } else {
                    minv = 0; // fail
                }
            }
        }

        final double remainder = Math.ceil(sleepHours) - sleepHours;

        double minutesPerc = 0;
        if (remainder > 0) {
            minutesPerc = (1 - remainder);
        }

        final double minutesPerc2 = minutesPerc * 100;

        // The "#.#" pattern prints 7 as "7", and "00.#" prints 50.0 as "50" and 5.0 as "05", so the
        // formatted minutes can equal an option string. English symbols keep '.' as the separator whatever the device locale
        // is.
        final DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        df.applyPattern("#");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        df.applyPattern("#.#");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));

        selectedHours = df.format(minv);
        df.applyPattern("00.#");
        selectedMinutes = df.format(minutesPerc2);

        int minv2 = minvval;

        // One label per hour from min to max inclusive, e.g. min 4 and max 12 give nine labels "4"
        // to "12", matching the picker range set below.
        final String[] hoursValuesDisplayed = new String[maxvval + 1 - minvval];
        for (int i = 0; i < hoursValuesDisplayed.length; i++) {
            hoursValuesDisplayed[i] = String.format("%s", minv2);
            minv2++;
        }

        NumberPicker np = (NumberPicker) findViewById(R.id.hour_picker);
        np.setMaxValue(maxvval);
        np.setMinValue(minvval);

        // Starts at the supplied hour, or at the minimum when none was given.
        if (sleepHours != 0 && !Double.isNaN(sleepHours)) {
            np.setValue((int) sleepHours);
        } else {
            np.setValue(minvval);
        }

        np.setDisplayedValues(hoursValuesDisplayed);

        // Exactly 1 uses the singular unit; 7.0 shows as "7 hours" after trimming.
        if (sleepHours == 1) {
            textViewSleepTitle.setText(trimTrailingZeros(String.valueOf(sleepHours)).concat(" ").concat(getString(R.string.hour)));
        } else if (sleepHours > 0 && !Double.isNaN(sleepHours)) {
            textViewSleepTitle.setText(trimTrailingZeros(String.valueOf(sleepHours)).concat(" ").concat(getString(R.string.hours)));
        } else {
            textViewSleepTitle.setText("0 ".concat(getString(R.string.hours)));
        }

        // falls back to the first option when no option matches
        int minuteOptionsIndex = 0;
        if (!StringUtils2.isNullOrEmpty(selectedMinutes)) {
            for (int i = 0; i < minuteOptions.length; i++) {
                if (minuteOptions[i].equalsIgnoreCase(selectedMinutes)) {
                    minuteOptionsIndex = i;
                    break;
                }
            }
        }
        selectedMinutes = minuteOptions[minuteOptionsIndex];

        // minutes
        NumberPicker np2 = (NumberPicker) findViewById(R.id.minute_picker);
        // The minute picker's values are indices into minuteOptions.
        np2.setMaxValue(minuteOptions.length - 1);
        np2.setMinValue(0);
        np2.setValue(minuteOptionsIndex);
        np2.setDisplayedValues(minuteOptions);

        np.setOnValueChangedListener((picker, oldVal, newVal) -> onHourChanged(picker, oldVal, newVal));
        np2.setOnValueChangedListener((picker, oldVal, newVal) -> onMinuteChanged(picker, oldVal, newVal));

        // With no incoming value, the stored value becomes the configured minimum, which matches
        // the pickers' starting position, so saving without changes stores what is shown.
        if (sleepHours == 0 || Double.isNaN(sleepHours)) {
            sleepHours = minSleepHours;
        }

        ImageButton btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(v -> onCloseClicked(v));
        btnSleepChange.setOnClickListener(v -> onSaveClicked(v));
    }

    private void onHourChanged(NumberPicker picker, int oldValue, int newValue) {
        // The hour picker's range holds the actual hours, so its value is used directly.
        selectedHours = String.valueOf(newValue);

        updateSleepHours();
    }

    private void onMinuteChanged(NumberPicker picker, int oldValue, int newValue) {
        selectedMinutes = minuteOptions[newValue];

        updateSleepHours();
    }

    /**
     * Joins hour and minute as decimal text, e.g. "8" and "50" give "8.50", parsed as 8.5.
     */
    private void updateSleepHours() {
        String sh;
        if (selectedHours == null && selectedMinutes == null) {
            sh = null;
        } else {
            sh = selectedHours + "." + selectedMinutes;
        }

        sleepHours = NumberParser.parseDouble(sh);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private static void saveHealthData(final UserHealthData ud, Realm rd) {
        rd.insertOrUpdate(ud);
    }

    private void onSaveClicked(View v) {
        // realm
        Date createdOn = Calendar.getInstance().getTime();
        UserHealthData udata = new UserHealthData();
        udata.realmSet$createdOn(DateUtils2.convertDate(createdOn));
        udata.realmSet$type("sleep");
        udata.realmSet$value(sleepHours);

        // The next id is one past the largest stored id, or 1 when there are no records.
        Number num = realm.where(UserHealthData.class).max("id");
        int nextId = (num == null) ? 1 : num.intValue() + 1;
        udata.realmSet$id(nextId);

        // Because the id is above every stored id, insertOrUpdate adds a row instead of
        // overwriting one.
        realm.executeTransaction(r -> saveHealthData(udata, r));

        Intent returnIntent = new Intent();
        // The caller reads the saved value from the "sleep_hours" extra.
        returnIntent.putExtra("sleep_hours", sleepHours);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private String trimTrailingZeros(String s) {
        // Whole numbers without a point are returned unchanged, so "10" is not stripped to "1";
        // "7.0" becomes "7" and "7.50" becomes "7.5".
        if (!s.contains(".")) {
            return s;
        }
        return s.replaceAll("\\.?0*$", "");
    }
}
