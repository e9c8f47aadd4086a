/*
 * Stores a chat message in Realm and converts between it and the chat library's Message model.
 * Every field is reached through the realmGet$ and realmSet$ pairs of the generated proxy
 * interface, which the two static converters use on each side. The image link is the only field
 * that changes shape along the way: Message keeps it under the "src" metadata key, while this
 * class keeps it as imgURL.
 */
package com.allarix.models.firebase;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_firebase_ChatMessageRealmProxyInterface;

import java.util.HashMap;
import java.util.Map;

import org.chat21.android.core.messages.models.Message;

public class ChatMessage extends RealmObject implements com_allarix_models_firebase_ChatMessageRealmProxyInterface {

    public String id;
    public String sender;
    public String senderFullname;
    public String recipient;
    public String recipientFullname;
    public String text;
    /**
     * status and timestamp are boxed Longs and can hold null.
     */
    public Long status;
    public Long timestamp;
    public String type;
    public String channelType;
    public String imgURL;

    /**
     * The check is true only when Realm creates its generated proxy subclass, which then gets its
     * object context injected; a plain new ChatMessage() skips it and stays unmanaged.
     */
    public ChatMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a new Message field by field. The metadata map is always set: it is empty when imgURL
     * is null or empty, and otherwise holds imgURL under "src", so imgURL "" gives {} and a
     * non-empty link gives one entry.
     */
    public static Message converToMessage(ChatMessage chatMessage) {
        Message message = new Message();
        message.setId(chatMessage.realmGet$id());
        message.setSender(chatMessage.realmGet$sender());
        message.setSenderFullname(chatMessage.realmGet$senderFullname());
        message.setRecipient(chatMessage.realmGet$recipient());
        message.setRecipientFullname(chatMessage.realmGet$recipientFullname());
        message.setText(chatMessage.realmGet$text());
        message.setStatus(chatMessage.realmGet$status());
        message.setTimestamp(chatMessage.realmGet$timestamp());
        message.setType(chatMessage.realmGet$type());
        message.setChannelType(chatMessage.realmGet$channelType());
        Map<String, Object> metaData = new HashMap<>();
        if (chatMessage.realmGet$imgURL() != null && !chatMessage.realmGet$imgURL().isEmpty()) {
            metaData.put("src", chatMessage.realmGet$imgURL());
        }
        message.setMetadata(metaData);
        return message;
    }

    /**
     * The result is a new unmanaged ChatMessage; it is not stored in any Realm until a caller does
     * so.
     */
    public static ChatMessage convertFromMessage(Message message) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.realmSet$id(message.getId());
        chatMessage.realmSet$sender(message.getSender());
        chatMessage.realmSet$senderFullname(message.getSenderFullname());
        chatMessage.realmSet$recipient(message.getRecipient());
        chatMessage.realmSet$recipientFullname(message.getRecipientFullname());
        chatMessage.realmSet$text(message.getText());
        chatMessage.realmSet$status(message.getStatus());
        chatMessage.realmSet$timestamp(message.getTimestamp());
        chatMessage.realmSet$type(message.getType());
        chatMessage.realmSet$channelType(message.getChannelType());
        // A missing metadata map or a missing "src" value becomes "" rather than null. Any other
        // value is turned into text with String.valueOf, so a number 42 is stored as "42". Passed
        // back through converToMessage, the "" gives an empty metadata map again.
        chatMessage.realmSet$imgURL(message.getMetadata() != null && message.getMetadata().get("src") != null
                ? String.valueOf(message.getMetadata().get("src")) : "");
        return chatMessage;
    }

    @Override
    public String realmGet$channelType() {
        return channelType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imgURL() {
        return imgURL;
    }

    @Override
    public String realmGet$recipient() {
        return recipient;
    }

    @Override
    public String realmGet$recipientFullname() {
        return recipientFullname;
    }

    @Override
    public String realmGet$sender() {
        return sender;
    }

    @Override
    public String realmGet$senderFullname() {
        return senderFullname;
    }

    @Override
    public Long realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public Long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$channelType(String channelType) {
        this.channelType = channelType;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    @Override
    public void realmSet$recipient(String recipient) {
        this.recipient = recipient;
    }

    @Override
    public void realmSet$recipientFullname(String recipientFullname) {
        this.recipientFullname = recipientFullname;
    }

    @Override
    public void realmSet$sender(String sender) {
        this.sender = sender;
    }

    @Override
    public void realmSet$senderFullname(String senderFullname) {
        this.senderFullname = senderFullname;
    }

    @Override
    public void realmSet$status(Long status) {
        this.status = status;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$timestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
