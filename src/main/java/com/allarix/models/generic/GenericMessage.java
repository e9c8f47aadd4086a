/*
 * Stores a text message in Realm, keyed by a string identifier and built from JSON by fromJson.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_generic_GenericMessageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class GenericMessage extends RealmObject implements com_allarix_models_generic_GenericMessageRealmProxyInterface {

    @PrimaryKey
    public String identifier;

    public String text;

    public GenericMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * optString turns an absent "identifier" or "text" into an empty string instead of throwing,
     * so two objects that both lack an identifier get the same primary key. The result stays
     * unmanaged until it is copied into Realm.
     */
    public static GenericMessage fromJson(JSONObject jsonObject) {
        GenericMessage result = new GenericMessage();

        result.realmSet$identifier(jsonObject.optString("identifier"));
        result.realmSet$text(jsonObject.optString("text"));

        return result;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
