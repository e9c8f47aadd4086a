// Stand-in for the chat21 Android SDK (org.chat21.android): the logged user's one-to-one
// conversations (users/{me}/conversations), kept newest first and reported to the listeners on the
// main thread.
package org.chat21.android.core.conversations;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import org.chat21.android.core.ChatData;
import org.chat21.android.core.ChatManager;
import org.chat21.android.core.conversations.listeners.ConversationsListener;
import org.chat21.android.core.conversations.models.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationsHandler {

    public interface ConversationsCallback {
        void onConversations(List<Conversation> conversations);
    }

    public interface ReadCallback {
        void onComplete(boolean success);
    }

    private final DatabaseReference conversationsRef;
    private final boolean groups;
    private final List<ConversationsListener> listeners = new ArrayList<>();
    private final List<Conversation> conversations = new ArrayList<>();
    private Query connected;
    private ChildEventListener childListener;

    public ConversationsHandler(DatabaseReference app, String me) {
        this(app, me, false);
    }

    ConversationsHandler(DatabaseReference app, String me, boolean groups) {
        this.conversationsRef = app.child("users").child(me).child("conversations");
        this.groups = groups;
    }

    private boolean accepts(Conversation c) {
        return ChatManager.CHANNEL_GROUP.equals(c.getChannelType()) == groups;
    }

    public void addConversationsListener(ConversationsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationsListener(ConversationsListener listener) {
        listeners.remove(listener);
    }

    public List<Conversation> getConversations() {
        return conversations;
    }

    public void connect() {
        listen(conversationsRef);
    }

    /** Only conversations changed at or after the timestamp. */
    public void connect(long timestamp) {
        listen(conversationsRef.orderByChild("timestamp").startAt(timestamp));
    }

    public void connect(ConversationsListener listener) {
        addConversationsListener(listener);
        connect();
    }

    public void disconnect() {
        if (childListener != null) {
            connected.removeEventListener(childListener);
            childListener = null;
            connected = null;
        }
    }

    private void listen(Query query) {
        disconnect();
        connected = query;
        childListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                Conversation c = ChatData.toConversation(snapshot);
                if (accepts(c)) {
                    put(c);
                    for (ConversationsListener l : new ArrayList<>(listeners)) {
                        l.onConversationAdded(c, null);
                    }
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                Conversation c = ChatData.toConversation(snapshot);
                if (accepts(c)) {
                    put(c);
                    for (ConversationsListener l : new ArrayList<>(listeners)) {
                        l.onConversationChanged(c, null);
                    }
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                Conversation c = ChatData.toConversation(snapshot);
                if (accepts(c)) {
                    remove(c.getConversationId());
                    for (ConversationsListener l : new ArrayList<>(listeners)) {
                        l.onConversationRemoved(c, null);
                    }
                }
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        query.addChildEventListener(childListener);
    }

    private void remove(String id) {
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).getConversationId().equals(id)) {
                conversations.remove(i);
                return;
            }
        }
    }

    private void put(Conversation c) {
        remove(c.getConversationId());
        int i = 0;
        while (i < conversations.size() && conversations.get(i).getTimestampLong() >= c.getTimestampLong()) {
            i++;
        }
        conversations.add(i, c);
    }

    /** All the conversations once, oldest first. */
    public void getAllConversations(final ConversationsCallback callback) {
        conversationsRef.orderByChild("timestamp").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<Conversation> list = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Conversation c = ChatData.toConversation(child);
                    if (accepts(c)) {
                        list.add(c);
                    }
                }
                callback.onConversations(list);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                callback.onConversations(new ArrayList<>());
            }
        });
    }

    public void setConversationRead(final String conversationId, final boolean isNew) {
        setConversationRead(conversationId, isNew, success -> { });
    }

    /** Marks the conversation read (or unread), then reports whether it exists. */
    public void setConversationRead(final String conversationId, final boolean isNew, final ReadCallback callback) {
        final DatabaseReference ref = conversationsRef.child(conversationId);
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (!snapshot.exists()) {
                    callback.onComplete(false);
                    return;
                }
                Map<String, Object> updates = new HashMap<>();
                updates.put("is_new", isNew);
                if (!isNew) {
                    updates.put("unread_count", 0L);
                }
                ref.updateChildren(updates, (error, r) -> callback.onComplete(error == null));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                callback.onComplete(false);
            }
        });
    }
}
