/*
 * Realm model for a single key/value pair with a string key and a double value. Story and
 * UserProperty each hold a RealmList of these.
 */
package com.allarix.models.stories;

import io.realm.RealmObject;
import io.realm.com_allarix_models_stories_StoryPropertyItemRealmProxyInterface;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;

public class StoryPropertyItem extends RealmObject implements com_allarix_models_stories_StoryPropertyItemRealmProxyInterface {

    @Required
    public String key;

    public double value;

    public StoryPropertyItem()
    {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$key()
    {
        return key;
    }

    @Override
    public double realmGet$value()
    {
        return value;
    }

    @Override
    public void realmSet$key(String key)
    {
        this.key = key;
    }

    @Override
    public void realmSet$value(double value)
    {
        this.value = value;
    }
}
