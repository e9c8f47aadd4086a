/*
 * Signs a user in with email and password or through Facebook, then syncs their data and moves on
 * to onboarding or the home screen. Both paths build a LoginRegisterData and pass it to
 * sendLoginRegistration. Its LoginApiCallback reports back: on success, PostLoginRunnable saves
 * the session and calls completeLogin; on failure, handleLoginError runs. completeLogin starts a
 * chain of syncs: syncFavourites, then onSessionChecked, syncUserData and syncAllData, ending in
 * onFullSyncDone, which broadcasts and navigates. The Facebook path keeps the SDK's LoginResult in
 * a field, so the profile request can be repeated after the user picks a username in
 * SocialLoginRegistrationActivity.
 */
package com.allarix.ui.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.allarix.R;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.communities.CompetitionData;
import com.allarix.models.user.LoginRegisterData;
import com.allarix.models.user.LoginRegisterType;
import com.allarix.models.user.User;
import com.allarix.models.user.UserAuth;
import com.allarix.net.api.generic.CompetitionApi;
import com.allarix.net.api.user.LoginRegisterApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.utils.FacebookPermissions;
import com.allarix.utils.AppInfo;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.encoding.StringEncoder;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import errors.ApiErrorHandler;

public class LoginActivity extends BaseActivity {

    private static final int REQUEST_CODE_RESERVED = 3;

    // ui attrs
    private View rootView;

    // views
    private EditText emailField;
    private EditText passwordField;
    private TextView forgotPasswordView;
    private Button facebookButton;
    private View progressIndicator4;
    private Button loginButton;

    // attrs
    private static final int REQUEST_SOCIAL_LOGIN = 1;
    /**
     * Intent extra keys that onActivityResult reads back when SocialLoginRegistrationActivity
     * returns; startSocialRegistration puts the register type under the first one.
     */
    static final String EXTRA_LOGIN_REGISTER_TYPE = "login_register_type";
    static final String EXTRA_NEW_USER_NAME = "new_user_name";
    private int loginState;
    /**
     * Package-private so LoginApiCallback can count failed attempts and reset the count when it
     * shows the help dialog.
     */
    int failedLoginCount;

    // Fb
    private CallbackManager callbackManager;
    /**
     * Set by the Facebook callback on success and read by requestFacebookProfile and
     * sendFacebookLogin. It is kept after the first attempt so onActivityResult can resend the
     * profile with a chosen username.
     */
    private LoginResult loginResult;

    private JSONObject socialProfile;

    private Typeface typeface;
    /**
     * Holds the most recent warning dialog so onDestroy can dismiss it.
     */
    private AlertDialogBuilder dialog;

    private void toggleKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard for the window rather than showing it for the given view, so
        // callers set focus on the field first.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = this.findViewById(android.R.id.content);
        emailField = findViewById(R.id.et_login_email);
        passwordField = findViewById(R.id.et_login_pwd);
        forgotPasswordView = findViewById(R.id.tv_lg_frgtpwd);
        facebookButton = findViewById(R.id.fb_button);
        progressIndicator4 = findViewById(R.id.progress_indicator);
        // Hides the base layout's default progress indicator; this screen shows its own
        // progressIndicator4 through the showProgress and hideProgress overrides.
        findViewById(R.id.defaultProgressIndicator).setVisibility(View.GONE);

        loginButton = findViewById(R.id.btn_login);
        loginButton.setOnClickListener(view -> onLoginClick(view));

        setBackClickListener(v -> onNavigateBack(v));
        setLogoVisible(true);

        // Pressing done on the password field, or enter (which reports IME_NULL), submits the same
        // way as the login button. Returning false lets the editor also run its default handling.
        passwordField.setOnEditorActionListener((textView, id, keyEvent) -> {
            if ((id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL)) {
                AppUtils.hideSoftKeyboard(this);

                // The login is handed to requestAuthentication as a callback instead of being
                // called directly, the same as in the button and Facebook paths.
                requestAuthentication(this::attemptPasswordLogin);
            }

            return false;
        });

