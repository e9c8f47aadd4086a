/*
 * Stores one diet as a Realm object with a unique integer id, a display title, an indexed list
 * position and a selection flag. Each constructor first injects the Realm object context when the
 * instance is a proxy. All state then goes through the realmGet$/realmSet$ accessors, so a managed
 * proxy can send reads and writes to the database.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_generic_DietRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Diet extends RealmObject implements com_allarix_models_generic_DietRealmProxyInterface {

    @PrimaryKey
    public int id;

    public String title;

    @Index
    public int position;
    public boolean isSelected;

    public Diet() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets id and title through the setters rather than the fields, so a proxy instance stores
     * them in Realm. position stays 0 and isSelected stays false.
     */
    public Diet(int id, String title) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$title(title);
    }

    /**
     * Goes through the setter so that on a managed instance the change reaches Realm, which then
     * needs an open write transaction.
     */
    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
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
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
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
