package com.allarix.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.User;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.friends.ChatActivity;

import org.chat21.android.core.ChatManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @After
    public void endChat() {
        // ChatManager is a static singleton. Disposing it keeps the next test from starting with
        // this test's logged-in user.
        if (ChatManager.getInstance() != null) {
            ChatManager.getInstance().dispose();
        }
    }

    @Test
    public void aTypedMessageReachesTheFriendButABlankOneIsNotSent() {
        int friend = Social.register();
        // Registering "me" last leaves the session with me, as the check below confirms.
        int me = Social.register();
        // the home screen starts the chat of the session
        Social.open(HomeActivity.class, null);
        // The home screen starts the chat in the background, so the wait covers both the instance
        // and its logged-in user.
        TestSupport.waitUntil(() -> ChatManager.getInstance() != null && ChatManager.getInstance().getLoggedUser() != null);
        assertEquals(String.valueOf(me), ChatManager.getInstance().getLoggedUser().getId());
        ChatActivity a = Social.open(ChatActivity.class, new Intent()
                .putExtra(ChatActivity.KEY_FRIEND_ID, String.valueOf(friend))
                .putExtra(ChatActivity.KEY_FRIEND_NAME, Social.nickname(friend)));
        RecyclerView messages = a.findViewById(R.id.rc_single_chat);
        EditText input = a.findViewById(R.id.et_chat);
        // A blank message is sent first. The count of 1 below shows it was dropped.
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
        // The stored session user is replaced too, so the app reads the friend as the current
        // user.
        UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).updateUser(user);
        Social.open(HomeActivity.class, null);
        // The wait ends only once the chat is logged in as the friend, not as the earlier user.
        TestSupport.waitUntil(() -> ChatManager.getInstance() != null && ChatManager.getInstance().getLoggedUser() != null
                && String.valueOf(friend).equals(ChatManager.getInstance().getLoggedUser().getId()));
        ChatActivity b = Social.open(ChatActivity.class, new Intent()
                .putExtra(ChatActivity.KEY_FRIEND_ID, String.valueOf(me))
                .putExtra(ChatActivity.KEY_FRIEND_NAME, Social.nickname(me)));
        // The message appears on the friend's side, so it was stored and delivered, not only drawn
        // on the sender's screen.
        TestSupport.waitUntil(() -> Social.shows(b, "See you at the gym"));
    }
}
