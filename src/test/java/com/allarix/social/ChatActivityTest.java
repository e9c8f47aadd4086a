/*
 * Robolectric tests of one-to-one chat: sending a message from one user and reading it as the
 * friend, and asking again for photo access after a denial. HomeActivity creates the ChatManager
 * session for whoever is signed in, and each test waits for that session before opening
 * ChatActivity with the friend's id and name. Switching users needs the old session disposed, the
 * session user replaced, and HomeActivity opened again, in that order.
 */
package com.allarix.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.friends.ChatActivity;
import com.allarix.ui.activities.friends.TakePictureActivity;

import org.chat21.android.core.ChatManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Disposes any chat session a test left behind so the next test starts without a logged-in
     * chat user. getInstance may be null if no test created one.
     */
    @After
    public void endChat() {
        if (ChatManager.getInstance() != null) {
            ChatManager.getInstance().dispose();
        }
    }

    @Test
    public void aTypedMessageReachesTheFriendButABlankOneIsNotSent() {
        int friend = Social.register();
        // The test expects the last registered user to be the signed-in one, as the logged-user
        // check below confirms.
        int me = Social.register();
        // the home screen starts the chat of the session
        Social.open(HomeActivity.class, null);
        TestSupport.waitUntil(() -> ChatManager.getInstance() != null && ChatManager.getInstance().getLoggedUser() != null);
        assertEquals(String.valueOf(me), ChatManager.getInstance().getLoggedUser().getId());
        ChatActivity a = Social.open(ChatActivity.class, new Intent()
                .putExtra(ChatActivity.KEY_FRIEND_ID, String.valueOf(friend))
                .putExtra(ChatActivity.KEY_FRIEND_NAME, Social.nickname(friend)));
        RecyclerView messages = a.findViewById(R.id.rc_single_chat);
        EditText input = a.findViewById(R.id.et_chat);
        // The whitespace-only message is sent first. A final count of one row then proves it was
        // dropped rather than added.
        TestSupport.type(input, "   ");
        TestSupport.tap(a.findViewById(R.id.rl_send_msg));
        TestSupport.type(input, "See you at the gym");
        TestSupport.tap(a.findViewById(R.id.rl_send_msg));
        TestSupport.waitUntil(() -> Social.shows(a, "See you at the gym"));
        assertEquals(1, messages.getAdapter().getItemCount());

        // the friend, signed in on a device, reads it in the conversation with me
        ChatManager.getInstance().dispose();
        Social.signInAs(friend);
        User user = new User();
        user.realmSet$id(friend);
        user.realmSet$username(Social.nickname(friend));
        // Replacing the session user with the friend's id and username decides whose chat
        // HomeActivity starts next.
        UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).updateUser(user);
        Social.open(HomeActivity.class, null);
        // The wait requires the friend's id specifically, because a leftover session would also
        // give a non-null logged user.
        TestSupport.waitUntil(() -> ChatManager.getInstance() != null && ChatManager.getInstance().getLoggedUser() != null
                && String.valueOf(friend).equals(ChatManager.getInstance().getLoggedUser().getId()));
        // From the friend's side, the conversation partner is the first user, so the ids are
        // swapped.
        ChatActivity b = Social.open(ChatActivity.class, new Intent()
                .putExtra(ChatActivity.KEY_FRIEND_ID, String.valueOf(me))
                .putExtra(ChatActivity.KEY_FRIEND_NAME, Social.nickname(me)));
        TestSupport.waitUntil(() -> Social.shows(b, "See you at the gym"));
    }

    @Test
    public void photoAccessDeniedOnceIsAskedForAgainWhenAttachIsTappedInTheReopenedChat() {
        int friend = Social.register();
        // The second registration becomes the signed-in user. Its id is not needed here.
        Social.register();
        Social.open(HomeActivity.class, null);
        TestSupport.waitUntil(() -> ChatManager.getInstance() != null && ChatManager.getInstance().getLoggedUser() != null);
        // The same Intent is reused so both opens show the same conversation.
        Intent chat = new Intent().putExtra(ChatActivity.KEY_FRIEND_ID, String.valueOf(friend))
                .putExtra(ChatActivity.KEY_FRIEND_NAME, Social.nickname(friend));
        ChatActivity first = Social.open(ChatActivity.class, chat);
        TestSupport.tap(first.findViewById(R.id.btn_send_image));
        // the user declines the system prompt and leaves the chat; Android now wants a reason shown first
        ShadowActivity.PermissionsRequest asked = shadowOf(first).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        // The denial is fed back with the request's own code and permissions, so the activity
        // handles it as the answer to its own prompt.
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied, denied});
        shadowOf(first.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        TestSupport.tap(first.findViewById(R.id.iv_tl_sc_back));

        ChatActivity again = Social.open(ChatActivity.class, chat);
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
