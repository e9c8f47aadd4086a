/*
 * Realm record of an access token for a user: the user's id, the token text and the Date until
 * which it is valid, each behind a realmGet$/realmSet$ pair from UserAuthRealmInterface.
 */
package com.allarix.models.user;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.UserAuthRealmInterface;

import java.util.Date;

public class UserAuth extends RealmObject implements UserAuthRealmInterface {
    public int userId;
    public String accessToken;
    /**
     * Nothing in this class compares it with the current time.
     */
    public Date validUntil;

    public UserAuth() {
        // Realm proxies need realm$injectObjectContext() before field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //region getters
    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public Date realmGet$validUntil() {
        return validUntil;
    }
    //endregion

    //region setters

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$accessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void realmSet$validUntil(Date validUntil) {
        this.validUntil = validUntil;
    }
    //endregion
}
