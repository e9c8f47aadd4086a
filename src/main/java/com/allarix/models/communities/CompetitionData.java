/*
 * Realm-persisted holder pairing a competition's media list with a modification date. It has no
 * primary key, so nothing stops duplicate rows, and its constructor only injects the Realm context
 * for managed proxies.
 */
package com.allarix.models.communities;

import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_communities_CompetitionDataRealmProxyInterface;

public class CompetitionData extends RealmObject implements
        com_allarix_models_communities_CompetitionDataRealmProxyInterface {

    public CompetitionData() {
        super();

        // inject the Realm context when this is a managed proxy
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public MediaList media;
    /**
     * Kept as the raw date string, with no parsing or format check.
     */
    public String modifiedDate;

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$modifiedDate() {
        return modifiedDate;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$modifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
