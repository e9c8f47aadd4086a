package com.allarix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.DefaultApplication;
import com.allarix.app.TestDefaultApplication;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.UserAuth;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.HomeAnonymousActivity;
import com.allarix.ui.activities.onboarding.RegistrationActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the start tests share: the guest home's screens, a logged-in account, and finding a shown text. */
final class StartApp {
    /**
     * Only static helpers; never instantiated.
     */
    private StartApp() {
    }

    /** The app started again on what is stored now, as a new process would. */
    static DefaultApplication restart() throws Exception {
        // initialized is private, so reflection clears it on the same application object before
        // initializeApplication runs again on what is stored.
        TestDefaultApplication.dropModules();
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();
        Field initialized = DefaultApplication.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(app, false);
        DefaultApplication.initializeApplication(app);
        return app;
    }

    /** Taps the guest home's button, once the home has the settings, and opens the screen it starts. */
    static <T extends Activity> T fromGuestHome(int buttonId, Class<T> screen) {
        HomeAnonymousActivity guest = Robolectric.buildActivity(HomeAnonymousActivity.class).setup().get();
        // The tap comes only after the remote configs are in, so the intent read on the next line
        // is the one the button starts.
        TestSupport.waitUntil(() -> RemoteConfigContext.getInstance(guest).hasConfigs());
        TestSupport.tap(guest.findViewById(buttonId));
        // getNextStartedActivity consumes the intent; the caller gets the screen built from it.
        return Robolectric.buildActivity(screen, shadowOf(guest).getNextStartedActivity()).setup().get();
    }

    /** Fills the sign-up form and taps Continue, as a new user does. */
    static void register(RegistrationActivity reg, String nickname, String email, String password) {
        TestSupport.type(reg.findViewById(R.id.et_regsc_nickname), nickname);
        TestSupport.type(reg.findViewById(R.id.et_regsc_email), email);
        TestSupport.type(reg.findViewById(R.id.et_regsc_pwd), password);
        TestSupport.tap(reg.findViewById(R.id.btn_regsc_continue));
    }

    /** A new account on the server, logged in on the device as a login leaves it. */
    static Map<String, Object> signedIn(BackendServer server, String name) {
        Store s = server.store();
        Map<String, Object> u = new HashMap<>();
        u.put("id", s.nextId());
        u.put("email", name + "@example.org");
        u.put("username", name);
        u.put("nickname", name);
        u.put("name", name);
        u.put("reg_type", "userpass");
        u.put("created_at", Store.now());
        s.table("users").add(u);
        // The token comes from the store for this id, so the server accepts it; only the user id
        // and access token are set on the UserAuth.
        Map<String, Object> token = s.issueToken((Integer) u.get("id"));
        UserAuth auth = new UserAuth();
        auth.realmSet$userId((Integer) u.get("id"));
        auth.realmSet$accessToken((String) token.get("access_token"));
        UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).authenticate(auth);
        return u;
    }

    /** Whether the activity's window shows a visible text (alerts are banners on the window). */
    static boolean shows(Activity activity, String text) {
        // The search starts at the decor view so banners laid over the content are found too.
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so the search stops there.
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares only the characters, so styled text still matches the plain
        // string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
