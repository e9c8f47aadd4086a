/*
 * Stores a category's id, position and title as a Realm object. id is not a primary key, so Realm
 * allows several rows with the same id.
 */
package com.allarix.models.workouts;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_workouts_CategoryTypesRealmProxyInterface;

public class CategoryTypes extends RealmObject implements com_allarix_models_workouts_CategoryTypesRealmProxyInterface {

    public int id;
    /**
     * Indexed, so queries that filter or sort categories by position can use the index instead of
     * scanning rows.
     */
    @Index public int position;
    public String title;

    public CategoryTypes() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$position(int value) {
        position = value;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

}
