/*
 * Tests the group info screen as a user who is not a member sees it. open starts GroupInfoActivity
 * for a group id, waits for the title and checks that the request button is shown. The tests cover
 * asking to join and becoming a member only after the leader accepts. They also cover seeing one's
 * own pending request listed and withdrawing it, so the leader has none left. A group filled to
 * its 50-member limit must show a disabled full label.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.group.GroupInfoActivity;
import com.allarix.ui.activities.notifications.UserGroupRequestActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GroupInfoActivityTest {
    @Test
    public void askingToJoinAGroupMakesMeAMemberOnceTheLeaderAccepts() {
        int leader = Social.register();
        Map<String, Object> group = Social.group(leader, "Cyclists " + System.nanoTime(), 50);
        int me = Social.register();
        GroupInfoActivity a = open(group);
        TestSupport.tap(a.findViewById(R.id.btn_request));
        // The label turning to access_requested shows the request was sent.
        TestSupport.waitUntil(() -> Social.shows(a, a.getString(R.string.access_requested)));
        // Sending the request alone leaves the user out of the members list.
        assertFalse(((List<?>) group.get("members")).contains(me));
        Social.answerJoin(leader, (Integer) group.get("id"), me, "accept");
        // The same map is read again after the accept and now holds the user, so it is the record
        // the server updates.
        assertTrue(((List<?>) group.get("members")).contains(me));
    }

    @Test
    public void myRequestToJoinIsListedUnderAccessRequestedAndCanBeWithdrawn() {
        int leader = Social.register();
        Map<String, Object> group = Social.group(leader, "Cyclists " + System.nanoTime(), 50);
        int me = Social.register();
        // The request goes out through the API before the screen opens, so the screen must already
        // show the requested state.
        Social.api(me, "POST", "/group/" + group.get("id") + "/join");
        GroupInfoActivity a = open(group);
        TestSupport.waitUntil(() -> Social.shows(a, a.getString(R.string.access_requested)));
        // With a request pending, the button starts the requests screen instead of sending again.
        TestSupport.tap(a.findViewById(R.id.btn_request));
        UserGroupRequestActivity requests = Social.open(UserGroupRequestActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView rows = requests.findViewById(R.id.rc_requests);
        TestSupport.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        Social.layout(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row is titled with the group's own title, which ties it to this request.
        assertEquals("You asked to join " + group.get("title"), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        TestSupport.tap(row.findViewById(R.id.tv_cancel));
        // The row disappears once the cancel has been answered.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        // From the leader's side, the group-requests list is now empty, so the withdrawal reached
        // the server.
        assertEquals(0, ((JSONArray) Social.api(leader, "GET", "/user/group-requests")).length());
    }

    @Test
    public void aFullGroupCannotBeJoined() {
        int leader = Social.register();
        Map<String, Object> group = Social.group(leader, "Cyclists " + System.nanoTime(), 50);
        // other users join until the group is full
        while (((List<?>) group.get("members")).size() < 50) {
            int user = Social.signUp();
            Social.api(user, "POST", "/group/" + group.get("id") + "/join");
            Social.answerJoin(leader, (Integer) group.get("id"), user, "accept");
        }
        // The viewing user is registered only after the group is full, so they are not among the
        // 50.
        Social.register();
        GroupInfoActivity a = open(group);
        TextView button = a.findViewById(R.id.btn_request);
        // A full group shows the full label, and the button cannot be pressed.
        assertEquals(a.getString(R.string.this_group_is_full), button.getText().toString());
        assertFalse(button.isEnabled());
    }

    /**
     * The title is awaited so the group has loaded before the button's visibility is asserted.
     */
    private static GroupInfoActivity open(Map<String, Object> group) {
        GroupInfoActivity a = Social.open(GroupInfoActivity.class, new Intent()
                .putExtra(GroupInfoActivity.EXTRA_GROUP_ID, (Integer) group.get("id")));
        TestSupport.waitUntil(() -> Social.shows(a, String.valueOf(group.get("title"))));
        assertTrue(a.findViewById(R.id.btn_request).isShown());
        return a;
    }
}
