/*
 * Holds one remote configuration entry as a string key and string value, stored in Realm. Typed
 * getters convert the stored text into a boolean, an int or a double at read time.
 */
package com.allarix.models.system;

import com.nimasystems.lightcast.utils.NumberParser;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_system_RemoteConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class RemoteConfig extends RealmObject implements com_allarix_models_system_RemoteConfigRealmProxyInterface {

    /**
     * Because the key is the primary key, Realm keeps one stored row per configuration key.
     */
    @PrimaryKey
    public String key;
    public String val;

    public RemoteConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Key and value start as empty strings, so a fresh object never holds null in either
        // field.
        this.realmSet$key("");
        this.realmSet$val("");
    }

    /**
     * The input must not be null, because no null check is made before `optString` is called on
     * it.
     */
    public static RemoteConfig parseJsonConfigObject(JSONObject jObj) {
        RemoteConfig config = new RemoteConfig();
        config.realmSet$key(jObj.optString("key"));
        config.realmSet$val(jObj.optString("val"));

        return config;
    }

    /**
     * Only the exact strings "1" and "true" count as true, so "TRUE", "yes" or null all return
     * false.
     */
    public boolean getBooleanValue() {
        return getValue() != null &&
                (getValue().equals("1") || getValue().equals("true"));
    }

    /**
     * A null value gives 0; any other value is handed to `NumberParser`.
     */
    public int getIntValue() {
        return getValue() != null ? NumberParser.parseInt(getValue()) : 0;
    }

    public double getDoubleValue() {
        return getValue() != null ? NumberParser.parseDouble(getValue()) : (double) 0;
    }

    public String getValue() {
        return realmGet$val();
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$val() {
        return val;
    }

    @Override
    public void realmSet$val(String val) {
        this.val = val;
    }
}
