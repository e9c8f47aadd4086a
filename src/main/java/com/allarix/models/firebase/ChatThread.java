/*
 * Realm record for one chat thread: an id and the list of ChatMessage objects in it. The accessors
 * use the raw RealmList type from the generated proxy interface, so callers get no compile-time
 * element type from them.
 */
package com.allarix.models.firebase;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_firebase_ChatThreadRealmProxyInterface;

public class ChatThread extends RealmObject implements com_allarix_models_firebase_ChatThreadRealmProxyInterface {

    public String id;
    public RealmList<ChatMessage> messages;

    public ChatThread() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$messages() {
        return messages;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$messages(RealmList messages) {
        this.messages = messages;
    }
}
