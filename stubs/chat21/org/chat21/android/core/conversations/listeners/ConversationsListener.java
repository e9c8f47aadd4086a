// Stand-in for the chat21 Android SDK (org.chat21.android): the listener of the logged user's
// conversations.
package org.chat21.android.core.conversations.listeners;

import org.chat21.android.core.conversations.models.Conversation;
import org.chat21.android.core.exception.ChatRuntimeException;

public interface ConversationsListener {
    void onConversationAdded(Conversation conversation, ChatRuntimeException e);

    void onConversationChanged(Conversation conversation, ChatRuntimeException e);

    void onConversationRemoved(Conversation conversation, ChatRuntimeException e);
}
