/*
 * Holds one preparation step's text as a Realm object, with an id and an indexed position. The
 * constructors let a caller set nothing, only the text, or both id and text. Each constructor
 * binds a Realm proxy to its context first, and none of them sets position, which starts at 0.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecipePreparationItemRealmProxyInterface;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class RecipePreparationItem extends RealmObject implements com_allarix_models_recipes_RecipePreparationItemRealmProxyInterface {

    // Not a primary key, so several stored steps may share an id.
    public int id;
    @Index
    public int position;
    public String text;

    public RecipePreparationItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Leaves id and position at 0.
    public RecipePreparationItem(String text) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$text(text);
    }

    // Sets the id and text through the setters, so a proxy stores them too.
    public RecipePreparationItem(int id, String text) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$text(text);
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
    public String realmGet$text() {
        return text;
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
    public void realmSet$text(String text) {
        this.text = text;
    }
}
