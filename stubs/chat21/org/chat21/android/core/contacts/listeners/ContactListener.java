// Stand-in for the chat21 Android SDK (org.chat21.android): the listener of the contacts.
package org.chat21.android.core.contacts.listeners;

import org.chat21.android.core.users.models.IChatUser;
import org.chat21.android.core.exception.ChatRuntimeException;

public interface ContactListener {
    void onContactReceived(IChatUser contact, ChatRuntimeException e);

    void onContactChanged(IChatUser contact, ChatRuntimeException e);

    void onContactRemoved(IChatUser contact, ChatRuntimeException e);
}
