/*
 * Runs the sign-up screen, with two routes to an account. In the form route, attemptRegistration
 * checks the nickname, email and password and then sends a CreateUser call. In the Facebook route,
 * the login result reaches initFacebookCallback through onActivityResult. requestFacebookProfile
 * then fetches the Graph profile, and registerFacebookUser sends it through submitRegistration.
 * Some social server errors open SocialLoginRegistrationActivity to pick a username, and its
 * result comes back to onActivityResult, which fetches the profile again with that name. Either
 * route ends in saveUserSession and then a chain of syncs, after which navigateToNextScreen opens
 * onboarding or home.
 */
package com.allarix.ui.activities.onboarding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.allarix.R;
import com.allarix.app.context.AdjustTracker;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.stats.AdjustEvent;
import com.allarix.models.user.LoginRegisterData;
import com.allarix.models.user.LoginRegisterType;
import com.allarix.models.user.User;
import com.allarix.models.user.UserAuth;
import com.allarix.net.api.user.CreateUser;
import com.allarix.net.api.user.LoginRegisterApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.generic.AppContentActivity;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.utils.AppInfo;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FacebookPermissions;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import sync.BuildFlags;
import errors.ApiErrorHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class RegistrationActivity extends BaseActivity {

    /**
     * Key under which the registration type goes to SocialLoginRegistrationActivity.
     * onActivityResult reads the type back from the result Intent under the same key, so that
     * activity has to answer with it.
     */
    private static final String EXTRA_LOGIN_REGISTER_TYPE = "login_register_type";
    /**
     * Key of the chosen username in the result Intent from SocialLoginRegistrationActivity.
     */
    private static final String EXTRA_NEW_USER_NAME = "new_user_name";
    /**
     * Request code for SocialLoginRegistrationActivity. onActivityResult uses it to pick out that
     * result from the Facebook SDK results it also receives.
     */
    private static final int REQUEST_CODE_SOCIAL_LOGIN = 0x1;
    private EditText etNickname, etEmail, etPwd;
    private Button btnContinue;
    private TextView tvTermsPrivacy;
    /**
     * progressIndicator5 is the screen's own spinner, which showProgress and hideProgress toggle.
     * onCreate hides the default indicator in its favour.
     */
    private View mainContent, progressIndicator5;
    private JSONObject facebookUserData;
    private Button btnFb;
    /**
     * Created in initFacebookCallback, fed every activity result in onActivityResult, and nulled
     * in onDestroy after the Facebook logout.
     */
    private CallbackManager fbCallbackManager;
    /**
     * Set only by the Facebook login success callback. requestFacebookProfile does nothing while
     * it is null, and registerFacebookUser reads its access token without a check, so that method
     * is only reached through requestFacebookProfile.
     */
    private LoginResult fbLoginResult;
    /**
     * Holds the most recently shown alert so onDestroy can dismiss it. Each new dialog replaces
     * the reference, so only the latest one is dismissed there.
     */
    private AlertDialogBuilder dialog;

    /**
     * Sends the same action name to three trackers. The "type" parameter is "instagram" for
     * Instagram, "facebook" for Facebook, and "manual" for every other type, UserPass included.
     * The generic tracker receives the fixed category "generic" and none of the bundle.
     */
    private void logRegistrationEvent(String action, LoginRegisterType regType) {
        Bundle b = new Bundle();

        switch (regType) {
            case Instagram:
                b.putString("type", "instagram");
                break;
            case Facebook:
                b.putString("type", "facebook");
                break;
            default:
                b.putString("type", "manual");
                break;
        }

        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("generic", action);
        FacebookEventLogger.getInstance(getApplicationContext()).logEvent2(action, b);

        FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams(action, b);
    }

    private void showUsernameExistsDialog(final LoginRegisterType registerType) {
        // Show dialog
        dialog = new AlertDialogBuilder(this,
                getString(R.string.warning),
                getString(R.string.message_username_already_exist),
                (int index) -> onUsernameDialogResult(registerType, index));
        // The cancel button is hidden, so the dialog offers a single choice, which reaches
        // onUsernameDialogResult as an index.
        dialog.setCancelVisible(false).show();
    }

    /**
     * Callback for the email-already-exists dialog. Its body is empty, so picking a button starts
     * nothing further here.
     */
    private static void onDialogEmailResult(int index) {
    }

    // #################################################################################
    // Dialog Event Handlers
    // #################################################################################

    private void onUsernameDialogResult(final LoginRegisterType registerType, int index) {
        // Only index 0 is acted on; it sends the user to pick a new username for the same social
        // type. Any other index leaves the screen as it is.
        if (index == 0) {
            openSocialLoginRegistration(registerType);
        }
    }

    private void openSocialLoginRegistration(final LoginRegisterType registerType) {
        // Start the social login registration activity where we can get a new username from the
        // user
        Intent i = new Intent(this, SocialLoginRegistrationActivity.class);
        // The type travels with the request so the result can say which social flow it belongs to.
        // onActivityResult only continues the Facebook one.
        i.putExtra(EXTRA_LOGIN_REGISTER_TYPE, registerType);

        startActivityForResult(i, REQUEST_CODE_SOCIAL_LOGIN);
        // Slide-in animation, mirrored by the slide-out in onBackPressed.
        overridePendingTransition(R.anim.slide_enter_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Completion of the metadata sync. Its flag is ignored, so the login chain moves on only
     * through the favourites sync callback, onSessionSaved.
     */
    private static void onSyncResult(boolean isStartup) {
    }

    // ############################################################################
    // Login
    // ############################################################################

    private void completeLoginSetup() {
        // store the current login time
        SharedPreferences pref = AppContext.getInstance(getApplicationContext()).getPrefs();
        // Stores the login time as text under "date_login_user". Locale.US keeps the digits and
        // separators independent of the device locale, and apply() writes asynchronously.
        SharedPreferences.Editor editor = pref.edit();
        Date currentDate = Calendar.getInstance().getTime();
        String dateNow = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US).format(currentDate);
        editor.putString("date_login_user", dateNow);
        editor.apply();

        // Starts the favourites and metadata syncs one after the other without waiting. Only the
        // favourites callback continues the chain: onSessionSaved, then onUserDataLoaded, then
        // onLocalSyncDone. getClass().toString() is passed as the caller tag of each sync.
        ApiClient.getInstance(getApplicationContext()).syncFavourites(getClass().toString(), false, true, (success) -> onSessionSaved(success));
        ApiClient.getInstance(getApplicationContext()).syncMetadata(getClass().toString(), (success) -> onSyncResult(success), false, true);
    }

    /**
     * The success flag is not checked. The chain continues even after a failed favourites sync and
     * stops only if the activity is finishing.
     */
    private void onSessionSaved(boolean result) {
        if (!isFinishing()) {
            ApiClient.getInstance(getApplicationContext()).syncUserData(getClass().toString(), (ok) -> onUserDataLoaded(ok), true, true, true);
        }
    }

    /**
     * As in onSessionSaved, the flag is ignored and only a finishing activity stops the step that
     * starts syncAllData.
     */
    private void onUserDataLoaded(boolean result) {
        if (!isFinishing()) {
            ApiClient.getInstance(getApplicationContext()).syncAllData(getClass().toString(), ok -> onLocalSyncDone(ok), false, false, 0);
        }
    }

    /**
     * The last step of the login chain, and the only step that does not check isFinishing. It
     * reads the user id from the session saved by saveUserSession and broadcasts the full sync. It
     * then posts navigation to the UI thread, where runOnUiThread runs it at once if it is already
     * on that thread.
     */
    private void onLocalSyncDone(boolean result) {
        UserSessionManager sm = UserSessionManager.getInstance(getApplicationContext());

        int userId = sm.getUserId();

        // signalize that the user was authenticated with receivers...
        broadcastUserAuthSync(userId);

        runOnUiThread(this::onUserSyncDone);
    }

    private void onUserSyncDone() {
        navigateToNextScreen();
    }

    /**
     * Chooses between onboarding and home. When no user is in the session, nothing happens and the
     * progress indicator shown at submit time stays visible.
     */
    private void navigateToNextScreen() {
        User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        if (user != null) {
            boolean onboardingProcessDone = false;

            // Missing preferences count as onboarding not done.
            if (user.realmGet$preferences() != null &&
                    user.realmGet$preferences().realmGet$onboardingProcessDone()) {
                onboardingProcessDone = true;
            }

            // Any non-zero value enables the onboarding chat. If onboarding is not done and the
            // flag is 1, OnboardingActivity starts. If onboarding is done, home opens whatever the
            // flag is. With the flag at 0, home opens even for a user who never finished
            // onboarding.
            int onboardingChatEnabled = RemoteConfigContext.getInstance(getApplicationContext())
                    .getConfigOrDefault("ui.onboarding_chat.enabled").getIntValue();

            if (!onboardingProcessDone && onboardingChatEnabled != 0) {
                OnboardingActivity.startOnboarding(this);
                this.finish();
            } else {
                Intent newActivity = new Intent(this, HomeActivity.class);
                // Clearing the task makes HomeActivity the only activity left, so Back cannot
                // return to registration or to earlier onboarding screens.
                newActivity.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(newActivity);
                finish();
                // The transition override follows startActivity and finish so it applies to this
                // switch.
                overridePendingTransition(R.anim.zoom_in, R.anim.slide_enter_out);
            }
        }
    }

    /**
     * The local broadcast stays inside the app process. Receivers must register for the exact
     * action "UserAccountCreated" and read the id under "user_id".
     */
    private void broadcastUserCreated(int userId) {
        // signalize that the user was created with receivers
        Intent intent = new Intent("UserAccountCreated");
        intent.putExtra("user_id", userId);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sent at the end of the sync chain under "UserAccountAuthFullSync", with the same "user_id"
     * extra as the account-created broadcast.
     */
    private void broadcastUserAuthSync(int userId) {
        // signalize that the user was authenticated with receivers...
        Intent intent = new Intent("UserAccountAuthFullSync");
        intent.putExtra("user_id", userId);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    // ############################################################################
    // User Sync
    // ############################################################################

    private boolean saveUserSession(final User localUser, final UserAuth auth) {
        // The old session is always cleared first, so a failed login leaves no earlier user signed
        // in. A null auth skips authenticate(), and whether the result counts as logged in is left
        // to isLoggedIn(). The local user is only merged when it is non-null; the social route
        // passes null. The method returns true only when the session manager reports a login, and
        // it shows the login error alert otherwise.
        boolean userSessionOk = false;
        UserSessionManager usm = UserSessionManager.getInstance(getApplicationContext());
        usm.clearSession();

        if (auth != null) {
            usm.authenticate(auth);
        }

        if (usm.isLoggedIn()) {
            if (localUser != null) {
                usm.updateUser(localUser);
            }

            userSessionOk = true;
        } else {
            showErrorAlert(getString(R.string.login_error));
        }

        return userSessionOk;
    }

    // ############################################################################
    // UI Methods
    // ############################################################################

    @Override
    public void showProgress() {
        // Also shows the screen's own indicator, because onCreate hides the default one.
        super.showProgress();

        progressIndicator5.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Hides the screen's own indicator together with whatever the base class hides.
        super.hideProgress();

        progressIndicator5.setVisibility(View.GONE);
    }

    // ############################################################################
    // API Helpers
    // ############################################################################

    private void submitRegistration(final LoginRegisterType regType, final LoginRegisterData loginRegisterData) {
        // Used by the Facebook route. Progress is shown before the call and is only hidden on a
        // failed path. On success the sync chain keeps it up until navigation replaces the screen.
        showProgress();

        // Pending stats are uploaded before the auth call, the same as in the form route.
        AppSessionManager.getInstance(getApplicationContext()).uploadStatsIfNeeded();

        LoginRegisterApi api = new LoginRegisterApi(getApplicationContext()).setLoginType(regType).setLoginData(loginRegisterData);
        ApiClient.getInstance(getApplicationContext()).executeCall(api, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                // Results that arrive while the activity is finishing are dropped, so no UI is
                // touched after that point.
                if (!isFinishing()) {
                    final LoginRegisterApi api = (LoginRegisterApi) apiCall;
                    final UserAuth auth = api.getUserAuth();

                    runOnUiThread(() -> handleAuthResult(auth, api));
                }
            }

            @Override
            public void onError(ApiCallBase apiCall, int httpErrorCode, String httpErrorMessage, ApiError apiError) {
                if (!isFinishing()) {
                    AppUtils.assertSilently(false);
                    logError("API call failed (" + apiCall.getClass() + "): " + httpErrorMessage);
                    // Error handling is posted to the UI thread because it shows dialogs and may
                    // start an activity.
                    runOnUiThread(() -> handleApiError(apiCall, regType, apiError));
                }
            }

            // localUser is always null here, so saveUserSession keeps only what the auth object
            // carries. The account-created broadcast goes out only when the server reports a new
            // account. The sign-up tracking and completeLoginSetup run for both new and existing
            // accounts.
            private void handleAuthResult(UserAuth auth, LoginRegisterApi api) {
                if (auth != null) {
                    User localUser = null;

                    if (saveUserSession(localUser, auth)) {
                        if (api.isAccountCreated()) {
                            // signalize that the user was created with receivers
                            broadcastUserCreated(auth.realmGet$userId());
                        }

                        // The event token is passed as it stands and is the same one the form
                        // route sends.
                        AdjustTracker.getInstance(getApplicationContext()).trackEvent(new AdjustEvent("ixhbhr"));

                        FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logSimpleEvent("sign_up");

                        completeLoginSetup();
                    } else {
                        // A session that did not save or a missing auth stops the flow here with
                        // progress hidden. In the first case saveUserSession has already shown the
                        // login error.
                        hideProgress();
                        AppUtils.assertSilently(false);
                    }
                } else {
                    hideProgress();
                    AppUtils.assertSilently(false);
                }
            }

            // Progress is always hidden first. Instagram and Facebook go to
            // handleRegistrationError. Any other type matches no case, so nothing beyond hiding
            // progress happens for it.
            private void handleApiError(final ApiCallBase apiCall, final LoginRegisterType regType, ApiError apiError) {
                hideProgress();

                LoginRegisterApi api = (LoginRegisterApi) apiCall;

                switch (regType) {
                    case Instagram:
                        handleRegistrationError(apiError, LoginRegisterType.Instagram);
                        break;
                    case Facebook:
                        handleRegistrationError(apiError, LoginRegisterType.Facebook);
                        break;
                }
            }
        });
    }

    // ############################################################################
    // User Methods
    // ############################################################################

    private void requestFacebookLogin() {
        // The result does not come back from this call. The SDK delivers it through
        // onActivityResult to fbCallbackManager, which calls the callback registered in
        // initFacebookCallback. Failures are only logged here.
        try {
            LoginManager.getInstance().logInWithReadPermissions(this, FacebookPermissions.getReadPermissions());
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.assertSilently(false);
            logError("Could not authorize to FB: " + e);
        }
    }

    private void attemptRegistration() {
        String nickname = etNickname.getText().toString();
        String email = etEmail.getText().toString();
        String pwd = etPwd.getText().toString();

        // The checks run in a fixed order: all fields filled, then username, then email, then
        // password length. Each failure shows one alert, focuses the offending field, hides the
        // keyboard and returns before any network call.
        if (StringUtils2.g(nickname) || StringUtils2.g(email) || StringUtils2.g(pwd)) {
            // should enter all fields
            showErrorAlert(getString(R.string.enter_all_required_fields));

            // Focus goes to the first field that is empty, checked in screen order.
            if (nickname.isEmpty()) {
                etNickname.requestFocus();
            } else if (email.isEmpty()) {
                etEmail.requestFocus();
            } else if (pwd.isEmpty()) {
                etPwd.requestFocus();
            }

            // hide keyboard
            hideKeyboard();

            return;
        }

        // check username
        if (!isValidUsername(nickname, RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.account.username.min_length").getIntValue(), 150)) {
            // username is not valid
            showErrorAlert(getString(R.string.enter_a_valid_username));
            etNickname.requestFocus();
            hideKeyboard();

            return;
        }

        if (!isValidEmail(email)) {
            // email is not valid
            showErrorAlert(getString(R.string.enter_a_valid_email));
            etEmail.requestFocus();
            hideKeyboard();

            return;
        }

        // check pwd length
        int minPwdLen = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault(
                "members.account.password.min_length").getIntValue();
        // A minimum of 0 or less turns the check off. With a minimum of 6, the 5-character "abc12"
        // is rejected, and the alert text is formatted with 6.
        if (minPwdLen > 0 && pwd.length() < minPwdLen) {
            // password should have at least "minPwdLen" characters
            showErrorAlert(getString(R.string.common_value_enter_pwd_chars, minPwdLen));
            etPwd.requestFocus();
            hideKeyboard();
            return;
        }

        // Start login process
        final User user = new User();
        user.realmSet$email(email);
        user.realmSet$nickname(nickname);

        showProgress();

        AppSessionManager.getInstance(getApplicationContext()).uploadStatsIfNeeded();

        CreateUser api = new CreateUser(getApplicationContext())
                .setRegistrationType(LoginRegisterType.UserPass).setUser(user)
                .setPasswordHash(AppInfo.encrypt(pwd, AppSessionManager.getInstance(getApplicationContext()).getDecryptedFirstKey()));
        ApiClient.getInstance(getApplicationContext()).executeCall(api, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCall) {
                if (!isFinishing()) {
                    final CreateUser api = (CreateUser) apiCall;
                    final UserAuth auth = api.getAuth();

                    if (auth != null) {
                        // The typed user is passed so its email and nickname are stored in the new
                        // session. A failed save stops here, and saveUserSession has already shown
                        // the alert.
                        if (saveUserSession(user, auth)) {
                            // signalize that the user was created with receivers
                            broadcastUserCreated(auth.realmGet$userId());

                            AdjustTracker.getInstance(getApplicationContext()).trackEvent(new AdjustEvent("ixhbhr"));

                            Bundle b = new Bundle();
                            // This route tags sign_up with type "email", while the Facebook route
                            // logs sign_up without parameters.
                            b.putString("type", "email");

                            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("sign_up", b);

                            completeLoginSetup();
                        }
                    }
                }
            }

            @Override
            public void onError(ApiCallBase apiCall, int httpErrorCode, String httpErrorMessage, ApiError apiError) {
                if (!isFinishing()) {
                    AppUtils.assertSilently(false);
                    logError("API call failed (" + apiCall.getClass() + "): " + httpErrorMessage);
                    runOnUiThread(() -> handleCallError(apiError));
                }
            }

            // Progress is hidden before the generic error display. The listener then runs
            // handleFieldError once the user answers.
            private void handleCallError(ApiError apiError) {
                hideProgress();

                ApiErrorHandler.showErrorWithListener(RegistrationActivity.this, apiError, (int errorCode) -> handleFieldError(apiError, errorCode));
            }

            private void handleFieldError(final ApiError apiError, int errorCode) {
                try {
                    // The errorCode from the listener is ignored; the focus target comes from
                    // "validation_code" in the d object. Codes 100 and 101 focus the nickname, 102
                    // and 103 focus the email, and any other code changes nothing. A JSON read
                    // failure is caught and printed.
                    if (apiError.d != null && apiError.d.has("validation_code")) {
                        final int validationCode = apiError.d.getInt("validation_code");

                        switch (validationCode) {
                            case 100:
                            case 101:
                                etNickname.requestFocus();

                                // hide keyboard
                                hideKeyboard();
                                break;
                            case 102:
                            case 103:
                                etEmail.requestFocus();

                                // hide keyboard
                                hideKeyboard();
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static boolean isValidEmail(CharSequence target) {
        return (target != null &&
                !TextUtils.isEmpty(target) &&
                android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * The pattern is compiled on every call. A minimum above the maximum, or below 0, is an
     * illegal repetition range, and Pattern.compile then throws PatternSyntaxException, which
     * attemptRegistration does not catch. The remote minimum must therefore stay between 0 and
     * 150.
     */
    private static boolean isValidUsername(String target, int minLength, int maxLength) {
        String regex = "^[a-zA-Z0-9_.]{" + minLength + "," + maxLength + "}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    @Override
    protected String getTrackingScreenName() {
        return "sign_up";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    private void handleRegistrationError(final ApiError apiError, LoginRegisterType loginRegisterType) {
        // Only errors in the "com.allarix.user" domain get the custom handling below. Every other
        // domain goes to the generic handler.
        if (apiError.c.equals("com.allarix.user")) {
            logInfo("serverError: " + apiError);

            // The error code comes from the a field. Custom handling below needs the d object;
            // without it nothing is shown.
            final int errorCode = apiError.a;
            logInfo("errorCode: " + errorCode);

            if (apiError.d != null) {
                // optBoolean gives false when a key is absent, so a missing flag counts as no
                // match.
                boolean email_matches = apiError.d.optBoolean("user_email_matches");
                boolean username_matches = apiError.d.optBoolean("user_username_matches");

                // The email match is tested first, so when both flags are true the email dialog
                // wins. Code 100 with neither flag set shows nothing.
                if (errorCode == 100 && email_matches) {
                    // show dialog
                    dialog = new AlertDialogBuilder(RegistrationActivity.this,
                            getString(R.string.warning),
                            getString(R.string.message_email_already_exist),
                            (int result) -> onDialogEmailResult(result));
                    dialog.setCancelVisible(false).show();
                } else if (errorCode == 100 && username_matches) {
                    showUsernameExistsDialog(loginRegisterType);
                } else if (errorCode == 101) {
                    // it is a profile that does not exist! we need to manually fetch the user data /
                    // nickname from the next activity
                    openSocialLoginRegistration(loginRegisterType);
                }
            }
        } else {
            ApiErrorHandler.handle(RegistrationActivity.this, apiError);
        }
    }

    /**
     * Reached only through the callback given to requestAuthentication by the Facebook button.
     */
    private void startFacebookLogin() {
        try {
            requestFacebookLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestFacebookProfile(final String username) {
        // The username is null on the first pass, from the login callback, and holds the chosen
        // name once SocialLoginRegistrationActivity returns. Without a stored login result nothing
        // happens and no progress is shown.
        if (fbLoginResult != null) {
            showProgress();

            GraphRequest request = GraphRequest.newGraphPathRequest(
                    fbLoginResult.getAccessToken(),
                    "me",
                    (GraphResponse response) -> onFacebookProfileResponse(username, response));

            Bundle parameters = new Bundle();
            // Asks the Graph "me" node for these fields and a picture 320 pixels wide. The request
            // runs asynchronously and answers in onFacebookProfileResponse.
            parameters.putString("fields", "id,first_name,last_name,gender,email,locale,picture.width(320)");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    private void onFacebookProfileResponse(final String username, GraphResponse response) {
        // On a Graph error the message is shown and progress hidden. Otherwise the profile JSON
        // and the username pass on unchanged.
        if (response.getError() != null) {
            // handle error
            ApiErrorHandler.showErrorMessage(this, response.getError().getErrorMessage());
            hideProgress();
        } else {
            registerFacebookUser(response.getJSONObject(), username);
        }
    }

    private void registerFacebookUser(final JSONObject facebookUser, String username) {
        // get the access token
        final String accessToken = fbLoginResult.getAccessToken().getToken();
        final String userId = fbLoginResult.getAccessToken().getUserId();
        final String applicationId = fbLoginResult.getAccessToken().getApplicationId();

        if (StringUtils2.g(accessToken) || StringUtils2.g(userId) || StringUtils2.g(applicationId)) {
            // error
            hideProgress();

            AppUtils.assertSilently(false);
            logError("Fb did not provide enough login info");
            showErrorAlert(getString(R.string.login_error));
            return;
        }

        String email = null;

        // The email stays null when the profile JSON has no "email" key, and the registration is
        // sent anyway.
        if (facebookUser.has("email")) email = facebookUser.optString("email");

        // register the new user
        JSONObject additionalData = new JSONObject();

        // Packs the whole profile, the comma-joined granted and declined permissions, and the
        // token into one JSON string. A failing put is swallowed, so a partly filled object can
        // still be sent.
        try {
            additionalData.put("userdata", facebookUser);
            additionalData.put("grantedPermissions", TextUtils.join(",", fbLoginResult.getAccessToken().getPermissions()));
            additionalData.put("accessToken", accessToken);
            additionalData.put("declinedPermissions", TextUtils.join(",", fbLoginResult.getAccessToken().getDeclinedPermissions()));
        } catch (Exception e) {}

        LoginRegisterData loginRegisterData = new LoginRegisterData();
        loginRegisterData.setEmail(email);
        loginRegisterData.setUsername(username);
        // The app id goes in as the social network id and the Facebook user id as the social user
        // id. The token is the auth data, and it appears again inside the additional data.
        loginRegisterData.setSocialNetworkId(applicationId);
        loginRegisterData.setSocialNetworkUserId(userId);
        loginRegisterData.setAuthData(accessToken);
        loginRegisterData.setAdditionalData(additionalData.toString());

        submitRegistration(LoginRegisterType.Facebook, loginRegisterData);
    }

    private void onContinueClicked(View v) {
        AppUtils.hideKeyboardOnUiThread(this);

        // Registration runs only through the callback handed to requestAuthentication. The
        // keyboard is hidden before that.
        requestAuthentication(() -> RegistrationActivity.this.attemptRegistration());
    }

    private void onFacebookClicked(View v) {
        requestAuthentication(() -> RegistrationActivity.this.startFacebookLogin());
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is passed to the Facebook callback manager first. This is how Facebook
        // login results reach the callback from initFacebookCallback, whatever their request code.
        if (fbCallbackManager != null) fbCallbackManager.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_SOCIAL_LOGIN:
                // A null Intent is ignored, and resultCode is not checked. Only the type and the
                // username in the returned Intent decide what happens.
                if (data != null) {
                    LoginRegisterType regType = (LoginRegisterType) data.getSerializableExtra(EXTRA_LOGIN_REGISTER_TYPE);
                    String userName = data.getStringExtra(EXTRA_NEW_USER_NAME);

                    // Only Facebook is continued, by fetching the profile again with the chosen
                    // username. An Instagram result does nothing here.
                    if (regType == LoginRegisterType.Facebook) {
                        // take the user name that was chosen before and request a new profile from FB
                        requestFacebookProfile(userName);
                    }
                }
                break;
        }
    }

    private void onEmailRowClicked(View v) {
        etEmail.requestFocus();
        hideKeyboard();
    }

    private void onNicknameRowClicked(View v) {
        etNickname.requestFocus();
        hideKeyboard();
    }

    private void onPasswordRowClicked(View v) {
        etPwd.requestFocus();
        hideKeyboard();
    }

    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done, or IME_NULL as sent for the Enter key, starts the same path as the Continue
        // button. Returning false lets the editor's default handling run as well.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            AppUtils.hideKeyboardOnUiThread(this);

            requestAuthentication(() -> RegistrationActivity.this.attemptRegistration());
        }
        return false;
    }

    @Override
    protected String getScreenName() {
        return "Registration";
    }

    @Override
    protected boolean shouldTrackScreen() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_registration;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverse slide, mirroring the animation used when opening
        // SocialLoginRegistrationActivity.
        overridePendingTransition(R.anim.slide_enter_from_left, R.anim.slide_out_to_right);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because the findViewById calls below need the layout from
        // getLayoutResId to be set.
        super.onCreate(savedInstanceState);

        this.tvTermsPrivacy = findViewById(R.id.tv_regsc_termsprivacy);
        this.etNickname = findViewById(R.id.et_regsc_nickname);
        this.etEmail = findViewById(R.id.et_regsc_email);
        this.etPwd = findViewById(R.id.et_regsc_pwd);
        this.mainContent = findViewById(android.R.id.content);
        this.progressIndicator5 = findViewById(R.id.progress_indicator);

        // Hides the base layout's indicator so that showProgress and hideProgress only drive
        // progress_indicator.
        findViewById(R.id.defaultProgressIndicator).setVisibility(View.GONE);

        this.btnContinue = findViewById(R.id.btn_regsc_continue);
        this.btnContinue.setOnClickListener(this::onContinueClicked);

        this.btnFb = findViewById(R.id.fb_button);
        this.btnFb.setOnClickListener(this::onFacebookClicked);

        setBackClickListener(this::onBackClicked);
        setLogoVisible(true);

        // make matches clickable
        String fullString = getString(R.string.regsc_terms);
        SpannableString ss1 = new SpannableString(fullString);

        // get starts
        int privacyStart = getString(R.string.regsc_privacystart).length() + 1;
        int privacyEnd = getString(R.string.regsc_privacystart).length() +
                getString(R.string.regsc_privacy).length() + 1;
        int termsStart = getString(R.string.regsc_termsstart).length() +
                1;
        int termsEnd = getString(R.string.regsc_termsstart).length() +
                getString(R.string.regsc_termscond).length() + 1;

        // Type 1 opens the privacy page and type 2 the terms page.
        ClickableSpan clickableSpanPrivacy = new MyClickableSpan(1);
        ClickableSpan clickableSpanTerms = new MyClickableSpan(2);

        ss1.setSpan(clickableSpanPrivacy, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(clickableSpanTerms, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTermsPrivacy.setText(ss1);
        // LinkMovementMethod is what routes taps to the ClickableSpans. The transparent highlight
        // removes the coloured background on tap.
        tvTermsPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvTermsPrivacy.setHighlightColor(Color.TRANSPARENT);

        // test data
        if (BuildFlags.getInstance().isDebug()) {
            etNickname.setText(StringUtils2.e());
            etEmail.setText(StringUtils2.e() + "-tester@mail.example");
            etPwd.setText("PASSWORD_PLACEHOLDER");
        }

        // remove focus first!
        etNickname.clearFocus();

        // hide keyboard
        AppUtils.hideKeyboardOnUiThread(this);

        // init facebook service
        initFacebookCallback();

        // tapping a row focuses its field
        findViewById(R.id.row_nickname).setOnClickListener(this::onNicknameRowClicked);
        findViewById(R.id.row_email).setOnClickListener(this::onEmailRowClicked);
        findViewById(R.id.row_password).setOnClickListener(this::onPasswordRowClicked);

        this.etPwd.setOnEditorActionListener(this::onPasswordEditorAction);
    }

    private void initFacebookCallback() {
        // Registers on the LoginManager singleton. Success stores the result and fetches the
        // profile with no username yet. Cancel and error only hide progress, and neither of them
        // does so once the activity is finishing.
        fbCallbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(fbCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        if (!isFinishing()) {
                            // get data
                            RegistrationActivity.this.fbLoginResult = loginResult;

                            requestFacebookProfile(null);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (!isFinishing()) {
                            hideProgress();
                        }
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        if (!isFinishing()) {
                            hideProgress();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The open dialog is dismissed before the activity goes away. The Facebook logout follows,
        // so the Facebook login does not outlive this screen.
        if (dialog != null) {
            dialog.dismiss();
        }

        if (fbCallbackManager != null) {
            LoginManager.getInstance().logOut();
            fbCallbackManager = null;
        }

        super.onDestroy();
    }

    /**
     * Each span carries a link type. An unknown type passes an empty slug to AppContentActivity.
     */
    class MyClickableSpan extends ClickableSpan {

        int linkType = 0;

        MyClickableSpan(int linkType) {
            super();

            this.linkType = linkType;
        }

        @Override
        public void onClick(@NonNull View textView) {
            String url = "";

            switch (this.linkType) {
                case 1:
                    url = "privacy-policy";
                    break;
                case 2:
                    url = "terms-and-conditions";
                    break;
            }
            AppContentActivity.start(RegistrationActivity.this, url);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // After the default link styling, the colour is replaced with ARGB 0x88000000, which
            // is black at an alpha of 136 out of 255.
            ds.setColor(0x88000000);
        }
    }
}
