/*
 * Base class for the app's fragments, tying several lifecycle hooks to shared services. onCreate
 * registers local broadcast receivers for auth, subscription and video-removal changes, which
 * forward to overridable hooks, and onDestroy unregisters them. onStart sends screen-view
 * analytics and a one-time "hit" stat, then starts a runnable that saves a time slice every 30
 * seconds. onStop saves the time since the last start or slice, and the shared sessionStart field
 * links these three steps. The class also drives a progress overlay found by id in the layout,
 * shows alerts and wraps logging.
 */
package com.allarix.ui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.GenericUserStats;
import com.allarix.models.generic.GenericUserStatsType;
import com.allarix.models.generic.RealmGenericUserStatsType;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.utils.AppUtils;
import com.allarix.utils.PermissionHelper;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;
import com.tapadoo.alerter.Alerter;
import com.tapadoo.alerter.OnShowAlertListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseFragment extends Fragment {

    /**
     * Set in onStart and reset after each queued time slice, so onStop measures only the time
     * since the last slice.
     */
    private Date sessionStart;
    /**
     * Written by onStop just before saveTimeSpent, and read later by saveTimeStat inside the
     * asynchronous transaction.
     */
    private long timeSpent;

    /**
     * Created in onCreate and used to post and cancel periodicTimeUpdater.
     */
    private Handler handler;
    private boolean authenticated;
    private boolean subscribed;

    private RelativeLayout progressContainer;
    private AVLoadingIndicatorView progressIndicator;

    /**
     * Held per fragment, so these flags are reset when this fragment is created.
     */
    private boolean hitSent;
    private boolean screenViewSent;

    /**
     * getClass() gives the runtime subclass, so log lines carry the concrete fragment's name.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    protected Tracker tracker;
    /**
     * Opened only when shouldUseRealm returns true, and closed and cleared in onDestroy.
     */
    protected Realm realm;

    /**
     * Makes showProgress and hideProgress idempotent, so repeated calls neither toggle visibility
     * again nor log twice.
     */
    private boolean progressShown;

    /**
     * Subclasses return a name to enable screen-view analytics; the null default makes
     * trackScreenView return false.
     */
    protected String getScreenName() {
        return null;
    }

    protected boolean shouldTrackScreen() {
        return true;
    }

    /**
     * Key under which hit and time stats are stored; the null default turns off all stat writes in
     * this class.
     */
    protected String getScreenIdentifier() {
        return null;
    }

    /**
     * shouldUseRealm is called from onCreate, so an override must not rely on state set later.
     */
    protected boolean shouldUseRealm() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action strings must match the ones used by whoever sends these local broadcasts.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(userAuthReceiver, new IntentFilter("UserAuthChanged"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(userSubscriptionReceiver, new IntentFilter("UserSubscriptionChanged"));
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(videoRemovedReceiver, new IntentFilter("VideoDownloadRemoved"));

        if (shouldUseRealm()) {
            realm = Realm.getDefaultInstance();
        }

        // The no-argument Handler binds to the Looper of the thread calling onCreate, so the
        // updater runs on that thread.
        handler = new Handler();
        // Reset only here, so a hit is recorded at most once per fragment instance even across
        // repeated onStart calls.
        screenViewSent = false;
        hitSent = false;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(userAuthReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(userSubscriptionReceiver);
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(videoRemovedReceiver);

        if (realm != null) {
            realm.close();
            realm = null;
        }

        if (tracker != null) {
            tracker = null;
        }

        // The updater re-posts itself, so it keeps running until removed here or in onStop.
        if (handler != null) {
            handler.removeCallbacks(periodicTimeUpdater);
        }

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The current time is formatted and parsed again with DateUtils2, so start and end
        // timestamps are built the same way and keep only what that format holds.
        sessionStart = DateUtils2.parseDate(DateUtils2.formatDate(Calendar.getInstance().getTime()), Locale.ENGLISH);

        // The first slice is taken 30 seconds after start, and onStop removes the callback, so
        // each start gets one chain of updates.
        handler.postDelayed(periodicTimeUpdater, 1000L * 30);

        // The screen view is sent on every start, while the hit is sent only on the first start of
        // this instance.
        trackScreenView();

        if (!hitSent) {
            trackHit();
        }
    }

    @Override
    public void onStop() {
        // Example: the fragment starts at 10:00:00, a slice is saved at 10:00:30 and resets
        // sessionStart, and it stops at 10:00:45, so timeSpent covers only the last 15 seconds.
        Date sessionEnd = DateUtils2.parseDate(DateUtils2.formatDate(Calendar.getInstance().getTime()), Locale.ENGLISH);
        timeSpent = AppUtils.getTimeDiff(sessionStart, sessionEnd);

        saveTimeSpent();
        getScreenName();

        // Stops slice saving while the fragment is not started.
        if (handler != null) {
            handler.removeCallbacks(periodicTimeUpdater);
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // get the progress indicator
        progressContainer = view.findViewById(R.id.defaultProgressIndicatorContainer);
        progressIndicator = view.findViewById(R.id.defaultProgressIndicator);

        // Layouts without these ids leave both fields null, which makes showProgress and
        // hideProgress do nothing.
        if (progressContainer != null) {
            progressContainer.setVisibility(View.GONE);
        }
    }

    public void onContentReady() {
    }

    /**
     * Saves elapsed screen time every 30 seconds while the fragment is started, so time is kept
     * even if onStop never runs.
     */
    private Runnable periodicTimeUpdater = new Runnable() {

        private void measureTimeSlice() {
            Date curTime = DateUtils2.parseDate(DateUtils2.formatDate(Calendar.getInstance().getTime()), Locale.ENGLISH);

            // A zero or negative difference is skipped, so no empty slice is written.
            long elapsedTime = AppUtils.getTimeDiff(sessionStart, curTime);

            if (elapsedTime > 0) {
                // save a time slice
                saveTimeSlice(elapsedTime);
            }
        }

        @Override
        public void run() {
            // With no activity, or a finishing one, the measurement is skipped, but the runnable
            // is still re-posted below.
            if (getActivity() != null && !getActivity().isFinishing()) {
                runInAppContext(this::measureTimeSlice);
            }
            handler.postDelayed(this, 1000L * 30);
        }
    };

    /**
     * Returns false without writing when tracking is off or there is no screen identifier.
     * Otherwise it queues the time-stat write and notifies AppSessionManager.
     */
    private boolean saveTimeSpent() {
        String screenIdentifier = getScreenIdentifier();

        if (!AppContext.getInstance(getAppContext()).isTrackingEnabled() ||
                StringUtils2.isNullOrEmpty(screenIdentifier)) {
            return false;
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(r -> saveTimeStat(screenIdentifier, r));
        }

        // This runs right after the asynchronous write is queued, so it may run before that write
        // commits.
        AppSessionManager.getInstance(getAppContext()).onUserStatsUpdated();

        return true;
    }

    private void saveTimeSlice(long timeSlice) {
        String screenIdentifier = getScreenIdentifier();

        if (!AppContext.getInstance(getAppContext()).isTrackingEnabled() ||
                StringUtils2.isNullOrEmpty(screenIdentifier)) {
            return;
        }

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(r -> saveTimeSliceStat(screenIdentifier, timeSlice, r));
        }

        // restart the time measurement
        sessionStart = DateUtils2.parseDate(DateUtils2.formatDate(Calendar.getInstance().getTime()), Locale.ENGLISH);
    }

    /**
     * Runs inside the transaction, so reading the highest id and inserting share one write.
     * Example: stored ids up to 7 give id 8, and an empty table gives 1.
     */
    private static void insertHitStat(GenericUserStats userStat, Realm r) {
        Number max = r.where(GenericUserStats.class).max("id");
        int id = 1;
        if (max != null) {
            id = max.intValue() + 1;
        }
        userStat.realmSet$id(id);

        r.insertOrUpdate(userStat);
    }

    /**
     * If any stored row for this screen has type Time, timeSpent is added to each such row and
     * nothing is inserted. Example: a stored 120 plus a timeSpent of 15 becomes 135. A new row
     * with the next free id is inserted only when no row matched.
     */
    private void saveTimeStat(String screenIdentifier, Realm r) {
        GenericUserStats userStat = new GenericUserStats();
        userStat.realmSet$datetime(DateUtils2.formatDate(Calendar.getInstance().getTime()));
        userStat.realmSet$type(new RealmGenericUserStatsType(GenericUserStatsType.getFromAPIString("time")));
        userStat.realmSet$screenIdentifier(screenIdentifier);
        userStat.realmSet$timeSpent(timeSpent);

        Number max = r.where(GenericUserStats.class).max("id");
        int id = 1;
        if (max != null) {
            id = max.intValue() + 1;
        }
        userStat.realmSet$id(id);

        // check for duplicates
        boolean saveToDb = false;
        // The query matches the screen identifier across all types, and the loop below keeps only
        // Time rows.
        RealmResults<GenericUserStats> results = r.where(GenericUserStats.class).equalTo("screenIdentifier", screenIdentifier).findAll();

        if (results != null && results.size() > 0) {

            for (GenericUserStats stat : results) {
                if (stat != null && stat.realmGet$type() != null &&
                        stat.realmGet$type().getEnum() == GenericUserStatsType.Time) {

                    stat.realmSet$timeSpent(stat.realmGet$timeSpent() + userStat.realmGet$timeSpent());
                    saveToDb = true;
                }
            }
        }

        if (!saveToDb) {
            r.insertOrUpdate(userStat);
        }
    }

    /**
     * Same merge as saveTimeStat, but a matching Time row gets a fixed 30 added; timeSlice is
     * stored only when a new row is inserted.
     */
    private static void saveTimeSliceStat(String screenIdentifier, long timeSlice, Realm r) {
        GenericUserStats userStat = new GenericUserStats();
        userStat.realmSet$datetime(DateUtils2.formatDate(Calendar.getInstance().getTime()));
        userStat.realmSet$type(new RealmGenericUserStatsType(GenericUserStatsType.getFromAPIString("time")));
        userStat.realmSet$screenIdentifier(screenIdentifier);
        userStat.realmSet$timeSpent(timeSlice);

        Number max = r.where(GenericUserStats.class).max("id");
        int id = 1;
        if (max != null) {
            id = max.intValue() + 1;
        }
        userStat.realmSet$id(id);

        // check for duplicates
        boolean saveToDb = false;
        RealmResults<GenericUserStats> results = r.where(GenericUserStats.class).equalTo("screenIdentifier", screenIdentifier).findAll();

        if (results != null && results.size() > 0) {

            for (GenericUserStats stat : results) {
                if (stat != null && stat.realmGet$type() != null &&
                        stat.realmGet$type().getEnum() == GenericUserStatsType.Time) {

                    stat.realmSet$timeSpent(stat.realmGet$timeSpent() + 30L);
                    saveToDb = true;
                }
            }
        }

        if (!saveToDb) {
            r.insertOrUpdate(userStat);
        }
    }

    public void showMessage(String msg) {
        showAlert(msg, null);
    }

    /**
     * Does nothing when the fragment has no activity. The alert uses the app's regular typeface,
     * and the callback, if given, runs when the alert appears.
     */
    public void showAlert(String msg, OnShowAlertListener callback) {
        if (getActivity() == null) return;
        Typeface face = AppUtils.getRegularTypeface(getAppContext());

        Alerter alerter = Alerter.create(getActivity())
                .setText(msg)
                .setTextTypeface(face)
                .setBackgroundColorRes(R.color.color_splash_gramid);

        if (callback != null) {
            alerter.setOnShowListener(callback);
        }

        alerter.show();
    }

    /**
     * Returns false when tracking is turned off or the name is empty. Otherwise it sends a Google
     * Analytics screen view and logs the name as an event through FacebookEventLogger and
     * FirebaseAnalyticsTracker.
     */
    protected boolean trackScreenView() {
        String screenName = getScreenName();

        if (!shouldTrackScreen() ||
                StringUtils2.isNullOrEmpty(screenName)) {
            return false;
        }

        // The tracker is fetched once and cached until onDestroy clears it.
        if (tracker == null) {
            AnalyticsTracker tr = AnalyticsTracker.getInstance(getAppContext());
            tracker = tr.getTracker();
        }

        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        FacebookEventLogger fb = FacebookEventLogger.getInstance(getAppContext());
        fb.logSimpleEvent(screenName);

        FirebaseAnalyticsTracker fa = FirebaseAnalyticsTracker.getInstance(getAppContext());
        fa.logSimpleEvent(screenName);

        screenViewSent = true;

        return true;
    }

    /**
     * The stat is built here with type hit and zero time, while its id is assigned inside the
     * asynchronous transaction by insertHitStat. hitSent is set once the write is queued, not once
     * it commits.
     */
    protected boolean trackHit() {
        String screenIdentifier = getScreenIdentifier();
        if (!AppContext.getInstance(getAppContext()).isTrackingEnabled() || StringUtils2.isNullOrEmpty(screenIdentifier)) {
            return false;
        }

        GenericUserStats userStat = new GenericUserStats();
        userStat.realmSet$datetime(DateUtils2.formatDate(Calendar.getInstance().getTime()));
        userStat.realmSet$type(new RealmGenericUserStatsType(GenericUserStatsType.getFromAPIString("hit")));
        userStat.realmSet$screenIdentifier(screenIdentifier);
        userStat.realmSet$timeSpent(0L);

        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(r -> insertHitStat(userStat, r));
        }

        hitSent = true;

        return true;
    }

    /**
     * The container is brought to the front so the overlay draws above its sibling views.
     */
    public void showProgress() {
        if (progressShown) return;

        if (progressContainer == null || progressIndicator == null) return;

        logInfo("Progress shown");

        progressContainer.bringToFront();
        progressContainer.setVisibility(View.VISIBLE);
        progressShown = true;
    }

    /**
     * With horizontal true, the container's layout params are replaced by wrap-content centered in
     * the parent; -1 is RelativeLayout.TRUE. The new params stay in place for later showProgress
     * calls.
     */
    public void showProgressCentered(boolean horizontal) {
        if (progressContainer != null && progressIndicator != null) {

            if (horizontal) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                progressContainer.setLayoutParams(lp);
            }

            showProgress();
        }
    }

    /**
     * Returns false without an activity, otherwise whatever ApiClient.checkNetwork returns;
     * requestPremiumAccess below is identical.
     */
    public boolean requestSubscription(@NonNull final ApiClient.NetworkCallback callback) {
        return getActivity() != null && ApiClient.getInstance(getAppContext()).checkNetwork(getActivity(), callback, true);
    }

    public boolean requestPremiumAccess(@NonNull final ApiClient.NetworkCallback callback) {
        return getActivity() != null && ApiClient.getInstance(getAppContext()).checkNetwork(getActivity(), callback, true);
    }

    /**
     * Returns null while the fragment is not attached, and callers such as AppContext.getInstance
     * then receive that null.
     */
    public Context getAppContext() {
        Activity activity = getActivity();
        return activity != null ? activity.getApplicationContext() : null;
    }

    /**
     * Returns null when the hosting activity is not a BaseActivity.
     */
    protected PermissionHelper getBaseActivityHelper() {
        // Get a handle to the Activity object this fragment is associated with.
        FragmentActivity parentActivity = getActivity();

        // Check we are dealing with BaseActivity,
        // It's safe to cast it to a BaseActivity object.
        if (parentActivity instanceof BaseActivity) {
            BaseActivity myParentActivity = (BaseActivity) parentActivity;
            return myParentActivity.getActivityHelper();
        }

        return null;
    }

    public void hideProgress() {
        if (!progressShown) return;

        if (progressContainer == null || progressIndicator == null) return;

        progressContainer.setVisibility(View.GONE);
        progressShown = false;
        logInfo("Progress hidden");
    }

    /**
     * Receivers registered with LocalBroadcastManager run on the main thread, so this hook and the
     * two below run there.
     */
    protected void onAuthChanged(boolean isAuthenticated) {
        // overridable
    }

    protected void onSubscriptionChanged(boolean isSubscribed) {
        // overridable
    }

    protected void onVideoRemoved(String url) {
    }

    private BroadcastReceiver userAuthReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as false, and the value is cached for isAuthenticated.
            authenticated = intent.getBooleanExtra("is_authenticated", false);

            onAuthChanged(authenticated);
        }
    };

    private BroadcastReceiver videoRemovedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // url is null when the broadcast carries no video_url extra.
            String url = intent.getStringExtra("video_url");

            onVideoRemoved(url);
        }
    };

    private BroadcastReceiver userSubscriptionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            subscribed = intent.getBooleanExtra("is_subscribed", false);

            onSubscriptionChanged(subscribed);
        }
    };

    /**
     * Reflects only broadcasts received since onCreate, and is false until the first one arrives;
     * isSubscribed works the same way.
     */
    public boolean isAuthenticated() {
        return authenticated;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * Logs at debug level and also sends the message to Crashlytics in non-debug builds; logInfo2
     * logs at info level only.
     */
    public void logInfo(String message) {
        if (logger != null) {
            logger.debug(message);
            if (!sync.BuildFlags.getInstance().isDebugBuild())
                FirebaseCrashlytics.getInstance().log(message);
        }
    }

    public void logError(String message) {
        if (logger != null) {
            logger.error(message);
        }
    }

    public void logInfo2(String message) {
        if (logger != null) {
            logger.info(message);
        }
    }

    public void runInAppContext(Runnable runnable) {
        AppContext.getInstance(getAppContext()).runOnMainThread(runnable);
    }

    /**
     * Returns false and skips the runnable when the fragment is not added to an activity.
     */
    public boolean runInAppContextWithResult(Runnable runnable) {
        if (!isAdded()) {
            return false;
        }
        runInAppContext(runnable);
        return true;
    }
}
