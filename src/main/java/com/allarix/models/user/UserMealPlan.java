/*
 * Stores a meal plan's id and title as a Realm object.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserMealPlanRealmProxyInterface;

public class UserMealPlan extends RealmObject implements com_allarix_models_user_UserMealPlanRealmProxyInterface {

    public int id;

    public String title;

    public UserMealPlan() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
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
    public void realmSet$title(String title) {
        this.title = title;
    }
}
