/*
 * Stores a media item in Realm: an image URL, a link URL, a URL for fetching the next page of
 * results, and whether the item is a video. It has no primary key and no logic beyond the
 * realmGet$/realmSet$ accessors, which a managed Realm proxy uses to read and write the stored
 * row.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_InstagramItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InstagramItem extends RealmObject implements com_allarix_models_generic_InstagramItemRealmProxyInterface {
    public String imageUrl;
    public String linkUrl;
    /**
     * Each item carries its own next-results URL, held alongside its other fields.
     */
    public String nextResultsUrl;
    public boolean isVideo;

    /**
     * Injects the Realm context only when built as a proxy, so a plain new instance stays
     * unmanaged until it is copied into Realm.
     */
    public InstagramItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public boolean realmGet$isVideo() {
        return isVideo;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public String realmGet$nextResultsUrl() {
        return nextResultsUrl;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$isVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$nextResultsUrl(String nextResultsUrl) {
        this.nextResultsUrl = nextResultsUrl;
    }
}
