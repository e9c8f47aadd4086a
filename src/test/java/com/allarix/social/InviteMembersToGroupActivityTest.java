/*
 * Drives the invite screen that a group's leader reaches from the group's info screen. openInvites
 * starts the chat, opens the info screen, taps its add-member row, opens the started invite screen
 * by hand and waits for the first users to load. One test filters the users by a country chosen
 * through a picker. The other picks a user, drops and repicks them, sends the invite, then signs
 * in as that user to accept it and checks the info screen still open behind.
 */
package com.allarix.social;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.group.InviteMembersToGroupActivity;
import com.allarix.ui.activities.group.MyGroupInfoActivity;
import com.allarix.ui.activities.notifications.UserGroupRequestActivity;
import com.allarix.ui.views.ClearableEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InviteMembersToGroupActivityTest {
    /** The group's info screen the invites were opened from; it stays open behind them. */
    private MyGroupInfoActivity info;

    @After
    public void endChat() {
        // Disposes the chat that openInvites starts, so a later test begins without it.
        Social.endChat();
    }

    /** The leader of a new group opens the invite screen from the group's info screen. */
    private InviteMembersToGroupActivity openInvites(Map<String, Object> group) {
        // The chat is started first because the group screens use it; the info screen is then
        // opened for the group's id.
        Social.startChat();
        info = Social.open(MyGroupInfoActivity.class, new Intent()
                .putExtra(MyGroupInfoActivity.GROUP_ID_EXTRA, (Integer) group.get("id")));
        TestSupport.waitUntil(() -> Social.shows(info, String.valueOf(group.get("title"))));
        // The add-member row is expected to show because the signed-in user is this group's
        // leader.
        assertTrue(info.findViewById(R.id.layout_add_member).isShown());
        TestSupport.tap(info.findViewById(R.id.layout_add_member));
        // Robolectric only records the intent the tap started, so the test builds the invite
        // screen from it itself.
        InviteMembersToGroupActivity a = Social.open(InviteMembersToGroupActivity.class,
                shadowOf(info).getNextStartedActivity());
        RecyclerView users = a.findViewById(R.id.rv_users);
        // Waiting for at least one user makes later filters and searches replace a loaded list
        // rather than race the first page.
        TestSupport.waitUntil(() -> users.getAdapter().getItemCount() > 0);
        return a;
    }

    @Test
    public void aCountryPickedOnItsChipFiltersTheUsersAndLeavesTheFriendsChip() {
        // Registered first; the user registered next is the one left signed in.
        int german = Social.register();
        // The home country is written straight into the server's stored user row, so the filter
        // below has one known match.
        TestSupport.server().store().user(german).put("home_country_id", 2);
        int me = Social.register();
        InviteMembersToGroupActivity a = openInvites(Social.group(me, "Hikers " + System.nanoTime(), 50));
        RecyclerView chips = a.findViewById(R.id.rv_filter);
        // The chips only get view holders once the list is laid out.
        Social.layout(chips);
        // The chip at position 1 starts a country picker rather than filtering at once.
        TestSupport.tap(chips.findViewHolderForAdapterPosition(1).itemView);
        Intent picker = shadowOf(a).getNextStartedActivity();
        // The picker's answer is delivered directly as a result carrying country_id 2, in place of
        // running the picker screen.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("country_id", 2));

        Social.layout(chips);
        assertTrue(Social.shows(a, "Germany"));
        // Picking a country does not take away the friends chip.
        assertTrue(Social.shows(a, a.getString(R.string.friends3)));
        // The expected count is every stored user whose home_country_id reads as 2. The stored
        // value may read as "2.0", so ".0" is stripped: "2.0" becomes "2" and matches.
        long germans = TestSupport.server().store().table("users").stream()
                .filter(u -> "2".equals(String.valueOf(u.get("home_country_id")).replace(".0", ""))).count();
        RecyclerView users = a.findViewById(R.id.rv_users);
        TestSupport.waitUntil(() -> users.getAdapter().getItemCount() == germans);
        Social.layout(users);
        // The user given country 2 above must be among the filtered rows.
        assertTrue(Social.shows(a, Social.nickname(german)));
    }

    @Test
    public void anInvitedUserAcceptsAndJoinsTheGroup() {
        int friend = Social.register();
        // Registered last, so this is the signed-in leader who sends the invite.
        int me = Social.register();
        Map<String, Object> group = Social.group(me, "Rowers " + System.nanoTime(), 50);
        InviteMembersToGroupActivity a = openInvites(group);
        RecyclerView users = a.findViewById(R.id.rv_users);
        ClearableEditText search = a.findViewById(R.id.sv_users);
        TestSupport.type(search, Social.nickname(friend));
        // Typing alone does not search; the search action on the field runs it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitUntil(() -> users.getAdapter().getItemCount() == 1);
        Social.layout(users);
        // Tapping the row's picture frame picks the user and adds them to the strip of picks above
        // the list.
        TestSupport.tap(users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.frm_chk_user_img));
        // a pick shown in the strip above is taken back by its cross, then picked again
        RecyclerView picks = a.findViewById(R.id.rv_users_pictures);
        TestSupport.tap(picks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_user_remove));
        // With its only pick removed, the strip hides.
        assertFalse(a.findViewById(R.id.rl_user_pictures).isShown());
        // The list is laid out again so row 0 has a bound holder before the second pick.
        Social.layout(users);
        TestSupport.tap(users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.frm_chk_user_img));
        TestSupport.tap(a.findViewById(R.id.btn_done));
        // Tapping done sends the invite, and the screen finishing is the sign that it went
        // through.
        TestSupport.waitUntil(a::isFinishing);

        // the invited user answers from the group requests screen
        Social.signInAs(friend);
        // Opened after the sign-in switch, so the screen loads the invited user's requests.
        UserGroupRequestActivity r = Social.open(UserGroupRequestActivity.class, new Intent());
        RecyclerView requests = r.findViewById(R.id.rc_requests);
        TestSupport.waitUntil(() -> requests.getAdapter().getItemCount() == 1);
        Social.layout(requests);
        TestSupport.tap(requests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_accept));
        TestSupport.waitUntil(() -> ((List<?>) group.get("members")).contains(friend));
        // Accepting removes the invite row from the server's table as well as adding the member.
        assertTrue(TestSupport.server().store().table("group_invites").stream()
                .noneMatch(i -> i.get("user_id").equals(friend)));
        // the info screen behind reloads the group on the answer and counts the new member
        TestSupport.waitUntil(() -> Social.shows(info, "2 " + info.getString(R.string.members).toUpperCase()));
    }
}
