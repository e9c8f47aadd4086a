/*
 * Checks the friend requests screen: two requests to the signed-in user are written straight into
 * the server's store, one is accepted and one declined. Afterwards exactly one friendship includes
 * the user, it is with the account whose request was accepted, and no request to the user remains.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.server.Store;
import com.allarix.ui.activities.notifications.UserFriendRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserFriendRequestActivityTest {
    @Test
    public void acceptingARequestMakesFriendsAndDecliningDoesNot() {
        int asker = Social.register();
        int other = Social.register();
        // Registered last, so this account is signed in and receives both requests.
        int me = Social.register();
        ask(asker, me);
        ask(other, me);
        UserFriendRequestActivity a = Social.open(UserFriendRequestActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rc_requests);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The first row is accepted; the assertion below expects that row to be the asker's
        // request.
        tap(list, 0, R.id.tv_accept);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(list, 0, R.id.tv_decline);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        List<Map<String, Object>> friendships = TestSupport.server().store().table("friendships");
        int found = 0;
        for (Map<String, Object> f : friendships) {
            // A friendship stores its two users as a and b in either order, so either side may be
            // this user.
            if (f.get("a").equals(me) || f.get("b").equals(me)) {
                found++;
                // The other side of the match must be the account whose request was accepted.
                assertEquals(asker, f.get("a").equals(me) ? f.get("b") : f.get("a"));
            }
        }
        assertEquals(1, found);
        // Both the accepted and the declined request must be gone from the table.
        assertEquals(0, TestSupport.server().store().table("friend_requests").stream()
                .filter(r -> r.get("to_id").equals(me)).count());
    }

    /**
     * Lays the list out before looking up the row, since holders bind only after layout.
     */
    private static void tap(RecyclerView list, int row, int id) {
        Social.layout(list);
        TestSupport.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(id));
    }

    /** A friend request as the server records one. */
    private static void ask(int from, int to) {
        Store s = TestSupport.server().store();
        Map<String, Object> r = new HashMap<>();
        // The row takes an id from the store's own sequence, as a server-made request would have.
        r.put("id", s.nextId());
        r.put("from_id", from);
        r.put("to_id", to);
        r.put("created_at", Store.now());
        s.table("friend_requests").add(r);
    }
}
