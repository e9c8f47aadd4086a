/*
 * Base class for the app's screens. It sets up the application and the chosen locale before a
 * subclass's layout is inflated, provides a shared progress overlay and helpers for the navigation
 * bar, and listens on the local broadcast bus for close-all, language, login, subscription and
 * low-memory events. Analytics and per-screen statistics in Realm follow the lifecycle. onStart
 * sends a screen view and writes a hit row, guarded by static flags that each onCreate resets.
 * While the screen is resumed, a 30-second handler loop flushes time spent, and onPause writes the
 * remaining span. It also runs the subscription purchase flow, forwards permission and activity
 * results, and checks Play Services.
 */
package com.allarix.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.app.DefaultApplication;
import com.allarix.app.base.LogSink;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.GenericUserStats;
import com.allarix.models.generic.GenericUserStatsType;
import com.allarix.models.generic.RealmGenericUserStatsType;
import com.allarix.ui.activities.generic.ArticleActivity;
import com.allarix.ui.activities.settings.SettingsActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PermissionHelper;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;
import com.tapadoo.alerter.Alerter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sync.BuildFlags;

/**
 * With the default hooks below, receivers are registered but no screen view or stat is ever
 * recorded, because every name and identifier hook returns null.
 */
public abstract class BaseActivity extends AppCompatActivity implements LogSink {
    /**
     * Request code given to the Play Services error dialog in checkPlayServices; onActivityResult
     * matches it and finishes the activity when the user cancels.
     */
    private static final int PLAY_SERVICES_REQUEST_CODE = 9000;

    /**
     * Static, so this flag and hitSent are shared by every BaseActivity instance. Each onCreate
     * resets both, and onStart acts only while they are false. An older activity that resumes
     * after a newer one has already sent them finds them true and sends nothing.
     */
    private static boolean screenViewSent;
    private static boolean hitSent = false;
    private Logger logger;
    /**
     * Set by initProgress so the progress views are looked up only once; progressShowing makes
     * repeated showProgress and hideProgress calls no-ops.
     */
    private boolean progressInitialized;
    private boolean progressShowing;

    private View progressContainer;
    private AVLoadingIndicatorView progressIndicator;
    private Tracker tracker;

    private boolean authenticated;
    private boolean subscribed;
    private boolean subscriptionFlowActive;
    private Handler timerHandler;
    /**
     * Opened in onCreate only when usesRealm returns true and null otherwise; closed and cleared
     * in onDestroy. The stat writers open their own default instances instead of using this one.
     */
    public Realm realm;

    /**
     * Start of the span being measured. It is set in onStart, onResume and after each periodic
     * flush in recordTimeSpent, and read by the timer and by onPause.
     */
    protected Date lastActiveDate;
    /**
     * Seconds measured in onPause and read by saveElapsedStat when its async transaction actually
     * runs.
     */
    protected long timeSpent;
    /**
     * Keeps the answer shouldRegisterReceivers gave in onCreate, so onDestroy unregisters only
     * when registration really happened.
     */
    private boolean receiversRegistered = false;

    /**
     * A value of zero or less makes initLayout skip both setContentView and the progress setup, so
     * showProgress then does nothing.
     */
    abstract protected int getLayoutResId();

    abstract protected String getScreenName();

    /**
     * Returning false skips all five local receivers, the initial auth and subscription reads, and
     * the tracking check in onCreate.
     */
    protected boolean shouldRegisterReceivers() {
        return true;
    }

    protected void onAfterCreate() {
    }

    /**
     * Checked together with the app-wide tracking switch in trackScreenView.
     */
    protected boolean shouldTrackScreen() {
        return true;
    }

    /**
     * When true, onCreate opens the public realm field.
     */
    protected boolean usesRealm() {
        return false;
    }

    /**
     * A single analytics screen name. When non-empty it takes precedence over
     * getTrackingScreenNames, and it is also the first choice for the subscription_opened label.
     */
    protected String getTrackingScreenName() {
        return null;
    }

    /**
     * Used as the subscription_opened label only when getTrackingScreenName is null or empty.
     */
    protected String getFallbackScreenName() {
        return null;
    }

    /**
     * Several screen names, each sent as its own screen view when no single name is given.
     */
    protected List<String> getTrackingScreenNames() {
        return null;
    }

    /**
     * Key under which hit and time rows are stored. A null or empty value makes all three
     * stat-recording paths write nothing.
     */
    protected String getSourceIdentifier() {
        return null;
    }

    /**
     * Called by lowMemoryReceiver with the Level and WithDiskCaches extras, which default to 0 and
     * false when absent.
     */
    protected void onLowMemory(int level, boolean withDiskCaches) {

    }

