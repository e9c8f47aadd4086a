/*
 * Checks under Robolectric that choosing the first plan in the membership dialog of the settings
 * screen closes the dialog, leaves the screen's user unsubscribed and keeps the screen open. A
 * fresh account is registered through ProfileSession before the screen is built. After each test,
 * ProfileSession.closeAll destroys every screen the test built.
 */
package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.settings.SettingsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentDialogTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    /**
     * Returns the newest dialog only while it is showing and holds the first plan's row, so an
     * older or dismissed dialog reads as null and the wait keeps polling.
     */
    private static Dialog paymentDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.product1_inner) != null ? d : null;
    }

    @Test
    public void choosingAPlanGoesToTheStoreWhichLeavesTheUserUnpaid() {
        ProfileSession.register();
        SettingsActivity settings = ProfileSession.open(SettingsActivity.class, null);
        TestSupport.tap(settings.findViewById(R.id.tv_settings_membership_change));
        TestSupport.waitUntil(() -> paymentDialog() != null);
        Dialog d = paymentDialog();
        TextView title = d.findViewById(R.id.product1_title);
        assertEquals(View.VISIBLE, d.findViewById(R.id.product1).getVisibility());
        // The plan's title must have been filled in, not left empty, before the row is tapped.
        assertFalse(title.getText().toString().isEmpty());
        TestSupport.tap(d.findViewById(R.id.product1_inner));
        TestSupport.tap(d.findViewById(R.id.btn_ok));
        TestSupport.waitUntil(() -> !d.isShowing());
        TestSupport.waitUntil(() -> true);
        // No purchase completes in the test, so the screen must still report no subscription and
        // must not have finished itself.
        assertFalse(settings.isSubscribed());
        assertFalse(settings.isFinishing());
    }
}
