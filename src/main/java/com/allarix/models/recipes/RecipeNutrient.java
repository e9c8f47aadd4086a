/*
 * Stores one nutrient row of a recipe in Realm: a title and its value kept three ways, as raw
 * text, formatted text and an int. Rows are keyed by id and ordered by the indexed position field.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecipeNutrientRealmProxyInterface;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class RecipeNutrient extends RealmObject implements com_allarix_models_recipes_RecipeNutrientRealmProxyInterface {
    // id must be unique among stored RecipeNutrient rows, because Realm enforces primary keys.
    @PrimaryKey public int id;
    // Indexed so that Realm queries on position run faster, for example when listing rows in
    // order.
    @Index public int position;
    public String title;
    public String value;
    public String valueFormatted;

    // An int only, so it cannot hold any fractional part of the nutrient's value.
    public int valueNumeric;

    public RecipeNutrient() {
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
    public String realmGet$value() {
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
    public void realmSet$value(String value) {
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
