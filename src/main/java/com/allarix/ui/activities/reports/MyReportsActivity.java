/*
 * Shows a user's weekly health report: BMI and water cards, nutrition totals, a chart of up to
 * five weights, the first and last progress photos, and a seven-day grid of workout, meal, sleep,
 * steps, water and supplement values. onCreate binds the views, picks Sunday or Monday as the
 * first day from the user's settings, turns today into a week-of-year number in weekOffset, and
 * calls fetchReports when the network is up. fetchReports runs ReportTaskList through ApiClient.
 * Its callback moves to the UI thread, re-queries Realm in loadRealmData, and then updateDateRange
 * redraws every section. The arrow buttons step weekOffset and fetch again, guarded by isLoading,
 * and every screen that returns a result triggers another authenticated fetch.
 */
package com.allarix.ui.activities.reports;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.MediaList;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.DisplayType;
import com.allarix.models.user.HealthData;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserHealthReport;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.models.user.UserReportData;
import com.allarix.models.user.WeekDay;
import com.allarix.models.user.WeekDayItem;
import com.allarix.models.user.WeekDayType;
import com.allarix.models.user.WeekReport;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.settings.SettingsActivity;
import com.allarix.ui.activities.stories.MeasurementActivity;
import com.allarix.ui.activities.stories.PhotoImagePickerActivity;
import com.allarix.ui.views.CircleProgressBar;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.ScreenUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Uses the inherited realm field along with showProgress, hideProgress and requestAuthentication.
 * The layout resource is supplied through getLayoutResId rather than by a setContentView call in
 * this class.
 */
public class MyReportsActivity extends BaseActivity {
    /**
     * Request codes passed to startActivityForResult. onActivityResult never branches on them, so
     * every child screen leads back to the same hide-progress-and-refetch path.
     */
    private static final int REQUEST_STORIES = 1;
    private static final int REQUEST_MEASUREMENT_DETAIL = 2;
    private static final int REQUEST_PHOTO_PICKER = 3;
    private static final int REQUEST_MEASUREMENT_CREATE = 4;
    private static final int REQUEST_SETTINGS = 5;

    /**
     * Per-day views come in seven sets suffixed Sun to Sat, and the suffix is a column position,
     * not a weekday. bindWeekDayItems fills the Sun set from the first slot of weekDayTypes
     * through the Sat set from the seventh, so with a Monday start the Sun-suffixed views hold
     * Monday's values.
     */
    private ImageView workoutSatImage;
    private ImageView waterIntakeTueImage;
    private TextView waterValueText;
    private ImageView mealSunImage;
    private ImageView waterIntakeWedImage;
    private TextView progressPhotosSeeAllText;
    private ImageView mealMonImage;
    private ImageView waterIntakeThuImage;
    private ImageView firstPhotoImage;
    private ImageView mealTueImage;
    private ImageView waterIntakeFriImage;
    private ImageView lastPhotoImage;
    private ImageView mealWedImage;
    private ImageView waterIntakeSatImage;
    private TextView firstPhotoDateText;
    private ImageView mealThuImage;
    private TextView sleepSunText;
    private TextView lastPhotoDateText;
    private ImageView mealFriImage;
    private TextView sleepMonText;
    private TextView measurementsSeeAllText;

    private ImageView mealSatImage;
    private TextView sleepTueText;
    private TextView enterWeightText;
    private TextView dayOneText;
    private TextView sleepWedText;
    private RelativeLayout startingWeightLayout;
    private TextView dayTwoText;
    private TextView sleepThuText;
    private TextView startingWeightText;
    private TextView dayThreeText;
    private TextView sleepFriText;
    private RelativeLayout lastYearWeightLayout;
    private TextView dayFourText;
    private TextView sleepSatText;
    private TextView lastYearWeightText;
    private TextView dayFiveText;
    private ImageView sleepSunImage;
    private RelativeLayout lastMonthWeightLayout;
    private TextView daySixText;
    private ImageView sleepMonImage;
    private TextView lastMonthWeightText;
    private TextView daySevenText;
    private ImageView sleepTueImage;
    private RelativeLayout lastWeekWeightLayout;
    private RelativeLayout dayOneLayout;
    private ImageView sleepWedImage;
    private TextView lastWeekWeightText;
    private RelativeLayout dayTwoLayout;
    private ImageView sleepThuImage;
    private RelativeLayout currentWeightLayout;
    private RelativeLayout dayThreeLayout;
    private ImageView sleepFriImage;
    private TextView currentWeightText;
    private RelativeLayout dayFourLayout;
    private ImageView sleepSatImage;
    private TextView bmiMessageText;
    private RelativeLayout dayFiveLayout;
    private TextView stepsSunText;
    private TextView caloriesMessageText;
    private RelativeLayout daySixLayout;
    private TextView stepsMonText;
    private TextView waterMessageText;
    private RelativeLayout daySevenLayout;
    private TextView stepsTueText;
    /**
     * Click lock shared by both photo previews. It is set when the stories list opens and cleared
     * 500 ms later, so a quick double tap on either photo opens only one list.
     */
    private boolean isNavigatingToStories = false;
    private TextView dayOneDateText;
    private TextView stepsWedText;
    /**
     * Today's date as an ISO string, formatted once in onCreate from a default-locale Calendar.
     */
    private String todayDateString;
    private TextView dayTwoDateText;
    private TextView stepsThuText;
    /**
     * Created in the constructor as a reference to onHealthReportsChanged. onDestroy detaches this
     * same instance from healthReportResults, which is why it is kept in a field.
     */
    private RealmChangeListener<RealmResults<UserHealthReport>> healthReportsListener;
    private TextView dayThreeDateText;
    private TextView stepsFriText;
    /**
     * Reference to onHealthDataChanged, which redraws only the BMI, water and nutrition cards.
     */
    private RealmChangeListener<RealmResults<HealthData>> healthDataListener;
    private TextView dayFourDateText;
    private TextView stepsSatText;
    private ImageView stepsSunImage;
    private TextView dayFiveDateText;
    private ImageView stepsMonImage;
    private TextView daySixDateText;
    private ImageView stepsTueImage;
    private TextView daySevenDateText;
    /**
     * Despite the name, this holds a week-of-year number, not a relative offset. onCreate seeds it
     * from today, the arrow buttons step it by one, and computeWeekStartDate writes it into
     * Calendar.WEEK_OF_YEAR.
     */
    private int weekOffset;
    /**
     * Calendar day-of-week constant for the report's first day. It is 1 (Calendar.SUNDAY) when the
     * user's week starts on Sunday and 2 (Calendar.MONDAY) otherwise. It is set once in onCreate.
     */
    private int firstDayOfWeek;
    private ImageView stepsWedImage;
    /**
     * The seven slot types are filled from weekDayTypes in updateWeekReport. bindWeekDayItems
     * compares each WeekDay's type against them to choose a column. They stay null until a report
     * with a week has been drawn.
     */
    private WeekDayType firstWeekDayType;
    /**
     * True from an arrow click until onReportLoadFinished. While it is set, further arrow clicks
     * return early, so weekOffset moves only one step per fetch.
     */
    private boolean isLoading;
    /**
     * Lets updateWeightChart open the measurement detail screen on its own at most once per
     * activity instance when the summary has no weight data.
     */
    private boolean measurementDetailOpened;
    private WeekDayType secondWeekDayType;
    private ImageView stepsThuImage;
    private WeekDayType thirdWeekDayType;
    /**
     * Week order used to label the day headers and to fill the slot types. updateWeekReport
     * appends Sunday-first or Monday-first entries depending on firstDayOfWeek.
     */
    private ArrayList<WeekDayType> weekDayTypes;

    private ImageView stepsFriImage;
    private WeekDayType fourthWeekDayType;
    private TextView workoutSunText;
    private ImageView stepsSatImage;
    private WeekDayType fifthWeekDayType;

    private TextView workoutMonText;
    /**
     * Shows the week span that updateDateRange builds from computeWeekStartDate and
     * computeWeekEndDate.
     */
    private TextView fromToDateText;
    private WeekDayType sixthWeekDayType;

    private TextView workoutTueText;
    private TextView yearText;
    private WeekDayType seventhWeekDayType;

    private TextView workoutWedText;
    private TextView monthText;
    private TextView workoutThuText;
    private ImageView supplementSunImage;
    private TextView dateText;

    private TextView workoutFriText;
    private ImageView supplementMonImage;
    private RefreshLayout refreshLayout;

    private TextView workoutSatText;
    private ImageView supplementTueImage;
    /**
     * Result of findAll over every UserHealthReport row. updateWeekReport reads only the first
     * element.
     */
    private RealmResults<UserHealthReport> healthReportResults;

    private TextView mealSunText;
    private ImageView supplementWedImage;
    /**
     * First UserDailySummary row, which supplies the BMI, the water need and the weight
     * measurements. It is null before anything is stored, and updateSummaryViews,
     * updateWeightChart and onMeasurementsDataClicked all check for that.
     */
    private UserDailySummary dailySummary;

    private TextView mealMonText;
    private ImageView supplementThuImage;
    /**
     * First nutrition row. When it is null, the calories settings message is shown instead of the
     * totals.
     */
    private UserNutritionCalculatorData nutritionCalculatorData;

    private TextView mealTueText;
    private ImageView supplementFriImage;
    /**
     * First report-data row, which supplies the first and last progress stories and the stories
     * count used by updatePhotoPreviews.
     */
    private UserReportData reportData;

    private TextView mealWedText;
    private ImageView supplementSatImage;
    private TextView bmiValueText;

    private TextView mealThuText;
    private TextView waterIntakeSunText;
    private TextView bmiStatusText;

    private TextView mealFriText;
    private TextView waterIntakeMonText;
    private CircleProgressBar caloriesProgressBar;

    private TextView mealSatText;
    private TextView waterIntakeTueText;
    private CircleProgressBar proteinProgressBar;

    private ImageView workoutSunImage;
    private TextView waterIntakeWedText;
    private CircleProgressBar fatProgressBar;

    private ImageView workoutMonImage;
    private TextView waterIntakeThuText;
    private CircleProgressBar carbsProgressBar;

    private ImageView workoutTueImage;
    private TextView waterIntakeFriText;
    private TextView caloriesConsumedText;

    private ImageView workoutWedImage;
    private TextView waterIntakeSatText;
    private TextView proteinConsumedText;

    private ImageView workoutThuImage;
    private ImageView waterIntakeSunImage;
    private TextView fatConsumedText;

    private ImageView workoutFriImage;
    private ImageView waterIntakeMonImage;
    private TextView carbsConsumedText;

    /**
     * Builds both listeners once as method references. removeChangeListener needs the same
     * instance that was registered, and a new lambda at removal time would be a different object.
     */
    public MyReportsActivity() {
        healthReportsListener = this::onHealthReportsChanged;
        healthDataListener = this::onHealthDataChanged;
    }

    /**
     * Opens the measurement detail only when a valid summary with weight measurements exists. With
     * no summary or no weights, the tap does nothing.
     */
    private void onMeasurementsDataClicked(View view) {
        if (dailySummary == null) {
            return;
        }

        // isValid fails when the Realm row was deleted or its Realm closed. Realm throws on reads
        // from such an object, so the check must come before realmGet$measurementsWeight.
        if (dailySummary.isValid() && dailySummary.realmGet$measurementsWeight() != null) {

            // The progress indicator stays up until onActivityResult hides it when the detail
            // screen returns.
            showProgress();

            openMeasurementDetail();

        }
    }

    /**
     * Unlike the data-area tap, the see-all link opens the detail screen without checking for
     * weight data.
     */
    private void onMeasurementsSeeAllClicked(View view) {
        showProgress();
        openMeasurementDetail();
    }

