/*
 * Checks the guest home: opening it loads the remote settings into RemoteConfigContext, and its
 * two buttons start the sign-up and login screens. The test reads the settings before building the
 * activity, so they must still be empty at that point.
 */
package com.allarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.DefaultApplication;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.ui.activities.HomeAnonymousActivity;
import com.allarix.ui.activities.onboarding.LoginActivity;
import com.allarix.ui.activities.onboarding.RegistrationActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeAnonymousActivityTest {
    private DefaultApplication app;

    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Before
    public void setUp() {
        app = (DefaultApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void guestHomeLoadsTheSettingsAndLeadsToSignUpAndLogIn() {
        assertFalse(RemoteConfigContext.getInstance(app).hasConfigs());

        HomeAnonymousActivity guest = Robolectric.buildActivity(HomeAnonymousActivity.class).setup().get();

        // setup() does not wait for the load, so the test polls hasConfigs() before reading any
        // value.
        TestSupport.waitUntil(() -> RemoteConfigContext.getInstance(app).hasConfigs());
        // 6 is the minimum password length the loaded settings hold. RegistrationActivityTest
        // expects the same 6 in its short-password message.
        assertEquals(6, RemoteConfigContext.getInstance(app).getConfigOrDefault("members.account.password.min_length").getIntValue());
        TestSupport.tap(guest.findViewById(R.id.btn_home_anonymous_register));
        // getNextStartedActivity removes each intent from the queue, so the read after the login
        // tap sees only LoginActivity.
        assertEquals(RegistrationActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        TestSupport.tap(guest.findViewById(R.id.btn_home_anonymous_login));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }
}
