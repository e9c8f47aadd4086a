// Stand-in for the chat21 Android SDK (org.chat21.android): the logged user's own presence. While
// connected the user is online (presence/{me}/connected); disconnecting records the last online
// time.
package org.chat21.android.core.presence;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import org.chat21.android.core.presence.listeners.MyPresenceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPresenceHandler {

    private final DatabaseReference presenceRef;
    private final String me;
    private final List<MyPresenceListener> listeners = new ArrayList<>();
    private ValueEventListener valueListener;

    public MyPresenceHandler(DatabaseReference app, String me) {
        this.presenceRef = app.child("presence").child(me);
        this.me = me;
    }

    public void upsertPresenceListener(MyPresenceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void connect() {
        if (valueListener != null) {
            return;
        }
        presenceRef.child("connected").setValue(true);
        valueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                boolean online = Boolean.TRUE.equals(snapshot.child("connected").getValue());
                for (MyPresenceListener l : new ArrayList<>(listeners)) {
                    l.isLoggedUserOnline(online, me);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                for (MyPresenceListener l : new ArrayList<>(listeners)) {
                    l.onMyPresenceError(error.toException());
                }
            }
        };
        presenceRef.addValueEventListener(valueListener);
    }

    public void disconnect() {
        if (valueListener != null) {
            presenceRef.removeEventListener(valueListener);
            valueListener = null;
            Map<String, Object> offline = new HashMap<>();
            offline.put("connected", false);
            offline.put("last_online", System.currentTimeMillis());
            presenceRef.updateChildren(offline);
        }
    }
}
