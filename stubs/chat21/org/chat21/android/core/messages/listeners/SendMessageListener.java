// Stand-in for the chat21 Android SDK (org.chat21.android): the listener of one message being sent.
package org.chat21.android.core.messages.listeners;

import org.chat21.android.core.messages.models.Message;
import org.chat21.android.core.exception.ChatRuntimeException;

public interface SendMessageListener {
    void onBeforeMessageSent(Message message, ChatRuntimeException e);

    void onMessageSentComplete(Message message, ChatRuntimeException e);
}
