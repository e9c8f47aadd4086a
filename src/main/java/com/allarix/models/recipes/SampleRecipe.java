/*
 * Stores a sample recipe as a Realm object keyed by id, with a title, subtitle, linked media, a
 * meal type value and its display text. The realmGet$/realmSet$ methods implement the Realm proxy
 * interface; managed proxies override them to read and write the stored row, while on an unmanaged
 * instance they just read and write the public fields.
 */
package com.allarix.models.recipes;

import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_recipes_SampleRecipeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SampleRecipe extends RealmObject implements com_allarix_models_recipes_SampleRecipeRealmProxyInterface {

    /**
     * Unique among stored sample recipes; a second object with the same id can only be written as
     * an update of the first.
     */
    @PrimaryKey
    public int id;

    public String title;

    public String subtitle;

    public MediaList media;

    /**
     * mealType holds the value as received, and mealTypeText holds the text shown for it; neither
     * is checked here.
     */
    public String mealType;

    public String mealTypeText;

    public SampleRecipe() {
        // Managed proxies set up their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$mealType() {
        return mealType;
    }

    @Override
    public String realmGet$mealTypeText() {
        return mealTypeText;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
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
    public void realmSet$mealType(String mealType) {
        this.mealType = mealType;
    }

    @Override
    public void realmSet$mealTypeText(String mealTypeText) {
        this.mealTypeText = mealTypeText;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
