/*
 * One process-wide instance keeps in-memory state over data stored in Realm. The favourites map,
 * from item type to ids, is rebuilt from Realm on every query. A map of server change times by API
 * url decides whether stored API data counts as outdated. Favourite changes go out as typed event
 * calls through ApiClient, and Realm is updated and the callback told only after the server
 * accepts one. Program lookups, stats upload, feedback logs, the update prompt and support intents
 * read Realm, the remote config or build constants fresh on each call.
 */
package com.allarix.app.context;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.allarix.BuildConfig;
import com.allarix.R;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.custom_recipes.CustomRecipeDetail;
import com.allarix.models.generic.GenericUserStats;
import com.allarix.models.generic.ProgramState;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeDetail;
import com.allarix.models.user.ApiStatus;
import com.allarix.models.user.UserFavourite;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserRecipe;
import com.allarix.models.user.UserWorkout;
import com.allarix.models.workouts.RecentWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.net.api.CustomLogApi;
import com.allarix.net.api.custom_recipes.CustomRecipeEventRequest;
import com.allarix.net.api.recipes.IngredientEventRequest;
import com.allarix.net.api.recipes.RecipeEventRequest;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.ui.activities.generic.AppContentActivity;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import fr.maxcom.http.LocalSingleHttpServer;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The signed-in session's shared state: which items the user marked as favourites (kept in
 * Realm and changed through the API's event calls), the active programs, the server's data
 * change statuses, pending usage stats and feedback logs.
 */
public class AppSessionManager {

    /** Favourite item types as the API's /user/favorites list names them. */
    public static final String TYPE_WORKOUT = "workout";
    /**
     * Stored type strings are compared with these exactly. An item stored with a null or empty
     * type is read as a recipe.
     */
    public static final String TYPE_RECIPE = "recipe";
    public static final String TYPE_CUSTOM_RECIPE = "custom_recipe";
    public static final String TYPE_INGREDIENT = "ingredient";

    private static AppSessionManager instance;

    private final Context context;
    /**
     * Maps each favourite type to its ids. It is replaced as a whole by loadFavourites and only
     * touched inside synchronized methods.
     */
    private final Map<String, Set<Integer>> favourites = new HashMap<>();
    /**
     * Keyed by API url. A later status for the same url replaces the earlier one.
     */
    private final Map<String, ApiStatus> serverStatuses = new HashMap<>();
    /**
     * Volatile so that markReady on one thread is seen by isReady on others. Nothing here sets it
     * back to false.
     */
    private volatile boolean ready;

    /**
     * Told how a change requested from the API ended: onSuccess (and onComplete) with the
     * outcome, after onError with the server's message when it failed.
     */
    public abstract static class ActionCallback {

        /**
         * By default a result also reaches onComplete, so a subclass that overrides only
         * onComplete still hears the outcome. Overriding onSuccess without calling super skips
         * onComplete.
         */
        public void onSuccess(boolean success) {
            onComplete(success);
        }

        public void onComplete(boolean success) {
        }

        public void onError(String message) {
        }
    }

