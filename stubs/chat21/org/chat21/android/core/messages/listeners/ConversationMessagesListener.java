// Stand-in for the chat21 Android SDK (org.chat21.android): the listener of a conversation's
// messages (history pages, refresh, live messages, changes and deletions).
package org.chat21.android.core.messages.listeners;

import org.chat21.android.core.messages.models.Message;
import org.chat21.android.core.exception.ChatRuntimeException;

public interface ConversationMessagesListener {
    void onConversationCountRecieved(long count);

    void onConversationMessageReceived(Message message, boolean isLocalMessage, ChatRuntimeException e);

    void onConversationLoadMoreMessageReceived(Message message, boolean isLocalMessage, ChatRuntimeException e);

    void onConversationRefreshMessageReceived(Message message, boolean isLocalMessage, ChatRuntimeException e);

    void onConversationNewMessageReceived(Message message, boolean isLocalMessage, ChatRuntimeException e);

    void onConversationMessageChanged(Message message, ChatRuntimeException e);

    void onConversationMessageDeleted(Message message, ChatRuntimeException e);
}
