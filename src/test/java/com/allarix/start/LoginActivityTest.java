/*
 * Drives LoginActivity against the shared backend. A seeded email account logs in, while a blank
 * or wrong password keeps the user out. A Facebook login of an unknown id goes through the
 * username screen before logging in. Each test reaches the screen from the guest home through
 * StartApp, seeds or reads rows in the server store, then asserts on the started intent and on
 * UserSessionManager. Names carry a System.nanoTime() suffix so they do not clash with rows that
 * earlier tests left in the same store.
 */
package com.allarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.DefaultApplication;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.LoginRegisterType;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.onboarding.LoginActivity;
import com.allarix.ui.activities.onboarding.OnboardingActivity;
import com.allarix.ui.activities.onboarding.SocialLoginRegistrationActivity;
import com.allarix.utils.AppInfo;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static BackendServer server;
    private DefaultApplication app;

    @BeforeClass
    public static void server() {
        // The server is fetched once per class, and every test reads and writes its store.
        server = TestSupport.server();
    }

    @Before
    public void setUp() {
        app = (DefaultApplication) RuntimeEnvironment.getApplication();
    }

    /** An account as registration leaves it on the server. */
    private Map<String, Object> account(String name, String password) {
        Store s = server.store();
        Map<String, Object> u = new HashMap<>();
        u.put("id", s.nextId());
        u.put("email", name + "@example.org");
        u.put("username", name);
        u.put("nickname", name);
        u.put("name", name);
        // password_hash is AppInfo.encrypt of the password under the app session's decrypted first
        // key. The first test logs in with the plain "secret12", so the value the login sends has
        // to match it.
        u.put("password_hash", AppInfo.encrypt(password, AppSessionManager.getInstance(app).getDecryptedFirstKey()));
        u.put("reg_type", "userpass");
        u.put("created_at", Store.now());
        s.table("users").add(u);
        return u;
    }

    private LoginActivity openLogin() {
        // Goes through the guest home, which waits for the remote settings before tapping login.
        return StartApp.fromGuestHome(R.id.btn_home_anonymous_login, LoginActivity.class);
    }

    private void logIn(LoginActivity login, String email, String password) {
        TestSupport.type(login.findViewById(R.id.et_login_email), email);
        TestSupport.type(login.findViewById(R.id.et_login_pwd), password);
        TestSupport.tap(login.findViewById(R.id.btn_login));
    }

    @Test
    public void emailAndPasswordLogInAndOpenTheNextScreen() {
        Map<String, Object> u = account("login" + System.nanoTime(), "secret12");
        LoginActivity login = openLogin();

        logIn(login, (String) u.get("email"), "secret12");

        ShadowActivity shadow = shadowOf(login);
        // peek leaves the intent queued, so the get on the next line still returns it. A get here
        // would consume it.
        TestSupport.waitUntil(() -> shadow.peekNextStartedActivity() != null);
        // a new account has not answered the onboarding questions yet
        assertEquals(OnboardingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserSessionManager.getInstance(app).isLoggedIn());
        // The row map stores the id as an Integer, so it is cast and unboxed before comparing with
        // getUserId().
        assertEquals(((Integer) u.get("id")).intValue(), UserSessionManager.getInstance(app).getUserId());
        // isFinishing shows that the login screen closed itself once the next screen started.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordOrEmptyFieldIsShownAndLeavesTheUserLoggedOut() {
        Map<String, Object> u = account("wrong" + System.nanoTime(), "secret12");
        LoginActivity login = openLogin();

        // A blank password stops at the required-fields text and starts nothing.
        logIn(login, (String) u.get("email"), "");
        assertTrue(StartApp.shows(login, login.getString(R.string.enter_all_required_fields)));
        assertNull(shadowOf(login).getNextStartedActivity());

        logIn(login, (String) u.get("email"), "not-it");
        // The wrong-password dialog appears only after the login request answers, so the test
        // polls for it before reading the message.
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Wrong username or password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // After the failure the progress indicator must be hidden again, and the screen stays open
        // for another try.
        assertNotEquals(View.VISIBLE, login.findViewById(R.id.progress_indicator).getVisibility());
        assertFalse(UserSessionManager.getInstance(app).isLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void facebookLoginOfANewAccountAsksForAUsernameThenLogsIn() throws Exception {
        String fbId = "fb" + System.nanoTime();
        // Registers the profile GraphRequest returns for this id. The next line queues the
        // LoginResult that LoginManager hands back on the next login, which the fb_button tap then
        // receives.
        com.facebook.GraphRequest.putProfile(fbId, new JSONObject().put("id", fbId).put("first_name", "Fay")
                .put("email", fbId + "@example.org"));
        LoginManager.getInstance().setNextResult(new LoginResult(new AccessToken("token-" + fbId, "allarix-fb-app", fbId,
                Arrays.asList("public_profile", "email"), Collections.emptyList())));
        LoginActivity login = openLogin();

        TestSupport.tap(login.findViewById(R.id.fb_button));

        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // An unknown Facebook id first starts SocialLoginRegistrationActivity to ask for a
        // username.
        Intent ask = shadowOf(login).getNextStartedActivity();
        assertEquals(SocialLoginRegistrationActivity.class.getName(), ask.getComponent().getClassName());
        // The username screen is built from the intent login started, so its extras reach it.
        SocialLoginRegistrationActivity social = Robolectric.buildActivity(SocialLoginRegistrationActivity.class, ask).setup().get();
        TestSupport.type(social.findViewById(R.id.et_social_username), fbId);
        TestSupport.tap(social.findViewById(R.id.btn_social_continue));
        assertTrue(social.isFinishing());
        assertEquals(LoginRegisterType.Facebook, shadowOf(social).getResultIntent().getSerializableExtra("login_register_type"));
        // receiveResult hands the username screen's result code and intent back to login as its
        // activity result. Login then finishes the Facebook sign-in and starts onboarding.
        shadowOf(login).receiveResult(ask, shadowOf(social).getResultCode(), shadowOf(social).getResultIntent());

        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(OnboardingActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The new row carries reg_type facebook and the profile's email, and its id is the
        // session's user id.
        Map<String, Object> u = Store.find(server.store().table("users"), "username", fbId);
        assertEquals("facebook", u.get("reg_type"));
        assertEquals(fbId + "@example.org", u.get("email"));
        assertEquals(((Integer) u.get("id")).intValue(), UserSessionManager.getInstance(app).getUserId());
    }

    @Test
    public void cancelledFacebookLoginStaysOnTheLoginScreen() {
        LoginActivity login = openLogin();

        TestSupport.tap(login.findViewById(R.id.fb_button));
        // No LoginResult is queued in this test. The wait therefore ends when the progress
        // indicator leaves VISIBLE, not when a screen starts.
        TestSupport.waitUntil(() -> login.findViewById(R.id.progress_indicator).getVisibility() != View.VISIBLE);

        assertFalse(UserSessionManager.getInstance(app).isLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
