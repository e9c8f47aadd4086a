/*
 * Drives the catalogue search screen from the supplements screen and taps the shop button on the
 * "Whey protein" row. It then checks that a BrowserActivity intent was started, that the browser
 * stays open once set up, and that its WebView loaded a page under the test server's base URL.
 */
package com.allarix.supplements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.BrowserActivity;
import com.allarix.ui.activities.profile.SupplementsActivity;
import com.allarix.ui.activities.supplement.SupplementsSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @Test
    public void theShopButtonOpensTheSupplementsProductPage() {
        SupplementsActivityTest.signUp();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity list = Robolectric.buildActivity(SupplementsActivity.class).setup().get();
        // The search screen is built from the intent that this tap starts.
        TestSupport.tap(list.findViewById(R.id.btn_search));
        SupplementsSearchActivity search = Robolectric.buildActivity(SupplementsSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The helper waits until the search list shows a row titled "Whey protein", so the
        // catalogue load has finished before the tap.
        View whey = Supplements.row(search.findViewById(R.id.rv_items), R.id.tv_title, "Whey protein");
        TestSupport.tap(whey.findViewById(R.id.btn_shop));

        Intent shop = shadowOf(search).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), shop.getComponent().getClassName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, shop).setup().get();
        // A browser that finished during setup would mean it rejected the intent it was given.
        assertFalse(browser.isFinishing());
        String page = shadowOf((WebView) browser.findViewById(R.id.wv_browser)).getLastLoadedUrl();
        // The loaded URL is passed as the failure message, and the trailing "/" requires a path
        // under the base URL.
        assertTrue(page, page.startsWith(TestSupport.server().baseUrl() + "/"));
    }
}