    /**
     * Runs on the UI thread after every fetch, successful or not. It stops the pull-to-refresh
     * spinner, releases the arrow-click lock and hides the progress that fetchReports showed.
     */
    private void onReportLoadFinished() {
        refreshLayout.setRefreshing(false);
        isLoading = false;
        hideProgress();

        // Skips the Realm reload and the view updates once the activity is finishing, so nothing
        // is drawn into a screen the user has already left.
        if (!isFinishing()) {
            // Realm must be re-queried before updateDateRange, because every section drawn from
            // there reads only the fields that loadRealmData sets.
            loadRealmData();
            updateDateRange();
        }

    }

    /**
     * Neither the success flag nor the items are inspected. Any completion leads to a reload from
     * Realm, so after a failed fetch the screen redraws whatever data was already stored.
     */
    private void onSyncFinished(boolean success, List items) {
        // ApiClient decides which thread runs this callback. runOnUiThread posts to the main
        // thread when called from another thread and runs at once when already on it.
        runOnUiThread(this::onReportLoadFinished);
    }

    /**
     * Shared by both photo taps and the see-all link. Its result goes through onActivityResult
     * like every other child screen, which triggers a refetch.
     */
    private void openStoriesList() {
        Intent intent = new Intent(this, StoriesDetailedListActivity.class);
        startActivityForResult(intent, REQUEST_STORIES);
    }

    /**
     * Both callers call showProgress first, and onActivityResult hides it when the detail screen
     * returns.
     */
    private void openMeasurementDetail() {
        Intent intent = new Intent(this, MeasurementDetailActivity.class);
        startActivityForResult(intent, REQUEST_MEASUREMENT_DETAIL);
    }

    /**
     * Opens the default Realm only when the inherited field is still null. It then replaces all
     * four cached references with fresh query results.
     */
    private void loadRealmData() {

        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // findAll returns a result set, possibly empty. Each findFirst returns null for an empty
        // table, which every update method checks before use.
        healthReportResults = realm.where(UserHealthReport.class).findAll();
        dailySummary = realm.where(UserDailySummary.class).findFirst();
        nutritionCalculatorData = realm.where(UserNutritionCalculatorData.class).findFirst();
        reportData = realm.where(UserReportData.class).findFirst();
    }

    /**
     * Fills the BMI card, the water card and the nutrition card. Each card's underlined settings
     * message is shown when its data is missing and hidden when the data is present.
     */
    private void updateSummaryViews() {

        // With no summary, or one that is no longer valid, only the BMI message is shown. The
        // water message keeps whatever visibility it had before.
        if (dailySummary != null && dailySummary.isValid()) {

            Bmi bmi = dailySummary.realmGet$bmi();

            if (bmi != null) {
                bmiMessageText.setVisibility(View.GONE);

                // The last-updated date comes from the BMI record itself. It is formatted with
                // Locale.US whatever language the app is using.
                dateText.setText(String.format(getString(R.string.last_updated), AppUtils.formatDateSlashLocal(bmi.realmGet$date(), Locale.US)));

                // A zero or negative BMI is treated as missing and brings the settings message
                // back. NaN also fails this test.
                if (bmi.realmGet$value() > 0) {
                    double bmiValue = bmi.realmGet$value();
                    double heightAsDouble = bmi.realmGet$height();
                    double weightInKg = bmi.realmGet$weight();

                    // Shown with one decimal and no trailing zeros. For example, 22.04 rounds to
                    // 22.0 and is shown as "22", while 22.46 is shown as "22.5".
                    bmiValueText.setText(trimTrailingZeros(String.valueOf(roundToOneDecimal(bmiValue))));

                    // Below 18.5, the card states how many kilograms are needed to reach the lower
                    // healthy bound.
                    if (bmiValue < 18.5) {

                        // Height is rounded up and then divided by 100 before it is squared. A
                        // height of 170 becomes 1.7, and its square is 2.89.
                        heightAsDouble = Math.ceil(heightAsDouble);
                        heightAsDouble = heightAsDouble / 100;

                        // Weight at a BMI of exactly 18.5 for this height. For 1.7 this is 2.89 *
                        // 18.5 = 53.465.
                        double minWeightValue = (heightAsDouble * heightAsDouble) * 18.5;

                        // With a weight of 50, the gap is 3.465. roundToOneDecimal turns this into
                        // 3.5, and trimTrailingZeros leaves it as "3.5".
                        double deltaWeight = minWeightValue - weightInKg;

                        String mw = getString(R.string.bmi_kg);

                        // The Arabic string uses "%@" as its placeholder and the other languages
                        // use "d%", so the replace target depends on the language.
                        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
                            mw = mw.replace("%@", trimTrailingZeros(String.valueOf(roundToOneDecimal(deltaWeight))));
                        } else {
                            mw = mw.replace("d%", trimTrailingZeros(String.valueOf(roundToOneDecimal(deltaWeight))));
                        }

                        // After the kilogram text come a space, the underweight label, another
                        // space and a character built from a fixed Unicode code point.
                        mw = mw + " " +
                                getString(R.string.underweight) +
                                " " +
                                AppUtils.codePointToString(129300);

                        bmiStatusText.setText(mw);

                    } else if (bmiValue < 25) {

                        // A BMI from 18.5 up to but not including 25 counts as healthy. The
                        // string's "%@" is replaced by a character from another fixed code point,
                        // and no kilogram figure is shown.
                        bmiStatusText.setText(getString(R.string.that_is_healthy_two).replace("%@", AppUtils.codePointToString(128170)));

                    } else if (bmiValue >= 25) {
                        // This condition always holds here: bmiValue is positive and not below 25,
                        // because the two earlier branches caught everything lower. The height is
                        // converted as in the underweight case.
                        heightAsDouble = Math.ceil(heightAsDouble);
                        heightAsDouble = heightAsDouble / 100;

                        // Weight at a BMI of exactly 25. For a height of 170 this is 2.89 * 25 =
                        // 72.25.
                        double maxWeightValue = (heightAsDouble * heightAsDouble) * 25;

                        // Excess over that weight. At 80 kg this is 7.75, which rounds to 7.8
                        // because Math.round(77.5) is 78.
                        double deltaWeight = (weightInKg - maxWeightValue);

                        // Both branches build the same sentence, with the overweight label and the
                        // code-point character appended. They differ only in which placeholder is
                        // replaced.
                        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {

                            bmiStatusText.setText(getString(R.string.bmi_kg)
                                    .replace("%@", trimTrailingZeros(String.valueOf(roundToOneDecimal(deltaWeight))))
                                    + " " +
                                    getString(R.string.overweight) +
                                    " " +
                                    AppUtils.codePointToString(129300));

                        } else {

                            bmiStatusText.setText(getString(R.string.bmi_kg)
                                    .replace("d%",
                                            trimTrailingZeros(String.valueOf(roundToOneDecimal(deltaWeight))))
                                    + " " +
                                    getString(R.string.overweight) +
                                    " " +
                                    AppUtils.codePointToString(129300));
                        }
                    }
                } else {
                    // A BMI record exists, but its value is not positive.
                    bmiMessageText.setVisibility(View.VISIBLE);
                }
            } else {
                // The summary has no BMI record at all.
                bmiMessageText.setVisibility(View.VISIBLE);
            }

            // Daily water need from the summary. A value of 0 or NaN shows the water settings
            // message.
            double waterIntake = dailySummary.realmGet$waterNeeds();

            if (waterIntake == 0 || Double.isNaN(waterIntake)) {
                waterMessageText.setVisibility(View.VISIBLE);
            } else {
                waterMessageText.setVisibility(View.GONE);
            }

            // Only a positive need writes the value text. A negative need hides the message and
            // leaves the previous value text on screen.
            if (waterIntake > 0) {

                // Exactly 1 gets the singular label. Any other value prints the raw double, so 2.0
                // shows as "2.0 liters" and 2.5 as "2.5 liters".
                String watermessage = waterIntake == 1
                        ? "1" + " " + getString(R.string.liter)
                        : String.valueOf(waterIntake) + " " + getString(R.string.liters);
                waterValueText.setText(watermessage);
            }
        } else {
            // Summary missing or invalid: only the BMI message is made visible here.
            bmiMessageText.setVisibility(View.VISIBLE);
        }

