/*
 * Checks that choosing Arabic on the splash screen's language chooser carries into the next
 * screen. The splash is built from the app's launch intent. The test waits for the chooser, taps
 * Arabic, builds the guest home screen from the started intent, and checks that its register
 * button shows Arabic text laid out right to left.
 */
package com.allarix.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.DefaultApplication;
import com.allarix.ui.activities.HomeAnonymousActivity;
import com.allarix.ui.activities.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArabicLanguageTest {

    @BeforeClass
    public static void server() {
        // Starts the test server before any test, since the splash screen may call it.
        TestSupport.server();
    }

    @Test
    public void choosingArabicShowsTheNextScreenInArabicFromRightToLeft() {
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();
        // The splash is built from the same launch intent the launcher would send.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        View chooser = splash.findViewById(R.id.layout_button_choose_language);
        // The language chooser shows only after a delay, so the test waits for it to become
        // visible.
        TestSupport.waitUntil(() -> chooser.getVisibility() == View.VISIBLE);

        TestSupport.tap(splash.findViewById(R.id.btn_choslang_arabic));

        // Robolectric records the intent the tap started; the next screen is built from it by
        // hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeAnonymousActivity guest = Robolectric.buildActivity(HomeAnonymousActivity.class, next).setup().get();
        TextView register = guest.findViewById(R.id.btn_home_anonymous_register);
        assertEquals("إنشاء حساب", register.getText().toString());
        // Besides its Arabic text, the button is laid out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, register.getLayoutDirection());
    }
}
