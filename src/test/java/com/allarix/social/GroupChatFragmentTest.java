/*
 * Robolectric tests of the group chat tab inside GroupDetailActivity: a message reaching another
 * member, deleting a message from its long-press menu, and asking again for photo access after a
 * denial. Each test makes a leader and a group with a unique name, starts the chat session through
 * Social.startChat, and opens the group at its chat tab. The chat views appear only after the
 * tab's content loads, so every test waits for them before typing or tapping. Social.endChat runs
 * after each test and before any switch of user, so sessions never overlap.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.ui.activities.friends.TakePictureActivity;
import com.allarix.ui.activities.group.GroupDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GroupChatFragmentTest {
    /**
     * Ends any chat session left by a test so the next one starts without a logged-in chat user.
     */
    @After
    public void endChat() {
        Social.endChat();
    }

    @Test
    public void aMessageSentInTheGroupChatReachesTheOtherMembers() {
        int leader = Social.register();
        // System.nanoTime makes the group name unique, so runs against the same backend don't
        // collide with earlier groups.
        Map<String, Object> group = Social.group(leader, "Riders " + System.nanoTime(), 50);
        int groupId = (Integer) group.get("id");
        // The test expects this later registration to be the signed-in user who sends the message.
        int me = Social.register();
        Social.startChat();
        // the user asks to join and the leader accepts; the backend keeps the chat's members in step
        Social.api(me, "POST", "/group/" + groupId + "/join");
        Social.answerJoin(leader, groupId, me, "accept");
        // The members list in the map returned by Social.group is polled until it holds two
        // entries, the leader and the new member.
        TestSupport.waitUntil(() -> ((List<?>) group.get("members")).size() == 2);
        // the groups list opens the chat tab
        Intent chatTab = new Intent().putExtra(GroupDetailActivity.EXTRA_GROUP_ID, groupId)
                .putExtra(GroupDetailActivity.EXTRA_TAB_POS, GroupDetailActivity.TAB_INDEX_0);
        GroupDetailActivity a = Social.open(GroupDetailActivity.class, chatTab);
        // The chat tab's input shows up only after the tab loads, so nothing is typed before it
        // exists.
        TestSupport.waitUntil(() -> a.findViewById(R.id.et_chat) != null);
        TestSupport.type(a.findViewById(R.id.et_chat), "Ride at 7 tomorrow");
        TestSupport.tap(a.findViewById(R.id.rl_send_msg));
        TestSupport.waitUntil(() -> Social.shows(a, "Ride at 7 tomorrow"));

        // the leader, signed in on a device, reads it in the group's chat
        Social.endChat();
        Social.signInAs(leader);
        User user = new User();
        user.realmSet$id(leader);
        user.realmSet$username(Social.nickname(leader));
        // Replacing the session user with the leader's id and username decides who
        // Social.startChat signs in next.
        UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).updateUser(user);
        Social.startChat();
        // The same chat-tab Intent opens the group for the leader.
        GroupDetailActivity b = Social.open(GroupDetailActivity.class, chatTab);
        TestSupport.waitUntil(() -> Social.shows(b, "Ride at 7 tomorrow"));
    }

    @Test
    public void aMessageDeletedFromItsMenuLeavesTheChat() {
        int leader = Social.register();
        // The leader alone sends here, because no other member is needed to delete one's own
        // message.
        int groupId = (Integer) Social.group(leader, "Riders " + System.nanoTime(), 50).get("id");
        Social.startChat();
        Intent chatTab = new Intent().putExtra(GroupDetailActivity.EXTRA_GROUP_ID, groupId)
                .putExtra(GroupDetailActivity.EXTRA_TAB_POS, GroupDetailActivity.TAB_INDEX_0);
        GroupDetailActivity a = Social.open(GroupDetailActivity.class, chatTab);
        TestSupport.waitUntil(() -> a.findViewById(R.id.et_chat) != null);
        TestSupport.type(a.findViewById(R.id.et_chat), "Ride at 7 tomorrow");
        TestSupport.tap(a.findViewById(R.id.rl_send_msg));
        TestSupport.waitUntil(() -> Social.shows(a, "Ride at 7 tomorrow"));
        // a long press on the message opens its menu, whose first item is Delete
        RecyclerView list = a.findViewById(R.id.rc_single_chat);
        // The message is the only one in the chat, so it sits at adapter position 0. Its holder
        // exists because the wait above saw its text.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content).performLongClick();
        // The menu opens as a popup window, so it is reached through the application shadow's
        // latest popup, not the activity's views.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestSupport.tap(menu.getChildAt(0));
        // The test waits for the text to vanish, since removal shows up only after the delete is
        // handled.
        TestSupport.waitUntil(() -> !Social.shows(a, "Ride at 7 tomorrow"));
    }

    @Test
    public void photoAccessDeniedOnceIsAskedForAgainWhenTheCameraIsTappedInTheReopenedChat() {
        int leader = Social.register();
        int groupId = (Integer) Social.group(leader, "Riders " + System.nanoTime(), 50).get("id");
        Social.startChat();
        Intent chatTab = new Intent().putExtra(GroupDetailActivity.EXTRA_GROUP_ID, groupId)
                .putExtra(GroupDetailActivity.EXTRA_TAB_POS, GroupDetailActivity.TAB_INDEX_0);
        GroupDetailActivity first = Social.open(GroupDetailActivity.class, chatTab);
        // The camera button belongs to the chat tab, so the test waits for it before tapping.
        TestSupport.waitUntil(() -> first.findViewById(R.id.btn_send_image) != null);
        TestSupport.tap(first.findViewById(R.id.btn_send_image));
        // the user declines the system prompt and leaves the chat; Android now wants a reason shown first
        ShadowActivity.PermissionsRequest asked = shadowOf(first).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        // The denial is fed back with the request's own code and permissions, as if the user
        // declined the system prompt.
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied, denied});
        shadowOf(first.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        // Leaving through the back arrow ensures the reopened chat is a fresh activity that must
        // check permissions again.
        TestSupport.tap(first.findViewById(R.id.iv_back_arrow));

        GroupDetailActivity again = Social.open(GroupDetailActivity.class, chatTab);
        TestSupport.waitUntil(() -> again.findViewById(R.id.btn_send_image) != null);
        TestSupport.tap(again.findViewById(R.id.btn_send_image));
        // Running pending main-looper work lets the rationale snackbar appear before its action is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // the reason shows; its OK asks again, and this time the user allows and the camera opens
        TestSupport.tap(again.findViewById(R.id.snackbar_action));
        asked = shadowOf(again).getLastRequestedPermission();
        // Granting in the application shadow makes later permission checks pass, not just this one
        // callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int granted = PackageManager.PERMISSION_GRANTED;
        again.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{granted, granted, granted});
        assertEquals(TakePictureActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
