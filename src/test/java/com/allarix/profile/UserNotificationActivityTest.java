/*
 * Checks the notifications screen reached from the profile tab. Accepting a friend request there
 * writes a friendship to the backend, and a group invite is counted among the group requests
 * instead of the activity rows. Each test builds its social state with real API calls between
 * registered accounts, switching the signed-in account with ProfileSession.register and login. The
 * screens are walked by taking each started intent and building it with ProfileSession.open.
 * Results are read from the backend Store's tables or from the lists' adapters.
 */
package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.net.api.friends.PostFriendIds;
import com.allarix.net.api.group.GroupCreate;
import com.allarix.net.api.group.GroupInvite;
import com.allarix.net.api.group.GroupJoin;
import com.allarix.server.Store;
import com.allarix.ui.activities.notifications.UserFriendRequestActivity;
import com.allarix.ui.activities.notifications.UserGroupRequestActivity;
import com.allarix.ui.activities.notifications.UserNotificationActivity;
import com.allarix.ui.activities.settings.SettingsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserNotificationActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    @Test
    public void acceptsAFriendRequestFromTheNotifications() {
        String me = ProfileSession.register();
        // Each id is read right after its register, while the session still belongs to that
        // account.
        int myId = ProfileSession.userId();
        ProfileSession.register();
        int friendId = ProfileSession.userId();
        // Sent while the second account is signed in, so the request goes from it to the first
        // account. The id travels as a string in a mutable list.
        assertTrue(ProfileSession.call(new PostFriendIds(RuntimeEnvironment.getApplication())
                .setFriendIds(new ArrayList<>(Collections.singletonList(String.valueOf(myId))))));
        // login switches the session back to the first account and syncs its user data. Unlike
        // register, it does not build a home screen.
        ProfileSession.login(me);

        // The predicate needs the title to show this user's username and the tv_username view
        // under the same parent to be shown.
        Activity home = NewProfileFragmentTest.profileTab(h -> me.equals(((TextView) h.findViewById(R.id.tv_title_username)).getText().toString())
                && ((View) h.findViewById(R.id.tv_title_username).getParent()).findViewById(R.id.tv_username).isShown());
        // with the request's badge shown the row keeps its title and its icons on the screen
        assertTrue(home.findViewById(R.id.tv_title_username).getWidth() > 0);
        View settings = home.findViewById(R.id.iv_profile_settings);
        int[] at = new int[2];
        settings.getLocationOnScreen(at);
        // getLocationOnScreen fills in x and y. The icon must start at x of 0 or more and end
        // within the window's width, so an icon at x 1000 that is 96 wide fails in a window 1080
        // wide.
        assertTrue(at[0] >= 0 && at[0] + settings.getWidth() <= home.getWindow().getDecorView().getWidth());
        TestSupport.tap(settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        TestSupport.tap(home.findViewById(R.id.iv_profile_chat));
        Activity notifications = ProfileSession.open(UserNotificationActivity.class, shadowOf(home).getNextStartedActivity());
        TestSupport.tap(notifications.findViewById(R.id.ll_friend_request));
        Intent open = shadowOf(notifications).getNextStartedActivity();
        assertEquals(UserFriendRequestActivity.class.getName(), open.getComponent().getClassName());
        Activity requests = ProfileSession.open(UserFriendRequestActivity.class, open);
        RecyclerView list = requests.findViewById(R.id.rc_requests);
        // The list fills after a load, so the wait is for exactly one item: the request sent
        // above.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = list.getChildAt(0);
        // An incoming request offers accept but no cancel.
        assertFalse(row.findViewById(R.id.tv_cancel).isShown());
        TestSupport.tap(row.findViewById(R.id.tv_accept));
        Store store = TestSupport.server().store();
        // Polls the friendships table until a row links the two ids.
        TestSupport.waitUntil(() -> {
            for (Map<String, Object> f : store.table("friendships")) {
                // A friendship may be stored in either order, so a-b and b-a both count. The ids
                // are compared as boxed Integers taken from the map.
                if (f.get("a").equals(myId) && f.get("b").equals(friendId) || f.get("a").equals(friendId) && f.get("b").equals(myId)) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void aGroupInviteWaitsOnTheGroupRequestsWhileTheActivitiesStayListed() {
        String friend = ProfileSession.register();
        int friendId = ProfileSession.userId();
        String me = ProfileSession.register();
        int myId = ProfileSession.userId();
        // I ask the friend, who asks back and invites me to a group
        assertTrue(ProfileSession.call(new PostFriendIds(RuntimeEnvironment.getApplication())
                .setFriendIds(new ArrayList<>(Collections.singletonList(String.valueOf(friendId))))));
        // After switching to the first account, it asks back, so both sides have sent a request.
        ProfileSession.login(friend);
        assertTrue(ProfileSession.call(new PostFriendIds(RuntimeEnvironment.getApplication())
                .setFriendIds(new ArrayList<>(Collections.singletonList(String.valueOf(myId))))));
        // The GroupCreate object is kept so the group id it holds after the call can be used for
        // the invite.
        GroupCreate group = new GroupCreate(RuntimeEnvironment.getApplication()).setTitle("Morning Runners").setDescription("runs");
        assertTrue(ProfileSession.call(group));
        assertTrue(ProfileSession.call(new GroupInvite(RuntimeEnvironment.getApplication()).setGroupId(group.getGroupId())
                .setUserIds(new ArrayList<>(Collections.singletonList(String.valueOf(myId))))));
        // This second group gets no invite. The join request sent later targets it instead.
        GroupCreate swim = new GroupCreate(RuntimeEnvironment.getApplication()).setTitle("Evening Swimmers").setDescription("swims");
        assertTrue(ProfileSession.call(swim));
        ProfileSession.login(me);
        // I ask to join the friend's other group: my request waits there too
        assertTrue(ProfileSession.call(new GroupJoin(RuntimeEnvironment.getApplication()).setGroupId(swim.getGroupId())));
        Activity home = NewProfileFragmentTest.profileTab(h -> me.equals(((TextView) h.findViewById(R.id.tv_title_username)).getText().toString()));
        // opened twice: the rows stay after the screen marks them seen; the invite is not among them
        Activity notifications = null;
        for (int open = 0; open < 2; open++) {
            TestSupport.tap(home.findViewById(R.id.iv_profile_chat));
            notifications = ProfileSession.open(UserNotificationActivity.class, shadowOf(home).getNextStartedActivity());
            RecyclerView list = notifications.findViewById(R.id.rc_notifications_activities);
            // The first row is awaited, then exactly one is required: the friendship notice.
            // Neither the invite nor the join request appears among these rows.
            TestSupport.waitUntil(() -> list.getChildCount() > 0);
            assertEquals(1, list.getChildCount());
            View row = list.getChildAt(0);
            assertEquals(notifications.getApplicationContext().getString(R.string.notification_is_now_your_friend),
                    ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            // The friendship was made moments earlier in the test, so its age reads just now.
            assertEquals("just now", ((TextView) row.findViewById(R.id.tv_date_ago)).getText().toString());
        }
        // the count is of the rows the group requests list: the invite and my own request
        TextView count = notifications.findViewById(R.id.tv_group_request);
        // notifications here is the screen from the second opening. Its label must equal
        // request_count2 formatted with 2.
        assertEquals(notifications.getString(R.string.request_count2, 2), count.getText().toString());
        TestSupport.tap(notifications.findViewById(R.id.ll_group_request));
        Activity requests = ProfileSession.open(UserGroupRequestActivity.class, shadowOf(notifications).getNextStartedActivity());
        RecyclerView list = requests.findViewById(R.id.rc_requests);
        // Two requests load. The first row is the invite, and accepting it leaves one row, the
        // join request.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("invited you to join Morning Runners", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        TestSupport.tap(row.findViewById(R.id.tv_accept));
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }
}
