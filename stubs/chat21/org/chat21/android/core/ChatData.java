// Stand-in for the chat21 Android SDK (org.chat21.android): where the chat keeps its data in the
// Firebase Realtime Database and how messages, conversations and contacts are stored there.
//   apps/{app}/users/{user}/messages/{conversation}/{message}  each user's copy of a conversation
//   apps/{app}/users/{user}/conversations/{conversation}       each user's conversation list
//   apps/{app}/groups/{group}/members/{user} = true             chat group members
//   apps/{app}/contacts/{user}                                  user profiles
//   apps/{app}/presence/{user}                                  online flag and last online time
package org.chat21.android.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.chat21.android.core.conversations.models.Conversation;
import org.chat21.android.core.messages.models.Message;
import org.chat21.android.core.users.models.ChatUser;
import org.chat21.android.core.users.models.IChatUser;

import java.util.HashMap;
import java.util.Map;

public final class ChatData {

    private ChatData() {
    }

    public static DatabaseReference app(String appId) {
        return FirebaseDatabase.getInstance().getReference().child("apps").child(appId);
    }

    public static Map<String, Object> toMap(Message m) {
        Map<String, Object> map = new HashMap<>();
        map.put("sender", m.getSender());
        map.put("sender_fullname", m.getSenderFullname());
        map.put("recipient", m.getRecipient());
        map.put("recipient_fullname", m.getRecipientFullname());
        map.put("text", m.getText());
        map.put("status", m.getStatus());
        map.put("timestamp", m.getTimestamp());
        map.put("type", m.getType());
        map.put("channel_type", m.getChannelType());
        map.put("metadata", m.getMetadata());
        return map;
    }

    @SuppressWarnings("unchecked")
    public static Message toMessage(DataSnapshot snapshot) {
        Object value = snapshot.getValue();
        if (!(value instanceof Map)) {
            return null;
        }
        Map<String, Object> map = (Map<String, Object>) value;
        Message m = new Message();
        m.setId(snapshot.getKey());
        m.setSender(string(map.get("sender")));
        m.setSenderFullname(string(map.get("sender_fullname")));
        m.setRecipient(string(map.get("recipient")));
        m.setRecipientFullname(string(map.get("recipient_fullname")));
        m.setText(string(map.get("text")));
        m.setStatus(number(map.get("status")));
        m.setTimestamp(number(map.get("timestamp")));
        m.setType(string(map.get("type")));
        m.setChannelType(string(map.get("channel_type")));
        Object metadata = map.get("metadata");
        m.setMetadata(metadata instanceof Map ? (Map<String, Object>) metadata : new HashMap<>());
        return m;
    }

    @SuppressWarnings("unchecked")
    public static Conversation toConversation(DataSnapshot snapshot) {
        Object value = snapshot.getValue();
        return new Conversation(snapshot.getKey(), value instanceof Map ? (Map<String, Object>) value : null);
    }

    public static Map<String, Object> toMap(IChatUser user) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", user.getId());
        map.put("fullname", user.getFullName());
        map.put("email", user.getEmail());
        map.put("imageurl", user.getProfilePictureUrl());
        return map;
    }

    @SuppressWarnings("unchecked")
    public static IChatUser toUser(DataSnapshot snapshot) {
        Object value = snapshot.getValue();
        if (!(value instanceof Map)) {
            return null;
        }
        Map<String, Object> map = (Map<String, Object>) value;
        return new ChatUser(snapshot.getKey(), string(map.get("fullname")), string(map.get("email")),
                string(map.get("imageurl")));
    }

    public static String string(Object v) {
        return v == null ? null : String.valueOf(v);
    }

    public static Long number(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : null;
    }
}
