/*
 * Checks where SplashActivity sends a user on start. On a first launch it shows the language
 * chooser and goes to the guest home after a pick. With old-style saved credentials it logs in
 * silently, or falls back to the guest home when the server refuses them. legacyInstall writes the
 * server row and the preferences, then calls StartApp.restart so the app initializes again from
 * them before launch() builds the splash.
 */
package com.allarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.DefaultApplication;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.nimasystems.lightcast.encoding.StringEncoder;

import java.util.HashMap;
import java.util.Map;
import com.allarix.ui.activities.HomeAnonymousActivity;
import com.allarix.ui.activities.SplashActivity;
import com.allarix.ui.activities.onboarding.OnboardingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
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

    private SplashActivity launch() {
        // The launcher intent from the package manager starts the splash the way a tap on the app
        // icon would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    @Test
    public void firstLaunchChoosesArabicAndOpensGuestHome() {
        SplashActivity splash = launch();
        View chooser = splash.findViewById(R.id.layout_button_choose_language);
        // The chooser is not visible right after setup, so the test waits for it before tapping.
        TestSupport.waitUntil(() -> chooser.getVisibility() == View.VISIBLE);

        TestSupport.tap(splash.findViewById(R.id.btn_choslang_arabic));

        // Tapping Arabic stores "ar" as the language and marks the choice as made once.
        assertEquals("ar", LanguageContext.getInstance(app).getLanguage());
        assertTrue(AppContext.getInstance(app).isLangSelectedOnce());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeAnonymousActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** What the first app version left: its login in the preferences, the language already chosen. */
    private Map<String, Object> legacyInstall(String password) throws Exception {
        String name = "legacy" + System.nanoTime();
        Map<String, Object> u = new HashMap<>();
        u.put("id", server.store().nextId());
        u.put("email", name + "@example.org");
        u.put("username", name);
        u.put("name", name);
        u.put("reg_type", "userpass");
        // legacy_auth holds the old password encoded with StringEncoder, the same encoding used
        // for user_password in the preferences below.
        u.put("legacy_auth", StringEncoder.encode("old-secret"));
        u.put("created_at", Store.now());
        server.store().table("users").add(u);
        // commit() writes synchronously, so the restart right after sees the new values.
        app.getSharedPreferences("allarix_prefernce", 0).edit()
                .putBoolean("is_first", true)
                .putString("user_email", name + "@example.org")
                .putString("user_password", StringEncoder.encode(password))
                .commit();
        // restart() clears the application's initialized flag and initializes it again. The field
        // then takes the returned instance for later session checks.
        app = StartApp.restart();
        return u;
    }

    @Test
    public void legacyCredentialsLogInSilentlyAndOpenTheOnboarding() throws Exception {
        // "old-secret" matches the row's legacy_auth, so the silent login succeeds, and the
        // account, having no onboarding done, is sent to onboarding.
        Map<String, Object> u = legacyInstall("old-secret");

        SplashActivity splash = launch();

        TestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(OnboardingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(((Integer) u.get("id")).intValue(), UserSessionManager.getInstance(app).getUserId());
    }

    @Test
    public void refusedLegacyCredentialsOpenTheGuestHome() throws Exception {
        // A different password is refused, so the splash leaves the user logged out.
        legacyInstall("not-the-old-secret");

        SplashActivity splash = launch();

        TestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(HomeAnonymousActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserSessionManager.getInstance(app).isLoggedIn());
    }
}
