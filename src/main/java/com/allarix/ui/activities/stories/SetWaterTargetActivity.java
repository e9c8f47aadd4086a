/*
 * Runs a three-step wizard that collects a birth date and a body weight, suggests a daily water
 * target from them, and returns the chosen values to the calling activity. onCreate reads the
 * signed-in user and the remote-config limits, fills the date picker, the weight pickers and the
 * target pickers, and wires their listeners. The continue button and goToPreviousStep switch which
 * of three panels is visible (date, weight, target) and move the progress bar between 34, 66 and
 * 100. Picker listeners keep weight and dailyTarget current by rebuilding them from string parts.
 * Reaching the target panel computes the suggestion from age and weight, and the last continue
 * puts the values into a result Intent with RESULT_OK and finishes.
 */
package com.allarix.ui.activities.stories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class SetWaterTargetActivity extends BaseActivity {



    // values
    private Date birthDate;
    /**
     * Body weight as a number, rebuilt by updateWeight from weightInteger and weightDecimal each
     * time a weight picker moves; computeSuggestedWater returns 0 while it is NaN or not above
     * zero.
     */
    private double weight;
    /**
     * Whole part of the weight as text, concatenated directly with weightDecimal, so the two form
     * strings such as "72" + ".50".
     */
    private String weightInteger;
    /**
     * Fraction label including its leading dot; after onCreate it only ever holds one of the ten
     * decimalOptions entries.
     */
    private String weightDecimal;
    /**
     * Target in liters that the result Intent returns; set from computeSuggestedWater on entering
     * the target panel, and afterwards only by updateDailyTarget when a target picker moves.
     */
    private double dailyTarget;
    /**
     * Kept apart from dailyTarget so the result still carries the suggestion after the user
     * changes the target.
     */
    private double suggestedWater;
    /**
     * Whole liters of the target as text, joined with targetDecimal by updateDailyTarget.
     */
    private String targetInteger;
    /**
     * Tenths digit of the target without a dot, taken from digits.
     */
    private String targetDecimal;
    /**
     * Bounds of the whole-liter target picker, inclusive at both ends; they come from remote
     * config, with 10 and 1 as fallbacks when the value is not positive.
     */
    private int maxTarget;
    private int minTarget;

    // views
    private ProgressBar progressBar;
    /**
     * Read only when continue leaves the first panel; it is initialised with no change listener.
     */
    private DatePicker birthDatePicker;
    private NumberPicker targetPicker;
    private NumberPicker targetDecimalPicker;
    /**
     * Shows the suggested target when the target panel opens; it is not refreshed when the target
     * pickers change.
     */
    private TextView dailyTargetText;

    // other
    private String[] decimalOptions = new String[] {
            ".00", ".10", ".20", ".30", ".40", ".50", ".60", ".70", ".80", ".90"
    };
    /**
     * Labels for the target tenths picker; the picker value is the index, which equals the digit.
     */
    private String[] digits = new String[] {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
    };
    /**
     * Birth date parts; birthMonth is zero-based like Calendar.MONTH and DatePicker.getMonth, and
     * 0 in all three means the date is unknown.
     */
    private int birthDay;
    private int birthMonth;
    private int birthYear;

    /**
     * Divisor in computeSuggestedWater: weight times an age factor divided by this gives the value
     * shown in liters.
     */
    private static final double WATER_FORMULA_DIVISOR = 956.9362;

    @Override
    protected String getScreenName() {
        return "Water Settings";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_water_target;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Changes the default locale for the whole process, not just this screen, before any of
        // the formatting below runs.
        Locale.setDefault(Locale.ENGLISH);

        // May be null; each use below checks it, and without a user the date falls back to today
        // and the weight to the configured minimum.
        User me = UserSessionManager.getInstance(getApplicationContext()).getUser();

        progressBar = (ProgressBar) findViewById(R.id.view_progress);
        // 34 marks the first of three steps; onContinue and goToPreviousStep set 66 and 100 for
        // the later ones.
        progressBar.setProgress(34);

        int minTargetMinValue = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.water.water_target.min").getIntValue();
        minTarget = minTargetMinValue > 0 ? minTargetMinValue : 1;

        int minTargetMaxValue = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.water.water_target.max").getIntValue();
        maxTarget = minTargetMaxValue > 0 ? minTargetMaxValue : 10;

        // Weight picker bounds; a non-positive config value falls back to 1 and 200, and the
        // wholes picker stops one below the maximum.
        int weightMinValue = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.min_value").getIntValue();
        weightMinValue = weightMinValue > 0 ? weightMinValue : 1;
        int weightMaxValue = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.max_value").getIntValue();
        weightMaxValue = weightMaxValue > 0 ? weightMaxValue : 200;
        // Template whose %s is removed below, so only its surrounding text remains to show beside
        // the weight pickers.
        String weightFormatter = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue();

        RelativeLayout rlDateOfBirth = (RelativeLayout) findViewById(R.id.rl_date_of_birth);

        RelativeLayout rlWeight = (RelativeLayout) findViewById(R.id.rl_weight);

        RelativeLayout rlDailyTarget = (RelativeLayout) findViewById(R.id.rl_daily_target);

        Button btnContinue = (Button) findViewById(R.id.btn_continue);
        Button btnBack = (Button) findViewById(R.id.btn_back);
        Button btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> onCancel(v));

        TextView tvFormat = (TextView) findViewById(R.id.tv_format);

        NumberPicker npWeightWholes = (NumberPicker) findViewById(R.id.np_main);
        NumberPicker npWeight = (NumberPicker) findViewById(R.id.np_sub);

        dailyTargetText = (TextView) findViewById(R.id.txt_daily_target_value);

        targetDecimalPicker = (NumberPicker) findViewById(R.id.second_num_picker);
        targetPicker = (NumberPicker) findViewById(R.id.first_num_picker);

        birthDatePicker = (DatePicker) findViewById(R.id.date_picker);

        // The first panel has nothing before it, so back starts hidden; onContinue shows it.
        btnBack.setVisibility(View.GONE);
        // Gets the activity together with the views in the same order that handleButtonClick takes
        // them after the screen.
        btnBack.setOnClickListener(new WaterTargetClickListener(
                this, rlWeight, btnBack, rlDateOfBirth, btnContinue, rlDailyTarget));

        btnContinue.setOnClickListener(view -> onContinue(rlDateOfBirth, btnBack, rlWeight, btnContinue, rlDailyTarget, view));

        // Target pickers update dailyTarget directly, so the returned value reflects the last
        // picker change.
        targetPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onTargetIntegerChanged(picker, oldVal, newVal));
        targetDecimalPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onTargetDecimalChanged(picker, oldVal, newVal));

        // init date of birth
        birthDay = 0;
        birthMonth = 0;
        birthYear = 0;

        if (me != null) {
            birthDate = me.realmGet$birthday1();
            if (birthDate != null) {
                // DateFormat.format returns a CharSequence; the month is lowered by one to match
                // Calendar's zero-based months.
                birthDay = NumberParser.parseInt((String) DateFormat.format("dd", birthDate));
                birthMonth = NumberParser.parseInt((String) DateFormat.format("MM", birthDate)) - 1;
                birthYear = NumberParser.parseInt((String) DateFormat.format("yyyy", birthDate));
            }
        }

        // fall back to today when no birth date is known
        int initDay = birthDay;
        int initMonth;
        int initYear;
        // Both branches store one less than the zero-based month, and init adds it back: a March
        // birthday gives MM "03", birthMonth 2, initMonth 1, and init receives 2, which is March.
        if (birthDay > 0 && birthMonth >= 0 && birthYear > 0) {
            initMonth = birthMonth - 1;
            initYear = birthYear;
        } else {
            TimeZone tz = TimeZone.getDefault();
            Calendar cal = Calendar.getInstance(tz);
            initDay = cal.get(Calendar.DAY_OF_MONTH);
            initMonth = cal.get(Calendar.MONTH) - 1;
            initYear = cal.get(Calendar.YEAR);
        }

        AppUtils.applyFontToDatePicker(getApplicationContext(), birthDatePicker);

        String[] months_values = getApplicationContext().getResources().getStringArray(R.array.months_values);

        // Runs after the font is applied and before init, replacing the month labels through
        // reflection.
        applyMonthNames(birthDatePicker, months_values);

        // set initial values
        birthDatePicker.init(initYear, initMonth + 1, initDay, null);

        // init my weight
        if (me != null) {
            // The weight is only taken when positive; otherwise it stays 0.
            if (me.realmGet$weight() > 0) {
                weight = me.realmGet$weight();
            }
        }

        tvFormat.setText((!StringUtils2.isEmpty(weightFormatter)) ? weightFormatter.replace("%s", "") : "");

        int valueMainWeight;
        // Whole part of the weight, or the configured minimum when no weight is known.
        valueMainWeight = (weight > 0 ? (int) weight : weightMinValue);
        if ((weight == 0 || Double.isNaN(weight)) && (valueMainWeight == 0 || Double.isNaN(valueMainWeight))) {
            valueMainWeight = weightMinValue;
        }

        double valueToDisplay;
        int valueSubWeight = 0;
        // Fractional part: for 72.3, ceil gives 73, 73 - 72.3 ≈ 0.7 and 1 - 0.7 ≈ 0.3; a whole
        // weight leaves 0. Multiplied by 100 this becomes about 30.
        valueToDisplay = (Math.ceil(weight) - weight);
        if (valueToDisplay > 0) {
            valueToDisplay = 1 - valueToDisplay;
        }
        valueToDisplay *= 100;

        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        df.applyPattern("#");
        String valueWeightWholesText = df.format(valueMainWeight);
        df.applyPattern("#.#");
        // The pattern '#.#' rounds away floating-point noise, so 29.9999… formats as "30" and
        // weightDecimal becomes ".30"; Locale.US keeps '.' as the separator.
        String valueWeightText = df.format(valueToDisplay);

        weightInteger = valueWeightWholesText;
        weightDecimal = "." + valueWeightText;

        if (!StringUtils2.isEmpty(weightDecimal)) {
            int ix = 0;
            // A fraction with no matching label, such as .25 or the ".0" produced for a whole
            // weight, leaves index 0, so both the picker and the weight show .00.
            for (String sn : decimalOptions) {
                if (sn.equalsIgnoreCase(weightDecimal)) {
                    valueSubWeight = ix;
                    break;
                }
                ix++;
            }
        }
        // The weight takes the decimal option the picker shows.
        weightDecimal = decimalOptions[valueSubWeight];

        // init initial weight value
        // Weight
        int pickerLength = weightMaxValue - weightMinValue;
        String[] pickerValues = new String[pickerLength];
        int it = weightMinValue;
        for (int i = 0; i < pickerValues.length; i++) {
            pickerValues[i] = "" + it;
            it++;
        }
        npWeightWholes.setMinValue(weightMinValue);
        npWeightWholes.setMaxValue(weightMaxValue - 1);
        npWeightWholes.setValue(valueMainWeight);
        npWeightWholes.setDisplayedValues(pickerValues);

        // weight
        npWeight.setMinValue(0);
        npWeight.setMaxValue(decimalOptions.length - 1);
        npWeight.setValue(valueSubWeight);
        npWeight.setDisplayedValues(decimalOptions);

        // Builds weight from the two strings so it already equals what the pickers show before any
        // listener fires.
        updateWeight();

        npWeightWholes.setOnValueChangedListener((picker, oldVal, newVal) -> onWeightIntegerChanged(picker, oldVal, newVal));
        npWeight.setOnValueChangedListener((picker, oldVal, newVal) -> onWeightDecimalChanged(picker, oldVal, newVal));

        // dailyTarget is still 0 here, so the target pickers start at minTarget and digit 0.
        updateTargetPickers();
    }

    /**
     * Closes without calling setResult, so the caller receives RESULT_CANCELED with no data.
     */
    private void onCancel(View view) {
        finish();
    }

    /**
     * Positions the target pickers on dailyTarget and sets targetInteger and targetDecimal, but
     * leaves dailyTarget unchanged, so when the pickers cannot show it exactly it keeps the
     * computed value until a picker moves.
     */
    private void updateTargetPickers() {
        int targetWholes;
        targetWholes = (dailyTarget > 0 ? (int) dailyTarget : minTarget);

        if ((dailyTarget == 0 || Double.isNaN(dailyTarget)) && (targetWholes == 0 || Double.isNaN(targetWholes))) {
            targetWholes = (dailyTarget > 0 ? (int) dailyTarget : 0);
        }

        double valueToDisplay;
        int targetDecimalIndex = 0;
        // Tenths of the target: for 2.9, 3 - 2.9 ≈ 0.1, 1 - 0.1 ≈ 0.9, and times 10 ≈ 8.99999,
        // which '#.#' formats as "9".
        valueToDisplay = (Math.ceil(dailyTarget) - dailyTarget);
        if (valueToDisplay > 0) {
            valueToDisplay = 1 - valueToDisplay;
        }
        valueToDisplay *= 10;

        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        df.applyPattern("#");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        df.applyPattern("#.#");
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));

        // With the pattern '#.#' a whole number formats without a separator, so 2 becomes "2".
        targetInteger = df.format(targetWholes);
        targetDecimal = df.format(valueToDisplay);

        // init values
        int pickerLength = maxTarget + 1 - minTarget;
        String[] pickerValues = new String[pickerLength];
        int it = minTarget;
        for (int i = 0; i < pickerValues.length; i++) {
            pickerValues[i] = "" + it;
            it++;
        }

        targetPicker.setMaxValue(maxTarget);
        targetPicker.setMinValue(minTarget);
        // The picker value equals the liters because its minimum is minTarget, not 0.
        targetPicker.setValue(dailyTarget != 0 && !Double.isNaN(dailyTarget) ? (int) dailyTarget : minTarget);
        targetPicker.setDisplayedValues(pickerValues);

        // A tenths string not found in digits leaves index 0.
        if (!StringUtils2.isEmpty(targetDecimal)) {
            int ix = 0;
            for (String sn : digits) {
                if (sn.equalsIgnoreCase(targetDecimal)) {
                    targetDecimalIndex = ix;
                    break;
                }
                ix++;
            }
        }

        targetDecimalPicker.setMaxValue(digits.length - 1);
        targetDecimalPicker.setMinValue(0);
        targetDecimalPicker.setValue(targetDecimalIndex);
        targetDecimalPicker.setDisplayedValues(digits);
    }

    /**
     * Looks for an mDelegate field on the picker's own class and works on that object if one is
     * present, otherwise on the picker itself. It sets the mShortMonths array and the month
     * spinner's displayed values to months_values, then calls updateSpinners so the spinners
     * redraw. Any exception from a missing field or method ends the attempt, and whatever was
     * changed before it stays.
     */
    private void applyMonthNames(DatePicker dp, String[] months_values) {
        try {
            // newer pickers keep their spinners in a delegate, older ones hold them directly
            Field[] declaredFields = dp.getClass().getDeclaredFields();
            Object delegate = dp;
            Field[] delegateDeclaredFields = declaredFields;
            for (Field field : declaredFields) {
                if (field.getName().equals("mDelegate")) {
                    field.setAccessible(true);
                    delegate = field.get(dp);
                    // If mDelegate holds null, both lookups below are skipped and nothing changes.
                    delegateDeclaredFields = (delegate != null ? delegate.getClass().getDeclaredFields() : null);

                    break;
                }
            }

            if (delegateDeclaredFields != null) {
                for (Field fd : delegateDeclaredFields) {
                    if (fd.getName().equals("mShortMonths")) {
                        fd.setAccessible(true);
                        fd.set(delegate, months_values);
                    } else if (fd.getName().equals("mMonthSpinner")) {
                        fd.setAccessible(true);
                        Object mMonthSpinner = fd.get(delegate);

                        Method mMonthSpinnerMethod = null;
                        // getDeclaredMethod searches only the spinner's runtime class and throws
                        // rather than returning null when the method is absent; that throw lands
                        // in the outer catch.
                        mMonthSpinnerMethod = (mMonthSpinner != null ? mMonthSpinner.getClass().getDeclaredMethod("setDisplayedValues", new Class<?>[]{String[].class}) : null);
                        if (mMonthSpinnerMethod != null) {
                            mMonthSpinnerMethod.setAccessible(true);
                            mMonthSpinnerMethod.invoke(mMonthSpinner, new Object[]{months_values});
                        }
                    }
                }
            }

            Method updateSpinnersMethod = null;
            Method[] declaredMethods = (delegate != null ? delegate.getClass().getDeclaredMethods() : null);
            if (declaredMethods != null) {
                for (Method method : declaredMethods) {
                    // The first method with this name is taken and invoked with no arguments.
                    if (method.getName().equals("updateSpinners")) {
                        updateSpinnersMethod = method;
                        break;
                    }
                }
            }

            if (updateSpinnersMethod != null) {
                updateSpinnersMethod.setAccessible(true);
                updateSpinnersMethod.invoke(delegate);
            }
        } catch (Exception e) {
            // update month failed
        }
    }

    /**
     * Whole years between the given date (zero-based month) and now: the year difference, minus
     * one when today's day of year comes before the birth day of year. A 30-year gap with birth
     * day 166 and today 61 gives 29.
     */
    private int calculateAge(int ag_y, int ag_m, int ag_d) {
        Calendar today = Calendar.getInstance();
        Calendar agedp = Calendar.getInstance();
        agedp.set(ag_y, ag_m, ag_d);

        int age = today.get(Calendar.YEAR) - agedp.get(Calendar.YEAR);
        int yearDays = today.get(Calendar.DAY_OF_YEAR);
        int ageDays = agedp.get(Calendar.DAY_OF_YEAR);

        return yearDays < ageDays ? age - 1 : age;
    }

    /**
     * Returns the suggestion in liters rounded to one decimal, or 0 when weight is not positive or
     * is NaN, or birthDate is null. Age picks the factor: 40 up to 30 years, 35 from 31 to 55, 30
     * above 55. For 70 at age 25: 70 × 40 / 956.9362 ≈ 2.93, rounded to 2.9.
     */
    private double computeSuggestedWater() {
        if (Double.isNaN(weight) || weight <= 0) {
            return 0;
        }

        if (birthDate == null) {
            return 0;
        }

        Calendar cal = Calendar.getInstance();
        int valueYear;
        int valueNoOfMonths;
        int valueNoOfDays;
        cal.setTime(birthDate);
        valueYear = cal.get(Calendar.YEAR);
        valueNoOfMonths = cal.get(Calendar.MONTH);
        valueNoOfDays = cal.get(Calendar.DAY_OF_MONTH);

        int age = calculateAge(valueYear, valueNoOfMonths, valueNoOfDays);

        double factor;
        if (age <= 30) {
            factor = 40d;
        } else if (age > 55) {
            factor = 30d;
        } else {
            factor = 35d;
        }

        double dailyWaterPerKg = (weight * factor) / WATER_FORMULA_DIVISOR;

        // round to 1 dec. place
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // '0.0' rounds half-even under Locale.US, and parsing the text back yields the rounded
        // double.
        df.applyPattern("0.0");
        String dailyWaterPerKgText = df.format(dailyWaterPerKg);

        return Double.valueOf(dailyWaterPerKgText);
    }

    /**
     * Advances by whichever panel is visible; because the branches are else-if, one click moves
     * exactly one step.
     */
    private void onContinue(RelativeLayout rlDateOfBirth, Button btnBack, RelativeLayout rlWeight,
                            Button btnContinue, RelativeLayout rlDailyTarget, View view) {
        if (rlDateOfBirth.getVisibility() == View.VISIBLE) {
            // get date entered
            birthDay = birthDatePicker.getDayOfMonth();
            birthMonth = birthDatePicker.getMonth();
            birthYear = birthDatePicker.getYear();
            // DatePicker months are zero-based, like GregorianCalendar's, so no shift is needed
            // here.
            birthDate = new GregorianCalendar(birthYear, birthMonth, birthDay).getTime();

            // continue with the next step
            btnBack.setVisibility(View.VISIBLE);
            rlDateOfBirth.setVisibility(View.GONE);
            rlWeight.setVisibility(View.VISIBLE);
            btnContinue.setText(getString(R.string.water_settings_button_continue));
            progressBar.setProgress(66);
        } else if (rlWeight.getVisibility() == View.VISIBLE) {
            btnBack.setVisibility(View.VISIBLE);
            rlWeight.setVisibility(View.GONE);
            rlDailyTarget.setVisibility(View.VISIBLE);
            btnContinue.setText(getString(R.string.water_calculator_apply));
            progressBar.setProgress(100);

            // Both fields get the same value from identical inputs; suggestedWater keeps it while
            // dailyTarget follows the pickers.
            suggestedWater = computeSuggestedWater();
            dailyTarget = computeSuggestedWater();

            // Must run after dailyTarget is set so the pickers start at the suggestion.
            updateTargetPickers();

            dailyTargetText.setText(String.valueOf(dailyTarget).concat(" ")
                    .concat(getString(R.string.liters)));
        } else if (rlDailyTarget.getVisibility() == View.VISIBLE) {
            // final
            Intent result = new Intent();
            // Extras: the target and the suggestion in liters as doubles, the weight as a double,
            // and the birth date as text from DateUtils2.
            result.putExtra("water_target", dailyTarget);
            result.putExtra("user_date_of_birth", DateUtils2.formatDate(birthDate, Locale.US));
            result.putExtra("user_weight", weight);
            result.putExtra("suggested_water", suggestedWater);
            setResult(Activity.RESULT_OK, result);

            finish();
        }
    }

    /**
     * Reverses onContinue for the two later panels and does nothing on the first. Returning to the
     * date panel hides back again; returning to weight keeps the current weight, and the next
     * continue recomputes dailyTarget.
     */
    private void goToPreviousStep(RelativeLayout rlWeight, Button btnBack,
                                  RelativeLayout rlDateOfBirth, Button btnContinue, RelativeLayout rlDailyTarget, View view) {
        if (rlWeight.getVisibility() == View.VISIBLE) {
            btnBack.setVisibility(View.GONE);
            rlDateOfBirth.setVisibility(View.VISIBLE);
            rlWeight.setVisibility(View.GONE);
            btnContinue.setText(getString(R.string.water_settings_button_continue));
            progressBar.setProgress(34);
        } else if (rlDailyTarget.getVisibility() == View.VISIBLE) {
            btnBack.setVisibility(View.VISIBLE);
            rlWeight.setVisibility(View.VISIBLE);
            rlDailyTarget.setVisibility(View.GONE);
            btnContinue.setText(getString(R.string.water_settings_button_continue));
            progressBar.setProgress(66);
        }
    }

    /**
     * newVal is the liter count itself because the picker's minimum is minTarget.
     */
    private void onTargetIntegerChanged(NumberPicker picker, int oldVal, int newVal) {
        targetInteger = "" + newVal;

        updateDailyTarget();
    }

    private void onTargetDecimalChanged(NumberPicker picker, int oldVal, int newVal) {
        targetDecimal = digits[newVal];

        updateDailyTarget();
    }

    /**
     * Joins the parts as text, so "2" and "9" give "2.9", which is parsed into dailyTarget;
     * dailyTargetText is not touched.
     */
    private void updateDailyTarget() {
        String s = (targetInteger != null) || (targetDecimal != null) ? targetInteger + "." + targetDecimal : null;

        dailyTarget = NumberParser.parseDouble(s);

        logDebug("valueDailyTarget: " + dailyTarget);
    }

    private void onWeightIntegerChanged(NumberPicker picker, int oldVal, int newVal) {
        weightInteger = "" + newVal;

        updateWeight();
    }

    /**
     * newVal indexes decimalOptions because that picker runs from 0 to its length - 1.
     */
    private void onWeightDecimalChanged(NumberPicker picker, int oldVal, int newVal) {
        weightDecimal = decimalOptions[newVal];

        updateWeight();
    }

    /**
     * "72" + ".50" gives "72.50", so weight becomes 72.5.
     */
    private void updateWeight() {
        String s = (weightInteger != null) || (weightDecimal != null) ? weightInteger + weightDecimal : null;

        weight = NumberParser.parseDouble(s);

        logDebug("valueWeight: " + weight);
    }

    /**
     * Public static entry so that code outside the class can step back through the private
     * goToPreviousStep.
     */
    public static void handleButtonClick(SetWaterTargetActivity screen,
                                         RelativeLayout rlWeight, Button btnBack,
                                         RelativeLayout rlDateOfBirth, Button btnContinue, RelativeLayout rlDailyTarget, View view) {
        screen.goToPreviousStep(rlWeight, btnBack, rlDateOfBirth, btnContinue, rlDailyTarget, view);
    }
}
