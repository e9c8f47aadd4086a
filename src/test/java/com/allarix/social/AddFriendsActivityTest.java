/*
 * Tests the add-friends search. The first test signs up a user under a unique name, gives that
 * user a display name and registers a second user. It searches for the name, taps invite and then
 * finds the friend request in the server store by its sender. The second test searches for a name
 * nobody has and expects the empty view with no rows.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.friends.AddFriendsActivity;
import com.allarix.ui.views.ClearableEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddFriendsActivityTest {
    @Test
    public void searchingAUserAndInvitingThemSendsAFriendRequest() {
        // The nanoTime suffix keeps the name unique in the shared store, so the search can match
        // exactly one row.
        String typed = "kv" + System.nanoTime();
        int friend = Social.signUp(typed);
        // their onboarding names them
        Social.api(friend, "PUT", "/user/update_data?person_name=Kata+Varga");
        int me = Social.register();
        AddFriendsActivity a = Social.open(AddFriendsActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rc_friends);
        // the user searches once the first page shows; a page still loading would replace the results
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        ClearableEditText search = a.findViewById(R.id.edt_search_friends);
        TestSupport.type(search, typed);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The unique name matches only the friend, so exactly one row is expected.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The list is laid out first because findViewHolderForAdapterPosition returns null for
        // rows that are not yet laid out.
        Social.layout(list);
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_invite));
        TestSupport.waitUntil(() -> requestFrom(me) != null);
        // to_id must be the searched user, which shows the invite went to that row's user.
        assertEquals(friend, requestFrom(me).get("to_id"));
    }

    @Test
    public void searchingAnUnknownNameShowsTheEmptyList() {
        // The wait for a first page below needs at least one row before the search, and these
        // registrations provide the users the list starts from.
        Social.register();
        Social.register();
        AddFriendsActivity a = Social.open(AddFriendsActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rc_friends);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        ClearableEditText search = a.findViewById(R.id.edt_search_friends);
        TestSupport.type(search, "nobody-by-this-name");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitUntil(() -> a.findViewById(R.id.tv_friends_empty).getVisibility() == View.VISIBLE);
        // Checked only after the empty view appears, so the adapter has had time to drop the first
        // page's rows.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static Map<String, Object> requestFrom(int userId) {
        // Iterates under the store's lock, so the table is not read while another holder of that
        // lock changes it.
        synchronized (TestSupport.server().store()) {
            for (Map<String, Object> r : TestSupport.server().store().table("friend_requests")) {
                // Returns the first request sent by the user, or null while none has arrived; the
                // callers poll it.
                if (r.get("from_id").equals(userId)) {
                    return r;
                }
            }
            return null;
        }
    }
}
