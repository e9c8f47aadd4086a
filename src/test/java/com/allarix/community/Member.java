/*
 * Gives the community tests a signed-in member and a way to look for text on screen. signedIn adds
 * a users row to the server's store, gets the store to issue a token for that id, and hands the id
 * and token to UserSessionManager along with a matching User, so screens built afterwards act as
 * that member. shows is the check that tests poll inside TestSupport.waitUntil once a screen is
 * up.
 */
package com.allarix.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allarix.TestSupport;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.models.user.UserAuth;
import com.allarix.server.Store;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A new account on the backend stand-in, logged in on the device as a login leaves it (the other areas' helpers are package-private). */
final class Member {
    private Member() {
    }

    /**
     * Each user field is filled from the same name, so callers append System.nanoTime() to keep
     * accounts apart across tests. The returned id is the one stored in the row, the session and
     * the User.
     */
    static int signedIn(String name) {
        Store s = TestSupport.server().store();
        Map<String, Object> u = new HashMap<>();
        u.put("id", s.nextId());
        u.put("email", name + "@example.org");
        u.put("username", name);
        u.put("nickname", name);
        u.put("name", name);
        u.put("reg_type", "userpass");
        u.put("created_at", Store.now());
        s.table("users").add(u);
        UserAuth auth = new UserAuth();
        auth.realmSet$userId((Integer) u.get("id"));
        // The token is the access_token value of the store's issueToken result for this id. The
        // app's session then holds a token that the store issued for this same user.
        auth.realmSet$accessToken((String) s.issueToken((Integer) u.get("id")).get("access_token"));
        UserSessionManager usm = UserSessionManager.getInstance(RuntimeEnvironment.getApplication());
        // authenticate sets up the session first. updateUser then attaches a User with the same id
        // and the name as nickname.
        usm.authenticate(auth);
        User user = new User();
        user.realmSet$id((Integer) u.get("id"));
        user.realmSet$nickname(name);
        usm.updateUser(user);
        return (Integer) u.get("id");
    }

    /**
     * Searches depth first and stops at the first match. A view that is not VISIBLE returns false
     * without checking its children, so hidden subtrees never match. A TextView matches only if
     * its whole text equals the given text. For example, a visible group holding a GONE TextView
     * with "x" gives false for "x".
     */
    static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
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
