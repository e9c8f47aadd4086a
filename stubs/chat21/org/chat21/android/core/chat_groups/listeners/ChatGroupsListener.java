// Stand-in for the chat21 Android SDK (org.chat21.android): the listener of the logged user's chat
// groups.
package org.chat21.android.core.chat_groups.listeners;

import org.chat21.android.core.chat_groups.models.ChatGroup;
import org.chat21.android.core.exception.ChatRuntimeException;

public interface ChatGroupsListener {
    void onGroupAdded(ChatGroup group, ChatRuntimeException e);

    void onGroupChanged(ChatGroup group, ChatRuntimeException e);

    void onGroupRemoved(ChatRuntimeException e);
}
