/*
 * Stores one health measurement row keyed by id and turns it into JSON. getJSONObject emits
 * datetime_utc, type and value. getJSONObjectBmi emits datetime_utc, type, height and weight in
 * place of value. Both read through the realmGet$ accessors, so they work on managed and unmanaged
 * instances alike.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserHealthDataRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class UserHealthData extends RealmObject implements com_allarix_models_user_UserHealthDataRealmProxyInterface {
    public String type;
    public double value;
    public String createdOn;
    public double weight;
    public double height;
    /**
     * Flag stored with the row; neither JSON builder includes it.
     */
    public boolean itemIsSending;
    @PrimaryKey
    public int id;

    public UserHealthData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public JSONObject getJSONObject() {
        JSONObject healthDataJSON = new JSONObject();

        // JSONException from put is swallowed, and a partly filled object is returned; org.json
        // rejects NaN or infinite doubles, so a NaN value leaves out only the value key, since it
        // is put last.
        try {
            // A null createdOn or type makes put drop that key rather than write a JSON null.
            healthDataJSON.put("datetime_utc", realmGet$createdOn());
            healthDataJSON.put("type", realmGet$type());
            healthDataJSON.put("value", realmGet$value());
        } catch (JSONException ignored) {
        }

        return healthDataJSON;
    }

    public JSONObject getJSONObjectBmi() {
        JSONObject healthDataJSON = new JSONObject();
        // Here the put calls stop at the first exception, so a NaN height also skips weight; for
        // example, height NaN with weight 70.0 yields only datetime_utc and type.
        try {
            healthDataJSON.put("datetime_utc", realmGet$createdOn());
            healthDataJSON.put("type", realmGet$type());
            healthDataJSON.put("height", realmGet$height());
            healthDataJSON.put("weight", realmGet$weight());
        } catch (JSONException ignored) {
        }
        return healthDataJSON;
    }

    @Override
    public String realmGet$createdOn() {
        return createdOn;
    }

    @Override
    public double realmGet$height() {
        return height;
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
    public String realmGet$type() {
        return type;
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$createdOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @Override
    public void realmSet$height(double height) {
        this.height = height;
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
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }

    @Override
    public void realmSet$weight(double weight) {
        this.weight = weight;
    }
}
