/*
 * Central network gateway for the app: a lazily created singleton that stamps each outgoing
 * request with host, keys, locale, device and token values, sends it, and watches replies for the
 * user authentication error that ends the session. Sync methods build lists of task lambdas, each
 * of which sends one API request with its own result callback, and hand the list to runTasks,
 * which passes it to the thread manager created in onInitialize. Most sync methods pair a busy
 * flag with a callback list, so overlapping requests share one run and all queued callers get the
 * same result, posted to the main thread. Other methods send a single request with an inline
 * listener that updates Realm or the session on success. Whether cached data is stale is decided
 * from ApiStatus rows in Realm, which syncMetadata fetches before it picks what to refresh.
 */
package com.allarix.app.context;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import buildflags.BuildFlagValues;
import buildflags.BuildFlags;

import com.androidnetworking.AndroidNetworking;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.app.base.AbstractModule;
import com.allarix.models.communities.CompetitionData;
import com.allarix.models.generic.AgeGroup;
import com.allarix.models.generic.BodyFocusTypeNew;
import com.allarix.models.generic.Diet;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.GenericStats;
import com.allarix.models.generic.GenericUserStats;
import com.allarix.models.generic.NotificationType;
import com.allarix.models.generic.NutritionCalculatorData;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.generic.UserActivityLevel;
import com.allarix.models.generic.WaterSettings;
import com.allarix.models.meal_programs.MealProgram;
import com.allarix.models.notifications.UserNotification;
import com.allarix.models.payments.PaymentProduct;
import com.allarix.models.recipes.MealType;
import com.allarix.models.recipes.Measurement;
import com.allarix.models.stories.StoryProperty;
import com.allarix.models.user.ApiStatus;
import com.allarix.models.user.OfficialAccount;
import com.allarix.models.user.UserFavourite;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.net.api.CustomLogApi;
import com.allarix.net.api.generic.ActivityLevelsApi;
import com.allarix.net.api.generic.AgeGroupsApi;
import com.allarix.net.api.generic.CompetitionApi;
import com.allarix.net.api.generic.CountriesApi;
import com.allarix.net.api.generic.DietTypesApi;
import com.allarix.net.api.generic.ExperienceLevelsApi;
import com.allarix.net.api.generic.GenericStatsApi;
import com.allarix.net.api.generic.MeasurementDataApi;
import com.allarix.net.api.generic.NotificationTypesApi;
import com.allarix.net.api.generic.OfficialAccountsApi;
import com.allarix.net.api.generic.PaymentProductsApi;
import com.allarix.net.api.generic.StatsPostApi;
import com.allarix.net.api.generic.TrainersApi;
import com.allarix.net.api.generic.VideoGuideCatsApi;
import com.allarix.net.api.meal_plans.MealPlansApi;
import com.allarix.net.api.notifications.GetUserNotifications;
import com.allarix.net.api.notifications.UpdateUserNotification;
import com.allarix.net.api.notifications.UpdateUserNotificationState;
import com.allarix.net.api.recipes.IngredientCatsRequest;
import com.allarix.net.api.recipes.MealTypes;
import com.allarix.net.api.recipes.RecipeCatsRequest;
import com.allarix.net.api.stories.StoryPropertiesApi;
import com.allarix.net.api.supllements.TakenSupplementListCall;
import com.allarix.net.api.supllements.UserSupplementListCall;
import com.allarix.net.api.system.FetchAppMessages;
import com.allarix.net.api.system.FetchRemoteConfig;
import com.allarix.net.api.user.ActiveMealProgramApi;
import com.allarix.net.api.user.FetchDataChangeStatus;
import com.allarix.net.api.user.CurrentUserApiCall;
import com.allarix.net.api.user.FetchBodyFocusTypes;
import com.allarix.net.api.user.GymProgramListApi;
import com.allarix.net.api.user.NutritionCalculatorApi;
import com.allarix.net.api.user.UserFavouritesApi;
import com.allarix.net.api.user.UserSubscription2;
import com.allarix.net.api.user.UserWorkoutList;
import com.allarix.net.api.user.UserWorkoutProgram2;
import com.allarix.net.api.user.UserWorkoutProgramList;
import com.allarix.net.api.user.WaterSettingsApi;
import com.allarix.net.api.workout_programs.WorkoutProgramCatsApi;
import com.allarix.net.api.workouts.WorkoutGoalsApi;
import com.allarix.utils.AppInfo;
import com.allarix.utils.AppUtils;
import com.allarix.utils.LoggerAdapter;
import com.jacksonandroidnetworking.JacksonParserFactory;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.b_2;
import com.nimasystems.lightcast.network.e_2;
import com.nimasystems.lightcast.threading.a_2;
import com.tapadoo.alerter.Alerter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

/**
 * Holds per-sync busy flags and callback lists as instance state, so correct deduplication depends
 * on all callers reaching the same object through getInstance rather than through the public
 * constructor.
 */
public class ApiClient extends AbstractModule {

    /**
     * An error counts as an authentication failure only when its type string equals this value and
     * its numeric code equals AUTH_ERROR_CODE; either one alone is not enough.
     */
    public static final String USER_PACKAGE = "com.allarix.user";
    public static final int AUTH_ERROR_CODE = 10;
    /**
     * Passed to every request in applyRequestDefaults, so all calls share the same extra-data key.
     */
    private static final String EXTRA_DATA_KEY = "extra_data";

    /**
     * Created on the first getInstance call and kept for the life of the process, holding the
     * Context it was first given; the lint warning is suppressed for that reason.
     */
    @SuppressLint("StaticFieldLeak")
    private static ApiClient instance;
    /**
     * One static hook installed on every request; it forwards each reply to handleAuthResponse,
     * which is what turns an authentication error anywhere in the app into a session reset.
     */
    private static ApiCallBase.h_2 authCallback = (call, err) -> handleAuthResponse(call, err);
    /**
     * Assigned only in onInitialize, so runTasks and executeCallAsync depend on initialization
     * having completed; both check isInitialized before they use it.
     */
    private a_2 threadManager;
    /**
     * Set when an authentication error is first seen and cleared at the end of handleAuthError, so
     * a burst of failing requests schedules the logout flow once instead of once per request.
     */
    private AtomicBoolean authInProgress = new AtomicBoolean();
    /**
     * Each busy flag works with the callback list next to it: a sync method adds its caller's
     * callback, returns at once if the flag is set, and otherwise sets it and starts the tasks;
     * the matching notify method reports the result to the whole list, clears it and resets the
     * flag.
     */
    private boolean favouriteSyncing;
    private List<ResultCallback> favouriteCallbacks = new ArrayList<>();
    /**
     * This pair is shared by syncFavourites and syncCurrentUser, so a call to either while the
     * other runs only queues its callback and gets the result of the run already in progress.
     */
    private List<ResultCallback> mealCallbacks = new ArrayList<>();
    private boolean mealSyncing;
    private List<ResultCallback> statusCallbacks = new ArrayList<>();
    private boolean statusSyncing;
    private boolean countriesSyncing;
    private List<ResultCallback> countriesCallbacks = new ArrayList<>();
    private boolean recipeSyncing;
    private List<ResultCallback> recipeCallbacks = new ArrayList<>();
    private boolean trainerSyncing;
    private List<ResultCallback> trainerCallbacks = new ArrayList<>();
    private boolean ingredientSyncing;
    private List<ResultCallback> ingredientCallbacks = new ArrayList<>();
    private boolean guideSyncing;
    private List<ResultCallback> guideCallbacks = new ArrayList<>();
    private boolean programSyncing;
    private List<ResultCallback> programCallbacks = new ArrayList<>();
    private boolean dietSyncing;
    private List<ResultCallback> dietCallbacks = new ArrayList<>();
    /**
     * Used by syncMetadata and syncMetadataItems; it is reset either by notifyMetadataCallbacks or
     * by the failure branch of syncMetadata.
     */
    private boolean metadataSyncing;
    private List<ResultCallback> metadataCallbacks = new ArrayList<>();
    private boolean storySyncing;
    private List<ResultCallback> storyCallbacks = new ArrayList<>();

    public ApiClient(Context context) {
        super(context);
    }

