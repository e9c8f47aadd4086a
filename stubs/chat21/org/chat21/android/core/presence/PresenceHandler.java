// Stand-in for the chat21 Android SDK (org.chat21.android): another user's presence
// (presence/{user}), reported to the listeners on the main thread once connected.
package org.chat21.android.core.presence;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import org.chat21.android.core.ChatData;
import org.chat21.android.core.presence.listeners.PresenceListener;

import java.util.ArrayList;
import java.util.List;

public class PresenceHandler {

    private final DatabaseReference presenceRef;
    private final List<PresenceListener> listeners = new ArrayList<>();
    private ValueEventListener valueListener;

    public PresenceHandler(DatabaseReference app, String userId) {
        this.presenceRef = app.child("presence").child(userId);
    }

    public void upsertPresenceListener(PresenceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void connect() {
        if (valueListener != null) {
            return;
        }
        valueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                boolean online = Boolean.TRUE.equals(snapshot.child("connected").getValue());
                Long lastOnline = ChatData.number(snapshot.child("last_online").getValue());
                for (PresenceListener l : new ArrayList<>(listeners)) {
                    l.isUserOnline(online);
                    if (!online && lastOnline != null) {
                        l.userLastOnline(lastOnline);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                for (PresenceListener l : new ArrayList<>(listeners)) {
                    l.onPresenceError(error.toException());
                }
            }
        };
        presenceRef.addValueEventListener(valueListener);
    }

    public void disconnect() {
        if (valueListener != null) {
            presenceRef.removeEventListener(valueListener);
            valueListener = null;
        }
    }
}
