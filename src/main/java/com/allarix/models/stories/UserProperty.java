/*
 * Realm model for a keyed set of StoryPropertyItem pairs, with an id and creation and update
 * dates. StorySummary links to two of these, as firstStory and lastStory. As in the other models,
 * the realmGet$/realmSet$ accessors touch only the fields, Realm's proxy subclass overrides them
 * for managed objects, and the constructor injects the proxy context.
 */
package com.allarix.models.stories;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_stories_UserPropertyRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class UserProperty extends RealmObject implements com_allarix_models_stories_UserPropertyRealmProxyInterface {

    /**
     * Realm requires each stored UserProperty to have a distinct id.
     */
    @PrimaryKey
    public int id;

    @Index
    public Date createdAt;

    @Index
    public Date updatedAt;

    public String key;

    /**
     * Each item is a separate Realm object with a required key. This list does not itself enforce
     * that keys are unique.
     */
    public RealmList<StoryPropertyItem> properties;

    public UserProperty() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    /**
     * These accessors take and return a raw RealmList, while the field declares StoryPropertyItem
     * as its element type.
     */
    @Override
    public RealmList realmGet$properties() {
        return properties;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$properties(RealmList properties) {
        this.properties = properties;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