        // Tapping anywhere in a field's container focuses its EditText and raises the keyboard.
        findViewById(R.id.layout_user_name).setOnClickListener(view -> focusEmailField(view));

        findViewById(R.id.layout_password).setOnClickListener(view -> focusPasswordField(view));

        facebookButton.setOnClickListener(view -> onFacebookClick(view));

        forgotPasswordView.setOnClickListener(view -> openRestorePassword(view));
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags while underlining the link
        // text.
        forgotPasswordView.setPaintFlags(forgotPasswordView.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);

        loginState = 0;

        // Fb initialization

        callbackManager = CallbackManager.Factory.create();
        // The SDK invokes this callback only after onActivityResult forwards the result to
        // callbackManager. onSuccess starts the profile request with a null username, so the first
        // server attempt is sent without one.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // The isFinishing checks drop SDK results that arrive after the screen is closing.
                if (!isFinishing()) {
                    loginResult = result;
                    requestFacebookProfile(null);
                }
            }

            @Override
            public void onCancel() {
                if (!isFinishing()) {
                    // Cancel and error only hide the progress shown by loginWithFacebook; no
                    // message is shown.
                    hideProgress();
                }
            }

            @Override
            public void onError(FacebookException e) {
                if (!isFinishing()) {
                    hideProgress();
                }
            }
        });

        emailField.clearFocus();
        // Posting runs clearEmailFocus after the current message has been handled. Focus the
        // window gives to the first EditText during setup is removed, and the keyboard stays
        // hidden on entry.
        this.emailField.post(this::clearEmailFocus);

        this.typeface = AppUtils.getRegularTypeface(getApplicationContext());
    }

    private void clearEmailFocus() {
        AppUtils.hideSoftKeyboard(this);
        emailField.clearFocus();
    }

    @Override
    protected void onDestroy() {

        // Dismisses any open dialog and logs the Facebook session out, so the next visit starts a
        // fresh Facebook login. Nulling callbackManager makes onActivityResult skip forwarding. A
        // NullPointerException anywhere in this teardown, including in super.onDestroy, is caught.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }

            if (callbackManager != null) {
                LoginManager.getInstance().logOut();
                callbackManager = null;
            }

            super.onDestroy();
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Slides the screen out to the right, the reverse of the forward transitions used when
        // opening screens from here.
        overridePendingTransition(R.anim.slide_enter_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        this.progressIndicator4.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        this.progressIndicator4.setVisibility(View.GONE);
    }

    /**
     * Clears any existing session before authenticating with the new one, so a null userAuth
     * leaves the user logged out. The result is whatever isLoggedIn reports afterwards. On false
     * it shows the generic login error itself, so callers only need to hide progress.
     */
    final boolean saveUserSession(final UserAuth userAuth) {
        // save the user session
        UserSessionManager m = UserSessionManager.getInstance(this.getApplicationContext());

        m.clearSession();

        if (userAuth != null) {
            m.authenticate(userAuth);
        }

        boolean returnResult = m.isLoggedIn();
        if (returnResult) {
            // success
        } else {
            showErrorAlert(this.getString(R.string.login_error));
        }
        return returnResult;
    }

    /**
     * Returns true only when code 101 arrives with extra data and the user is sent to social
     * registration; LoginApiCallback then skips its failure analytics. A null error, or one
     * outside the "com.allarix.user" domain, is shown generically and returns false. Code 100 with
     * a matching email or username shows a dialog but still returns false. Any other code, or a
     * missing extra, returns false and shows nothing.
     */
    final boolean handleLoginError(ApiError error, LoginRegisterType registerType) {
        if (error == null || error.domain == null || !error.domain.equals(
                "com.allarix.user")) {
            // Posted to loginButton's queue so the error appears after the current failure
            // handling returns.
            loginButton.post(() -> showApiError(error));
            return false;
        }

        logInfo("serverError: " + error);
        final int errorCode = error.code;
        logInfo("errorCode: " + errorCode);

        // we need to handle only specific errors
        // for example: if the error is with code 100 and more specifically
        // user_email_matches then we need to identify this and let the user
        // know that this email has been already used
        // etc.

        if (error.extra != null) {
            // optBoolean yields false for a missing key, so an extra without these flags falls
            // through to the other code checks.
            final boolean userEmailMatches = error.extra
                    .optBoolean("user_email_matches");
            final boolean userUsernameMatches = error.extra
                    .optBoolean("user_username_matches");

            if (errorCode == 100 && userEmailMatches) {
                dialog = new AlertDialogBuilder(this, getString(R.string.warning),
                        getString(R.string.message_email_already_exist),
                        LoginActivity::onEmptyDialogResult);
                dialog.setCancelVisible(false).show();
            } else if (errorCode == 100 && userUsernameMatches) {

                showUsernameExistsDialog(registerType);
            } else if (errorCode == 101) {

                // Opens SocialLoginRegistrationActivity for this register type; its result returns
                // through onActivityResult.
                startSocialRegistration(registerType);

                return true;
            }
        }

        return false;
    }

    /**
     * No-op listener for the single-button email warning, whose choice needs no action.
     */
    private static void onEmptyDialogResult(int i) {

    }

    private void showApiError(ApiError error) {
        ApiErrorHandler.showApiError(this, error);
    }

    /**
     * On a Graph API error, shows the SDK's message and stops. Otherwise it passes the returned
     * profile JSON and the captured username to sendFacebookLogin.
     */
    private void handleFacebookResponse(final String username, final GraphResponse response) {
        if (response.getError() != null) {
            // handle error
            hideProgress();

            ApiErrorHandler.showErrorMessage(this, response.getError().getErrorMessage());
        } else {
            final JSONObject obj = response.getJSONObject();
            this.sendFacebookLogin(obj, username);
        }
    }

    private static void onEmptyResult(boolean b) {

    }

    /**
     * Maps the register type to "instagram", "facebook", or "manual" for every other type,
     * including email and password. The tag goes to three trackers; the first gets only the tag,
     * without the type bundle.
     */
    final void logLoginEvent(String tag, LoginRegisterType registerType) {
        Bundle bundle = new Bundle();

        switch (registerType) {
            case Instagram:
                bundle.putString("type", "instagram");
                break;
            case Facebook:
                bundle.putString("type", "facebook");
                break;
            default:
                bundle.putString("type", "manual");
                break;
        }

        AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent("generic", tag);
        FacebookEventLogger.getInstance(this.getApplicationContext())
                .logEvent2(tag, bundle);
        FirebaseAnalyticsTracker.getInstance(this.getApplicationContext())
                .logEventWithParams(tag, bundle);
    }

    /**
     * Stores the login time under "date_login_user" as a local-time string in a fixed US-locale
     * pattern; apply writes it asynchronously. It then starts two syncs. Only the favourites
     * sync's completion continues the chain, via onSessionChecked; the metadata sync's result goes
     * to a no-op.
     */
    final void completeLogin() {
        // update the date_login
        AppContext app = AppContext.getInstance(this.getApplicationContext());

        SharedPreferences.Editor edt = app.getPrefs().edit();
        Calendar c = Calendar.getInstance();
        Date currentLocalTime = c.getTime();
        DateFormat date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss",
                Locale.US);

        edt.putString("date_login_user", date.format(currentLocalTime));
        edt.apply();

        // check the session and synchronize
        ApiClient.getInstance(this.getApplicationContext()).syncFavourites(
                this.getClass().toString(), false, true, this::onSessionChecked);

        ApiClient.getInstance(this.getApplicationContext()).syncMetadata(this.getClass().toString(), LoginActivity::onEmptyResult, false, true);

    }

    private void openRestorePassword(View v) {
        startActivity(new Intent(LoginActivity.this, RestorePasswordActivity.class));
        overridePendingTransition(R.anim.slide_enter_from_right, R.anim.slide_out_to_left);
    }

    private void onFacebookClick(View view) {
        requestAuthentication(this::startFacebookLogin);
    }

    private void focusPasswordField(View view) {
        passwordField.requestFocus();
        toggleKeyboard(passwordField);
    }

    private void focusEmailField(View view) {
        emailField.requestFocus();
        toggleKeyboard(emailField);
    }

    private void startFacebookLogin() {
        try {
            loginWithFacebook();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoginClick(View v) {
        AppUtils.hideSoftKeyboard(this);

        requestAuthentication(this::attemptPasswordLogin);
    }

    private void onNavigateBack(View v) {
        onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button acts like back; every other item is also reported as handled.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded first so the Facebook SDK can deliver its login result to the callback
        // registered in onCreate.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        // Acts only on a Facebook result from social registration with a data intent. It reuses
        // the stored loginResult and fetches the profile again, this time with the username
        // returned under EXTRA_NEW_USER_NAME. Other register types are ignored.
        if (requestCode == REQUEST_SOCIAL_LOGIN && data != null) {
            final LoginRegisterType title = (LoginRegisterType) data.getSerializableExtra(EXTRA_LOGIN_REGISTER_TYPE);
            String newUserName = data.getStringExtra(EXTRA_NEW_USER_NAME);

            if (title == LoginRegisterType.Facebook) {
                requestFacebookProfile(newUserName);
            }
        }
    }

    private void loginWithFacebook() {
        // Progress is shown before the SDK opens its login UI; onCancel and onError hide it again.
        showProgress();
        try {
            LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, FacebookPermissions.getReadPermissions());
        } catch (Exception e) {
            e.printStackTrace();

            AppUtils.assertSilently(false);
            logError("Could not authorize to FB: " + e);
        }
    }

    /**
     * Both trimmed values must be non-empty, and focus goes to the first empty one, e.g. both
     * blank focuses email. The email is sent as the username. The password is sent twice:
     * encrypted with AppSessionManager's decrypted first key as auth data, and through
     * StringEncoder as the old-form auth data.
     */
    private void attemptPasswordLogin() {
        final String email = emailField.getText().toString().trim();
        final String password = passwordField.getText().toString().trim();

        boolean cancel = false;

        if (StringUtils2.isEmpty(email) || StringUtils2.isEmpty(password)) {
            cancel = true;
            this.showErrorAlert(getString(R.string.enter_all_required_fields));

            if (email.isEmpty()) {
                emailField.requestFocus();
            } else if (password.isEmpty()) {
                passwordField.requestFocus();
            }
        }

        if (cancel) {
            // There was an error; don't attempt login.
            this.hideKeyboard();
        } else {
            // also encrypt the password
            final LoginRegisterData d = new LoginRegisterData();
            d.setUsername(email);

            String encryptedPass = AppInfo.encrypt(password, AppSessionManager.getInstance(this.getApplicationContext())
                    .getDecryptedFirstKey());
            d.setAuthData(encryptedPass);

            // patch for old encryption security
            String encryptedPass2 = StringEncoder.encode(password);
            d.setOldAuthData2(encryptedPass2);

            this.sendLoginRegistration(LoginRegisterType.UserPass, d);
        }
    }

    /**
     * Pending stats are uploaded before the login call. LoginApiCallback carries registerType so
     * the success and failure handling know which path started the call.
     */
    private void sendLoginRegistration(LoginRegisterType registerType, LoginRegisterData registerData) {
        this.showProgress();

        final AppSessionManager repo = AppSessionManager.getInstance(this.getApplicationContext());
        repo.uploadStatsIfNeeded();

        ApiClient.getInstance(this.getApplicationContext())
                .executeCall(new LoginRegisterApi(this.getApplicationContext()).setLoginType(registerType)
                        .setLoginData(registerData), new LoginApiCallback(this, registerType));
    }

    /**
     * The index of the user's choice in this dialog goes to onSocialRegisterChoice.
     */
    private void showUsernameExistsDialog(LoginRegisterType registerType) {
        dialog = new AlertDialogBuilder(this, getString(R.string.warning),
                getString(R.string.message_username_already_exist),
                (i) -> this.onSocialRegisterChoice(registerType, i));
        dialog.setCancelVisible(false).show();
    }

    /**
     * REQUEST_SOCIAL_LOGIN is what lets onActivityResult recognise the result of this registration
     * screen.
     */
    private void startSocialRegistration(LoginRegisterType registerType) {

        Intent intent = new Intent(LoginActivity.this, SocialLoginRegistrationActivity.class);
        intent.putExtra(EXTRA_LOGIN_REGISTER_TYPE, registerType);

        startActivityForResult(intent, REQUEST_SOCIAL_LOGIN);
        overridePendingTransition(R.anim.slide_enter_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Index 0 opens social registration; 1 and any other index do nothing.
     */
    private void onSocialRegisterChoice(LoginRegisterType registerType, int position) {

        switch (position) {
            case 0:
                this.startSocialRegistration(registerType);
                break;
            case 1:

                // nothing
                break;
        }
    }

    /**
     * Receives the competition fetch started after login and replaces the stored CompetitionData
     * in Realm with the fetched one.
     */
    private final class CompetitionDataApiCallback implements ApiCallback {

        /**
         * Invoked when the call has been completed successfully.
         */
        @Override
        public void onCallSucceeded(ApiCallBase api) {

            final CompetitionApi competitionApi = (CompetitionApi) api;

            CompetitionData competitionData = competitionApi.getCompetition();

            if (competitionData != null) {
                // The try-with-resources closes this thread's Realm, while the async transaction
                // runs with its own instance. Deleting before inserting leaves only the newly
                // fetched competition. A null result leaves the stored one untouched, and any
                // exception here is dropped.
                try (final Realm realm = Realm.getDefaultInstance()) {
                    // replace the stored competition with the new one
                    realm.executeTransactionAsync(transactionRealm -> {
                        transactionRealm.delete(CompetitionData.class);
                        transactionRealm.insertOrUpdate(competitionData);
                    });
                } catch (Exception ex) {
                }
            }
        }

        /**
         * Invoked if an error occurred and the call failed.
         */
        @Override
        public void onCallFailed(ApiCallBase api, int httpStatus, String httpResponse, ApiError serverError) {
            // A failed fetch is only logged; the login flow continues without it.
            AppUtils.assertSilently(false);
            logError("API call failed (" + api.getClass() + "): " + httpResponse);
        }
    }

    private void fetchCompetitionData() {
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new CompetitionApi(getApplicationContext()), new CompetitionDataApiCallback());
    }

    /**
     * The flag from syncFavourites is not used, so this step runs either way. A competition fetch
     * starts only for a logged-in user whose record has showCompetition set, and runs alongside
     * the user sync. syncAllData starts only if the activity is still alive when syncUserData
     * answers.
     */
    private void onSessionChecked(boolean userGotAuthenticated) {

        final User user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        if (user != null && user.realmGet$showCompetition()) {
            // fetch the competition
            fetchCompetitionData();
        }

        // now run the user sync
        ApiClient.getInstance(getApplicationContext())
                .syncUserData(getClass().toString(), (userSynced) -> {

                    if (!isFinishing()) {
                        ApiClient.getInstance(getApplicationContext()).syncAllData(getClass().toString(), LoginActivity.this::onFullSyncDone, false, false, 0);
                    }
                }, true, true, true);
    }

    /**
     * Runs at the end of the sync chain whatever fullSynced says. It broadcasts the current user
     * id, then leaves the login screen.
     */
    private void onFullSyncDone(boolean fullSynced) {

        final int userId = UserSessionManager.getInstance(getApplicationContext()).getUserId();

        broadcastUserAuthSync(userId);

        navigateAfterLogin();
    }

    @Override
    protected String getScreenName() {
        return "Login";
    }

    /**
     * Requires loginResult to be non-null, which requestFacebookProfile checks first. The token,
     * user id and app id must all be non-empty; otherwise it hides progress and shows the generic
     * error. The email is sent only if the Graph profile contains one. The raw profile, the access
     * token and the comma-joined permission lists go as additional JSON data; a failing put leaves
     * that JSON partly filled.
     */
    private void sendFacebookLogin(JSONObject jsonObject, String newUserName) {
        final String accessTokenStr = loginResult.getAccessToken().getToken();
        final String userId = loginResult.getAccessToken().getUserId();
        final String fbAppId = loginResult.getAccessToken().getApplicationId();

        // just in case check if the FB API provided additional info
        if (StringUtils2.isEmpty(accessTokenStr)
                || StringUtils2.isEmpty(userId)
                || StringUtils2.isEmpty(fbAppId)) {
            hideProgress();

            AppUtils.assertSilently(false);
            logError("Fb did not provide enough login info");

            this.showErrorAlert(getString(R.string.login_error));
        } else {
            String email = null;

            if (jsonObject.has("email")) {
                email = jsonObject.optString("email");
            }

            JSONObject sprofile = new JSONObject();
            try {

                sprofile.put("userdata", jsonObject);
                sprofile.put("grantedPermissions", TextUtils.join(",", loginResult.getAccessToken().getPermissions()));
                sprofile.put("accessToken", accessTokenStr);
                sprofile.put("declinedPermissions", TextUtils.join(",", loginResult.getAccessToken().getDeclinedPermissions()));
            } catch (Exception ignored) {
            }

            final LoginRegisterData d = new LoginRegisterData();
            d.setEmail(email);
            // newUserName is null on the first attempt from the Facebook callback and is set only
            // after social registration returns one.
            d.setUsername(newUserName);
            d.setSocialNetworkId(fbAppId);
            d.setSocialNetworkUserId(userId);
            d.setAuthData(accessTokenStr);
            d.setAdditionalData(sprofile.toString());

            this.sendLoginRegistration(LoginRegisterType.Facebook, d);
        }
    }

    /**
     * Does nothing when no Facebook login result is stored. Otherwise it requests the "me" node
     * with the listed fields, and the response handler receives the username captured here.
     */
    private void requestFacebookProfile(final String username) {
        if (loginResult != null) {
            showProgress();

            GraphRequest request = GraphRequest.newGraphPathRequest(
                    loginResult.getAccessToken(),
                    "me",
                    (final GraphResponse response) -> handleFacebookResponse(username, response));

            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,first_name,last_name,gender,email,locale,picture.width(320)");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * Assumes getUser returns the user whose session saveUserSession confirmed earlier in the
     * chain. Onboarding starts only when the user's preferences are missing or not marked done,
     * and the remote config value "ui.onboarding_chat.enabled" is non-zero. For example, a config
     * value of 0 sends even a new user straight to HomeActivity.
     */
    private void navigateAfterLogin() {

        final User user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        final boolean onboardingCompleted = user.realmGet$preferences() != null && user.realmGet$preferences().realmGet$onboardingProcessDone();
        final RemoteConfigContext remoteConfsContext = RemoteConfigContext
                .getInstance(getApplicationContext());
        final int onboardingChatEnabled = remoteConfsContext
                .getConfigOrDefault("ui.onboarding_chat.enabled")
                .getIntValue();

        if (!onboardingCompleted && onboardingChatEnabled != 0) {
            // start the onboarding flow if needed
            OnboardingActivity.startOnboarding(this);

            finish();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            // These flags start HomeActivity as the root of a fresh task, so pressing back from
            // home does not return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            this.startActivity(intent);
            this.finish();

            this.overridePendingTransition(R.anim.zoom_in, R.anim.slide_enter_out);
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers inside this app get it.
     * PostLoginRunnable calls it when a social login created a new account.
     */
    final void broadcastUserCreated(int userId) {
        Intent intent = new Intent("UserAccountCreated");
        intent.putExtra("user_id", userId);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sent just before navigation, once the full sync has finished.
     */
    private void broadcastUserAuthSync(int userId) {
        Intent intent = new Intent("UserAccountAuthFullSync");
        intent.putExtra("user_id", userId);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    protected boolean shouldTrackScreen() {
        return true;
    }

    @Override
    protected String getTrackingScreenName() {
        return "sign_in";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }
}
