/*
 * Persists a DownloadState in Realm as its constant name; getEnum and setEnum convert between the
 * text and the enum.
 */
package com.allarix.models.downloads;

import io.realm.RealmObject;
import io.realm.com_allarix_models_downloads_RealmDownloadStateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmDownloadState extends RealmObject implements com_allarix_models_downloads_RealmDownloadStateRealmProxyInterface  {

    private String enumDescription;

    public RealmDownloadState() {
        // a managed proxy binds itself to its Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when no text is stored. Text that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    public DownloadState getEnum() {
        return realmGet$enumDescription() != null ? DownloadState.valueOf(realmGet$enumDescription()) : null;
    }
    /**
     * Stores the constant name, e.g. "Paused", not the int code; null clears it. Returns this so
     * calls can be chained.
     */
    public RealmDownloadState setEnum(DownloadState type) {
        realmSet$enumDescription(type != null ? type.toString() : null) ;
        return this;
    }

    public RealmDownloadState(DownloadState type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setEnum(type);
    }

    @Override
    public String realmGet$enumDescription() {
        return enumDescription;
    }

    @Override
    public void realmSet$enumDescription(String enumDescription) {
        this.enumDescription = enumDescription;
    }
}
