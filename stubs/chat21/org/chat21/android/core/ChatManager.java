// Stand-in for the chat21 Android SDK (org.chat21.android): the chat of the logged user, kept in
// the Firebase Realtime Database (see ChatData). A sent message is copied into the conversation of
// every participant (both users, or every member of the group) and their conversation lists are
// updated, so it reaches each conversation's listeners.
package org.chat21.android.core;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import org.chat21.android.core.chat_groups.syncronizers.GroupsSyncronizer;
import org.chat21.android.core.contacts.synchronizers.ContactsSynchronizer;
import org.chat21.android.core.conversations.ConversationsHandler;
import org.chat21.android.core.conversations.GroupConversationsHandler;
import org.chat21.android.core.exception.ChatRuntimeException;
import org.chat21.android.core.messages.handlers.ConversationMessagesHandler;
import org.chat21.android.core.messages.listeners.SendMessageListener;
import org.chat21.android.core.messages.models.Message;
import org.chat21.android.core.presence.MyPresenceHandler;
import org.chat21.android.core.presence.PresenceHandler;
import org.chat21.android.core.users.models.IChatUser;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ChatManager {

    public static final String CHANNEL_GROUP = "group";

    private static ChatManager instance;

    private final Configuration configuration;
    private final IChatUser loggedUser;
    private final DatabaseReference app;

    private ConversationsHandler conversationsHandler;
    private GroupConversationsHandler groupConversationsHandler;
    private GroupsSyncronizer groupsSyncronizer;
    private ContactsSynchronizer contactsSynchronizer;
    private MyPresenceHandler myPresenceHandler;
    private final Map<String, ConversationMessagesHandler> messagesHandlers = new HashMap<>();
    private final Map<String, PresenceHandler> presenceHandlers = new HashMap<>();

    private ChatManager(Configuration configuration, IChatUser loggedUser) {
        this.configuration = configuration;
        this.loggedUser = loggedUser;
        this.app = ChatData.app(configuration.appId);
    }

    public static synchronized void start(Context context, Configuration configuration, IChatUser user) {
        if (instance != null) {
            instance.dispose();
        }
        instance = new ChatManager(configuration, user);
        instance.getContactsSynchronizer().updateContact(user, true);
    }

    public static synchronized ChatManager getInstance() {
        return instance;
    }

    public static ChatManager getInstance(Context context) {
        return getInstance();
    }

    public IChatUser getLoggedUser() {
        return loggedUser;
    }

    public synchronized void dispose() {
        for (ConversationMessagesHandler handler : messagesHandlers.values()) {
            handler.removeChatObserver();
            handler.removeChildEventListener();
        }
        messagesHandlers.clear();
        for (PresenceHandler handler : presenceHandlers.values()) {
            handler.disconnect();
        }
        presenceHandlers.clear();
        if (conversationsHandler != null) {
            conversationsHandler.disconnect();
        }
        if (groupConversationsHandler != null) {
            groupConversationsHandler.disconnect();
        }
        if (groupsSyncronizer != null) {
            groupsSyncronizer.disconnect();
        }
        if (contactsSynchronizer != null) {
            contactsSynchronizer.disconnect();
        }
        if (myPresenceHandler != null) {
            myPresenceHandler.disconnect();
        }
        synchronized (ChatManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public synchronized ConversationsHandler getConversationsHandler() {
        if (conversationsHandler == null) {
            conversationsHandler = new ConversationsHandler(app, loggedUser.getId());
        }
        return conversationsHandler;
    }

    public synchronized GroupConversationsHandler getGroupConversationsHandler() {
        if (groupConversationsHandler == null) {
            groupConversationsHandler = new GroupConversationsHandler(app, loggedUser.getId());
        }
        return groupConversationsHandler;
    }

    public synchronized GroupsSyncronizer getGroupsSyncronizer() {
        if (groupsSyncronizer == null) {
            groupsSyncronizer = new GroupsSyncronizer(app, loggedUser.getId());
        }
        return groupsSyncronizer;
    }

    public synchronized ContactsSynchronizer getContactsSynchronizer() {
        if (contactsSynchronizer == null) {
            contactsSynchronizer = new ContactsSynchronizer(app);
        }
        return contactsSynchronizer;
    }

    public synchronized MyPresenceHandler getMyPresenceHandler() {
        if (myPresenceHandler == null) {
            myPresenceHandler = new MyPresenceHandler(app, loggedUser.getId());
        }
        return myPresenceHandler;
    }

    public synchronized PresenceHandler getPresenceHandler(String userId) {
        PresenceHandler handler = presenceHandlers.get(userId);
        if (handler == null) {
            handler = new PresenceHandler(app, userId);
            presenceHandlers.put(userId, handler);
        }
        return handler;
    }

    public ConversationMessagesHandler getConversationMessagesHandler(IChatUser recipient) {
        return getConversationMessagesHandler(recipient.getId(), recipient.getFullName());
    }

    public synchronized ConversationMessagesHandler getConversationMessagesHandler(String recipientId, String recipientFullName) {
        ConversationMessagesHandler handler = messagesHandlers.get(recipientId);
        if (handler == null) {
            handler = new ConversationMessagesHandler(app, loggedUser.getId(), recipientId, recipientFullName);
            messagesHandlers.put(recipientId, handler);
        }
        return handler;
    }

    public void sendTextMessage(String recipientId, String recipientFullName, String text, String channelType,
                                Map<String, Object> metadata, SendMessageListener listener) {
        send("text", recipientId, recipientFullName, text, channelType, metadata, listener);
    }

    public void sendImageMessage(String recipientId, String recipientFullName, String text, String channelType,
                                 Map<String, Object> metadata, SendMessageListener listener) {
        send("image", recipientId, recipientFullName, text, channelType, metadata, listener);
    }

    public void sendAudioMessage(String recipientId, String recipientFullName, String text, String channelType,
                                 Map<String, Object> metadata, SendMessageListener listener) {
        send("audio", recipientId, recipientFullName, text, channelType, metadata, listener);
    }

    private void send(String type, String recipientId, String recipientFullName, String text, String channelType,
                      Map<String, Object> metadata, final SendMessageListener listener) {
        final Message message = new Message();
        message.setId(app.push().getKey());
        message.setSender(loggedUser.getId());
        message.setSenderFullname(loggedUser.getFullName());
        message.setRecipient(recipientId);
        message.setRecipientFullname(recipientFullName);
        message.setText(text);
        message.setType(type);
        message.setChannelType(channelType);
        message.setMetadata(metadata != null ? metadata : new HashMap<>());
        message.setTimestamp(System.currentTimeMillis());
        message.setStatus(Message.STATUS_SENT);

        if (listener != null) {
            listener.onBeforeMessageSent(message, null);
        }

        app.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot data) {
                app.updateChildren(deliveries(data, message), (error, ref) -> {
                    if (listener != null) {
                        listener.onMessageSentComplete(message,
                                error == null ? null : new ChatRuntimeException(error.getMessage()));
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (listener != null) {
                    listener.onMessageSentComplete(message, new ChatRuntimeException(error.getMessage()));
                }
            }
        });
    }

    /** The writes that put the message into every participant's conversation and conversation list. */
    private Map<String, Object> deliveries(DataSnapshot data, Message message) {
        Map<String, Object> updates = new HashMap<>();
        Map<String, Object> stored = ChatData.toMap(message);
        String me = message.getSender();
        String recipient = message.getRecipient();

        if (CHANNEL_GROUP.equals(message.getChannelType())) {
            // the sender is a member of the group it writes to
            updates.put("groups/" + recipient + "/members/" + me, true);
            Set<String> members = new LinkedHashSet<>();
            members.add(me);
            for (DataSnapshot member : data.child("groups").child(recipient).child("members").getChildren()) {
                members.add(member.getKey());
            }
            for (String member : members) {
                updates.put("users/" + member + "/messages/" + recipient + "/" + message.getId(), stored);
                updates.put("users/" + member + "/conversations/" + recipient,
                        conversation(data, member, recipient, message.getRecipientFullname(), message));
            }
        } else {
            updates.put("users/" + me + "/messages/" + recipient + "/" + message.getId(), stored);
            updates.put("users/" + recipient + "/messages/" + me + "/" + message.getId(), stored);
            updates.put("users/" + me + "/conversations/" + recipient,
                    conversation(data, me, recipient, message.getRecipientFullname(), message));
            updates.put("users/" + recipient + "/conversations/" + me,
                    conversation(data, recipient, me, message.getSenderFullname(), message));
        }
        return updates;
    }

    private static Map<String, Object> conversation(DataSnapshot data, String owner, String with, String withFullName,
                                                    Message message) {
        boolean mine = owner.equals(message.getSender());
        DataSnapshot previous = data.child("users").child(owner).child("conversations").child(with);
        Long unread = ChatData.number(previous.child("unread_count").getValue());

        Map<String, Object> c = new HashMap<>();
        c.put("convers_with", with);
        c.put("convers_with_fullname", withFullName);
        c.put("sender", message.getSender());
        c.put("sender_fullname", message.getSenderFullname());
        c.put("recipient", message.getRecipient());
        c.put("recipient_fullname", message.getRecipientFullname());
        c.put("last_message_text", message.getText());
        c.put("last_message_type", message.getType());
        c.put("channel_type", message.getChannelType());
        c.put("status", message.getStatus());
        c.put("timestamp", message.getTimestamp());
        c.put("is_new", !mine);
        c.put("unread_count", mine ? 0L : (unread == null ? 0L : unread) + 1);
        return c;
    }

    public static class Configuration {
        final String appId;
        final String firebaseUrl;
        final String storageBucket;
        final String fcmToken;
        final String language;
        final String appName;

        private Configuration(Builder b) {
            appId = b.appId;
            firebaseUrl = b.firebaseUrl;
            storageBucket = b.storageBucket;
            fcmToken = b.fcmToken;
            language = b.language;
            appName = b.appName;
        }

        public static class Builder {
            private final String appId;
            private String firebaseUrl;
            private String storageBucket;
            private String fcmToken;
            private String language;
            private String appName;

            public Builder(String appId) {
                this.appId = appId;
            }

            public Builder firebaseUrl(String url) {
                firebaseUrl = url;
                return this;
            }

            public Builder storageBucket(String bucket) {
                storageBucket = bucket;
                return this;
            }

            public Builder setFcmToken(String token) {
                fcmToken = token;
                return this;
            }

            public Builder setLanguage(String lang) {
                language = lang;
                return this;
            }

            public Builder setAppName(String name) {
                appName = name;
                return this;
            }

            public Configuration build() {
                return new Configuration(this);
            }
        }
    }
}
