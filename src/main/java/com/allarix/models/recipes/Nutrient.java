/*
 * Holds one nutrient as plain data: an id, a title, a position, and a value kept in three separate
 * forms. Each field is read and written only through its matching realmGet$/realmSet$ pair, with
 * no checks or conversions, so an unmanaged instance behaves as a simple bean.
 */
package com.allarix.models.recipes;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_NutrientRealmProxyInterface;

/**
 * Realm model for one nutrient row. The realmGet$/realmSet$ accessors implement
 * com_allarix_models_recipes_NutrientRealmProxyInterface so a managed proxy subclass can override
 * them and read or write the database instead of these plain fields.
 */
public class Nutrient extends RealmObject implements com_allarix_models_recipes_NutrientRealmProxyInterface {
    public int id;
    public String title;
    public int position;
    /**
     * value, valueFormatted and valueNumeric each have their own setter, and nothing here derives
     * one from another or keeps them consistent.
     */
    public int value;
    public String valueFormatted;
    public int valueNumeric;

    /**
     * Realm needs a public no-argument constructor. The instanceof test is true only for a
     * Realm-generated proxy subclass, which gets its object context injected before any accessor
     * runs; a plain new Nutrient() skips it.
     */
    public Nutrient() {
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
    public int realmGet$value() {
        return value;
    }

    @Override
    public String realmGet$valueFormatted() {
        return valueFormatted;
    }

    @Override
    public int realmGet$valueNumeric() {
        return valueNumeric;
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

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public void realmSet$valueFormatted(String valueFormatted) {
        this.valueFormatted = valueFormatted;
    }

    @Override
    public void realmSet$valueNumeric(int valueNumeric) {
        this.valueNumeric = valueNumeric;
    }
}