    /**
     * Copies the connection settings from the current BuildFlags, the session keys, the user
     * agent, locale, app version, device UUID, build number and access token onto the request,
     * then attaches the shared auth callback. It is called by executeCall and executeCallAsync
     * right before sending, so values such as the token are read at send time and a token change
     * affects the requests made after it. A null request or context trips a debug assert and
     * leaves the request unchanged.
     */
    public static void applyRequestDefaults(ApiCallBase request, Context context) {
        if (request == null || context == null) {
            AppUtils.debugAssert(false, "invalid params");
            return;
        }

        // Uses the device's current default zone, so the zone sent with the request follows the
        // device settings when the call is made.
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        BuildFlagValues appBuildFlags = BuildFlags.get();

        request.P0(false);

        request.p1(appBuildFlags.getApiHost());
        // The flag passed here is true unless the build flags disable SSL.
        request.k1(!appBuildFlags.isSslDisabled());
        request.l1(appBuildFlags.getApiPath());
        request.m1(appBuildFlags.getApiVersion());
        request.h1(appBuildFlags.getApiKey());
        request.r1(appBuildFlags.getClientKey());
        // The third key is decrypted from the app session every time a request is prepared, not
        // cached in this class.
        request.s1(AppSessionManager.getInstance(context).getDecryptedThirdKey());
        request.Y0(EXTRA_DATA_KEY);
        request.R0(timeZone);
        // Each request gets its own logger, tagged with the request's class name, so log lines can
        // be traced to the endpoint that produced them.
        request.f1(new LoggerAdapter(request.getClass().toString()));

        request.j1(AppUtils.getUserAgent(context));

        // A null locale skips this step entirely, leaving whatever language value the request
        // already had.
        Locale locale = LanguageContext.getInstance(context).getLocale();
        if (locale != null) {
            request.e1(locale.toString());
        }

        request.V0(AppInfo.getAppVersion(context));
        request.W0(AppContext.getInstance(context).getUuid());
        request.g1(AppInfo.getBuildNumber(context));
        // Taken from the user session each time; when no user is logged in, whatever the session
        // returns is sent unchanged.
        request.N0(UserSessionManager.getInstance(context).getAccessToken());
        request.Z0(authCallback);
    }

    /**
     * Runs on the main thread after handleAuthResponse detects an authentication error. A
     * logged-in user has the session reset, sees a long toast and is sent back to the app's launch
     * activity; when the user is already logged out, only the in-progress flag is cleared.
     */
    private static void handleAuthError(ApiCallBase units) {
        UserSessionManager userSessionManager = UserSessionManager.getInstance(units.y());

        // Guards against showing the logout flow twice when an earlier failure has already reset
        // the session.
        if (userSessionManager.isLoggedIn()) {
            try {
                if (units.K() != null) {
                    units.K().warn("User auth error will be presented");
                }

                // reset user session
                userSessionManager.resetSession(true, true);

                // The toast and startActivity both need the main thread, which is why
                // handleAuthResponse posts this method through runOnMainThread instead of calling
                // it directly.
                Toast.makeText(units.y(), units.y().getString(R.string.authentication_issue_text), Toast.LENGTH_LONG).show();
                // PackageManager can return null when the package has no launcher activity, so the
                // relaunch is skipped in that case.
                Intent launchIntent = units.y().getPackageManager().getLaunchIntentForPackage(units.y().getPackageName());
                if (launchIntent != null) {
                    // CLEAR_TOP removes the activities above the launch activity if it is already
                    // in the task, so the user lands on a fresh start screen after the session
                    // reset.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    units.y().startActivity(launchIntent);
                }

            } catch (Exception ex) {
                // Any failure here is written to the Crashlytics log with its stack trace;
                // execution still falls through to clear the in-progress flag.
                ex.printStackTrace();

                FirebaseCrashlytics.getInstance().log("E/" + ApiClient.class.getSimpleName() + ": " + Arrays.toString(ex.getStackTrace()));
            }

        }

        // Cleared whether or not the user was still logged in, so later auth errors are acted on.
        ApiClient.getInstance(units.y()).authInProgress.set(false);
    }

    /**
     * Inspects every reply through authCallback and returns false only for the authentication
     * error, true otherwise. For example, an error with type "com.allarix.user" and code 10
     * returns false and, if no logout is pending, schedules handleAuthError; the same type with
     * code 11 returns true and does nothing else.
     */
    private static boolean handleAuthResponse(ApiCallBase call, b_2 error) {
        boolean isAuthError = false;

        // A null error means the call carried no error object, so isAuthError stays false and the
        // method returns true.
        if (error != null) {
            String type = error.c;
            int code = error.a;

            // check if error is authentication error
            isAuthError = type != null && type.equals(USER_PACKAGE) && code == AUTH_ERROR_CODE;
        }

        // Checking the flag first keeps repeated failures from queuing several logout flows; the
        // flag is set here, before posting, so requests that fail while the posted task waits see
        // it as set.
        if (isAuthError && !ApiClient.getInstance(call.y()).authInProgress.get()) {
            ApiClient.getInstance(call.y()).authInProgress.set(true);

            // The actual reset and UI work are deferred to the main thread because this handler
            // can be reached from network threads.
            AppContext.getInstance(call.y()).runOnMainThread(() -> handleAuthError(call));
        }

        return !isAuthError;
    }

    /**
     * Reports the result to one optional listener; null listeners are skipped, so callers may pass
     * null callbacks freely.
     */
    private static void notifyResult(ResultCallback listener, boolean result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /**
     * Posts the result to the main thread; the errors list from the task run is not forwarded,
     * because ResultCallback only carries a boolean.
     */
    private void notifyResultAsync(ResultCallback listener, boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyResult(listener, result));
    }

    private static void invokeResult(ResultCallback listener, boolean result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    private void invokeResultAsync(ResultCallback listener, boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> invokeResult(listener, result));
    }

    /**
     * Unlike the async variants, this calls the listener on whatever thread runTasks reports
     * completion on, with no main-thread hop; syncUserProgram relies on it.
     */
    private static void invokeResultCallback(ResultCallback listener, boolean result, List errors) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    private static void deliverResult(ResultCallback listener, boolean result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    private void deliverResultAsync(ResultCallback listener, boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> deliverResult(listener, result));
    }

