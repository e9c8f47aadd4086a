/*
 * Names one meal slot of the diary by id, position and title, stored as a Realm object.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserDiaryMealRealmProxyInterface;

public class UserDiaryMeal extends RealmObject implements com_allarix_models_user_UserDiaryMealRealmProxyInterface {

    public int id;

    /**
     * Plain int with default 0; no ordering among meals is enforced here, so sorting by position
     * is up to the reader.
     */
    public int position;

    public String title;

    public UserDiaryMeal() {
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
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
