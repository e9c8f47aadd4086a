/*
 * Entry screen that decides where the app goes after launch. onStart calls checkLoginAndRoute,
 * which picks one of three first steps: a legacy-auth login, a metadata sync for a logged-in user,
 * or a remote-config and animation step. Each of these ends in navigateToLaunchTarget. That method
 * shows the language chooser until a language has been picked once, or opens the anonymous home
 * for guests. For logged-in users it syncs favourites, may fetch competition data, and syncs
 * subscription status when Play Services is usable before reaching navigateToNext. navigateToNext
 * opens onboarding or HomeActivity and forwards the launch intent's data and extras.
 */
package com.allarix.ui.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.allarix.R;
import com.allarix.app.context.AdjustTracker;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.PushTokenContext;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.communities.CompetitionData;
import com.allarix.models.recipes.IngredientCatItems;
import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.RecipeCatItems;
import com.allarix.models.stats.AdjustEvent;
import com.allarix.models.user.ApiStatus;
import com.allarix.models.user.LoginRegisterData;
import com.allarix.models.user.LoginRegisterType;
import com.allarix.models.user.UserAuth;
import com.allarix.net.api.generic.CompetitionApi;
import com.allarix.net.api.user.LoginRegisterApi;
import com.allarix.ui.activities.onboarding.OnboardingActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * The EXTRA_DO_OP value that makes onCreate send the "ActivityAffinityFinish" local broadcast;
     * any present EXTRA_DO_OP value is still forwarded to HomeActivity in navigateToNext.
     */
    public static final int DO_OP_SIGNAL = 9000;
    public static final String EXTRA_DO_OP = "DoOp";
    public final static String EXTRA_CLEAR_DATA = "is_clear_data";
    public static final String EXTRA_SUPPLEMENT_NOTIFICATION = "supplement_nofication";
    public static final String EXTRA_SKIP_ANIMATION = "is_skip_animation";
    public static final String EXTRA_CHOOSE_LANGUAGE = "choose_language";
    private static final int SHOW_LANGUAGE_CHOOSER_OP = 9100;
    private static final int ASK_PERMISSIONS_OP = 9200;
    /**
     * Set only when checkLoginAndRoute finds a network. After an offline start, each onStart
     * therefore runs the routing again.
     */
    private boolean isStarted = false;
    private View llEnglish;
    private View llArabic;
    private View llLanguageLayout;
    private View loadingIndicator;

    /**
     * Launches a new splash. skipAnimation removes the 2000 ms wait in routeAfterAnimation, and
     * chooseLanguage keeps a guest on the language buttons instead of going straight to the
     * anonymous home.
     */
    public static void start(Activity activity,
                             boolean skipAnimation,
                             boolean chooseLanguage) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra(EXTRA_SKIP_ANIMATION, skipAnimation);
        intent.putExtra(EXTRA_CHOOSE_LANGUAGE, chooseLanguage);
        activity.startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Called from the two language buttons. Cached Realm rows are cleared only when the chosen
     * code differs from the stored one, for example picking "ar" while "en" is set. The language
     * is marked as selected and the anonymous home opens in every case, whatever the login state.
     */
    private void chooseLanguage(@NonNull String language) {
        LanguageContext languageContext = LanguageContext.getInstance(getApplicationContext());
        if (!languageContext.getLanguage().equals(language)) {
            languageContext.setLanguage(language);

            Realm.getDefaultInstance().executeTransaction(realm ->
                    SplashActivity.clearCachedRealmData(realm));
        }

        AppContext.getInstance(getApplicationContext()).markLangSelected();

        openAnonymousHome();
    }

    private void proceedAfterLoginCheck() {
        navigateToLaunchTarget();
    }

    private void showLanguageChooser() {
        llLanguageLayout.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Chooses the first network-backed step. When offline it skips every sync and goes straight to
     * navigateToLaunchTarget.
     */
    private void checkLoginAndRoute() {
        if (ApiClient.getInstance(getApplicationContext()).isNetworkAvailable()) {
            isStarted = true;

            loadingIndicator.setVisibility(View.VISIBLE);
            llLanguageLayout.setVisibility(View.INVISIBLE);

            UserSessionManager session = UserSessionManager.getInstance(getApplicationContext());

            String oldAuth = session.getLegacyAuthData();

            // Legacy login is tried only for a user without a current session who still has legacy
            // auth data; a logged-in user always takes the metadata-sync path.
            if (!session.isLoggedIn() && !StringUtils2.isEmpty(oldAuth)) {
                // try and login using legacy data
                loginWithOldAuth(oldAuth);
            } else if (session.isLoggedIn()) {
                ApiClient.getInstance(getApplicationContext()).syncMetadata(getClass().toString(), (sessionSuccess) -> onSessionSynced(sessionSuccess), false, true);
            } else {
                runOnUiThread(this::routeAfterAnimation);
            }
        } else {
            proceedAfterLoginCheck();
        }
    }

    private void routeAfterAnimation() {
        // If remote configs are already stored, navigation waits 2000 ms on the language layout's
        // handler unless EXTRA_SKIP_ANIMATION is set. If they are not stored, the app config is
        // synced first and navigation follows its callback whatever the result.
        if (RemoteConfigContext.getInstance(getApplicationContext()).hasConfigs()) {
            if (getIntent().getBooleanExtra(EXTRA_SKIP_ANIMATION, false)) {
                navigateToLaunchTarget();
            } else {
                llLanguageLayout.postDelayed(this::navigateToLaunchTarget, 2000L);
            }
        } else {
            ApiClient.getInstance(getApplicationContext()).syncAppConfig((sessionSuccess) ->
                    onSessionLoaded(sessionSuccess));
        }
    }

    private void onSessionSynced(boolean synchSuccess) {
        navigateToLaunchTarget();
    }

    private void onSessionLoaded(boolean sessionSuccess) {
        navigateToLaunchTarget();
    }

    /**
     * Shared junction for all start paths. The finishing/destroyed check stops a delayed post or a
     * late callback from touching views or starting screens after the activity has gone.
     */
    private void navigateToLaunchTarget() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        AppSessionManager.getInstance(getApplicationContext()).markReady();
        PushTokenContext.getInstance(getApplicationContext()).sendPushToken(true);


        boolean langSelected = AppContext.getInstance(getApplicationContext()).isLangSelectedOnce();

        // Language choice comes before login handling: until a language has been chosen once, the
        // chooser is shown and the language buttons take over routing.
        if (!langSelected) {
            showLanguageChooser();
        } else {
            loadingIndicator.setVisibility(View.VISIBLE);
            llLanguageLayout.setVisibility(View.INVISIBLE);

            boolean isLoggedIn = UserSessionManager.getInstance(getApplicationContext()).isLoggedIn();

            if (isLoggedIn) {
                ApiClient.getInstance(getApplicationContext()).syncFavourites(getScreenName(), false, false, (synchSuccess) -> checkPlayServicesAndRoute(synchSuccess));
            } else {
                loadingIndicator.setVisibility(View.GONE);

                // For guests, EXTRA_CHOOSE_LANGUAGE keeps the splash open with the language
                // buttons visible, as when start() is called with chooseLanguage true.
                boolean showSplash = getIntent().getBooleanExtra(EXTRA_CHOOSE_LANGUAGE, false);

                if (!showSplash) {
                    openAnonymousHome();
                } else {
                    llLanguageLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Runs after the favourites sync, whatever its result. If the user has showCompetition set,
     * competition data is fetched first. After that, subscribers go straight on, and devices where
     * Play Services is missing, disabled or invalid skip the subscription-status sync. Everyone
     * else syncs subscription status before navigating.
     */
    private void checkPlayServicesAndRoute(final boolean success) {
        // check play services
        final UserSessionManager session = UserSessionManager.getInstance(getApplicationContext());

        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int gpsResult = api.isGooglePlayServicesAvailable(getApplicationContext());

        if (session.getUser() != null && session.getUser().realmGet$showCompetition()) {
            fetchCompetition((success1) -> routeAfterCompetitionCheck(session, gpsResult, success1));
        } else {
            if (session.isSubscribed()) {
                runOnUiThread(() -> {
                    navigateWhenLoggedIn(session);
                });
            } else if (gpsResult == ConnectionResult.SERVICE_MISSING || gpsResult == ConnectionResult.SERVICE_DISABLED || gpsResult == ConnectionResult.SERVICE_INVALID) {
                runOnUiThread(() -> {
                    navigateAfterPlayServices(session);
                });
            } else {
                AppContext.getInstance(getApplicationContext()).runOnMainThread(() -> loadSplashData(session));
            }
        }
    }

    /**
     * Same three-way split as checkPlayServicesAndRoute, applied once the competition fetch has
     * reported back, whether it succeeded or not.
     */
    private void routeAfterCompetitionCheck(final UserSessionManager session, final int gpsResult, final boolean success1) {
        if (session.isSubscribed()) {
            runOnUiThread(() -> {
                navigateWhenLoggedIn(session);
            });
        } else if (gpsResult == ConnectionResult.SERVICE_MISSING || gpsResult == ConnectionResult.SERVICE_DISABLED || gpsResult == ConnectionResult.SERVICE_INVALID) {
            runOnUiThread(() -> {
                navigateAfterCompetition(session);
            });
        } else {
            AppContext.getInstance(getApplicationContext()).runOnMainThread(() -> loadSplashDataForHome(session));
        }
    }

    private void loadSplashDataForHome(final UserSessionManager session) {
        // Navigation runs from the purchase callback regardless of its success flag or the
        // returned list.
        PurchaseManager.getInstance(getApplicationContext()).syncSubscriptionStatus(this, "splash", (success, list) -> {
            runOnUiThread(() -> navigateAfterSplashData(session));
        });
    }

    private void navigateWhenLoggedIn(final UserSessionManager session) {
        navigateOnUiThread(session);
    }

    private void navigateAfterSplashData(final UserSessionManager session) {
        navigateOnUiThread(session);
    }

    private void navigateAfterCompetition(final UserSessionManager session) {
        navigateOnUiThread(session);
    }

    private void navigateAfterPlayServices(final UserSessionManager session) {
        navigateOnUiThread(session);
    }

    private void loadSplashData(final UserSessionManager session) {
        PurchaseManager.getInstance(getApplicationContext()).syncSubscriptionStatus(this, "splash", (success, list) ->
                runOnUiThread(() -> navigateAfterSplashDataOnUi(session)));
    }

    private void navigateAfterSplashDataOnUi(final UserSessionManager session) {
        navigateOnUiThread(session);
    }

    /**
     * Every route ends here. navigateToNext starts activities, so it is posted to the UI thread
     * even when reached from API or purchase callbacks.
     */
    private void navigateOnUiThread(UserSessionManager session) {
        runOnUiThread(() -> navigateToNext(session));
    }

    private void navigateToNext(UserSessionManager session) {

        session.getUser();

        // Onboarding counts as done only when the stored value is exactly "1"; a missing key
        // yields the default "0".
        final String endboardingRepo = getApplicationContext().getSharedPreferences("allarix_prefernce", MODE_PRIVATE)
                .getString("onboarding_process_done", "0");

        final boolean onboardingDone = !StringUtils2.isEmpty(endboardingRepo) && endboardingRepo.equals("1") ? true : false;

        // A config value of 0 disables onboarding, and any other integer enables it.
        int onboardingEnabledConfig = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("ui.onboarding_chat.enabled").getIntValue();

        boolean onboardingEnabled = onboardingEnabledConfig != 0;

        // While onboarding is pending, HomeActivity is not started here. The splash stays until
        // OnboardingActivity calls back through closeSplash.
        if (!onboardingDone && onboardingEnabled) {
            OnboardingActivity.ensureOnboarding(this, this::closeSplash);

            return;
        }

        Intent nextScreen = new Intent(this, HomeActivity.class);

        // The launch intent's data URI is copied so HomeActivity receives the same link.
        if (getIntent() != null && getIntent().getData() != null) {
            nextScreen.setData(getIntent().getData());
        }

        nextScreen.putExtra(EXTRA_SUPPLEMENT_NOTIFICATION, getIntent().getBooleanExtra(EXTRA_SUPPLEMENT_NOTIFICATION, false));

        // If EXTRA_DO_OP is present, only the operation code (default -1) and the "data" extra are
        // copied. Otherwise all launch extras are copied across.
        if (getIntent().hasExtra(EXTRA_DO_OP)) {
            nextScreen.putExtra(EXTRA_DO_OP, getIntent().getIntExtra(EXTRA_DO_OP, -1));
            nextScreen.putExtra("data", getIntent().getSerializableExtra("data"));
        } else if (getIntent().getExtras() != null) {
            Bundle bundle = new Bundle();
            bundle.putAll(getIntent().getExtras());
            nextScreen.putExtras(bundle);
        }

        // finish() after startActivity removes the splash from the back stack; the transition
        // override applies to this switch.
        startActivity(nextScreen);
        finish();
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_enter_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();

        // Activity bounces itself
        if ((isTaskRunning(HomeActivity.class) && getIntent().getData() != null)) {
            // When a running task has HomeActivity as its base and the launch carries a link, the
            // link is passed to handleDeepLink and the splash is closed.
            handleDeepLink(getIntent().getData());
            finish();
        }

        // Activity Affinity Finish
        if (extras != null && extras.getInt(EXTRA_DO_OP) == DO_OP_SIGNAL) {
            // getInt returns 0 when the key is absent, so only an explicit 9000 sends the local
            // broadcast.
            broadcastActivityAffinityFinish();
        }

        TextView versionName = (TextView) findViewById(R.id.assTextVersion);
        if (versionName != null) {
            versionName.setText(AppUtils.getAppVersionName(getApplicationContext()));
        }

        // If isFirstLaunch reports false, the launch is marked. If it reports true, "app_launched"
        // is sent to the three event loggers.
        boolean isFirst = AppContext.getInstance(getApplicationContext()).isFirstLaunch();

        if (!isFirst) {
            AppContext.getInstance(getApplicationContext()).markFirstLaunch();
        } else {
            AnalyticsTracker.getInstance(getApplication()).logEvent(
                    "generic",
                    "app_launched");

            FacebookEventLogger.getInstance(getApplication()).logSimpleEvent("app_launched");

            FirebaseAnalyticsTracker.getInstance(getApplication()).logSimpleEvent("app_launched");
        }

        // The AdjustTracker event is tracked only while the app session is not yet marked ready;
        // navigateToLaunchTarget sets that mark.
        if (!AppSessionManager.getInstance(getApplicationContext()).isReady()) {
            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
            AdjustTracker.getInstance(getApplicationContext()).trackEvent(event);
        }

        // These views must be bound before onStart, because checkLoginAndRoute and
        // navigateToLaunchTarget change their visibility.
        llEnglish = findViewById(R.id.btn_choslang_english);
        llArabic = findViewById(R.id.btn_choslang_arabic);

        llLanguageLayout = findViewById(R.id.layout_button_choose_language);
        loadingIndicator = findViewById(R.id.indicator_splash);

        llEnglish.setOnClickListener(this::onEnglishClicked);
        llArabic.setOnClickListener(this::onArabicClicked);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (!isStarted) {
            checkLoginAndRoute();
        }
    }

    @Override
    protected String getScreenName() {
        return "Splash";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

    /**
     * Goes through every running task from ActivityManager. Returns true when any task's base
     * activity class name matches the given class's canonical name, ignoring case.
     */
    protected Boolean isTaskRunning(Class nameClass) {
        Context context = this.getBaseContext();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<RunningTaskInfo> taskInfo = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (RunningTaskInfo task : taskInfo) {
            if ((nameClass.getCanonicalName()).equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }

    private void broadcastActivityAffinityFinish() {
        Intent intent = new Intent("ActivityAffinityFinish");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Uses no enter animation and a zoom-out exit. finish() means back does not return to the
     * splash.
     */
    private void openAnonymousHome() {
        Intent intent = new Intent(this, HomeAnonymousActivity.class);
        startActivity(intent);
        overridePendingTransition(0, R.anim.zoom_out);
        finish();
    }

    /**
     * Logs in with the stored legacy auth data. On success it stores the returned UserAuth when
     * present and syncs metadata before routing. On failure it logs and routes as if no login had
     * been tried. Both callbacks do nothing once the activity is finishing.
     */
    private void loginWithOldAuth(@NonNull String oldAuthData) {
        LoginRegisterData loginData = new LoginRegisterData();
        loginData.setOldAuthData(oldAuthData);

        LoginRegisterApi loginApi = new LoginRegisterApi(getApplicationContext())
                .setLoginType(LoginRegisterType.Allarix1Auth)
                .setLoginData(loginData);

        ApiClient.getInstance(getApplicationContext()).executeCall(loginApi, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                if (isFinishing())
                    return;

                logInfo("API call: " + call.getClass() + " completed");

                UserAuth ua = ((LoginRegisterApi) call).getUserAuth();

                if (ua != null)
                    UserSessionManager.getInstance(getApplicationContext()).authenticate(ua);

                ApiClient.getInstance(getApplicationContext()).syncMetadata(
                        SplashActivity.this.getClass().toString(),
                        (synchSuccess) -> proceedAfterSync(synchSuccess), false, true);
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError result) {
                if (isFinishing())
                    return;

                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                // anyway proceed
                proceedAfterLoginCheck();
            }

            private void proceedAfterSync(boolean success) {
                proceedAfterLoginCheck();
            }
        });
    }

    /**
     * Sends the modified date of the first stored CompetitionData, or null when there is none or
     * it has no date. Reports true on any successful response and false on error.
     */
    private void fetchCompetition(final ApiClient.ResultCallback completion) {
        UserSessionManager usm = UserSessionManager.getInstance(getApplicationContext());

        Realm realm = Realm.getDefaultInstance();
        CompetitionData compData = realm.where(CompetitionData.class).findFirst();

        String lastSyncDateString = null;

        if (compData != null && compData.realmGet$modifiedDate() != null) {
            lastSyncDateString = compData.realmGet$modifiedDate();
        }

        CompetitionApi api = new CompetitionApi(getApplicationContext()).setModifiedAt(lastSyncDateString);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(api, new ApiCallback() {

            @Override
            public void onSuccess(ApiCallBase call) {
                final CompetitionData data = ((CompetitionApi) call).getCompetition();

                if (data != null) {
                    try (Realm db = Realm.getDefaultInstance()) {
                        // The whole CompetitionData table is emptied before the insert, so only
                        // the latest competition stays stored. A failed write is dropped and still
                        // reported as success.
                        db.executeTransaction((r) -> {
                            r.delete(CompetitionData.class);
                            r.insertOrUpdate(data);

                        });
                    } catch (Exception ignored) {
                    }
                }

                completion.onResult(true);
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError result) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + call.getClass() + "): " + errorMessage);

                completion.onResult(false);
            }
        });
    }

    /**
     * Deletes cached API status, ingredients, ingredient categories and recipe categories inside
     * the caller's transaction.
     */
    private static void clearCachedRealmData(Realm realm) {
        realm.where(ApiStatus.class).findAll().deleteAllFromRealm();
        realm.where(IngredientItems.class).findAll().deleteAllFromRealm();
        realm.where(RecipeCatItems.class).findAll().deleteAllFromRealm();
        realm.where(IngredientCatItems.class).findAll().deleteAllFromRealm();
    }

    private void onEnglishClicked(View view) {
        chooseLanguage("en");
    }

    private void onArabicClicked(View view) {
        chooseLanguage("ar");
    }

    /**
     * Callback passed to OnboardingActivity.ensureOnboarding.
     */
    private void closeSplash() {
        finish();
    }

}
