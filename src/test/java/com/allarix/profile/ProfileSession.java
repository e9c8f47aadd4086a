package com.allarix.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.UserSessionManager;

import android.content.Context;
import android.os.Looper;
import android.content.Intent;

import com.allarix.ui.activities.HomeActivity;

import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.user.LoginRegisterData;
import com.allarix.models.user.LoginRegisterType;
import com.allarix.models.user.User;
import com.allarix.models.user.UserAuth;
import com.allarix.net.api.user.CreateUser;
import com.allarix.net.api.user.LoginRegisterApi;
import com.allarix.utils.AppInfo;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.encoding.StringEncoder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Registers a fresh user through the registration screen, the way a new user starts a session. */
final class ProfileSession {
    /**
     * Every account shares this password, so login() and the password tests can reuse it.
     */
    static final String PASSWORD = "secret123";
    /**
     * Counter appended to each nickname alongside the clock part.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    /**
     * Controllers of the screens open() built, kept until closeAll() destroys them.
     */
    private static final java.util.List<ActivityController<?>> OPEN = new java.util.ArrayList<>();

    private ProfileSession() {
    }

    /**
     * Creates an account the way the registration screen does (CreateUser, then the session, the
     * user sync and the full sync) and returns the new user's nickname.
     */
    static String register() {
        Context ctx = RuntimeEnvironment.getApplication();
        // With nanoTime() % 1000000 = 482913 and counter 7 the nickname is "prof4829137".
        String nickname = "prof" + System.nanoTime() % 1000000 + SEQ.incrementAndGet();
        User user = new User();
        user.realmSet$email(nickname + "@example.com");
        user.realmSet$nickname(nickname);
        AtomicReference<UserAuth> auth = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        // The password is sent through AppInfo.encrypt with the decrypted first key, as the
        // registration screen sends it.
        ApiClient.getInstance(ctx).executeCall(new CreateUser(ctx).setRegistrationType(LoginRegisterType.UserPass)
                .setUser(user).setPasswordHash(AppInfo.encrypt(PASSWORD,
                        AppSessionManager.getInstance(ctx).getDecryptedFirstKey())), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                auth.set(((CreateUser) call).getAuth());
                done.set(true);
            }

            @Override
            public void onError(ApiCallBase call, int code, String message, ApiError error) {
                // An error ends the wait too, leaving auth unset; the isLoggedIn check below then
                // stops the test.
                done.set(true);
            }
        });
        TestSupport.waitUntil(done::get);
        UserSessionManager usm = UserSessionManager.getInstance(ctx);
        // Clears any earlier session first so the new account starts from nothing.
        usm.clearSession();
        usm.authenticate(auth.get());
        usm.updateUser(user);
        AtomicBoolean synced = new AtomicBoolean();
        // The user sync must finish before the full sync starts; each is awaited in turn.
        ApiClient.getInstance(ctx).syncUserData("test", ok -> synced.set(true), true, true, true);
        TestSupport.waitUntil(synced::get);
        AtomicBoolean all = new AtomicBoolean();
        ApiClient.getInstance(ctx).syncAllData("test", ok -> all.set(true), false, false, 0);
        TestSupport.waitUntil(all::get);
        // Fails here rather than letting a test run with no session.
        if (!usm.isLoggedIn()) {
            throw new AssertionError("registration left no session");
        }
        // registration ends on the home screen, which starts the chat of the session
        open(HomeActivity.class, null);
        return nickname;
    }

    /** Logs a registered user back in the way the login screen does (LoginRegisterApi, user-pass). */
    static void login(String nickname) {
        Context ctx = RuntimeEnvironment.getApplication();
        LoginRegisterData d = new LoginRegisterData();
        d.setUsername(nickname + "@example.com");
        d.setAuthData(AppInfo.encrypt(PASSWORD, AppSessionManager.getInstance(ctx).getDecryptedFirstKey()));
        // Both forms of the password are sent, the encrypted one and the encoded one.
        d.setOldAuthData2(StringEncoder.encode(PASSWORD));
        AtomicReference<UserAuth> auth = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        ApiClient.getInstance(ctx).executeCall(new LoginRegisterApi(ctx).setLoginType(LoginRegisterType.UserPass)
                .setLoginData(d), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                auth.set(((LoginRegisterApi) call).getUserAuth());
                done.set(true);
            }

            @Override
            public void onError(ApiCallBase call, int code, String message, ApiError error) {
                done.set(true);
            }
        });
        TestSupport.waitUntil(done::get);
        UserSessionManager usm = UserSessionManager.getInstance(ctx);
        // Unlike register(), login opens no home screen and runs no full sync.
        usm.clearSession();
        usm.authenticate(auth.get());
        AtomicBoolean synced = new AtomicBoolean();
        ApiClient.getInstance(ctx).syncUserData("test", ok -> synced.set(true), true, true, true);
        TestSupport.waitUntil(synced::get);
    }

    /** Runs one API call of the app's and waits for its answer; returns whether it succeeded. */
    static boolean call(ApiCallBase request) {
        // done ends the wait on either outcome; ok records which one it was.
        AtomicBoolean done = new AtomicBoolean();
        AtomicBoolean ok = new AtomicBoolean();
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).executeCall(request, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                ok.set(true);
                done.set(true);
            }

            @Override
            public void onError(ApiCallBase call, int code, String message, ApiError error) {
                done.set(true);
            }
        });
        TestSupport.waitUntil(done::get);
        return ok.get();
    }

    static int userId() {
        return UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).getUserId();
    }

    /** Builds and shows a screen; closeAll() destroys it after the test. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start and resume; the controller is kept so
        // closeAll() can destroy it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        OPEN.add(c);
        return c.get();
    }

    /** Destroys the screens the test opened, so none keeps listening for the next test's broadcasts. */
    static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            // Each screen is torn down on its own, so one failing teardown does not skip the rest.
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself is already down
            }
        }
        // Emptied so the next test does not try to destroy these screens again.
        OPEN.clear();
        try {
            // the windows of the closed screens go away in posted messages: let them run now
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException ignored) {
            // a window that is already gone
        }
    }

    /** Moves the open list picker to the option, as a swipe does, and confirms it. */
    static void pick(int option) {
        // Waits until a dialog is showing, since the picker opens asynchronously.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        swipe(d.findViewById(R.id.number_picker), option);
        TestSupport.tap(d.findViewById(R.id.tv_number_dialog_done));
    }

    /** Sets a number picker's value the way a swipe does: its listener hears of it. */
    static void swipe(NumberPicker picker, int value) {
        // setValueInternal with true notifies the value-change listener, which the public setValue
        // does not do; the call depends on that method name.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, value),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    /** Lays the list out and taps the row at the position. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // performClick fires the row's click listener directly, without touch events; the holder
        // is null if the position is beyond the laid-out rows.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The backend's record of the signed-in user. */
    static java.util.Map<String, Object> serverUser() {
        return TestSupport.server().store().user(UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).getUserId());
    }

    /** The message of the latest alert dialog shown, or null. */
    static String alertMessage() {
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The message is read through the shadow; String.valueOf turns a null message into "null".
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    /** Whether the window shows a text view (an alert banner, a label) with this text. */
    static boolean shows(Activity activity, CharSequence text) {
        // Searches the whole decor view of the activity's window, so banners outside the content
        // view count too; the match must be exact.
        return find(activity.getWindow().getDecorView(), text.toString());
    }

    private static boolean find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (find(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