    /**
     * Invokes the queued callbacks in the order they were added, then clears the list and resets
     * the flag. A callback must not start syncUserData or syncSystemConfig from inside onResult,
     * because it would add to the list while the loop is still iterating over it.
     */
    private void notifyFavouriteCallbacks(boolean result) {
        for (ResultCallback callback : favouriteCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        favouriteCallbacks.clear();
        favouriteSyncing = false;
    }

    /**
     * The main-thread hop also serialises this cleanup with new sync calls made from the UI
     * thread, which read and write the same list and flag.
     */
    private void notifyFavouriteCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyFavouriteCallbacks(result));
    }

    /**
     * Returns a task that fetches the gym program list; syncFavourites adds it only when forced is
     * true, and syncGymPrograms always adds it.
     */
    public a_2.b_2 getFavouriteTask() {
        return this::runGymProgramsTask;
    }

    private void runGymProgramsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new GymProgramListApi(
                getContext()), new GymProgramsCallback(this, completionListener));
    }

    /**
     * Always queues the current-user task, adds the workout program list when syncSystemConfig is
     * true and the gym program list when forced is true; for example, (false, true) sends the
     * current-user and gym-program requests. The run is deduplicated through the meal flag and
     * callback list.
     */
    public void syncFavourites(String requestId, boolean syncSystemConfig, boolean forced, ResultCallback callback) {
        // The callback is queued before the busy check so a caller arriving mid-run still gets the
        // result of the run in progress, even though its own flags are not applied to it.
        mealCallbacks.add(callback);

        if (mealSyncing) {
            return;
        }

        mealSyncing = true;

        // The task list is built in an anonymous ArrayList subclass whose initializer reads the
        // method's parameters; the order of the add calls sets the order in which tasks are handed
        // to runTasks.
        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getCurrentUserTask());

            if (syncSystemConfig) {
                add(getWorkoutProgramsTask());
            }

            if (forced) {
                add(getFavouriteTask());
            }
        }};

        runTasks(tasks, this::notifyMealCallbacksAsync);
    }

    /**
     * Runs only the current-user task, yet shares the meal flag with syncFavourites, so while a
     * syncFavourites run is active this call just waits for that run's result.
     */
    public void syncCurrentUser(String requestId, ResultCallback callback) {
        syncFavourites(requestId, false, false, callback);
    }

    public a_2.b_2 getActiveMealTask() {
        return this::runActiveMealProgramTask;
    }

    /**
     * The executor given by the task runner is passed to the request, so the request runs on the
     * executor the thread manager supplies for this task.
     */
    private void runActiveMealProgramTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new ActiveMealProgramApi(
                getContext()).a1(executor), new ActiveMealProgramCallback(this, completionListener));
    }

    /**
     * Same cleanup pattern as the other notify methods, for the recipe pair used by syncRecipes.
     */
    private void notifyRecipeCallbacks(boolean result) {
        for (ResultCallback callback : recipeCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        recipeCallbacks.clear();
        recipeSyncing = false;
    }

    private void notifyRecipeCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyRecipeCallbacks(result));
    }

    /**
     * Deduplicated through the recipe flag and list; the single task it runs is the
     * experience-levels request, so callers get the outcome of that request.
     */
    public void syncRecipes(ResultCallback callback) {
        recipeCallbacks.add(callback);

        if (recipeSyncing) {
            return;
        }

        recipeSyncing = true;

        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getExperienceLevelsTask());
        }};

        runTasks(tasks, this::notifyRecipeCallbacksAsync);
    }

    public a_2.b_2 getNotificationsTask() {
        return this::runNotificationsTask;
    }

    /**
     * Fetches the user's notifications; NotificationSyncCallback receives the completion listener
     * and reports back to the task run.
     */
    private void runNotificationsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new GetUserNotifications(
                getContext()).a1(executor), new NotificationSyncCallback(this, completionListener));
    }

    /**
     * Has no busy flag, so every call starts its own run. force adds the program request for
     * programId and workoutsOnly adds the active meal program request; with both false the task
     * list is empty.
     */
    public void syncUserProgram(String requestId, boolean force, boolean workoutsOnly, int programId, ResultCallback callback) {
        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            if (force) {
                add(getUserProgramTask(programId));
            }

            if (workoutsOnly) {
                add(getActiveMealTask());
            }
        }};

        // The callback is invoked directly from the completion listener, without being posted to
        // the main thread.
        runTasks(tasks, (r, e) -> invokeResultCallback(callback, r, e));
    }

    /**
     * Reads the modifiedAt of the first stored UserFavourite when the task is built, not when it
     * runs, and sends it so the server can limit the reply. With no favourites stored the value is
     * null; with a stored value, that exact string is passed to setModifiedAt.
     */
    public a_2.b_2 getUserFavouritesTask() {
        UserFavourite userFavourite = Realm.getDefaultInstance().where(UserFavourite.class).findFirst();

        String recentlyUpdatedAt = userFavourite == null ? null : userFavourite.realmGet$modifiedAt();

        return (executor, completionListener)
                -> runUserFavouritesTask(recentlyUpdatedAt, executor, completionListener);
    }

    /**
     * Queues the notifications, user workouts and favourites requests on every run, adds the
     * current user when details is true and workout goals when workouts is true. Deduplicated
     * through the favourite pair, which syncSystemConfig also uses, so whichever starts first
     * decides which tasks run for all queued callers.
     */
    public void syncUserData(String requestId, ResultCallback callback, boolean notifications, boolean details, boolean workouts) {
        favouriteCallbacks.add(callback);

        if (favouriteSyncing) {
            return;
        }

        favouriteSyncing = true;

        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            if (details) {
                add(getCurrentUserTask());
            }

            add(getNotificationsTask());

            if (workouts) {
                add(getWorkoutGoalsTask());
            }

            add(getUserWorkoutsTask());

            add(getUserFavouritesTask());

            if (notifications) {
                getSubscriptionTask();
            }
        }};

        runTasks(tasks, this::notifyFavouriteCallbacksAsync);
    }

    /**
     * Captures the session manager when the task is built and hands it to AdjustEventCallback when
     * the subscription request finishes.
     */
    public a_2.b_2 getSubscriptionTask() {
        final UserSessionManager userSessionManager = UserSessionManager.getInstance(getContext());
        return (executor, completionListener) -> runSubscriptionTask(userSessionManager, executor, completionListener);
    }

    /**
     * A shortcut that always includes the current user, never the notifications flag, and maps
     * forced onto the workout goals request.
     */
    public void syncUserDataQuick(String requestId, boolean forced, ResultCallback callback) {
        syncUserData(requestId, callback, false, true, forced);
    }

    public a_2.b_2 getSupplementsTask() {
        return this::runSupplementsTask;
    }

    /**
     * Refreshes the remote config and app messages only when their ApiStatus row is missing or
     * reported outdated, and always refreshes the current user and notifications. It shares the
     * favourite flag with syncUserData, so a call during a syncUserData run only queues the
     * callback.
     */
    public void syncSystemConfig(String requestId, ResultCallback callback) {
        favouriteCallbacks.add(callback);

        if (favouriteSyncing) {
            return;
        }

        favouriteSyncing = true;

        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            // The lookup key is the endpoint path stored in apiUrl; a missing row counts as stale,
            // so a fresh install always fetches the config.
            ApiStatus apiStatus = Realm.getDefaultInstance().where(ApiStatus.class).equalTo("apiUrl", "/system/config").findFirst();
            if (apiStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                    apiStatus.realmGet$apiUrl(), apiStatus.realmGet$modifiedAt())) {
                add(getSystemConfigTask());
            }

            ApiStatus apiStatus2 = Realm.getDefaultInstance().where(ApiStatus.class).equalTo("apiUrl", "/generic/app-messages").findFirst();
            if (apiStatus2 == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                    apiStatus2.realmGet$apiUrl(), apiStatus2.realmGet$modifiedAt())) {
                add(getAppMessagesTask());
            }

            // These two requests are not gated by ApiStatus, so they are sent on every run that
            // actually starts.
            add(getCurrentUserTask());
            add(getNotificationsTask());
        }};

        // Completion goes through setFavouriteCallbacksHelperAsync, which clears the same
        // favourite list and flag as notifyFavouriteCallbacks.
        runTasks(tasks, this::setFavouriteCallbacksHelperAsync);
    }

    /**
     * Same loop, clear and reset as notifyFavouriteCallbacks, for the same favourite list and
     * flag.
     */
    private void setFavouriteCallbacksHelper(boolean result) {
        for (ResultCallback callback : favouriteCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        favouriteCallbacks.clear();
        favouriteSyncing = false;
    }

    private void setFavouriteCallbacksHelperAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> setFavouriteCallbacksHelper(result));
    }

    /**
     * Uses the status pair and adds only the stale-config and stale-messages tasks, so when both
     * ApiStatus rows are current the task list handed to runTasks is empty.
     */
    public void syncAppConfig(ResultCallback callback) {
        statusCallbacks.add(callback);

        if (statusSyncing) {
            return;
        }

        statusSyncing = true;

        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            ApiStatus apiStatus = Realm.getDefaultInstance().where(ApiStatus.class).equalTo("apiUrl", "/system/config").findFirst();
            if (apiStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                    apiStatus.realmGet$apiUrl(), apiStatus.realmGet$modifiedAt())) {
                add(getSystemConfigTask());
            }

            ApiStatus apiStatus2 = Realm.getDefaultInstance().where(ApiStatus.class).equalTo("apiUrl", "/generic/app-messages").findFirst();
            if (apiStatus2 == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                    apiStatus2.realmGet$apiUrl(), apiStatus2.realmGet$modifiedAt())) {
                add(getAppMessagesTask());
            }
        }};

        runTasks(tasks, this::notifyStatusCallbacksAsync);
    }

    public a_2.b_2 getCurrentUserTask() {
        return this::runCurrentUserTask;
    }

    public a_2.b_2 getTakenSupplementsTask() {
        return this::runTakenSupplementsTask;
    }

    /**
     * No busy flag: each call sends both the taken-supplements and supplements requests, and the
     * single callback is posted to the main thread when the run ends.
     */
    public void syncSupplements(ResultCallback callback) {
        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getTakenSupplementsTask());
            add(getSupplementsTask());
        }};

        runTasks(tasks, (r, e) -> deliverResultAsync(callback, r, e));
    }

    /**
     * Uploads locally stored GenericUserStats rows whose ids are listed, marking them as sending
     * first; on success the rows are deleted, on failure the sending mark is cleared. An empty id
     * list, or ids matching no rows, return early without calling the callback. For ids [3, 7]
     * where only row 3 exists, one JSON object is posted and success deletes row 3.
     */
    public void syncUserStats(ArrayList<Integer> statsIds, ResultCallback callback) {
        if (statsIds.size() < 1) {
            return;
        }

        JSONArray jsonArray = new JSONArray();

        try (Realm realm = Realm.getDefaultInstance()) {
            // Converted to an array because the Realm in filter takes an array of values.
            Integer[] userStatsIds = statsIds.toArray(new Integer[0]);
            if (userStatsIds.length > 0) {
                RealmResults<GenericUserStats> userStats = realm.where(GenericUserStats.class)
                        .in("id", userStatsIds).findAll();

                // Serialising and marking happen in one write transaction, so each row sent is
                // also flagged as sending; the setter needs the transaction because the objects
                // are managed by Realm.
                realm.executeTransaction(r -> {
                    for (GenericUserStats statsItem : userStats) {
                        jsonArray.put(statsItem.getJSONObject());
                        // This setter runs inside a write transaction.
                        statsItem.realmSet$itemIsSending(true);
                    }
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Any Realm failure above is printed and skipped; if it stopped the array being filled,
        // this check ends the call without a request.
        if (jsonArray.length() < 1) {
            return;
        }

        debugLog("jsonArray:   " + jsonArray);

        String jsonarray = jsonArray.toString();
        // Uses the blocking executeCall, not the async variant, with an inline listener that
        // finishes the row bookkeeping.
        getInstance(getContext()).executeCall(new StatsPostApi(
                getContext()).setStats(jsonarray), new com.nimasystems.lightcast.network.a_2() {

            @Override
            public void a(ApiCallBase callBase) {
                ApiClient.this.logInfo("API call: " + callBase.getClass() + " completed");

                // Deletion runs in its own Realm instance because the one opened for the upload
                // was closed when the try block ended.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(realm1 -> removeStats(statsIds, realm1));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                if (callback != null) {
                    callback.onResult(true);
                }
            }

            // The failure branch keeps the rows and only clears their sending mark, so a later
            // call with the same ids can send them again.
            @Override
            public void b(ApiCallBase callBase,
                          int errorCode, String errorMessage,
                          b_2 apiError) {
                AppUtils.debugAssert(false);
                ApiClient.this.logError("Could not complete API call: " + callBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(realm1 -> setStatsNotSending(statsIds, realm1));
                }

                if (callback != null) {
                    callback.onResult(false);
                }
            }

            // Deletes by the ids the caller passed, so rows added under those ids after the upload
            // started are removed too.
            private void removeStats(ArrayList<Integer> userStatsIds, Realm realm) {
                if (userStatsIds.size() > 0) {
                    Integer[] tIds = userStatsIds.toArray(new Integer[0]);
                    RealmResults<GenericUserStats> realmStatsItems = realm.where(GenericUserStats.class)
                            .in("id", tIds).findAll();
                    realmStatsItems.deleteAllFromRealm();
                }
            }

            private void setStatsNotSending(ArrayList<Integer> userStatsIds, Realm realm) {
                Integer[] tIds = userStatsIds.toArray(new Integer[0]);
                RealmResults<GenericUserStats> realmStatsItems = realm.where(GenericUserStats.class)
                        .in("id", tIds).findAll();

                for (GenericUserStats statsItem : realmStatsItems) {
                    statsItem.realmSet$itemIsSending(false);
                }
            }
        });
    }

    public a_2.b_2 getWorkoutProgramsTask() {
        return this::runWorkoutProgramListTask;
    }

    public void syncWorkoutPrograms(String requestId, ResultCallback callback) {
        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getWorkoutProgramsTask());
        }};

        runTasks(tasks, (r, e) -> invokeResultAsync(callback, r, e));
    }

    public void syncGymPrograms(String requestId, ResultCallback callback) {
        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getFavouriteTask());
        }};

        runTasks(tasks, (r, e) -> notifyResultAsync(callback, r, e));
    }

    /**
     * Sends an updated notification to the server and, on success, writes the same object to Realm
     * with copyToRealmOrUpdate so the local copy matches what was sent. The id check returns early
     * without calling the callback.
     */
    public void sendNotification(@NonNull String notificationId, @NonNull UserNotification notification, ResultCallback callback) {
        if (com.nimasystems.lightcast.utils.t_2.g(notificationId)) {
            return;
        }

        getInstance(getContext()).executeCall(new UpdateUserNotification(
                getContext()).setUserNotification(notification).setNotificationId(notificationId), new com.nimasystems.lightcast.network.a_2() {

            @Override
            public void a(ApiCallBase callBase) {
                ApiClient.this.logInfo("API call: " + callBase.getClass() + " completed");

                // The local write happens only after the server accepts the update; on failure
                // Realm is left unchanged.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> saveNotification(notification, r));
                }

                if (callback != null) {
                    callback.onResult(true);
                }
            }

            private void saveNotification(UserNotification notification, Realm realm) {
                realm.copyToRealmOrUpdate(notification);
            }

            @Override
            public void b(ApiCallBase callBase,
                          int errorCode, String errorMessage,
                          b_2 apiError) {
                AppUtils.debugAssert(false);

                ApiClient.this.logError("Could not complete API call: " + callBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    public a_2.b_2 getRecipeCatsTask() {
        return this::runRecipeCatsTask;
    }

    /**
     * Sends the enabled state for one notification and, on success, sets the same flag on the
     * stored UserNotification whose identifier matches; if no such row exists locally, only the
     * callback runs.
     */
    public void updateNotification(@NonNull String notificationId, boolean enabled, ResultCallback callback) {
        if (com.nimasystems.lightcast.utils.t_2.g(notificationId)) {
            return;
        }

        getInstance(getContext()).executeCall(new UpdateUserNotificationState(
                getContext()).setEnabled(enabled).setNotificationId(notificationId), new com.nimasystems.lightcast.network.a_2() {

            @Override
            public void a(ApiCallBase callBase) {
                ApiClient.this.logInfo("API call: " + callBase.getClass() + " completed");

                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> updateNotificationEnabled(realm, notificationId, enabled, r));
                }

                if (callback != null) {
                    callback.onResult(true);
                }
            }

            // Looks the row up with the Realm opened in the success handler and writes it back
            // through the transaction Realm passed in by executeTransaction.
            private void updateNotificationEnabled(Realm realm, String notificationId, boolean enabled, Realm realmR) {
                UserNotification userNotification = realm.where(UserNotification.class)
                        .equalTo("identifier", notificationId).findFirst();

                if (userNotification != null) {
                    userNotification.setEnabled(enabled);
                    realmR.insertOrUpdate(userNotification);
                }
            }

            @Override
            public void b(ApiCallBase callBase,
                          int errorCode, String errorMessage,
                          b_2 apiError) {
                AppUtils.debugAssert(false);

                ApiClient.this.logError("Could not complete API call: " + callBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    public a_2.b_2 getGuideCatsTask() {
        return this::runWorkoutCatsTask;
    }

    /**
     * Sends the nutrition calculator input, with calculateOnly passed to the request unchanged.
     * Nothing is stored locally here; a null input returns without calling the callback.
     */
    public void saveNutritionCalculator(NutritionCalculatorData data, boolean calculateOnly, ResultCallback callback) {
        if (data == null) {
            return;
        }

        getInstance(getContext()).executeCall(new NutritionCalculatorApi(
                getContext()).setInput(data).setCalculateOnly(calculateOnly), new com.nimasystems.lightcast.network.a_2() {

            @Override
            public void a(ApiCallBase callBase) {
                ApiClient.this.logInfo("API call: " + callBase.getClass() + " completed");

                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void b(ApiCallBase callBase,
                          int errorCode, String errorMessage,
                          b_2 apiError) {
                AppUtils.debugAssert(false);

                ApiClient.this.logError("Could not complete API call: " + callBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    public a_2.b_2 getWorkoutGoalsTask() {
        return this::runWorkoutGoalsTask;
    }

    /**
     * Sends water settings and, only if a user is logged in when the reply arrives, records them
     * as completed and copies the target level and cup size into the session. A null settings
     * object returns without calling the callback.
     */
    public void saveWaterSettings(WaterSettings settings,
                                  ResultCallback callback) {
        if (settings == null) {
            return;
        }

        getInstance(getContext()).executeCall(new WaterSettingsApi(
                getContext()).setSettings(settings), new com.nimasystems.lightcast.network.a_2() {

            @Override
            public void a(ApiCallBase callBase) {
                ApiClient.this.logInfo("API call: " + callBase.getClass() + " completed");

                UserSessionManager userSessionManager = UserSessionManager.getInstance(ApiClient.this.getContext());
                if (userSessionManager.isLoggedIn()) {
                    userSessionManager.setWaterSettingsCompleted(true);
                    userSessionManager.setTargetWaterLevel(settings.targetWaterLevel);
                    userSessionManager.setWaterCupSize(settings.cupSize);
                }

                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void b(ApiCallBase callBase,
                          int errorCode, String errorMessage,
                          b_2 apiError) {
                AppUtils.debugAssert(false);

                ApiClient.this.logError("Could not complete API call: " + callBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * The only inline request sent through executeCallAsync, so it uses an executor from the
     * thread manager rather than the caller's thread.
     */
    public void fetchGenericStats(String requestId, ResultCallback callback) {
        getInstance(getContext()).executeCallAsync(new GenericStatsApi(getContext()), new com.nimasystems.lightcast.network.a_2() {

            @Override
            public void a(ApiCallBase callBase) {
                ApiClient.this.logInfo("API call: " + callBase.getClass() + " completed");

                GenericStats stats = ((GenericStatsApi) callBase).getStats();

                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> saveStats(stats, r));
                }

                if (callback != null) {
                    callback.onResult(true);
                }
            }

            // The table is emptied first, so it holds at most the latest stats; a null result from
            // the server leaves it empty.
            private void saveStats(GenericStats stats, Realm realm) {
                realm.delete(GenericStats.class);

                if (stats != null) {
                    realm.insertOrUpdate(stats);
                }
            }

            @Override
            public void b(ApiCallBase callBase,
                          int errorCode, String errorMessage,
                          b_2 apiError) {
                AppUtils.debugAssert(false);

                ApiClient.this.logError("Could not complete API call: " + callBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * Two-stage refresh: first fetches the server's change statuses and saves them, then
     * syncMetadataItems uses those statuses to pick which endpoints to refetch. Unlike the other
     * sync methods, a null callback is not queued.
     */
    public void syncMetadata(String requestId, ResultCallback callback, boolean skipGenericData, boolean includeSystemConfig) {
        if (callback != null) {
            metadataCallbacks.add(callback);
        }

        getInstance(getContext()).executeCall(new FetchDataChangeStatus(getContext()), new com.nimasystems.lightcast.network.a_2() {

            @Override
            public void a(ApiCallBase callBase) {
                // The finally block makes the item sync run even if saving the statuses throws,
                // falling back to the statuses already stored.
                try {
                    ApiClient.this.logInfo("API call: " + callBase.getClass() + " completed");

                    List<ApiStatus> statuses = ((FetchDataChangeStatus) callBase).getStatuses();
                    if (statuses != null) {
                        AppSessionManager.getInstance(ApiClient.this.getContext()).saveApiStatuses(statuses);
                    }
                } finally {
                    ApiClient.this.syncMetadataItems(requestId, skipGenericData, includeSystemConfig);
                }
            }

            // When the status fetch fails, every queued metadata callback is told false and the
            // flag is cleared; no item sync runs and no MetadataSynced broadcast is sent on this
            // path.
            @Override
            public void b(ApiCallBase callBase,
                          int errorCode, String errorMessage,
                          b_2 apiError) {
                AppUtils.debugAssert(false);

                ApiClient.this.logError("Could not complete API call: " + callBase.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                for (ResultCallback listener : ApiClient.this.metadataCallbacks) {
                    if (listener != null) {
                        listener.onResult(false);
                    }
                }

                ApiClient.this.metadataCallbacks.clear();
                ApiClient.this.metadataSyncing = false;
            }
        });
    }

    /**
     * Picks refresh tasks from the stored ApiStatus rows and runs them, deduplicated through the
     * metadata flag; callbacks queued by syncMetadata during an active run get that run's result.
     */
    private void syncMetadataItems(String requestId, boolean skipGenericData, boolean includeSystemConfig) {
        if (metadataSyncing) {
            return;
        }

        metadataSyncing = true;

        // only endpoints whose stored status is missing or outdated are refreshed
        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            // All Realm lookups sit in one try block, so an exception stops adding tasks at that
            // point and whatever was added so far still runs.
            try {
                Realm realm = Realm.getDefaultInstance();

                // Config and app messages are considered only when requested, letting callers skip
                // them when syncAppConfig or syncSystemConfig handles them.
                if (includeSystemConfig) {
                    ApiStatus configStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/system/config").findFirst();
                    if (configStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            configStatus.realmGet$apiUrl(), configStatus.realmGet$modifiedAt())) {
                        add(getSystemConfigTask());
                    }

                    ApiStatus messagesStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/app-messages").findFirst();
                    if (messagesStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            messagesStatus.realmGet$apiUrl(), messagesStatus.realmGet$modifiedAt())) {
                        add(getAppMessagesTask());
                    }
                }

                // The generic lookup tables below are skipped as a group when skipGenericData is
                // true; trainers and the category lists further down are checked either way.
                if (!skipGenericData) {
                    ApiStatus countriesStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/countries").findFirst();
                    if (countriesStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            countriesStatus.realmGet$apiUrl(), countriesStatus.realmGet$modifiedAt())) {
                        add(getCountriesTask());
                    }

                    ApiStatus dietStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/diet-types").findFirst();
                    // Besides a missing or outdated status, an empty local table also forces a
                    // refetch, so data wiped locally is restored even while the server reports no
                    // change.
                    if (dietStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            dietStatus.realmGet$apiUrl(), dietStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(Diet.class).count() == 0L) {
                        add(getDietTypesTask());
                    }

                    ApiStatus ageStatus = realm.where(ApiStatus.class).equalTo("apiUrl", AgeGroupsApi.ageGroupsPath).findFirst();
                    if (ageStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            ageStatus.realmGet$apiUrl(), ageStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(AgeGroup.class).count() == 0L) {
                        add(getAgeGroupsTask());
                    }

                    ApiStatus activityStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/activity-levels").findFirst();
                    if (activityStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            activityStatus.realmGet$apiUrl(), activityStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(UserActivityLevel.class).count() == 0L) {
                        add(getActivityLevelsTask());
                    }

                    ApiStatus notificationTypesStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/notification-types").findFirst();
                    if (notificationTypesStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            notificationTypesStatus.realmGet$apiUrl(), notificationTypesStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(NotificationType.class).count() == 0L) {
                        add(getNotificationTypesTask());
                    }

                    ApiStatus experienceStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/user-experience-levels").findFirst();
                    if (experienceStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            experienceStatus.realmGet$apiUrl(), experienceStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(ExperienceLevel.class).count() == 0L) {
                        add(getExperienceLevelsTask());
                    }

                    ApiStatus measurementStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/measurement_data").findFirst();
                    if (measurementStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            measurementStatus.realmGet$apiUrl(), measurementStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(Measurement.class).count() == 0L) {
                        add(getMeasurementsTask());
                    }

                    ApiStatus mealTypesStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/meal-types").findFirst();
                    if (mealTypesStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            mealTypesStatus.realmGet$apiUrl(), mealTypesStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(MealType.class).count() == 0L) {
                        add(getMealTypesTask());
                    }

                    ApiStatus officialStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/official_accounts").findFirst();
                    if (officialStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            officialStatus.realmGet$apiUrl(), officialStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(OfficialAccount.class).count() == 0L) {
                        add(getOfficialAccountsTask());
                    }

                    ApiStatus paymentStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/payment-products").findFirst();
                    if (paymentStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            paymentStatus.realmGet$apiUrl(), paymentStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(PaymentProduct.class).count() == 0L) {
                        add(getPaymentProductsTask());
                    }

                    ApiStatus storyStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/story/properties").findFirst();
                    if (storyStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            storyStatus.realmGet$apiUrl(), storyStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(StoryProperty.class).count() == 0L) {
                        add(getStoryPropertiesTask());
                    }

                    ApiStatus goalsStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/workout/goals").findFirst();
                    if (goalsStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            goalsStatus.realmGet$apiUrl(), goalsStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(WorkoutGoal.class).count() == 0L) {
                        add(getWorkoutGoalsTask());
                    }

                    ApiStatus bodyFocusStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/body-focus-types").findFirst();
                    if (bodyFocusStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            bodyFocusStatus.realmGet$apiUrl(), bodyFocusStatus.realmGet$modifiedAt())
                            || Realm.getDefaultInstance().where(BodyFocusTypeNew.class).count() == 0L) {
                        add(getBodyFocusTypesTask());
                    }

                    // Meal programs are not refetched here; when their status is missing or
                    // outdated, the stored programs are deleted and the status row is written
                    // back, in a separate transaction run while the task list is being built.
                    ApiStatus mealProgramsStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/meal-programs").findFirst();
                    if (mealProgramsStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                            mealProgramsStatus.realmGet$apiUrl(), mealProgramsStatus.realmGet$modifiedAt())) {
                        try (Realm transactionRealm = Realm.getDefaultInstance()) {
                            transactionRealm.executeTransaction(r -> clearMealPrograms(r));
                        }
                    }
                }

                // Trainers use the same status-or-empty-table rule as the generic tables but are
                // checked even when skipGenericData is true.
                ApiStatus trainersStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/generic/trainers").findFirst();
                if (trainersStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                        trainersStatus.realmGet$apiUrl(), trainersStatus.realmGet$modifiedAt())
                        || Realm.getDefaultInstance().where(TrainerDetail.class).count() == 0L) {
                    add(getTrainersTask());
                }

                // The four category endpoints from here on are gated by status alone, not by
                // whether their tables hold rows.
                ApiStatus recipeCatsStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/recipe/cats-v2").findFirst();
                if (recipeCatsStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                        recipeCatsStatus.realmGet$apiUrl(), recipeCatsStatus.realmGet$modifiedAt())) {
                    add(getRecipeCatsTask());
                }

                ApiStatus guideCatsStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/guide/cats").findFirst();
                if (guideCatsStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                        guideCatsStatus.realmGet$apiUrl(), guideCatsStatus.realmGet$modifiedAt())) {
                    add(getGuideCatsTask());
                }

                ApiStatus ingredientCatsStatus = realm.where(ApiStatus.class).equalTo("apiUrl", "/ingredients/cats").findFirst();
                if (ingredientCatsStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                        ingredientCatsStatus.realmGet$apiUrl(), ingredientCatsStatus.realmGet$modifiedAt())) {
                    add(getIngredientCatsTask());
                }

                ApiStatus programCatsStatus = realm.where(ApiStatus.class).equalTo("apiUrl", WorkoutProgramCatsApi.CATS_PATH).findFirst();
                if (programCatsStatus == null || AppSessionManager.getInstance(getContext()).isApiStatusOutdated(
                        programCatsStatus.realmGet$apiUrl(), programCatsStatus.realmGet$modifiedAt())) {
                    add(getWorkoutProgramCatsTask());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

            // Deletes all MealProgram rows, then writes back the ApiStatus for "/meal-programs" as
            // AppSessionManager holds it, which saveApiStatuses filled in during the first stage
            // of syncMetadata.
            private void clearMealPrograms(Realm realm) {
                realm.delete(MealProgram.class);

                ApiStatus status = AppSessionManager.getInstance(getContext()).getApiStatus("/meal-programs");
                if (status != null) {
                    realm.insertOrUpdate(status);
                }
            }
        };

        // The completion also broadcasts MetadataSynced once the callbacks have been told.
        runTasks(tasks, this::notifyMetadataCallbacksAsync);
    }

    /**
     * Full refresh with no status checks: every generic table, config, messages, current user and
     * competition data are requested, with the user program and active meal program added by their
     * flags. Deduplicated through the story pair; the end of the run broadcasts RefreshStoryData.
     */
    public void syncAllData(String requestId, ResultCallback callback, boolean includeUserProgram, boolean includeActiveMeal, int programId) {
        storyCallbacks.add(callback);

        if (storySyncing) {
            return;
        }

        storySyncing = true;

        // The workout program categories are added last, after the optional user program and
        // active meal tasks.
        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getWorkoutGoalsTask());
            add(getExperienceLevelsTask());
            add(getBodyFocusTypesTask());
            add(getSystemConfigTask());
            add(getAppMessagesTask());
            add(getCountriesTask());
            add(getMealTypesTask());
            add(getActivityLevelsTask());
            add(getNotificationTypesTask());
            add(getExperienceLevelsTask());
            add(getStoryPropertiesTask());
            add(getTrainersTask());
            add(getMeasurementsTask());
            add(getOfficialAccountsTask());
            add(getPaymentProductsTask());
            add(getRecipeCatsTask());
            add(getIngredientCatsTask());
            add(getDietTypesTask());
            add(getAgeGroupsTask());
            add(getCurrentUserTask());
            add(getCompetitionTask());

            if (includeUserProgram) {
                add(getUserProgramTask(programId));
            }

            if (includeActiveMeal) {
                add(getActiveMealTask());
            }

            add(getWorkoutProgramCatsTask());
        }};

        runTasks(tasks, this::notifyStoryCallbacksAsync);
    }

    public a_2.b_2 getOfficialAccountsTask() {
        return this::runOfficialAccountsTask;
    }

    /**
     * Availability is decided by the lightcast utility using this client's Context, not the
     * caller's.
     */
    public boolean isNetworkAvailable() {
        return com.nimasystems.lightcast.utils.b_2.m(getContext());
    }

    @Override
    public void shutdown() {
        super.shutdown();
    }

    @Override
    public void onConfigurationChanged(Application app,
                                       Configuration configuration) {
    }

    /**
     * Sets up the networking library with a Jackson parser and creates the thread manager; until
     * this has run, the isInitialized guards make runTasks and both execute methods fail fast.
     */
    @Override
    protected Object onInitialize() {
        AndroidNetworking.initialize(getContext());
        AndroidNetworking.setParserFactory(new JacksonParserFactory());

        this.threadManager = new a_2();

        return true;
    }

    /**
     * Runs the connected callback synchronously when the network is available; otherwise
     * optionally shows an offline banner on the given activity. The return value mirrors
     * availability, so callers can branch without the callback.
     */
    public boolean checkNetwork(@NonNull Activity activity,
                                @NonNull NetworkCallback callback,
                                boolean showMessage) {
        boolean networkAvailable = isNetworkAvailable();

        if (networkAvailable) {
            callback.onConnected();
        } else if (showMessage) {
            // The banner uses the app's default typeface so it matches the rest of the UI.
            Typeface typeface = AppUtils.getDefaultTypeface(activity);

            Alerter.create(activity)
                    .setText(getContext().getString(R.string.network_offline))
                    .setBackgroundColorRes(R.color.color_splash_grastart)
                    .setTextTypeface(typeface)
                    .show();
        }

        return networkAvailable;
    }

    /**
     * Entry point for all task lists built by the sync methods; the thread manager runs them and
     * reports through the listener with a boolean result and an errors list.
     */
    public void runTasks(List<? extends a_2.Task> tasks,
                         a_2.d_2 taskEndedListener) {
        // Before initialization the listener still gets false with an empty list, so busy flags
        // that wait on it are reset instead of staying set.
        if (!isInitialized()) {
            if (taskEndedListener != null) {
                taskEndedListener.a(false, new ArrayList<>());
            }

            AppUtils.debugAssert(false);
            return;
        }

        threadManager.c(tasks, taskEndedListener);
    }

    public ApiCallBase executeCall(ApiCallBase request) {
        return executeCall(request, null);
    }

    /**
     * Prepares and sends one request with an optional listener, returning the request or null when
     * the client is not initialized. Debug or staging builds may first add an artificial delay,
     * then the defaults are applied, the listener attached and the request started.
     */
    public ApiCallBase executeCall(ApiCallBase request,
                                   com.nimasystems.lightcast.network.a_2 callback) {
        // Before initialization the listener's failure method is called with code 0 and null
        // message and error, matching the signature the inline listeners use for failures.
        if (!isInitialized()) {
            if (callback != null) {
                callback.b(request, 0, null, null);
            }

            AppUtils.debugAssert(false);
            return null;
        }

        logInfo("Making API call: " + request.toString());

        if (BuildFlags.get().isDebug() || BuildFlags.get().isStaging()) {
            applyDebugDelay(request);
        }

        // Defaults are applied after the delay step and right before sending, so nothing set on
        // the request beforehand survives for the fields the defaults overwrite.
        applyRequestDefaults(request, getContext());
        request.U0(callback).n();

        return request;
    }

    public a_2.b_2 getActivityLevelsTask() {
        return this::runActivityLevelsTask;
    }

    private void runActivityLevelsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new ActivityLevelsApi(
                getContext()).a1(executor), new ActivityLevelsCallback(this, completionListener));
    }

    /**
     * Same guard, delay and defaults as executeCall; the extra chained calls re-apply authCallback
     * and false, already set by applyRequestDefaults, and supply an executor from the thread
     * manager before starting.
     */
    public ApiCallBase executeCallAsync(ApiCallBase request,
                                        com.nimasystems.lightcast.network.a_2 callback) {
        if (!isInitialized()) {
            if (callback != null) {
                callback.b(request, 0, null, null);
            }

            AppUtils.debugAssert(false);
            return null;
        }

        logInfo("Making API call: " + request.toString());

        if (BuildFlags.get().isDebug() || BuildFlags.get().isStaging()) {
            applyDebugDelay(request);
        }

        applyRequestDefaults(request, getContext());
        request.U0(callback).Z0(authCallback).P0(false).a1(threadManager.d()).n();

        return request;
    }

    public a_2.b_2 getAgeGroupsTask() {
        return this::runAgeGroupsTask;
    }

    private void runAgeGroupsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new AgeGroupsApi(
                getContext()).a1(executor), new AgeGroupSyncCallback(this, completionListener));
    }

    public a_2.b_2 getBodyFocusTypesTask() {
        return this::runBodyFocusTypesTask;
    }

    private void runBodyFocusTypesTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new FetchBodyFocusTypes(
                getContext()).a1(executor), new BodyFocusTypeSyncCallback(this, completionListener));
    }

    public a_2.b_2 getCompetitionTask() {
        UserSessionManager.getInstance(getContext());
        CompetitionData data = Realm.getDefaultInstance().where(CompetitionData.class).findFirst();
        return this::runCompetitionTask;
    }

    private void runCompetitionTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new CompetitionApi(
                getContext()), new CompetitionDataSyncCallback(this, completionListener));
    }

    public a_2.b_2 getCountriesTask() {
        return this::runCountriesTask;
    }

    private void runCountriesTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new CountriesApi(
                getContext()).a1(executor), new CountriesCallback(this, completionListener));
    }

    /**
     * Deduplicated through the countries pair; concurrent callers all receive the result of one
     * countries request.
     */
    public void syncCountries(ResultCallback callback) {
        countriesCallbacks.add(callback);

        if (countriesSyncing) {
            return;
        }

        countriesSyncing = true;

        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getCountriesTask());
        }};

        runTasks(tasks, this::notifyCountriesCallbacksAsync);
    }

    /**
     * Fire-and-forget logging: both listener methods are empty, so neither success nor failure is
     * reported anywhere.
     */
    public void sendAnalytics(Map<String, String> data) {
        getInstance(getContext()).executeCall(new CustomLogApi(
                getContext()).setParams(data), new com.nimasystems.lightcast.network.a_2() {

            @Override
            public void a(ApiCallBase call) {
            }

            @Override
            public void b(ApiCallBase call, int errorCode, String errorMsg,
                          b_2 error) {
            }
        });
    }

    public a_2.b_2 getDietTypesTask() {
        return this::runDietTypesTask;
    }

    private void runDietTypesTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new DietTypesApi(
                getContext()).a1(executor), new DietTypesCallback(this, completionListener));
    }

    /**
     * Uses the guide flag and list, which no other method touches, so only concurrent calls to
     * this method are merged.
     */
    public void syncDietTypes(ResultCallback callback) {
        guideCallbacks.add(callback);

        if (guideSyncing) {
            return;
        }

        guideSyncing = true;

        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getDietTypesTask());
        }};

        runTasks(tasks, this::notifyGuideCallbacksAsync);
    }

    public a_2.b_2 getExperienceLevelsTask() {
        return this::runExperienceLevelsTask;
    }

    private void runExperienceLevelsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new ExperienceLevelsApi(
                getContext()).a1(executor), new ExperienceLevelSyncCallback(this, completionListener));
    }

    public a_2.b_2 getAppMessagesTask() {
        return this::runAppMessagesTask;
    }

    private void runAppMessagesTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new FetchAppMessages(getContext()).a1(executor),
                new AppMessagesCallback(this, completionListener));
    }

    public a_2.b_2 getPaymentProductsTask() {
        return this::runPaymentProductsTask;
    }

    private void runPaymentProductsTask(Executor executor, a_2.c_2 completionListener) {
        // Sent through executeCallAsync, which takes its executor from the thread manager; the
        // executor passed in by the task runner is not forwarded.
        getInstance(getContext()).executeCallAsync(new PaymentProductsApi(
                getContext()), new PaymentProductsCallback(this, completionListener));
    }

    public a_2.b_2 getIngredientCatsTask() {
        return this::runIngredientCatsTask;
    }

    private void runIngredientCatsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new IngredientCatsRequest(getContext()).a1(executor),
                new IngredientsCategoriesCallback(this, completionListener));
    }

    /**
     * Uses the program flag and list, which no other method touches, so only concurrent calls to
     * this method are merged.
     */
    public void syncStoryProperties(ResultCallback callback) {
        programCallbacks.add(callback);

        if (programSyncing) {
            return;
        }

        programSyncing = true;

        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getStoryPropertiesTask());
        }};

        runTasks(tasks, this::notifyProgramCallbacksAsync);
    }

    /**
     * Uses the trainer flag and list, which no other method touches, so only concurrent calls to
     * this method are merged.
     */
    public void syncActivityLevels(ResultCallback callback) {
        trainerCallbacks.add(callback);

        if (trainerSyncing) {
            return;
        }

        trainerSyncing = true;

        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getActivityLevelsTask());
        }};

        runTasks(tasks, this::notifyTrainerCallbacksAsync);
    }

    /**
     * Uses the diet flag and list, which no other method touches, so only concurrent calls to this
     * method are merged.
     */
    public void syncWorkoutGoals(ResultCallback callback) {
        dietCallbacks.add(callback);

        if (dietSyncing) {
            return;
        }

        dietSyncing = true;

        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getWorkoutGoalsTask());
        }};

        runTasks(tasks, this::notifyDietCallbacksAsync);
    }

    public a_2.b_2 getMealPlansTask() {
        return this::runMealPlansTask;
    }

    private void runMealPlansTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new MealPlansApi(
                getContext()).a1(executor), new MealPlansCallback(this, completionListener));
    }

    /**
     * Uses the ingredient flag and list, which no other method touches, so only concurrent calls
     * to this method are merged.
     */
    public void syncMealPlans(ResultCallback callback) {
        ingredientCallbacks.add(callback);

        if (ingredientSyncing) {
            return;
        }

        ingredientSyncing = true;

        List<a_2.b_2> tasks = new ArrayList<a_2.b_2>() {{
            add(getMealPlansTask());
        }};

        runTasks(tasks, this::notifyIngredientCallbacksAsync);
    }

    public a_2.b_2 getMealTypesTask() {
        return this::runMealTypesTask;
    }

    private void runMealTypesTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new MealTypes(
                getContext()).a1(executor), new MealTypesCallback(this, completionListener));
    }

    public a_2.b_2 getMeasurementsTask() {
        return this::runMeasurementsTask;
    }

    private void runMeasurementsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new MeasurementDataApi(
                getContext()).a1(executor), new MeasurementsCallback(this, completionListener));
    }

    public a_2.b_2 getNotificationTypesTask() {
        return this::runNotificationTypesTask;
    }

    private void runNotificationTypesTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new NotificationTypesApi(
                getContext()).a1(executor), new NotificationTypesCallback(this, completionListener));
    }

    public a_2.b_2 getStoryPropertiesTask() {
        return this::runStoryPropertiesTask;
    }

    private void runStoryPropertiesTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new StoryPropertiesApi(
                getContext()).a1(executor), new StoryPropertySyncCallback(this, completionListener));
    }

    public a_2.b_2 getTrainersTask() {
        return this::runTrainersTask;
    }

    private void runTrainersTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new TrainersApi(
                getContext()).a1(executor), new TrainersCallback(this, completionListener));
    }

    public a_2.b_2 getSystemConfigTask() {
        return this::runRemoteConfigTask;
    }

    private void runRemoteConfigTask(Executor executor,
                                     a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new FetchRemoteConfig(
                getContext()).a1(executor), new RemoteConfigCallback(this, completionListener));
    }

    /**
     * Called only from the two execute methods in debug or staging builds; adds a delay
     * interceptor to the call when the "dalay_sync" preference is on, with the delay value derived
     * from the bounds 200 and 3000.
     */
    private void applyDebugDelay(ApiCallBase call) {
        AppContext appContext = AppContext.getInstance(getContext());
        // The preference key is read exactly as spelled here, so a setting written under any other
        // spelling has no effect.
        boolean useDebugDelay = appContext.getPrefs().getBoolean("dalay_sync", false);

        if (useDebugDelay) {
            int requiredDelay = com.nimasystems.lightcast.utils.j_2.b(200, 3000);
            e_2 delayInterceptor = new e_2(getContext(), requiredDelay);
            delayInterceptor.c(requiredDelay);
            call.e(delayInterceptor);
        }
    }

    /**
     * The debug flag sent with the subscription request is true in debug or staging builds.
     */
    private void runSubscriptionTask(UserSessionManager userSessionManager, Executor executor,
                                     a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new UserSubscription2(
                getContext()).setDebug(BuildFlags.get().isDebug() || BuildFlags.get().isStaging()),
                new AdjustEventCallback(this, userSessionManager, completionListener));
    }

    /**
     * The date sent is the device's current date formatted as ISO, so the supplement list follows
     * the device clock and time zone.
     */
    private void runSupplementsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new UserSupplementListCall(
                        getContext()).setDate(AppUtils.formatDateIso(new Date())).a1(executor),
                new SupplementSyncCallback(this, completionListener));
    }

    private void runCurrentUserTask(Executor executor,
                                    a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new CurrentUserApiCall(getContext()).a1(executor),
                new UserCallback(this, completionListener));
    }

    private void runTakenSupplementsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new TakenSupplementListCall(
                getContext()).a1(executor), new TakenSupplementsCallback(this, completionListener));
    }

    /**
     * A null recentlyUpdatedAt, from an empty favourites table, is passed to the request
     * unchanged.
     */
    private void runUserFavouritesTask(String recentlyUpdatedAt, Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new UserFavouritesApi(
                getContext()).setModifiedAt(recentlyUpdatedAt).a1(executor), new FavouriteSyncCallback(this, completionListener));
    }

    /**
     * Called by checkNetwork only when the network is available; no callback is made when it is
     * offline.
     */
    public interface NetworkCallback {
        void onConnected();
    }

    /**
     * Receives a single success flag; the sync methods deliver it on the main thread except
     * syncUserProgram, which calls it directly.
     */
    public interface ResultCallback {
        void onResult(boolean result);
    }

    private void runWorkoutGoalsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new WorkoutGoalsApi(
                getContext()).a1(executor), new WorkoutGoalSyncCallback(this, completionListener));
    }

    private void runUserWorkoutsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new UserWorkoutList(
                getContext()).a1(executor), new UserWorkoutsCallback(this, completionListener));
    }

    /**
     * Past items are never requested, and the program id goes both to the request and to
     * UserProgramCallback so the result can be handled per program.
     */
    private void runUserProgramTask(int programId, Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new UserWorkoutProgram2(getContext()).setProgramId(programId)
                .setIncludePastItems(false).a1(executor), new UserProgramCallback(this, programId, completionListener));
    }

    private void runWorkoutProgramListTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new UserWorkoutProgramList(
                getContext()), new WorkoutProgramsCallback(this, completionListener));
    }

    private void runWorkoutCatsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new VideoGuideCatsApi(
                getContext()).a1(executor), new VideoGuideCatsCallback(this, completionListener));
    }

    private void runWorkoutProgramCatsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new WorkoutProgramCatsApi(
                getContext()).a1(executor), new WorkoutProgramCatsCallback(this, completionListener));
    }

    private void runRecipeCatsTask(Executor executor, a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new RecipeCatsRequest(getContext()).a1(executor),
                new RecipeCatsCallback(this, completionListener));
    }

    private void runOfficialAccountsTask(Executor executor,
                                         a_2.c_2 completionListener) {
        getInstance(getContext()).executeCall(new OfficialAccountsApi(
                getContext()).a1(executor), new OfficialAccountsCallback(this, completionListener));
    }

    /**
     * The id is captured in the lambda when the task is built, so changing the caller's value
     * later does not affect the queued task.
     */
    public a_2.b_2 getUserProgramTask(int programId) {
        return (executor, completionListener) -> runUserProgramTask(programId, executor, completionListener);
    }

    public a_2.b_2 getUserWorkoutsTask() {
        return this::runUserWorkoutsTask;
    }

    public a_2.b_2 getWorkoutProgramCatsTask() {
        return this::runWorkoutProgramCatsTask;
    }

    // private listeners

    private void notifyMealCallbacks(boolean result) {
        // Completion for syncFavourites and syncCurrentUser: all queued callers get the same
        // result, then the list and flag are reset so the next call starts a new run.
        for (ResultCallback callback : mealCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        mealCallbacks.clear();
        mealSyncing = false;
    }

    private void notifyMealCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyMealCallbacks(result));
    }

    private void notifyProgramCallbacks(boolean result) {
        for (ResultCallback callback : programCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        programCallbacks.clear();
        programSyncing = false;
    }

    private void notifyProgramCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyProgramCallbacks(result));
    }

    private void notifyStatusCallbacks(boolean result) {
        for (ResultCallback callback : statusCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        statusCallbacks.clear();
        statusSyncing = false;
    }

    private void notifyStatusCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyStatusCallbacks(result));
    }

    private void notifyIngredientCallbacks(boolean result) {
        for (ResultCallback callback : ingredientCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        ingredientCallbacks.clear();
        ingredientSyncing = false;
    }

    private void notifyIngredientCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyIngredientCallbacks(result));
    }

    private void notifyGuideCallbacks(boolean result) {
        for (ResultCallback callback : guideCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        guideCallbacks.clear();
        guideSyncing = false;
    }

    private void notifyGuideCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyGuideCallbacks(result));
    }

    private void notifyTrainerCallbacks(boolean result) {
        for (ResultCallback callback : trainerCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        trainerCallbacks.clear();
        trainerSyncing = false;
    }

    private void notifyTrainerCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyTrainerCallbacks(result));
    }

    /**
     * Clears the list and the flag before broadcasting, so a receiver that starts syncMetadata
     * again is not blocked by this run.
     */
    private void notifyMetadataCallbacks(boolean result) {
        for (ResultCallback callback : metadataCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        metadataCallbacks.clear();
        metadataSyncing = false;

        broadcastMetadataSynced();
    }

    /**
     * Synchronized so two threads calling at once cannot build two instances; only the first
     * caller's context is kept, and later contexts are ignored.
     */
    public static synchronized ApiClient getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }

        return instance;
    }

    private void notifyCountriesCallbacks(boolean result) {
        for (ResultCallback callback : countriesCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        countriesCallbacks.clear();
        countriesSyncing = false;
    }

    private void notifyCountriesCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyCountriesCallbacks(result));
    }

    private void notifyMetadataCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyMetadataCallbacks(result));
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this app process get the
     * MetadataSynced intent.
     */
    private void broadcastMetadataSynced() {
        Intent intent = new Intent("MetadataSynced");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Completion for syncAllData; besides the usual loop, clear and reset, it broadcasts
     * RefreshStoryData whether the run succeeded or failed.
     */
    private void notifyStoryCallbacks(boolean result) {
        for (ResultCallback callback : storyCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        storyCallbacks.clear();
        storySyncing = false;

        Intent intent = new Intent("RefreshStoryData");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void notifyStoryCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyStoryCallbacks(result));
    }

    private void notifyDietCallbacks(boolean result) {
        for (ResultCallback callback : dietCallbacks) {
            if (callback != null) {
                callback.onResult(result);
            }
        }

        dietCallbacks.clear();
        dietSyncing = false;
    }

    private void notifyDietCallbacksAsync(boolean result, List errors) {
        AppContext.getInstance(getContext()).runOnMainThread(() -> notifyDietCallbacks(result));
    }
}