    private AppSessionManager(Context context) {
        // The application context is kept so the singleton does not hold an activity. Only the
        // first caller's context is used.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppSessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppSessionManager(context);
        }
        return instance;
    }

    // ---- start-up ----

    public boolean isReady() {
        return ready;
    }

    public void markReady() {
        ready = true;
    }

    // ---- keys ----

    /** The key the password hash is made with (system property allarix.api.first_key). */
    public String getDecryptedFirstKey() {
        return System.getProperty("allarix.api.first_key", "");
    }

    /** The key the device signature is made with (system property allarix.api.second_key). */
    public String getDecryptedSecondKey() {
        return System.getProperty("allarix.api.second_key", "");
    }

    /** The key sent with every request (system property allarix.api.third_key). */
    public String getDecryptedThirdKey() {
        return System.getProperty("allarix.api.third_key", "");
    }

    // ---- data change statuses ----

    /** Keeps the server's latest change time of each API, as sent by the data status call. */
    public synchronized void saveApiStatuses(List<ApiStatus> statuses) {
        // The list itself must not be null. Null entries and entries without a url are skipped.
        for (ApiStatus status : statuses) {
            if (status != null && status.realmGet$apiUrl() != null) {
                serverStatuses.put(status.realmGet$apiUrl(), status);
            }
        }
    }

    /**
     * The status to store once the API's data was fetched: the server's one, or one stamped now
     * when the server sent none.
     */
    public synchronized ApiStatus getApiStatus(String apiUrl) {
        ApiStatus server = serverStatuses.get(apiUrl);
        // A new object on every call, never the cached server status, so changing or storing the
        // result leaves the cache untouched.
        ApiStatus status = new ApiStatus();
        status.realmSet$apiUrl(apiUrl);
        if (server != null) {
            status.realmSet$id(server.realmGet$id());
            status.realmSet$modifiedAt(server.realmGet$modifiedAt());
        } else {
            // Without a server status, the id comes from the url's String hash code, so the same
            // url always gets the same id. The time is the moment of the call.
            status.realmSet$id(apiUrl.hashCode());
            status.realmSet$modifiedAt(new Date());
        }
        return status;
    }

    /**
     * True when the data stored for the API (changed at storedModifiedAt) is older than the
     * server's, or when the server's change time is not known.
     */
    public synchronized boolean isApiStatusOutdated(String apiUrl, Date storedModifiedAt) {
        ApiStatus server = serverStatuses.get(apiUrl);
        // A null stored time also counts as outdated, as do a missing server status or a missing
        // server time.
        if (server == null || server.realmGet$modifiedAt() == null || storedModifiedAt == null) {
            return true;
        }
        // Strictly after, so equal times mean up to date. For example, a server time of 10:05
        // against a stored 10:00 gives true, while 10:00 against 10:00 gives false.
        return server.realmGet$modifiedAt().after(storedModifiedAt);
    }

    // ---- favourites ----

    public boolean isWorkoutFavorite(int workoutId) {
        return isFavourite(TYPE_WORKOUT, workoutId);
    }

    /**
     * Saved and favourite are the same state for workouts.
     */
    public boolean isWorkoutSaved(int workoutId) {
        return isWorkoutFavorite(workoutId);
    }

    public boolean isRecipeFavorite(int recipeId) {
        return isFavourite(TYPE_RECIPE, recipeId);
    }

    public boolean isCustomRecipeFavorite(int recipeId) {
        return isFavourite(TYPE_CUSTOM_RECIPE, recipeId);
    }

    public boolean isIngredientFavorite(int ingredientId) {
        return isFavourite(TYPE_INGREDIENT, ingredientId);
    }

    public void setWorkoutFavorite(Workout workout, boolean favourite, ActionCallback callback) {
        setWorkoutFavorite(workout.realmGet$id(), favourite, callback);
    }

    public void setRecentWorkoutFavorite(RecentWorkout workout, boolean favourite, ActionCallback callback) {
        setWorkoutFavorite(workout.realmGet$id(), favourite, callback);
    }

    public void setRecipeFavorite(Recipe recipe, boolean favourite, ActionCallback callback) {
        setRecipeFavorite(recipe.realmGet$id(), favourite, callback);
    }

    public void setRecipeDetailFavorite(RecipeDetail recipe, boolean favourite, ActionCallback callback) {
        setRecipeFavorite(recipe.getId(), favourite, callback);
    }

    public void setCustomRecipeFavorite(CustomRecipe recipe, boolean favourite, ActionCallback callback) {
        setCustomRecipeFavorite(recipe.realmGet$id(), favourite, callback);
    }

    public void setCustomRecipeDetailFavorite(CustomRecipeDetail recipe, boolean favourite,
                                              ActionCallback callback) {
        setCustomRecipeFavorite(recipe.realmGet$id(), favourite, callback);
    }

    public void setIngredientItemsFavorite(IngredientItems ingredient, boolean favourite,
                                           ActionCallback callback) {
        // The ingredient request is built inline here rather than through an id overload. The same
        // id goes into the request and into the stored favourite.
        IngredientEventRequest call = new IngredientEventRequest(context)
                .setIngredientId(ingredient.getId())
                .setEventType(favourite ? IngredientEventRequest.IngredientEventType.MarkFavorite
                        : IngredientEventRequest.IngredientEventType.UnmarkFavorite);
        sendFavourite(call, TYPE_INGREDIENT, ingredient.getId(), favourite, callback);
    }

    /**
     * Each typed setter builds its own mark or unmark event, then shares sendFavourite for sending
     * and storing.
     */
    private void setWorkoutFavorite(int workoutId, boolean favourite, ActionCallback callback) {
        WorkoutEventApi call = new WorkoutEventApi(context)
                .setId(workoutId)
                .setEvent(favourite ? WorkoutEventApi.WorkoutEventType.MarkFavorite
                        : WorkoutEventApi.WorkoutEventType.UnmarkFavorite);
        sendFavourite(call, TYPE_WORKOUT, workoutId, favourite, callback);
    }

    private void setRecipeFavorite(int recipeId, boolean favourite, ActionCallback callback) {
        RecipeEventRequest call = new RecipeEventRequest(context)
                .setRecipeId(recipeId)
                .setEventType(favourite ? RecipeEventRequest.RecipeEventType.MarkFavorite
                        : RecipeEventRequest.RecipeEventType.UnmarkFavorite);
        sendFavourite(call, TYPE_RECIPE, recipeId, favourite, callback);
    }

    private void setCustomRecipeFavorite(int recipeId, boolean favourite, ActionCallback callback) {
        CustomRecipeEventRequest call = new CustomRecipeEventRequest(context)
                .setEventId(recipeId)
                .setEventType(favourite ? CustomRecipeEventRequest.EventType.MarkFavorite
                        : CustomRecipeEventRequest.EventType.UnmarkFavorite);
        sendFavourite(call, TYPE_CUSTOM_RECIPE, recipeId, favourite, callback);
    }

    /** Sends the event; once the server took it, stores the new state and tells the callback. */
    private void sendFavourite(ApiCallBase call, final String type, final int id,
                               final boolean favourite, final ActionCallback callback) {
        // Asynchronous. Local state changes only inside onSuccess, so the is…Favorite checks keep
        // returning the old value while the call is in flight, and a failed call leaves them
        // unchanged.
        ApiClient.getInstance(context).executeCallAsync(call, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase result) {
                // Stored before the callback runs, so a callback that rereads favourites sees the
                // new state.
                storeFavourite(type, id, favourite);
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onFailure(ApiCallBase result, int code, String message, ApiError error) {
                if (callback != null) {
                    // The error body's message is preferred over the transport message when
                    // present. The following onSuccess(false) then reaches onComplete(false) under
                    // the default ActionCallback.
                    callback.onError(error != null && error.message != null ? error.message : message);
                    callback.onSuccess(false);
                }
            }
        });
    }

    /** Reads the stored state each time: syncs may have replaced it since the last look. */
    private synchronized boolean isFavourite(String type, int id) {
        loadFavourites();
        Set<Integer> ids = favourites.get(type);
        return ids != null && ids.contains(id);
    }

    private synchronized void storeFavourite(final String type, final int id, final boolean favourite) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // A workout is also written to its UserWorkout row, and loadFavourites lets that
                // row override the list. Other types live only in the favourites list.
                if (TYPE_WORKOUT.equals(type)) {
                    UserWorkout workout = r.where(UserWorkout.class).equalTo("id", id).findFirst();
                    if (workout == null) {
                        workout = new UserWorkout();
                        workout.realmSet$id(id);
                    } else {
                        // An unmanaged copy is edited and written back through insertOrUpdate, the
                        // same path a new row takes.
                        workout = r.copyFromRealm(workout);
                    }
                    workout.realmSet$isFavorite(favourite);
                    r.insertOrUpdate(workout);
                }
                UserFavourite stored = r.where(UserFavourite.class).findFirst();
                UserFavourite copy = stored != null ? r.copyFromRealm(stored) : new UserFavourite();
                List<UserRecipe> items = copy.realmGet$favouritesItem();
                // Walking backwards keeps a removal from skipping the next item. It also drops
                // every duplicate of the same type and id.
                for (int i = items.size() - 1; i >= 0; i--) {
                    UserRecipe item = items.get(i);
                    // Both id and type must match, so an entry of another type with the same id
                    // stays.
                    if (item.realmGet$id() == id && type.equals(item.realmGet$type())) {
                        items.remove(i);
                    }
                }
                // When marking, exactly one entry for the pair is added back. Unmarking leaves
                // none.
                if (favourite) {
                    UserRecipe item = new UserRecipe();
                    item.realmSet$id(id);
                    item.realmSet$type(type);
                    items.add(item);
                }
                // Only one UserFavourite row is kept: all rows are deleted and the edited copy is
                // inserted, inside the same transaction.
                r.delete(UserFavourite.class);
                r.insertOrUpdate(copy);
            });
        }
    }

    /** Reads the favourites stored by the last favourites sync. */
    public synchronized void reloadUserRecipes() {
        loadFavourites();
    }

    /** Reads the user's workouts stored by the last sync; with sync, fetches them first. */
    public void reloadUserWorkouts(boolean sync) {
        // With sync, favourites are reread only when the sync's completion callback runs. Each
        // sync gets a new random UUID string as its first argument, and the three flags are passed
        // through as given.
        if (sync) {
            ApiClient.getInstance(context).syncUserData(UUID.randomUUID().toString(),
                    result -> reloadUserRecipes(), false, false, true);
        } else {
            reloadUserRecipes();
        }
    }

    public void reloadUserWorkoutsAndSync() {
        reloadUserWorkouts(true);
    }

    private void loadFavourites() {
        // Collected in a local map and copied into favourites after the Realm closes. If reading
        // throws part way, the entries gathered before the throw are what gets copied.
        Map<String, Set<Integer>> loaded = new HashMap<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            UserFavourite stored = realm.where(UserFavourite.class).findFirst();
            if (stored != null && stored.realmGet$favouritesItem() != null) {
                for (Object entry : stored.realmGet$favouritesItem()) {
                    UserRecipe item = (UserRecipe) entry;
                    String type = item.realmGet$type() == null || item.realmGet$type().isEmpty()
                            ? TYPE_RECIPE : item.realmGet$type();
                    Set<Integer> ids = loaded.get(type);
                    if (ids == null) {
                        ids = new HashSet<>();
                        loaded.put(type, ids);
                    }
                    ids.add(item.realmGet$id());
                }
            }
            // Workout rows are applied after the list, so a row's flag wins. For example, if the
            // list holds workout 7 but its row says false, 7 is not a favourite. A row saying true
            // adds its id even when the list lacks it.
            Set<Integer> workouts = loaded.get(TYPE_WORKOUT);
            if (workouts == null) {
                workouts = new HashSet<>();
                loaded.put(TYPE_WORKOUT, workouts);
            }
            for (UserWorkout workout : realm.where(UserWorkout.class).findAll()) {
                if (workout.realmGet$isFavorite()) {
                    workouts.add(workout.realmGet$id());
                } else {
                    workouts.remove(workout.realmGet$id());
                }
            }
        } catch (RuntimeException e) {
            // Realm not set up yet: nothing is stored, so nothing is a favourite.
        }
        favourites.clear();
        favourites.putAll(loaded);
    }

    // ---- programs ----

    public UserProgram getActiveWorkoutProgram() {
        // Id 0 matches any program of that type and state, and the first match is returned.
        return findProgram(ProgramType.Workout, ProgramState.Active, 0);
    }

    public UserProgram getActiveMealProgram() {
        return findProgram(ProgramType.Meal, ProgramState.Active, 0);
    }

    public UserProgram getWorkoutProgram() {
        return getActiveWorkoutProgram();
    }

    public UserProgram getMealProgram() {
        return getActiveMealProgram();
    }

    /** The meal program the shopping list is built from: the active one. */
    public UserProgram getCurrentProgram() {
        return getActiveMealProgram();
    }

    public boolean isActiveMealProgram(int programId) {
        return findProgram(ProgramType.Meal, ProgramState.Active, programId) != null;
    }

    public boolean isMealProgramCancelled(int programId) {
        return findProgram(ProgramType.Meal, ProgramState.Cancelled, programId) != null;
    }

    public boolean isMealProgramCompleted(int programId) {
        return findProgram(ProgramType.Meal, ProgramState.Completed, programId) != null;
    }

    /** An unmanaged copy of the stored program of that type and state (and id, when above 0). */
    private UserProgram findProgram(ProgramType type, ProgramState state, int programId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            io.realm.RealmQuery<UserProgram> query = realm.where(UserProgram.class)
                    .equalTo("programTypeInt", type.getValue())
                    .equalTo("stateInt", state.getValue());
            // Ids of 0 or below put no id filter on the query.
            if (programId > 0) {
                query = query.equalTo("programId", programId);
            }
            UserProgram program = query.findFirst();
            // Copied out because the Realm instance closes when the try block ends, and managed
            // objects cannot be read after that.
            return program != null ? realm.copyFromRealm(program) : null;
        }
    }

    // ---- stats, logs and feedback ----

    /** Sends the usage stats stored since the last upload, when there are any. */
    public void uploadStatsIfNeeded() {
        // Pending stats are the rows not flagged as being sent. Their ids are collected and the
        // Realm is closed before the upload call.
        ArrayList<Integer> ids = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<GenericUserStats> pending = realm.where(GenericUserStats.class)
                    .equalTo("itemIsSending", false).findAll();
            for (GenericUserStats stat : pending) {
                ids.add(stat.realmGet$id());
            }
        }
        // Nothing is sent when no stats are pending or no user is logged in. The rows are not
        // touched here, so they are picked up by a later call.
        if (!ids.isEmpty() && UserSessionManager.getInstance(context).isLoggedIn()) {
            ApiClient.getInstance(context).syncUserStats(ids, null);
        }
    }

    public void onUserStatsUpdated() {
        uploadStatsIfNeeded();
    }

    /** Sends what is still pending: the usage stats. */
    public void sync() {
        uploadStatsIfNeeded();
    }

    public void submitFeedback(Map<String, String> params) {
        // The params are copied into a new HashMap, so later changes to the caller's map do not
        // reach the request. With no callback, the outcome is not reported.
        ApiClient.getInstance(context).executeCallAsync(
                new CustomLogApi(context).setParams(new HashMap<>(params)), null);
    }

    public void sendLog(Map<String, String> params) {
        // sendLog and logRemoteEvent send the same log call as submitFeedback.
        submitFeedback(params);
    }

    public void logRemoteEvent(Map<String, String> params) {
        submitFeedback(params);
    }

    // ---- videos ----

    /**
     * A local HTTP server that plays downloaded videos to the player. The key names the stored
     * file's encryption; files are served as they are stored.
     */
    public LocalSingleHttpServer createSecureHttpClient(String key) {
        return new LocalSingleHttpServer();
    }

    // ---- app update and support ----

    /**
     * Asks the user to update when the server's config sets a minimum build
     * ("system.min_build_number") above this one.
     */
    public void checkForAppUpdate(final Activity activity) {
        // Defaults to 0 when the config has no value, so a missing value never exceeds this
        // build's version code.
        int minBuild = RemoteConfigContext.getInstance(context).getIntConfig("system.min_build_number", 0);
        // Also returns when the activity is finishing, so no dialog is attached to a closing
        // activity.
        if (minBuild <= BuildConfig.VERSION_CODE || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.core_update_required)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // Tries the store app's market: link first. If no app handles it,
                    // startActivity throws and the web page for the same package is opened
                    // instead.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (Exception e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + activity.getPackageName())));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Records that support was opened, then opens the support e-mail. */
    public static void logSupportOpened(Context context) {
        FirebaseAnalyticsTracker.getInstance(context).logSimpleEvent("support_opened");
        Intent intent = supportEmailIntent(context);
        // NEW_TASK is needed because the context here need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
            // no e-mail app
        }
    }

    public static void sendSupportEmail(Activity activity) {
        try {
            activity.startActivity(supportEmailIntent(activity));
        } catch (Exception ignored) {
            // no e-mail app
        }
    }

    private static Intent supportEmailIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.core_support_email)));
        // The subject carries the app name, version name and version code, for example "App 2.1
        // (45)".
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " "
                + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");
        return intent;
    }

    /** Opens the help page for signing in. */
    public static void openLoginHelp(Activity activity) {
        AppContentActivity.startWithTracking(activity, "login-help", "login_help");
    }
}
