// Stand-in for the chat21 Android SDK (org.chat21.android): a conversation of the logged user (with a user or a group), as
// stored under the user's conversations.
package org.chat21.android.core.conversations.models;

import java.util.HashMap;
import java.util.Map;

public class Conversation {

    private final String conversationId;
    private final Map<String, Object> data;

    /** data: the stored conversation node (see ChatData). */
    public Conversation(String conversationId, Map<String, Object> data) {
        this.conversationId = conversationId;
        this.data = data != null ? data : new HashMap<>();
    }

    private String string(String key) {
        Object v = data.get(key);
        return v == null ? null : String.valueOf(v);
    }

    private long number(String key) {
        Object v = data.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getConversWith() {
        return string("convers_with");
    }

    public String getConversWithFullname() {
        return string("convers_with_fullname");
    }

    public String getConversWithUsername() {
        return string("convers_with_username");
    }

    public Boolean getIsNew() {
        return Boolean.TRUE.equals(data.get("is_new"));
    }

    public String getLastMessageText() {
        return string("last_message_text");
    }

    public String getLastMessageType() {
        return string("last_message_type");
    }

    public String getRecipient() {
        return string("recipient");
    }

    public String getRecipientFullName() {
        return string("recipient_fullname");
    }

    public String getSender() {
        return string("sender");
    }

    public String getSenderFullname() {
        return string("sender_fullname");
    }

    public int getStatus() {
        return (int) number("status");
    }

    public Long getTimestampLong() {
        return number("timestamp");
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getExtras() {
        Object v = data.get("extras");
        return v instanceof Map ? (Map<String, Object>) v : new HashMap<>();
    }

    public long getUnreadCount() {
        return number("unread_count");
    }

    public String getChannelType() {
        return string("channel_type");
    }

    @Override
    public String toString() {
        return "Conversation(" + conversationId + ", " + data + ")";
    }
}
