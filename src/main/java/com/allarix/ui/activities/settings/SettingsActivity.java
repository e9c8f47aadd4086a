/*
 * Runs the profile and app settings screen: it fills labels from the session user, Realm lookup
 * tables and remote config, opens a picker or editor when a row is tapped, and sends each change
 * to the server before copying it into the locally stored user. Profile edits go through
 * requestAuthentication and syncUserThen, whose success callback runs the matching save method.
 * Water settings and the water reminder go through saveReminder, saveWaterSettings and the
 * notification calls, and the switch state is rolled back when the server reports failure.
 * refreshProfileView repaints the whole screen and runs again on activity results and on the
 * UserDataChanged and MetadataSynced broadcasts. Logout and language change both wipe cached Realm
 * tables and restart the app at a fresh task root, and a successful profile or water update makes
 * finish report RESULT_OK.
 */
package com.allarix.ui.activities.settings;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.login.LoginManager;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.SupplementAlarmContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.chat.ChatConversation;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.generic.Country;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.Gender;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.UserActivityLevel;
import com.allarix.models.generic.UserMacroDietType;
import com.allarix.models.generic.WaterSettings;
import com.allarix.models.group.GroupsSearchFilter;
import com.allarix.models.guide.VideoGuideCatItems;
import com.allarix.models.meal_plans.MealPlan;
import com.allarix.models.meal_programs.MealProgram;
import com.allarix.models.notifications.UserNotification;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.models.playlist.WorkoutPlaylistSimple;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.models.recipes.IngredientCatItems;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeCat;
import com.allarix.models.recipes.RecipeCatItems;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.supplements.TakenSupplement;
import com.allarix.models.supplements.UserSupplement;
import com.allarix.models.user.ApiStatus;
import com.allarix.models.user.DeviceType;
import com.allarix.models.user.User;
import com.allarix.models.user.UserActiveMealProgram;
import com.allarix.models.user.UserMealProgram;
import com.allarix.models.user.UserMealProgramDetail;
import com.allarix.models.user.UserPosts;
import com.allarix.models.user.UserPrefs;
import com.allarix.models.user.UserSubscription;
import com.allarix.models.user.UserSubscriptionDetails;
import com.allarix.models.user.UserWorkoutProgram;
import com.allarix.models.user.WeekDayType;
import com.allarix.models.workout_programs.WorkoutProgram;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.models.workouts.FeaturedWorkout;
import com.allarix.models.workouts.RecentWorkout;
import com.allarix.models.workouts.RecentWorkoutPlaylist;
import com.allarix.models.workouts.RecommendedWorkout;
import com.allarix.models.workouts.WorkoutCat;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.net.api.user.ResetSessionApiCall;
import com.allarix.net.api.user.UpdateDeviceLanguage;
import com.allarix.net.api.user.UpdatePictureApi;
import com.allarix.net.api.user.UpdateUserData;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.HomeAnonymousActivity;
import com.allarix.ui.activities.SplashActivity;
import com.allarix.ui.activities.food.WeeklyPlannerActivity;
import com.allarix.ui.activities.generic.AppContentActivity;
import com.allarix.ui.activities.generic.SelectCountryActivity;
import com.allarix.ui.activities.generic.TextEditorActivity;
import com.allarix.ui.activities.stories.MeasurementsListActivity;
import com.allarix.ui.dialogs.DatePickerDialog;
import com.allarix.ui.dialogs.DecimalPickerDialog;
import com.allarix.ui.dialogs.EditTextDialog;
import com.allarix.ui.dialogs.ErrorDialogs;
import com.allarix.ui.dialogs.IntervalPickerDialog;
import com.allarix.ui.dialogs.MeasurementPickerDialog;
import com.allarix.ui.dialogs.StringPickerDialog2;
import com.allarix.ui.dialogs.SteppedNumberDialog;
import com.allarix.ui.dialogs.TimePickerDialog2;
import com.allarix.ui.fragments.ArticleFeedFragment;
import com.allarix.ui.fragments.NutritionFragment;
import com.allarix.ui.fragments.group.GroupsFragment;
import com.allarix.ui.fragments.training.workouts.WorkoutListFragment;
import com.allarix.ui.fragments.training.workouts.WorkoutsAllFragment;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.users.models.ChatUser;

import sync.BuildFlags;
import errors.ApiErrorHandler;

