/*
 * Stores one API status row in Realm, keyed by id, holding an API address and the time it was last
 * modified. `fromJsonObject` fills the row from server JSON.
 */
package com.allarix.models.user;

import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_user_ApiStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONObject;

public class ApiStatus extends RealmObject implements com_allarix_models_user_ApiStatusRealmProxyInterface {
    @PrimaryKey
    public int id;
    public String apiUrl;
    public Date modifiedAt;

    public ApiStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new object defaults `modifiedAt` to its creation time, so it has a date even if it is
        // never parsed.
        this.realmSet$modifiedAt(new Date());
    }

    /**
     * A null input gives null rather than an empty object.
     */
    public static ApiStatus fromJsonObject(JSONObject jObj_) {
        if (jObj_ == null) {
            return null;
        }

        ApiStatus status = new ApiStatus();

        status.realmSet$id(jObj_.optInt("id"));
        // The address is read from the "api_name" key.
        status.realmSet$apiUrl(jObj_.optString("api_name"));
        // The parsed server date replaces the creation-time default set in the constructor.
        status.realmSet$modifiedAt(DateUtils2.parseDate(jObj_.optString("modified_at")));

        return status;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$apiUrl() {
        return apiUrl;
    }

    @Override
    public void realmSet$apiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    @Override
    public Date realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public void realmSet$modifiedAt(Date modifiedAt) {
        this.modifiedAt = modifiedAt;
    }
}
