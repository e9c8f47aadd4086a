/*
 * Checks the static content pages. The terms and privacy rows in settings must start the generic
 * content activity and show their text; the contact row must start a send-to intent. A second
 * content screen, given its content identifier and screen name as extras, must load its title. The
 * backend is started once for the class, and ProfileSession.closeAll runs after each test.
 */
package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.generic.AppContentActivity;
import com.allarix.ui.activities.generic.AppContentActivityTwo;
import com.allarix.ui.activities.settings.SettingsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppContentActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    /**
     * Checks both the intent the row starts and the page it leads to: the started component must
     * be AppContentActivity, which is then built from that same intent and polled until its text
     * contains the expected phrase.
     */
    private static void readsPage(Activity settings, int row, String text) {
        TestSupport.tap(settings.findViewById(row));
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(AppContentActivity.class.getName(), page.getComponent().getClassName());
        Activity a = ProfileSession.open(AppContentActivity.class, page);
        TextView content = a.findViewById(R.id.tv_app_content);
        TestSupport.waitUntil(() -> content.getText().toString().contains(text));
    }

    @Test
    public void settingsOpenTermsPrivacyAndContact() {
        ProfileSession.register();
        Activity settings = ProfileSession.open(SettingsActivity.class, null);
        readsPage(settings, R.id.rl_set_terms, "Use the app kindly.");
        readsPage(settings, R.id.rl_set_privacy, "Your data stays yours.");
        TestSupport.tap(settings.findViewById(R.id.rl_set_contact));
        // Contact must start an ACTION_SENDTO intent rather than a screen inside the app; only the
        // action is checked.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(settings).getNextStartedActivity().getAction());
    }

    @Test
    public void starInfoPageShowsItsContent() {
        // The two extras are the only input this screen gets; the title must come from the content
        // under that identifier.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppContentActivityTwo.class);
        intent.putExtra("content_identifier", "allarix-star-info");
        intent.putExtra("screen_name", "banner-stars-about");
        Activity a = ProfileSession.open(AppContentActivityTwo.class, intent);
        TextView title = a.findViewById(R.id.tv_title);
        TestSupport.waitUntil(() -> "Stars".equals(title.getText().toString()));
    }
}
