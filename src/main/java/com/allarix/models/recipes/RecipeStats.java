package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.sd;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class RecipeStats extends RealmObject implements sd {

    public int views;

    public RecipeStats() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$views() {
        return views;
    }

    @Override
    public void realmSet$views(int views) {
        this.views = views;
    }
}
