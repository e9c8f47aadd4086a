/*
 * Stores one recipe category in Realm: position, title, description, modification date, a boolean
 * state, media and a linked stats object holding its recipe count. Like the other Realm models
 * here, it exposes realmGet$ and realmSet$ accessors that a managed proxy can override, and its
 * constructor injects the proxy's object context when Realm created the instance.
 */
package com.allarix.models.recipes;

import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecipeCatRealmProxyInterface;

import java.util.Date;

public class RecipeCat extends RealmObject implements com_allarix_models_recipes_RecipeCatRealmProxyInterface {

    /**
     * Primary key, unique for each category in its Realm table.
     */
    @PrimaryKey
    public int id;
    /**
     * Indexed so that queries can order or filter categories by position.
     */
    @Index
    public int position;
    public String title;
    public String categoryDescription;
    public Date modifidedAt;
    public boolean state;
    public MediaList media;
    /**
     * Link to a separate RecipeCatStats object that carries totalRecipes; it stays null until it
     * is set.
     */
    public RecipeCatStats stats;

    /**
     * The context is injected only for Realm-created proxies; a plain new RecipeCat() skips the
     * call.
     */
    public RecipeCat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$categoryDescription() {
        return categoryDescription;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public Date realmGet$modifidedAt() {
        return modifidedAt;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public boolean realmGet$state() {
        return state;
    }

    @Override
    public RecipeCatStats realmGet$stats() {
        return stats;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$categoryDescription(String value) {
        categoryDescription = value;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$media(MediaList value) {
        media = value;
    }

    @Override
    public void realmSet$modifidedAt(Date value) {
        modifidedAt = value;
    }

    @Override
    public void realmSet$position(int value) {
        position = value;
    }

    @Override
    public void realmSet$state(boolean value) {
        state = value;
    }

    @Override
    public void realmSet$stats(RecipeCatStats value) {
        stats = value;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }
}
