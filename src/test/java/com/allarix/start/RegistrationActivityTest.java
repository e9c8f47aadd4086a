/*
 * Exercises sign-up on RegistrationActivity. A valid form creates a user row, logs the user in and
 * starts onboarding. Bad fields are turned away with an on-screen text, and a taken username or
 * email with a server dialog. Every test reaches the form from the guest home and fills it through
 * StartApp.register, which retypes all three fields on each call, so one screen can be retried
 * with new values.
 */
package com.allarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.DefaultApplication;
import com.allarix.app.context.UserSessionManager;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.onboarding.OnboardingActivity;
import com.allarix.ui.activities.onboarding.RegistrationActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    private static BackendServer server;
    private DefaultApplication app;

    @BeforeClass
    public static void server() {
        server = TestSupport.server();
    }

    @Before
    public void setUp() {
        app = (DefaultApplication) RuntimeEnvironment.getApplication();
    }

    private RegistrationActivity openRegistration() {
        return StartApp.fromGuestHome(R.id.btn_home_anonymous_register, RegistrationActivity.class);
    }

    private void register(RegistrationActivity reg, String nickname, String email, String password) {
        StartApp.register(reg, nickname, email, password);
    }

    @Test
    public void newAccountIsCreatedLoggedInAndOpensOnboarding() {
        String name = "reg" + System.nanoTime();
        RegistrationActivity reg = openRegistration();

        register(reg, name, name + "@example.org", "secret12");

        TestSupport.waitUntil(() -> shadowOf(reg).peekNextStartedActivity() != null);
        assertEquals(OnboardingActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        // The row is looked up by email, and its id, unboxed from the stored Integer, must equal
        // the session's user id.
        Map<String, Object> u = Store.find(server.store().table("users"), "email", name + "@example.org");
        assertNotNull(u);
        assertEquals(name, u.get("nickname"));
        assertTrue(UserSessionManager.getInstance(app).isLoggedIn());
        assertEquals(((Integer) u.get("id")).intValue(), UserSessionManager.getInstance(app).getUserId());
    }

    @Test
    public void invalidFieldsAreRefusedBeforeTheServer() {
        String name = "bad" + System.nanoTime();
        RegistrationActivity reg = openRegistration();

        // Each attempt changes one field and expects its own message: an empty email, a nickname
        // with a space, an address without @, and a three-character password.
        register(reg, name, "", "secret12");
        assertTrue(StartApp.shows(reg, reg.getString(R.string.enter_all_required_fields)));
        register(reg, "a b", name + "@example.org", "secret12");
        assertTrue(StartApp.shows(reg, reg.getString(R.string.enter_a_valid_username)));
        register(reg, name, "not-an-email", "secret12");
        assertTrue(StartApp.shows(reg, reg.getString(R.string.enter_a_valid_email)));
        register(reg, name, name + "@example.org", "abc");
        // The short-password text is formatted with 6, the minimum length
        // HomeAnonymousActivityTest finds in the remote settings.
        assertTrue(StartApp.shows(reg, reg.getString(R.string.common_value_enter_pwd_chars, 6)));

        // None of the refused attempts may reach the store: neither the username nor the email has
        // a row afterwards.
        assertNull(Store.find(server.store().table("users"), "username", name));
        assertNull(Store.find(server.store().table("users"), "email", name + "@example.org"));
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void takenEmailOrUsernameIsRefusedByTheServer() {
        String name = "dup" + System.nanoTime();
        RegistrationActivity first = openRegistration();
        register(first, name, name + "@example.org", "secret12");
        // getNextStartedActivity consumes the intent here, and this test does not need it again.
        TestSupport.waitUntil(() -> shadowOf(first).getNextStartedActivity() != null);
        // clearSession logs the first account out, so the second form registers as a guest.
        UserSessionManager.getInstance(app).clearSession();

        RegistrationActivity reg = openRegistration();
        // a taken username is refused too, and the cursor goes back to it
        register(reg, name, "x" + name + "@example.org", "secret12");
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog taken = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This username is taken", shadowOf(taken).getMessage().toString());
        TestSupport.tap(taken.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(reg.findViewById(R.id.et_regsc_nickname).hasFocus());
        // reset() forgets the username dialog, so the getLatestAlertDialog below can return only
        // one raised by the next attempt.
        ShadowAlertDialog.reset();
        // A fresh username with the already used email leaves only the email check to fail.
        register(reg, name + "x", name + "@example.org", "secret12");

        // No screen starts on this failure, so the end of the request is detected by the progress
        // indicator leaving VISIBLE.
        TestSupport.waitUntil(() -> reg.findViewById(R.id.progress_indicator).getVisibility() != android.view.View.VISIBLE);
        assertFalse(UserSessionManager.getInstance(app).isLoggedIn());
        assertNull(shadowOf(reg).getNextStartedActivity());
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This email is already registered", shadowOf(error).getMessage().toString());
        TestSupport.tap(error.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the email dialog moves focus to the email field, as the username dialog did
        // for the nickname.
        assertTrue(reg.findViewById(R.id.et_regsc_email).hasFocus());
    }
}
