package com.allarix.ui.adapters.friends;

import static org.junit.Assert.assertEquals;

import org.chat21.android.core.messages.models.Message;
import org.chat21.android.core.users.models.ChatUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A chat shows each message in the row of its kind (text, image, audio) on the side of its sender. */
@RunWith(RobolectricTestRunner.class)
public class FriendsMessageAdapterTest {

    private static Message message(String sender, String type) {
        Message message = new Message();
        message.setSender(sender);
        message.setType(type);
        return message;
    }

    @Test
    public void rowsAreTypedBySenderAndKind() {
        ArrayList<Message> messages = new ArrayList<>();
        // Sender "7" is the current user set below. "9" stands for the friend.
        messages.add(message("7", "text"));
        messages.add(message("9", "text"));
        messages.add(message("7", "image"));
        messages.add(message("9", "image"));
        messages.add(message("7", "audio"));
        messages.add(message("9", "audio"));
        messages.add(message("9", null));

        FriendsMessageAdapter adapter = new FriendsMessageAdapter(RuntimeEnvironment.getApplication(), messages);
        // Row types depend on the current user, so it is set before any type is read.
        adapter.setCurrentUser(new ChatUser("7", "Me", "", ""));

        // own text, friend text, own image, friend image, own audio, friend audio
        for (int i = 0; i < 6; i++) {
            // Types run 1 to 6 in this order. A friend's image, at position 3, is type 4.
            assertEquals("row " + i, i + 1, adapter.getItemViewType(i));
        }
        // a message without a kind is drawn as an own text row
        assertEquals(1, adapter.getItemViewType(6));
    }
}
