/*
 * Exercises the leader's tools on a group's info screen: renaming, removing a member, the
 * missing-name alert, handing the group to another member, and accepting a request to join.
 * groupWith builds a group with one accepted member through the backend's HTTP API. open starts
 * the chat, opens the info screen for the group's id and asserts the leader's edit and assign
 * buttons show. Each test then checks the server's stored group row or request tables for the
 * result.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.group.AssignLeaderActivity;
import com.allarix.ui.activities.group.MyGroupInfoActivity;
import com.allarix.ui.activities.notifications.UserGroupRequestActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyGroupInfoActivityTest {
    @After
    public void endChat() {
        // Disposes the chat that open starts.
        Social.endChat();
    }

    @Test
    public void theLeaderRenamesTheGroupAndRemovesAMember() {
        int member = Social.register();
        // Registered last, so the leader is the signed-in user.
        int me = Social.register();
        Map<String, Object> group = groupWith(me, member);
        MyGroupInfoActivity a = open(group);
        // The first tap on the edit button enters edit mode; a second tap saves.
        TestSupport.tap(a.findViewById(R.id.nav_btn_edit));
        TestSupport.type(a.findViewById(R.id.edt_group_name), "Renamed hikers");
        // in edit mode the list holds the members the leader can remove
        RecyclerView members = a.findViewById(R.id.rc_members);
        Social.layout(members);
        // Only one row appears in edit mode: the member who can be removed, not the leader.
        assertEquals(1, members.getAdapter().getItemCount());
        // Removal takes three steps: the row's remove button, then the row's remove area, then OK
        // on the alert. The member is only gone after the OK.
        TestSupport.tap(members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_remove));
        TestSupport.tap(members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_remove_member));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok));
        TestSupport.waitUntil(() -> !((List<?>) group.get("members")).contains(member));
        // Tapping edit again saves the typed name and leaves edit mode.
        TestSupport.tap(a.findViewById(R.id.nav_btn_edit));
        TestSupport.waitUntil(() -> "Renamed hikers".equals(group.get("title")));
        // the screen leaves edit mode once the answer is in
        TestSupport.waitUntil(() -> !a.findViewById(R.id.edt_group_name).isShown());
    }

    @Test
    public void savingWithoutANameSaysWhichFieldIsMissing() {
        int member = Social.register();
        MyGroupInfoActivity a = open(groupWith(Social.register(), member));
        TestSupport.tap(a.findViewById(R.id.nav_btn_edit));
        // A name of only a space is typed so the save is refused.
        TestSupport.type(a.findViewById(R.id.edt_group_name), " ");
        TestSupport.tap(a.findViewById(R.id.nav_btn_edit));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_msg);
        // The alert lists the name field as missing, so a name that is only blank counts as empty.
        assertEquals("Please fill in these fields:\n- " + a.getString(R.string.settings_name), message.getText().toString());
    }

    @Test
    public void theLeaderHandsTheGroupToAMember() {
        int member = Social.register();
        int me = Social.register();
        Map<String, Object> group = groupWith(me, member);
        MyGroupInfoActivity info = open(group);
        TestSupport.tap(info.findViewById(R.id.btn_assign_new_leader));
        AssignLeaderActivity a = Social.open(AssignLeaderActivity.class, shadowOf(info).getNextStartedActivity());
        RecyclerView members = a.findViewById(R.id.rc_members);
        Social.layout(members);
        // The leader is not offered as a new leader; only the one member is listed.
        assertEquals(1, members.getAdapter().getItemCount());
        TestSupport.tap(members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imv_user_avatar));
        // Picking the member opens a confirm alert, and the hand-over happens only on its OK.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok));
        TestSupport.waitUntil(() -> group.get("leaderId").equals(member));
        TestSupport.waitUntil(a::isFinishing);
    }

    @Test
    public void theLeaderAcceptsARequestToJoinFromTheGroupRequests() {
        int user = Social.register();
        int me = Social.register();
        Map<String, Object> group = Social.group(me, "Hikers " + System.nanoTime(), 50);
        // The join request is left unanswered, so the info screen has one pending request to show.
        Social.api(user, "POST", "/group/" + group.get("id") + "/join");
        MyGroupInfoActivity info = open(group);
        TextView requests = info.findViewById(R.id.tv_group_request);
        // The request count shows only once it has loaded, so the test waits before reading it.
        TestSupport.waitUntil(requests::isShown);
        // One pending request gives the text "1 " followed by the join_request string.
        assertEquals("1 " + info.getString(R.string.join_request), requests.getText().toString());
        TestSupport.tap(requests);
        UserGroupRequestActivity a = Social.open(UserGroupRequestActivity.class, shadowOf(info).getNextStartedActivity());
        RecyclerView rows = a.findViewById(R.id.rc_requests);
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        Social.layout(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("asked to join " + group.get("title"), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        TestSupport.tap(row.findViewById(R.id.tv_accept));
        TestSupport.waitUntil(() -> ((List<?>) group.get("members")).contains(user));
        // The accepted request drops out of the list once the member is added.
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
    }

    /**
     * Makes a group led by leader whose members include member: the member asks to join through
     * the API and the leader accepts that request.
     */
    private static Map<String, Object> groupWith(int leader, int member) {
        Map<String, Object> group = Social.group(leader, "Hikers " + System.nanoTime(), 50);
        Social.api(member, "POST", "/group/" + group.get("id") + "/join");
        Social.answerJoin(leader, (Integer) group.get("id"), member, "accept");
        return group;
    }

    /** As the group screen's info button opens it. */
    private static MyGroupInfoActivity open(Map<String, Object> group) {
        Social.startChat();
        MyGroupInfoActivity a = Social.open(MyGroupInfoActivity.class, new Intent()
                .putExtra(MyGroupInfoActivity.GROUP_ID_EXTRA, (Integer) group.get("id")));
        TestSupport.waitUntil(() -> Social.shows(a, String.valueOf(group.get("title"))));
        // the leader's tools show
        assertTrue(a.findViewById(R.id.nav_btn_edit).isShown());
        // Only the leader sees the assign-new-leader button, so both assertions check that open
        // ran as the leader.
        assertTrue(a.findViewById(R.id.btn_assign_new_leader).isShown());
        return a;
    }
}
