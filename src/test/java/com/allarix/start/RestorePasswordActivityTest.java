/*
 * Covers the forgotten-password path, where LoginActivity's link opens RestorePasswordActivity. A
 * known email shows the sent text and opens the server's password change page with ACTION_VIEW. A
 * blank or unknown email opens nothing.
 */
package com.allarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.BackendServer;
import com.allarix.ui.activities.onboarding.LoginActivity;
import com.allarix.ui.activities.onboarding.RestorePasswordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestorePasswordActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void server() {
        server = TestSupport.server();
    }

    private RestorePasswordActivity openRestore() {
        // The login screen is built directly rather than through the guest home, so the remote
        // settings are not awaited here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.tap(login.findViewById(R.id.tv_lg_frgtpwd));
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RestorePasswordActivity.class, intent).setup().get();
    }

    private TextView restore(RestorePasswordActivity screen, String email) {
        TestSupport.type(screen.findViewById(R.id.et_restore_email), email);
        TestSupport.tap(screen.findViewById(R.id.btn_restore_password));
        TextView result = screen.findViewById(R.id.tv_restore_password_result);
        // The wait for the result text to turn VISIBLE is what marks the lookup as answered.
        TestSupport.waitUntil(() -> result.getVisibility() == View.VISIBLE);
        return result;
    }

    @Test
    public void knownEmailOpensThePasswordChangePage() {
        String name = "restore" + System.nanoTime();
        // The lookup needs only id, email and username on the row, so no password is set.
        java.util.Map<String, Object> u = new java.util.HashMap<>();
        u.put("id", server.store().nextId());
        u.put("email", name + "@example.org");
        u.put("username", name);
        server.store().table("users").add(u);
        RestorePasswordActivity screen = openRestore();

        TextView result = restore(screen, name + "@example.org");

        assertEquals(screen.getString(R.string.restore_password_sent), result.getText().toString());
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page is baseUrl followed by /password/change?user= and the row id, for example
        // user=42 when nextId() returned 42.
        assertEquals(server.baseUrl() + "/password/change?user=" + u.get("id"), page.getDataString());
    }

    @Test
    public void unknownOrEmptyEmailOpensNothing() {
        RestorePasswordActivity screen = openRestore();

        // A single space is refused with the empty-email text, so blank input counts as empty.
        TestSupport.type(screen.findViewById(R.id.et_restore_email), " ");
        TestSupport.tap(screen.findViewById(R.id.btn_restore_password));
        assertTrue(StartApp.shows(screen, screen.getString(R.string.restore_password_empty)));

        TextView result = restore(screen, "nobody" + System.nanoTime() + "@example.org");
        // An unknown address gets its own result text and starts no intent.
        assertEquals(screen.getString(R.string.restore_password_no_account), result.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