        // Nutrition is handled apart from the summary, so totals can appear even when dailySummary
        // is missing.
        if (nutritionCalculatorData != null) {
            caloriesMessageText.setVisibility(View.GONE);

            // Each total is rounded to a whole number with Math.round before formatting. For
            // example, 1849.6 calories becomes 1850.
            caloriesConsumedText.setText(AppUtils.formatNumberDefault(Math.round(nutritionCalculatorData.realmGet$calories())));
            proteinConsumedText.setText(AppUtils.formatNumberDefault(Math.round(nutritionCalculatorData.realmGet$proteinAmount())));
            fatConsumedText.setText(AppUtils.formatNumberDefault(Math.round(nutritionCalculatorData.realmGet$fatAmount())));
            carbsConsumedText.setText(AppUtils.formatNumberDefault(Math.round(nutritionCalculatorData.realmGet$carbsAmount())));
        } else {
            caloriesMessageText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Places up to five weight markers (starting, last year, last month, last week, current)
     * vertically by value inside a fixed-height strip. Each marker's top and bottom margins encode
     * how far its weight is above the lowest one shown.
     */
    private void updateWeightChart() {
        // With no summary, the chart and the automatic opening of the detail screen are both
        // skipped.
        if (dailySummary == null)
            return;

        // With weight data present, the "enter weight" prompt is hidden and the see-all link is
        // shown.
        if (dailySummary.realmGet$measurementsWeight() != null) {

            enterWeightText.setVisibility(View.GONE);

            measurementsSeeAllText.setVisibility(View.VISIBLE);

            // Both bounds start at 0.0 and are first set by the starting weight. If the starting
            // weight is not positive, minValue stays 0.0, and every marker is then measured from
            // zero instead of from the lightest weight.
            double minValue = 0.0;
            double maxValue = 0.0;

            // chart height in px: 90dp minus 30dp
            int maxH = (int) (90 * getResources().getDisplayMetrics().density + 0.5f)
                    - (int) (30 * getResources().getDisplayMetrics().density + 0.5f);

            // Each weight is shown only when it is positive, and each shown weight widens the
            // min/max range. For example, starting 80, last month 76 and current 74 give min 74
            // and max 80.
            if (dailySummary.realmGet$measurementsWeight().realmGet$startingWeight() > 0) {
                startingWeightLayout.setVisibility(View.VISIBLE);
                startingWeightText.setText(String.valueOf(dailySummary.realmGet$measurementsWeight().realmGet$startingWeight()));
                maxValue = dailySummary.realmGet$measurementsWeight().realmGet$startingWeight();
                minValue = dailySummary.realmGet$measurementsWeight().realmGet$startingWeight();
            }

            // Last year's weight updates max or min only when it lies outside the current range.
            if (dailySummary.realmGet$measurementsWeight().realmGet$lastYearWeight() > 0) {
                lastYearWeightLayout.setVisibility(View.VISIBLE);
                lastYearWeightText.setText(String.valueOf(dailySummary.realmGet$measurementsWeight().realmGet$lastYearWeight()));
                if (maxValue < dailySummary.realmGet$measurementsWeight().realmGet$lastYearWeight()) {
                    maxValue = dailySummary.realmGet$measurementsWeight().realmGet$lastYearWeight();
                }

                if (minValue > dailySummary.realmGet$measurementsWeight().realmGet$lastYearWeight()) {
                    minValue = dailySummary.realmGet$measurementsWeight().realmGet$lastYearWeight();
                }
            }

            // Last month's weight widens the range the same way.
            if (dailySummary.realmGet$measurementsWeight().realmGet$lastMonthWeight() > 0) {
                lastMonthWeightLayout.setVisibility(View.VISIBLE);
                lastMonthWeightText.setText(String.valueOf(dailySummary.realmGet$measurementsWeight().realmGet$lastMonthWeight()));
                if (maxValue < dailySummary.realmGet$measurementsWeight().realmGet$lastMonthWeight()) {
                    maxValue = dailySummary.realmGet$measurementsWeight().realmGet$lastMonthWeight();
                }

                if (minValue > dailySummary.realmGet$measurementsWeight().realmGet$lastMonthWeight()) {
                    minValue = dailySummary.realmGet$measurementsWeight().realmGet$lastMonthWeight();
                }
            }

            // Last week's weight widens the range the same way.
            if (dailySummary.realmGet$measurementsWeight().realmGet$lastWeekWeight() > 0) {
                lastWeekWeightLayout.setVisibility(View.VISIBLE);
                lastWeekWeightText.setText(String.valueOf(dailySummary.realmGet$measurementsWeight().realmGet$lastWeekWeight()));
                if (maxValue < dailySummary.realmGet$measurementsWeight().realmGet$lastWeekWeight()) {
                    maxValue = dailySummary.realmGet$measurementsWeight().realmGet$lastWeekWeight();
                }

                if (minValue > dailySummary.realmGet$measurementsWeight().realmGet$lastWeekWeight()) {
                    minValue = dailySummary.realmGet$measurementsWeight().realmGet$lastWeekWeight();
                }
            }

            // The current weight is checked last but counts toward the range like the others. The
            // layout visibility set in these blocks is what the margin pass below tests.
            if (dailySummary.realmGet$measurementsWeight().realmGet$currentWeight() > 0) {
                currentWeightLayout.setVisibility(View.VISIBLE);
                currentWeightText.setText(String.valueOf(dailySummary.realmGet$measurementsWeight().realmGet$currentWeight()));

                if (maxValue < dailySummary.realmGet$measurementsWeight().realmGet$currentWeight()) {
                    maxValue = dailySummary.realmGet$measurementsWeight().realmGet$currentWeight();
                }

                if (minValue > dailySummary.realmGet$measurementsWeight().realmGet$currentWeight()) {
                    minValue = dailySummary.realmGet$measurementsWeight().realmGet$currentWeight();
                }
            }

            // set margins
            double delta = maxValue - minValue;

            // Pixels per kilogram. At density 2.0, maxH is 180 - 60 = 120 px, so min 74 and max 80
            // give 120 / 6 = 20 px per kg. If all shown weights are equal, delta is 0 and part
            // becomes positive infinity.
            double part = (double) maxH / delta;

            if (startingWeightLayout.getVisibility() == View.VISIBLE) {
                // Height above the minimum in pixels: a starting weight of 80 gives (80 - 74) * 20
                // = 120. When part is infinite, the product is 0 * Infinity = NaN, and the int
                // cast turns that into 0.
                int marginH = (int) ((dailySummary.realmGet$measurementsWeight().realmGet$startingWeight() - minValue) * part);

                // The margins are applied from a global layout callback, so they take effect on
                // the next layout pass rather than immediately.
                startingWeightLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener is removed before the params change.
                                // setLayoutParams requests another layout, so a listener that
                                // stayed registered would fire again on every pass.
                                startingWeightLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) startingWeightLayout.getLayoutParams();
                                // Top margin maxH - marginH and bottom margin marginH place the
                                // marker by value. With maxH 120, the heaviest weight gets top 0
                                // and bottom 120, and the lightest gets top 120 and bottom 0.
                                lp.setMargins(0, maxH - marginH, 0, marginH);

                                startingWeightLayout.setLayoutParams(lp);

                            }
                        });
            }

            if (lastYearWeightLayout.getVisibility() == View.VISIBLE) {
                // Same scaling for last year's weight: 76 kg with min 74 and 20 px per kg gives a
                // marginH of 40 px.
                int marginH = (int) ((dailySummary.realmGet$measurementsWeight().realmGet$lastYearWeight() - minValue) * part);

                lastYearWeightLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                lastYearWeightLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lastYearWeightLayout.getLayoutParams();
                                lp.setMargins(0, maxH - marginH, 0, marginH);

                                lastYearWeightLayout.setLayoutParams(lp);

                            }
                        });
            }

            if (lastMonthWeightLayout.getVisibility() == View.VISIBLE) {
                // Last month's marker, scaled the same way from minValue and part.
                int marginH = (int) ((dailySummary.realmGet$measurementsWeight().realmGet$lastMonthWeight() - minValue) * part);

                lastMonthWeightLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                lastMonthWeightLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lastMonthWeightLayout.getLayoutParams();
                                lp.setMargins(0, maxH - marginH, 0, marginH);

                                lastMonthWeightLayout.setLayoutParams(lp);

                            }
                        });
            }

            if (lastWeekWeightLayout.getVisibility() == View.VISIBLE) {
                // Last week's marker. marginH is an effectively final local, which lets the
                // anonymous callback read it.
                int marginH = (int) ((dailySummary.realmGet$measurementsWeight().realmGet$lastWeekWeight() - minValue) * part);

                lastWeekWeightLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                lastWeekWeightLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lastWeekWeightLayout.getLayoutParams();
                                lp.setMargins(0, maxH - marginH, 0, marginH);

                                lastWeekWeightLayout.setLayoutParams(lp);

                            }
                        });
            }

            if (currentWeightLayout.getVisibility() == View.VISIBLE) {
                // Current weight marker. When it is the lowest weight shown, marginH is 0 and the
                // marker sits at the bottom of the strip.
                int marginH = (int) ((dailySummary.realmGet$measurementsWeight().realmGet$currentWeight() - minValue) * part);

                currentWeightLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                currentWeightLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) currentWeightLayout.getLayoutParams();
                                lp.setMargins(0, maxH - marginH, 0, marginH);

                                currentWeightLayout.setLayoutParams(lp);

                            }
                        });
            }
        } else if (!measurementDetailOpened) {
            // Without weight data, the detail screen opens automatically only the first time. Its
            // result triggers a refetch that runs this method again, and without the flag it would
            // reopen the screen every time.
            measurementDetailOpened = true;
            showProgress();

            openMeasurementDetail();
        }
    }

    /**
     * Shows the first and last progress-story photos with their creation dates. A missing story
     * gets the bundled thumbnail and a blank date.
     */
    private void updatePhotoPreviews() {
        if (reportData == null)
            return;

        // Guards against running before onCreate has bound the photo views.
        if (firstPhotoImage == null)
            return;

        if (reportData.realmGet$firstStory() != null) {
            // The default image URL is read from the story's media list. An empty URL leaves the
            // previous image in place, but the date below is still updated.
            final String firstImageUrl = MediaList.getMediaListSafe(reportData.realmGet$firstStory().realmGet$media()).getDefaultImageUrl();

            if (!StringUtils2.isNullOrEmpty(firstImageUrl)) {
                // Glide gets the application context, which ties the request to the application's
                // lifetime rather than to this activity.
                Glide.with(getApplicationContext()).load(firstImageUrl)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0f, 0f))
                        .into(firstPhotoImage);
            }
            firstPhotoDateText.setText(AppUtils.formatDateSlashLocal(reportData.realmGet$firstStory().realmGet$createdAt(), Locale.US));
        } else {
            // Without a first story, the placeholder thumbnail goes through the same focus-crop
            // transform as a real photo.
            Glide.with(getApplicationContext()).load(R.mipmap.woman_big_thumb)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0f, 0f))
                    .into(firstPhotoImage);
            firstPhotoDateText.setText("");
        }

        // Handles the most recent story the same way as the first one.
        if (reportData.realmGet$lastStory() != null) {
            final String lastImageUrl = MediaList.getMediaListSafe(reportData.realmGet$lastStory().realmGet$media()).getDefaultImageUrl();

            if (!StringUtils2.isNullOrEmpty(lastImageUrl)) {

                Glide.with(getApplicationContext()).load(lastImageUrl)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0f, 0f))
                        .into(lastPhotoImage);
            }
            lastPhotoDateText.setText(AppUtils.formatDateSlashLocal(reportData.realmGet$lastStory().realmGet$createdAt(), Locale.US));
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.woman_big_thumb)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0f, 0f))
                    .into(lastPhotoImage);
            lastPhotoDateText.setText("");
        }

        // The see-all link appears only when there are more stories than the two previews. A count
        // of exactly 2 hides it.
        progressPhotosSeeAllText.setVisibility(reportData.realmGet$storiesCount() > 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Redraws the week label from weekOffset and then every section. onReportLoadFinished calls it
     * after each load, once loadRealmData has refreshed the fields.
     */
    private void updateDateRange() {
        final String weekStartDate = computeWeekStartDate();
        // computeWeekEndDate recomputes the start date internally, so both strings come from the
        // same weekOffset and firstDayOfWeek.
        final String weekEndDate = computeWeekEndDate();

        String from;
        String to;

        // Arabic gets AppUtils.formatArabicDate, and every other language gets the ordinal date
        // form.
        if (LanguageContext.getInstance(this).isArabic()) {
            from = AppUtils.formatArabicDate(weekStartDate);
            to = AppUtils.formatArabicDate(weekEndDate);
        } else {
            from = AppUtils.formatOrdinalDate(weekStartDate);
            to = AppUtils.formatOrdinalDate(weekEndDate);
        }

        String dateString = from + " " + getString(R.string.date_to_two) + " " + to;

        fromToDateText.setText(dateString);

        // These four methods only read the fields loaded by loadRealmData and touch views. None of
        // them queries Realm itself.
        updatePhotoPreviews();
        updateWeightChart();
        updateWeekReport();
        updateSummaryViews();
    }

    /**
     * Rebuilds the seven-day grid. It clears the per-day cells, labels the day headers in week
     * order and binds each WeekDay into its column. It then writes the day-of-month numbers and
     * the month and year headings.
     */
    private void updateWeekReport() {

        // Only the first health report is used. A null or empty result leaves the grid in its
        // cleared state.
        UserHealthReport userHealthReport = null;
        if (healthReportResults != null && healthReportResults.size() > 0) {
            userHealthReport = healthReportResults.first();
        }

        // These resets run before the report check. A missing report therefore still leaves every
        // supplement, water, sleep and step cell hidden and every header white on transparent.
        hideSupplementViews();
        hideWaterViews();
        resetDayColors();
        hideSleepViews();
        hideStepsViews();

        if (userHealthReport != null && userHealthReport.isValid()) {

            WeekReport weekReport = userHealthReport.realmGet$weekReport();

            if (weekReport != null) {

                // firstDayOfWeek 1 orders the headers Sunday to Saturday. Any other value gives
                // Monday to Sunday.
                if (firstDayOfWeek == 1) {
                    weekDayTypes.add(WeekDayType.Sun);
                    weekDayTypes.add(WeekDayType.Mon);
                    weekDayTypes.add(WeekDayType.Tue);
                    weekDayTypes.add(WeekDayType.Wed);
                    weekDayTypes.add(WeekDayType.Thu);
                    weekDayTypes.add(WeekDayType.Fri);
                    weekDayTypes.add(WeekDayType.Sat);

                } else {
                    weekDayTypes.add(WeekDayType.Mon);
                    weekDayTypes.add(WeekDayType.Tue);
                    weekDayTypes.add(WeekDayType.Wed);
                    weekDayTypes.add(WeekDayType.Thu);
                    weekDayTypes.add(WeekDayType.Fri);
                    weekDayTypes.add(WeekDayType.Sat);
                    weekDayTypes.add(WeekDayType.Sun);
                }


                // Only indices 0 to 6 are read. Because firstDayOfWeek is fixed after onCreate,
                // these seven entries always come in the same order. The slot types stored here
                // decide which column each WeekDay lands in.
                if (weekDayTypes != null && weekDayTypes.size() > 0) {
                    firstWeekDayType = weekDayTypes.get(0);
                    // Header titles come from WeekDayType.getTitle with the application context.
                    dayOneText.setText(firstWeekDayType.getTitle(getApplicationContext()));

                    secondWeekDayType = weekDayTypes.get(1);
                    dayTwoText.setText(secondWeekDayType.getTitle(getApplicationContext()));

                    thirdWeekDayType = weekDayTypes.get(2);
                    dayThreeText.setText(thirdWeekDayType.getTitle(getApplicationContext()));

                    fourthWeekDayType = weekDayTypes.get(3);
                    dayFourText.setText(fourthWeekDayType.getTitle(getApplicationContext()));

                    fifthWeekDayType = weekDayTypes.get(4);
                    dayFiveText.setText(fifthWeekDayType.getTitle(getApplicationContext()));

                    sixthWeekDayType = weekDayTypes.get(5);
                    daySixText.setText(sixthWeekDayType.getTitle(getApplicationContext()));

                    seventhWeekDayType = weekDayTypes.get(6);
                    daySevenText.setText(seventhWeekDayType.getTitle(getApplicationContext()));
                }

                // Workout and meal cells are reset only when there are days to bind. With no days,
                // those cells keep their state from the previous draw.
                if (weekReport.realmGet$weekDays() != null && weekReport.realmGet$weekDays().size() > 0) {

                    resetDayViews();

                    // Each WeekDay is routed by its weekday type, so the order of weekDays in the
                    // report does not matter. If two days share a type, the later one's items are
                    // applied over the earlier one's.
                    for (WeekDay weekDay : weekReport.realmGet$weekDays()) {

                        bindWeekDayItems(weekDay);

                    }
                }

                Calendar calendarForDays;
                Calendar calendarDate;

                // On API 21 and lower, the default-locale Calendar is used. Newer versions use the
                // app language's locale, which can change Calendar's first day of the week and its
                // week numbering.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    calendarDate = Calendar.getInstance();
                    calendarForDays = Calendar.getInstance();

                } else {
                    calendarDate = Calendar.getInstance(LanguageContext.getInstance(getApplicationContext()).getLocale());
                    calendarForDays = Calendar.getInstance(LanguageContext.getInstance(getApplicationContext()).getLocale());
                }

                // The first column's date comes from dateFrom. When dateFrom is null,
                // calendarForDays keeps the current time, the later columns count on from today,
                // and the first column keeps its old text.
                if (weekReport.realmGet$dateFrom() != null) {

                    calendarForDays.setTime(weekReport.realmGet$dateFrom());

                    // Parsing the day string to an int and printing it again drops any leading
                    // zero, so "05" becomes "5".
                    dayOneDateText.setText(String.valueOf(Integer.parseInt(AppUtils.getDayOfMonth(weekReport.realmGet$dateFrom(), Locale.US))));
                }

                // Each later column adds one day. DAY_OF_YEAR addition rolls over month and year
                // ends, so a week starting on the 30th of a 31-day month shows 30, 31, 1, 2, 3, 4,
                // 5.
                calendarForDays.add(Calendar.DAY_OF_YEAR, 1);
                Date day = calendarForDays.getTime();
                dayTwoDateText.setText(String.valueOf(Integer.parseInt(AppUtils.getDayOfMonth(day, Locale.US))));

                calendarForDays.add(Calendar.DAY_OF_YEAR, 1);
                day = calendarForDays.getTime();
                dayThreeDateText.setText(String.valueOf(Integer.parseInt(AppUtils.getDayOfMonth(day, Locale.US))));

                calendarForDays.add(Calendar.DAY_OF_YEAR, 1);
                day = calendarForDays.getTime();
                dayFourDateText.setText(String.valueOf(Integer.parseInt(AppUtils.getDayOfMonth(day, Locale.US))));

                calendarForDays.add(Calendar.DAY_OF_YEAR, 1);
                day = calendarForDays.getTime();
                dayFiveDateText.setText(String.valueOf(Integer.parseInt(AppUtils.getDayOfMonth(day, Locale.US))));

                calendarForDays.add(Calendar.DAY_OF_YEAR, 1);
                day = calendarForDays.getTime();
                daySixDateText.setText(String.valueOf(Integer.parseInt(AppUtils.getDayOfMonth(day, Locale.US))));

                calendarForDays.add(Calendar.DAY_OF_YEAR, 1);
                day = calendarForDays.getTime();
                daySevenDateText.setText(String.valueOf(Integer.parseInt(AppUtils.getDayOfMonth(day, Locale.US))));

                // The year and month headings come from the week's first day. Without dateFrom,
                // calendarDate keeps the current time, so they show today's year and month.
                if (weekReport.realmGet$dateFrom() != null) {
                    calendarDate.setTime(weekReport.realmGet$dateFrom());
                } else {
                    calendarDate.getTime();
                }

                int year = calendarDate.get(Calendar.YEAR);
                yearText.setText(String.valueOf(year));

                int month = calendarDate.get(Calendar.MONTH);
                // Calendar.MONTH is zero-based, which matches the index into the months array in
                // getMonthName.
                String monthName = getMonthName(month);
                monthText.setText(monthName);
            }
        }
    }

    /**
     * Turns a display string into a number, used only to decide between showing the text and
     * showing the empty image. null, an empty string and the literal "null" give 0.0. A K suffix
     * is stripped without scaling, so "1.2K" gives 1.2. Other text that Double.parseDouble rejects
     * throws NumberFormatException, which is not caught here.
     */
    private double parseMetricValue(String metric) {
        if (metric == null || metric.isEmpty() || metric.equalsIgnoreCase("null")) {
            return 0.0;
        }

        if (metric.contains("K")) {
            return Double.parseDouble(metric.replace("K", ""));
        }

        if (metric.contains("k")) {
            return Double.parseDouble(metric.replace("k", ""));
        }

        return Double.parseDouble(metric);
    }

    /**
     * p is 10.0, so the value is rounded half up to one decimal: 3.465 becomes 34.65, then 35,
     * then 3.5. Math.round returns a long, and dividing it by the double p gives a double result.
     */
    private double roundToOneDecimal(double value) {
        double p = (long) Math.pow(10, 1);

        return Math.round(value * p) / p;
    }

    /**
     * Writes one WeekDay's items into the column whose slot type matches its weekday. Days after
     * today are skipped, so future columns keep their cleared state.
     */
    private void bindWeekDayItems(WeekDay weekDay) {
        // A weekday type that matches none of the seven slots, for example while the slots are
        // still null, binds nothing.
        WeekDayType weekDayType = weekDay.realmGet$weekDayType().getEnum();

        // The first slot writes to the Sun-suffixed views.
        if (weekDayType == firstWeekDayType) {

            // A day with no items keeps the cleared state.
            if (weekDay.realmGet$weekDayItems() != null && weekDay.realmGet$weekDayItems().size() > 0) {

                // Past days and today are bound. isBeforeToday receives the ISO-formatted date,
                // while isSameDay compares the Date directly with the current moment.
                if (AppUtils.isBeforeToday(AppUtils.formatDateIso(weekDay.realmGet$date())) ||
                        AppUtils.isSameDay(new Date(), weekDay.realmGet$date())) {

                    for (WeekDayItem weekDayItem : weekDay.realmGet$weekDayItems()) {

                        // Each item type maps to one row of the column. A type with no case here
                        // is ignored.
                        switch (weekDayItem.realmGet$weekDayItemType().getEnum()) {
                            case WorkoutMinutes:

                                // Numeric rows render only String display items. Any other display
                                // type leaves the cell as it was reset.
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    // A missing or non-positive value shows the placeholder image
                                    // instead of text. "0", an empty string and "null" all land
                                    // here.
                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        workoutSunImage.setVisibility(View.VISIBLE);

                                        workoutSunText.setVisibility(View.GONE);
                                    } else {
                                        // The raw server string is shown, not the parsed number,
                                        // so "1.2K" appears exactly as sent.
                                        workoutSunText.setVisibility(View.VISIBLE);

                                        workoutSunText.setText(weekDayItem.realmGet$value());
                                        // In this branch itemValue is above zero, so the color
                                        // always resolves to black.
                                        workoutSunText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Steps follow the same rule: text when the value is positive,
                            // placeholder image otherwise.
                            case Steps:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        stepsSunImage.setVisibility(View.VISIBLE);

                                        stepsSunText.setVisibility(View.GONE);
                                    } else {
                                        stepsSunText.setVisibility(View.VISIBLE);

                                        stepsSunText.setText(weekDayItem.realmGet$value());
                                        stepsSunText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null) :
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Sleep values go through parseMetricValue like the others, so they
                            // must be plain numbers, optionally with a K suffix.
                            case Sleep:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        sleepSunImage.setVisibility(View.VISIBLE);

                                        sleepSunText.setVisibility(View.GONE);
                                    } else {
                                        sleepSunText.setVisibility(View.VISIBLE);

                                        sleepSunText.setText(weekDayItem.realmGet$value());
                                        sleepSunText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Calories fill the meal row of this column.
                            case CaloriesConsumed:
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        mealSunImage.setVisibility(View.VISIBLE);

                                        mealSunText.setVisibility(View.GONE);
                                    } else {
                                        mealSunText.setVisibility(View.VISIBLE);

                                        mealSunText.setText(weekDayItem.realmGet$value());
                                        mealSunText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Water cells hide the text before showing the image. The end state is
                            // the same as in the other rows.
                            case WaterIntake:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        waterIntakeSunText.setVisibility(View.GONE);

                                        waterIntakeSunImage.setVisibility(View.VISIBLE);
                                    } else {
                                        waterIntakeSunText.setVisibility(View.VISIBLE);

                                        waterIntakeSunText.setText(weekDayItem.realmGet$value());
                                        waterIntakeSunText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;
                            case SupplementConsumed:

                                // Supplements render only as Checkbox items. The cell becomes
                                // visible with the empty drawable, and a positive valueInt swaps
                                // in the check mark.
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.Checkbox) {
                                    supplementSunImage.setVisibility(View.VISIBLE);
                                    supplementSunImage.setImageResource(R.drawable.report_empty);

                                    if (weekDayItem.realmGet$valueInt() > 0) {
                                        supplementSunImage.setImageResource(R.mipmap.check_symbol);
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        } else if (weekDayType == secondWeekDayType) {

            // Second slot: the same rules, written into the Mon-suffixed views.
            if (weekDay.realmGet$weekDayItems() != null && weekDay.realmGet$weekDayItems().size() > 0) {

                if (AppUtils.isBeforeToday(AppUtils.formatDateIso(weekDay.realmGet$date())) ||
                        AppUtils.isSameDay(new Date(), weekDay.realmGet$date())) {

                    for (WeekDayItem weekDayItem : weekDay.realmGet$weekDayItems()) {

                        switch (weekDayItem.realmGet$weekDayItemType().getEnum()) {
                            // Workout minutes for the second column.
                            case WorkoutMinutes:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        workoutMonImage.setVisibility(View.VISIBLE);

                                        workoutMonText.setVisibility(View.GONE);
                                    } else {
                                        workoutMonText.setVisibility(View.VISIBLE);

                                        workoutMonText.setText(weekDayItem.realmGet$value());
                                        workoutMonText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Steps for the second column. A non-positive value shows
                            // stepsMonImage.
                            case Steps:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        stepsMonImage.setVisibility(View.VISIBLE);

                                        stepsMonText.setVisibility(View.GONE);
                                    } else {
                                        stepsMonText.setVisibility(View.VISIBLE);

                                        stepsMonText.setText(weekDayItem.realmGet$value());
                                        stepsMonText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Sleep for the second column.
                            case Sleep:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        sleepMonImage.setVisibility(View.VISIBLE);

                                        sleepMonText.setVisibility(View.GONE);
                                    } else {
                                        sleepMonText.setVisibility(View.VISIBLE);

                                        sleepMonText.setText(weekDayItem.realmGet$value());
                                        sleepMonText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Calories for the second column go into the meal row.
                            case CaloriesConsumed:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        mealMonImage.setVisibility(View.VISIBLE);

                                        mealMonText.setVisibility(View.GONE);
                                    } else {
                                        mealMonText.setVisibility(View.VISIBLE);

                                        mealMonText.setText(weekDayItem.realmGet$value());
                                        mealMonText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Water for the second column. Text and image visibility are set
                            // independently, as in the other columns.
                            case WaterIntake:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        waterIntakeMonText.setVisibility(View.GONE);

                                        waterIntakeMonImage.setVisibility(View.VISIBLE);
                                    } else {
                                        waterIntakeMonText.setVisibility(View.VISIBLE);

                                        waterIntakeMonText.setText(weekDayItem.realmGet$value());
                                        waterIntakeMonText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Supplement check mark for the second column. A valueInt of 0 leaves
                            // the empty drawable in place.
                            case SupplementConsumed:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.Checkbox) {
                                    supplementMonImage.setVisibility(View.VISIBLE);
                                    supplementMonImage.setImageResource(R.drawable.report_empty);

                                    if (weekDayItem.realmGet$valueInt() > 0) {
                                        supplementMonImage.setImageResource(R.mipmap.check_symbol);
                                    }
                                }

                                break;
                        }
                    }
                }
            }

        } else if (weekDayType == thirdWeekDayType) {

            // Third slot: the same rules, written into the Tue-suffixed views.
            if (weekDay.realmGet$weekDayItems() != null && weekDay.realmGet$weekDayItems().size() > 0) {

                if (AppUtils.isBeforeToday(AppUtils.formatDateIso(weekDay.realmGet$date())) ||
                        AppUtils.isSameDay(new Date(), weekDay.realmGet$date())) {

                    for (WeekDayItem weekDayItem : weekDay.realmGet$weekDayItems()) {

                        switch (weekDayItem.realmGet$weekDayItemType().getEnum()) {
                            // Workout minutes for the third column.
                            case WorkoutMinutes:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        workoutTueImage.setVisibility(View.VISIBLE);

                                        workoutTueText.setVisibility(View.GONE);
                                    } else {
                                        workoutTueText.setVisibility(View.VISIBLE);

                                        workoutTueText.setText(weekDayItem.realmGet$value());
                                        workoutTueText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Steps for the third column.
                            case Steps:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        stepsTueImage.setVisibility(View.VISIBLE);

                                        stepsTueText.setVisibility(View.GONE);
                                    } else {
                                        stepsTueText.setVisibility(View.VISIBLE);

                                        stepsTueText.setText(weekDayItem.realmGet$value());
                                        stepsTueText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Sleep for the third column.
                            case Sleep:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        sleepTueImage.setVisibility(View.VISIBLE);

                                        sleepTueText.setVisibility(View.GONE);
                                    } else {
                                        sleepTueText.setVisibility(View.VISIBLE);

                                        sleepTueText.setText(weekDayItem.realmGet$value());
                                        sleepTueText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Calories for the third column go into the meal row.
                            case CaloriesConsumed:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        mealTueImage.setVisibility(View.VISIBLE);

                                        mealTueText.setVisibility(View.GONE);
                                    } else {
                                        mealTueText.setVisibility(View.VISIBLE);

                                        mealTueText.setText(weekDayItem.realmGet$value());
                                        mealTueText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Water for the third column.
                            case WaterIntake:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {

                                        waterIntakeTueText.setVisibility(View.GONE);

                                        waterIntakeTueImage.setVisibility(View.VISIBLE);
                                    } else {
                                        waterIntakeTueText.setVisibility(View.VISIBLE);

                                        waterIntakeTueText.setText(weekDayItem.realmGet$value());
                                        waterIntakeTueText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;
                            // Supplement check mark for the third column.
                            case SupplementConsumed:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.Checkbox) {
                                    supplementTueImage.setVisibility(View.VISIBLE);
                                    supplementTueImage.setImageResource(R.drawable.report_empty);

                                    if (weekDayItem.realmGet$valueInt() > 0) {
                                        supplementTueImage.setImageResource(R.mipmap.check_symbol);
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        } else if (weekDayType == fourthWeekDayType) {

            // Fourth slot: the same rules, written into the Wed-suffixed views.
            if (weekDay.realmGet$weekDayItems() != null && weekDay.realmGet$weekDayItems().size() > 0) {

                if (AppUtils.isBeforeToday(AppUtils.formatDateIso(weekDay.realmGet$date())) ||
                        AppUtils.isSameDay(new Date(), weekDay.realmGet$date())) {

                    for (WeekDayItem weekDayItem : weekDay.realmGet$weekDayItems()) {

                        switch (weekDayItem.realmGet$weekDayItemType().getEnum()) {
                            // Workout minutes for the fourth column.
                            case WorkoutMinutes:
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        workoutWedImage.setVisibility(View.VISIBLE);

                                        workoutWedText.setVisibility(View.GONE);
                                    } else {
                                        workoutWedText.setVisibility(View.VISIBLE);

                                        workoutWedText.setText(weekDayItem.realmGet$value());
                                        workoutWedText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Steps for the fourth column.
                            case Steps:
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        stepsWedImage.setVisibility(View.VISIBLE);

                                        stepsWedText.setVisibility(View.GONE);
                                    } else {
                                        stepsWedText.setVisibility(View.VISIBLE);

                                        stepsWedText.setText(weekDayItem.realmGet$value());
                                        stepsWedText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Sleep for the fourth column.
                            case Sleep:
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        sleepWedImage.setVisibility(View.VISIBLE);

                                        sleepWedText.setVisibility(View.GONE);
                                    } else {
                                        sleepWedText.setVisibility(View.VISIBLE);

                                        sleepWedText.setText(weekDayItem.realmGet$value());
                                        sleepWedText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Calories for the fourth column go into the meal row.
                            case CaloriesConsumed:
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        mealWedImage.setVisibility(View.VISIBLE);

                                        mealWedText.setVisibility(View.GONE);
                                    } else {
                                        mealWedText.setVisibility(View.VISIBLE);

                                        mealWedText.setText(weekDayItem.realmGet$value());
                                        mealWedText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Water for the fourth column.
                            case WaterIntake:
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        waterIntakeWedText.setVisibility(View.GONE);

                                        waterIntakeWedImage.setVisibility(View.VISIBLE);
                                    } else {
                                        waterIntakeWedText.setVisibility(View.VISIBLE);

                                        waterIntakeWedText.setText(weekDayItem.realmGet$value());
                                        waterIntakeWedText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;
                            // Supplement check mark for the fourth column.
                            case SupplementConsumed:
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.Checkbox) {
                                    supplementWedImage.setVisibility(View.VISIBLE);
                                    supplementWedImage.setImageResource(R.drawable.report_empty);

                                    if (weekDayItem.realmGet$valueInt() > 0) {
                                        supplementWedImage.setImageResource(R.mipmap.check_symbol);
                                    }
                                }
                                break;
                        }
                    }
                }
            }

        } else if (weekDayType == fifthWeekDayType) {

            // Fifth slot: the same rules, written into the Thu-suffixed views.
            if (weekDay.realmGet$weekDayItems() != null && weekDay.realmGet$weekDayItems().size() > 0) {

                if (AppUtils.isBeforeToday(AppUtils.formatDateIso(weekDay.realmGet$date())) ||
                        AppUtils.isSameDay(new Date(), weekDay.realmGet$date())) {

                    for (WeekDayItem weekDayItem : weekDay.realmGet$weekDayItems()) {

                        switch (weekDayItem.realmGet$weekDayItemType().getEnum()) {
                            // Workout minutes for the fifth column.
                            case WorkoutMinutes:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        workoutThuImage.setVisibility(View.VISIBLE);

                                        workoutThuText.setVisibility(View.GONE);
                                    } else {
                                        workoutThuText.setVisibility(View.VISIBLE);

                                        workoutThuText.setText(weekDayItem.realmGet$value());
                                        workoutThuText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Steps for the fifth column.
                            case Steps:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        stepsThuImage.setVisibility(View.VISIBLE);

                                        stepsThuText.setVisibility(View.GONE);
                                    } else {
                                        stepsThuText.setVisibility(View.VISIBLE);

                                        stepsThuText.setText(weekDayItem.realmGet$value());
                                        stepsThuText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Sleep for the fifth column.
                            case Sleep:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        sleepThuImage.setVisibility(View.VISIBLE);

                                        sleepThuText.setVisibility(View.GONE);
                                    } else {
                                        sleepThuText.setVisibility(View.VISIBLE);

                                        sleepThuText.setText(weekDayItem.realmGet$value());
                                        sleepThuText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Calories for the fifth column go into the meal row.
                            case CaloriesConsumed:
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        mealThuImage.setVisibility(View.VISIBLE);

                                        mealThuText.setVisibility(View.GONE);
                                    } else {
                                        mealThuText.setVisibility(View.VISIBLE);

                                        mealThuText.setText(weekDayItem.realmGet$value());
                                        mealThuText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Water for the fifth column.
                            case WaterIntake:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        waterIntakeThuText.setVisibility(View.GONE);

                                        waterIntakeThuImage.setVisibility(View.VISIBLE);
                                    } else {
                                        waterIntakeThuText.setVisibility(View.VISIBLE);

                                        waterIntakeThuText.setText(weekDayItem.realmGet$value());
                                        waterIntakeThuText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Supplement is the last case, so control leaves the switch after it.
                            case SupplementConsumed:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.Checkbox) {
                                    supplementThuImage.setVisibility(View.VISIBLE);
                                    supplementThuImage.setImageResource(R.drawable.report_empty);

                                    if (weekDayItem.realmGet$valueInt() > 0) {
                                        supplementThuImage.setImageResource(R.mipmap.check_symbol);
                                    }
                                }
                        }
                    }
                }
            }

        } else if (weekDayType == sixthWeekDayType) {

            // Sixth slot: the same rules, written into the Fri-suffixed views.
            if (weekDay.realmGet$weekDayItems() != null && weekDay.realmGet$weekDayItems().size() > 0) {

                if (AppUtils.isBeforeToday(AppUtils.formatDateIso(weekDay.realmGet$date())) ||
                        AppUtils.isSameDay(new Date(), weekDay.realmGet$date())) {


                    for (WeekDayItem weekDayItem : weekDay.realmGet$weekDayItems()) {

                        switch (weekDayItem.realmGet$weekDayItemType().getEnum()) {
                            // Workout minutes for the sixth column.
                            case WorkoutMinutes:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        workoutFriImage.setVisibility(View.VISIBLE);

                                        workoutFriText.setVisibility(View.GONE);
                                    } else {
                                        workoutFriText.setVisibility(View.VISIBLE);

                                        workoutFriText.setText(weekDayItem.realmGet$value());
                                        workoutFriText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Steps for the sixth column.
                            case Steps:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        stepsFriImage.setVisibility(View.VISIBLE);

                                        stepsFriText.setVisibility(View.GONE);
                                    } else {
                                        stepsFriText.setVisibility(View.VISIBLE);

                                        stepsFriText.setText(weekDayItem.realmGet$value());
                                        stepsFriText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Sleep for the sixth column.
                            case Sleep:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        sleepFriImage.setVisibility(View.VISIBLE);

                                        sleepFriText.setVisibility(View.GONE);
                                    } else {
                                        sleepFriText.setVisibility(View.VISIBLE);

                                        sleepFriText.setText(weekDayItem.realmGet$value());
                                        sleepFriText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Calories for the sixth column go into the meal row.
                            case CaloriesConsumed:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        mealFriImage.setVisibility(View.VISIBLE);

                                        mealFriText.setVisibility(View.GONE);
                                    } else {
                                        mealFriText.setVisibility(View.VISIBLE);

                                        mealFriText.setText(weekDayItem.realmGet$value());
                                        mealFriText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Water for the sixth column.
                            case WaterIntake:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {

                                        waterIntakeFriText.setVisibility(View.GONE);

                                        waterIntakeFriImage.setVisibility(View.VISIBLE);
                                    } else {
                                        waterIntakeFriText.setVisibility(View.VISIBLE);

                                        waterIntakeFriText.setText(weekDayItem.realmGet$value());
                                        waterIntakeFriText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Supplement check mark for the sixth column.
                            case SupplementConsumed:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.Checkbox) {
                                    supplementFriImage.setVisibility(View.VISIBLE);
                                    supplementFriImage.setImageResource(R.drawable.report_empty);

                                    if (weekDayItem.realmGet$valueInt() > 0) {
                                        supplementFriImage.setImageResource(R.mipmap.check_symbol);
                                    }
                                }
                        }
                    }
                }

            }

        } else if (weekDayType == seventhWeekDayType) {

            // Seventh slot: the same rules, written into the Sat-suffixed views.
            if (weekDay.realmGet$weekDayItems() != null && weekDay.realmGet$weekDayItems().size() > 0) {

                if (AppUtils.isBeforeToday(AppUtils.formatDateIso(weekDay.realmGet$date())) ||
                        AppUtils.isSameDay(new Date(), weekDay.realmGet$date())) {

                    for (WeekDayItem weekDayItem : weekDay.realmGet$weekDayItems()) {

                        switch (weekDayItem.realmGet$weekDayItemType().getEnum()) {
                            // Workout minutes for the seventh column.
                            case WorkoutMinutes:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {

                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        workoutSatImage.setVisibility(View.VISIBLE);

                                        workoutSatText.setVisibility(View.GONE);
                                    } else {
                                        workoutSatText.setVisibility(View.VISIBLE);

                                        workoutSatText.setText(weekDayItem.realmGet$value());
                                        workoutSatText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Steps for the seventh column.
                            case Steps:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        stepsSatImage.setVisibility(View.VISIBLE);

                                        stepsSatText.setVisibility(View.GONE);
                                    } else {
                                        stepsSatText.setVisibility(View.VISIBLE);

                                        stepsSatText.setText(weekDayItem.realmGet$value());
                                        stepsSatText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Sleep for the seventh column.
                            case Sleep:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        sleepSatImage.setVisibility(View.VISIBLE);

                                        sleepSatText.setVisibility(View.GONE);
                                    } else {
                                        sleepSatText.setVisibility(View.VISIBLE);

                                        sleepSatText.setText(weekDayItem.realmGet$value());
                                        sleepSatText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }

                                break;

                            // Calories for the seventh column go into the meal row.
                            case CaloriesConsumed:
                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        mealSatImage.setVisibility(View.VISIBLE);

                                        mealSatText.setVisibility(View.GONE);
                                    } else {
                                        mealSatText.setVisibility(View.VISIBLE);

                                        mealSatText.setText(weekDayItem.realmGet$value());
                                        mealSatText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Water for the seventh column.
                            case WaterIntake:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.String) {
                                    double itemValue = parseMetricValue(weekDayItem.realmGet$value());

                                    if (StringUtils2.isNullOrEmpty(weekDayItem.realmGet$value()) || itemValue <= 0) {
                                        waterIntakeSatText.setVisibility(View.GONE);

                                        waterIntakeSatImage.setVisibility(View.VISIBLE);
                                    } else {
                                        waterIntakeSatText.setVisibility(View.VISIBLE);

                                        waterIntakeSatText.setText(weekDayItem.realmGet$value());
                                        waterIntakeSatText.setTextColor(itemValue > 0 ?
                                                ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.black, null)
                                                : ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                                    }
                                }
                                break;

                            // Supplement check mark for the seventh column.
                            case SupplementConsumed:

                                if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.Checkbox) {
                                    supplementSatImage.setVisibility(View.VISIBLE);
                                    supplementSatImage.setImageResource(R.drawable.report_empty);

                                    if (weekDayItem.realmGet$valueInt() > 0) {
                                        supplementSatImage.setImageResource(R.mipmap.check_symbol);
                                    }
                                }
                        }
                    }
                }
            }

        }
    }

    /**
     * Opens the measurement editor with create_mode set. Progress stays up until onActivityResult
     * hides it, and the slide-up animation replaces the default transition.
     */
    private void openMeasurementCreate() {
        showProgress();

        Intent intent = new Intent(this, MeasurementActivity.class);
        intent.putExtra("create_mode", true);
        startActivityForResult(intent, REQUEST_MEASUREMENT_CREATE);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    /**
     * Same pattern for adding a progress photo. The intent is built with the application context
     * but still started from this activity, so the result comes back to onActivityResult.
     */
    private void openPhotoPicker() {
        showProgress();

        Intent intent = new Intent(getApplicationContext(), PhotoImagePickerActivity.class);
        intent.putExtra("create_mode", true);
        startActivityForResult(intent, REQUEST_PHOTO_PICKER);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }


    /**
     * Starts the report sync. The progress shown here is hidden in onReportLoadFinished after
     * onSyncFinished hands control back to the UI thread.
     */
    private void fetchReports() {
        showProgress();

        // onSyncFinished is the completion callback for the whole task list, whatever its outcome.
        ApiClient.getInstance(getApplicationContext()).runTasks(new ReportTaskList(this), this::onSyncFinished);
    }

    /**
     * Strips a trailing zero tail only from strings that contain a decimal point: "22.0" becomes
     * "22", "3.50" becomes "3.5", and "3.5" is unchanged. The contains check protects whole
     * numbers, because the regex alone would turn "100" into "1".
     */
    private static String trimTrailingZeros(String value) {
        if (!value.contains(".")) {
            return value;
        }

        // Regular expression to match trailing zeros
        String regex = "\\.?0*$";
        return value.replaceAll(regex, "");
    }

    /**
     * Gives every day header white text and a transparent background. It runs on every
     * updateWeekReport, before any report data is checked.
     */
    private void resetDayColors() {

        dayOneText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        dayOneDateText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        // ResourcesCompat.getDrawable on a color resource returns a drawable filled with that
        // color, here transparent.
        dayOneLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.color.transparent, null));

        dayTwoText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        dayTwoDateText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        dayTwoLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.color.transparent, null));

        dayThreeText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        dayThreeDateText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        dayThreeLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.color.transparent, null));

        dayFourText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        dayFourDateText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        dayFourLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.color.transparent, null));

        dayFiveText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        dayFiveDateText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        dayFiveLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.color.transparent, null));

        daySixText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        daySixDateText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        daySixLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.color.transparent, null));

        daySevenText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        daySevenDateText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
        daySevenLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.color.transparent, null));
    }

    /**
     * Hides all seven supplement cells. bindWeekDayItems shows again only those with Checkbox
     * items on past days or today.
     */
    private void hideSupplementViews() {
        supplementSunImage.setVisibility(View.GONE);
        supplementMonImage.setVisibility(View.GONE);
        supplementTueImage.setVisibility(View.GONE);
        supplementWedImage.setVisibility(View.GONE);
        supplementThuImage.setVisibility(View.GONE);
        supplementFriImage.setVisibility(View.GONE);
        supplementSatImage.setVisibility(View.GONE);
    }

    /**
     * Hides both the text and the placeholder image for each day, so a column with no water item
     * shows nothing at all.
     */
    private void hideWaterViews() {
        waterIntakeSunText.setVisibility(View.GONE);
        waterIntakeSunImage.setVisibility(View.GONE);

        waterIntakeMonText.setVisibility(View.GONE);
        waterIntakeMonImage.setVisibility(View.GONE);

        waterIntakeTueText.setVisibility(View.GONE);
        waterIntakeTueImage.setVisibility(View.GONE);

        waterIntakeWedText.setVisibility(View.GONE);
        waterIntakeWedImage.setVisibility(View.GONE);

        waterIntakeThuText.setVisibility(View.GONE);
        waterIntakeThuImage.setVisibility(View.GONE);

        waterIntakeFriText.setVisibility(View.GONE);
        waterIntakeFriImage.setVisibility(View.GONE);

        waterIntakeSatText.setVisibility(View.GONE);
        waterIntakeSatImage.setVisibility(View.GONE);
    }

    /**
     * Sleep cells are cleared the same way, text and image for each column.
     */
    private void hideSleepViews() {
        sleepSunText.setVisibility(View.GONE);
        sleepSunImage.setVisibility(View.GONE);
        sleepMonText.setVisibility(View.GONE);
        sleepMonImage.setVisibility(View.GONE);
        sleepTueText.setVisibility(View.GONE);
        sleepTueImage.setVisibility(View.GONE);
        sleepWedText.setVisibility(View.GONE);
        sleepWedImage.setVisibility(View.GONE);
        sleepThuText.setVisibility(View.GONE);
        sleepThuImage.setVisibility(View.GONE);
        sleepFriText.setVisibility(View.GONE);
        sleepFriImage.setVisibility(View.GONE);
        sleepSatText.setVisibility(View.GONE);
        sleepSatImage.setVisibility(View.GONE);
    }

    /**
     * Step cells are cleared the same way, text and image for each column.
     */
    private void hideStepsViews() {
        stepsSunText.setVisibility(View.GONE);
        stepsSunImage.setVisibility(View.GONE);
        stepsMonText.setVisibility(View.GONE);
        stepsMonImage.setVisibility(View.GONE);
        stepsTueText.setVisibility(View.GONE);
        stepsTueImage.setVisibility(View.GONE);
        stepsWedText.setVisibility(View.GONE);
        stepsWedImage.setVisibility(View.GONE);
        stepsThuText.setVisibility(View.GONE);
        stepsThuImage.setVisibility(View.GONE);
        stepsFriText.setVisibility(View.GONE);
        stepsFriImage.setVisibility(View.GONE);
        stepsSatText.setVisibility(View.GONE);
        stepsSatImage.setVisibility(View.GONE);
    }

    /**
     * Hides the workout and meal cells and marks each text selected. TextView needs the selected
     * state for marquee scrolling when the layout uses marquee ellipsizing.
     */
    private void resetDayViews() {
        workoutSunText.setVisibility(View.GONE);
        workoutSunText.setSelected(true);
        workoutSunImage.setVisibility(View.GONE);

        workoutMonText.setVisibility(View.GONE);
        workoutMonText.setSelected(true);
        workoutMonImage.setVisibility(View.GONE);

        workoutTueText.setVisibility(View.GONE);
        workoutTueText.setSelected(true);
        workoutTueImage.setVisibility(View.GONE);

        workoutWedText.setVisibility(View.GONE);
        workoutWedText.setSelected(true);
        workoutWedImage.setVisibility(View.GONE);

        workoutThuText.setVisibility(View.GONE);
        workoutThuText.setSelected(true);
        workoutThuImage.setVisibility(View.GONE);

        workoutFriText.setVisibility(View.GONE);
        workoutFriText.setSelected(true);
        workoutFriImage.setVisibility(View.GONE);

        workoutSatText.setVisibility(View.GONE);
        workoutSatText.setSelected(true);
        workoutSatImage.setVisibility(View.GONE);

        mealSunText.setVisibility(View.GONE);
        mealSunText.setSelected(true);
        mealSunImage.setVisibility(View.GONE);

        mealMonText.setVisibility(View.GONE);
        mealMonText.setSelected(true);
        mealMonImage.setVisibility(View.GONE);

        mealTueText.setVisibility(View.GONE);
        mealTueText.setSelected(true);
        mealTueImage.setVisibility(View.GONE);

        mealWedText.setVisibility(View.GONE);
        mealWedText.setSelected(true);
        mealWedImage.setVisibility(View.GONE);

        mealThuText.setVisibility(View.GONE);
        mealThuText.setSelected(true);
        mealThuImage.setVisibility(View.GONE);

        mealFriText.setVisibility(View.GONE);
        mealFriText.setSelected(true);
        mealFriImage.setVisibility(View.GONE);

        mealSatText.setVisibility(View.GONE);
        mealSatText.setSelected(true);
        mealSatImage.setVisibility(View.GONE);
    }

    /**
     * Builds the ISO date of the first day of week weekOffset. DAY_OF_WEEK is set to
     * firstDayOfWeek and WEEK_OF_YEAR to weekOffset, and Calendar combines the two when getTime
     * runs. The year comes from the current date, so a week number beyond the year's range depends
     * on Calendar's lenient resolution to roll into the adjacent year.
     */
    final String computeWeekStartDate() {
        Calendar mCalendar;
        // Uses the same locale choice as onCreate and updateWeekReport, so week numbers follow the
        // same rules everywhere.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            mCalendar = Calendar.getInstance();
        } else {
            mCalendar = Calendar.getInstance(LanguageContext.getInstance(getApplicationContext()).getLocale());
        }

        mCalendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        mCalendar.set(Calendar.WEEK_OF_YEAR, weekOffset);

        return AppUtils.formatDateIso(mCalendar.getTime());
    }

    /**
     * Uses default-locale DateFormatSymbols, so month names follow the device locale rather than
     * LanguageContext. An index outside 0 to 11 returns "wrong".
     */
    private String getMonthName(int monthNumber) {
        String month = "wrong";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();

        if (monthNumber >= 0 && monthNumber <= 11) {
            month = months[monthNumber];
        }
        return month;
    }

    /**
     * The week ends six days after it starts, so a Monday start gives the following Sunday.
     * Returns null when the start string cannot be parsed back into a Date.
     */
    final String computeWeekEndDate() {
        Calendar mCalendar;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            mCalendar = Calendar.getInstance();
        } else {
            mCalendar = Calendar.getInstance(LanguageContext.getInstance(getApplicationContext()).getLocale());
        }

        // The start date is recomputed from weekOffset through its ISO string rather than passed
        // in.
        Date startDate = AppUtils.parseDate(computeWeekStartDate());

        if (startDate == null)
            return null;

        mCalendar.setTime(startDate);
        mCalendar.add(Calendar.DAY_OF_MONTH, 6);

        return AppUtils.formatDateIso(mCalendar.getTime());
    }

    /**
     * Change-listener target that redraws only the seven-day grid.
     */
    private void onHealthReportsChanged(RealmResults results) {
        updateWeekReport();
    }

    /**
     * Change-listener target that redraws only the summary cards.
     */
    private void onHealthDataChanged(RealmResults results) {
        updateSummaryViews();
    }

    /**
     * Reached after any child activity returns. The fetch runs only through requestAuthentication.
     */
    private void refreshOnResult() {
        requestAuthentication(this::fetchReports);
    }

    /**
     * Ignored while a load is running or while offline. Otherwise it steps back one week number
     * and fetches.
     */
    private void onPreviousWeekClicked(View view) {
        if (isLoading || !ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
            return;
        }

        // Set before the fetch so that a second tap during loading cannot move the week twice.
        // onReportLoadFinished clears it.
        isLoading = true;

        // From week 1 this gives 0. computeWeekStartDate then relies on lenient Calendar
        // resolution to land in the previous year's last week.
        weekOffset = weekOffset - 1;

        // The week number changes only when the network is available and a fetch starts.
        if (ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
            fetchReports();
        }
    }

    /**
     * Same as the previous-week handler, but it steps forward.
     */
    private void onNextWeekClicked(View v) {
        if (isLoading || !ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
            return;
        }

        isLoading = true;

        // No upper bound is applied, so future weeks can be requested.
        weekOffset = weekOffset + 1;

        if (ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
            fetchReports();
        }
    }

    /**
     * The add-photo button and the progress photos title both lead here.
     */
    private void onAddPhotoClicked(View view) {
        openPhotoPicker();
    }

    /**
     * The add-measurement button and the measurements title both lead here.
     */
    private void onAddMeasurementClicked(View view) {
        openMeasurementCreate();
    }

    /**
     * Opens settings with the flag for missing nutrition info. The calories message uses the same
     * flag, and the water message uses a separate one.
     */
    private void onBmiMessageClicked(View view) {
        Intent intent = new Intent(this, SettingsActivity.class);
        intent.putExtra("update_nutrition_missing_info", true);

        startActivityForResult(intent, REQUEST_SETTINGS);
        overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
    }

    private void onCaloriesMessageClicked(View view) {
        Intent intent = new Intent(this, SettingsActivity.class);
        intent.putExtra("update_nutrition_missing_info", true);

        startActivityForResult(intent, REQUEST_SETTINGS);
        overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
    }

    /**
     * Water settings use the update_water extra instead of the nutrition flag.
     */
    private void onWaterMessageClicked(View view) {
        Intent intent = new Intent(this, SettingsActivity.class);
        intent.putExtra("update_water", true);

        startActivityForResult(intent, REQUEST_SETTINGS);
        overridePendingTransition(R.anim.enter_from_right, R.anim.slide_enter_out);
    }

    /**
     * Pull-to-refresh handler. When requestAuthentication returns false, the spinner is stopped
     * here. On the fetch path, onReportLoadFinished stops it.
     */
    private void onRefreshRequested() {
        if (!requestAuthentication(this::fetchReports)) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Posted 500 ms after the stories list opens, so photo taps work again.
     */
    private void clearFirstPhotoClickLock() {
        isNavigatingToStories = false;
    }

    /**
     * The lock check stops a double tap from opening two stories screens. The unlock is queued
     * through the tapped view's postDelayed.
     */
    private void onFirstPhotoClicked(View view) {
        if (!isNavigatingToStories) {
            isNavigatingToStories = true;
            openStoriesList();

            view.postDelayed(this::clearFirstPhotoClickLock, 500L);
        }
    }

    private void clearLastPhotoClickLock() {
        isNavigatingToStories = false;
    }

    /**
     * Uses the same lock as the first photo, and both photos open the same list.
     */
    private void onLastPhotoClicked(View view) {
        if (!isNavigatingToStories) {
            isNavigatingToStories = true;
            openStoriesList();

            view.postDelayed(this::clearLastPhotoClickLock, 500L);
        }
    }

    /**
     * The see-all link opens the list without the tap lock.
     */
    private void onPhotoSeeAllClicked(View view) {
        openStoriesList();
    }

    /**
     * Every returning screen, whatever its request or result code, hides progress and triggers a
     * fresh authenticated fetch, which redraws all sections.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideProgress();

        // This method already runs on the main thread, so runOnUiThread calls refreshOnResult
        // immediately.
        runOnUiThread(this::refreshOnResult);
    }

    /**
     * After the default back handling, the exit animation is overridden so the screen slides out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    /**
     * Binds views, derives the week settings, wires the click listeners and starts the first fetch
     * when online.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.tl_detail);
        TextView titleView = findViewById(R.id.tv_det_title);
        // The toolbar's built-in title is turned off below, and this TextView shows the screen
        // title instead.
        titleView.setText(getString(R.string.my_report));

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Formatted from a default-locale Calendar, unlike the locale-aware calendars used for
        // week math.
        todayDateString = AppUtils.formatDateIso(Calendar.getInstance().getTime());

        progressPhotosSeeAllText = findViewById(R.id.tv_progress_photos_see_all);
        // Hidden until updatePhotoPreviews finds more than two stories.
        progressPhotosSeeAllText.setVisibility(View.GONE);
        firstPhotoImage = findViewById(R.id.img_first_photo);
        lastPhotoImage = findViewById(R.id.img_last_photo);
        firstPhotoDateText = findViewById(R.id.tv_first_date);
        lastPhotoDateText = findViewById(R.id.tv_last_date);
        fromToDateText = findViewById(R.id.tv_from_to_date);
        monthText = findViewById(R.id.tv_month);
        yearText = findViewById(R.id.tv_year);
        RelativeLayout previousWeekButton = findViewById(R.id.rl_previous_week);
        RelativeLayout nextWeekButton = findViewById(R.id.rl_next_week);
        bmiMessageText = findViewById(R.id.tv_msg_bmi);
        caloriesMessageText = findViewById(R.id.tv_msg_calc);
        waterMessageText = findViewById(R.id.tv_msg_water);
        measurementsSeeAllText = findViewById(R.id.tv_measurements_see_all);
        // Hidden until updateWeightChart finds weight measurements.
        measurementsSeeAllText.setVisibility(View.GONE);
        enterWeightText = findViewById(R.id.tv_enter_weigth);

        startingWeightLayout = findViewById(R.id.rl_starting_weight_value);
        startingWeightText = findViewById(R.id.tv_starting_weight_value);

        lastYearWeightLayout = findViewById(R.id.rl_last_year_weight_value);
        lastYearWeightText = findViewById(R.id.tv_last_year_weight_value);

        lastMonthWeightLayout = findViewById(R.id.rl_last_month_weight_value);
        lastMonthWeightText = findViewById(R.id.tv_last_month_weight_value);

        lastWeekWeightLayout = findViewById(R.id.rl_last_week_weight_value);
        lastWeekWeightText = findViewById(R.id.tv_last_week_weight_value);

        currentWeightLayout = findViewById(R.id.rl_current_weight_value);
        currentWeightText = findViewById(R.id.tv_current_weight_value);

        workoutSunText = findViewById(R.id.tv_workout_sun);
        workoutMonText = findViewById(R.id.tv_workout_mon);
        workoutTueText = findViewById(R.id.tv_workout_tue);
        workoutWedText = findViewById(R.id.tv_workout_wed);
        workoutThuText = findViewById(R.id.tv_workout_thu);
        workoutFriText = findViewById(R.id.tv_workout_fri);
        workoutSatText = findViewById(R.id.tv_workout_sat);

        mealSunText = findViewById(R.id.tv_meal_sun);
        mealMonText = findViewById(R.id.tv_meal_mon);
        mealTueText = findViewById(R.id.tv_meal_tue);
        mealWedText = findViewById(R.id.tv_meal_wed);
        mealThuText = findViewById(R.id.tv_meal_thu);
        mealFriText = findViewById(R.id.tv_meal_fri);
        mealSatText = findViewById(R.id.tv_meal_sat);

        workoutSunImage = findViewById(R.id.img_workout_sun);
        workoutMonImage = findViewById(R.id.img_workout_mon);
        workoutTueImage = findViewById(R.id.img_workout_tue);
        workoutWedImage = findViewById(R.id.img_workout_wed);
        workoutThuImage = findViewById(R.id.img_workout_thu);
        workoutFriImage = findViewById(R.id.img_workout_fri);
        workoutSatImage = findViewById(R.id.img_workout_sat);

        mealSunImage = findViewById(R.id.img_meal_sun);
        mealMonImage = findViewById(R.id.img_meal_mon);
        mealTueImage = findViewById(R.id.img_meal_tue);
        mealWedImage = findViewById(R.id.img_meal_wed);
        mealThuImage = findViewById(R.id.img_meal_thu);
        mealFriImage = findViewById(R.id.img_meal_fri);
        mealSatImage = findViewById(R.id.img_meal_sat);

        supplementSunImage = findViewById(R.id.img_supplements_sun);
        supplementMonImage = findViewById(R.id.img_supplements_mon);
        supplementTueImage = findViewById(R.id.img_supplements_tue);
        supplementWedImage = findViewById(R.id.img_supplements_wed);
        supplementThuImage = findViewById(R.id.img_supplements_thu);
        supplementFriImage = findViewById(R.id.img_supplements_fri);
        supplementSatImage = findViewById(R.id.img_supplements_sat);

        waterIntakeSunText = findViewById(R.id.tv_water_intake_sun);
        // The day-cell texts are set selected as soon as they are bound, the same state that
        // resetDayViews gives the workout and meal texts.
        waterIntakeSunText.setSelected(true);

        waterIntakeMonText = findViewById(R.id.tv_water_intake_mon);
        waterIntakeMonText.setSelected(true);

        waterIntakeTueText = findViewById(R.id.tv_water_intake_tue);
        waterIntakeTueText.setSelected(true);

        waterIntakeWedText = findViewById(R.id.tv_water_intake_wed);
        waterIntakeWedText.setSelected(true);

        waterIntakeThuText = findViewById(R.id.tv_water_intake_thu);
        waterIntakeThuText.setSelected(true);

        waterIntakeFriText = findViewById(R.id.tv_water_intake_fri);
        waterIntakeFriText.setSelected(true);

        waterIntakeSatText = findViewById(R.id.tv_water_intake_sat);
        waterIntakeSatText.setSelected(true);

        waterIntakeSunImage = findViewById(R.id.img_water_intake_sun);
        waterIntakeMonImage = findViewById(R.id.img_water_intake_mon);
        waterIntakeTueImage = findViewById(R.id.img_water_intake_tue);
        waterIntakeWedImage = findViewById(R.id.img_water_intake_wen);
        waterIntakeThuImage = findViewById(R.id.img_water_intake_thu);
        waterIntakeFriImage = findViewById(R.id.img_water_intake_fri);
        waterIntakeSatImage = findViewById(R.id.img_water_intake_sat);

        sleepSunText = findViewById(R.id.tv_sleep_intake_sun);
        sleepSunText.setSelected(true);

        sleepMonText = findViewById(R.id.tv_sleep_intake_mon);
        sleepMonText.setSelected(true);

        sleepTueText = findViewById(R.id.tv_sleep_intake_tue);
        sleepTueText.setSelected(true);

        sleepWedText = findViewById(R.id.tv_sleep_intake_wed);
        sleepWedText.setSelected(true);

        sleepThuText = findViewById(R.id.tv_sleep_intake_thu);
        sleepThuText.setSelected(true);

        sleepFriText = findViewById(R.id.tv_sleep_intake_fri);
        sleepFriText.setSelected(true);

        sleepSatText = findViewById(R.id.tv_sleep_intake_sat);
        sleepSatText.setSelected(true);

        sleepSunImage = findViewById(R.id.img_sleep_intake_sun);
        sleepMonImage = findViewById(R.id.img_sleep_intake_mon);
        sleepTueImage = findViewById(R.id.img_sleep_intake_tue);
        sleepWedImage = findViewById(R.id.img_sleep_intake_wen);
        sleepThuImage = findViewById(R.id.img_sleep_intake_thu);
        sleepFriImage = findViewById(R.id.img_sleep_intake_fri);
        sleepSatImage = findViewById(R.id.img_sleep_intake_sat);

        stepsSunText = findViewById(R.id.tv_steps_sun);
        stepsSunText.setSelected(true);

        stepsMonText = findViewById(R.id.tv_steps_mon);
        stepsMonText.setSelected(true);

        stepsTueText = findViewById(R.id.tv_steps_tue);
        stepsTueText.setSelected(true);

        stepsWedText = findViewById(R.id.tv_steps_wed);
        stepsWedText.setSelected(true);

        stepsThuText = findViewById(R.id.tv_steps_thu);
        stepsThuText.setSelected(true);

        stepsFriText = findViewById(R.id.tv_steps_fri);
        stepsFriText.setSelected(true);

        stepsSatText = findViewById(R.id.tv_steps_sat);
        stepsSatText.setSelected(true);

        stepsSunImage = findViewById(R.id.img_steps_sun);
        stepsMonImage = findViewById(R.id.img_steps_mon);
        stepsTueImage = findViewById(R.id.img_steps_tue);
        stepsWedImage = findViewById(R.id.img_steps_wen);
        stepsThuImage = findViewById(R.id.img_steps_thu);
        stepsFriImage = findViewById(R.id.img_steps_fri);
        stepsSatImage = findViewById(R.id.img_steps_sat);

        dayOneText = findViewById(R.id.tv_one);
        dayTwoText = findViewById(R.id.tv_two);
        dayThreeText = findViewById(R.id.tv_three);
        dayFourText = findViewById(R.id.tv_four);
        dayFiveText = findViewById(R.id.tv_five);
        daySixText = findViewById(R.id.tv_six);
        daySevenText = findViewById(R.id.tv_seven);

        dayOneLayout = findViewById(R.id.rl_one);
        dayTwoLayout = findViewById(R.id.rl_two);
        dayThreeLayout = findViewById(R.id.rl_three);
        dayFourLayout = findViewById(R.id.rl_four);
        dayFiveLayout = findViewById(R.id.rl_five);
        daySixLayout = findViewById(R.id.rl_six);
        daySevenLayout = findViewById(R.id.rl_seven);

        dayOneDateText = findViewById(R.id.tv_day_one);
        dayTwoDateText = findViewById(R.id.tv_day_two);
        dayThreeDateText = findViewById(R.id.tv_day_three);
        dayFourDateText = findViewById(R.id.tv_day_four);
        dayFiveDateText = findViewById(R.id.tv_day_five);
        daySixDateText = findViewById(R.id.tv_day_six);
        daySevenDateText = findViewById(R.id.tv_day_seven);

        // Created once here and filled in updateWeekReport.
        weekDayTypes = new ArrayList<>();

        Calendar calendar;
        // Same locale rule as computeWeekStartDate, so the starting week number agrees with later
        // week math.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance(LanguageContext.getInstance(getApplicationContext()).getLocale());
        }

        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        // A Sunday start applies only when the user exists and their week-start setting resolves
        // to Sun. A missing user or setting defaults to Monday (2).
        if (user != null
                && user.realmGet$userWeekStart() != null
                && user.realmGet$userWeekStart().getEnum() != null
                && user.realmGet$userWeekStart().getEnum().equals(WeekDayType.Sun)) {
            firstDayOfWeek = 1;
        } else {
            firstDayOfWeek = 2;
        }

        // The starting week number is today's WEEK_OF_YEAR from the locale-aware calendar.
        weekOffset = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.getTime();
        // This is true only when firstDayOfWeek is 2 and today is Sunday (DAY_OF_WEEK 1). The week
        // number then drops by one, so computeWeekStartDate picks the Monday that falls in the
        // preceding week number.
        if (firstDayOfWeek > calendar.get(Calendar.DAY_OF_WEEK)) {
            weekOffset = weekOffset - 1;
        }

        previousWeekButton.setOnClickListener(this::onPreviousWeekClicked);
        nextWeekButton.setOnClickListener(this::onNextWeekClicked);

        dateText = findViewById(R.id.tv_date);
        bmiValueText = findViewById(R.id.tv_bmi_value);
        bmiStatusText = findViewById(R.id.tv_bmi_status);
        caloriesConsumedText = findViewById(R.id.tv_cal_consumed);
        proteinConsumedText = findViewById(R.id.tv_protein_consumed);
        fatConsumedText = findViewById(R.id.tv_fat_consumed);
        carbsConsumedText = findViewById(R.id.tv_carbs_consumed);
        caloriesProgressBar = findViewById(R.id.progress_calories);
        proteinProgressBar = findViewById(R.id.progress_protein);
        fatProgressBar = findViewById(R.id.progress_fat);
        carbsProgressBar = findViewById(R.id.progress_carbs);
        waterValueText = findViewById(R.id.tv_water_value);


        // start refresh layout
        refreshLayout = findViewById(R.id.refresh_reports);
        // Pull-to-refresh goes through onRefreshRequested, which authenticates before fetching.
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // end refresh layout

        Point screenSize = ScreenUtils.getScreenSize(getApplicationContext());

        final int screenWidth = screenSize.x;

        final int margin = (int) (30 * getResources().getDisplayMetrics().density + 0.5f); // 30 dp.

        // Each photo is half the screen width minus 30 dp tall. A 1080 px wide screen at density
        // 3.0 gives 540 - 90 = 450 px.
        int photoSize = screenWidth / 2 - margin;

        ViewGroup.LayoutParams layoutParams = lastPhotoImage.getLayoutParams();
        // Only the height is changed; the width stays as the layout defines it.
        layoutParams.height = photoSize;
        lastPhotoImage.setLayoutParams(layoutParams);

        layoutParams = firstPhotoImage.getLayoutParams();
        layoutParams.height = photoSize;
        firstPhotoImage.setLayoutParams(layoutParams);

        RelativeLayout firstPhotoLayout = findViewById(R.id.rl_photo_first);
        // Both photo containers open the stories list through the shared tap lock.
        firstPhotoLayout.setOnClickListener(this::onFirstPhotoClicked);

        RelativeLayout lastPhotoLayout = findViewById(R.id.rl_photo_last);
        lastPhotoLayout.setOnClickListener(this::onLastPhotoClicked);

        progressPhotosSeeAllText.setOnClickListener(this::onPhotoSeeAllClicked);

        View measurementsDataLayout = findViewById(R.id.rl_measurements_data);
        // The whole measurements area opens the detail screen, but only when weight data exists.
        measurementsDataLayout.setOnClickListener(this::onMeasurementsDataClicked);
        measurementsSeeAllText.setOnClickListener(this::onMeasurementsSeeAllClicked);

        // The first fetch starts only when online. loadRealmData is reached only from
        // onReportLoadFinished, so offline no section is filled from stored data at startup.
        if (ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
            fetchReports();
        }

        View.OnClickListener addPhotoListener = this::onAddPhotoClicked;
        // The add-photo button and the section title share one listener instance.
        findViewById(R.id.btn_add_photo).setOnClickListener(addPhotoListener);
        findViewById(R.id.tv_progress_photos).setOnClickListener(addPhotoListener);

        View.OnClickListener addMeasurementListener = this::onAddMeasurementClicked;
        findViewById(R.id.btn_add_measurement).setOnClickListener(addMeasurementListener);
        findViewById(R.id.tv_measurements).setOnClickListener(addMeasurementListener);

        // Wrapping each message in a u tag makes Html.fromHtml render it underlined, marking it as
        // a link to settings.
        bmiMessageText.setText(Html.fromHtml("<u>" + getString(R.string.msg_update_setting_bmi) + "</u>"));
        caloriesMessageText.setText(Html.fromHtml("<u>" + getString(R.string.msg_update_setting_cal) + "</u>"));
        waterMessageText.setText(Html.fromHtml("<u>" + getString(R.string.msg_update_setting_watter) + "</u>"));


        // Each settings message opens SettingsActivity, and its result comes back through
        // onActivityResult, which refetches.
        bmiMessageText.setOnClickListener(this::onBmiMessageClicked);
        caloriesMessageText.setOnClickListener(this::onCaloriesMessageClicked);
        waterMessageText.setOnClickListener(this::onWaterMessageClicked);
    }

    /**
     * Removes the health-report change listener before the base class's own onDestroy runs.
     */
    @Override
    public void onDestroy() {
        if (healthReportResults != null) {
            healthReportResults.removeChangeListener(healthReportsListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back, including the custom exit animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so selections other than home are consumed too.
        return true;
    }

    @Override
    protected String getScreenName() {
        // Fixed label returned through this override.
        return "My Report";
    }

    @Override
    protected int getLayoutResId() {
        // The ids looked up in onCreate must exist in this layout.
        return R.layout.activity_my_reports;
    }

    @Override
    protected String getTrackingScreenName() {
        return "reports";
    }

    @Override
    protected String getSourceIdentifier() {
        return "report-user";
    }

    @Override
    protected boolean usesRealm() {
        // Answers true. loadRealmData still opens the default instance itself when the inherited
        // realm field is null.
        return true;
    }
}
