/*
 * Realm-persisted snapshot of a chat conversation, keyed by conversationId. One constructor copies
 * every field from a chat library Conversation. clone builds a detached copy field by field, and
 * the realmGet$ and realmSet$ methods give direct field access.
 */
package com.allarix.models.chat;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import org.chat21.android.core.conversations.models.Conversation;

/**
 * The String and Boolean wrapper fields can hold null, unlike the int and long fields, which
 * default to 0.
 */
public class ChatConversation extends RealmObject {
  @PrimaryKey
  public String conversationId;
  public String channelType;
  public String conversWith;
  public String conversWithFullname;
  public String conversWithUsername;
  public Boolean isNew;
  public String lastMessageText;
  public String lastMessageType;
  public String recipient;
  public String recipientFullname;
  public String sender;
  public String senderFullname;
  public int status;
  /**
   * The index speeds up Realm queries and sorts on timestamp, such as ordering conversations by
   * recency.
   */
  @Index
  public Long timestamp;
  public String extraJson;
  public long unreadCount;

  /**
   * Realm needs a public no-argument constructor to create instances when reading rows, and clone
   * uses it too.
   */
  public ChatConversation() {
  }

  /**
   * Storing a second conversation with the same id conflicts on the primary key rather than adding
   * a row.
   */
  public ChatConversation(Conversation conversation) {
    conversationId = conversation.getConversationId();
    conversWith = conversation.getConversWith();
    conversWithFullname = conversation.getConversWithFullname();
    conversWithUsername = conversation.getConversWithUsername();
    isNew = conversation.getIsNew();
    lastMessageText = conversation.getLastMessageText();
    lastMessageType = conversation.getLastMessageType();
    recipient = conversation.getRecipient();
    recipientFullname = conversation.getRecipientFullName();
    sender = conversation.getSender();
    senderFullname = conversation.getSenderFullname();
    status = conversation.getStatus();
    timestamp = conversation.getTimestampLong();
    // Realm cannot store the extras object directly, so it is kept as a Gson JSON string. Readers
    // must parse extraJson back to get the values.
    extraJson = new Gson().toJson(conversation.getExtras());
    unreadCount = conversation.getUnreadCount();
    channelType = conversation.getChannelType();
  }

  /**
   * Builds a fresh instance through the no-argument constructor instead of Object.clone, so the
   * result is a plain object with no link to a Realm. The fields copied here must match the ones
   * the Conversation constructor sets: a field added to one but not the other would be dropped
   * from copies. The strings are shared, but since they are immutable the copy can still be
   * changed on its own.
   */
  @Override
  @NonNull
  public ChatConversation clone() {
    ChatConversation copy = new ChatConversation();
    copy.conversationId = conversationId;
    copy.conversWith = conversWith;
    copy.conversWithFullname = conversWithFullname;
    copy.conversWithUsername = conversWithUsername;
    copy.isNew = isNew;
    copy.lastMessageText = lastMessageText;
    copy.lastMessageType = lastMessageType;
    copy.recipient = recipient;
    copy.recipientFullname = recipientFullname;
    copy.sender = sender;
    copy.senderFullname = senderFullname;
    copy.status = status;
    copy.timestamp = timestamp;
    copy.extraJson = extraJson;
    copy.unreadCount = unreadCount;
    copy.channelType = channelType;
    return copy;
  }

  public String realmGet$conversWith() {
    return conversWith;
  }

  public String realmGet$conversWithFullname() {
    return conversWithFullname;
  }

  public String realmGet$conversWithUsername() {
    return conversWithUsername;
  }

  public String realmGet$conversationId() {
    return conversationId;
  }

  public Boolean realmGet$isNew() {
    return isNew;
  }

  public String realmGet$lastMessageText() {
    return lastMessageText;
  }

  public String realmGet$lastMessageType() {
    return lastMessageType;
  }

  public Long realmGet$timestamp() {
    return timestamp;
  }

  /**
   * Writes the field directly. On a Realm-managed object, such writes normally happen inside a
   * write transaction.
   */
  public void realmSet$conversWithUsername(String conversWithUsername) {
    this.conversWithUsername = conversWithUsername;
  }

  public void realmSet$isNew(Boolean isNew) {
    this.isNew = isNew;
  }
}
