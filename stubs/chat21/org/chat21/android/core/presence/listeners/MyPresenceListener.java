// Stand-in for the chat21 Android SDK (org.chat21.android): the listener of the logged user's own
// presence.
package org.chat21.android.core.presence.listeners;

public interface MyPresenceListener {
    void isLoggedUserOnline(boolean isOnline, String userId);

    void onMyPresenceError(Exception e);
}
