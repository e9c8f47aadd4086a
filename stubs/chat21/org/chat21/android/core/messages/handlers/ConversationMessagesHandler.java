// Stand-in for the chat21 Android SDK (org.chat21.android): the messages of one conversation of
// the logged user (its own copy under users/{me}/messages/{recipient}): history pages, a live
// observer from a time on, seen marks and deletions. Listeners run on the main thread.
package org.chat21.android.core.messages.handlers;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import org.chat21.android.core.ChatData;
import org.chat21.android.core.ChatManager;
import org.chat21.android.core.messages.listeners.ConversationMessagesListener;
import org.chat21.android.core.messages.models.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationMessagesHandler {

    /** Messages in the first history page. */
    private static final int PAGE = 20;

    public interface RemoveConversationCallback {
        void onComplete(boolean success);
    }

    private interface Delivery {
        void deliver(ConversationMessagesListener listener, Message message);
    }

    private final DatabaseReference app;
    private final String me;
    private final String recipientId;
    private final String recipientFullName;
    private final DatabaseReference messages;

    private List<ConversationMessagesListener> listeners = new ArrayList<>();
    private ChildEventListener observer;
    private DatabaseReference observed;
    private ChildEventListener childEventListener;

    public ConversationMessagesHandler(DatabaseReference app, String me, String recipientId, String recipientFullName) {
        this.app = app;
        this.me = me;
        this.recipientId = recipientId;
        this.recipientFullName = recipientFullName;
        this.messages = app.child("users").child(me).child("messages").child(recipientId);
    }

    public List<ConversationMessagesListener> getConversationMessagesListener() {
        return listeners;
    }

    public void setConversationMessagesListeners(List<ConversationMessagesListener> listeners) {
        this.listeners = listeners;
    }

    public void addConversationMessagesListener(ConversationMessagesListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationMessagesListener(ConversationMessagesListener listener) {
        listeners.remove(listener);
    }

    private List<ConversationMessagesListener> listeners() {
        return new ArrayList<>(listeners);
    }

    /** Reads the messages of a query once: first their count, then each message, oldest first. */
    private void page(com.google.firebase.database.Query query, final String skipId, final Delivery delivery) {
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<Message> page = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Message m = ChatData.toMessage(child);
                    if (m != null && (skipId == null || !skipId.equals(m.getId()))) {
                        page.add(m);
                    }
                }
                if (skipId == null) {
                    for (ConversationMessagesListener l : listeners()) {
                        l.onConversationCountRecieved(page.size());
                    }
                }
                for (Message m : page) {
                    for (ConversationMessagesListener l : listeners()) {
                        delivery.deliver(l, m);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** The latest page of messages. */
    public void getChatMessages() {
        page(messages.orderByChild("timestamp").limitToLast(PAGE), null,
                (l, m) -> l.onConversationMessageReceived(m, false, null));
    }

    /** The page of older messages ending with the one sent at the timestamp (which is included). */
    public void getNextChatMessages(long timestamp) {
        page(messages.orderByChild("timestamp").endAt(timestamp).limitToLast(PAGE + 1), null,
                (l, m) -> l.onConversationLoadMoreMessageReceived(m, false, null));
    }

    /** The messages from the given one on, without it. */
    public void getChatMessagesRefresh(Message newest, String id) {
        long from = newest.getTimestamp() != null ? newest.getTimestamp() : 0;
        page(messages.orderByChild("timestamp").startAt(from), id,
                (l, m) -> l.onConversationRefreshMessageReceived(m, false, null));
    }

    private ChildEventListener messageListener(final Delivery added) {
        return new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                Message m = ChatData.toMessage(snapshot);
                for (ConversationMessagesListener l : listeners()) {
                    added.deliver(l, m);
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                Message m = ChatData.toMessage(snapshot);
                for (ConversationMessagesListener l : listeners()) {
                    l.onConversationMessageChanged(m, null);
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                Message m = ChatData.toMessage(snapshot);
                for (ConversationMessagesListener l : listeners()) {
                    l.onConversationMessageDeleted(m, null);
                }
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
    }

    /** Live messages sent at or after the timestamp. */
    public void assignChatObserver(long timestamp) {
        removeChatObserver();
        observer = messageListener((l, m) -> l.onConversationNewMessageReceived(m, false, null));
        messages.orderByChild("timestamp").startAt(timestamp).addChildEventListener(observer);
    }

    public void removeChatObserver() {
        if (observer != null) {
            messages.removeEventListener(observer);
            observer = null;
        }
    }

    /** Every message of the conversation, then each new one. */
    public void connect() {
        if (childEventListener == null) {
            childEventListener = messageListener((l, m) -> l.onConversationMessageReceived(m, false, null));
            messages.addChildEventListener(childEventListener);
        }
    }

    public ChildEventListener getChildEventListenerInstance() {
        return childEventListener;
    }

    public void removeChildEventListener() {
        if (childEventListener != null) {
            messages.removeEventListener(childEventListener);
            childEventListener = null;
        }
    }

    /** Marks the other participants' messages up to the timestamp as read, and the conversation too. */
    public void updateMessageSeen(long timestamp) {
        messages.orderByChild("timestamp").endAt(timestamp).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Map<String, Object> updates = new HashMap<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Message m = ChatData.toMessage(child);
                    if (m != null && !me.equals(m.getSender())) {
                        updates.put(m.getId() + "/status", Message.STATUS_READ);
                    }
                }
                if (!updates.isEmpty()) {
                    messages.updateChildren(updates);
                }
                markConversationRead();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public void updateMessageSeen(Message message, boolean sender) {
        if (message.getId() != null && !me.equals(message.getSender())) {
            messages.child(message.getId()).child("status").setValue(Message.STATUS_READ);
            markConversationRead();
        }
    }

    private void markConversationRead() {
        DatabaseReference conversation = app.child("users").child(me).child("conversations").child(recipientId);
        conversation.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    Map<String, Object> updates = new HashMap<>();
                    updates.put("is_new", false);
                    updates.put("unread_count", 0L);
                    conversation.updateChildren(updates);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Deletes a message the logged user sent, from every participant's copy. */
    public void removeSenderMessage(final String messageId, Message message, boolean sender) {
        boolean group = ChatManager.CHANNEL_GROUP.equals(message.getChannelType());
        if (!group) {
            Map<String, Object> updates = new HashMap<>();
            updates.put("users/" + me + "/messages/" + recipientId + "/" + messageId, null);
            updates.put("users/" + recipientId + "/messages/" + me + "/" + messageId, null);
            app.updateChildren(updates);
            return;
        }
        app.child("groups").child(recipientId).child("members").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot members) {
                Map<String, Object> updates = new HashMap<>();
                updates.put("users/" + me + "/messages/" + recipientId + "/" + messageId, null);
                for (DataSnapshot member : members.getChildren()) {
                    updates.put("users/" + member.getKey() + "/messages/" + recipientId + "/" + messageId, null);
                }
                app.updateChildren(updates);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Deletes a received message from the logged user's copy only. */
    public void removeReceiverMessage(String messageId, Message message, boolean sender) {
        messages.child(messageId).removeValue();
    }

    /** Deletes the logged user's copy of the conversation and its entry in the conversation list. */
    public void removeConversationNode(final RemoveConversationCallback callback) {
        Map<String, Object> updates = new HashMap<>();
        updates.put("users/" + me + "/messages/" + recipientId, null);
        updates.put("users/" + me + "/conversations/" + recipientId, null);
        app.updateChildren(updates, (error, ref) -> {
            if (callback != null) {
                callback.onComplete(error == null);
            }
        });
    }

    @Override
    public String toString() {
        return "ConversationMessagesHandler(" + recipientId + ", " + recipientFullName + ")";
    }
}
