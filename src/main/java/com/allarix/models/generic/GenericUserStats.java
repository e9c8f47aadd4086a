/*
 * Stores one usage-statistics entry in Realm for a screen: its identifier, a timestamp string, a
 * type, the time spent and a sending flag. getJSONObject turns an entry into the API payload. It
 * converts the stored type with RealmGenericUserStatsType.getEnum() and then takes
 * GenericUserStatsType's API string.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_generic_GenericUserStatsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class GenericUserStats extends RealmObject implements com_allarix_models_generic_GenericUserStatsRealmProxyInterface {

    @PrimaryKey
    public int id;

    public String screenIdentifier;
    public String datetime;

    public RealmGenericUserStatsType type;
    public long timeSpent;
    public boolean itemIsSending;

    public GenericUserStats() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Renames keys for the API: screenIdentifier becomes "screen" and datetime becomes "time_utc".
     * JSONObject.put with a null value leaves that key out. A JSONException stops the filling but
     * still returns the object with the keys already added. Example: a Hit entry produces
     * "type":"hit".
     */
    public JSONObject getJSONObject() {
        JSONObject result = new JSONObject();
        try {
            result.put("screen", realmGet$screenIdentifier());
            result.put("timeSpent", realmGet$timeSpent());
            result.put("type", realmGet$type().getEnum().getAPIString());
            result.put("time_utc", realmGet$datetime());
        } catch (JSONException ignored) {}
        return result;
    }

    @Override
    public String realmGet$datetime() {
        return datetime;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$itemIsSending() {
        return itemIsSending;
    }

    @Override
    public String realmGet$screenIdentifier() {
        return screenIdentifier;
    }

    @Override
    public long realmGet$timeSpent() {
        return timeSpent;
    }

    @Override
    public RealmGenericUserStatsType realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$datetime(String datetime) {
        this.datetime = datetime;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$itemIsSending(boolean itemIsSending) {
        this.itemIsSending = itemIsSending;
    }

    @Override
    public void realmSet$screenIdentifier(String screenIdentifier) {
        this.screenIdentifier = screenIdentifier;
    }

    @Override
    public void realmSet$timeSpent(long timeSpent) {
        this.timeSpent = timeSpent;
    }

    @Override
    public void realmSet$type(RealmGenericUserStatsType type) {
        this.type = type;
    }
}
