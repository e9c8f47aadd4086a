/*
 * Keeps the signed-in user's session as a process-wide singleton, backed by a private
 * SharedPreferences file and rebuilt into User, UserAuth and UserSubscriptionDetails objects at
 * start-up. onInitialize opens the preferences, turns a stored legacy email and password pair into
 * encoded auth data, then restores the session from stored strings. authenticate, updateUser and
 * setSubscriptionDetails change the in-memory state and write it back through
 * saveSessionPreferences, while resetSession clears both memory and the stored keys. Changes are
 * announced through local broadcasts, and the user id, email and name are pushed to Crashlytics.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.Purchase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.app.base.AbstractModule;
import com.allarix.models.user.User;
import com.allarix.models.user.UserAuth;
import com.allarix.models.user.UserPrefs;
import com.allarix.models.user.UserSubscription;
import com.allarix.models.user.UserSubscriptionDetails;
import com.nimasystems.lightcast.encoding.ByteEncoder;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import sync.BuildFlags;

/**
 * The preferences field is assigned only in onInitialize, so every method that reads or writes it
 * needs that to have run first.
 */
public class UserSessionManager extends AbstractModule {
    /**
     * The singleton holds a Context for the life of the process, so the lint warning about a
     * static Context is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static UserSessionManager instance;

    /**
     * Mirrors the stored "is_login" flag. Only authenticate and restoreSession set it true and
     * resetSession sets it false; most getters and setters check it.
     */
    private boolean loggedIn;
    /**
     * Set only by authenticate, and only when a stored "user_id" exists. resetSession does not
     * clear it.
     */
    private boolean userIdChanged;
    private SharedPreferences preferences;

    // current user data
    private User user;
    private UserAuth userAuth;
    private UserSubscriptionDetails subscriptionDetails;
    /**
     * Held only while logged in; resetSession sets it back to null.
     */
    private List<Purchase> purchases; // cached only while we're logged in

    /**
     * Stays null unless migrateLegacyAuth found both legacy keys non-empty.
     */
    private String legacyAuthData;

    public UserSessionManager(Context context) {
        super(context);
    }

