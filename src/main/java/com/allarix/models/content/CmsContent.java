/*
 * Realm-persisted piece of text content looked up by a string identifier, carrying a title, body
 * text and keywords. The constructor only injects the Realm context for managed proxies and sets
 * no defaults, so every field is null on a new unmanaged instance. Getters and setters implement
 * the generated proxy interface.
 */
package com.allarix.models.content;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_content_CmsContentRealmProxyInterface;

public class CmsContent extends RealmObject implements com_allarix_models_content_CmsContentRealmProxyInterface {

    public CmsContent() {
        super();

        // inject the Realm context when this is a managed proxy
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * As the primary key, it lets a Realm hold at most one content row per identifier.
     */
    @PrimaryKey
    public String identifier;
    public String content;
    public String keywords;
    public String title;

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$keywords() {
        return keywords;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$keywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