/**
 * Setup order matters: onCreate wires the views, then calls loadPickerData before
 * refreshProfileView, because the refresh looks up the goal, activity and experience positions
 * inside the results that loadPickerData fills.
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Boolean intent extras read in onCreate. When one is set, refreshProfileView opens the
     * matching editor or scrolls to the matching section once the labels are filled. Only the
     * first set flag in the order name, goal, level, country, water, nutrition is acted on in a
     * refresh.
     */
    public static final String EXTRA_UPDATE_NAME = "update_name";
    public static final String EXTRA_UPDATE_GOAL = "update_goal";
    public static final String EXTRA_UPDATE_WATER = "update_water";
    public static final String EXTRA_UPDATE_LEVEL = "update_level";
    public static final String EXTRA_UPDATE_COUNTRY = "update_country";
    public static final String EXTRA_UPDATE_NUTRITION_INFO = "update_nutrition_missing_info";
    /**
     * Request codes told apart in onActivityResult. REQUEST_MEASUREMENTS_REFRESH only triggers a
     * repaint; the others read a string or an id from the returned intent and only act on
     * RESULT_OK.
     */
    private static final int REQUEST_ABOUT_ME = 2;
    private static final int REQUEST_PROFILE_IMAGE = 3;
    private static final int REQUEST_MEASUREMENTS_REFRESH = 4;
    private static final int REQUEST_REMINDER_MESSAGE = 5;
    private static final int REQUEST_COUNTRY = 6;
    /**
     * Shared formatter for the birthday label, output such as 05-11-1990. Locale.US keeps the
     * pattern and digits the same whatever language the app is switched to.
     */
    static final SimpleDateFormat birthdayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    /**
     * Positions preselected when a list picker opens. refreshProfileView derives them from the
     * user's stored ids or enums so each picker opens on the current choice, and each confirm
     * handler overwrites its index with the position the user picked.
     */
    private int languageIndex, goalIndex, activityLevelIndex, experienceLevelIndex, weekStartIndex, pendingIndex;
    int genderIndex, macroDietIndex;
    /**
     * Set after a successful profile update or water settings save; finish turns it into RESULT_OK
     * so the calling screen can tell something changed.
     */
    boolean resultChanged = false;
    private Button rateAppButton, logoutButton;
    private RelativeLayout termsLayout, privacyLayout, contactLayout, membershipEmptyLayout, delaySyncLayout;
    private Toolbar toolbar;
    private TextView titleView, nameText,
            currentWeightText,
            goalText, activityLevelText, experienceLevelText,
            emailText, membershipText, languageText,
            macroDietText,
            reminderMessageText, membershipChangeText, membershipManageText,
            specificInfoText, waterSettingsText, nicknameText, aboutMeText, heightTitleText, countryText;
    TextView firstReminderText, lastReminderText, intervalText, genderText,
            heightText, startingWeightText, weekStartText, birthdayText,
            dailyTargetText, cupSizeText;
    ImageView profileImageView;
    private ImageView aboutMeArrow;
    private EditText nameInput, nicknameInput;
    private Switch waterReminderSwitch, delaySyncSwitch;
    private LinearLayout waterReminderLayout;
    private ScrollView scrollView;
    /**
     * Session user as last read. refreshProfileView replaces it on every repaint; the name,
     * nickname, about-me and country handlers compare new input against it so that unchanged
     * values send no request.
     */
    User user;
    /**
     * Live Realm results filled once by loadPickerData. The list pickers build their title arrays
     * from them and refreshProfileView searches them for the user's current ids, so picker
     * positions refer to positions in these results.
     */
    private RealmResults<WorkoutGoal> workoutGoals;
    private RealmResults<ExperienceLevel> experienceLevels;
    private RealmResults<MealPlan> mealPlans;
    private RealmResults<UserActivityLevel> activityLevels;
    private RealmResults<Country> countries;
    /**
     * Working copies of the water settings. refreshProfileView fills cup size and daily target,
     * refreshReminderViews splits the reminder times and interval into these fields, and
     * saveReminder and saveWaterSettings read them back when sending.
     */
    double targetWaterLevel;
    int firstReminderHour, firstReminderMinute, lastReminderHour, lastReminderMinute, cupSize;
    String reminderFromTime, reminderToTime, reminderMessageDraft;
    private String reminderMessage;
    int intervalHours, intervalMinutes;
    /**
     * waterReminderEnabled mirrors the switch and is compared in onWaterSwitchChanged to ignore
     * repeat events; waterSwitchBusy blocks a second toggle until the server has answered. The
     * update flags come from the intent extras.
     */
    private boolean waterReminderEnabled, waterSwitchBusy, updateWaterRequested, updateNameRequested,
            updateGoalRequested, updateLevelRequested, updateCountryRequested,
            updateNutritionRequested;
    /**
     * The stored water_reminder row found by loadWaterNotification, or an unsaved default built in
     * refreshProfileView when none exists. refreshReminderViews reads every reminder field from
     * it.
     */
    private UserNotification waterNotification;
    private RealmResults<UserNotification> notifications;
    /**
     * Any change to the queried water_reminder rows reloads waterNotification and resyncs the
     * switch through loadWaterNotification.
     */
    private RealmChangeListener<RealmResults<UserNotification>> notificationsListener = results -> onNotificationsChanged(results);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both receivers only repaint the screen; they are registered on the application-context
        // LocalBroadcastManager and must be unregistered from the same one in onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(userDataReceiver, new IntentFilter("UserDataChanged"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(metadataReceiver, new IntentFilter("MetadataSynced"));

        // Without extras every update flag keeps its false default, so the screen opens without
        // any editor or scroll.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            updateNameRequested = extras.getBoolean(EXTRA_UPDATE_NAME);
            updateGoalRequested = extras.getBoolean(EXTRA_UPDATE_GOAL);
            updateWaterRequested = extras.getBoolean(EXTRA_UPDATE_WATER);
            updateLevelRequested = extras.getBoolean(EXTRA_UPDATE_LEVEL);
            updateCountryRequested = extras.getBoolean(EXTRA_UPDATE_COUNTRY);
            updateNutritionRequested = extras.getBoolean(EXTRA_UPDATE_NUTRITION_INFO);
        }

        scrollView = (ScrollView) findViewById(R.id.scroll_content);
        specificInfoText = (TextView) findViewById(R.id.tv_specific_info);
        waterSettingsText = (TextView) findViewById(R.id.tv_water_settings);

        rateAppButton = (Button) findViewById(R.id.btn_rate_app);
        rateAppButton.setOnClickListener(v -> onRateAppClick(v));

        logoutButton = (Button) findViewById(R.id.btn_logout_settings);
        logoutButton.setOnClickListener(v -> onLogoutClick(v));

        termsLayout = (RelativeLayout) findViewById(R.id.rl_set_terms);
        termsLayout.setOnClickListener(v -> onTermsClick(v));

        privacyLayout = (RelativeLayout) findViewById(R.id.rl_set_privacy);
        privacyLayout.setOnClickListener(v -> onPrivacyClick(v));

        contactLayout = (RelativeLayout) findViewById(R.id.rl_set_contact);
        contactLayout.setOnClickListener(v -> onContactClick(v));

        LinearLayout photoLayout = (LinearLayout) findViewById(R.id.ll_photo);
        photoLayout.setOnClickListener(v -> onPhotoClick(v));

        toolbar = (Toolbar) findViewById(R.id.tl_detail);
        titleView = (TextView) findViewById(R.id.tv_det_title);

        // Installing the toolbar has to come before getSupportActionBar, otherwise there is no
        // action bar to hide the title on or to show the up arrow on.
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        titleView.setText(getString(R.string.settings_title));

        TextView passwordText = (TextView) findViewById(R.id.tv_password);
        passwordText.setOnClickListener(v -> onChangePasswordClick(v));

        // check current language
        languageIndex = LanguageContext.getInstance(getApplicationContext()).isArabic() ? 1 : 0;

        languageText = (TextView) findViewById(R.id.tv_settings_language);
        languageText.setOnClickListener(v -> onLanguageClick(v));

        // First read of the session user; refreshProfileView reads it again, but the value is
        // needed here for handlers that could run before that.
        user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        nameInput = (EditText) findViewById(R.id.ed_set_name);

        nameText = (TextView) findViewById(R.id.tv_set_name);
        nameText.setOnClickListener(v -> onNameClick(v));

        membershipText = (TextView) findViewById(R.id.tv_membership);

        nicknameInput = (EditText) findViewById(R.id.ed_set_username);

        nicknameText = (TextView) findViewById(R.id.tv_set_username);
        nicknameText.setOnClickListener(v -> onUsernameClick(v));

        genderText = (TextView) findViewById(R.id.tv_set_gender);
        genderText.setOnClickListener(v -> onGenderClick(v));

        goalText = (TextView) findViewById(R.id.tv_set_goal);
        goalText.setOnClickListener(v -> onGoalFieldClick(v));

        activityLevelText = (TextView) findViewById(R.id.tv_set_level_of_activity);
        activityLevelText.setOnClickListener(v -> onActivityLevelClick(v));

        experienceLevelText = (TextView) findViewById(R.id.tv_set_fitness_level);
        experienceLevelText.setOnClickListener(v -> onExperienceLevelClick(v));

        aboutMeArrow = (ImageView) findViewById(R.id.img_next_arrow_about_me);
        aboutMeText = (TextView) findViewById(R.id.tv_set_about_me);
        aboutMeText.setOnClickListener(v -> onAboutMeClick(v));

        emailText = (TextView) findViewById(R.id.tv_set_email);

        profileImageView = (ImageView) findViewById(R.id.iv_set_profimg);

        heightTitleText = (TextView) findViewById(R.id.tv_height_title);
        heightText = (TextView) findViewById(R.id.tv_set_height);
        heightText.setOnClickListener(v -> onHeightClick(v));

        startingWeightText = (TextView) findViewById(R.id.tv_set_starting_weight);
        startingWeightText.setOnClickListener(v -> onStartingWeightClick(v));

        currentWeightText = (TextView) findViewById(R.id.tv_current_weight);

        findViewById(R.id.layout_current_weight).setOnClickListener(v -> onCurrentWeightClick(v));

        weekStartText = (TextView) findViewById(R.id.tv_settings_week_start);
        weekStartText.setOnClickListener(v -> onWeekStartClick(v));

        birthdayText = (TextView) findViewById(R.id.tv_set_date_of_birth);
        birthdayText.setOnClickListener(v -> onBirthdayClick(v));

        macroDietText = (TextView) findViewById(R.id.tv_set_macro_diet_type);
        macroDietText.setOnClickListener(v -> onMacroDietClick(v));

        cupSizeText = (TextView) findViewById(R.id.tv_set_cup_size);
        cupSizeText.setOnClickListener(v -> onCupSizeClick(v));

        dailyTargetText = (TextView) findViewById(R.id.tv_set_daily_target);
        dailyTargetText.setOnClickListener(v -> onDailyTargetClick(v));

        firstReminderText = (TextView) findViewById(R.id.tv_first_reminder);
        firstReminderText.setOnClickListener(v -> onFirstReminderClick(v));

        lastReminderText = (TextView) findViewById(R.id.tv_last_reminder);
        lastReminderText.setOnClickListener(v -> onLastReminderClick(v));

        intervalText = (TextView) findViewById(R.id.tv_interval);
        intervalText.setOnClickListener(v -> onIntervalClick(v));

        reminderMessageText = (TextView) findViewById(R.id.tv_reminder_message);
        reminderMessageText.setOnClickListener(v -> onReminderMessageClick(v));

        countryText = (TextView) findViewById(R.id.tv_set_country);
        countryText.setOnClickListener(v -> onCountryClick(v));

        membershipEmptyLayout = (RelativeLayout) findViewById(R.id.rl_membership_empty);

        membershipChangeText = (TextView) findViewById(R.id.tv_settings_membership_change);
        membershipChangeText.setOnClickListener(v -> onMembershipChangeClick(v));

        membershipManageText = (TextView) findViewById(R.id.tv_settings_membership_manage);
        membershipManageText.setOnClickListener(v -> onMembershipManageClick(v));

        delaySyncLayout = (RelativeLayout) findViewById(R.id.test_delay_sync);
        delaySyncSwitch = (Switch) findViewById(R.id.sw_delay_sync);

        waterReminderSwitch = (Switch) findViewById(R.id.sw_water_reminders);
        waterReminderLayout = (LinearLayout) findViewById(R.id.ll_water_reminders);

        // The delay-sync row appears only in debug or internal builds. It reads and writes the
        // dalay_sync key as spelled here, so any code that reads this setting must use the same
        // key.
        if (BuildFlags.getInstance().isDebug() || BuildFlags.getInstance().isInternal()) {
            delaySyncLayout.setVisibility(View.VISIBLE);
            SharedPreferences sharedPref = AppContext.getInstance(getApplicationContext()).getPrefs();
            final SharedPreferences.Editor ed = sharedPref.edit();

            boolean delaySync = sharedPref.getBoolean("dalay_sync", false);

            delaySyncSwitch.setChecked(delaySync);

            delaySyncSwitch.setOnCheckedChangeListener((compoundButton, b) -> saveDelaySyncPreference(ed, compoundButton, b));
        }

        // default off
        waterReminderLayout.setVisibility(View.GONE);
        // The switch is set before any change listener is attached (that happens at the end of
        // refreshProfileView), so this initial state triggers no server call.
        waterReminderSwitch.setChecked(false);
        // preload some data
        loadPickerData();
        // Runs after loadPickerData so the goal, activity level and experience level lookups find
        // their results.
        refreshProfileView();
    }

    /**
     * Opens the default Realm only when the inherited realm field is still null, then loads every
     * lookup table the pickers and label lookups need.
     */
    private void loadPickerData() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        realm.isClosed();
        workoutGoals = realm.where(WorkoutGoal.class).findAll();
        // The experience level with id 4 is left out, so positions in experienceLevels can differ
        // from positions in the unfiltered ExperienceLevel table used by the emptiness check in
        // onExperienceLevelClick.
        experienceLevels = realm.where(ExperienceLevel.class).notEqualTo("id", 4).findAll();
        activityLevels = realm.where(UserActivityLevel.class).findAll();
        countries = realm.where(Country.class).findAll();
        mealPlans = realm.where(MealPlan.class).findAll();
    }

    /**
     * Stores the switch state under dalay_sync; apply writes asynchronously, and the editor was
     * created once in onCreate and is reused for every toggle.
     */
    private static void saveDelaySyncPreference(SharedPreferences.Editor ed, CompoundButton compoundButton, boolean b) {
        if (b) ed.putBoolean("dalay_sync", true);
        else ed.putBoolean("dalay_sync", false);
        ed.apply();
    }

    /**
     * Tears down in reverse of setup: unregisters both receivers, detaches the Realm listener, and
     * dismisses and drops the water pickers before the base class runs.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(userDataReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(metadataReceiver);

        // The listener has to be removed before the results are dropped, otherwise Realm keeps
        // calling onNotificationsChanged on a destroyed screen.
        if (notifications != null) notifications.removeChangeListener(notificationsListener);
        if (intervalPicker != null) {
            intervalPicker.dismiss();
            intervalPicker = null;
        }
        if (reminderPicker != null) {
            reminderPicker.dismiss();
            reminderPicker = null;
        }
        if (cupSizePickerDialog != null) {
            cupSizePickerDialog.dismiss();
            cupSizePickerDialog = null;
        }
        if (dailyTargetPickerDialog != null) {
            dailyTargetPickerDialog.dismiss();
            dailyTargetPickerDialog = null;
        }

        waterNotification = null;
        notifications = null;
        super.onDestroy();
    }

    /**
     * Every menu item is reported as handled; only the up arrow does anything, hiding the keyboard
     * before going back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            AppUtils.hideKeyboardOnUiThread(this);
            onBackPressed();
        }
        return true;
    }

    /**
     * Closes dialogs while the screen is stopped. The birthday picker and alert builder are also
     * dropped, while the slider and list picker fields are kept and recreated by their next click.
     */
    @Override
    public void onStop() {
        if (sliderDialog != null) {
            sliderDialog.dismissDialog();
        }
        if (listPickerDialog != null) {
            listPickerDialog.dismiss();
        }
        if (birthdayPickerDialog != null) {
            birthdayPickerDialog.dismiss();
            birthdayPickerDialog = null;
        }
        if (alertBuilder != null) {
            alertBuilder.setCancelable(true);
            alertBuilder = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancelDialog();
        }
        super.onStop();
    }

    /**
     * Reports RESULT_OK only when a server update succeeded during this visit; otherwise the
     * result set so far is left alone.
     */
    @Override
    public void finish() {
        if (resultChanged) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    /**
     * Dispatches on the request code. Each branch updates the label right away and sends the
     * change through requestAuthentication; the stored user is only changed after the server
     * accepts it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // result can be null when the child screen closes without data, so extras are read
        // null-safely.
        final Bundle resultData = result != null ? result.getExtras() : null;
        String s = null;
        switch (requestCode) {
            case REQUEST_PROFILE_IMAGE:
                if (resultCode == RESULT_OK) {
                    if (resultData != null) {
                        // The image picker returns the path of the composed image file under
                        // composed_image_path; without it nothing is uploaded.
                        s = resultData.getString("composed_image_path");
                    }
                    if (s != null) {
                        String finalS = s;
                        // The path is copied into an effectively final local so the lambda can
                        // capture it.
                        requestAuthentication(() -> uploadProfileImageFromPath(finalS));
                    }
                }
                break;
            case REQUEST_ABOUT_ME:
                if (resultCode == RESULT_OK) {
                    if (resultData != null) {
                        s = resultData.getString("content");
                    }
                    final User uUser = new User();
                    // Returning the same text as already stored sends nothing and leaves the label
                    // as it is.
                    if (user != null && user.realmGet$personalDescription() != null && user.realmGet$personalDescription().equals(s)) {
                        return;
                    }
                    // An empty description is sent as a single space. refreshProfileView treats
                    // exactly " " as no description and shows the placeholder with the arrow
                    // hidden.
                    if (s != null && s.equals("")) {
                        s = " ";
                    }
                    // The partial User carries only the description, so UpdateUserData sends just
                    // this field; saveAboutMe copies it into the session user after success.
                    uUser.realmSet$personalDescription(s);
                    requestAuthentication(() -> syncAboutMe(uUser));
                    aboutMeText.setText(s);
                    // The arrow shows only for text with non-blank content, matching the rule
                    // refreshProfileView applies on the next repaint.
                    if (s != null && !s.trim().isEmpty()) {
                        aboutMeArrow.setVisibility(View.VISIBLE);
                    } else {
                        aboutMeArrow.setVisibility(View.GONE);
                    }
                }
                break;
            case REQUEST_MEASUREMENTS_REFRESH:
                refreshProfileView();
                break;
            case REQUEST_REMINDER_MESSAGE:
                if (resultCode == RESULT_OK) {
                    if (resultData != null) {
                        s = resultData.getString("content");
                    }
                    // Empty text is ignored, so the reminder always keeps a message.
                    if (!StringUtils2.isEmpty(s)) {
                        reminderMessage = s;
                        // saveReminder(false) is used so that a failed save here does not flip the
                        // reminder switch, unlike a failed save started by the switch itself.
                        requestAuthentication(() -> saveReminderUnchanged());

                        reminderMessageText.setText(reminderMessage);
                    }
                }
                break;
            case REQUEST_COUNTRY:
                if (resultCode == RESULT_OK) {
                    // A missing country_id reads as 0 and is skipped. On RESULT_OK the returned
                    // intent is expected to be present.
                    int countryId = result.getIntExtra("country_id", 0);

                    if (countryId > 0) {
                        // The picked id is looked up in the preloaded countries to get its title;
                        // a request is sent only when the id differs from the user's current
                        // country.
                        for (int i = 0; i < countries.size(); i++) {
                            Country country = countries.get(i);

                            if (country.realmGet$id() == countryId) {
                                if (country.realmGet$id() != user.realmGet$countryId()) {
                                    final User uUser = new User();
                                    uUser.realmSet$countryId(country.realmGet$id());

                                    requestAuthentication(() -> syncCountry(uUser));

                                    countryText.setText(country.realmGet$title());
                                }
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the exit animation after the back navigation.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    /**
     * Opens the app's store page through the market scheme and falls back to the web store page
     * when no app handles that scheme.
     */
    private void onRateAppClick(View v) {
        final String appPackageName = "market://details?id=" + getPackageName();

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName)));
            overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
        }
    }

    /**
     * Clears the once-per-session sync flags of the workout, nutrition and article screens and the
     * three info-hint preferences, so the next user starts from fresh content and sees the hints
     * again.
     */
    private void onLogoutClick(View v) {
        WorkoutsAllFragment.syncedOnce = false;
        WorkoutListFragment.syncedOnce = false;
        NutritionFragment.syncedOnce = false;
        ArticleFeedFragment.syncedOnce = false;

        final SharedPreferences.Editor editor2 = AppContext.getInstance(getApplicationContext()).getPrefs().edit();
        editor2.putBoolean("show_info_choose_program", false);
        editor2.putBoolean("show_info_change_program", false);
        editor2.putBoolean("show_info_change_meal_plan", false);
        editor2.apply();

        // Online, the server session is reset first and RefreshCallback handles the reply;
        // offline, the local logout runs directly.
        boolean isNetworkAvailable = ApiClient.getInstance(getApplicationContext()).isNetworkAvailable();

        if (isNetworkAvailable) {
            showProgress();
            ApiClient.getInstance(getApplicationContext()).executeCall(new ResetSessionApiCall(getApplicationContext()), new RefreshCallback(this));
        } else {
            performLogout();
        }
    }

    /**
     * Local logout order: Facebook logout, preference and Realm cache clearing, group filter
     * reset, chat disposal and session clearing happen before the anonymous home screen is started
     * in a new task.
     */
    final void performLogout() {
        // clear Facebook session
        LoginManager.getInstance().logOut();

        AppContext.getInstance(getApplicationContext()).clearExecOpPrefs();
        clearCachedData();

        // The static group search state outlives this screen, so it is replaced here to keep one
        // user's filter and sort from carrying over to the next.
        GroupsFragment.searchFilter = new GroupsSearchFilter();
        GroupsFragment.sortType = null;

        ChatManager.getInstance(getApplicationContext()).dispose();
        UserSessionManager.getInstance(getApplicationContext()).clearSession();

        final Intent intent = new Intent(SettingsActivity.this, HomeAnonymousActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the signed-in session from
        // the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        SettingsActivity.this.finish();
    }

    /**
     * Opens the text editor with the trimmed description, or an empty string when there is no user
     * or no description; the result comes back under REQUEST_ABOUT_ME.
     */
    private void onAboutMeClick(View v) {
        String userDescription = user != null ? user.realmGet$personalDescription() : "";
        String uei;

        if (userDescription != null) uei = userDescription.trim();
        else uei = "";

        TextEditorActivity.startWithTrackingName(SettingsActivity.this, uei, getString(R.string.about_me_title), getString(R.string.enter_description), getString(R.string.about_me_save), true, "settings", REQUEST_ABOUT_ME);
    }

    private void onNameClick(View v) {
        showNameEditor();
    }

    /**
     * Swaps the name label for the input, limited to 30 characters, and attaches the handler that
     * commits on Done; the keyboard is requested before the label is hidden.
     */
    private void showNameEditor() {
        nameInput.setVisibility(View.VISIBLE);
        nameInput.setText(user.realmGet$name());
        nameInput.setFocusable(true);
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
        }
        nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        nameInput.setOnEditorActionListener((v, actionId, event) -> onNameEditorAction(imm, v, actionId, event));

        nameText.setVisibility(View.GONE);
    }

    /**
     * The keyboard is hidden on any editor action, but only IME_ACTION_DONE closes the input and
     * commits the name.
     */
    private boolean onNameEditorAction(InputMethodManager imm, TextView v, int actionId, KeyEvent event) {
        if (imm != null) {
            imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
        }

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            nameInput.setVisibility(View.GONE);
            nameText.setVisibility(View.VISIBLE);

            final String editedName = nameInput.getText().toString();

            // Empty input sends nothing and puts back the grey placeholder. A non-empty name is
            // shown right away, and a request is sent only when it differs from the stored name.
            if (!StringUtils2.isEmpty(editedName)) {
                if (!editedName.equals(user.realmGet$name())) {
                    final User uUser = new User();
                    uUser.realmSet$name(editedName);

                    requestAuthentication(() -> syncName(uUser));
                }
                nameText.setText(editedName);
                nameText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.dark_grey, null));
            } else {
                // use default value
                nameText.setText(getString(R.string.settings_name));
                nameText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.grey, null));
            }
        }
        // Returning false lets the input also run its default handling for the action.
        return false;
    }

    private void onUsernameClick(View v) {
        // The stored name and the nickname shown when the editor opens are captured here. The name
        // is sent along with the new nickname, and the old nickname is shown again if the input is
        // left empty.
        final String beforeCheck = user.realmGet$name();
        final String name = nicknameText.getText().toString();
        nicknameInput.setVisibility(View.VISIBLE);
        nicknameInput.setText(user.realmGet$nickname());
        nicknameInput.setFocusable(true);
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(nicknameInput, InputMethodManager.SHOW_IMPLICIT);
        }
        nicknameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // The handler is rebuilt on each open so it captures the name and nickname label as they
        // were when this editor opened.
        nicknameInput.setOnEditorActionListener((view, actionId, event) -> onNicknameEditorAction(imm, beforeCheck, name, view, actionId, event));

        nicknameText.setVisibility(View.GONE);
    }

    /**
     * Unlike the name editor, any editor action closes the input and commits, whatever the action
     * id.
     */
    private boolean onNicknameEditorAction(final InputMethodManager imm, final String beforeCheck, final String name, final TextView v, final int actionId, final KeyEvent event) {
        if (imm != null) {
            imm.hideSoftInputFromWindow(nicknameInput.getWindowToken(), 0);
        }

        nicknameInput.setVisibility(View.GONE);
        nicknameText.setVisibility(View.VISIBLE);

        final String editedNickname = nicknameInput.getText().toString();

        // Empty input restores the nickname label captured when the editor opened and sends
        // nothing.
        if (!StringUtils2.isEmpty(editedNickname)) {
            nicknameText.setText(editedNickname);

            // Nothing is sent when the stored nickname equals the edited nickname.
            if (editedNickname.equals(user.realmGet$nickname()))
                return false;

            final User uUser = new User();
            // The stored name is sent together with the nickname, so both fields are updated in
            // one request.
            uUser.realmSet$name(beforeCheck);
            uUser.realmSet$nickname(editedNickname);

            requestAuthentication(() -> syncNameAndNickname(uUser, beforeCheck, editedNickname));
        } else {
            // use default value
            nicknameText.setText(name);
        }
        return false;
    }

    /**
     * Opens the image picker; its result arrives under REQUEST_PROFILE_IMAGE with the composed
     * image path.
     */
    private void onPhotoClick(View v) {
        final Intent phImgIntent = new Intent(SettingsActivity.this, UserImagePickerActivity.class);
        startActivityForResult(phImgIntent, REQUEST_PROFILE_IMAGE);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    private void onCurrentWeightClick(View v) {
        openMeasurements();
    }

    /**
     * Current weight is edited on the measurements screen, which is opened with a plain start
     * rather than for a result.
     */
    private void openMeasurements() {
        final Intent intent = new Intent(SettingsActivity.this, MeasurementsListActivity.class);
        SettingsActivity.this.startActivity(intent);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * The slider range, step, tick spacing, title and value format all come from remote config
     * under members.height.
     */
    private void onHeightClick(View v) {
        sliderDialog = new MeasurementPickerDialog();

        final StoryProperty property = new StoryProperty();
        property.realmSet$maxValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.max_value").getIntValue());
        property.realmSet$minValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.min_value").getIntValue());
        property.realmSet$stepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.step_value").getIntValue());
        property.realmSet$tickStepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.tick_value").getDoubleValue());
        property.realmSet$title(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.title").getValue());
        property.realmSet$formatString(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue());

        // A range bound of 0 or NaN means the config is unusable, so the dialog is not shown at
        // all.
        if (Double.isNaN(property.realmGet$minValue()) ||
                property.realmGet$minValue() == 0) return;
        if (Double.isNaN(property.realmGet$maxValue()) ||
                property.realmGet$maxValue() == 0) return;

        // 150 is the starting slider position when the user has no height yet; a stored height
        // above 0 replaces it.
        double val = 150;

        if (user != null && user.realmGet$height() > 0) {
            val = user.realmGet$height();
        }

        sliderDialog.show(SettingsActivity.this, property, getString(R.string.height), val,
                new HeightPickerListener(this));
    }

    /**
     * Same slider as height but configured from members.weight keys; the chosen value goes to
     * StartingWeightPickerListener.
     */
    private void onStartingWeightClick(View v) {
        sliderDialog = new MeasurementPickerDialog();

        final StoryProperty property = new StoryProperty();
        property.realmSet$maxValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.max_value").getIntValue());
        property.realmSet$minValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.min_value").getIntValue());
        property.realmSet$stepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.step_value").getIntValue());
        property.realmSet$tickStepValue(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.tick_value").getDoubleValue());
        property.realmSet$title(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.title").getValue());
        property.realmSet$formatString(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue());

        if (Double.isNaN(property.realmGet$minValue()) ||
                property.realmGet$minValue() == 0) return;
        if (Double.isNaN(property.realmGet$maxValue()) ||
                property.realmGet$maxValue() == 0) return;

        // Start position: the config minimum when there is no user, 60 for a user without a
        // starting weight, otherwise the stored starting weight, e.g. 72.5 stays 72.5.
        double val = property.realmGet$minValue();

        if (user != null) {
            val = 60;

            if (user.realmGet$startingWeight() > 0) {
                val = user.realmGet$startingWeight();
            }
        }

        sliderDialog.show(SettingsActivity.this, property, getString(R.string.set_starting_weight), val,
                new StartingWeightPickerListener(this));
    }

    /**
     * Checks the whole ExperienceLevel table; when it is empty the data is synced first and the
     * picker opens from the callback on the UI thread, whether or not the sync reports success.
     */
    private void onExperienceLevelClick(View v) {
        RealmResults<ExperienceLevel> levels = realm.where(ExperienceLevel.class).findAll();

        if (levels != null && levels.size() > 0) {
            showExperienceLevelPicker();
        } else {
            showProgress();
            ApiClient.getInstance(getApplicationContext()).syncRecipes(success -> onExperienceSyncResult(success));
        }
    }

    /**
     * The title array is sized to experienceLevels and filled by position; entries that are
     * invalid or untitled leave a null slot instead of shifting, so picker position i still means
     * experienceLevels.get(i).
     */
    private void showExperienceLevelPicker() {
        listPickerDialog = new StringPickerDialog2();

        String[] levelTitles = new String[experienceLevels.size()];

        for (int i = 0; i < experienceLevels.size(); i++) {
            ExperienceLevel lvl = experienceLevels.get(i);
            if (lvl == null || !lvl.isValid() || StringUtils2.isEmpty(lvl.realmGet$title()))
                continue;

            levelTitles[i] = lvl.realmGet$title();
        }

        listPickerDialog.show(
                SettingsActivity.this,
                experienceLevelIndex,
                levelTitles,
                getString(R.string.set_fitness_level),
                new StringPickerDialog2.StringPickerListener() {
                    @Override
                    public void onConfirmed(StringPickerDialog2 dialog, int option) {
                        experienceLevelIndex = option;

                        final ExperienceLevel lvl = experienceLevels.get(option);

                        // Picking the title already on the label sends nothing. Otherwise a
                        // partial User carrying only a preferences object with the new level id is
                        // sent.
                        if (lvl != null && !lvl.realmGet$title().equals(experienceLevelText.getText().toString())) {
                            final User uUser = new User();
                            uUser.realmSet$preferences(uUser.realmGet$preferences() != null ? uUser.realmGet$preferences() : new UserPrefs());
                            uUser.realmGet$preferences().realmSet$userExperienceLevelId(lvl.realmGet$id());

                            // The chosen level is passed along so saveExperienceLevel can compare
                            // ids with the stored preferences after the server accepts the change.
                            requestAuthentication(() -> syncExperienceLevel(uUser, lvl));
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(StringPickerDialog2 dialog) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Same flow as the experience level row: opens the picker when goals are cached, otherwise
     * syncs them and opens it from onGoalsSyncResult.
     */
    private void onGoalFieldClick(View v) {
        RealmResults<WorkoutGoal> goals = realm.where(WorkoutGoal.class).findAll();

        if (goals != null && goals.size() > 0) {
            showGoalPicker();
        } else {
            showProgress();
            ApiClient.getInstance(getApplicationContext()).syncWorkoutGoals(success -> onGoalsSyncResult(success));
        }
    }

    /**
     * Titles are placed by position with null slots for skipped goals so the picker position maps
     * straight back to workoutGoals.
     */
    private void showGoalPicker() {
        listPickerDialog = new StringPickerDialog2();

        String[] goalTitles = new String[workoutGoals.size()];

        for (int i = 0; i < workoutGoals.size(); i++) {
            WorkoutGoal goal = workoutGoals.get(i);
            if (goal == null || !goal.isValid() || StringUtils2.isEmpty(goal.realmGet$title()))
                continue;

            goalTitles[i] = goal.realmGet$title();
        }

        listPickerDialog.show(
                SettingsActivity.this,
                goalIndex,
                goalTitles,
                getString(R.string.settings_goal),
                new StringPickerDialog2.StringPickerListener() {
                    @Override
                    public void onConfirmed(StringPickerDialog2 dialog, int option) {
                        goalIndex = option;

                        final WorkoutGoal goal = workoutGoals.get(option);

                        // The label text is the unchanged test; the label itself is not set here
                        // and changes on the next repaint.
                        if (goal != null && !goal.realmGet$title().equals(goalText.getText().toString())) {
                            final User uUser = new User();
                            uUser.realmSet$preferences(uUser.realmGet$preferences() != null ? uUser.realmGet$preferences() : new UserPrefs());
                            uUser.realmGet$preferences().realmSet$workoutGoalId(goal.realmGet$id());

                            // saveGoal copies the goal id into the session user after the server
                            // accepts it.
                            requestAuthentication(() -> syncGoal(uUser));
                        }


                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(StringPickerDialog2 dialog) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Opens the activity level picker when levels are cached, otherwise syncs them first and opens
     * it from onActivityLevelsSyncResult.
     */
    private void onActivityLevelClick(View v) {
        RealmResults<UserActivityLevel> levels = realm.where(UserActivityLevel.class).findAll();

        if (levels != null && levels.size() > 0) {
            showActivityLevelPicker();
        } else {
            showProgress();
            ApiClient.getInstance(getApplicationContext()).syncActivityLevels(success -> onActivityLevelsSyncResult(success));
        }
    }

    /**
     * Position-aligned titles as in the other pickers; the confirm handler stores the chosen
     * position and sends the level id when the title differs from the label.
     */
    private void showActivityLevelPicker() {
        listPickerDialog = new StringPickerDialog2();

        String[] levelTitles = new String[activityLevels.size()];

        for (int i = 0; i < activityLevels.size(); i++) {
            UserActivityLevel lvl = activityLevels.get(i);
            if (lvl == null || !lvl.isValid() || StringUtils2.isEmpty(lvl.realmGet$title()))
                continue;

            levelTitles[i] = lvl.realmGet$title();
        }

        listPickerDialog.show(
                SettingsActivity.this,
                activityLevelIndex,
                levelTitles,
                getString(R.string.set_level_of_activity),
                new StringPickerDialog2.StringPickerListener() {
                    @Override
                    public void onConfirmed(StringPickerDialog2 dialog, int option) {
                        activityLevelIndex = option;

                        final UserActivityLevel lvl = activityLevels.get(option);

                        if (lvl != null && !lvl.realmGet$title().equals(activityLevelText.getText().toString())) {
                            final User uUser = new User();
                            uUser.realmSet$preferences(uUser.realmGet$preferences() != null ? uUser.realmGet$preferences() : new UserPrefs());
                            uUser.realmGet$preferences().realmSet$activityLevelId(lvl.realmGet$id());

                            requestAuthentication(() -> syncActivityLevel(uUser));
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(StringPickerDialog2 dialog) {
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Option order Sunday = 0, Monday = 1 matches weekStartIndex as refreshProfileView derives it
     * from the stored week start.
     */
    private void onWeekStartClick(View v) {
        final String[] pgs = new String[]{getString(R.string.sunday), getString(R.string.monday)};

        listPickerDialog = new StringPickerDialog2();
        listPickerDialog.show(SettingsActivity.this, weekStartIndex, pgs, getString(R.string.week_start), new WeekStartListener(this, pgs));
    }

    /**
     * Option order Female = 0, Male = 1 matches genderIndex as refreshProfileView derives it from
     * the stored gender.
     */
    private void onGenderClick(View v) {
        final String[] genders = new String[]{Gender.Female.getDescription(getApplicationContext()), Gender.Male.getDescription(getApplicationContext())};

        listPickerDialog = new StringPickerDialog2();
        listPickerDialog.show(SettingsActivity.this, genderIndex, genders, getString(R.string.settings_gender),
                new GenderSelectionListener(this, genders));
    }

    /**
     * Opens the country screen when countries are cached, otherwise syncs them and opens it from
     * onCountriesSyncResult; the pick comes back under REQUEST_COUNTRY.
     */
    private void onCountryClick(View v) {
        RealmResults<Country> countries = realm.where(Country.class).findAll();

        if (countries != null && countries.size() > 0) {
            openCountryPicker();
        } else {
            showProgress();
            ApiClient.getInstance(getApplicationContext()).syncCountries(success -> onCountriesSyncResult(success));
        }
    }

    /**
     * Preselects the session user's current country id; the session is expected to hold a user
     * while this screen is open.
     */
    private void openCountryPicker() {
        SelectCountryActivity.startForResult(this, UserSessionManager.getInstance(getApplicationContext()).getUser().realmGet$countryId(), false, REQUEST_COUNTRY);
    }

    /**
     * Titles follow UserMacroDietType.values() order, and the preselected position is the one
     * whose value equals the stored macroDietType, or 0 when none matches or nothing is stored.
     */
    private void onMacroDietClick(View v) {
        final StringPickerDialog2 pickerDialog = new StringPickerDialog2();

        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        String[] titles = new String[UserMacroDietType.values().length];
        int index = 0;
        int selIndex = 0;

        for (UserMacroDietType type : UserMacroDietType.values()) {
            titles[index] = UserMacroDietType.getTitle(getApplicationContext(), type);

            if (user != null && user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$macroDietType() == type.getValue())
                selIndex = index;

            index++;
        }

        pickerDialog.show(this, selIndex, titles, getString(R.string.macro_calculator2), new MacroDietListener(this));
    }

    /**
     * Splits the stored birthday into day, month and year numbers for the date picker; with no
     * birthday all three stay 0.
     */
    private void onBirthdayClick(View v) {
        birthdayPickerDialog = new DatePickerDialog();
        String sDay = null;
        String sMonth = null;
        String sYear = null;

        if (user != null) {
            final Date date = user.realmGet$birthday1();
            if (date != null) {
                // DateFormat.format returns a CharSequence, cast to String so NumberParser can
                // read it, e.g. "05" becomes 5.
                sDay = (String) DateFormat.format("dd", date);
                sMonth = (String) DateFormat.format("MM", date);
                sYear = (String) DateFormat.format("yyyy", date);
            }
        }

        int day = 0;
        int month = 0;
        int year = 0;

        if (sDay != null) day = NumberParser.parseInt(sDay);
        if (sMonth != null) month = NumberParser.parseInt(sMonth);
        if (sYear != null) year = NumberParser.parseInt(sYear);

        birthdayPickerDialog.show(SettingsActivity.this, day, month, year, getString(R.string.date_of_birth), new BirthdayPickerListener(this));
    }

    /**
     * Opens app content by slug, here the terms page, with a tracking name.
     */
    private void onTermsClick(View v) {
        AppContentActivity.startWithTracking(this, "terms-and-conditions", "terms");
    }

    private void onPrivacyClick(View v) {
        AppContentActivity.startWithTracking(this, "privacy-policy", "privacy");
    }

    private void onContactClick(View v) {
        AppSessionManager.sendSupportEmail(this);
    }

    private void onMembershipChangeClick(View v) {
        showMembershipOptions();
    }

    /**
     * On a completed purchase the screen is repainted on the UI thread so the membership labels
     * show the new state; a cancel changes nothing.
     */
    private void showMembershipOptions() {
        openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
            @Override
            public void onComplete(boolean success) {
                if (success) {
                    runOnUiThread(() -> refreshProfileView());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Tries the store account page first, then the app's market page, then the app's web store
     * page, each tried only when the previous intent had no handler.
     */
    private void onMembershipManageClick(View v) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account?utm_source=google&utm_medium=account&utm_campaign=my-account")));
            overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
        } catch (ActivityNotFoundException anfe) {
            final String packageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            } catch (ActivityNotFoundException anfe2) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
            }
        }
    }

    /**
     * Option order English = 0, Arabic = 1 matches languageIndex from onCreate and the cases in
     * onLanguageSelected.
     */
    private void onLanguageClick(View v) {
        listPickerDialog = new StringPickerDialog2();

        final String[] items = new String[]{
                getString(R.string.english_lang_title),
                getString(R.string.arabic_lang_title)
        };

        listPickerDialog.show(this, languageIndex, items, getString(R.string.change_password_choose_language), new SelectionListener(this));
    }

    /**
     * Position 0 switches to en and 1 to ar; any other value is ignored. changeLanguage restarts
     * the app, so the label change is visible only briefly.
     */
    final void onLanguageSelected(final int which) {
        switch (which) {
            case 0:
                changeLanguage("en");
                languageText.setText(getString(R.string.english_lang_title));
                break;
            case 1:
                changeLanguage("ar");
                languageText.setText(getString(R.string.arabic_lang_title));
                break;
        }
    }

    private void onChangePasswordClick(View v) {
        final Intent intent = new Intent(SettingsActivity.this, ChangePasswordActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Cup size limits come from remote config; a value of 0 or below falls back to min 50 ml, max
     * 1000 ml and step 50 ml.
     */
    private void onCupSizeClick(View v) {
        cupSizePickerDialog = new SteppedNumberDialog();

        int minval = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.water.cup_size.min").getIntValue();

        if (minval <= 0) minval = 50;

        int maxval = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.water.cup_size.max").getIntValue();

        if (maxval <= 0) maxval = 1000;

        int step = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.water.cup_size.step").getIntValue();

        if (step <= 0) step = 50;

        // The dialog takes the current value, then the maximum before the minimum, then the step.
        cupSizePickerDialog.show(SettingsActivity.this, cupSize, maxval, minval, step, getString(R.string.ml), getString(R.string.cup_size), new WaterAmountListener(this));
    }

    /**
     * Daily target limits in liters from remote config, falling back to 1 and 10 when a value is 0
     * or below; the current targetWaterLevel is preselected.
     */
    private void onDailyTargetClick(View v) {
        dailyTargetPickerDialog = new DecimalPickerDialog();

        int minval = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.water.water_target.min").getIntValue();

        if (minval <= 0) minval = 1;

        int maxval = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.water.water_target.max").getIntValue();

        if (maxval <= 0) maxval = 10;

        dailyTargetPickerDialog.show(SettingsActivity.this, targetWaterLevel, maxval, minval, getString(R.string.liter), getString(R.string.daily_target), new LiquidVolumeListener(this));
    }

    /**
     * Opens the time picker on the hour and minute that refreshReminderViews parsed from the
     * stored reminder start time.
     */
    private void onFirstReminderClick(View v) {
        reminderPicker = new TimePickerDialog2();
        reminderPicker.show(SettingsActivity.this, firstReminderHour, firstReminderMinute, getString(R.string.first_reminder), new FirstTimePickerListener(this));
    }

    /**
     * Opens the time picker on the hour and minute parsed from the stored reminder end time.
     */
    private void onLastReminderClick(View v) {
        reminderPicker = new TimePickerDialog2();
        reminderPicker.show(SettingsActivity.this, lastReminderHour, lastReminderMinute, getString(R.string.last_reminder), new SecondTimePickerListener(this));
    }

    /**
     * Strips a trailing decimal part of zeros: "2.50" becomes "2.5" and "2.0" becomes "2". Text
     * without a dot is returned as is, so "250" keeps its zero.
     */
    static String trimTrailingZeros(String number) {

        if (StringUtils2.isEmpty(number)) {
            return number;
        }

        if (!number.contains(".")) {
            return number;
        }

        return number.replaceAll("\\.?0*$", "");
    }

    /**
     * Interval limits come from remote config, with the minimum forced to 0 in debug and internal
     * builds; the picker is preset from intervalHours and intervalMinutes.
     */
    private void onIntervalClick(View v) {
        intervalPicker = new IntervalPickerDialog();

        int maxTime = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.time_interval.max").getIntValue();
        int minTime = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.time_interval.min").getIntValue();

        if (BuildFlags.getInstance().isDebug() || BuildFlags.getInstance().isInternal()) {
            minTime = 0;
        }

        String intervalCaption = getString(R.string.intervals)
                .concat(" (")
                .concat(getString(R.string.hours)).concat(")");
        intervalPicker.show(SettingsActivity.this, intervalHours, intervalMinutes, maxTime, minTime, 60, 0, intervalCaption, new CoordinatesPickerListener(this));
    }

    /**
     * Shows progress, optionally logs the file path and size remotely, then uploads the file;
     * PhotoUploadCallback receives the result along with the path.
     */
    private void uploadProfileImageFromPath(@NonNull String path) {
        showProgress();

        // The remote log runs only when logging.android.chat.file_upload equals 1; a missing file
        // is logged with length 0.
        if (RemoteConfigContext.getInstance(getApplicationContext()).getIntConfig("logging.android.chat.file_upload", 0) == 1) {
            final File file = new File(path);
            AppSessionManager.getInstance(getApplicationContext()).logRemoteEvent(new HashMap<String, String>() {
                {
                    put("action", "user_upload_photo");
                    put("message", "File info: " + file + " , File length: " + (!file.exists() ? 0L : file.length()));
                }
            });
        }

        ApiClient.getInstance(getApplicationContext()).executeCall(new UpdatePictureApi(getApplicationContext()).setImagePath(path), new PhotoUploadCallback(this, path));
    }

    /**
     * Opens the text editor prefilled with the current reminder message; the edited text returns
     * under REQUEST_REMINDER_MESSAGE.
     */
    private void onReminderMessageClick(View v) {
        TextEditorActivity.startWithTrackingName(
                SettingsActivity.this,
                reminderMessage,
                getString(R.string.reminder_message),
                null, null, true, "settings", REQUEST_REMINDER_MESSAGE);
    }

    /**
     * Builds a fresh water_reminder notification from the working fields rather than from
     * waterNotification. revertOnFail decides whether a failed settings save flips the switch
     * back.
     */
    final void saveReminder(boolean revertOnFail) {
        final UserNotification newNotification = new UserNotification();
        newNotification.setIdentifier("water_reminder");
        newNotification.setEnabled(waterReminderEnabled);
        newNotification.setTimeFrom(reminderFromTime);
        newNotification.setTimeTo(reminderToTime);
        // The interval is sent in minutes, e.g. 1 hour 30 minutes gives 90.
        newNotification.setRecurrenceInterval((intervalHours * 60) + intervalMinutes);
        newNotification.setMessage(reminderMessage);

        requestAuthentication(() -> saveWaterSettings(newNotification, revertOnFail));
    }

    /**
     * Water target and cup size are saved first; the reminder itself is only sent or disabled
     * after that save succeeds, in onWaterSettingsSaved.
     */
    private void saveWaterSettings(final UserNotification notification, final boolean revertOnFail) {
        showCenteredProgress(true);

        WaterSettings settings = new WaterSettings();
        settings.targetWaterLevel = targetWaterLevel;
        settings.cupSize = cupSize;

        ApiClient.getInstance(getApplicationContext()).saveWaterSettings(settings, result -> onWaterSettingsSaved(notification, revertOnFail, result));
    }

    /**
     * Ignored once the screen is finishing. On success it logs the submission as on or off to
     * three analytics trackers, then enables or disables the reminder depending on the current
     * switch state.
     */
    private void onWaterSettingsSaved(UserNotification notification, boolean revertOnFail, boolean result) {
        if (isFinishing()) return;

        if (result) {
            resultChanged = true;

            String designation = "off";

            if (waterReminderEnabled) designation = "on";

            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("generic", "water_settings_submitted", designation);

            Bundle params = new Bundle();
            params.putString("reminder", designation);
            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("water_settings_submitted", params);

            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("water_settings_submitted", params);

            // Enabled: the built notification is sent and stored locally on success. Disabled: the
            // server copy is only switched off.
            if (waterReminderEnabled) {
                // refresh reminder
                ApiClient.getInstance(getApplicationContext()).sendNotification("water_reminder", notification, success -> onReminderEnableResponse(notification, success));
            } else {
                // disable
                ApiClient.getInstance(getApplicationContext()).updateNotification("water_reminder", false, result1 -> onReminderDisableResult(result1));
            }
        } else {
            // A failed settings save shows an error and, for a switch-driven save, flips the
            // switch back.
            runOnUiThread(() -> onReminderEnableFailure(revertOnFail));
        }
    }

    private void saveReminderUnchanged() {
        saveReminder(false);
    }

    /**
     * Returns to the UI thread for the result unless the screen is finishing.
     */
    private void onReminderEnableResponse(final UserNotification notification, final boolean success) {
        if (isFinishing()) return;
        runOnUiThread(() -> onReminderEnableResult(success, notification));
    }

    /**
     * Returns to the UI thread for the disable result unless the screen is finishing.
     */
    private void onReminderDisableResult(final boolean success) {
        if (isFinishing()) return;
        runOnUiThread(() -> onReminderDisableFailure(success));
    }

    /**
     * On failure the switch is flipped back to the state before the toggle. On success the sent
     * notification is written to Realm, which the listener on notifications picks up to reload
     * waterNotification.
     */
    private void onReminderEnableResult(boolean success, UserNotification notification) {
        hideProgress();
        if (!success) {
            ErrorDialogs.showError(SettingsActivity.this, getString(R.string.communication_error));

            waterReminderEnabled = !waterReminderEnabled;
            waterReminderSwitch.setChecked(waterReminderEnabled);
        } else {
            Realm.getDefaultInstance().executeTransaction(realm1 -> saveWaterNotification(notification, realm1));
        }
        // The busy flag and clickability are restored on both outcomes so the switch can be used
        // again.
        waterSwitchBusy = false;
        waterReminderSwitch.setClickable(true);
        refreshReminderViews();
    }

    /**
     * Runs on the UI thread after a failed water settings save; only a switch-driven save
     * (revertOnFail true) undoes the toggle.
     */
    private void onReminderEnableFailure(boolean revertOnFail) {
        ErrorDialogs.showError(SettingsActivity.this, getString(R.string.communication_error));
        hideProgress();
        if (revertOnFail) {
            waterReminderEnabled = !waterReminderEnabled;
            waterReminderSwitch.setChecked(waterReminderEnabled);
        }
        refreshReminderViews();
        waterSwitchBusy = false;
        waterReminderSwitch.setClickable(true);
    }

    /**
     * On failure the switch goes back to its previous state and an error shows; clickability is
     * restored in both cases.
     */
    private void onReminderDisableFailure(final boolean success) {
        hideProgress();
        if (!success) {
            ErrorDialogs.showError(SettingsActivity.this, getString(R.string.communication_error));
            waterReminderEnabled = !waterReminderEnabled;
            waterReminderSwitch.setChecked(waterReminderEnabled);
        }
        waterReminderSwitch.setClickable(true);
        refreshReminderViews();
    }

    /**
     * Rereads the session user and the water_reminder rows, then fills every label, preselected
     * index and visibility from them. It ends by loading the profile image and acting on at most
     * one pending intent request.
     */
    private void refreshProfileView() {
        String iu = null;
        UserSessionManager userSessionManager = UserSessionManager.getInstance(getApplicationContext());

        user = userSessionManager.getUser();

        // The query and its listener are set up again on every repaint.
        notifications = realm.where(UserNotification.class).equalTo("identifier", "water_reminder").findAll();
        notifications.addChangeListener(notificationsListener);

        loadWaterNotification();

        if (user != null) {
            // Uses the default image URL and falls back to the thumbnail; with neither, Glide
            // shows the placeholder.
            iu = MediaList.getMediaListSafe(user.realmGet$media()).getDefaultImageUrl();

            if (iu == null) {
                iu = MediaList.getMediaListSafe(user.realmGet$media()).getThumbnailUrl();
            }

            // A description of exactly " " is the stored marker for an emptied description and
            // shows the placeholder with the arrow hidden; null also shows the placeholder.
            if (user.realmGet$personalDescription() != null) {
                aboutMeText.setText(user.realmGet$personalDescription());
                aboutMeText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.dark_grey, null));

                if (!user.realmGet$personalDescription().equals(" ")) {
                    aboutMeArrow.setVisibility(View.VISIBLE);
                } else {
                    aboutMeArrow.setVisibility(View.GONE);
                    aboutMeText.setText(getString(R.string.enter_description));
                }
            } else {
                aboutMeText.setText(getString(R.string.enter_description));
            }

            nicknameText.setText(user.realmGet$nickname());

            emailText.setText(user.realmGet$email());
            currentWeightText.setText(AppUtils.formatNumberDefault(user.realmGet$weight()));

            String weightFormat = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.value_formatter").getValue();

            // The remote format string has its %s replaced by the number, so a format of "%s kg"
            // with weight 72.5 gives "72.5 kg"; a weight of 0 or below leaves the label empty.
            if (user.realmGet$weight() > 0) {
                currentWeightText.setText(weightFormat.replace("%s", String.valueOf(user.realmGet$weight())));
            } else {
                currentWeightText.setText("");
            }

            // Only a non-blank name is shown in dark grey; otherwise the label keeps whatever text
            // it already has.
            if (user.realmGet$name() != null && !StringUtils2.isEmpty(user.realmGet$name().trim())) {
                nameText.setText(user.realmGet$name());
                nameText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.dark_grey, null));
            }

            if (user.realmGet$gender() != null && user.realmGet$gender().getEnum() != null) {
                genderText.setText(user.realmGet$gender().getEnum().getDescription(getApplicationContext()));
                genderText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.dark_grey, null));

                // Female maps to 0 and every other gender to 1, the order of the options in
                // onGenderClick.
                genderIndex = user.realmGet$gender().getEnum() == Gender.Female ? 0 : 1;
            } else {
                genderText.setText(getString(R.string.settings_gender));
                genderText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.grey, null));
            }

            String heightFormat = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.value_formatter").getValue();

            // Height uses the same %s replacement with the height formatter; 0 shows the grey
            // height placeholder.
            if (user.realmGet$height() > 0) {
                heightText.setText(heightFormat.replace("%s", String.valueOf(user.realmGet$height())));
                heightText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.dark_grey, null));
            } else {
                heightText.setText(getString(R.string.height));
                heightText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.grey, null));
            }

            // Starting weight reuses the weight formatter read above.
            if (user.realmGet$startingWeight() > 0) {
                startingWeightText.setText(weightFormat.replace("%s", String.valueOf(user.realmGet$startingWeight())));
                startingWeightText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.dark_grey, null));
            } else {
                startingWeightText.setText(getString(R.string.set_starting_weight));
                startingWeightText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.grey, null));
            }

            if (user.realmGet$birthday1() != null) {
                birthdayText.setText(SettingsActivity.birthdayFormat.format(user.realmGet$birthday1()));
                birthdayText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.dark_grey, null));
            } else {
                birthdayText.setText(getString(R.string.date_of_birth));
                birthdayText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.grey, null));
            }

            // Shows the title of the stored macro diet type; macroDietIndex receives that type's
            // value, not its position in values().
            for (UserMacroDietType mdt : UserMacroDietType.values()) {
                if (user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$macroDietType() == mdt.getValue()) {
                    macroDietIndex = mdt.getValue();
                    macroDietText.setText(UserMacroDietType.getTitle(getApplicationContext(), mdt));
                    break;
                }
            }
            macroDietText.setTextColor(ResourcesCompat.getColor(
                    getApplicationContext().getResources(), R.color.dark_grey, null));

            if (user.realmGet$userWeekStart() != null && user.realmGet$userWeekStart().getEnum() != null) {
                weekStartText.setText(user.realmGet$userWeekStart().getEnum().getDescription(getApplicationContext()));
                // Only Monday maps to 1; any other stored day maps to 0, and a missing week start
                // shows Sunday.
                weekStartIndex = user.realmGet$userWeekStart().getEnum() == WeekDayType.Mon ? 1 : 0;
            } else {
                weekStartText.setText(getString(R.string.sunday));
                weekStartIndex = 0;
            }

            if (user != null) {
                cupSize = user.realmGet$waterCupSize();
                // A cup size of 0 is shown as the 250 ml default and becomes the cup size
                // saveWaterSettings later sends.
                if (cupSize == 0) cupSize = 250;

                String formatted = String.format("%s", cupSize);
                formatted = trimTrailingZeros(formatted);

                cupSizeText.setText(formatted.concat(" ").concat(getString(R.string.ml)));

                cupSizeText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.dark_grey, null));

                targetWaterLevel = user.realmGet$targetWaterLevel();

                // A target of 0 or NaN falls back to 2 liters. String.format gives "2.0", which
                // trimTrailingZeros turns into "2".
                if (targetWaterLevel == 0 || Double.isNaN(targetWaterLevel)) targetWaterLevel = 2;

                formatted = String.format("%s", targetWaterLevel);
                formatted = trimTrailingZeros(formatted);

                // The singular unit is used only for exactly 1, so 1.5 reads as liters.
                dailyTargetText.setText(formatted.concat(" ")
                        .concat((targetWaterLevel == 1 ? getString(R.string.liter) : getString(R.string.liters))));
                dailyTargetText.setTextColor(ResourcesCompat.getColor(
                        getApplicationContext().getResources(), R.color.dark_grey, null));
            }

            refreshReminderViews();

            // The country title comes from Realm by id; a country id of 0 or an id without a
            // stored country shows "-".
            if (user.realmGet$countryId() > 0) {
                Country country = realm.where(Country.class).equalTo("id", user.realmGet$countryId()).findFirst();

                countryText.setText(country != null ? country.realmGet$title() : "-");
            } else {
                countryText.setText("-");
            }

            heightTitleText.setText(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.title").getValue());

            final boolean isSubscribed = userSessionManager.isSubscribed();
            final String formattedExpiryDate = AppUtils.formatDate(getApplicationContext(), userSessionManager.getSubscriptionExpiryDate());

            // Shows "till" and the expiry date only when subscribed and the date could be
            // formatted; otherwise the free membership text.
            String mt = isSubscribed && formattedExpiryDate != null ? getString(R.string.till) + " " + formattedExpiryDate : getString(R.string.membership_free);

            membershipText.setText(mt);

            UserPrefs prefs = user.realmGet$preferences();

            if (prefs != null) {
                // program data
                String value = WorkoutGoal.getTitle(realm, prefs.realmGet$workoutGoalId());

                // When the goal id has a title, its position in workoutGoals becomes goalIndex so
                // the picker opens on it; a goal not found in the list leaves the previous index.
                if (!StringUtils2.isEmpty(value)) {
                    if (workoutGoals != null && workoutGoals.size() > 0) {
                        for (int i = 0; i < workoutGoals.size(); i++) {
                            WorkoutGoal goal = workoutGoals.get(i);

                            if (goal != null && goal.realmGet$id() == prefs.realmGet$workoutGoalId()) {
                                goalIndex = i;
                                break;
                            }
                        }
                    }

                    goalText.setText(value);
                    goalText.setTextColor(ResourcesCompat.getColor(
                            getApplicationContext().getResources(), R.color.dark_grey, null));
                } else {
                    goalText.setText(getString(R.string.settings_goal));
                }


                value = UserActivityLevel.getTitle(realm, prefs.realmGet$activityLevelId());

                // Same lookup for activity level: the position of the stored id in activityLevels
                // becomes activityLevelIndex.
                if (!StringUtils2.isEmpty(value)) {

                    if (activityLevels != null && activityLevels.size() > 0) {
                        for (int i = 0; i < activityLevels.size(); i++) {
                            UserActivityLevel lvl = activityLevels.get(i);

                            if (lvl != null && lvl.realmGet$id() == prefs.realmGet$activityLevelId()) {
                                activityLevelIndex = i;
                                break;
                            }
                        }
                    }

                    activityLevelText.setText(value);
                    activityLevelText.setTextColor(ResourcesCompat.getColor(
                            getApplicationContext().getResources(), R.color.dark_grey, null));
                } else {
                    activityLevelText.setText(getString(R.string.set_level_of_activity));
                }


                String ae = ExperienceLevel.getTitle(realm, prefs.realmGet$userExperienceLevelId());

                // if defined
                if (!StringUtils2.isEmpty(ae)) {
                    // The position is searched in the filtered experienceLevels, so a stored level
                    // with id 4 has a title but no position and keeps the previous index.
                    if (experienceLevels != null && experienceLevels.size() > 0) {
                        for (int i = 0; i < experienceLevels.size(); i++) {
                            ExperienceLevel experienceLevel = experienceLevels.get(i);
                            if (experienceLevel != null && experienceLevel.realmGet$id() == prefs.realmGet$userExperienceLevelId()) {
                                experienceLevelIndex = i;

                                break;
                            }
                        }
                    }

                    experienceLevelText.setText(ae);
                    experienceLevelText.setTextColor(ResourcesCompat.getColor(
                            getApplicationContext().getResources(), R.color.dark_grey, null));
                } else {
                    experienceLevelText.setText(getString(R.string.set_fitness_level));
                }
            }
            if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
                languageText.setText(getString(R.string.arabic_lang_title));
            } else {
                languageText.setText(getString(R.string.english_lang_title));
            }

            UserSessionManager.getInstance(getApplicationContext()).getUser();

            final boolean subscribed = UserSessionManager.getInstance(getApplicationContext()).isSubscribed();

            // Subscribers never see the change link. With no subscription records, or a first
            // record not from a Google device, the members action shows instead of manage; the
            // manage link shows only for a Google subscription of a user who is neither a web user
            // nor an agent.
            if (subscribed) {
                membershipChangeText.setVisibility(View.GONE);


                final UserSubscriptionDetails subscriptionDetails =
                        UserSessionManager.getInstance(getApplicationContext()).getSubscriptionDetails();

                if (subscriptionDetails == null || subscriptionDetails.realmGet$subscriptions() == null ||
                        subscriptionDetails.realmGet$subscriptions().size() <= 0) {
                    membershipManageText.setVisibility(View.GONE); // no subscription

                    // show members action
                    membershipEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    final UserSubscription subscription = subscriptionDetails.realmGet$subscriptions().first();

                    if (subscription == null ||
                            subscription.realmGet$deviceType().getEnum() != DeviceType.Google) {
                        membershipManageText.setVisibility(View.GONE);

                        // show members action
                        membershipEmptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        // show manage
                        if (!user.realmGet$isWebUser() && !user.realmGet$isAgent()) {
                            membershipManageText.setVisibility(View.VISIBLE);
                        } else {
                            membershipManageText.setVisibility(View.GONE);
                        }

                        // hide members action
                        membershipEmptyLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                membershipChangeText.setVisibility(View.VISIBLE);
            }

            // A stored reminder drives the switch and the visibility of the reminder rows.
            if (waterNotification != null) {
                waterReminderEnabled = waterNotification.isEnabled();

                waterReminderLayout.setVisibility(waterReminderEnabled ? View.VISIBLE : View.GONE);

                refreshReminderViews();

                waterReminderSwitch.setChecked(waterReminderEnabled);
            } else {
                // No stored reminder: an unsaved default from 08:00 to 20:00 every 120 minutes is
                // built; refreshReminderViews then derives 2 hours and 0 minutes from it and fills
                // the labels.
                waterNotification = new UserNotification();
                waterNotification.setTimeFrom("08:00");
                waterNotification.setTimeTo("20:00");
                waterNotification.setRecurrenceInterval(120);
                waterNotification.setCategory("DrinkWaterReminder");
                waterNotification.setTitle("");

                String defMessage = AppUtils.codePointToString(0x1F64B) + " " + getString(R.string.time_to_drink_your_water_beautiful);
                waterNotification.setMessage(defMessage);

                reminderFromTime = "08:00";
                reminderToTime = "20:00";
                intervalMinutes = 120;
                reminderMessage = defMessage;

                waterReminderEnabled = false;

                // refresh
                refreshReminderViews();

                waterReminderSwitch.setChecked(waterReminderEnabled);
            }

            // Attached after every setChecked call above so that filling the screen does not count
            // as a user toggle.
            waterReminderSwitch.setOnCheckedChangeListener((compoundButton, b) -> onWaterSwitchChanged(compoundButton, b));
        }

        // FocusCropTransformation with 0, 0 is applied before loading into the profile image view.
        final RequestBuilder<Drawable> requestBuilder = Glide.with(getApplicationContext()).load(iu).placeholder(R.mipmap.profile_placeholder);

        // crop
        requestBuilder.transform(new FocusCropTransformation(getApplicationContext(), 0, 0)).into(profileImageView);

        // Each handled request flag is cleared first so a later repaint, such as one from a
        // broadcast, does not open the same editor again.
        if (updateNameRequested) {
            updateNameRequested = false;
            showNameEditor();
        } else if (updateGoalRequested) {
            updateGoalRequested = false;
            RealmResults<WorkoutGoal> goals = realm.where(WorkoutGoal.class).findAll();

            if (goals != null && goals.size() > 0) {
                showGoalPicker();
            } else {
                showProgress();
                ApiClient.getInstance(getApplicationContext()).syncWorkoutGoals(success -> onGoalPickerSyncResult(success));
            }
        } else if (updateLevelRequested) {
            updateLevelRequested = false;
            RealmResults<ExperienceLevel> levels = realm.where(ExperienceLevel.class).findAll();

            if (levels != null && levels.size() > 0) {
                showExperienceLevelPicker();
            } else {
                showProgress();
                ApiClient.getInstance(getApplicationContext()).syncRecipes(success -> onExperienceLevelsLoaded(success));
            }
        } else if (updateCountryRequested) {
            updateCountryRequested = false;
            RealmResults<Country> countries = realm.where(Country.class).findAll();

            if (countries != null && countries.size() > 0) {
                openCountryPicker();
            } else {
                showProgress();
                ApiClient.getInstance(getApplicationContext()).syncCountries(success -> onCountriesLoaded(success));
            }
        } else if (updateWaterRequested) {
            // Posted so the scroll runs after layout, when getTop of the water settings title has
            // its final value.
            scrollView.post(() -> scrollToWaterSettings());
        } else if (updateNutritionRequested) {
            // Posted on the label for the same reason: its position is only known after layout.
            specificInfoText.post(() -> scrollToSpecificInfo());
        }
    }

    /**
     * Sync callback for a requested level change; moves to the UI thread whatever the result.
     */
    private void onExperienceLevelsLoaded(boolean result) {
        runOnUiThread(() -> showExperienceLevelPickerUi());
    }

    private void showExperienceLevelPickerUi() {
        hideProgress();
        showExperienceLevelPicker();
    }

    /**
     * Sync callback for a requested country change; opens the picker on the UI thread whatever the
     * result.
     */
    private void onCountriesLoaded(boolean result) {
        runOnUiThread(() -> showCountryPickerUi());
    }

    private void showCountryPickerUi() {
        hideProgress();
        openCountryPicker();
    }

    /**
     * Scrolls the content so the nutrition info title sits at the top.
     */
    private void scrollToSpecificInfo() {
        int scrollTo = (specificInfoText.getTop());
        scrollView.scrollTo(0, scrollTo);
    }

    private void scrollToWaterSettings() {
        int scrollTo = (waterSettingsText.getTop());
        scrollView.scrollTo(0, scrollTo);
    }

    /**
     * Goal sync finished after a tap on the goal row; the picker opens on the UI thread with
     * whatever goals are now cached.
     */
    private void onGoalsSyncResult(boolean result) {
        runOnUiThread(() -> onGoalsSynced());
    }

    private void onGoalsSynced() {
        hideProgress();
        showGoalPicker();
    }

    /**
     * Goal sync finished for a goal update requested by intent extra.
     */
    private void onGoalPickerSyncResult(boolean result) {
        runOnUiThread(() -> showGoalPickerUi());
    }

    private void showGoalPickerUi() {
        hideProgress();
        showGoalPicker();
    }

    /**
     * Activity level sync finished; the picker opens on the UI thread.
     */
    private void onActivityLevelsSyncResult(boolean result) {
        runOnUiThread(() -> onActivityLevelsSynced());
    }

    private void onActivityLevelsSynced() {
        hideProgress();
        showActivityLevelPicker();
    }

    /**
     * Experience level sync finished after a tap on the level row.
     */
    private void onExperienceSyncResult(boolean result) {
        runOnUiThread(() -> onExperienceLevelsSynced());
    }

    private void onExperienceLevelsSynced() {
        hideProgress();
        showExperienceLevelPicker();
    }

    /**
     * Country sync finished after a tap on the country row; the country screen opens on the UI
     * thread.
     */
    private void onCountriesSyncResult(boolean result) {
        runOnUiThread(() -> onCountriesSynced());
    }

    private void onCountriesSynced() {
        hideProgress();
        openCountryPicker();
    }

    /**
     * Sends the partial user with onboarding marked not done. On success, on the UI thread, the
     * chat contact is refreshed, a status alert shows and then callback stores the change locally;
     * on failure the API error is shown.
     */
    final void syncUserThen(final User user, final VoidCallback callback) {
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(new UpdateUserData(getApplicationContext()).setUser(user).setOnboardingDone(false), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                if (!isFinishing()) {
                    runOnUiThread(() -> handleUpdateSuccess(call, callback));
                }

                // Set even when the screen is already finishing, since the server has accepted the
                // change.
                resultChanged = true;
            }

            @Override
            public void onFailure(ApiCallBase call, int output, String errorReason, ApiError errors) {
                if (!isFinishing()) {
                    runOnUiThread(() -> handleUpdateFailure(call, errorReason, output, errors));
                }
            }

            // Runs before callback, so the chat contact is built from the session user as it was
            // before the local update; saveUserName and saveNameAndNickname push the contact again
            // afterwards.
            private void handleUpdateSuccess(ApiCallBase call, VoidCallback callback) {
                logInfo("API call: " + call.getClass() + " completed");
                hideProgress();

                User userF = UserSessionManager.getInstance(getApplicationContext()).getUser();

                if (SettingsActivity.this.user != null) {
                    // The chat display name is the nickname, or "@" followed by the name when
                    // there is no nickname.
                    final ChatUser chatUser = new ChatUser(String.valueOf(userF.realmGet$id()),
                            TextUtils.isEmpty(userF.realmGet$nickname()) ? "@" + userF.realmGet$name() : userF.realmGet$nickname(),
                            userF.realmGet$email(),
                            MediaList.getMediaListSafe(userF.realmGet$media()).getThumbnailUrl());

                    ChatManager.getInstance(getApplicationContext()).getContactsSynchronizer().updateContact(chatUser, true);
                }
                // The profile update status message goes through showErrorAlert, which is also
                // used for success.
                showErrorAlert(getString(R.string.profile_update_status));

                if (callback != null) callback.run();
            }

            // The silent assert and error log record the failure; ApiErrorHandler shows the
            // returned errors to the user.
            private void handleUpdateFailure(ApiCallBase call, String errorReason, int output, ApiError errors) {
                AppUtils.assertSilently(false);
                logError("Could not complete API call: " + call.getClass() + "Error: " + errorReason + " (" + output + ")");
                hideProgress();
                ApiErrorHandler.handle(SettingsActivity.this, errors);
            }
        });
    }

    /**
     * After success only the description is copied onto the session user and saved.
     */
    private void syncAboutMe(User user) {
        syncUserThen(user, () -> saveAboutMe(user));
    }

    private void saveAboutMe(User user) {
        User userF = UserSessionManager.getInstance(getApplicationContext()).getUser();
        userF.realmSet$personalDescription(user.realmGet$personalDescription());
        UserSessionManager.getInstance(getApplicationContext()).updateUser(userF);
    }

    private void syncName(final User user) {
        syncUserThen(user, () -> saveUserName(user));
    }

    /**
     * Saves the new name, then pushes the chat contact again with the name, or "@" plus the
     * username when the name is empty.
     */
    private void saveUserName(User user) {
        User userF = UserSessionManager.getInstance(getApplicationContext()).getUser();
        userF.realmSet$name(user.realmGet$name());
        UserSessionManager.getInstance(getApplicationContext()).updateUser(userF);

        ChatUser chatUser = new ChatUser(String.valueOf(userF.realmGet$id()),
                TextUtils.isEmpty(userF.realmGet$name()) ? "@" + userF.realmGet$username() : userF.realmGet$name(),
                userF.realmGet$email(),
                MediaList.getMediaListSafe(userF.realmGet$media()).getThumbnailUrl());

        ChatManager.getInstance(this).getContactsSynchronizer().updateContact(chatUser, true);
    }

    private void syncNameAndNickname(User user, final String name, final String nick) {
        syncUserThen(user, () -> saveNameAndNickname(name, nick));
    }

    /**
     * Writes both the name captured when the nickname editor opened and the new nickname, then
     * refreshes the chat contact with the same name rule as saveUserName.
     */
    private void saveNameAndNickname(String name, String nickname) {
        User userF = UserSessionManager.getInstance(getApplicationContext()).getUser();
        userF.realmSet$name(name);
        userF.realmSet$nickname(nickname);
        UserSessionManager.getInstance(getApplicationContext()).updateUser(userF);

        ChatUser chatUser = new ChatUser(String.valueOf(userF.realmGet$id()),
                TextUtils.isEmpty(userF.realmGet$name()) ? "@" + userF.realmGet$username() : userF.realmGet$name(),
                userF.realmGet$email(),
                MediaList.getMediaListSafe(userF.realmGet$media()).getThumbnailUrl());

        ChatManager.getInstance(this).getContactsSynchronizer().updateContact(chatUser, true);
    }

    /**
     * Copies the reminder fields out of waterNotification and parses the times into hour and
     * minute fields for the time pickers; nothing happens while waterNotification is null.
     */
    private void refreshReminderViews() {
        if (waterNotification != null) {
            waterReminderEnabled = waterNotification.isEnabled();
            reminderFromTime = waterNotification.getTimeFrom();
            reminderToTime = waterNotification.getTimeTo();

            reminderMessage = waterNotification.getMessage();

            // Times are expected as H:MM with a colon, e.g. "08:00" gives hour 8 and minute 0.
            String[] split = reminderFromTime.split(":");
            firstReminderHour = NumberParser.parseInt(split[0].trim());
            firstReminderMinute = NumberParser.parseInt(split[1].trim());

            final String[] split2 = reminderToTime.split(":");
            lastReminderHour = NumberParser.parseInt(split2[0].trim());
            lastReminderMinute = NumberParser.parseInt(split2[1].trim());

            firstReminderText.setText(reminderFromTime);
            lastReminderText.setText(reminderToTime);

            final int interval = waterNotification.getRecurrenceInterval();
            // Only a positive interval is split and shown, e.g. 90 minutes gives 1 hour and 30
            // minutes; 0 leaves the previous fields and label.
            if (interval > 0) {
                intervalHours = interval / 60;
                intervalMinutes = interval % 60;

                intervalText.setText(AppUtils.formatInterval(getApplicationContext(), intervalHours, intervalMinutes));
            }

            String displayMessage = reminderMessage;

            String defaultMessage = AppUtils.codePointToString(0x1F64B) + " " + getString(R.string.time_to_drink_your_water_beautiful);

            // A message equal to the default, ignoring case, is shown as the default text built
            // freshly with its code-point character.
            if (displayMessage != null && displayMessage.equalsIgnoreCase(defaultMessage)) {
                // render emoji
                displayMessage = AppUtils.codePointToString(0x1F64B) + " " + getString(R.string.time_to_drink_your_water_beautiful);
            }

            reminderMessageText.setText(displayMessage);
        }
    }

    /**
     * Ignores events that match the current state, such as programmatic setChecked calls, and
     * toggles while a previous one is still waiting for the server.
     */
    private void onWaterSwitchChanged(final CompoundButton compoundButton, boolean checked) {
        if (waterReminderEnabled == checked) return;
        if (waterSwitchBusy) return;

        waterReminderEnabled = checked;
        waterSwitchBusy = true;

        // The switch stays unclickable until the server answers; each result path makes it
        // clickable again.
        compoundButton.setClickable(false);

        if (!checked) {
            // disable
            showProgress();
            // Turning off only disables the server notification; turning on goes through a full
            // settings save with revert on failure.
            ApiClient.getInstance(getApplicationContext()).updateNotification("water_reminder", false, result -> onWaterSwitchResult(compoundButton, result));
        } else {
            saveReminder(true);
        }
    }

    /**
     * Clears the busy flag on the calling thread, then handles the result on the UI thread.
     */
    private void onWaterSwitchResult(CompoundButton compoundButton, boolean result) {
        waterSwitchBusy = false;
        compoundButton.setClickable(true);

        runOnUiThread(() -> onWaterToggleResult(result));
    }

    /**
     * A failed disable puts the switch back on and shows an error.
     */
    private void onWaterToggleResult(boolean result) {
        if (isFinishing()) return;

        hideProgress();

        if (!result) {
            waterReminderEnabled = true;
            waterReminderSwitch.setChecked(true);

            ErrorDialogs.showError(SettingsActivity.this, getString(R.string.communication_error));
        }
    }

    /**
     * Picks the first row whose identifier is water_reminder, or null when none, then resyncs the
     * switch unless the screen is finishing.
     */
    private void loadWaterNotification() {
        waterNotification = null;

        if (notifications != null) {
            for (UserNotification notification : notifications) {
                if (StringUtils2.areEqual(notification.getIdentifier(), "water_reminder")) {
                    waterNotification = notification;
                    break;
                }
            }
        }
        if (isFinishing()) return;

        updateWaterToggle();
    }

    /**
     * waterReminderEnabled is updated before setChecked, so the switch listener sees equal values
     * and returns without calling the server.
     */
    private void updateWaterToggle() {
        waterReminderEnabled = waterNotification != null && waterNotification.isEnabled();
        waterReminderSwitch.setChecked(waterReminderEnabled);
        waterReminderLayout.setVisibility(waterReminderEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Inserts the row or overwrites the stored one with the same primary key.
     */
    private static void saveWaterNotification(UserNotification notification, Realm realm) {
        realm.insertOrUpdate(notification);
    }

    /**
     * Called by Realm when the water_reminder results change.
     */
    private void onNotificationsChanged(RealmResults<UserNotification> results) {
        loadWaterNotification();
    }

    private void syncGoal(final User user) {
        syncUserThen(user, () -> saveGoal(user));
    }

    /**
     * After success the goal id is copied into the session user's preferences, creating them if
     * missing.
     */
    private void saveGoal(final User user) {
        final User userF = UserSessionManager.getInstance(getApplicationContext()).getUser();
        userF.realmSet$preferences(userF.realmGet$preferences() != null ?
                userF.realmGet$preferences() : new UserPrefs());
        userF.realmGet$preferences().realmSet$workoutGoalId(user.realmGet$preferences().realmGet$workoutGoalId());
        UserSessionManager.getInstance(getApplicationContext()).updateUser(userF);
    }

    private void syncActivityLevel(final User user) {
        syncUserThen(user, () -> saveActivityLevel(user));
    }

    /**
     * After success the activity level id is copied into the session user's preferences, creating
     * them if missing.
     */
    private void saveActivityLevel(final User user) {
        final User userF = UserSessionManager.getInstance(getApplicationContext()).getUser();
        userF.realmSet$preferences(userF.realmGet$preferences() != null ?
                userF.realmGet$preferences() : new UserPrefs());
        userF.realmGet$preferences().realmSet$activityLevelId(user.realmGet$preferences().realmGet$activityLevelId());
        UserSessionManager.getInstance(getApplicationContext()).updateUser(userF);
    }

    private void syncExperienceLevel(final User user, ExperienceLevel experienceLevel) {
        syncUserThen(user, () -> saveExperienceLevel(user, experienceLevel));
    }

    /**
     * The workout list is marked for a new sync only when the level id actually changes; the
     * FitnessLevelChanged broadcast is sent in every case.
     */
    private void saveExperienceLevel(final User user, ExperienceLevel experienceLevel) {
        final User userF = UserSessionManager.getInstance(getApplicationContext()).getUser();

        if (userF.realmGet$preferences() == null || userF.realmGet$preferences().realmGet$userExperienceLevelId() != experienceLevel.realmGet$id()) {
            WorkoutListFragment.syncedOnce = false;
        }

        userF.realmSet$preferences(userF.realmGet$preferences() != null ? userF.realmGet$preferences() : new UserPrefs());
        userF.realmGet$preferences().realmSet$userExperienceLevelId(experienceLevel.realmGet$id());
        UserSessionManager.getInstance(getApplicationContext()).updateUser(userF);

        // emit level changed event
        final Intent intent = new Intent("FitnessLevelChanged");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void syncCountry(final User user) {
        syncUserThen(user, () -> saveCountry(user));
    }

    /**
     * After success only the country id is copied onto the session user and saved.
     */
    private void saveCountry(final User user) {
        final User userF = UserSessionManager.getInstance(getApplicationContext()).getUser();
        userF.realmSet$countryId(user.realmGet$countryId());
        UserSessionManager.getInstance(getApplicationContext()).updateUser(userF);
    }

    /**
     * Repaints on UserDataChanged unless the screen is finishing.
     */
    private BroadcastReceiver userDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) return;

            refreshProfileView();
        }
    };

    /**
     * Repaints on MetadataSynced unless the screen is finishing.
     */
    private BroadcastReceiver metadataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) return;

            refreshProfileView();
        }
    };

    /**
     * Stops supplement alarms, resets the supplement last-sync time to 0 and deletes the cached
     * content tables listed in clearRealmCache in one transaction.
     */
    private void clearCachedData() {
        SupplementAlarmContext.getInstance(getApplicationContext()).stop();

        AppContext.getInstance(getApplicationContext()).getPrefs().edit()
                .putLong("pref_supplement_last_sync", 0L).apply();

        final Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(realm1 -> clearRealmCache(realm1));
    }

    /**
     * Removes every ApiStatus row by clearing the whole table.
     */
    private static void deleteApiStatus(Realm realm1) {
        realm1.delete(ApiStatus.class);
    }

    /**
     * Clears cached data, starts the home screen as the root of a new task, and resets the
     * screens' sync flags one second later on the logout button's handler.
     */
    private void navigateToHome() {
        final Intent intent = new Intent(SettingsActivity.this, HomeActivity.class);

        clearCachedData();

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        // delay reset flags
        logoutButton.postDelayed(() -> resetNavigationFlags(), 1000);
    }

    /**
     * Makes each listed screen sync its content again the next time it loads.
     */
    private static void resetNavigationFlags() {
        WorkoutsAllFragment.syncedOnce = false;
        WorkoutListFragment.syncedOnce = false;
        NutritionFragment.syncedOnce = false;
        WeeklyPlannerActivity.favouritesCached = false;
        ArticleFeedFragment.syncedOnce = false;
    }

    /**
     * Hides progress only while the screen is alive, then moves to the home screen and closes this
     * one.
     */
    private void finishAfterLogout() {
        if (!isFinishing()) hideProgress();
        navigateToHome();
        finish();
    }

    /**
     * Deletes the cached workout, meal, recipe, chat, supplement and playlist tables; the user,
     * countries and other lookup tables used by this screen are not in the list.
     */
    private static void clearRealmCache(Realm realm) {
        realm.delete(WorkoutProgram.class);
        realm.delete(UserWorkoutProgram.class);
        realm.delete(MealProgram.class);
        realm.delete(ChatConversation.class);
        realm.delete(UserPosts.class);
        realm.delete(RecentWorkout.class);
        realm.delete(RecommendedWorkout.class);
        realm.delete(FeaturedWorkout.class);
        realm.delete(WorkoutCat.class);
        realm.delete(UserMealProgramDetail.class);
        realm.delete(UserActiveMealProgram.class);
        realm.delete(UserMealProgram.class);
        realm.delete(RecipeCat.class);
        realm.delete(RecipeCatItems.class);
        realm.delete(IngredientCatItems.class);
        realm.delete(VideoGuideCatItems.class);
        realm.delete(FavoriteRecipe.class);
        realm.delete(Recipe.class);
        realm.delete(CustomRecipe.class);
        realm.delete(FavoriteWorkout.class);
        realm.delete(UserSupplement.class);
        realm.delete(TakenSupplement.class);
        realm.delete(WorkoutPlaylistSimple.class);
        realm.delete(RecentWorkoutPlaylist.class);
        realm.delete(WorkoutPlaylist.class);
    }

    /**
     * Called when the full data sync after a language change ends; the result flag is not checked,
     * and the restart runs only if the screen is still open.
     */
    private void onSyncCompleteRestart(boolean result) {
        if (!isFinishing()) {
            runOnUiThread(() -> finishAfterLogout());
        }
    }

    /**
     * Removes every ApiStatus row by query, with the same effect as deleteApiStatus.
     */
    private static void clearApiStatusEntries(final Realm realm1) {
        realm1
                .where(ApiStatus.class)
                .findAll()
                .deleteAllFromRealm();
    }

    /**
     * Saves the language, sends the device locale to the server without a callback, drops cached
     * ApiStatus rows, then resyncs all data when online or restarts through the splash screen when
     * offline.
     */
    private void changeLanguage(String language) {
        LanguageContext ctx = LanguageContext.getInstance(getApplicationContext());

        ctx.setLanguage(language);

        UpdateDeviceLanguage languageCall = new UpdateDeviceLanguage(getApplicationContext());
        languageCall.setLocale(ctx.getLocale().toString());
        ApiClient.getInstance(getApplicationContext()).executeCall(languageCall);

        // Stops the water reminder listener before Realm rows are deleted and the screen is
        // replaced.
        notifications.removeAllChangeListeners();

        // try-with-resources closes this extra Realm instance once the transaction is done.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> clearApiStatusEntries(realm1));
        }

        if (ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
            showProgress();

            User user = UserSessionManager.getInstance(getApplicationContext()).getUser();
            int workgroupId = 0;

            // The user's workout program id is sent with the sync; 0 stands for no program.
            if (user != null && user.realmGet$workoutProgram() != null && user.realmGet$workoutProgram().realmGet$id() > 0) {
                workgroupId = user.realmGet$workoutProgram().realmGet$id();
            }

            ApiClient.getInstance(getApplicationContext()).syncAllData(this.getClass().toString(), result -> onSyncCompleteRestart(result), true, true, workgroupId);
        } else {
            // clear api status
            try {
                // Offline, ApiStatus is cleared through the table delete; the finally block makes
                // sure the restart runs even if that transaction throws.
                Realm.getDefaultInstance().executeTransaction(realm1 -> deleteApiStatus(realm1));
            } finally {
                runOnUiThread(() -> restartToSplash());
            }
        }
    }

    /**
     * Clears cached data and starts the splash screen as the root of a new task, which removes
     * this screen with the rest of the stack.
     */
    private void restartToSplash() {
        final Intent restartIntent = new Intent(this, SplashActivity.class);
        clearCachedData();
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(restartIntent);
    }

    /**
     * Name of this screen as reported to the base activity.
     */
    @Override
    protected String getScreenName() {
        return "Settings";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    protected String getTrackingScreenName() {
        return "settings";
    }

    @Override
    protected String getSourceIdentifier() {
        return "settings";
    }

    /**
     * Marks this screen as one that needs a signed-in user.
     */
    protected boolean requiresUser() {
        return true;
    }

    /*
     * Picker updates
     */
    private MeasurementPickerDialog sliderDialog;
    /**
     * Dialog references kept so onStop and onDestroy can dismiss them; each click handler replaces
     * its field with a new dialog.
     */
    private StringPickerDialog2 listPickerDialog;
    IntervalPickerDialog intervalPicker;
    TimePickerDialog2 reminderPicker;
    SteppedNumberDialog cupSizePickerDialog;
    DecimalPickerDialog dailyTargetPickerDialog;
    private DatePickerDialog birthdayPickerDialog;
    private EditTextDialog loadingDialog;
    private AlertDialog.Builder alertBuilder;

    /**
     * Action run on the UI thread after syncUserThen succeeds, used to copy the accepted change
     * into the session user.
     */
    interface VoidCallback {
        void run();
    }
}
