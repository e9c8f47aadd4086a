/*
 * Declares getters for eleven fields, then setters in the same alphabetical order: nine String
 * fields plus status and timestamp.
 */
package io.realm;

/**
 * Accessors that ChatMessage implements for its stored fields.
 */
public interface com_allarix_models_firebase_ChatMessageRealmProxyInterface {
    String realmGet$channelType();
    String realmGet$id();
    String realmGet$imgURL();
    String realmGet$recipient();
    String realmGet$recipientFullname();
    String realmGet$sender();
    String realmGet$senderFullname();
    /**
     * status and timestamp are boxed Long, so they can be null, and unboxing a null into a long
     * throws NullPointerException.
     */
    Long realmGet$status();
    String realmGet$text();
    Long realmGet$timestamp();
    String realmGet$type();
    void realmSet$channelType(String channelType);
    void realmSet$id(String id);
    void realmSet$imgURL(String imgURL);
    void realmSet$recipient(String recipient);
    void realmSet$recipientFullname(String recipientFullname);
    void realmSet$sender(String sender);
    void realmSet$senderFullname(String senderFullname);
    void realmSet$status(Long status);
    void realmSet$text(String text);
    void realmSet$timestamp(Long timestamp);
    void realmSet$type(String type);
}
