// Stand-in for the chat21 Android SDK (org.chat21.android): the listener of another user's
// presence.
package org.chat21.android.core.presence.listeners;

public interface PresenceListener {
    void isUserOnline(boolean isOnline);

    void userLastOnline(long lastOnlineTimestamp);

    void onPresenceError(Exception e);
}
