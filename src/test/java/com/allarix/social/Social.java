package com.allarix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.TestSupport;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.UserAuth;
import com.allarix.server.BackendServer;
import com.allarix.server.Store;
import com.allarix.ui.activities.HomeActivity;

import org.chat21.android.core.ChatManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Accounts for the social tests: the workouts tests' registration, and switching the signed-in user. */
final class Social {
    private Social() {
    }

    /** A fresh account, registered and logged in through the app (com.allarix.workouts.Accounts). */
    static int register() {
        try {
            // The method is looked up by name and is not public, hence setAccessible.
            Method m = Class.forName("com.allarix.workouts.Accounts").getDeclaredMethod("registerAndLogIn");
            m.setAccessible(true);
            // A static method, so no receiver; it returns the new user's id.
            return (Integer) m.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test.
            throw new AssertionError(e);
        }
    }

    /** Signs the device in as an existing account, with a token the server issued. */
    static void signInAs(int userId) {
        Map<String, Object> token = TestSupport.server().store().issueToken(userId);
        UserAuth auth = new UserAuth();
        auth.realmSet$userId(userId);
        auth.realmSet$accessToken((String) token.get("access_token"));
        UserSessionManager usm = UserSessionManager.getInstance(RuntimeEnvironment.getApplication());
        // Clearing first leaves nothing of the earlier user's session.
        usm.clearSession();
        usm.authenticate(auth);
    }

    /** Starts the chat of the session as the home screen does; the group screens use it. */
    static void startChat() {
        // Read before the home screen starts, so the wait matches the chat to this user.
        int me = UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).getUserId();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waiting on the id as well keeps a chat left logged in as another user from passing.
        TestSupport.waitUntil(() -> ChatManager.getInstance() != null && ChatManager.getInstance().getLoggedUser() != null
                && String.valueOf(me).equals(ChatManager.getInstance().getLoggedUser().getId()));
    }

    /** The chat outlives the test otherwise. */
    static void endChat() {
        if (ChatManager.getInstance() != null) {
            ChatManager.getInstance().dispose();
        }
    }

    /** A group the leader makes with the app's group create (POST /group); the server's row. The create takes no size: the server makes 50. */
    static Map<String, Object> group(int leader, String title, int maximumUsers) {
        // The title is URL-encoded; maximumUsers is not sent, only checked against the row the
        // server made.
        JSONObject made = (JSONObject) api(leader, "POST", "/group?title=" + URLEncoder.encode(title, StandardCharsets.UTF_8) + "&description=Weekend+rides");
        Map<String, Object> g = Store.find(TestSupport.server().store().table("groups"), "id", made.optInt("id"));
        assertEquals(maximumUsers, g.get("maximumUsers"));
        return g;
    }

    /** Another user's call to the backend's HTTP API with their own token; the answer's "data". */
    static Object api(int userId, String method, String pathAndQuery) {
        // A fresh token for each call, so the device's session is never touched.
        return call(String.valueOf(TestSupport.server().store().issueToken(userId).get("access_token")), method, pathAndQuery);
    }

    /** A new user who signs up on their own device (the app's PUT /user/create). */
    static int signUp() {
        // nanoTime keeps the nickname unique across calls.
        return signUp("su" + System.nanoTime());
    }

    /** ... with the username typed at sign-up, which the app sends as nickname. */
    static int signUp(String nickname) {
        // No token: sign-up is anonymous. The email is made unique the same way.
        return ((JSONObject) call(null, "PUT", "/user/create?email=m" + System.nanoTime() + "@example.com&nickname=" + nickname
                + "&password_hash=x")).optJSONObject("auth").optInt("user_id");
    }

    private static Object call(String token, String method, String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + BackendServer.PREFIX + pathAndQuery).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            // Error codes have their body in the error stream; reading it lets the failure message
            // show it.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(method + " " + pathAndQuery + ": " + c.getResponseCode() + " " + body, c.getResponseCode() < 400);
                // opt gives null when the answer has no "data".
                return new JSONObject(body).opt("data");
            }
        } catch (IOException | JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The leader answers a user's request to join the group from their group requests, as the requests screen does. */
    static void answerJoin(int leader, int groupId, int user, String state) {
        JSONArray requests = (JSONArray) api(leader, "GET", "/user/group-requests");
        for (int i = 0; i < requests.length(); i++) {
            JSONObject r = requests.optJSONObject(i);
            // All three must match, so other pending requests for the same leader are skipped.
            if ("group_join_request".equals(r.optString("identifier")) && r.optInt("related_item_id") == groupId
                    && r.optJSONObject("user").optInt("id") == user) {
                // The request's own id addresses the answer.
                api(leader, "PUT", "/group/" + groupId + "/invites/" + r.optInt("id") + "?state=" + state);
                return;
            }
        }
        // No matching request fails the test rather than passing silently.
        throw new AssertionError("no join request of user " + user + " in group " + groupId + ": " + requests);
    }

    /** A friendship as the server records an accepted request. */
    static void befriend(int a, int b) {
        // Written straight into the server's table, skipping the request and accept calls.
        Map<String, Object> f = new HashMap<>();
        f.put("a", a);
        f.put("b", b);
        f.put("since", Store.now());
        TestSupport.server().store().table("friendships").add(f);
    }

    static String nickname(int userId) {
        return String.valueOf(TestSupport.server().store().user(userId).get("username"));
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Whether the window shows a visible text view with this text (alerts are banners on the window). */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View v, String text) {
        // An invisible view hides its whole subtree, so its children are never searched.
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares styled text by its characters.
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

    /** Lays the list out so its rows bind. */
    static void layout(RecyclerView list) {
        // A fixed 1080x1920 size lets rows bind without a window; rows below that height stay
        // unbound and have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
