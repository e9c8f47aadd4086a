/*
 * Declares accessors for a chat thread made of a String id and a RealmList of ChatMessage. The
 * setter replaces the whole list rather than adding single messages.
 */
package io.realm;

import com.allarix.models.firebase.ChatMessage;

public interface com_allarix_models_firebase_ChatThreadRealmProxyInterface {
    public String realmGet$id();

    public RealmList<ChatMessage> realmGet$messages();

    public void realmSet$messages(RealmList<ChatMessage> messages);

    public void realmSet$id(String s);
}