    /**
     * Lazily creates one instance under the class lock. Once it exists, the Context passed to
     * later calls is ignored.
     */
    public static synchronized UserSessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserSessionManager(context);
        }

        return instance;
    }

    /**
     * insertOrUpdate inserts the object or overwrites the row with the same primary key. It must
     * run inside a transaction, as updateUser does.
     */
    private static void writeUser(User user, Realm realm) {
        // write user
        realm.insertOrUpdate(user);
    }

    /**
     * Sent by authenticate after the in-memory session has switched but before the new values are
     * saved or the identity is updated.
     */
    private void broadcastAuthWillChange() {
        Intent i = new Intent("UserAuthWillChange");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(i);
    }

    /**
     * Carries the current isLoggedIn value as the "is_authenticated" extra.
     */
    private void broadcastAuthChanged() {
        Intent i = new Intent("UserAuthChanged");
        i.putExtra("is_authenticated", isLoggedIn());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(i);
    }

    /**
     * The "is_subscribed" extra comes from isSubscribed, so the BuildFlags premium unlock also
     * counts as subscribed.
     */
    private void broadcastSubscriptionChanged() {
        Intent i = new Intent("UserSubscriptionChanged");
        i.putExtra("is_subscribed", isSubscribed());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(i);
    }

    private void broadcastUserDataChanged() {
        Intent i = new Intent("UserDataChanged");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(i);
    }

    /**
     * Must run before restoreSession. A logged-out restore calls clearSession, which removes
     * "user_email" and would lose the legacy email. The legacy password key is read here but never
     * removed by this class.
     */
    protected void migrateLegacyAuth() {
        // check for legacy data
        // load legacy auth data from preference store
        String legacyUserEmail = preferences.getString("user_email", "");
        String legacyUserPass = preferences.getString("user_password", "");

        if (!StringUtils2.isEmpty(legacyUserEmail) && !StringUtils2.isEmpty(legacyUserPass)) {
            // has data, construct a string with all the login data
            logInfo("Detected trainly1 auth data");

            String concattenated_str = legacyUserEmail + "|*|" + legacyUserPass;
            // Without an argument, getBytes uses the platform default charset.
            byte[] bytes = concattenated_str.getBytes();
            legacyAuthData = ByteEncoder.encodeToString(bytes);
        }
    }

    /**
     * Clears the session with broadcasts enabled.
     */
    public void clearSession() {
        resetSession(true, false);
    }

    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    public void resetSession(boolean clear_auth_token, boolean skip_broadcasts) {
        // Captured before clearing, so the Crashlytics identity update and the broadcast happen
        // only on a real logout.
        boolean wasLoggedIn = loggedIn;

        // reset the session data
        loggedIn = false;

        user = null;
        userAuth = null;
        subscriptionDetails = null;
        purchases = null;

        // preferences
        preferences.edit()
                .remove("is_login")
                .remove("user_is_subscribe")
                .remove("user_name")
                .remove("user_email")
                .remove("access_token")
                .remove("user_username")
                .remove("push_notification")
                .remove("email_notifications")
                .remove("user_expiry_date")
                .remove("instagram_user_name")
                .remove("date_login_user")
                .commit();

        logInfo("User session data reset");

        // user and userAuth are now null, so Crashlytics gets id "0" and empty email and name.
        // "user_id", "freshchat_identifier" and "onboarding_process_done" stay stored, and
        // authenticate reads the surviving "user_id".
        if (wasLoggedIn) {
            updateUserIdentity(false, skip_broadcasts);
        }
    }

    /**
     * Returns true only when "is_login" is true and "access_token" is non-empty. Every other path
     * clears the session and returns false.
     */
    public boolean restoreSession() {
        // check if we're logged in anyway
        loggedIn = preferences.getBoolean("is_login", false);

        if (!loggedIn) {
            clearSession();
            return false;
        }

        // check if access token is valid
        String authToken = preferences.getString("access_token", "");

        if (StringUtils2.isEmpty(authToken)) {
            clearSession();
            return false;
        }

        UserAuth _userAuth = new UserAuth();
        _userAuth.realmSet$accessToken(authToken);
        // A missing "user_id" falls back to "0" and so parses to id 0.
        _userAuth.realmSet$userId(NumberParser.toInt(preferences.getString("user_id", "0")));

        User _user = new User();
        _user.realmSet$preferences(new UserPrefs());
        UserSubscriptionDetails _subscriptionDetails = new UserSubscriptionDetails();

        // extract the user details from preferences
        String userIsSubscribed = preferences.getString("user_is_subscribe", "0");
        // Only the exact string "1" counts as an active subscription; "0", "" or "true" do not.
        _subscriptionDetails.realmSet$hasActiveSubscription(!StringUtils2.isEmpty(userIsSubscribed) && userIsSubscribed.equals("1"));

        logInfo("hasActiveSubscription : " + _subscriptionDetails.realmGet$hasActiveSubscription());

        // Any exception while building the user is logged to Crashlytics, clears the session and
        // returns false.
        try {
            _user.realmSet$id(_userAuth.realmGet$userId());
            _user.realmSet$name(preferences.getString("user_name", ""));
            _user.realmSet$email(preferences.getString("user_email", ""));
            _user.realmSet$username(preferences.getString("user_username", ""));
            _user.realmSet$freshchatIdentifier(preferences.getString("freshchat_identifier", ""));

            // A missing key defaults to "1", so notifications count as enabled until a save writes
            // "0".
            String emailNotificationsEnabled = preferences.getString("email_notifications", "1");
            _user.realmGet$preferences().realmSet$emailNotificationsEnabled(emailNotificationsEnabled.equals("1"));

            String onboardingProcessDone = preferences.getString("onboarding_process_done", "0");
            _user.realmGet$preferences().realmSet$onboardingProcessDone(!StringUtils2.isEmpty(onboardingProcessDone) && onboardingProcessDone.equals("1"));

            // The three fields are assigned together, only after every preference read has
            // succeeded.
            user = _user;
            subscriptionDetails = _subscriptionDetails;
            userAuth = _userAuth;

            // loggedIn is true here, and broadcasts are not skipped, so a successful restore also
            // sends "UserAuthChanged".
            updateUserIdentity(loggedIn, false);

            logInfo("User session restored: " + user.realmGet$id() + ", " + user.realmGet$email());

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("E/" + UserSessionManager.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            clearSession();
            return false;
        }
    }

    /**
     * Falls back to user id 0 and empty strings when no valid auth or user is held.
     */
    protected void updateUserIdentity(boolean onLogin, boolean skip_broadcasts) {
        // write user details into Crashlytics
        int userId = 0;
        if (userAuth != null && userAuth.isValid()) {
            userId = userAuth.realmGet$userId();
        }

        FirebaseCrashlytics.getInstance().setUserId(String.valueOf((userId)));
        FirebaseCrashlytics.getInstance().setCustomKey("user_email", user != null ? user.realmGet$email() : "");
        FirebaseCrashlytics.getInstance().setCustomKey("user_name", user != null ? user.realmGet$name() : "");

        if (!skip_broadcasts) {
            broadcastAuthChanged();
        }
    }

    /**
     * Like the other simple setters below, this changes only the in-memory User. Nothing goes to
     * preferences or Realm, and the call does nothing when no valid user is held.
     */
    public void setBirthday(Date birthday) {
        if (user != null && user.isValid()) {
            user.realmSet$birthday1(birthday);
        }
    }

    public void setUnreadFriendRequestCount(int unreadFriendRequest) {
        if (user != null && user.isValid()) {
            user.realmSet$unreadFriendRequest(unreadFriendRequest);
        }
    }

    public void setUnreadGroupRequestCount(int unreadGroupRequest) {
        if (user != null && user.isValid()) {
            user.realmSet$unreadGroupRequest(unreadGroupRequest);
        }
    }

    @SuppressLint(
            "ApplySharedPref"
    )
    public void setPurchases(final List<Purchase> purchases) {
        if (!loggedIn) return; // we cache them only when we're logged in

        if (purchases == this.purchases) return; // the list is the same

        this.purchases = purchases;

        logInfo("Last purchase updated: " + (this.purchases != null ? this.purchases.size() : 0));
        logInfo(this.purchases != null ? this.purchases.toString() : null);
    }

    public void setNotificationsUnreadCount(int notificationsUnreadCount) {
        if (user != null && user.isValid()) {
            user.realmSet$notificationsUnreadCount(notificationsUnreadCount);
        }
    }

    /**
     * Ignored while logged out. Broadcasts only when the active flag flips, for example from no
     * details (false) to active (true). Preferences are saved on every accepted call.
     */
    public void setSubscriptionDetails(UserSubscriptionDetails subscriptionDetails) {
        if (!loggedIn) return;

        // Missing or no-longer-valid old details count as not subscribed.
        boolean oldSubscriptionState =
                (this.subscriptionDetails != null && this.subscriptionDetails.isValid()) && this.subscriptionDetails.realmGet$hasActiveSubscription();

        // The new details are not checked with isValid; null counts as not subscribed.
        boolean newSubscriptionState = subscriptionDetails != null && subscriptionDetails.realmGet$hasActiveSubscription();

        boolean hasChanged = oldSubscriptionState != newSubscriptionState;

        this.subscriptionDetails = subscriptionDetails;

        if (hasChanged) {
            logInfo("Subscription details changed to: subscribed: " +
                    newSubscriptionState + ", subscription date: " +
                    getSubscriptionExpiryDate());
            broadcastSubscriptionChanged();
        }

        saveSessionPreferences();
    }

    public void setTargetWaterLevel(double targetWaterLevel) {
        if (user != null && user.isValid()) {
            user.realmSet$targetWaterLevel(targetWaterLevel);
        }
    }

    public void setHeight(double height) {
        if (user != null && user.isValid()) {
            user.realmSet$height(height);
        }
    }

    /**
     * Also stores the flag as "1" or "0" with an asynchronous apply, so the next restoreSession
     * reads it back.
     */
    public void setOnboardingProcessDone(boolean done) {
        if (user != null && user.isValid() && user.realmGet$preferences() != null && user.realmGet$preferences().isValid()) {
            user.realmGet$preferences().realmSet$onboardingProcessDone(done);

            preferences.edit()
                    .putString("onboarding_process_done", done ? "1" : "0")
                    .apply();
        }
    }

    /**
     * Unlike the onboarding flag, this value is not written to preferences.
     */
    public void setWaterSettingsCompleted(boolean waterSettingsCompleted) {
        if (user != null && user.isValid() && user.realmGet$preferences() != null && user.realmGet$preferences().isValid()) {
            user.realmGet$preferences().realmSet$waterSettingsCompleted(waterSettingsCompleted);
        }
    }

    public void setWeight(double weight) {
        if (user != null && user.isValid()) {
            user.realmSet$weight(weight);
        }
    }

    public void setWaterCupSize(int waterCupSize) {
        if (user != null && user.isValid()) {
            user.realmSet$waterCupSize(waterCupSize);
        }
    }

    /**
     * Ignored while logged out. A null argument installs an empty User but still saves preferences
     * and broadcasts "UserDataChanged".
     */
    public void updateUser(User updatedUser) {
        if (!loggedIn) return;

        // update local user object
        user = updatedUser != null ? updatedUser : new User();

        // The id comes from the auth when it is valid, which overrides any id in the updated user;
        // otherwise the user keeps its own id.
        user.realmSet$id(userAuth != null && userAuth.isValid() ? userAuth.realmGet$userId() : user.realmGet$id());

        if (updatedUser != null) {
            // Schedules an asynchronous write on the default Realm. The local instance is closed
            // when this block ends. An IllegalStateException is swallowed, so the in-memory user
            // and preferences are still updated.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransactionAsync(r -> {
                    writeUser(updatedUser, r);
                });
            } catch (IllegalStateException e) {
                // ignored
            }
        }

        saveSessionPreferences();
        logInfo("User profile updated: " + updatedUser);

        broadcastUserDataChanged();
    }

    /**
     * Writes every session key synchronously with commit. Null or invalid objects become "" or
     * "0", for example no auth gives access_token "" and user_id "0", which restoreSession treats
     * as logged out. "email_notifications" is "1" only when the stored Boolean is non-null and
     * true.
     */
    @SuppressLint("ApplySharedPref")
    protected void saveSessionPreferences() {
        // persist the session variables
        preferences.edit()
                .putBoolean("is_login", loggedIn)
                .putString("user_name", user != null && user.isValid() ? user.realmGet$name() : "")
                .putString("user_email", user != null && user.isValid() ? user.realmGet$email() : "")
                .putString("access_token", userAuth != null && userAuth.isValid() ? userAuth.realmGet$accessToken() : "")
                .putString("user_username", user != null && user.isValid() ? user.realmGet$username() : "")
                .putString("user_id", String.valueOf(userAuth != null && userAuth.isValid() ? userAuth.realmGet$userId() : 0))
                .putString("user_is_subscribe", subscriptionDetails != null && subscriptionDetails.isValid() && subscriptionDetails.realmGet$hasActiveSubscription() ? "1" : "0")
                .putString("user_expiry_date", DateUtils2.formatDate(getSubscriptionExpiryDate()))
                .putString("freshchat_identifier", user != null && user.isValid() ? user.realmGet$freshchatIdentifier() : "")
                .putString("email_notifications", user == null || !user.isValid() || user.realmGet$preferences() == null || user.realmGet$preferences().realmGet$emailNotificationsEnabled() == null || !user.realmGet$preferences().realmGet$emailNotificationsEnabled() ? "0" : "1")
                .commit();
    }

    @Override
    protected Object onInitialize() {
        // The file name is used exactly as written, so changing it would leave existing stored
        // sessions unread.
        preferences = getContext().getSharedPreferences("allarix_prefernce", Context.MODE_PRIVATE);

        // Migration must come before restoreSession, since a logged-out restore removes
        // "user_email".
        migrateLegacyAuth();
        restoreSession();

        // Returns true whether or not a session was restored.
        return true;
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {
        // ignored
    }

    /**
     * Resets the previous session without broadcasts, then installs the new auth with an empty
     * User carrying only its id. Always returns true.
     */
    public boolean authenticate(@NonNull UserAuth auth) {
        resetSession(true, true);

        loggedIn = true;
        user = new User();
        userAuth = auth;

        String user_id = preferences.getString("user_id", "");

        // "user_id" survives resetSession, so it still holds the previous account. For example,
        // stored "42" and new id 57 set userIdChanged to true. A non-numeric stored value makes
        // parseInt throw.
        if (!StringUtils2.isEmpty(user_id)) {
            int previousUserId = Integer.parseInt(user_id);
            userIdChanged = userAuth.realmGet$userId() != previousUserId;
        }

        user.realmSet$id(userAuth.realmGet$userId());

        // Order matters: receivers hear "UserAuthWillChange" first, then the new values are saved,
        // then Crashlytics is updated and "UserAuthChanged" is sent.
        broadcastAuthWillChange();
        saveSessionPreferences();
        updateUserIdentity(true, false);

        logInfo("User authenticated: " + userAuth.realmGet$userId());

        return true;
    }

    /**
     * These getters return null while logged out or when the backing object is invalid.
     */
    public String getAccessToken() {
        return loggedIn && userAuth != null && userAuth.isValid() ? userAuth.realmGet$accessToken() : null;
    }

    public String getEmail() {
        return loggedIn && user != null && user.isValid() ? user.realmGet$email() : null;
    }

    public String getLegacyAuthData() {
        return legacyAuthData;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }

    public String getUserName() {
        return loggedIn && user != null && user.isValid() ? user.realmGet$name() : null;
    }

    public UserSubscriptionDetails getSubscriptionDetails() {
        return subscriptionDetails;
    }

    /**
     * Null when there are no valid details or no active subscription.
     */
    public Date getSubscriptionExpiryDate() {
        UserSubscription activeSubscription = subscriptionDetails != null && subscriptionDetails.isValid() ? subscriptionDetails.getActiveSubscription() : null;

        return activeSubscription != null ? activeSubscription.realmGet$expiresAt() : null;
    }

    public User getUser() {
        return user;
    }

    /**
     * 0 while logged out or without valid auth, the same value a missing stored id gives.
     */
    public int getUserId() {
        return loggedIn && userAuth != null && userAuth.isValid() ? userAuth.realmGet$userId() : 0;
    }

    /**
     * 0, or "" for the type below, when logged out or no workout program is set.
     */
    public int getWorkoutProgramId() {
        return loggedIn && user != null && user != null && user.isValid() && user.realmGet$workoutProgram() != null ? user.realmGet$workoutProgram().realmGet$id() : 0;
    }

    public String getWorkoutProgramType() {
        return loggedIn && user != null && user != null && user.isValid() && user.realmGet$workoutProgram() != null ? user.realmGet$workoutProgram().realmGet$type() : "";
    }
    public String getUsername() {
        return loggedIn && user != null && user.isValid() ? user.realmGet$username() : null;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Reflects only the most recent authenticate call.
     */
    public boolean isUserIdChanged() {
        return userIdChanged;
    }

    /**
     * Always false while logged out, even with the BuildFlags premium unlock.
     */
    public boolean isSubscribed() {
        return loggedIn && (BuildFlags.getInstance().isPremiumUnlocked() || (subscriptionDetails != null && subscriptionDetails.isValid() && subscriptionDetails.realmGet$hasActiveSubscription()));
    }
}
