/*
 * Checks the change-password screen: fill opens it, types the current, new and repeated passwords
 * and triggers the update menu item. A correct change must show the updated message and close the
 * screen. A wrong current password must be refused with the server's message while the screen
 * stays open. Empty or mismatched fields must produce their messages.
 */
package com.allarix.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.settings.ChangePasswordActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    private static Activity fill(String current, String fresh, String again) {
        Activity a = ProfileSession.open(ChangePasswordActivity.class, null);
        TestSupport.type(a.findViewById(R.id.et_current_pwd), current);
        TestSupport.type(a.findViewById(R.id.et_new_chng_pwd), fresh);
        TestSupport.type(a.findViewById(R.id.et_reenter_chng_pwd), again);
        // The update action is a menu item, so it is triggered with clickMenuItem rather than a
        // tap on a view.
        shadowOf(a).clickMenuItem(R.id.action_update_pwd);
        return a;
    }

    @Test
    public void changesPasswordAndClosesAfterTheConfirmation() {
        ProfileSession.register();
        // ProfileSession.PASSWORD is the password register used, so the current-password check
        // passes.
        Activity a = fill(ProfileSession.PASSWORD, "newpass456", "newpass456");
        TestSupport.waitUntil(() -> ProfileSession.shows(a, a.getString(R.string.password_updated_status)));
        TestSupport.waitUntil(a::isFinishing);
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        ProfileSession.register();
        Activity a = fill("not-my-password", "newpass456", "newpass456");
        // The exact alert text is compared, so this test breaks if the refusal message changes.
        TestSupport.waitUntil(() -> "The current password is not correct".equals(ProfileSession.alertMessage()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void emptyOrMismatchedFieldsAreNotSent() {
        // No user is registered here; these messages are asserted straight after the menu click
        // with no waiting.
        Activity a = fill("", "x", "x");
        assertTrue(ProfileSession.shows(a, a.getString(R.string.ap_enter_current_pwd)));
        Activity b = fill("old", "newpass456", "other");
        assertTrue(ProfileSession.shows(b, b.getString(R.string.settings_change_password_mismatch)));
    }
}
