/*
 * Realm model that links two UserProperty objects, firstStory and lastStory. It has no primary
 * key, so Realm cannot look it up or update it by id.
 */
package com.allarix.models.stories;

import io.realm.RealmObject;
import io.realm.com_allarix_models_stories_StorySummaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class StorySummary extends RealmObject implements com_allarix_models_stories_StorySummaryRealmProxyInterface {

    /**
     * Both links may be null. Setting one copies nothing; it only refers to the UserProperty
     * object.
     */
    public UserProperty firstStory;

    public UserProperty lastStory;

    public StorySummary() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public UserProperty realmGet$firstStory() {
        return firstStory;
    }

    @Override
    public UserProperty realmGet$lastStory() {
        return lastStory;
    }

    @Override
    public void realmSet$firstStory(UserProperty firstStory) {
        this.firstStory = firstStory;
    }

    @Override
    public void realmSet$lastStory(UserProperty lastStory) {
        this.lastStory = lastStory;
    }
}