    /**
     * Called first in onCreate, ahead of super.onCreate, so the application and AppContext's
     * secondary contexts are initialized before the rest of this activity's setup.
     */
    private void initApplication() {
        DefaultApplication.initializeApplication((DefaultApplication) getApplication());
        AppContext.getInstance(getApplicationContext()).initSecondaryContexts();
    }

    /**
     * Created lazily by getActivityHelper. Permission and activity results reach it only after
     * that, and onDestroy releases it.
     */
    private PermissionHelper activityHelper;
    /**
     * On CLOSEALLACTIVITIES, every activity that registered this receiver finishes, except
     * HomeActivity.
     */
    BroadcastReceiver closeAllReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (!(BaseActivity.this instanceof HomeActivity)) {
                BaseActivity.this.finish();
            }
        }
    };

    /**
     * Flushes the seconds since lastActiveDate into the screen's Time row every 30 seconds while
     * it is posted.
     */
    private final Runnable timeTrackingRunnable = new Runnable() {
        private void recordElapsedTime() {
            // Both ends of the span pass through the same format and parse, so now and
            // lastActiveDate have equal precision when secondsBetween compares them.
            Date now = DateUtils2.parseDateTime(DateUtils2.formatDateTime(Calendar.getInstance().getTime()), Locale.ENGLISH);

            // Example: a lastActiveDate of 10:00:00 and a now of 10:00:30 give 30.
            long sec = AppUtils.secondsBetween(lastActiveDate, now);

            // record elapsed time
            if (sec > 0) {
                // Zero or negative spans are dropped and lastActiveDate is left as it was, so the
                // next run measures from the same start.
                recordTimeSpent(sec);
            }
        }

        @Override
        public void run() {
            if (!isFinishing()) {
                // The handler was created on the main thread in onCreate, so runOnUiThread here
                // runs the write immediately on that thread.
                runOnUiThread(this::recordElapsedTime);
            }

            // Rescheduled outside the isFinishing check, so the loop ends only when onPause or
            // onDestroy removes the callback.
            timerHandler.postDelayed(this, 30 * 1000);
        }
    };

    private final BroadcastReceiver lowMemoryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BaseActivity.this.onLowMemory(intent.getIntExtra("Level", 0), intent.getBooleanExtra("WithDiskCaches", false));
        }
    };

    private final BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing is_authenticated extra counts as logged out. The field is updated before
            // the hook runs, so isAuthenticated already returns the new value inside
            // onAuthChanged.
            BaseActivity.this.authenticated = intent.getBooleanExtra("is_authenticated", false);

            BaseActivity.this.onAuthChanged(authenticated);
        }
    };

    private final BroadcastReceiver subscriptionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same pattern as authReceiver: a missing extra means not subscribed, and isSubscribed
            // already holds the new value when onSubscriptionChanged runs.
            BaseActivity.this.subscribed = intent.getBooleanExtra("is_subscribed", false);

            BaseActivity.this.onSubscriptionChanged(subscribed);
        }
    };

    /**
     * Activity-level purchase listener. completeFlow and cancelFlow in openSubscriptionFlow notify
     * it alongside the caller's callback, and openSubscription passes it as that callback.
     */
    public PurchaseManager.PurchaseCallback purchaseCallback = new PurchaseManager.PurchaseCallback() {
        @Override
        public void onCancel() {
            BaseActivity.this.logInfo("Canceling purchasing process");
        }

        @Override
        public void onComplete(boolean is_subscribed) {
            // Nothing is shown while the activity is finishing; otherwise only a false result
            // shows the purchase_failed message.
            if (!BaseActivity.this.isFinishing()) {
                if (!is_subscribed) {
                    BaseActivity.this.showErrorAlert(BaseActivity.this.getString(R.string.purchase_failed));
                }
            }
        }
    };

    /**
     * Empty hooks called by authReceiver and subscriptionReceiver; subclasses override them to
     * react to changes broadcast after creation.
     */
    protected void onAuthChanged(boolean authenticated) {

    }

    protected void onSubscriptionChanged(boolean subscribed) {

    }

    /**
     * On AppLangChanged, LanguageContext's current locale is written into the base context's
     * resources, so strings loaded afterwards use it, whatever the app_locale extra holds.
     */
    private final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String app_locale = intent.getStringExtra("app_locale");

            Configuration config = context.getResources().getConfiguration();
            LanguageContext lc = LanguageContext.getInstance(context);
            config.setLocale(lc.getLocale());
            BaseActivity.this.getBaseContext().getResources().updateConfiguration(config,
                    BaseActivity.this.getResources().getDisplayMetrics());

            // restart this activity if appLang has changed
            if (!StringUtils2.isNullOrEmpty(app_locale)) {
                // The extra only decides whether to recreate: any non-empty value rebuilds the
                // activity so its views reload their text.
                BaseActivity.this.recreateUnlessSettings(app_locale);
            }
        }
    };

    /**
     * SettingsActivity is not recreated; every other activity is.
     */
    private void recreateUnlessSettings(@SuppressWarnings("unused") String app_locale) {
        if (!(BaseActivity.this instanceof SettingsActivity)) {
            recreate();
        }
    }

    /**
     * Inserts one hit row per call with timeSpent 0. Hit rows are never merged. It must run inside
     * a write transaction, which recordHit provides.
     */
    private static void saveHitStat(String sourceIdentifier, Realm r) {
        GenericUserStats userStatEntry = new GenericUserStats();

        userStatEntry.realmSet$datetime(DateUtils2.formatDateTime(Calendar.getInstance().getTime()));
        userStatEntry.realmSet$type(new RealmGenericUserStatsType(GenericUserStatsType.getFromAPIString("hit")));
        userStatEntry.realmSet$screenIdentifier(sourceIdentifier);
        userStatEntry.realmSet$timeSpent(0);

        // The new id is max(id) + 1. On an empty table max returns null, giving id 1; with a
        // largest id of 41 the row gets 42. The other two writers use the same scheme.
        Number number = r.where(GenericUserStats.class).max("id");
        int id = 0;
        if (number != null) {
            id = number.intValue();
        }
        userStatEntry.realmSet$id(id + 1);

        r.insert(userStatEntry);
    }

    /**
     * Timer flush. When the screen has no Time row yet, a new row holding the measured seconds is
     * inserted. Otherwise every Time row for the screen grows by a fixed 30, the timer period.
     * Example: a first flush of 31 inserts 31, and the next flush raises it to 61.
     */
    private static void saveTimeSpentStat(String sourceIdentifier, long timeSpent, Realm r) {
        GenericUserStats userStatEntry = new GenericUserStats();

        userStatEntry.realmSet$datetime(DateUtils2.formatDateTime(Calendar.getInstance().getTime()));
        userStatEntry.realmSet$type(new RealmGenericUserStatsType(GenericUserStatsType.getFromAPIString("time")));
        userStatEntry.realmSet$screenIdentifier(sourceIdentifier);
        userStatEntry.realmSet$timeSpent(timeSpent);

        Number number = r.where(GenericUserStats.class).max("id");
        int id = 0;
        if (number != null) {
            id = number.intValue();
        }
        userStatEntry.realmSet$id(id + 1);

        boolean found = false;
        // The screen's rows include hit rows, so only rows typed Time are updated.
        RealmResults<GenericUserStats> allStat = r.where(GenericUserStats.class)
                .equalTo("screenIdentifier", userStatEntry.realmGet$screenIdentifier())
                .findAll();

        if (allStat != null && allStat.size() > 0) {
            for (GenericUserStats stat : allStat) {
                if (stat != null && stat.realmGet$type().getEnum() == GenericUserStatsType.Time) {
                    // update existing stat
                    stat.realmSet$timeSpent(stat.realmGet$timeSpent() + 30);

                    found = true;
                }
            }
        }

        if (!found) {
            r.insert(userStatEntry);
        }
    }

    /**
     * Adds the onPause span, read from the timeSpent field, to every Time row for the screen, or
     * inserts a new row holding it when none exists. Example: a stored total of 120 plus a
     * timeSpent of 45 gives 165. It runs inside executeTransactionAsync, so timeSpent is read when
     * the transaction executes, not when it was queued.
     */
    private void saveElapsedStat(String sourceIdentifier, Realm r) {
        GenericUserStats userStatEntry = new GenericUserStats();

        userStatEntry.realmSet$datetime(DateUtils2.formatDateTime(Calendar.getInstance().getTime()));
        userStatEntry.realmSet$type(new RealmGenericUserStatsType(GenericUserStatsType.getFromAPIString("time")));
        userStatEntry.realmSet$screenIdentifier(sourceIdentifier);
        userStatEntry.realmSet$timeSpent(timeSpent);

        Number number = r.where(GenericUserStats.class).max("id");
        int id = 0;
        if (number != null) {
            id = number.intValue();
        }
        userStatEntry.realmSet$id(id + 1);

        // accumulate if one already exists
        boolean found = false;
        RealmResults<GenericUserStats> allStat = r.where(GenericUserStats.class)
                .equalTo("screenIdentifier", sourceIdentifier)
                .findAll();

        if (allStat != null && allStat.size() > 0) {
            for (GenericUserStats stat : allStat) {
                // Unlike the timer path, rows with a null type are skipped before getEnum is
                // called.
                if (stat != null && stat.realmGet$type() != null && stat.realmGet$type().getEnum() == GenericUserStatsType.Time) {
                    // update existing stat
                    stat.realmSet$timeSpent(stat.realmGet$timeSpent() + userStatEntry.realmGet$timeSpent());

                    found = true;
                }
            }
        }

        if (!found) {
            r.insert(userStatEntry);
        }
    }

    /**
     * Success callback of the elapsed-time transaction; it asks AppSessionManager to sync once the
     * row is written.
     */
    private void syncPendingData() {

        AppSessionManager acm = AppSessionManager.getInstance(getApplicationContext());
        acm.sync();

    }

    /**
     * Does nothing while progress is already showing or before initProgress has found both views.
     * bringToFront places the overlay above its sibling views.
     */
    public void showProgress() {

        if (progressShowing) {
            return;
        }

        if (progressContainer != null && progressIndicator != null) {
            logDebug("Progress shown");

            progressContainer.bringToFront();
            progressContainer.setVisibility(View.VISIBLE);

            progressShowing = true;
        }
    }

    /**
     * With dialog set to true, the container's layout params are replaced by wrap-content ones
     * centered in the parent (-1 is RelativeLayout.TRUE). The change persists for later
     * showProgress calls.
     */
    public void showCenteredProgress(boolean dialog) {

        if (progressContainer != null && progressIndicator != null) {
            if (dialog) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                progressContainer.setLayoutParams(params);
            }

            showProgress();
        }
    }

    /**
     * Delegates to ApiClient.checkNetwork with this activity, the callback and a true flag, and
     * returns whether a request was queued. requestAuthenticationRetry makes the identical call.
     */
    public boolean requestAuthentication(@NonNull ApiClient.NetworkCallback callback) {
        final boolean request_queued = ApiClient.getInstance(getApplicationContext()).checkNetwork(this, callback, true);

        return request_queued;
    }

    public boolean requestAuthenticationRetry(@NonNull ApiClient.NetworkCallback callback) {

        return ApiClient.getInstance(getApplicationContext()).checkNetwork(this, callback, true);
    }

    /**
     * Null until onCreate creates it; the log methods below drop their messages while it is null.
     */
    protected Logger getLogger() {
        return logger;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * Needs nav_btn_right in the current layout, otherwise findViewById returns null and
     * setVisibility throws. The other navigation helpers below have the same requirement for their
     * views.
     */
    public void setRightNavButton(String text, View.OnClickListener onClickListener) {
        TextView nav_title = findViewById(R.id.nav_btn_right);
        nav_title.setVisibility(View.VISIBLE);
        nav_title.setText(text);
        nav_title.setOnClickListener(onClickListener);
    }

    /**
     * Completion of the metadata sync started in onStart. The access result is not used; only the
     * progress shown in onStart is hidden.
     */
    private void onAccessChecked(boolean access) {

        hideProgress();
    }

    @Override
    public void logInfo(String logInfo) {
        if (this.logger != null) {
            this.logger.info(logInfo);
        }
    }

    @Override
    public void logDebug(String logDebug) {
        // In non-debug builds, debug lines are also logged to Crashlytics, which attaches them to
        // crash reports.
        if (this.logger != null) {
            this.logger.debug(logDebug);

            if (!BuildFlags.getInstance().isDebug()) {
                FirebaseCrashlytics.getInstance().log(logDebug);
            }
        }
    }

    @Override
    public void logError(String logError) {
        if (this.logger != null) {
            this.logger.error(logError);
        }
    }

    /**
     * The chain sets the message, typeface and background color, adds the listener when one is
     * given, and then shows the alert.
     */
    public void showAlert(String message, com.tapadoo.alerter.OnShowAlertListener cb) {
        final Typeface t = AppUtils.getDefaultTypeface(getApplicationContext());
        Alerter builder = Alerter.create(this)
                .setText(message)
                .setTextTypeface(t)
                .setBackgroundColorRes(R.color.color_splash_gramid);

        // A null listener is simply not attached; showErrorAlert relies on this.
        if (cb != null) {
            builder.setOnShowListener(cb);
        }

        builder.show();
    }

    private static void ignoreDialogResult(@SuppressWarnings("unused") int ignored) {
        // do nothing
    }

    /**
     * Uses the same banner style as showAlert, with no show listener.
     */
    public void showErrorAlert(String error) {
        showAlert(error, null);
    }

    /**
     * Hides the cancel button and discards whatever result the dialog reports.
     */
    public void showWarningDialog(String message) {
        new AlertDialogBuilder(this, getString(R.string.warning), message, BaseActivity::ignoreDialogResult)
                .setCancelVisible(false)
                .show();
    }

    /**
     * Opens the screen named by the Deep Link path, if present.
     *
     * @param deepLink - Uri object of the Deep Link
     */
    public void handleDeepLink(Uri deepLink) {

        // Example: the path /article/15 opens ArticleActivity with 15, and /workout/7 opens
        // WorkoutActivity with 7. Matching ignores case, and any other first segment does nothing.
        List<String> path = deepLink.getPathSegments();

        if (!path.isEmpty()) {

            String linkType = path.get(0);

            if (linkType.equalsIgnoreCase("article")) {
                // A missing second segment or a non-numeric id throws, and the catch swallows it,
                // so a malformed link opens nothing instead of crashing.
                try {
                    ArticleActivity.start(this, Integer.parseInt(path.get(1)));
                } catch (Throwable ignored) {
                }
            } else if (linkType.equalsIgnoreCase("workout")) {
                try {
                    WorkoutActivity.start(this, Integer.parseInt(path.get(1)));
                } catch (Throwable ignored) {
                }
            }

        }
    }

    public void setNavTitle(String title) {
        TextView tv_nav_title = findViewById(R.id.tv_nav_title);
        tv_nav_title.setText(title);
    }

    public void hideBackButton() {
        View btn_back = findViewById(R.id.iv_nav_back);
        btn_back.setVisibility(View.INVISIBLE);
    }

    public void setLogoVisible(boolean logoVisible) {
        View iv_logo = findViewById(R.id.img_nav_logo);
        iv_logo.setVisibility(logoVisible ? View.VISIBLE : View.GONE);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // When nothing has focus, a new unattached View stands in; its window token is null.
        if (view == null) {
            view = new View(this);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Mirrors showProgress: acts only while progress is showing and both views exist.
     */
    public void hideProgress() {
        if (!progressShowing) {
            return;
        }

        if (progressContainer != null && progressIndicator != null) {
            progressContainer.setVisibility(View.GONE);

            progressShowing = false;

            logDebug("Progress hidden");
        }
    }

    public void setBackClickListener(View.OnClickListener onClickListener) {
        View view_btn_back = findViewById(R.id.iv_nav_back);
        // Also makes the back button visible again after hideBackButton.
        view_btn_back.setVisibility(View.VISIBLE);
        view_btn_back.setOnClickListener(onClickListener);
    }

    /**
     * Removing first keeps at most one timer queued. onStart has already posted one, and onResume
     * calls this to replace it. timerHandler must exist, which onCreate guarantees.
     */
    protected void startTimeTracker() {
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timeTrackingRunnable);
        }

        timerHandler.postDelayed(timeTrackingRunnable, 30 * 1000);
    }

    @Override
    public void finish() {
        // Every finish path, including closeAllReceiver and a cancelled Play Services dialog, runs
        // AppUtils.onBeforeFinish first.
        AppUtils.onBeforeFinish(BaseActivity.this);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        // Pass on the activity result to the helper for handling
        logDebug("onActivityResult(" + requestCode + "," + resultCode + "," + intent);

        if(activityHelper != null) {
            activityHelper.onActivityResult(requestCode, resultCode, intent);
        }

        // PurchaseManager receives every result, whatever the request code.
        PurchaseManager.getInstance(getApplicationContext()).onActivityResult(requestCode, resultCode, intent);

        // Only the Play Services dialog result is handled here: a cancel finishes the activity,
        // and other result codes are ignored.
        if (requestCode == PLAY_SERVICES_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_CANCELED:
                    // Google Play Services are not available.
                    finish();
                    break;
            }
        }
    }

    /**
     * The locale is set before initLayout inflates any views. Receivers and the auth and
     * subscription snapshots exist before onAfterCreate runs, and onAfterCreate runs before the
     * layout is set, so views cannot be found there yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        initApplication();

        super.onCreate(savedInstanceState);

        Configuration config = getResources().getConfiguration();

        // set the Locale
        LanguageContext lc = LanguageContext.getInstance(this);
        // The base context's resources get LanguageContext's locale, so the layout inflated later
        // in initLayout resolves its strings in that language.
        config.setLocale(lc.getLocale());
        getBaseContext().getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());

        // Created only after initApplication and super.onCreate, so any log calls before this
        // point are dropped.
        logger = LoggerFactory.getLogger(getClass());
        logInfo("Activity create: " + getClass());

        // initialize realm if required
        if (usesRealm()) {
            initRealm();
        }

        // Created on the main thread, so timeTrackingRunnable runs on the main looper.
        timerHandler = new Handler();

        receiversRegistered = shouldRegisterReceivers();

        if (receiversRegistered) {
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(closeAllReceiver,
                    new IntentFilter("CLOSEALLACTIVITIES"));

            // Initial values come from UserSessionManager; authReceiver and subscriptionReceiver
            // keep them current afterwards.
            authenticated = UserSessionManager.getInstance(getApplicationContext()).isLoggedIn();
            subscribed = UserSessionManager.getInstance(getApplicationContext()).isSubscribed();

            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(lowMemoryReceiver,
                    new IntentFilter("LowMemory"));

            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(localeReceiver,
                    new IntentFilter("AppLangChanged"));

            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(authReceiver,
                    new IntentFilter("UserAuthChanged"));

            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(subscriptionReceiver,
                    new IntentFilter("UserSubscriptionChanged"));
        }

        onAfterCreate();

        initLayout(savedInstanceState);

        if (receiversRegistered && AppContext.getInstance(getApplicationContext()).isTrackingEnabled()) {
            getScreenName();
        }

        // reset the once-per-screen tracking flags
        screenViewSent = false;
        hitSent = false;
    }

    /**
     * Protected so a subclass can change how its view is built. The default sets the layout and
     * then calls initProgress, which needs the inflated views.
     */
    protected void initLayout(Bundle savedInstanceState) {
        int layoutResId = getLayoutResId();

        if (layoutResId > 0) {
            setContentView(layoutResId);

            initProgress();
        }
    }

    @Override
    protected void onDestroy() {

        // Hiding first resets progressShowing before the views go away.
        hideProgress();

        if(activityHelper != null) {
            activityHelper.release();
            activityHelper = null;
        }

        // Unregisters the same five receivers that onCreate registered, and only if it registered
        // them.
        if (receiversRegistered) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(closeAllReceiver);

            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(localeReceiver);

            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(authReceiver);

            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(subscriptionReceiver);

            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(lowMemoryReceiver);
        }

        if (realm != null) {
            realm.close();
            realm = null;
        }

        if (tracker != null) {
            tracker = null;
        }

        // Stops the periodic flush so the runnable no longer reposts itself for a destroyed
        // activity.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timeTrackingRunnable);
        }

        logInfo("Activity destroyed: " + getClass());

        super.onDestroy();
    }

    public PermissionHelper getActivityHelper() {
        if (activityHelper == null) {
            activityHelper = new PermissionHelper(this);
        }

        return activityHelper;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // timeSpent covers the span from the last onResume or periodic flush to now.
        // recordElapsedOnce then adds it to the screen's stored total.
        Date now = DateUtils2.parseDateTime(DateUtils2.formatDateTime(Calendar.getInstance().getTime()), Locale.ENGLISH);
        timeSpent = AppUtils.secondsBetween(lastActiveDate, now);

        // Runs on every pause with no flag guarding repeats, so each pause adds one more span.
        recordElapsedOnce();

        if (timerHandler != null) {
            timerHandler.removeCallbacks(timeTrackingRunnable);
        }
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Pass on the permission result to the helper for handling

        if(activityHelper != null) {
            activityHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The active period restarts here, and the timer that onPause removed starts again.
        lastActiveDate = DateUtils2.parseDateTime(DateUtils2.formatDateTime(Calendar.getInstance().getTime()), Locale.ENGLISH);
        startTimeTracker();
    }

    @Override
    protected void onStart() {
        super.onStart();

        DefaultApplication defaultApplication = (DefaultApplication) getApplication();

        // Application-wide flag. The first activity to start while it is true clears it, so the
        // foreground work below runs once per return from the background.
        if (defaultApplication.inBackground) {
            defaultApplication.inBackground = false;

            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("AppGoBackFromBackground"));

            // SplashActivity is excluded. For any other screen with a logged-in user, progress
            // stays up until syncMetadata calls onAccessChecked.
            if (!(this instanceof SplashActivity)) {
                if (UserSessionManager.getInstance(getApplicationContext()).isLoggedIn()) {
                    showProgress();

                    ApiClient.getInstance(getApplicationContext()).syncMetadata(getClass().toString(),
                            BaseActivity.this::onAccessChecked, true, false);
                }
            }

            // Analytics failures are caught and printed, so they cannot stop onStart.
            try {
                AnalyticsTracker analytics = AnalyticsTracker.getInstance(getApplicationContext());
                analytics.trackEvent("generic", "app_foreground_mode");

                Bundle finderBundle = new Bundle();
                FirebaseAnalyticsTracker fa = FirebaseAnalyticsTracker.getInstance(getApplicationContext());
                fa.logEventWithParams("app_foreground_mode", finderBundle);

                FacebookEventLogger fl = FacebookEventLogger.getInstance(getApplicationContext());
                fl.logEvent2("app_foreground_mode", finderBundle);
                fl.logSimpleEvent("app_foreground_mode");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // A fresh span starts here. onResume follows and, through startTimeTracker, removes the
        // timer posted on the next line and posts it again.
        lastActiveDate = DateUtils2.parseDateTime(DateUtils2.formatDateTime(Calendar.getInstance().getTime()), Locale.ENGLISH);
        timerHandler.postDelayed(timeTrackingRunnable, 30 * 1000);

        // trackScreenView sets the flag only when a name was actually sent, so a screen without
        // names retries on each start.
        if (!screenViewSent) {
            trackScreenView();
        }

        // HomeActivity never records hits.
        if (!hitSent && !(this instanceof HomeActivity)) {
            recordHitOnce();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Passes the activity's own purchaseCallback as the caller's callback; completeFlow then gives
     * it a single onComplete.
     */
    public boolean openSubscription() {
        return openSubscriptionFlow(purchaseCallback);
    }

    public boolean openSubscriptionFlow(PurchaseManager.PurchaseCallback callback) {

        showProgress();

        // A flow already in progress makes this call return false.
        if (subscriptionFlowActive) {
            return false;
        }

        String screenName = getTrackingScreenName();
        if (StringUtils2.isNullOrEmpty(screenName)) {
            screenName = getFallbackScreenName();
        }

        AnalyticsTracker.getInstance(getApplication()).trackEventWithLabel("generic", "subscription_opened", screenName);

        Bundle finderBundle = new Bundle();
        finderBundle.putString("source_identifier", screenName);
        FacebookEventLogger.getInstance(getApplication()).logEvent2("subscription_opened", finderBundle);
        FirebaseAnalyticsTracker.getInstance(getApplication()).logEventWithParams("subscription_opened", finderBundle);

        // start subscription flow

        subscriptionFlowActive = true;

        // If the user is already subscribed, && short-circuits: no purchase starts and false is
        // returned. Otherwise the result is whatever startPurchasingProcess returns, and the
        // callback below ends the flow.
        return !isSubscribed() &&
                PurchaseManager.getInstance(getApplicationContext()).startPurchasingProcess(getClass().toString(), this, new PurchaseManager.PurchaseCallback() {

                    // Both helpers run on the UI thread through runOnUiThread. Each hides
                    // progress, notifies the activity's purchaseCallback, clears
                    // subscriptionFlowActive and finally notifies the caller.
                    private void cancelFlow(PurchaseManager.PurchaseCallback callback) {

                        hideProgress();

                        if (BaseActivity.this.purchaseCallback != null) {
                            BaseActivity.this.purchaseCallback.onCancel();
                        }

                        subscriptionFlowActive = false;

                        if (callback != null) {
                            callback.onCancel();
                        }
                    }

                    private void completeFlow(PurchaseManager.PurchaseCallback callback, boolean success) {

                        hideProgress();

                        // Skipped when the caller passed purchaseCallback itself, as
                        // openSubscription does, so that listener receives onComplete once rather
                        // than twice.
                        if (BaseActivity.this.purchaseCallback != null && BaseActivity.this.purchaseCallback != callback) {
                            BaseActivity.this.purchaseCallback.onComplete(success);
                        }

                        subscriptionFlowActive = false;

                        if (callback != null) {
                            callback.onComplete(success);
                        }
                    }

                    @Override
                    public void onCancel() {

                        runOnUiThread(() -> cancelFlow(callback));
                    }

                    @Override
                    public void onComplete(boolean success) {

                        runOnUiThread(() -> completeFlow(callback, success));
                    }
                });
    }

    /**
     * The tracker is fetched once per activity and cleared in onDestroy. The screen name is set on
     * it before the screen-view hit is built and sent.
     */
    protected void sendScreenView(String screenName) {
        if (tracker == null) {
            tracker = AnalyticsTracker.getInstance(getApplicationContext()).getTracker();
        }

        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Returns true whenever tracking is on and the screen is tracked, even if no name was sent.
     * Example: names [home, empty, list] send home and list, skip the empty entry, and set
     * screenViewSent.
     */
    protected boolean trackScreenView() {
        AppContext context = AppContext.getInstance(getApplicationContext());
        if (context.isTrackingEnabled() && shouldTrackScreen()) {
            String screenName = getTrackingScreenName();
            List<String> screenNames = getTrackingScreenNames();

            if (!StringUtils2.isNullOrEmpty(screenName)) {
                sendScreenView(screenName);

                FacebookEventLogger.getInstance(getApplicationContext()).logSimpleEvent(screenName);
                FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logSimpleEvent(screenName);

                screenViewSent = true;
            } else if (screenNames != null && screenNames.size() > 0) {

                for (String sn : screenNames) {
                    if (!StringUtils2.isNullOrEmpty(sn)) {
                        sendScreenView(sn);

                        FacebookEventLogger.getInstance(getApplicationContext()).logSimpleEvent(sn);
                        FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logSimpleEvent(sn);
                    }
                }

                screenViewSent = true;
            }

            return true;
        }

        return false;
    }

    /**
     * hitSent is set only after a hit is written; without an identifier it stays false, so the
     * next onStart tries again.
     */
    protected boolean recordHitOnce() {
        AppContext ac = AppContext.getInstance(getApplicationContext());
        if (ac.isTrackingEnabled()) {
            String sourceIdentifier = getSourceIdentifier();

            if (!StringUtils2.isNullOrEmpty(sourceIdentifier)) {
                // record hit
                recordHit(sourceIdentifier);

                hitSent = true;

                return true;
            }
        }

        return false;
    }

    /**
     * No sent flag is kept here, so every onPause call records its span.
     */
    protected boolean recordElapsedOnce() {
        AppContext ac = AppContext.getInstance(getApplicationContext());
        if (ac.isTrackingEnabled()) {
            String sourceIdentifier = getSourceIdentifier();

            if (!StringUtils2.isNullOrEmpty(sourceIdentifier)) {
                // record time spent
                recordElapsed(sourceIdentifier);

                return true;
            }
        }

        return false;
    }

    /**
     * Realm.init is called before the default instance is taken, as recordHit also does.
     */
    private void initRealm() {
        Realm.init(getApplicationContext());
        realm = Realm.getDefaultInstance();
    }

    /**
     * The transaction runs asynchronously, and syncPendingData runs after it succeeds. This
     * instance is closed by try-with-resources as soon as the call returns.
     */
    private void recordElapsed(String sourceIdentifier) {
        try (Realm r = Realm.getDefaultInstance()) {

            r.executeTransactionAsync(realm -> saveElapsedStat(sourceIdentifier, realm), this::syncPendingData);
        }
    }

    /**
     * Writes synchronously and then restarts the span, so the next flush or onPause counts only
     * the seconds after this write. With tracking off or no identifier, lastActiveDate is left
     * unchanged.
     */
    private void recordTimeSpent(long timeSpent) {
        AppContext ac = AppContext.getInstance(getApplicationContext());

        if (ac.isTrackingEnabled()) {
            final String sourceIdentifier = getSourceIdentifier();

            if (!StringUtils2.isNullOrEmpty(sourceIdentifier)) {
                try (Realm r = Realm.getDefaultInstance()) {

                    r.executeTransaction(realm -> {

                        saveTimeSpentStat(sourceIdentifier, timeSpent, realm);
                    });
                }

                lastActiveDate = DateUtils2.parseDateTime(DateUtils2.formatDateTime(Calendar.getInstance().getTime()), Locale.ENGLISH);
            }
        }
    }

    /**
     * Synchronous write of a single hit row.
     */
    private void recordHit(String sourceIdentifier) {
        Realm.init(getApplicationContext());

        try (Realm r = Realm.getDefaultInstance()) {

            r.executeTransaction(realm -> {

                saveHitStat(sourceIdentifier, realm);

            });
        }
    }

    /**
     * Runs once. The progress views are found by their ids in the inflated layout and start
     * hidden. If either id is absent, all progress calls do nothing.
     */
    protected void initProgress() {
        if (progressInitialized) {
            return;
        }

        progressInitialized = true;
        progressContainer = findViewById(R.id.defaultProgressIndicatorContainer);
        progressIndicator = findViewById(R.id.defaultProgressIndicator);

        if (progressContainer != null) {
            progressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when Play Services report SUCCESS. For any other code the error is logged,
     * and the resolution dialog is shown only when the error is user-resolvable and
     * forceShowDialog is false. The dialog's result comes back through onActivityResult.
     */
    protected boolean checkPlayServices(boolean forceShowDialog) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            logError("Google Play Services: Recoverable error - may be google play services are not the latest version? Showing dialog to user.");

            if (apiAvailability.isUserResolvableError(resultCode) && !forceShowDialog) {
                final Dialog dialog = apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_REQUEST_CODE);
                dialog.show();
            }

            return false;
        } else {
            logInfo("Google Play Services: Device is supported");
        }

        return true;
    }

}
