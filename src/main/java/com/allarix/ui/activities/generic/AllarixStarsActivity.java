/*
 * Shows a user's workout points, an information text and a seven-day health report grid, either
 * for the signed-in user (user id 0 or equal to the session's id) or for another user. onCreate
 * reads the intent extras, builds one seven-cell list of TextViews for each report row and moves
 * weekCalendar back to the first day of the current week. It then renders points from cached Realm
 * data and, if the network is up, runs LoadTasks, whose completion re-queries Realm and
 * re-renders. The next and previous buttons request a seven-day report from HealthReportApi2, and
 * a successful result fills the grid and moves weekCalendar to the report's start date.
 */
package com.allarix.ui.activities.generic;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.content.CmsContent;
import com.allarix.models.friends.UserFriendWeeklyStar;
import com.allarix.models.generic.CommunityUser;
import com.allarix.models.generic.WorkoutPoints;
import com.allarix.models.user.User;
import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserHealthReport;
import com.allarix.models.user.WeekDay;
import com.allarix.models.user.WeekDayItem;
import com.allarix.models.user.WeekDayType;
import com.allarix.net.api.user.HealthReportApi2;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmObjectChangeListener;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AllarixStarsActivity extends BaseActivity {
    /**
     * Intent extra holding the int id of the user whose points are shown; when it is absent the id
     * defaults to 0, which the screen treats as the signed-in user.
     */
    public static final String EXTRA_USER_ID = "user_id";
    /**
     * Boolean extra that switches the info text to the group identifier, loads friend weekly stars
     * instead of community users and retitles the header.
     */
    public static final String EXTRA_FROM_WORKOUT_FRIENDS = "from_workout_friends";

    @SuppressWarnings("FieldCanBeLocal")
    private TextView fromToDateView;

    @SuppressWarnings("FieldCanBeLocal")
    private TextView monthView;
    @SuppressWarnings("FieldCanBeLocal")
    private TextView yearView;
    @SuppressWarnings("unused")
    private TextView extraTextView;

    @SuppressWarnings("FieldCanBeLocal")
    private TextView titleView;

    @SuppressWarnings("FieldCanBeLocal")
    private TextView contentView;

    @SuppressWarnings("FieldCanBeLocal")
    private TextView sevenDaysView;

    @SuppressWarnings("FieldCanBeLocal")
    private TextView thirtyDaysView;

    @SuppressWarnings("FieldCanBeLocal")
    private TextView allDaysView;
    /**
     * Exactly one of these two result sets is queried in loadStarsData, chosen by
     * fromWorkoutFriends; the other stays null.
     */
    private RealmResults<CommunityUser> communityUsers;
    private RealmResults<UserFriendWeeklyStar> friendWeeklyStars;
    /**
     * Cached info text rendered as HTML; set to null by cmsContentListener when the Realm object
     * is deleted, so later renders skip it.
     */
    private CmsContent cmsContent;
    WorkoutPoints workoutPoints;
    private UserDailySummary userDailySummary;
    /**
     * Realm identifier used to look up cmsContent, fixed in onCreate from fromWorkoutFriends.
     */
    String contentIdentifier;
    @SuppressWarnings("FieldCanBeLocal")
    private RelativeLayout starOneLayout;
    @SuppressWarnings("FieldCanBeLocal")
    private RelativeLayout starTwoLayout;
    @SuppressWarnings("FieldCanBeLocal")
    private RelativeLayout starThreeLayout;
    /**
     * 0 or the session user's id selects the "my points" layout; any other value shows another
     * user's points with the reports section hidden.
     */
    int userId;
    boolean fromWorkoutFriends;

    @SuppressWarnings("FieldCanBeLocal")
    private SimpleDateFormat monthFormat;

    @SuppressWarnings("FieldCanBeLocal")
    private SimpleDateFormat yearFormat;

    @SuppressWarnings("FieldCanBeLocal")
    private SimpleDateFormat dayNumberFormat;

    @SuppressWarnings("FieldCanBeLocal")
    private SimpleDateFormat dayNameFormat;

    /**
     * Each list holds seven cells, one per column, indexed the same as the days list built in
     * populateWeekReport.
     */
    private ArrayList<TextView> dayNumberViews = new ArrayList<>();
    private ArrayList<TextView> dayNameViews = new ArrayList<>();
    private ArrayList<TextView> workoutViews = new ArrayList<>();

    private ArrayList<TextView> mealViews = new ArrayList<>();
    private ArrayList<TextView> waterIntakeViews = new ArrayList<>();
    private ArrayList<TextView> sleepViews = new ArrayList<>();
    private ArrayList<TextView> stepsViews = new ArrayList<>();
    private ArrayList<TextView> blogViews = new ArrayList<>();
    private ArrayList<TextView> measurementViews = new ArrayList<>();
    private ArrayList<TextView> totalViews = new ArrayList<>();


    /**
     * Start of the week currently shown; advanced or rewound only by populateWeekReport after a
     * successful load, so a failed request leaves it in place.
     */
    private ArrayList<WeekDayType> weekDayTypes;
    Calendar weekCalendar;
    /**
     * Records Calendar.SUNDAY or Calendar.MONDAY, the week start chosen in onCreate.
     */
    private int weekStartDay;
    private View reportsView;


    /**
     * Copies weekCalendar into a fresh Calendar so the shown week stays unchanged until the new
     * report actually arrives.
     */
    private void onNextWeekClick(View v) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(weekCalendar.getTime());

        // This moves the start one week forward, taken from the week currently shown.
        cal.add(Calendar.DATE, 7);
        Date date = cal.getTime();

        loadWeekReport(date);
    }

    /**
     * Same as onNextWeekClick but seven days earlier; the start is only committed to weekCalendar
     * once populateWeekReport runs.
     */
    private void onPreviousWeekClick(View v) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(weekCalendar.getTime());

        // This moves the start one week back.
        cal.add(Calendar.DATE, -7);
        Date date = cal.getTime();

        loadWeekReport(date);
    }

    /**
     * Requests a report covering the start date plus six days, so a Monday start asks for Monday
     * through Sunday. Within this class it is called only from the two week buttons.
     */
    private void loadWeekReport(Date date) {
        showProgress();

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adds 6 rather than 7 because both ends of the range are included.
        cal.add(Calendar.DATE, 6);
        Date dateTo = cal.getTime();

        String dateFrom = AppUtils.formatDateIso(date);
        String dateToo = AppUtils.formatDateIso(dateTo);

        final ApiClient client = ApiClient.getInstance(getApplicationContext());

        HealthReportApi2 api = new HealthReportApi2(getApplicationContext())
                .setFromDate(dateFrom)
                .setToDate(dateToo);

        // The callback methods hand their work to the UI thread with runOnUiThread before touching
        // any views.
        client.executeCall(api, new ApiCallback() {
            // A null report only hides the progress indicator, leaving the grid and weekCalendar
            // as they were.
            private void onReportLoaded(UserHealthReport report) {
                hideProgress();

                // populate the week report
                if (report != null) {
                    populateWeekReport(report);
                }
            }

            // Errors are not shown to the user; the progress indicator is hidden and the previous
            // week stays on screen.
            private void onReportFailed() {

                hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase apiCall) {
                logInfo("API call: " + apiCall.getClass() + " completed");

                final HealthReportApi2 a = (HealthReportApi2) apiCall;
                final UserHealthReport report = a.getReport();

                runOnUiThread(() -> onReportLoaded(report));
            }

            @Override
            public void onError(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError apiError) {
                runOnUiThread(this::onReportFailed);
            }
        });
    }

    /**
     * Re-reads every cached object from Realm before rendering, so values written by LoadTasks are
     * picked up.
     */
    private void refreshData() {
        hideProgress();

        loadStarsData();

        updatePointsViews();
    }

    /**
     * Completion handler for loadCommunityStars; the success flag and error list are ignored and
     * the refresh runs either way.
     */
    private void onStarsUpdated(final boolean success, final List errors) {
        this.runOnUiThread(this::refreshData);
    }

    /**
     * Lazily opens the default Realm if the base activity has not provided one, then runs all
     * queries against it.
     */
    private void loadStarsData() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        // Brings this Realm instance up to the latest version, so the queries below see data
        // written elsewhere, such as by LoadTasks.
        realm.refresh();

        // load cms content object
        cmsContent = realm.where(CmsContent.class)
                .equalTo("identifier", contentIdentifier)
                .findFirst();

        workoutPoints = realm.where(WorkoutPoints.class)
                .equalTo("userId", userId)
                .findFirst();

        // Takes the first UserDailySummary with no filter; updatePointsViews reads it only when
        // the shown user is the signed-in user.
        userDailySummary = realm.where(UserDailySummary.class)
                .findFirst();

        if (cmsContent != null) {
            // Re-renders when the info text changes in Realm; this call runs each time
            // loadStarsData runs.
            cmsContent.addChangeListener(cmsContentListener);
        }

        if (fromWorkoutFriends) {
            friendWeeklyStars = realm.where(UserFriendWeeklyStar.class)
                    .findAll();
            this.titleView.setText(getString(R.string.stars_of_the_week));
        } else {
            communityUsers = realm.where(CommunityUser.class)
                    .findAll();
        }
    }

    /**
     * Points are filled only when userId is positive. The signed-in user's values come from the
     * daily summary's nested points and the all-days row is hidden; another user's values come
     * from the WorkoutPoints row queried by userId. With userId 0 the points block is skipped and
     * only the info text is rendered.
     */
    private void updatePointsViews() {
        if (userId > 0) {
            if (userId == UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
                if (userDailySummary != null && userDailySummary.isValid() && userDailySummary.realmGet$workoutPoints() != null) {
                    // Non-positive counts are shown as a literal "0", so a stored value of -5 also
                    // reads "0 points"; positive values go through AppUtils.formatNumber.
                    if ((userDailySummary.realmGet$workoutPoints().realmGet$sevenDays() > 0)) {
                        sevenDaysView.setText(AppUtils.formatNumber(userDailySummary.realmGet$workoutPoints().realmGet$sevenDays()).concat(" ").concat(getString(R.string.points)));
                    } else {
                        sevenDaysView.setText("0".concat(" ").concat(getString(R.string.points)));
                    }

                    if ((userDailySummary.realmGet$workoutPoints().realmGet$thirtyDays() > 0)) {
                        thirtyDaysView.setText(AppUtils.formatNumber(userDailySummary.realmGet$workoutPoints().realmGet$thirtyDays()).concat(" ").concat(getString(R.string.points)));
                    } else {
                        thirtyDaysView.setText("0".concat(" ").concat(getString(R.string.points)));
                    }

                    if ((userDailySummary.realmGet$workoutPoints().realmGet$allPoints() > 0)) {
                        allDaysView.setText(AppUtils.formatNumber(userDailySummary.realmGet$workoutPoints().realmGet$allPoints()).concat(" ").concat(getString(R.string.points)));
                    } else {
                        allDaysView.setText("0".concat(" ").concat(getString(R.string.points)));
                    }
                }

                // Hidden for the signed-in user even when the summary is missing or invalid,
                // because these two lines sit outside the summary check.
                findViewById(R.id.rl_all_days_info).setVisibility(View.GONE);
                findViewById(R.id.view2).setVisibility(View.GONE);
            } else {
                // If no WorkoutPoints row exists for this user, the three value views keep
                // whatever text they had.
                if (workoutPoints != null) {
                    if (workoutPoints.realmGet$sevenDays() > 0) {
                        sevenDaysView.setText(AppUtils.formatNumber(workoutPoints.realmGet$sevenDays()).concat(" ").concat(getString(R.string.points)));
                    } else {
                        sevenDaysView.setText("0".concat(" ").concat(getString(R.string.points)));
                    }

                    if (workoutPoints.realmGet$thirtyDays() > 0) {
                        thirtyDaysView.setText(AppUtils.formatNumber(workoutPoints.realmGet$thirtyDays()).concat(" ").concat(getString(R.string.points)));
                    } else {
                        thirtyDaysView.setText("0".concat(" ").concat(getString(R.string.points)));
                    }

                    if (workoutPoints.realmGet$allPoints() > 0) {
                        allDaysView.setText(AppUtils.formatNumber(workoutPoints.realmGet$allPoints()).concat(" ").concat(getString(R.string.points)));
                    } else {
                        allDaysView.setText("0".concat(" ").concat(getString(R.string.points)));
                    }
                }
            }
        }

        // Show cms content...
        if (cmsContent != null) {
            // The info text is shown only on the signed-in user's own screen, matching the title
            // choice in onCreate.
            if (this.userId == 0 || userId == UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
                Spanned content;

                // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the single-argument
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //noinspection deprecation
                    content = Html.fromHtml(cmsContent.realmGet$content(), Html.FROM_HTML_MODE_LEGACY);
                } else {
                    //noinspection deprecation
                    content = Html.fromHtml(cmsContent.realmGet$content());
                }

                contentView.setText(content);
            }
        }
    }

    /**
     * Builds the seven date strings starting at the report's dateFrom, labels the header cells,
     * then places each report day's items into the column whose formatted date matches.
     */
    final void populateWeekReport(UserHealthReport report) {
        ArrayList<String> days = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        Calendar weekCalendar;
        calendar.setTime(report.realmGet$weekReport().realmGet$dateFrom());

        // The local weekCalendar points at the field's object, so setTime here moves the
        // activity's shown week to the report's start.
        weekCalendar = this.weekCalendar;
        weekCalendar.setTime(report.realmGet$weekReport().realmGet$dateFrom());

        // Always produces seven columns, whatever dateTo the report carries; calendar advances one
        // day per column.
        for (int i = 0; i < 7; i++) {
            String dayDate = AppUtils.formatDateSlash(calendar.getTime());
            days.add(dayDate);

            dayNameViews.get(i).setText(dayNumberFormat.format(calendar.getTime()));
            dayNumberViews.get(i).setText(dayNameFormat.format(calendar.getTime()));

            calendar.add(Calendar.DATE, 1);
        }

        // Days are matched by their formatted date string, not by Date equality; a report day
        // outside the seven columns gets index -1 and is skipped, and several entries for one date
        // write into the same cells in order.
        for (WeekDay wd : report.realmGet$weekReport().realmGet$weekDays()) {
            String formattedDate = AppUtils.formatDateSlash(wd.realmGet$date());

            int idx = days.indexOf(formattedDate);

            if (idx >= 0) {
                for (WeekDayItem item : wd.realmGet$weekDayItems()) {
                    bindDayItem(item, idx);
                }
            }
        }

        // Month and year come from the start date alone, so a week crossing a month boundary shows
        // the first month.
        yearView.setText(yearFormat.format(report.realmGet$weekReport().realmGet$dateFrom()));
        monthView.setText(monthFormat.format(report.realmGet$weekReport().realmGet$dateFrom()));

        String dateFrom = AppUtils.formatDateIso(report.realmGet$weekReport().realmGet$dateFrom());
        String dateTo = AppUtils.formatDateIso(report.realmGet$weekReport().realmGet$dateTo());

        // Both ISO strings are reformatted, in the Arabic form or the ordinal form, before being
        // joined with the localized "to" text.
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            dateFrom = AppUtils.formatArabicDate(dateFrom);
            dateTo = AppUtils.formatArabicDate(dateTo);
        } else {
            dateFrom = AppUtils.formatOrdinalDate(dateFrom);
            dateTo = AppUtils.formatOrdinalDate(dateTo);
        }

        String fromTo = String.valueOf(dateFrom).concat(" ").concat(getString(R.string.date_to_two)).concat(" ").concat(dateTo);

        fromToDateView.setText(fromTo);
    }

    /**
     * Writes the item's value into the cell of its row at column idx; item types not listed in the
     * switch are ignored.
     */
    private void bindDayItem(WeekDayItem weekDayItem, int idx) {
        com.thin.downloadmanager.util.Log.d("Stars", "Showing item at index = " + String.valueOf(idx));

        switch (weekDayItem.realmGet$weekDayItemType().getEnum()) {
            case Workout:
                workoutViews.get(idx).setText(weekDayItem.realmGet$value());
                break;
            case Meal:
                mealViews.get(idx).setText(weekDayItem.realmGet$value());
                break;
            case Steps:
                stepsViews.get(idx).setText(weekDayItem.realmGet$value());
                break;
            case WaterIntake:
                waterIntakeViews.get(idx).setText(weekDayItem.realmGet$value());
                break;
            case Sleep:
                sleepViews.get(idx).setText(weekDayItem.realmGet$value());
                break;
            case Blog:
                blogViews.get(idx).setText(weekDayItem.realmGet$value());
                break;
            case Measurement:
                measurementViews.get(idx).setText(weekDayItem.realmGet$value());
                break;
            case Total:
                totalViews.get(idx).setText(weekDayItem.realmGet$value());
                break;
        }

    }

    /**
     * On deletion the cached reference is cleared so updatePointsViews skips the content; on any
     * other change the views are simply re-rendered.
     */
    private final RealmObjectChangeListener<CmsContent> cmsContentListener = new RealmObjectChangeListener<CmsContent>() {
        @Override
        public void onChange(@NonNull final CmsContent content, ObjectChangeSet changeSet) {
            if (changeSet != null && changeSet.isDeleted()) {
                cmsContent = null;
            }

            updatePointsViews();
        }
    };

    /**
     * Shows a centered progress indicator and runs LoadTasks through ApiClient; onStarsUpdated is
     * called when they finish.
     */
    private void loadCommunityStars() {
        showCenteredProgress(true);

        final ApiClient client = ApiClient.getInstance(getApplicationContext());
        client.runTasks(new LoadTasks(this), this::onStarsUpdated);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras may be null when the activity is started without any; fromWorkoutFriends then
        // keeps its default false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromWorkoutFriends = extras.getBoolean(EXTRA_FROM_WORKOUT_FRIENDS, false);
        }

        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);

        Toolbar toolbar = findViewById(R.id.tl_detail);
        TextView tvTitle = findViewById(R.id.tv_det_title);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        reportsView = findViewById(R.id.rl_reports);

        // Own screen when no user id was passed or it equals the session user; another user's
        // screen hides the reports section.
        if (userId == 0 || userId == UserSessionManager.getInstance(getApplicationContext()).getUserId()) {
            tvTitle.setText(getString(R.string.my_points));
            reportsView.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(getString(R.string.points2));
            reportsView.setVisibility(View.GONE);
        }

        contentIdentifier = fromWorkoutFriends ? "group-star-info" : "allarix-star-info";

        // cal date formats
        monthFormat = new SimpleDateFormat("MMMM", LanguageContext.getInstance(getApplicationContext()).getLocale());
        // Year and day number use Locale.US so their digits stay the same whatever the app
        // language; month and day name use the app locale.
        yearFormat = new SimpleDateFormat("yyyy", Locale.US);
        dayNumberFormat = new SimpleDateFormat("d", Locale.US);
        dayNameFormat = new SimpleDateFormat("EEE", LanguageContext.getInstance(getApplicationContext()).getLocale());

        titleView = findViewById(R.id.tv_title_stars);
        contentView = findViewById(R.id.tv_app_content);

        sevenDaysView = findViewById(R.id.tv_seven_days_value);
        thirtyDaysView = findViewById(R.id.tv_thirty_days_value);
        allDaysView = findViewById(R.id.tv_all_days_value);

        starOneLayout = findViewById(R.id.rl_star_one);
        starTwoLayout = findViewById(R.id.rl_star_two);
        starThreeLayout = findViewById(R.id.rl_star_three);

        fromToDateView = findViewById(R.id.tv_from_to_date);

        monthView = findViewById(R.id.tv_month);
        yearView = findViewById(R.id.tv_year);

        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        // On Lollipop and earlier the calendar uses the device default locale instead of the app
        // locale.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            weekCalendar = Calendar.getInstance();
        } else {
            weekCalendar = Calendar.getInstance(LanguageContext.getInstance(getApplicationContext()).getLocale());
        }

        // The user's week-start preference is honored only when it is Sunday; any other or missing
        // value falls back to Monday.
        if (user != null
                && user.realmGet$userWeekStart() != null
                && user.realmGet$userWeekStart().getEnum() != null
                && user.realmGet$userWeekStart().getEnum().equals(
                WeekDayType.Sun)) {
            weekStartDay = Calendar.SUNDAY;
            weekCalendar.setFirstDayOfWeek(Calendar.SUNDAY);

            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a Wednesday (4) gives offset -3
            // and lands on the previous Sunday.
            int offset = 1 - weekCalendar.get(Calendar.DAY_OF_WEEK);
            weekCalendar.add(Calendar.DAY_OF_MONTH, offset);

        } else {
            weekStartDay = Calendar.MONDAY;
            weekCalendar.setFirstDayOfWeek(Calendar.MONDAY);

            // Sunday needs its own case: 2 - 1 = +1 would jump to the next Monday, so it goes back
            // six days to the Monday that began its week.
            if (weekCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                weekCalendar.add(Calendar.DATE, -6);
            } else {
                // For Monday to Saturday, 2 - DAY_OF_WEEK steps back to Monday; a Thursday (5)
                // gives -3.
                int offset = 2 - weekCalendar.get(Calendar.DAY_OF_WEEK);
                weekCalendar.add(Calendar.DAY_OF_MONTH, offset);
            }
        }

        dayNameViews.add(findViewById(R.id.tv_day_two));
        dayNameViews.add(findViewById(R.id.tv_day_three));
        dayNameViews.add(findViewById(R.id.tv_day_four));
        dayNameViews.add(findViewById(R.id.tv_day_five));
        dayNameViews.add(findViewById(R.id.tv_day_six));
        dayNameViews.add(findViewById(R.id.tv_day_seven));
        // Inserting the first cell at index 0 after the other six gives the order one through
        // seven.
        dayNameViews.add(0, findViewById(R.id.tv_day_one));

        dayNumberViews.add(findViewById(R.id.tv_two));
        dayNumberViews.add(findViewById(R.id.tv_three));
        dayNumberViews.add(findViewById(R.id.tv_four));
        dayNumberViews.add(findViewById(R.id.tv_five));
        dayNumberViews.add(findViewById(R.id.tv_six));
        dayNumberViews.add(findViewById(R.id.tv_seven));
        dayNumberViews.add(0, findViewById(R.id.tv_one));

        // Bind week views
        workoutViews.add(findViewById(R.id.tv_workout_mon));
        workoutViews.add(findViewById(R.id.tv_workout_tue));
        workoutViews.add(findViewById(R.id.tv_workout_wed));
        workoutViews.add(findViewById(R.id.tv_workout_thu));
        workoutViews.add(findViewById(R.id.tv_workout_fri));
        workoutViews.add(findViewById(R.id.tv_workout_sat));
        // The Sunday cell is inserted at index 0, so this row runs Sunday, Monday through
        // Saturday, and populateWeekReport indexes it by column position from the report's start
        // date.
        workoutViews.add(0, findViewById(R.id.tv_workout_sun));

        mealViews.add(findViewById(R.id.tv_meal_mon));
        mealViews.add(findViewById(R.id.tv_meal_tue));
        mealViews.add(findViewById(R.id.tv_meal_wed));
        mealViews.add(findViewById(R.id.tv_meal_thu));
        mealViews.add(findViewById(R.id.tv_meal_fri));
        mealViews.add(findViewById(R.id.tv_meal_sat));
        mealViews.add(0, findViewById(R.id.tv_meal_sun));

        waterIntakeViews.add(findViewById(R.id.tv_water_intake_mon));
        waterIntakeViews.add(findViewById(R.id.tv_water_intake_tue));
        waterIntakeViews.add(findViewById(R.id.tv_water_intake_wed));
        waterIntakeViews.add(findViewById(R.id.tv_water_intake_thu));
        waterIntakeViews.add(findViewById(R.id.tv_water_intake_fri));
        waterIntakeViews.add(findViewById(R.id.tv_water_intake_sat));
        waterIntakeViews.add(0, findViewById(R.id.tv_water_intake_sun));

        sleepViews.add(findViewById(R.id.tv_sleep_intake_mon));
        sleepViews.add(findViewById(R.id.tv_sleep_intake_tue));
        sleepViews.add(findViewById(R.id.tv_sleep_intake_wed));
        sleepViews.add(findViewById(R.id.tv_sleep_intake_thu));
        sleepViews.add(findViewById(R.id.tv_sleep_intake_fri));
        sleepViews.add(findViewById(R.id.tv_sleep_intake_sat));
        sleepViews.add(0, findViewById(R.id.tv_sleep_intake_sun));

        stepsViews.add(findViewById(R.id.tv_steps_mon));
        stepsViews.add(findViewById(R.id.tv_steps_tue));
        stepsViews.add(findViewById(R.id.tv_steps_wed));
        stepsViews.add(findViewById(R.id.tv_steps_thu));
        stepsViews.add(findViewById(R.id.tv_steps_fri));
        stepsViews.add(findViewById(R.id.tv_steps_sat));
        stepsViews.add(0, findViewById(R.id.tv_steps_sun));

        blogViews.add(findViewById(R.id.tv_blog_post_mon));
        blogViews.add(findViewById(R.id.tv_blog_post_tue));
        blogViews.add(findViewById(R.id.tv_blog_post_wed));
        blogViews.add(findViewById(R.id.tv_blog_post_thu));
        blogViews.add(findViewById(R.id.tv_blog_post_fri));
        blogViews.add(findViewById(R.id.tv_blog_post_sat));
        blogViews.add(0, findViewById(R.id.tv_blog_post_sun));

        measurementViews.add(findViewById(R.id.tv_measurement_mon));
        measurementViews.add(findViewById(R.id.tv_measurement_tue));
        measurementViews.add(findViewById(R.id.tv_measurement_wed));
        measurementViews.add(findViewById(R.id.tv_measurement_thu));
        measurementViews.add(findViewById(R.id.tv_measurement_fri));
        measurementViews.add(findViewById(R.id.tv_measurement_sat));
        measurementViews.add(0, findViewById(R.id.tv_measurement_sun));

        totalViews.add(findViewById(R.id.tv_total_mon));
        totalViews.add(findViewById(R.id.tv_total_tue));
        totalViews.add(findViewById(R.id.tv_total_wed));
        totalViews.add(findViewById(R.id.tv_total_thu));
        totalViews.add(findViewById(R.id.tv_total_fri));
        totalViews.add(findViewById(R.id.tv_total_sat));
        totalViews.add(0, findViewById(R.id.tv_total_sun));

        findViewById(R.id.rl_next_week).setOnClickListener(this::onNextWeekClick);
        findViewById(R.id.rl_previous_week).setOnClickListener(this::onPreviousWeekClick);

        // Renders from cached Realm data first, so something is shown before or without any
        // network load.
        loadStarsData();
        updatePointsViews();

        final ApiClient client = ApiClient.getInstance(getApplicationContext());

        // Without a network the screen stays on cached data; no request is queued for later.
        if (client.isNetworkAvailable()) {
            // fetch remote data...
            loadCommunityStars();
        }
    }

    /**
     * Up navigation goes back with a custom exit animation; true is returned for every menu item,
     * handled or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            overridePendingTransition(0, R.anim.slide_exit_in);
        }
        return true;
    }

    /**
     * Reports a different source identifier for the signed-in user's screen than for another
     * user's, using the same own-screen test as onCreate.
     */
    @Override
    protected String getSourceIdentifier() {
        return userId == 0 || userId == UserSessionManager.getInstance(getApplicationContext()).getUserId() ?
                "point-user" : "point-other";
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_allarix_stars;
    }

    /**
     * Returning true indicates to the base activity that this screen works with Realm;
     * loadStarsData still opens the default instance itself if realm is null.
     */
    @Override
    protected boolean usesRealm() {
        return true;
    }
}
